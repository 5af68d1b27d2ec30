/*
 * Lists the given cars in a bottom sheet that cannot be cancelled and lets the user pick one as
 * preferred. A tap stores the car and sends an addPreferredCar request. The reply is handled on
 * the main thread by one handler, which notifies the CarSelectListener only when the status is
 * "success". Request errors become a failure response, so every outcome takes the same path. The
 * sheet expands when shown and resists dragging.
 */
package app.dialog

import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.adapters.CarListAdapter
import app.adapters.OnCarSelectedListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.gartanex.consumer.R
import com.gartanex.consumer.model.DefaultResponse
import com.gartanex.consumer.model.home.Car
import com.gartanex.consumer.rest.DriveURestServiceNew
import com.gartanex.consumer.util.FontUtil
import com.gartanex.consumer.util.misc.AppUtils
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import app.rest.RestServiceFactory

class SwitchCarDialog(private val context: Context, private val cars: List<Car>) {
    private var dialog: BottomSheetDialog = BottomSheetDialog(context)
    private lateinit var recyclerView: RecyclerView
    private lateinit var closeBtn: ImageButton
    private lateinit var header: TextView
    /**
     * Must be set through setOnClickSwitchCarListener before a success response arrives, or
     * reading it throws.
     */
    private lateinit var onClickSwitchCarListener: CarSelectListener
    private lateinit var adapter: CarListAdapter
    /**
     * Stored before the request is sent, so the success handler reports the car that was tapped.
     */
    private var selectedCar: Car? = null
    private val disposables = CompositeDisposable()
    private val service: DriveURestServiceNew = RestServiceFactory().create()

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so dialog,
     * disposables and service already exist when setupDialog runs.
     */
    init {
        setupDialog()
    }

    /**
     * Expands the sheet on show and re-expands it when a drag starts, so it cannot be swiped
     * closed.
     */
    private fun onDialogShown(dialogInterface: DialogInterface) {
        val bottomSheet = dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
        val behavior = BottomSheetBehavior.from(bottomSheet!!)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        bottomSheet.background = ContextCompat.getDrawable(context, R.drawable.ic_bottom_sheet_corners)
        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Keep the sheet expanded when the user starts dragging it
                if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {

            }
        })
    }

    private fun setupDialog() {
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.dialog_car_selection, null)

        dialog.setContentView(view)
        // Back press and outside taps are ignored; only the close button or dismiss() closes this
        // sheet.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // Handle shown event
        dialog.setOnShowListener { this.onDialogShown(it) }

        // Initialize adapter
        adapter = CarListAdapter()

        // The car reaches the listener only after the server confirms, not at tap time.
        adapter.setClickListener(object : OnCarSelectedListener{
                override fun onCarSelected(car: Car) {
                    setSelectedCar(car)
                    addPreferredCar(car.id)
                }
        })

        // Runs after the adapter is created because it attaches the adapter to the RecyclerView
        // and submits the list.
        bindViews()
    }

    private fun bindViews() {
        // The !! calls throw at construction if the inflated layout lacks these view IDs.
        recyclerView = dialog.findViewById<RecyclerView>(R.id.rv_full_cars)!!
        closeBtn = dialog.findViewById<ImageButton>(R.id.button_close)!!
        header = dialog.findViewById<TextView>(R.id.tv_heading)!!
        header.typeface = FontUtil.getFontBold(context)

        recyclerView.adapter = adapter
        adapter.submitList(cars)

        // Handle close button click
        closeBtn.setOnClickListener { this.onCloseClicked(it) }
    }

    private fun onCloseClicked(view: View) {
        dismiss()
    }

    /**
     * Replaces any error with a response whose status is "failed", so getDefaultResponse takes its
     * else branch and shows the generic message in a snackbar.
     */
    private fun onError(throwable: Throwable) {
        val defaultResponse = DefaultResponse("Something went wrong!", "failed", 0.0, "", 0, 0, "")
        getDefaultResponse(defaultResponse)
    }

    /**
     * subscribeOn runs the request on the io scheduler wherever it appears in the chain, and
     * observeOn delivers the result on the main thread, so the handlers can touch views.
     */
    fun addPreferredCar(carId: Int) {
        disposables.add(
            service.addPreferredCar(carId,true)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                    { response -> getDefaultResponse(response) },
                    { error -> onError(error) }
                )
        )
    }

    /**
     * The status must equal "success" exactly. For example, "success" with a stored car passes
     * that car to the listener, while "failed" shows response.message in a snackbar. Both branches
     * dismiss the adapter's bottomSheetDialog, not this dialog.
     */
    private fun getDefaultResponse(response: DefaultResponse) {
        if(response.status.equals("success")) {
            adapter.bottomSheetDialog.dismiss()
            selectedCar?.let { onClickSwitchCarListener.onCarSelected(it) }
        } else {
            AppUtils.showSnackBar(dialog.window?.decorView?.rootView, response.message, Toast.LENGTH_SHORT)
            adapter.bottomSheetDialog.dismiss()
        }

    }

    /**
     * Guarded by isShowing, so calling it on a hidden sheet does nothing.
     */
    fun dismiss() {
        if (dialog.isShowing) {
            dialog.dismiss()
        }
    }

    /**
     * A null car means a later success response notifies no one.
     */
    fun setSelectedCar(car: Car?) { selectedCar = car }

    fun setOnClickSwitchCarListener(onClickSwitchCarListener: CarSelectListener) { this.onClickSwitchCarListener = onClickSwitchCarListener }

    fun show() {
        try {
            dialog.show()
        } catch (e: Exception) {
        }

    }
}
