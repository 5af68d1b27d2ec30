/*
 * Builds a dialog with two horizontal lists, gear types and car types, filled from the app
 * controller's home screen data, with the positions passed in preselected. A tap in either list
 * stores the name and position locally, sets a change flag, and writes a non-blank name into the
 * controller's current car type as previousCarName or previousGearName. Confirm merges those
 * pending names with the stored ones into a new CarTypeDetails on the controller. It then reports
 * the resulting names, positions and flags to the CarGearListener and closes. All views are built
 * in the constructor; show() must be called to display them.
 */
package app.booking.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gartanex.consumer.AppController
import com.gartanex.consumer.R
import com.gartanex.consumer.home.model.entity.CarTypeDetails
import com.gartanex.consumer.home.model.entity.GearType
import home.adapter.CarAdapter
import home.adapter.CarClickListener
import home.adapter.GearAdapter
import home.adapter.GearClickListener
import logging.AppLogger

class CarTypeDialog(private val context: Context, private val listener: CarGearListener,
                    private val selectedCarPosition: Int, private val selectedGearPosition: Int) {
  private lateinit var dialog: Dialog
  private lateinit var carTransmissionBar: RecyclerView
  private lateinit var rvBookingCarType: RecyclerView
  private lateinit var closeBtn: AppCompatImageView
  private lateinit var confirmCta: AppCompatButton
  /**
   * Each flag turns true on any tap in its list, even a tap on the item already selected, and is
   * passed to the listener unchanged.
   */
  private var gearChanged: Boolean = false
  private var carChanged: Boolean = false
  private val carAdapter = CarAdapter()
  private val gearAdapter = GearAdapter()
  /**
   * Hold the name from the last tap only; they stay empty when nothing was tapped, so the confirm
   * log may print blanks.
   */
  private var carName = ""
  private var gearName = ""
  /**
   * Replaced in setupViews by the constructor positions before any click listener is attached.
   */
  private var carPosition = -1
  private var gearPosition = -1
  private val controller: AppController by lazy {
    AppController.getAppControllerOrInit()
  }

  init {
    setupViews()
  }

  private fun setupViews() {
    dialog = Dialog(context)

    val inflater = LayoutInflater.from(context)
    val dialogView = inflater.inflate(R.layout.dialog_car_transmission, null)

    dialog.setContentView(dialogView)
    dialog.setCancelable(true)
    dialog.setCanceledOnTouchOutside(true)
    // A colour of 0 is fully transparent, so only the inflated layout's own background shows.
    dialog.window?.setBackgroundDrawable(ColorDrawable(0))

    carTransmissionBar = dialog.findViewById(R.id.carTransmissionBar)
    rvBookingCarType = dialog.findViewById(R.id.rvBookingCarType)
    closeBtn = dialog.findViewById(R.id.closeBtn)
    confirmCta = dialog.findViewById(R.id.confirmCta)

    carPosition = selectedCarPosition
    gearPosition = selectedGearPosition

    carTransmissionBar.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL,
        false)
    carTransmissionBar.adapter = gearAdapter
    // The gear list is filled only when home data exists and has gear types, otherwise it stays
    // empty; the cast succeeds only if the list really is a java.util.ArrayList.
    AppController.getAppControllerOrInit().getHomeScreenData()?.also {
      if (it.gearTypes != null && it.gearTypes?.isNotEmpty() == true) {
        gearAdapter.setItems(it.gearTypes as java.util.ArrayList<GearType>, gearPosition)
      }
    }
    gearAdapter.setListener(object : GearClickListener {
      override fun onGearSelected(gearName: String, gearPosition: Int) {
        this@CarTypeDialog.gearName = gearName
        this@CarTypeDialog.gearPosition = gearPosition
        gearChanged = true
        // Blank names are not written, so a stored pending name from an earlier tap stays in
        // place.
        if(!gearName.isBlank()){
          controller.getCarType()?.previousGearName = gearName
        }
      }
    })

    rvBookingCarType.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL,
        false)
    rvBookingCarType.adapter = carAdapter

    // Unlike the gear list, missing home data or car types here throws during construction because
    // of the non-null assertion.
    carAdapter.setItems(ArrayList(AppController.getAppControllerOrInit().getHomeScreenData()?.carTypes!!),
        carPosition)
    carAdapter.setListener(object : CarClickListener {
      override fun onCarSelected(carName: String, carPosition: Int) {
        this@CarTypeDialog.carName = carName
        this@CarTypeDialog.carPosition = carPosition
        carChanged = true
        if(!carName.isBlank()){
          controller.getCarType()?.previousCarName = carName
        }
      }
    })

    // Brings the preselected car into view, since a horizontal list may start with it off screen.
    rvBookingCarType.scrollToPosition(carPosition)

    closeBtn.setOnClickListener {
      onCloseClicked(it)
    }

    confirmCta.setOnClickListener {
      onConfirmClicked(it)
    }
  }

  private fun onConfirmClicked(view: View) {
    // The previous* values are the pending picks from the click listeners; carName and gearName
    // are the ones already stored.
    var tempCarName = controller.getCarType()?.previousCarName ?: ""
    val finalCarName = controller.getCarType()?.carName ?: ""
    var tempGearName = controller.getCarType()?.previousGearName ?: ""
    val finalGearName = controller.getCarType()?.gearName ?: ""
    // Newly picked names win; an empty one falls back to the current name
    controller.setCarType(CarTypeDetails(
        if(tempCarName.isEmpty()) finalCarName else tempCarName,
        if(tempGearName.isEmpty()) finalGearName else tempGearName))

    // Names are read back after setCarType, so they reflect the merge; e.g. if only the gear was
    // tapped and no pending car name exists, the stored car name is sent with carChanged false and
    // gearChanged true.
    listener.onCarGearChanged(
        controller.getCarType()?.carName ?: "", carPosition,
        controller.getCarType()?.gearName ?: "",gearPosition, carChanged, gearChanged)
    AppLogger.log("CAR_TYPE:: ${this.carName} ${this.gearName}")
    dismiss()
  }

  private fun onCloseClicked(view: View) {
    dismiss()
  }

  fun dismiss() {
    // Guarded so a call after the dialog is already closed does nothing.
    if (dialog.isShowing) {
      dialog.dismiss()
    }
  }

  fun show() {
    try {
      // Any exception from Dialog.show is discarded, leaving the dialog hidden without reporting
      // an error.
      dialog.show()
    } catch (ignored: Exception) {
    }
  }
}
