/*
 * Loads the app's primary and secondary fonts from bundled resources as Typeface objects for a
 * given Context.
 */
package home.ui

import android.content.Context
import android.graphics.Typeface
import com.gartanex.consumer.R
import androidx.core.content.res.ResourcesCompat

object AppTypefaces {

    fun loadPrimaryTypeface(context: Context): Typeface {
        // The !! throws a NullPointerException if the font lookup returns null.
        return ResourcesCompat.getFont(context, R.font.futura_medium_bt)!!
    }

    fun loadSecondaryTypeface(context: Context): Typeface {
        return ResourcesCompat.getFont(context, R.font.montserrat_medium)!!
    }
}
