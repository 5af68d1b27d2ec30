/*
 * Lets the user pick a point on a Google map and save it as a named address with optional house,
 * road and instruction details. Launch extras, or a FavouriteAddress that overrides them, seed
 * string fields. onMapReady then places the camera and marker from those coordinates, or falls
 * back to the view model's current location. Camera listeners keep the marker on the camera
 * target, and on idle they store the target in SaveAddressViewModel and ask it to fetch the
 * address text. The title view opens a bottom sheet where the user picks Home, Work or Others and
 * submits; the save reads the view model's selected location with !!, so a location must have been
 * set first.
 */
package com.gartanex.consumer.activity.saved_address

import app.binding.DetailFormBinding
import app.binding.PageLayoutBinding
import app.dialog.AddressSearchDialog
import app.viewmodel2.SaveAddressViewModel
import logging.AppLogger
import androidx.core.content.res.ResourcesCompat

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.gartanex.consumer.AppController
import com.gartanex.consumer.R
import com.gartanex.consumer.activity.MoreDetailsActivity
import com.gartanex.consumer.home.DUHomeLocationSearchActivity
import com.gartanex.consumer.model.AddressInfo
import com.gartanex.consumer.model.FavouriteAddress
import com.gartanex.consumer.util.misc.AppUtils
import com.gartanex.consumer.util.misc.ResultContract
import com.gartanex.consumer.util.misc.SaveAddressAnalyticsUtil

/**
 * Besides the map callbacks, it receives AddressSearchDialog results through onAddressResolved,
 * which re-centres the map on the chosen place.
 */
class SaveAddressMapActivity : AppCompatActivity(), OnMapReadyCallback, GoogleMap.OnCameraIdleListener,
    GoogleMap.OnCameraMoveListener, AddressSearchDialog.AddressSelectListener {

    companion object

    private lateinit var binding: PageLayoutBinding
    /**
     * Null until onMapReady runs; the camera callbacks that use it with !! are registered only
     * inside onMapReady, so they always see a map.
     */
    private var googleMap: GoogleMap? = null
    /**
     * Created lazily by the first updateMarker call that has a map, and only repositioned after
     * that.
     */
    private var selectedMarker: Marker? = null
    /**
     * Both the dialog and its binding are rebuilt on every showAddressBottomSheet call;
     * bottomSheetBinding is lateinit, so onAddressTypeChanged checks isInitialized before touching
     * it.
     */
    private var bottomSheetDialog: BottomSheetDialog? = null
    private lateinit var bottomSheetBinding: DetailFormBinding
    private lateinit var addressSearchLauncher: ActivityResultLauncher<ResultContract.Input>
    private lateinit var viewModel: SaveAddressViewModel

    /**
     * Assigned only in onMapReady when a starting location is placed, and sent back by
     * onBackPressed; they stay 0.0 if neither branch there sets them.
     */
    private var currentLatitude: Double = 0.0
    private var currentLongitude: Double = 0.0

    private var latitude: String = ""
    private var longitude: String = ""
    private var address: String = ""
    /**
     * Non-empty only when a FavouriteAddress was passed in; empty means a new address, which
     * drives the "new"/"existing" analytics, the type reset on dismiss and the keyboard logic in
     * focusOthersInput.
     */
    private var addressName: String = ""
    /**
     * One of "Home", "Work", "Others", or empty when no type is chosen; an empty value blocks the
     * save.
     */
    private var addressType: String = ""
    /**
     * -1 unless an id comes from the intent or the favourite; it is passed unchanged to
     * saveAddress.
     */
    private var addressId: Int = -1
    /**
     * 0 for Home, 1 for Work, 2 for Others, matching the indices handled in onAddressTypeChanged.
     */
    private var addressTypeIndex: Int = 0
    private var favouriteAddress: FavouriteAddress? = null

    /**
     * Forwarded to the analytics event and back to MoreDetailsActivity in onBackPressed.
     */
    private var source: String = ""
    private var moreItemClicked: String = ""

    /**
     * The binding must be inflated and set before initViews, which writes to the toolbar and the
     * location text view.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PageLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initViews()
        setClickListeners()
    }

    /**
     * Reads inputs in a fixed order: first the individual extras, then the favourite, whose values
     * overwrite them. The result launcher is registered here, during creation, as the Activity
     * Result API requires before the activity starts.
     */
    private fun initViews() {
        AppUtils.setUpToolbar(this,binding.toolbar, "Save Address") { onBackPressed() }
        viewModel = ViewModelProvider(this).get(SaveAddressViewModel::class.java)
        // Null when no favourite is passed, and then the individual extras alone decide the
        // starting state.
        favouriteAddress = intent.getSerializableExtra("favorite_address") as FavouriteAddress?
        viewModel.addressTypeSelection().subscribe { onAddressTypeChanged(it) }
        // Each extra is copied only when present, so absent keys keep the field defaults ("" or
        // -1).
        if (intent.hasExtra("source")) {
            source = intent.getStringExtra("source")!!
        }
        if (intent.hasExtra("MORE_ITEM_CLICKED")) {
            moreItemClicked = intent.getStringExtra("MORE_ITEM_CLICKED")!!
        }
        if (intent.hasExtra("latitude")) {
            latitude = intent.getStringExtra("latitude")!!
        }
        if (intent.hasExtra("longitude")) {
            longitude = intent.getStringExtra("longitude")!!
        }
        if (intent.hasExtra("address")) {
            address = intent.getStringExtra("address")!!
        }
        if (intent.hasExtra("addressType")) {
            addressType = intent.getStringExtra("addressType")!!
        }
        if (intent.hasExtra("addressId")) {
            addressId = intent.getIntExtra("addressId", -1)
        }
        // Results from DUHomeLocationSearchActivity come back through onAddressSearchResult.
        addressSearchLauncher = registerForActivityResult(
            ResultContract(DUHomeLocationSearchActivity::class.java)
        ) { result ->
            onAddressSearchResult(result)
        }
        // Runs after the extras are read, so a favourite's address, name, id and coordinates win
        // over any matching extras.
        favouriteAddress?.let { fav ->
            address = fav.address
            addressName = fav.getName()
            addressId = fav.getaddressId()
            latitude = fav.getlatitude()
            longitude = fav.getlongitude()
            binding.tvCurrentLocation.text = fav.address
        }
        // Save Address analytics
        val useCase: String = if (addressName.isEmpty()) "new" else "existing"
        // The page-open event's new/existing use case depends on addressName, so it has to be
        // computed after the favourite block has filled that field.
        val s = AppController.getAppControllerOrInit().carServiceStatus
        val c = AppController.getAppControllerOrInit().homeScreenData
        val cityName = c?.cityName ?: ""
        val screenSource = source ?: ""
        SaveAddressAnalyticsUtil.saveAddressLocationSettingPageOpenedEvent(s, cityName, useCase, screenSource)
        // getMapAsync delivers onMapReady later; if the fragment is not found, no map callback
        // arrives and googleMap stays null.
        val mapFragment = supportFragmentManager
            .findFragmentById(R.id.mapFragment) as SupportMapFragment?
        mapFragment?.getMapAsync(this)
    }

    private fun setClickListeners() {
        binding.valueView.setOnClickListener { onLocateClick() }
        binding.buttonView.setOnClickListener { onSearchClick() }
        binding.titleView.setOnClickListener { onEditAddressClick() }
    }

    private fun onLocateClick() {
        // A tap before onMapReady does nothing, since there is no map yet.
        googleMap?.let { viewModel.moveToCurrentLocation(this, it) }
    }

    /**
     * The text currently shown for the location, trimmed, is passed as the first input to the
     * search screen.
     */
    private fun onSearchClick() {
        addressSearchLauncher.launch(
            ResultContract.Input(
                binding.tvCurrentLocation.text.toString().trim(),
                ""
            )
        )
    }

    /**
     * A null result changes nothing. Otherwise the address and coordinate strings are overwritten
     * first, and the map, marker and view model are updated only when the address is non-empty.
     * For example, latitude 12.5 becomes "12.5" and is parsed back to 12.5 for the LatLng.
     */
    private fun onAddressSearchResult(result: ResultContract.Result?) {
        result?.let {
            address = it.selectedAddress ?: ""
            latitude = it.latitude.toString()
            longitude = it.longitude.toString()
            if (address.isNotEmpty()) {
                binding.tvCurrentLocation.text = address
                val latLng = LatLng(latitude.toDouble(), longitude.toDouble())
                viewModel.setSelectedLocation(latLng)
                viewModel.fetchAddress(latLng, binding.tvCurrentLocation)
                googleMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16f))
                updateMarker(latLng)
            }
        }
    }

    /**
     * Requires addressInfo.latLng to be non-null. The camera move and marker update run 100 ms
     * later on the main looper, and by then googleMap must be set.
     */
    override fun onAddressResolved(addressInfo: AddressInfo) {
        binding.tvCurrentLocation.text = addressInfo.formattedAddress
        val latLng = addressInfo.latLng
        viewModel.setSelectedLocation(latLng!!)
        Handler(Looper.getMainLooper()).postDelayed({
            googleMap!!.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16f))
            updateMarker(latLng)
        }, 100.toLong())
    }

    /**
     * Logs the detail-page analytics event, then builds and shows the sheet.
     */
    private fun onEditAddressClick() {
        // Address Detail Page
        val useCase: String = if (addressName.isEmpty()) "new" else "existing"
        val s = AppController.getAppControllerOrInit().carServiceStatus
        val c = AppController.getAppControllerOrInit().homeScreenData
        val cityName = c?.cityName ?: ""
        SaveAddressAnalyticsUtil.saveAddressDetailPageOpenedEvent(s, cityName, useCase)
        showAddressBottomSheet()
    }

    /**
     * Builds a fresh sheet with the current address text and any favourite's fields prefilled,
     * then wires the type chips, clear buttons, keyboard-aware save-button margin and save
     * handler. Finally, for a favourite, it replays a click on the matching type chip before
     * showing the sheet.
     */
    private fun showAddressBottomSheet() {
        bottomSheetDialog = BottomSheetDialog(this, R.style.CustomBottomSheetDialogTheme)
        bottomSheetBinding = DetailFormBinding.inflate(layoutInflater)
        bottomSheetDialog?.let { dialog ->
            if (!dialog.isShowing) {
                dialog.setCancelable(true)
                dialog.setContentView(bottomSheetBinding.root)
                dialog.window?.let { AppUtils.setNavbarColor(it) }
                // In a BottomSheetDialog the content view's parent is the sheet container, so the
                // behavior taken from it forces the sheet to open fully expanded.
                val behavior = BottomSheetBehavior.from(bottomSheetBinding.root.parent as View)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                // The save button starts disabled until a type is chosen or a favourite preselects
                // one.
                updateSaveButtonState(false)
            }
            // For a new address, dismissing clears the chosen type, so reopening the sheet needs a
            // fresh choice; existing addresses keep theirs.
            dialog.setOnDismissListener {
                if (addressName.isEmpty()) {
                    addressType = ""
                }
            }
            // Adds a layout listener on every sheet build; each new sheet's binding gets its own
            // listener.
            observeKeyboardHeight(bottomSheetBinding)
            bottomSheetBinding.apply {
                // The close icon applies the same type reset as the dismiss listener before
                // dismissing.
                iconImage1.setOnClickListener {
                    if (addressName.isEmpty()) {
                        addressType = ""
                    }
                    dialog.dismiss()
                }
                // This label's trimmed text is what saveAddress later receives as the address.
                labelText1.text = binding.tvCurrentLocation.text.toString()
                favouriteAddress?.addressLine1?.let { addressLine1 ->
                    if (addressLine1.isNotEmpty()) {
                        etHouse.setText(favouriteAddress?.addressLine1)
                    }
                }
                favouriteAddress?.addressLine2?.let { addressLine2 ->
                    if (addressLine2.isNotEmpty()) {
                        etRoad.setText(favouriteAddress?.addressLine2)
                    }
                }
                favouriteAddress?.instructions?.let { instructions ->
                    if (instructions.isNotEmpty()) {
                        etInstructions.setText(favouriteAddress?.instructions)
                        // Shows the prefilled instruction length against the 200-character
                        // counter, for example "17/200".
                        labelText5.text = "${etInstructions.length().toString()}/200"
                    }
                }

                // Each clear button empties its field and hides the keyboard; the emptied text
                // then makes the field's watcher hide the button again.
                ivRoadClose.setOnClickListener {
                    etRoad.clearFocus()
                    etRoad.setText("")
                    AppUtils.showKeyboard(etRoad, false, this@SaveAddressMapActivity)
                }
                ivHouseClose.setOnClickListener {
                    etHouse.clearFocus()
                    etHouse.setText("")
                    AppUtils.showKeyboard(etHouse, false, this@SaveAddressMapActivity)
                }
                ivOthersClose.setOnClickListener {
                    etOthers.clearFocus()
                    etOthers.setText("")
                    AppUtils.showKeyboard(etOthers, false, this@SaveAddressMapActivity)
                }
                // Selecting Home sets index 0, enables save and hides the Others name field. The
                // end-side chevron appears only on the selected chip, while all three chips keep
                // the start-side check drawable.
                labelText2.setOnClickListener {
                    AppUtils.showKeyboard(etOthers, false, this@SaveAddressMapActivity)
                    addressTypeIndex = 0
                    addressType = "Home"
                    updateSaveButtonState(true)
                    tilOthers.visibility = View.GONE
                    ivOthersClose.visibility = View.GONE
                    labelText2.setTextColor(Color.parseColor("#09081A"))
                    labelText10.setTextColor(Color.parseColor("#61616C"))
                    labelText7.setTextColor(Color.parseColor("#61616C"))
                    labelText2.setBackgroundResource(R.drawable.bg_admin_phone_active)
                    labelText10.setBackgroundResource(R.drawable.bg_admin_phone_inactive)
                    labelText7.setBackgroundResource(R.drawable.bg_admin_phone_inactive)
                    val drawableCheckIcon = ContextCompat.getDrawable(
                        this@SaveAddressMapActivity, R.drawable.drawable_chevron_down)
                    val checkDrawable = ContextCompat.getDrawable(
                        this@SaveAddressMapActivity, R.drawable.ic_check_admin)
                    labelText2.setCompoundDrawablesWithIntrinsicBounds(checkDrawable,null,drawableCheckIcon,null)
                    labelText10.setCompoundDrawablesWithIntrinsicBounds(checkDrawable,null,null,null)
                    labelText7.setCompoundDrawablesWithIntrinsicBounds(checkDrawable,null,null,null)
                }
                // Mirrors the Home handler for Work, with index 1 and Work shown as the active
                // chip.
                labelText10.setOnClickListener {
                    AppUtils.showKeyboard(etOthers, false, this@SaveAddressMapActivity)
                    addressTypeIndex = 1
                    addressType = "Work"
                    updateSaveButtonState(true)
                    tilOthers.visibility = View.GONE
                    ivOthersClose.visibility = View.GONE
                    labelText2.setTextColor(Color.parseColor("#61616C"))
                    labelText10.setTextColor(Color.parseColor("#09081A"))
                    labelText7.setTextColor(Color.parseColor("#61616C"))
                    labelText2.setBackgroundResource(R.drawable.bg_admin_phone_inactive)
                    labelText10.setBackgroundResource(R.drawable.bg_admin_phone_active)
                    labelText7.setBackgroundResource(R.drawable.bg_admin_phone_inactive)
                    val drawableCheckIcon = ContextCompat.getDrawable(
                        this@SaveAddressMapActivity, R.drawable.drawable_chevron_down)
                    val checkDrawable = ContextCompat.getDrawable(
                        this@SaveAddressMapActivity, R.drawable.ic_check_admin)
                    labelText2.setCompoundDrawablesWithIntrinsicBounds(checkDrawable,null,null,null)
                    labelText10.setCompoundDrawablesWithIntrinsicBounds(checkDrawable,null,drawableCheckIcon,null)
                    labelText7.setCompoundDrawablesWithIntrinsicBounds(checkDrawable,null,null,null)
                }
                // Others has its own path because save stays disabled until a name is typed.
                labelText7.setOnClickListener {
                    selectOthersType(this)
                }
                // Validation order: no type shows the snackbar and returns. Then the title is
                // resolved, and saving proceeds only if that title is non-empty.
                labelText9.setOnClickListener {
                    if (addressType.isEmpty()) {
                        dialog.window?.let { window ->
                            AppUtils.showSnackBar(
                                window.decorView,
                                "Please provide a name for field Save As",
                                Toast.LENGTH_LONG
                            )
                        }
                        return@setOnClickListener
                    }
                    // Home and Work map to fixed titles, and Others uses the trimmed name. For
                    // example, a name of "  Gym " gives "Gym", while "   " passes the empty check
                    // but trims to "", so nothing is saved and no snackbar appears.
                    var title = ""
                    if (addressType.equals("Home", ignoreCase = true)) {
                        title = "Home"
                    } else if (addressType.equals("Work", ignoreCase = true)) {
                        title = "Work"
                    } else if (addressType.equals("Others", ignoreCase = true)) {
                        if (etOthers.text.isNullOrEmpty()) {
                            dialog.window?.let { window ->
                                AppUtils.showSnackBar(
                                    window.decorView,
                                    "Please provide a name for field Save As",
                                    Toast.LENGTH_LONG
                                )
                            }
                        } else {
                            title = etOthers.text.toString().trim()
                        }
                    }
                    if (title.isNotEmpty()) {
                        AppUtils.showKeyboard(etOthers, false, this@SaveAddressMapActivity)
                        this@SaveAddressMapActivity.runOnUiThread { progressNewsFeed.visibility = View.VISIBLE }
                        // The address, title, selected location, id, progress view, dialog, detail
                        // fields and type index are handed to the view model, with
                        // trackAddressSubmitted wrapped as the final lambda argument.
                        viewModel.saveAddress(
                            labelText1.text.toString().trim(),
                            title,
                            viewModel.getSelectedLocation()!!,
                            addressId,
                            progressNewsFeed,
                            this@SaveAddressMapActivity,
                            etHouse.text.toString(),
                            etRoad.text.toString(),
                            bottomSheetDialog!!,
                            etInstructions.text.toString().trim(),
                            addressTypeIndex,
                            { trackAddressSubmitted(title) })
                    }
                }
            }
            // Watchers are attached after the house, road and instructions prefill above, so that
            // prefill does not run them; later text changes do.
            bottomSheetBinding.etHouse.addFieldTextWatcher(bottomSheetBinding)
            bottomSheetBinding.etRoad.addFieldTextWatcher(bottomSheetBinding)
            bottomSheetBinding.etOthers.addFieldTextWatcher(bottomSheetBinding)
            bottomSheetBinding.etInstructions.addFieldTextWatcher(bottomSheetBinding)

            // A favourite's name preselects its type by performing a click on the chip, which runs
            // the same handler as a tap. Any name other than Home or Work selects Others. The
            // setText that follows then runs the etOthers watcher, which enables save after
            // selectOthersType had disabled it for the empty field.
            favouriteAddress?.let { fav ->
                val name = fav.getName() ?: ""
                if (name.equals("Home", ignoreCase = true)) {
                    fun simulateClick(view: View) {
                        view.performClick()
                    }
                    simulateClick(bottomSheetBinding.labelText2)

                } else if (name.equals("Work", ignoreCase = true)) {
                    fun simulateClick(view: View) {
                        view.performClick()
                    }
                    simulateClick(bottomSheetBinding.labelText10)
                } else {
                    fun simulateClick(view: View) {
                        view.performClick()
                    }
                    simulateClick(bottomSheetBinding.labelText7)
                    bottomSheetBinding.etOthers.setText(name)
                }
            }
            dialog.show()
        }
    }

    /**
     * Driven by the view model's type-selection stream. The index is always stored, but
     * addressType changes only once a sheet binding exists. Any index other than 0 or 1, including
     * negatives, is treated as Others, which moves focus to the divider and adds another keyboard
     * listener.
     */
    private fun onAddressTypeChanged(index: Int) {
        addressTypeIndex = index
        if (::bottomSheetBinding.isInitialized) {
            addressType = when (index) {
                0 -> "Home"
                1 -> "Work"
                else -> {
                    bottomSheetBinding.divider.isFocusable = true
                    bottomSheetBinding.divider.isFocusableInTouchMode = true
                    bottomSheetBinding.divider.requestFocus()
                    observeKeyboardHeight(bottomSheetBinding)
                    "Others"
                }
            }
        }
    }

    /**
     * On every layout pass, the keyboard height is taken as the root view height minus the bottom
     * of the visible window frame. The save button's bottom margin is raised by that height when
     * it exceeds 15% of the root. For example, with a 2400 px root and a visible bottom of 1500,
     * 900 > 360, so the margin becomes 900 plus the default; with a bottom of 2300, 100 < 360, so
     * it returns to the default.
     */
    private fun observeKeyboardHeight(bottomSheetBinding: DetailFormBinding) {
        bottomSheetBinding.mainLayout.viewTreeObserver.addOnGlobalLayoutListener {
            val rect = Rect()
            bottomSheetBinding.mainLayout.getWindowVisibleDisplayFrame(rect)

            val fullHeight = bottomSheetBinding.mainLayout.rootView.height
            val keyboardHeight = fullHeight - rect.bottom
            val threshold = (fullHeight * 0.15).toInt() // 15% screen height
            val defaultMargin = resources.getDimensionPixelSize(R.dimen.pyd_16)
            val params = bottomSheetBinding.labelText9.layoutParams as ConstraintLayout.LayoutParams
            if (keyboardHeight > threshold) {
                // Keyboard visible
                params.bottomMargin = keyboardHeight + defaultMargin

            } else {
                // Keyboard hidden
                params.bottomMargin = defaultMargin
            }
            bottomSheetBinding.labelText9.layoutParams = params
        }
    }



    private fun selectOthersType(dataBinding: DetailFormBinding) {
        addressTypeIndex = 2

        // Focus the name field once the sheet has scrolled
        dataBinding.scrollView.postDelayed({ focusOthersInput(dataBinding) }, 100)
        // The delayed focus is scheduled first but runs 100 ms later, after this method has
        // finished setting the type and styling the chips.
        addressType = "Others"

        // Save is enabled only if an Others name is already present; otherwise the etOthers
        // watcher enables it once text is typed.
        updateSaveButtonState(!dataBinding.etOthers.text.isNullOrEmpty())
        dataBinding.apply {
            tilOthers.visibility = View.VISIBLE
            labelText2.setTextColor(Color.parseColor("#61616C"))
            labelText10.setTextColor(Color.parseColor("#61616C"))
            labelText7.setTextColor(Color.parseColor("#09081A"))
            labelText2.setBackgroundResource(R.drawable.bg_admin_phone_inactive)
            labelText10.setBackgroundResource(R.drawable.bg_admin_phone_inactive)
            labelText7.setBackgroundResource(R.drawable.bg_admin_phone_active)
            val drawableCheckIcon = ContextCompat.getDrawable(
                this@SaveAddressMapActivity, R.drawable.drawable_chevron_down)
            val checkDrawable = ContextCompat.getDrawable(
                this@SaveAddressMapActivity, R.drawable.ic_check_admin)
            labelText2.setCompoundDrawablesWithIntrinsicBounds(
                checkDrawable,
                null, null, null)
            labelText10.setCompoundDrawablesWithIntrinsicBounds(
                checkDrawable,
                null, null, null)
            labelText7.setCompoundDrawablesWithIntrinsicBounds(
                checkDrawable,
                null, drawableCheckIcon, null)
        }
    }

    /**
     * Scrolls the sheet to its end and moves focus off the instructions field. The keyboard opens
     * on the Others field only for a new address, or when the existing name is Home or Others,
     * compared ignoring case.
     */
    private fun focusOthersInput(dataBinding: DetailFormBinding) {
        dataBinding.scrollView.fullScroll(View.FOCUS_DOWN)
        dataBinding.etInstructions.clearFocus()
        dataBinding.divider.isFocusable = true
        dataBinding.divider.isFocusableInTouchMode = true

        if (addressName.isEmpty()) {
            dataBinding.etOthers.isFocusable = true
            dataBinding.etOthers.isFocusableInTouchMode = true
            AppUtils.showKeyboard(dataBinding.etOthers, true, this)
        } else if (addressName.equals("Home", ignoreCase = true) ||
            addressName.equals("Others", ignoreCase = true)) {
            dataBinding.etOthers.isFocusable = true
            dataBinding.etOthers.isFocusableInTouchMode = true
            AppUtils.showKeyboard(dataBinding.etOthers, true, this)
        }
    }

    /**
     * Reads bottomSheetBinding, so it may be called only after a sheet has been built; every
     * caller here is a sheet handler or watcher. Enabling and disabling also swap the button's
     * background and text colour.
     */
    private fun updateSaveButtonState(enable: Boolean) {
        val binding = bottomSheetBinding
        if (enable) {
            val background = ContextCompat.getDrawable(this, R.drawable.bg_btn_blue)
            binding.labelText9.background = background
            binding.labelText9.setTextColor(Color.parseColor("#FFFFFF"))
            binding.labelText9.isEnabled = true
        } else {
            val background = ContextCompat.getDrawable(this, R.drawable.bg_btn_inactive)
            binding.labelText9.background = background
            binding.labelText9.setTextColor(Color.parseColor("#9D9CA3"))
            binding.labelText9.isEnabled = false
        }
    }

    /**
     * The three yes/no flags come from whether etHouse, etRoad and etInstructions are empty. The
     * tag is "home" or "work" for those titles, ignoring case, and "other" for any custom name.
     */
    private fun trackAddressSubmitted(title: String) {
        val binding = bottomSheetBinding
        val emailAdded = if (binding.etHouse.text.toString().isEmpty()) "no" else "yes"
        val phoneAdded = if (binding.etRoad.text.toString().isEmpty()) "no" else "yes"
        val instructionAdded = if (binding.etInstructions.text.toString().isEmpty()) "no" else "yes"
        val useCase = if (addressName.isEmpty()) "new" else "existing"
        val addressTag: String = when {
            title.equals("Home", ignoreCase = true) -> "home"
            title.equals("Work", ignoreCase = true) -> "work"
            else -> "other"
        }

        val s = AppController.getAppControllerOrInit().carServiceStatus
        val c = AppController.getAppControllerOrInit().homeScreenData
        val cityName = c?.cityName ?: ""

        SaveAddressAnalyticsUtil.addressSubmittedEvent(s, cityName, useCase,
            emailAdded, phoneAdded, instructionAdded, addressTag)
    }

    /**
     * Stores the map, applies the raw style resource, registers the camera listeners and places
     * the starting location. A missing style resource is logged, and a false return from
     * setMapStyle is not logged.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap
        try {
            val success = googleMap.setMapStyle(
                MapStyleOptions.loadRawResourceStyle(
                    this,
                    R.raw.map_theme
                )
            )
            if (success) {
                AppLogger.info("Map theme loaded successfully")
            }
        } catch (e: Resources.NotFoundException) {
            AppLogger.error("Error while loading the map theme " + e.message)
        }
        // The camera listeners are set whether or not fine location is granted, so dragging
        // the map always updates the selected location and the address.
        googleMap.setOnCameraIdleListener(this)
        googleMap.setOnCameraMoveListener(this)
        // Only with fine location granted, the map's own location layer and button are turned off
        // and all gestures enabled; without it, the map keeps its defaults here.
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
            == PackageManager.PERMISSION_GRANTED
        ) {
            googleMap.isMyLocationEnabled = false
            googleMap.uiSettings.isMyLocationButtonEnabled = false
            googleMap.uiSettings.setAllGesturesEnabled(true)
        }
        // Only the longitude string decides the branch. For example, "" or "0.0" falls back to the
        // view model's current location, while any other value also requires the latitude string
        // to parse as a double.
        if (longitude.isNotEmpty() && longitude != "0.0") {
            val latLng = LatLng(latitude.toDouble(), longitude.toDouble())
            viewModel.setSelectedLocation(latLng)
            viewModel.fetchAddress(latLng, binding.tvCurrentLocation)
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16f))
            updateMarker(latLng)
            currentLatitude = latLng.latitude
            currentLongitude = latLng.longitude
        } else {
            // After the call, whatever location the view model already holds, if any, is read at
            // once and used to place the camera and marker.
            viewModel.moveToCurrentLocation(this, googleMap)
            if (viewModel.getSelectedLocation() != null) {
                val latLng = viewModel.getSelectedLocation()!!
                viewModel.fetchAddress(latLng, binding.tvCurrentLocation)
                googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16f))
                updateMarker(latLng)
                currentLatitude = latLng.latitude
                currentLongitude = latLng.longitude
            }
        }
    }

    /**
     * One watcher per field. The when branches compare the watched EditText with the binding's
     * fields to choose the action. An empty field hides its close icon, and for etOthers it also
     * disables save.
     */
    private class FieldTextWatcher(
        private val editText: EditText,
        private val binding: DetailFormBinding,
        private val activity: SaveAddressMapActivity
    ) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            if (s.isNullOrEmpty()) {
                when (editText) {
                    binding.etHouse -> binding.ivHouseClose.visibility = View.GONE
                    binding.etRoad -> binding.ivRoadClose.visibility = View.GONE
                    binding.etOthers -> {
                        binding.ivOthersClose.visibility = View.GONE
                        activity.updateSaveButtonState(false)
                    }
                    binding.etInstructions -> binding.labelText5.text = "0/200"
                }
            } else {
                // Close icons use the trimmed text, but etOthers enables save for any non-empty
                // text, so "  " hides the icon yet enables the button. The instruction counter
                // counts untrimmed length; for example, "Ring bell " shows "10/200".
                val text = s.toString().trim()
                when (editText) {
                    binding.etHouse -> binding.ivHouseClose.visibility =
                        if (text.isNotEmpty()) View.VISIBLE else View.GONE
                    binding.etRoad -> binding.ivRoadClose.visibility =
                        if (text.isNotEmpty()) View.VISIBLE else View.GONE
                    binding.etOthers -> {
                        binding.ivOthersClose.visibility =
                            if (text.isNotEmpty()) View.VISIBLE else View.GONE
                        activity.updateSaveButtonState(true)
                    }
                    binding.etInstructions -> binding.labelText5.text =
                        "${binding.etInstructions.length().toString()}/200"
                }
            }
        }
    }

    /**
     * Binds each watcher to its own field and to this activity, so the watcher can toggle the save
     * button.
     */
    private fun EditText.addFieldTextWatcher(binding: DetailFormBinding) {
        addTextChangedListener(FieldTextWatcher(this, binding, this@SaveAddressMapActivity))
    }

    /**
     * The toolbar's back action also ends here. It returns to MoreDetailsActivity with CLEAR_TOP,
     * passing the coordinates placed at map start ("0.0" if none) and the original source, then
     * finishes this screen.
     */
    override fun onBackPressed() {
        val intent = Intent(this, MoreDetailsActivity::class.java).apply {
            putExtra("latitude", currentLatitude.toString())
            putExtra("longitude", currentLongitude.toString())
            putExtra("MORE_ITEM_CLICKED", "Saved Addresses")
            putExtra("from_map", true)
            putExtra("source", source)
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        }
        startActivity(intent)
        finish()
    }

    /**
     * Each time the camera stops moving, its target becomes the selected location, the address
     * text is refreshed and the marker is placed there.
     */
    override fun onCameraIdle() {
        val cameraPosition = googleMap!!.cameraPosition
        val latLng = cameraPosition.target
        viewModel.setSelectedLocation(latLng)

        viewModel.fetchAddress(latLng, binding.tvCurrentLocation)
        updateMarker(latLng)
    }

    /**
     * During a move only the marker follows the camera target; the selected location and address
     * text are updated once the camera is idle.
     */
    override fun onCameraMove() {
        val cameraPosition = googleMap!!.cameraPosition
        val latLng = cameraPosition.target
        updateMarker(latLng)
    }

    /**
     * The first call with a ready map creates the marker with the custom icon. While googleMap is
     * null, addMarker is skipped and selectedMarker stays null, so a later call tries again.
     */
    private fun updateMarker(latLng: LatLng) {
        if (selectedMarker == null) {
            val markerOptions = MarkerOptions()
                .position(latLng)
                .title("Selected Location")
            markerOptions.icon(
                BitmapDescriptorFactory.fromBitmap(
                    bitmapFromDrawable(R.drawable.ic_map_marker)
                )
            )
            selectedMarker = googleMap?.addMarker(markerOptions)
        } else {
            selectedMarker!!.position = latLng
        }
    }

    /**
     * Draws the drawable at its intrinsic size onto an ARGB_8888 bitmap, so drawables of any kind,
     * such as vectors, can serve as marker icons. The resource must exist and report a positive
     * intrinsic width and height, or the bitmap cannot be created.
     */
    private fun bitmapFromDrawable(drawableResId: Int): Bitmap {
        val drawable: Drawable? = ResourcesCompat.getDrawable(resources, drawableResId, null)
        val bitmap =
            Bitmap.createBitmap(drawable!!.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        return bitmap
    }
}
