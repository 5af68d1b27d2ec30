/*
 * Bottom sheet where the user types a promo code; a tap on the apply text sends the code, the user
 * id and the given list to PromoCodePresenter, which answers through showPromoResult or onError.
 * The presenter is built in onCreate, but the click and text listeners are attached only in
 * hideProgress, so taps do nothing until that has run. On success the discount goes to
 * promoCodeAmountListener and the sheet closes. On failure the input turns red and shows the
 * server message.
 */
package app.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import app.binding.SearchFormBinding2
import app.rest.RestServiceFactory
import mitavo.presenter.PromoCodePresenter
import mitavo.presenter.PromoCodeView
import com.gartanex.consumer.AppController
import com.gartanex.consumer.R
import com.gartanex.consumer.model.DefaultResponse
import com.gartanex.consumer.rest.DriveURestServiceNew
import com.gartanex.consumer.util.AppUtils
import com.gartanex.consumer.util.ViewUtil
import java.util.concurrent.TimeUnit

/**
 * list is passed unchanged to each applyPromoCode call, and promoCodeAmountListener is called once
 * for each successful result.
 */
class PromoCodeFragment(
    private val list: List<Int>,
    private val promoCodeAmountListener: PromoCodeAmountListener
) : BaseBottomSheetFragment<PromoCodePresenter>(),
    PromoCodeView {


    private lateinit var mBinding: SearchFormBinding2

    lateinit var shinePromoCodePresenter: PromoCodePresenter

    interface PromoCodeAmountListener {
        fun onPromoApplied(discountAmt: Double, promoCode: String)
    }

    override val presenter: PromoCodePresenter get() = shinePromoCodePresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The presenter is created here, so presenter must not be called before onCreate.
        val dursn: DriveURestServiceNew = RestServiceFactory().driveURestService
        this.shinePromoCodePresenter = PromoCodePresenter(this, dursn)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = SearchFormBinding2.bind(inflater.inflate(R.layout.search_form, container, false))
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun showPromoResult(data: DefaultResponse) {
        if (data.status == "success") {
            com.gartanex.consumer.util.misc.AppUtils.showSnackBar(mBinding.root.rootView, "Promo Code Applied.", Toast.LENGTH_LONG)
            // The code reported back is the input text read when the reply arrives, not the text
            // captured when the request was sent.
            promoCodeAmountListener.onPromoApplied(data.discount_amount.toDouble(), mBinding.queryInput.text.toString())
            dismiss() // This will close the fragment after applying the promo code
        } else {
            mBinding.queryInput.setBackgroundResource(R.drawable.density_searchbox_border_red)
            mBinding.hintText.visibility = View.VISIBLE
            mBinding.hintText.text = data.message
        }
        // Both branches restore the apply text and hide the spinner, so another attempt can be
        // made.
        mBinding.titleText.visibility = View.VISIBLE
        mBinding.progressBar.visibility = View.GONE
    }

    override fun hideProgress() {
        // throttleFirst lets the first tap through and ignores more taps for 500 ms, which limits
        // duplicate requests.
        com.jakewharton.rxbinding2.view.RxView.clicks(mBinding.titleText).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe {
            // Empty input is ignored, with no request sent and no visible change.
            if (TextUtils.isEmpty(mBinding.queryInput.text.toString())) return@subscribe
            mBinding.titleText.visibility = View.GONE
            mBinding.progressBar.visibility = View.VISIBLE
            AppUtils.dismissKeyboard(context, mBinding.titleText.windowToken)
            val user = AppController.getInstance().getUser()
            shinePromoCodePresenter.applyPromoCode(
                user?.userId.toString(),
                list,
                mBinding.queryInput.text.toString()
            )
        }
        mBinding.queryInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}
            // Any edit clears the red error border and hides the hint left by a failed attempt.
            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                mBinding.queryInput.setBackgroundResource(R.drawable.concat_searchbox_border)
                mBinding.hintText.visibility = View.GONE
            }

            override fun afterTextChanged(editable: Editable) {
                // The text colour shows whether the apply text has input to send.
                if (mBinding.queryInput.text.toString().length > 0) {
                    mBinding.titleText.setTextColor(resources.getColor(R.color.raspberry))
                } else {
                    mBinding.titleText.setTextColor(resources.getColor(R.color.powderBlue))
                }
            }
        })
    }

    override fun onError(throwable: Throwable) {
        ViewUtil.showMessage(context, getString(R.string.something_went_wrong))
        // A failed call shows a generic message and restores the apply text so the user can retry.
        mBinding.titleText.visibility = View.VISIBLE
        mBinding.progressBar.visibility = View.GONE
    }

    companion object {
        // Simple name of the companion object's class, not of the fragment
        private var TAG: String = javaClass.simpleName
        val tag: String
            get() = TAG
    }

}
