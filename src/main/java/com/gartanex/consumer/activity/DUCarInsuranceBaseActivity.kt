/*
 * Hosts a car-insurance flow in which each step is a fragment stacked into the single container
 * fl_insurance_screens, and fragments call back into this activity to move to the next step. Each
 * show method packs its inputs into a Bundle under fixed string keys, adds the fragment on top of
 * the container and pushes a back-stack entry named after the fragment tag. Five lazily created
 * review-data objects live for the activity's lifetime and are exposed through getters, so every
 * fragment that asks receives the same instances. Back navigation depends on the topmost fragment
 * in the container and on two flags that fragments can set before the user presses back.
 */
package com.gartanex.consumer.activity

import app.dialog.MessageDialog
import app.ui.BenefitsSelectFragment
import app.ui.CarInsuranceAddOnsFragment
import app.ui.CarInsuranceCommunicationFragment
import app.ui.CarInsuranceFragment
import app.ui.CarInsuranceVehicleDetailsFragment
import app.ui.CarInsuranceOwnerDetailsFragment
import app.ui.CarInsurancePreviousPolicyFragment
import app.ui.CarInsuranceQuotesFragment
import app.ui.CarInsuranceReviewFragment
import app.ui.CarInsuranceCarDetailsFragment
import app.ui.InsurancePaymentFragment

import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

import com.google.android.material.card.MaterialCardView
import com.google.gson.Gson
import com.gartanex.consumer.AppController
import com.gartanex.consumer.R
import com.gartanex.consumer.model.smcInsurance.DUCarInsuranceAddOnsDataPOJO
import com.gartanex.consumer.model.smcInsurance.DUCarInsuranceBreakUpResponseData
import com.gartanex.consumer.model.smcInsurance.DUCarInsuranceQuotesAddOnData
import com.gartanex.consumer.model.smcInsurance.DUCarInsuranceReviewAddressDetailsData
import com.gartanex.consumer.model.smcInsurance.DUCarInsuranceReviewCarDetailsData
import com.gartanex.consumer.model.smcInsurance.DUCarInsuranceReviewOwnerDetailsData
import com.gartanex.consumer.model.smcInsurance.DUCarInsuranceReviewPlanDetailsData
import com.gartanex.consumer.model.smcInsurance.DUCarInsuranceReviewPreviousPolicyData
import com.gartanex.consumer.model.smcInsurance.DUQuotesExtraData
import com.gartanex.consumer.model.smcInsurance.DUSmcBenefitsDetailsData
import com.gartanex.consumer.model.smcInsurance.DUSmcInsurerBenefitsDetailsData
import com.gartanex.consumer.util.misc.CleverTapAnalyticsUtil

import java.text.DateFormat
import java.text.DateFormatSymbols
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

class DUCarInsuranceBaseActivity : AppCompatActivity() {

    /**
     * When true and no earlier branch of onBackPressed applies, back opens the orders screen and
     * finishes this activity instead of popping a fragment.
     */
    private var openOrdersOnBack = false
    /**
     * One-shot flag: onBackPressed resets it to false before acting, so only the next eligible
     * back press calls clearFragmentStack.
     */
    private var clearStackOnBack = false
    /**
     * Created on first access and then kept, so every caller of getCarReviewDetails works on one
     * object for as long as this activity lives.
     */
    private val carReviewDetailsData by lazy {
        DUCarInsuranceReviewCarDetailsData()
    }
    private val previousPolicyDetailsData by lazy {
        DUCarInsuranceReviewPreviousPolicyData()
    }
    private val ownerReviewDetailsData by lazy {
        DUCarInsuranceReviewOwnerDetailsData()
    }
    private val addressReviewDetailsData by lazy {
        DUCarInsuranceReviewAddressDetailsData()
    }
    private val planReviewDetailsData by lazy {
        DUCarInsuranceReviewPlanDetailsData()
    }
    /**
     * Holds the "Home" default only until onCreate overwrites it with the required "Source" intent
     * extra; it is then sent with the analytics event.
     */
    private var sourceScreen = "Home"

    /**
     * Styles a yes/no pair as a toggle. The selected card's fill and stroke share one color, and
     * its text takes the color used as the other card's fill. The unselected card's stroke and
     * text share a third color. Calling it with the opposite flag swaps the two looks.
     */
    fun setYesNoSelection(isYesChecked: Boolean, yesBtn: MaterialCardView, yesText: AppCompatTextView, noBtn: MaterialCardView, noText: AppCompatTextView) {
        if (isYesChecked) {
            yesBtn.setCardBackgroundColor(ContextCompat.getColor(this, 2131099771))
            yesBtn.strokeColor = ContextCompat.getColor(this, 2131099771)
            yesText.setTextColor(ContextCompat.getColor(this, 2131101428))
            noBtn.setCardBackgroundColor(ContextCompat.getColor(this, 2131101428))
            noBtn.strokeColor = ContextCompat.getColor(this, 2131099950)
            noText.setTextColor(ContextCompat.getColor(this, 2131099950))
        } else {
            yesBtn.setCardBackgroundColor(ContextCompat.getColor(this, 2131101428))
            yesBtn.strokeColor = ContextCompat.getColor(this, 2131099950)
            yesText.setTextColor(ContextCompat.getColor(this, 2131099950))
            noBtn.setCardBackgroundColor(ContextCompat.getColor(this, 2131099771))
            noBtn.strokeColor = ContextCompat.getColor(this, 2131099771)
            noText.setTextColor(ContextCompat.getColor(this, 2131101428))
        }
    }

    /**
     * Calling finish after startActivity removes this activity, so back from the orders screen
     * does not return to the insurance flow.
     */
    private fun openOrdersScreen() {
        val intent = Intent(this, DUOrdersScreenActivity::class.java)
        startActivity(intent)
        finish()
    }

    val addressReviewDetails get() = addressReviewDetailsData

    /**
     * Returns a new Calendar set to the current instant in the default time zone and locale.
     * Callers read fields such as YEAR from it.
     */
    fun getCurrentCalendar(): Calendar {
        val date = Date()
        val cal = Calendar.getInstance()
        cal.time = date
        return cal
    }

    fun getCarReviewDetails() = carReviewDetailsData

    /**
     * Gives fragments access to this activity's fragment manager, and every show method goes
     * through it.
     */
    fun getSupportManager(): FragmentManager {
        return supportFragmentManager
    }

    val ownerReviewDetails get() = ownerReviewDetailsData

    val planReviewDetails get() = planReviewDetailsData

    /**
     * Builds a window of year strings from last year to two years ahead. For current year Y,
     * lastYear is Y-1 and initialYear is Y+2. The end is parsed as January 1 of Y+2 and then moved
     * to Y+3, so the loop emits Y-1, Y, Y+1 and Y+2, four entries in ascending order.
     */
    fun getYearOptions(): Array<String> {
        val lastYear = getCurrentCalendar()[Calendar.YEAR] - 1
        val initialYear = getCurrentCalendar()[Calendar.YEAR] + 2

        val formatter: DateFormat = SimpleDateFormat("yyyy")

        val startingYear = Calendar.getInstance()
        val endingYear = Calendar.getInstance()

        try {
            startingYear.time = formatter.parse(lastYear.toString())
            endingYear.time = formatter.parse(initialYear.toString())
            // Moving the end one year forward makes the strict before() check in the loop include
            // the final year itself.
            endingYear.add(Calendar.YEAR, 1)
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        val yearList = ArrayList<String>()
        while (startingYear.before(endingYear)) {
            val year = formatter.format(startingYear.time).toString()
            yearList.add(year)
            startingYear.add(Calendar.YEAR, 1)
        }

        return yearList.toTypedArray()
    }

    fun getPreviousPolicyDetails() = previousPolicyDetailsData

    /**
     * Returns the full month names from DateFormatSymbols for the default locale, in calendar
     * order, and prints each one to standard output on the way.
     */
    fun getMonthNames(): Array<String> {
        val months = DateFormatSymbols().months
        for (i in months.indices) {
            println("month = " + months[i])
        }
        return months
    }

    /**
     * Returns every year from startingDate through the current year, both inclusive, as "yyyy"
     * strings. startingDate is parsed with the "yyyy" pattern, so it is expected to be a year. If
     * it is three years before the current year, four entries come back. If it is later than the
     * current year, the loop never runs and the array is empty.
     */
    fun getYearsSince(startingDate: String): Array<String> {
        val edc = getCurrentCalendar()
        val initialYear = edc[Calendar.YEAR].toString()
        val formatter: DateFormat = SimpleDateFormat("yyyy")

        val startingYear = Calendar.getInstance()
        val endingYear = Calendar.getInstance()

        try {
            startingYear.time = formatter.parse(startingDate)
            endingYear.time = formatter.parse(initialYear)
            endingYear.add(Calendar.YEAR, 1)
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        val yearList = ArrayList<String>()
        while (startingYear.before(endingYear)) {
            val year = formatter.format(startingYear.time).toString()
            yearList.add(year)
            startingYear.add(Calendar.YEAR, 1)
        }
        return yearList.toTypedArray()
    }

    /**
     * Like the other add-based show methods, this stacks the new fragment over the current one
     * without removing it, and the tag doubles as the back-stack entry name.
     */
    fun showCommunicationAddressScreen() {
        val carReviewScreen = CarInsuranceCommunicationFragment()
        getSupportManager().beginTransaction()
                .add(R.id.fl_insurance_screens, carReviewScreen, "communicationAddress")
                .addToBackStack("communicationAddress").commit()
    }

    /**
     * Opens the add-ons step for one chosen quote. The insurer benefits list is stored as a Gson
     * JSON string rather than a parcelable list, so the receiving fragment has to deserialize it
     * from "car_insurance_benefits_data". All other values go in as primitives or parcelables
     * under keys that the fragment must read with exactly the same names.
     */
    fun showCustomizePlanScreen(
        insurerLogo: String,
        insurerName: String,
        idvValue: Double,
        addOnData: ArrayList<DUCarInsuranceQuotesAddOnData>,
        duInsurerBenefitsList: ArrayList<DUSmcInsurerBenefitsDetailsData>,
        insuranceBreakUp: DUCarInsuranceBreakUpResponseData,
        extraData: DUQuotesExtraData,
        enquiryNo: String,
        proposalExtraData: String,
        netPremium: Double,
        planType: String
    ) {
        val customizePlan = CarInsuranceAddOnsFragment()
        val args = Bundle()
        args.putString("insurance_logo", insurerLogo)
        args.putString("insurance_name", insurerName)
        args.putDouble("insurance_idv_val", idvValue)
        args.putParcelableArrayList("quotes_add_on_data", addOnData)
        args.putString("car_insurance_benefits_data", Gson().toJson(duInsurerBenefitsList))
        args.putParcelable("car_insurance_insurance_breakup_data", insuranceBreakUp)
        args.putParcelable("car_insurance_insurance_extra_data", extraData)
        args.putString("car_insurance_proposal_extra_data", proposalExtraData)
        args.putString("enquiry_number", enquiryNo)
        args.putDouble("net_premium", netPremium)
        args.putString("plan_type", planType)
        customizePlan.arguments = args
        getSupportManager().beginTransaction()
                .add(R.id.fl_insurance_screens, customizePlan, "customizePlan")
                .addToBackStack("customizePlan").commit()
    }

    /**
     * isViewBenefits and maxSelectionLimit travel as "is_view_du_benefits" and "max_limit". How
     * BenefitsSelectFragment uses them depends on that fragment's code. Back from this screen goes
     * to showEmptyScreen rather than popping the stack.
     */
    fun showDuBenefitsScreen(duBenefitsList: ArrayList<DUSmcBenefitsDetailsData>, isViewBenefits: Boolean, garageId: Int, maxSelectionLimit: Int) {
        val fragmentScreen = BenefitsSelectFragment()
        val args = Bundle()
        args.putParcelableArrayList("du_benefits_data", duBenefitsList)
        args.putBoolean("is_view_du_benefits", isViewBenefits)
        args.putInt("garage_id", garageId)
        args.putInt("max_limit", maxSelectionLimit)
        fragmentScreen.arguments = args
        getSupportManager().beginTransaction()
                .add(R.id.fl_insurance_screens, fragmentScreen, "duBenefits")
                .addToBackStack("duBenefits").commit()

    }

    fun showDetailScreen(garageId: Int) {
        val fragmentScreen = CarInsuranceCarDetailsFragment()
        val args = Bundle()
        args.putInt("garage_id", garageId)
        fragmentScreen.arguments = args
        getSupportManager().beginTransaction()
                .add(R.id.fl_insurance_screens, fragmentScreen, "detailScreen")
                .addToBackStack("detailScreen").commit()
    }

    /**
     * Replaces whatever is in the container with a new CarInsuranceFragment without adding a
     * back-stack entry. onCreate uses it to show the first screen, and onBackPressed uses it to
     * return there from the details and benefits screens.
     */
    fun showEmptyScreen() {
        getSupportManager().beginTransaction().replace(
                R.id.fl_insurance_screens,
                CarInsuranceFragment()
        ).commit()
    }

    /**
     * Carries the chosen quote's identifiers and amounts into the owner-details step. The keys
     * "makeSmcId", "modelSmcId", "fuelSmcId" and "variantSmcId" keep the same spelling as in
     * showPlanDetailsScreen.
     */
    fun showOwnerDetailsScreen(
        garageId: Int,
        extraData: DUQuotesExtraData,
        makeSmcId: Int,
        modelSmcId: Int,
        netPremium: Double,
        insurerName: String,
        fuelSmcId: Int,
        variantSmcId: Int,
        enquiryNo: String,
        idvValue: Double
    ) {
        val ownerScreen = CarInsuranceOwnerDetailsFragment()
        val args = Bundle()
        args.putInt("garage_id", garageId)
        args.putParcelable("car_insurance_insurance_extra_data", extraData)
        args.putInt("makeSmcId", makeSmcId)
        args.putInt("modelSmcId", modelSmcId)
        args.putDouble("net_premium", netPremium)
        args.putString("insurance_name", insurerName)
        args.putInt("fuelSmcId", fuelSmcId)
        args.putInt("variantSmcId", variantSmcId)
        args.putString("enquiry_number", enquiryNo)
        args.putDouble("insurance_idv_val", idvValue)
        ownerScreen.arguments = args
        getSupportManager().beginTransaction()
                .add(R.id.fl_insurance_screens, ownerScreen, "ownerDetails")
                .addToBackStack("ownerDetails").commit()
    }

    /**
     * Passes the order id, premium text, status string, insurer logo and the "pg_url" value to the
     * payment fragment.
     */
    fun showPaymentStatusScreen(orderId: Int, totalPremium: String, paymentStatus: String, insurerLogo: String, pgUrl: String) {
        val paymentStatusScreen = InsurancePaymentFragment()
        val args = Bundle()
        args.putInt("order_id", orderId)
        args.putString("total_premium", totalPremium)
        args.putString("payment_status", paymentStatus)
        args.putString("insurance_logo", insurerLogo)
        args.putString("pg_url", pgUrl)
        paymentStatusScreen.arguments = args
        getSupportManager().beginTransaction()
                .add(R.id.fl_insurance_screens, paymentStatusScreen, "paymentStatus")
                .addToBackStack("paymentStatus").commit()
    }

    /**
     * Hands all vehicle and previous-policy answers to the quotes fragment. isPolicyExpired and
     * isPolicyClaimed are passed as Ints, not Booleans, so the reader must use getInt with the
     * same keys.
     */
    fun showPlanDetailsScreen(
        carRegNo: String,
        carMake: String,
        carVariant: String,
        addOnList: ArrayList<DUCarInsuranceAddOnsDataPOJO>,
        modelSmcId: Int,
        fuelSmcId: Int,
        fuelName: String,
        variantSmcId: Int,
        carRegYear: String,
        makeSmcId: Int,
        previousPolicyType: String,
        classification: String,
        isPolicyExpired: Int,
        policyExpiredDate: String,
        isPolicyClaimed: Int,
        ncbValue: Int,
        garageId: Int,
        variantName: String
    ) {
        val planDetailsScreen = CarInsuranceQuotesFragment()
        val args = Bundle()
        args.putString("carRegNo", carRegNo)
        args.putString("carMake", carMake)
        args.putString("carVariant", carVariant)
        args.putParcelableArrayList("addOnData", addOnList)
        args.putInt("modelSmcId", modelSmcId)
        args.putInt("fuelSmcId", fuelSmcId)
        args.putString("fuelName", fuelName)
        args.putInt("variantSmcId", variantSmcId)
        args.putString("carRegYear", carRegYear)
        args.putInt("makeSmcId", makeSmcId)
        args.putString("previousPolicyType", previousPolicyType)
        args.putString("classification", classification)
        args.putInt("isPolicyExpired", isPolicyExpired)
        args.putString("policyExpiredDate", policyExpiredDate)
        args.putInt("isPolicyClaimed", isPolicyClaimed)
        args.putInt("ncb_value", ncbValue)
        args.putInt("garage_id", garageId)
        args.putString("variantSmcName", variantName)
        planDetailsScreen.arguments = args
        getSupportManager().beginTransaction()
                .add(R.id.fl_insurance_screens, planDetailsScreen, "planDetails")
                .addToBackStack("planDetails").commit()
    }

    fun showPolicyDetailsScreen() {
        val carReviewScreen = CarInsurancePreviousPolicyFragment()
        getSupportManager().beginTransaction()
                .add(R.id.fl_insurance_screens, carReviewScreen, "policyDetails")
                .addToBackStack("policyDetails").commit()
    }

    fun showReviewScreen() {
        val carReviewScreen = CarInsuranceReviewFragment()
        getSupportManager().beginTransaction()
                .add(R.id.fl_insurance_screens, carReviewScreen, "reviewScreen")
                .addToBackStack("reviewScreen").commit()
    }

    fun showVehicleDetailsScreen() {
        val carReviewScreen = CarInsuranceVehicleDetailsFragment()
        getSupportManager().beginTransaction()
                .add(R.id.fl_insurance_screens, carReviewScreen, "vehicleDetails")
                .addToBackStack("vehicleDetails").commit()
    }

    /**
     * Builds a MessageDialog with an "Ok" button whose click callback dismisses it. Padding,
     * button text and callback are set after show().
     */
    fun showAlertDialog(title: String, message: String) {
        val dialog = MessageDialog(this, title, message)
        if (!dialog.isShowing()) {
            dialog.show()
            dialog.setMessagePadding(0)
            dialog.setButtonText("Ok")
            dialog.setClickCallback(
                    DialogOkListener(dialog)
            )
        }
    }

    /**
     * Fragments call this to make the next back press run clearFragmentStack instead of the
     * default handling.
     */
    fun setClearStackOnBack(clearStackOnBack: Boolean) {
        this.clearStackOnBack = clearStackOnBack
    }

    fun setOpenOrdersOnBack(openOrdersOnBack: Boolean) {
        this.openOrdersOnBack = openOrdersOnBack
    }

    /**
     * Shows every fragment currently in the manager in one transaction.
     */
    fun clearFragmentStack() {
        val manager = getSupportManager()
        val trans: FragmentTransaction = manager.beginTransaction()
        // The fragments are read from the manager's current list, so each fragment added in this
        // container is shown again; nothing is removed or popped.
        for (frag in getSupportManager().fragments) {
            trans.show(frag)
        }
        trans.commit()
    }

    /**
     * findFragmentById returns the most recently added fragment in the container, which decides
     * the branch. The start screen finishes the activity. The details and benefits screens go back
     * to the start screen. Any other screen uses the flags in order: clearStackOnBack first, then
     * openOrdersOnBack, and otherwise pops one back-stack entry.
     */
    override fun onBackPressed() {
        val activeFragment = supportFragmentManager.findFragmentById(R.id.fl_insurance_screens)

        if (activeFragment is CarInsuranceFragment) {
            finish()
        } else if (activeFragment is CarInsuranceCarDetailsFragment || activeFragment is BenefitsSelectFragment) {
            showEmptyScreen()
        } else {
            if (clearStackOnBack) {
                clearStackOnBack = false
                clearFragmentStack()
            } else if (openOrdersOnBack) {
                openOrdersScreen()
            } else {
                supportFragmentManager.popBackStack()
            }
        }
    }

    /**
     * Static nested class holding only the dialog it closes, so the callback keeps no reference to
     * the activity.
     */
    private class DialogOkListener(private val dialog: MessageDialog) : MessageDialog.ClickCallback {
        override fun getClickEvent() {
            dialog.dismiss()
        }
    }

    /** Fragment will be added in this activity*/
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The "Source" extra is required: if the starting intent lacks it, the !! throws a
        // NullPointerException before the layout is set.
        sourceScreen = intent.getStringExtra("Source")!!
        DataBindingUtil.setContentView<ViewDataBinding>(this, 2131558439)
        // The analytics event takes "Yes"/"No" strings, a city name that falls back to "N/A" when
        // no home-screen data exists, the source screen and the number of cars in carsList.
        val isNewUser = if (AppController.getAppControllerOrInit().isNewUser)
            "Yes" else "No"
        val userCity = AppController.getAppControllerOrInit().run {
            getHomeScreenData()?.cityName
                    ?: "N/A"
        }

        CleverTapAnalyticsUtil.fireInsuranceHomePageOpened(isNewUser, userCity, sourceScreen, AppController.getAppControllerOrInit().carsList.size)
        // The first screen is placed with replace and no back-stack entry, so a back press on it
        // reaches the CarInsuranceFragment branch and finishes the activity.
        this.showEmptyScreen()
    }
}
