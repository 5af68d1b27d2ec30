/*
 * Shows an insurer's benefits in a bottom sheet. onCreate reads the benefit list, logo URL,
 * insurer name and an IDV amount from the arguments, onCreateView inflates the binding, and
 * onViewCreated fills the views and hooks sheet setup to layout. onCreateDialog sizes the dialog
 * window to 90% of the display height. setupBottomSheet runs on each global layout pass and opens
 * the sheet fully expanded. bindViews depends on onCreate having filled the fields, and without
 * arguments they keep their empty defaults.
 */
package app.ui

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.gartanex.consumer.R
import com.gartanex.consumer.model.smcInsurance.DUSmcInsurerBenefitsDetailsData
import app.adapters.InsurerBenefitsAdapter
import app.binding.ScreenListBinding

class BenefitsDialogFragment : BottomSheetDialogFragment() {
    companion object {
        private val tagName = this::class.java.simpleName
        val TAG
            get() = tagName
    }

    private var benefits: ArrayList<DUSmcInsurerBenefitsDetailsData> = ArrayList()
    private lateinit var binding: ScreenListBinding
    private val adapter = InsurerBenefitsAdapter()
    private var logoUrl = ""
    private var insurerName = ""
    private var idvValue: Double = 0.0
    private fun bindViews() {
        binding.recyclerView.adapter = adapter
        binding.backButton.setOnClickListener { v -> onCloseClicked(v) }
        binding.footerText.text = insurerName
        // The amount is appended with Double's toString, so 250000.0 shows as the prefix followed
        // by 250000.0, keeping the trailing .0.
        binding.priceText.text = "\u20B9$idvValue"

        Glide.with(requireContext()).load(logoUrl).into(binding.iconImage)
        adapter.setBenefits(benefits)
    }

    private fun onCloseClicked(view: View) {
        this.dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogStyle);
        val bundle = arguments;
        if (bundle != null) {
            val gson = Gson()
            val listType =
                object : TypeToken<List<DUSmcInsurerBenefitsDetailsData>>() {}.type
            // The TypeToken carries the element type through to Gson, which a plain List class
            // could not do, because generic types are erased at runtime.
            benefits = gson.fromJson(bundle.getString("car_insurance_benefits_data"), listType)
            // Both strings are required, so a missing key makes !! throw, while a missing double
            // just reads as 0.0.
            logoUrl = bundle.getString("insurance_logo")!!
            insurerName = bundle.getString("insurance_name")!!
            idvValue = bundle.getDouble("insurance_idv_val")
        }
    }

    private fun setupBottomSheet() {
        val sheetDialog: BottomSheetDialog =
            dialog as BottomSheetDialog
        val bottomSheet =
            sheetDialog
                .findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)!!
        val bottomSheetState = requireActivity().getResources().getDisplayMetrics().heightPixels
        // With the peek height set to the whole display height and the state set to expanded, the
        // sheet opens fully instead of stopping at its default peek.
        BottomSheetBehavior.from(bottomSheet).setPeekHeight(bottomSheetState)
        BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        val bottomSheetState = requireActivity().getResources().getDisplayMetrics().heightPixels
        // For example, a display 2000 px tall gives a window height of 1800.
        val height = (bottomSheetState * 0.90).toInt()
        dialog.window!!.attributes.height = height
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ScreenListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        bindViews()
        view.viewTreeObserver.addOnGlobalLayoutListener { setupBottomSheet() }
    }
}
