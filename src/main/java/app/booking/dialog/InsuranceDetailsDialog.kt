/*
 * Shows a dialog with insurance details: title, subtitle, terms text, a cost breakup list, a
 * benefits list and a total row. The breakupDetails list is read as line items followed by one
 * final total entry. All entries but the last feed the breakup adapter, and the last fills the
 * total heading and amount. Tapping the terms text opens WebViewActivity on tncUrl, while the
 * close button, back or an outside tap dismisses. Everything is bound in the constructor, so
 * show() only displays the prepared dialog.
 */
package app.booking.dialog

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.gartanex.consumer.R
import com.gartanex.consumer.activity.WebViewActivity
import com.gartanex.consumer.home.model.Benefit
import com.gartanex.consumer.home.model.BreakupDetail
import com.gartanex.consumer.home.model.InsuranceDetails
import home.adapter.BenefitAdapter
import home.adapter.BreakupAdapter

class InsuranceDetailsDialog(private val context: Context, private val insuranceDetails: InsuranceDetails) {
  private lateinit var dialog: Dialog
  private lateinit var closeBtn: AppCompatImageView
  private lateinit var duSecureTitle: AppCompatTextView
  private lateinit var rvInsuranceBreakup: RecyclerView
  private lateinit var rvInsuranceBenefits: RecyclerView
  private lateinit var duSecureSubTitle: AppCompatTextView
  private lateinit var totalText: AppCompatTextView
  private lateinit var totalCostText: AppCompatTextView
  private lateinit var tncText: AppCompatTextView
  private val breakupAdapter = BreakupAdapter()
  private val benefitAdapter = BenefitAdapter()

  init {
    setupViews()
  }

  private fun setupViews() {
    dialog = Dialog(context)

    val inflater = LayoutInflater.from(context)
    val dialogView = inflater.inflate(R.layout.dialog_insurance_details, null)

    dialog.setContentView(dialogView)
    dialog.setCancelable(true)
    dialog.setCanceledOnTouchOutside(true)
    dialog.window?.setBackgroundDrawable(ColorDrawable(0))

    rvInsuranceBreakup = dialog.findViewById(R.id.rvInsuranceBreakup)
    rvInsuranceBenefits = dialog.findViewById(R.id.rvInsuranceBenefits)
    closeBtn = dialog.findViewById(R.id.closeBtn)
    duSecureTitle = dialog.findViewById(R.id.duSecureTitle)
    duSecureSubTitle = dialog.findViewById(R.id.duSecureSubTitle)
    totalText = dialog.findViewById(R.id.totalText)
    totalCostText = dialog.findViewById(R.id.totalCostText)
    tncText = dialog.findViewById(R.id.tncText)

    // Every breakup entry except the last one, which holds the total
    val list = java.util.ArrayList<BreakupDetail>()
    // E.g. with 4 entries indices 0 to 2 go to the list and index 3 is left for the total; with
    // one entry the range is empty.
    for(i in 0 until insuranceDetails.breakupDetails.size - 1) {
      list.add(insuranceDetails.breakupDetails[i])
    }

    rvInsuranceBreakup.adapter = breakupAdapter
    breakupAdapter.setBreakups(list)

    rvInsuranceBenefits.adapter = benefitAdapter
    // The cast succeeds only if benefits is an ArrayList at runtime.
    benefitAdapter.setBenefits(insuranceDetails.benefits as ArrayList<Benefit>)

   closeBtn.setOnClickListener {
      onCloseClicked(it)
    }


    duSecureTitle.text = insuranceDetails.title
    duSecureSubTitle.text = insuranceDetails.subtitle
    tncText.text = insuranceDetails.tncText

    // Needs at least one breakup entry, otherwise index -1 throws while the dialog is being built.
    val lastIndex = insuranceDetails.breakupDetails.size - 1
    totalText.text = insuranceDetails.breakupDetails[lastIndex].heading
    totalCostText.text = insuranceDetails.breakupDetails[lastIndex].componentValue

    tncText.setOnClickListener {
      onTncClicked(it)
    }
  }

  private fun onCloseClicked(view: View) {
    dismiss()
  }

  private fun onTncClicked(view: View) {
    openTncUrl(insuranceDetails.tncUrl)
  }

  /**
   * Passes a source tag, a fixed title and the URL as string extras; the dialog stays open behind
   * the new activity.
   */
  private fun openTncUrl(duSecureUrl: String) {
    val i = Intent(context, WebViewActivity::class.java)
    i.putExtra("webview_source", "custom_source")
    i.putExtra("title_data", "Terms & Conditions")
    i.putExtra("webview_url", duSecureUrl)
    context.startActivity(i)
  }


  fun dismiss() {
    // Guarded so repeated or late calls do nothing once the dialog is closed.
    if (dialog.isShowing) {
      dialog.dismiss()
    }
  }

  fun show() {
    try {
      // Exceptions from Dialog.show are swallowed, so a failed show simply leaves nothing on
      // screen.
      dialog.show()
    } catch (ignored: Exception) {
    }
  }
}
