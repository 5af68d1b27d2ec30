package home.ui

import android.content.Context
import android.graphics.Typeface
import com.gartanex.consumer.R
import t1.h_2

object AppTypefaces {

    fun loadPrimaryTypeface(context: Context): Typeface {
        // Throws if the font cannot be loaded rather than returning null.
        return h_2.g(context, R.font.futura_medium_bt)!!
    }

    fun loadSecondaryTypeface(context: Context): Typeface {
        return h_2.g(context, R.font.montserrat_medium)!!
    }
}
