/*
 * Binds a car and its FASTag data to a selectable row, loading images through Glide. The biller
 * logo decides both whether the logo view shows and whether the label holds the biller name or the
 * car name. The biller id and the balance decide between the balance block and a promotion
 * message. Each of these branches sets visibility both ways, so a reused row does not keep an
 * earlier car's visibility. The radio button is public so the adapter can manage selection.
 */
package app.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.binding.ScreenBinding7
import com.bumptech.glide.Glide
import com.gartanex.consumer.model.home.Car

class FastagCarViewHolder(private val mItemView: ScreenBinding7) : RecyclerView.ViewHolder(mItemView.rootLayout) {

    private val carImage: ImageView = mItemView.fastagCarImage
    private val regNoText: TextView = mItemView.fastCarRegNo
    private val billerLogo: AppCompatImageView = mItemView.fastagBillerIcon
    private val billerName: TextView = mItemView.fastagBillerName
    private val balanceText: AppCompatTextView = mItemView.fastagBalanceText
    private val lastRechargedText: AppCompatTextView = mItemView.fastagLastRechargedText
    private val promotionText: TextView = mItemView.promotionText
    val radioButton: AppCompatRadioButton = mItemView.radioSelectBtn

    fun bind(data: Car) {
        Glide.with(mItemView.rootLayout.context).load(data.modelImage).into(carImage)

        // A blank biller logo hides the logo view; a later bind with a logo shows it again.
        if (data.fastag.billerLogo.isNullOrBlank()) billerLogo.visibility = View.GONE
        else {
            billerLogo.visibility = View.VISIBLE
            Glide.with(mItemView.rootLayout.context).load(data.fastag.billerLogo).into(billerLogo)
        }

        regNoText.text = data.regNo

        // The label depends on the logo, not on the name: a non-blank logo shows billerName, and
        // any other case shows the car name.
        if (!data.fastag.billerLogo.isNullOrBlank()) billerName.text = data.fastag.billerName
        else {
            val carName = data.make + " " + data.model
            // A name over 20 characters drops the make: make "Maruti" and model "Swift Dzire Tour"
            // give 23 characters, so only "Swift Dzire Tour" shows.
            billerName.text = if (carName.length > 20) data.model else carName
        }

        // The balance and last-recharged texts show only when both the biller id and the balance
        // are non-blank.
        if (!data.fastag.billerId.isNullOrBlank() && !data.fastag.balance.isNullOrBlank()) {
            balanceText.visibility = View.VISIBLE
            lastRechargedText.visibility = View.VISIBLE
            promotionText.visibility = View.GONE

            balanceText.text = data.fastag.balance
            lastRechargedText.text = data.fastag.lastRechargedAt
        } else {
            balanceText.visibility = View.GONE
            lastRechargedText.visibility = View.GONE
            promotionText.visibility = View.VISIBLE
            // A blank biller id means no FASTag was found; otherwise only the balance is missing.
            if (data.fastag.billerId.isNullOrBlank())
                promotionText.text = "We couldn't find your FASTag details. Please click on proceed to add more details for this car."
            else promotionText.text = "We couldn't fetch your current FASTag balance. Sorry for the inconvenience."
        }

    }
}

// The FASTag car row (ScreenBinding7) named by the role of each view.
private val ScreenBinding7.fastagCarImage get() = imageOne
private val ScreenBinding7.fastCarRegNo get() = textOne
private val ScreenBinding7.fastagBillerIcon get() = iconOne
private val ScreenBinding7.fastagBillerName get() = textThree
private val ScreenBinding7.fastagBalanceText get() = textTwo
private val ScreenBinding7.fastagLastRechargedText get() = textFour
private val ScreenBinding7.promotionText get() = textFive
private val ScreenBinding7.radioSelectBtn get() = radioButton
