/*
 * Bottom sheet for cancelling one order: the user picks a reason from a list filled from the app
 * config, which enables confirm, and confirm sends the order id and reason to the server. The
 * reply either opens the orders screen and finishes the host activity, or restores the confirm
 * button and shows a message. Apart from a success that arrives after the fragment has lost its
 * activity, each outcome dismisses the sheet.
 */
package app.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import app.adapters.CarWashCancelAdapter
import app.binding.DialogListBinding
import app.rest.RestServiceFactory
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.gartanex.consumer.AppController
import com.gartanex.consumer.R
import com.gartanex.consumer.activity.DUOrdersScreenActivity
import com.gartanex.consumer.model.DefaultResponse
import com.gartanex.consumer.util.ViewUtil
import com.jakewharton.rxbinding2.view.clicks
import java.util.concurrent.TimeUnit
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CancelOrderDialogFragment : BottomSheetDialogFragment() {
  private lateinit var binding: DialogListBinding
  private lateinit var adapter: CarWashCancelAdapter
  /**
   * Last reason picked in the list; it is sent with the request, and a later pick overwrites it.
   */
  private var reason: String = ""
  private var orderId: String = ""

  companion object {
    private var TAG = this::class.java.simpleName

    val logTag: String
      get() = TAG
  }

  @SuppressLint("CheckResult")
  private fun setupClickListeners() {
    // throttleFirst passes the first tap and drops taps in the next 500 ms, so taps at 0 ms and
    // 200 ms fire the handler once.
    binding.closeButton.clicks().throttleFirst(500, TimeUnit.MILLISECONDS)
        .subscribe(this::onDismissClicked)
    binding.confirmButton.clicks().throttleFirst(500, TimeUnit.MILLISECONDS)
        .subscribe(this::onConfirmClicked)
  }

  private fun cancelOrder() {
    val call = RestServiceFactory().getService().cancelPitstopOrder(orderId, reason)
    call.enqueue(object : Callback<DefaultResponse> {
      override fun onFailure(
          call: Call<DefaultResponse>,
          t: Throwable
      ) {
        // A failed call restores the confirm button, shows a generic message and closes the sheet.
        binding.progressBar.visibility = View.GONE
        binding.confirmButton.visibility = View.VISIBLE
        ViewUtil.showMessage(context, "Something went wrong.")
        dismiss()
      }

      override fun onResponse(
          call: Call<DefaultResponse>,
          response: Response<DefaultResponse>
      ) {
        if (response.isSuccessful) {
          // Only a 2xx reply whose body status equals "success" counts as cancelled; a missing
          // body makes the comparison false and falls to the else branch.
          if (response.body()?.status == "success") {
            // If the fragment is no longer attached, nothing else runs and the sheet is not
            // dismissed here.
            val host = activity ?: return
            host.startActivity(Intent(host, DUOrdersScreenActivity::class.java))
            (host as AppCompatActivity).finish()
            dismiss()
          } else {
            binding.progressBar.visibility = View.GONE
            binding.confirmButton.visibility = View.VISIBLE
            ViewUtil.showMessage(context, response.body()?.message)
            dismiss()
          }
        } else {
          binding.progressBar.visibility = View.GONE
          binding.confirmButton.visibility = View.VISIBLE
          ViewUtil.showMessage(context, "Something went wrong.")
          dismiss()
        }
      }
    })
  }

  // Opens the sheet fully expanded, with the peek height set to the screen height.
  private fun expandSheet() {
    val bottomSheet = (dialog as BottomSheetDialog).findViewById<View>(R.id.design_bottom_sheet)
    val screenHeight = requireActivity().resources.displayMetrics.heightPixels
    BottomSheetBehavior.from(bottomSheet!!).peekHeight = screenHeight
    BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
  }

  private fun onDismissClicked(unit: Any) {
    dismiss()
  }

  private fun onConfirmClicked(unit: Any) {
    // Hiding confirm while the request runs keeps a second tap from sending another request;
    // cancelOrder's callbacks undo this on failure.
    binding.progressBar.visibility = View.VISIBLE
    binding.confirmButton.visibility = View.GONE
    cancelOrder()
  }

  private fun setupReasonList() {
    val flexboxLayoutManager = FlexboxLayoutManager(requireContext())
    flexboxLayoutManager.setFlexDirection(0)
    flexboxLayoutManager.setJustifyContent(0)
    binding.itemList.layoutManager = flexboxLayoutManager
    binding.itemList.itemAnimator = DefaultItemAnimator()
    binding.itemList.adapter = adapter

    val config = AppController.getInstance().config

    // Both the config and its reason list must be non-null here, or the !! throws.
    adapter.setItems(config?.carServicingCancellationReasonsList!!)
    adapter.setOnCancelListener(object : CarWashCancelAdapter.OnCancelListener {
      override fun onCancel(reason: String) {
        // A pick stores the reason and turns confirm amber and enabled; nothing in this class
        // turns it back off afterwards.
        this@CancelOrderDialogFragment.reason = reason
        binding.confirmButton.background.setTint(
            ContextCompat.getColor(
                requireContext(), R.color.amber
            )
        )
        binding.confirmButton.isEnabled = true
      }
    })

    // Confirm starts grey and disabled, so no request can go out until a reason has been picked.
    binding.confirmButton.background.setTint(ContextCompat.getColor(requireContext(), R.color.grey_a6))
    binding.confirmButton.isEnabled = false
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    adapter = CarWashCancelAdapter()
    // Without arguments orderId keeps its initial value; with arguments, a missing "order_id"
    // makes the !! throw.
    arguments?.let {
      orderId = it.getString("order_id")!!
    }
    super.onCreate(savedInstanceState)
    setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
  }

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View {
    binding = DialogListBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onViewCreated(
      view: View,
      savedInstanceState: Bundle?
  ) {
    super.onViewCreated(view, savedInstanceState)
    setupReasonList()
    setupClickListeners()
    // The listener is never removed, so expandSheet runs again after every layout pass of this
    // view tree.
    view.viewTreeObserver.addOnGlobalLayoutListener { expandSheet() }
  }
}
