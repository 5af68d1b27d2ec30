/*
 * Shows a pop-up with an insurance title, a subtitle and a list of buttons taken from an
 * InsuranceInfo, and turns a button tap into a yes-or-no number for the caller. Construction
 * inflates the layout and fills the text. It then hands the button list and an inner
 * ButtonTypeListener to InsuranceButtonAdapter. The adapter calls back with a button type string,
 * which is mapped to 1 or 0, passed to the InsuranceListener, and then the dialog closes. The
 * close icon, a back press or an outside tap close it without reporting anything.
 */
package app.booking.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.gartanex.consumer.R
import com.gartanex.consumer.home.model.ButtonDetail
import com.gartanex.consumer.home.model.InsuranceInfo
import home.adapter.ButtonTypeListener
import home.adapter.InsuranceButtonAdapter
import java.util.ArrayList

class InsuranceInfoDialog(private val context: Context, private val insuranceInfoData: InsuranceInfo) {
    private lateinit var dialog: Dialog
    private lateinit var closeBtn: AppCompatImageView
    private lateinit var insuranceTitle: AppCompatTextView
    private lateinit var insuranceSubTitle: AppCompatTextView
    private lateinit var rvInsuranceButtonDetails: RecyclerView
    /**
     * Assigned through setListener, and it must be set before any list button is tapped, because
     * the adapter callback reads it without a check.
     */
    private lateinit var listener: InsuranceListener
    /**
     * Created when the object is created, so it already exists when setupViews runs from init.
     */
    private val adapter = InsuranceButtonAdapter()

    init {
        setupViews()
    }

    private fun setupViews() {
        dialog = Dialog(context)
        val view = LayoutInflater.from(context).inflate(R.layout.insurance_info_dialog, null)
        dialog.setContentView(view)
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        dialog.window?.setBackgroundDrawable(ColorDrawable(0))
        closeBtn = dialog.findViewById(R.id.close)
        insuranceTitle = dialog.findViewById(R.id.tv_insurance_title)
        insuranceSubTitle = dialog.findViewById(R.id.tv_insurance_sub_title)
        rvInsuranceButtonDetails = dialog.findViewById(R.id.insurance_button_rv)

        insuranceTitle.text = insuranceInfoData.title
        insuranceSubTitle.text = insuranceInfoData.subtitle
        rvInsuranceButtonDetails.adapter = adapter
        // The cast needs buttonDetails to be an ArrayList at runtime. Any other List type throws
        // ClassCastException here, during construction.
        adapter.setButtons(insuranceInfoData.buttonDetails as ArrayList<ButtonDetail>)
        adapter.setListener(object : ButtonTypeListener {
            override fun onButtonTypeSelected(buttonType: String) {
                // "yes" reports 1, any other button reports 0
                if (buttonType == "yes") {
                    listener.onInsuranceSelected(1)
                } else {
                    listener.onInsuranceSelected(0)
                }
                // The dialog is dismissed after the listener call, so the listener runs while the
                // dialog is still showing.
                dismiss()
            }
        })

        closeBtn.setOnClickListener(View.OnClickListener { onCloseClicked() })
    }

    private fun onCloseClicked() {
        dismiss()
    }

    fun dismiss() {
        if (dialog.isShowing) {
            dialog.dismiss()
        }
    }

    fun show() {
        try {
            dialog.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Can be called any time after construction, because the listener is read only on a tap. A
     * second call replaces the earlier listener.
     */
    fun setListener(listener: InsuranceListener) {
        this.listener = listener
    }

}
