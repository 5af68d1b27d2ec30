/*
 * Shows a bottom sheet that collects a star rating, feedback reasons for that rating and optional
 * free text for one home service, then sends them. The service arrives as Gson JSON in the
 * fragment arguments: onCreate parses it, and onViewCreated fills the views and wires the rating
 * bar, the buttons and the text watcher. Each rating change goes through applyRating, which rounds
 * half stars up, loads that rating's reasons into FeedbackAdapter and calls updateReasons. The
 * adapter reports picks back through onSelectionChanged, and both paths keep selectedReasons and
 * the binding's setLoading flag in step. Submit and clear both end in submitFeedback, which
 * notifies the host listener, posts through the activity-scoped view model, dismisses, and passes
 * the data to a second view model on a background coroutine.
 */
package com.gartanex.consumer.fragment

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.createViewModelLazy
import androidx.recyclerview.widget.DefaultItemAnimator

import app.adapters.FeedbackAdapter
import app.binding.ReviewFormBinding
import app.viewmodel.DUHomeScreenViewModel
import app.repository.HomeScreenRepository
import com.gartanex.consumer.repository.FeedbackRepository
import brinera.BrineRaViewModel
import brinera.UnifiedServiceViewModelFactory

import com.bumptech.glide.Glide
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.gartanex.consumer.AppController
import com.gartanex.consumer.R
import com.gartanex.consumer.model.home.HomeServiceFeedbackData
import com.gartanex.consumer.model.rest.config.FeedbackReason
import com.gartanex.consumer.rest.DURestServiceNew
import com.gartanex.consumer.util.FontUtil
import com.gartanex.consumer.util.misc.AppUtils
import com.gartanex.consumer.util.misc.CleverTapAnalyticsUtil

import java.util.ArrayList
import java.util.Arrays
import java.util.HashMap

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Receives reason picks from FeedbackAdapter as its FeedbackSelectionListener. It needs the
 * "service_feedback_data" argument before onCreate runs, because every later step reads
 * feedbackData.
 */
class HomeServiceFeedbackDialog : BottomSheetDialogFragment() , FeedbackAdapter.FeedbackSelectionListener  {

    /**
     * The tag under which the dialog is shown and looked up, read through the companion.
     */
    interface FeedbackDialogTag {
        fun getTag(): String
    }

    /**
     * getTag and getFragmentTag both return the same TAG value, so callers can use either one to
     * show and find the dialog.
     */
    companion object : FeedbackDialogTag {
        val TAG: String = javaClass.simpleName

        override fun getTag(): String = TAG

        fun getFragmentTag(): String = TAG


    }

    /**
     * The view model lives in the host activity's ViewModelStore, so it is shared with the
     * activity and outlives this dialog. Its factory wraps a FeedbackRepository over the
     * DURestServiceNew instance, and it is only built when submitFeedback first reads viewModel.
     */
    private val viewModelLazy: Lazy<BrineRaViewModel> =
        createViewModelLazy(BrineRaViewModel::class, { requireActivity().viewModelStore }, { requireActivity().defaultViewModelCreationExtras },{ UnifiedServiceViewModelFactory(FeedbackRepository(DURestServiceNew.getInstance())) })
    private val viewModel get() = viewModelLazy.value

    /**
     * Holds the reasons the adapter last reported, keyed by reason key. The linked map keeps them
     * in insertion order for the comma-joined string in submitFeedback, and the key "others"
     * switches the form to free text.
     */
    private val selectedReasons: MutableMap<String, String> = linkedMapOf()

    /**
     * Scratch list that submitFeedback clears and refills from selectedReasons' keys on each
     * submit.
     */
    private val reasonKeys: ArrayList<String> = arrayListOf()


    /**
     * Set only when the attached context is an Activity, so it can be null when passed to
     * feedbackRepository.submitFeedback.
     */
    private var activity: Activity? = null
    /**
     * Built directly in onCreate rather than through a ViewModelProvider, so each fragment
     * instance gets its own object.
     */
    private var feedbackRepository: DUHomeScreenViewModel? = null

    private var binding: ReviewFormBinding? = null
    private lateinit var feedbackRatingAdapter: FeedbackAdapter
    private lateinit var feedbackData: HomeServiceFeedbackData
    private var onSubmitRatingClickListener: OnSubmitRatingClickListener? = null

    /**
     * Stays 0 until applyRating matches a branch, so pressing clear before choosing stars submits
     * a rating of 0.
     */
    private var selectedRating = 0
    /**
     * Null until the arguments are read and false if the key is absent; it is only ever compared
     * with true, so null also counts as false.
     */
    private var addOnServices: Boolean? = null


    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is Activity) {
            this.activity = context
        }
    }

    /**
     * The adapter and its listener are set up first, and the arguments are parsed before the
     * analytics call, because that call reads feedbackData.serviceName. Without arguments,
     * feedbackData stays uninitialized and the first read of it throws.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        feedbackRatingAdapter = FeedbackAdapter(requireContext())
        feedbackRatingAdapter.onClickListener = this
        val feedbackRepository = HomeScreenRepository(DURestServiceNew.getInstance())
        this.feedbackRepository = DUHomeScreenViewModel(feedbackRepository)

        arguments?.let {
            val feedbackDataType = object : TypeToken<HomeServiceFeedbackData>() {}.type
            val feedback = it.getString("service_feedback_data")
            feedbackData = Gson().fromJson(feedback, feedbackDataType)
            addOnServices = it.getBoolean("add_on_services",false)
        }
        // DialogFragment applies the style when it builds the dialog, so setStyle has to run here,
        // before onCreateDialog.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogThemeAndroid)

        // Any failure in analytics is only printed, so it never stops the dialog from opening.
        try {
            CleverTapAnalyticsUtil.fireServiceRatingShown(if(AppController.getAppControllerOrInit().isNewUser()) "Yes" else "No", AppController.getAppControllerOrInit().getHomeScreenData()?.cityName ?: "N/A", feedbackData.serviceName ?: "N/A")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sets the window height to 90% of the screen, for example 2000 px becomes (2000 * .9).toInt()
     * = 1800 px.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        val height = requireActivity().resources.displayMetrics.heightPixels
        dialog.window!!.attributes.height = (height * .9).toInt()
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        this.binding = ReviewFormBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // The binding is released here. After that, the binding?. calls in the listeners and in
        // updateReasons do nothing.
        this.binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        bindListeners()

        // Fires on every global layout pass. Each time, it sets the sheet's peek height to the
        // full screen height and forces STATE_EXPANDED, so the sheet does not rest half open. The
        // cast works because BottomSheetDialogFragment creates a BottomSheetDialog.
        view.viewTreeObserver.addOnGlobalLayoutListener{
            val bottomSheetDialog = dialog as BottomSheetDialog
            val bottomSheetBehaviorItem = bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet)
            val displayMetrics = requireActivity().resources.displayMetrics

            BottomSheetBehavior.from(bottomSheetBehaviorItem!!).peekHeight = displayMetrics.heightPixels
            BottomSheetBehavior.from(bottomSheetBehaviorItem).state = BottomSheetBehavior.STATE_EXPANDED
        }

    }

    private fun bindListeners() {
        binding?.apply {

            // Analytics runs before applyRating and its errors are swallowed, so a failure there
            // never blocks the rating update.
            ratingBar.setOnRatingChangeListener { ratingBar, rating, fromUser ->
                try {
                    CleverTapAnalyticsUtil.fireServiceRatingInteracted(if(AppController.getAppControllerOrInit().isNewUser()) "Yes" else "No",AppController.getAppControllerOrInit().getHomeScreenData()?.cityName ?: "N/A",feedbackData.serviceName ?: "N/A")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                applyRating(rating)
            }

            submitButton.setOnClickListener {
                // The snackbar is shown on the root view before submitFeedback dismisses the
                // sheet.
                AppUtils.showSnackBar(binding!!.root.rootView, "Thanks for submitting feedback!", Toast.LENGTH_LONG)
                submitFeedback(isDismissed = false)
            }

            clearButton.setOnClickListener {
                // Clearing still submits the current rating, reasons and text through the view
                // model; isDismissed only changes what goes to feedbackRepository.
                submitFeedback(isDismissed = true)
            }

        }
    }

    /**
     * The flexbox manager lays reason chips out in rows that wrap.
     */
    private fun setupViews() {
        val flexboxLayoutManager = FlexboxLayoutManager(requireContext())
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW)
        flexboxLayoutManager.setJustifyContent(0)
        binding?.apply {

                priceText.typeface = FontUtil.getFontBold(getContext())
                statusText.typeface = FontUtil.getFontBold(getContext())
                priceText.text = feedbackData.title
                distanceText.text = feedbackData.subTitle

                Glide.with(requireContext())
                    .load(feedbackData.imageUrl).into(avatarImage)

                statusText.text = feedbackData.what
                nameText.text = feedbackData.serviceDateTime
                dateText.text = feedbackData.location

                progressAnimation.setAnimation(R.raw.star_rating_3)
                // Starts with the flag false, the same state as no reason chosen and no text
                // typed.
                setLoading(false)
                reviewList.layoutManager = flexboxLayoutManager
                reviewList.itemAnimator = DefaultItemAnimator()
                reviewList.adapter = feedbackRatingAdapter

                searchInput.addTextChangedListener(object : android.text.TextWatcher {

                    override fun afterTextChanged(s: Editable?) {
                        // The submit button needs more than four characters of free text
                        setLoading(s.toString().length > 4)
                    }

                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    }
                })

        }
    }

    /**
     * Half steps round up to the next whole star. For example, 3.5 sets the bar to 4.0,
     * selectedRating to 4, the heading to ratingFourTitle, the animation to star_rating_4 and the
     * reason list to x4. Floats are compared exactly, so 0.0 or any value off the half-star grid
     * matches no branch, and only the text clearing happens. Every matching branch dereferences
     * ratingWiseFeedbackReasons with !!, which throws if the service has none.
     */
    private fun applyRating(rating: Float) {
        binding?.apply {
            // Clearing the text first means the length check in updateReasons sees an empty string
            // and returns false.
            searchInput.setText("")
            if (rating == 0.5f) {
                titleText.visibility = View.VISIBLE
                titleText.text = feedbackData.ratingWiseFeedbackHeadings?.ratingOneTitle ?: ""
                ratingBar.setRating(1.0f)
                progressAnimation.setAnimation(R.raw.star_rating_1)
                selectedRating = 1
                progressAnimation.playAnimation()
                feedbackRatingAdapter.setData(feedbackData.ratingWiseFeedbackReasons !!.x1)
                updateReasons(feedbackData.ratingWiseFeedbackReasons!!.x1)
                // For one to three stars, the flag is forced on only for add-on services;
                // otherwise it keeps the value updateReasons gave it.
                if(addOnServices == true) setLoading(true)
            } else if (rating == 1.0f) {
                titleText.visibility = View.VISIBLE
                titleText.text = feedbackData.ratingWiseFeedbackHeadings?.ratingOneTitle ?: ""
                ratingBar.setRating(1.0f)
                progressAnimation.setAnimation(R.raw.star_rating_1)
                selectedRating = 1
                progressAnimation.playAnimation()
                feedbackRatingAdapter.setData(feedbackData.ratingWiseFeedbackReasons!!.x1)
                updateReasons(feedbackData.ratingWiseFeedbackReasons!!.x1)
                if(addOnServices == true) setLoading(true)
            } else if (rating == 1.5f) {
                titleText.visibility = View.VISIBLE
                titleText.text = feedbackData.ratingWiseFeedbackHeadings?.ratingTwoTitle ?: ""
                ratingBar.setRating(2.0f)
                progressAnimation.setAnimation(R.raw.star_rating_2)
                selectedRating = 2
                progressAnimation.playAnimation()
                feedbackRatingAdapter.setData(feedbackData.ratingWiseFeedbackReasons!!.x2)
                updateReasons(feedbackData.ratingWiseFeedbackReasons!!.x2)
                if(addOnServices == true) setLoading(true)
            } else if (rating == 2.0f) {
                titleText.visibility = View.VISIBLE
                titleText.text = feedbackData.ratingWiseFeedbackHeadings?.ratingTwoTitle ?: ""
                ratingBar.setRating(2.0f)
                progressAnimation.setAnimation(R.raw.star_rating_2)
                selectedRating = 2
                progressAnimation.playAnimation()
                feedbackRatingAdapter.setData(feedbackData.ratingWiseFeedbackReasons!!.x2)
                updateReasons(feedbackData.ratingWiseFeedbackReasons!!.x2)
                if(addOnServices == true) setLoading(true)
            } else if (rating == 2.5f) {
                titleText.visibility = View.VISIBLE
                titleText.text = feedbackData.ratingWiseFeedbackHeadings?.ratingThreeTitle ?: ""
                ratingBar.setRating(3.0f)
                progressAnimation.setAnimation(R.raw.star_rating_3)
                selectedRating = 3
                progressAnimation.playAnimation()
                feedbackRatingAdapter.setData(feedbackData.ratingWiseFeedbackReasons!!.x3)
                updateReasons(feedbackData.ratingWiseFeedbackReasons!!.x3)
                if(addOnServices == true) setLoading(true)
            }
            else if (rating == 3.0f) {
                titleText.visibility = View.VISIBLE
                titleText.text = feedbackData.ratingWiseFeedbackHeadings?.ratingThreeTitle ?: ""
                ratingBar.setRating(3.0f)
                progressAnimation.setAnimation(R.raw.star_rating_3)
                selectedRating = 3
                progressAnimation.playAnimation()
                feedbackRatingAdapter.setData(feedbackData.ratingWiseFeedbackReasons!!.x3)
                updateReasons(feedbackData.ratingWiseFeedbackReasons!!.x3)
                if(addOnServices == true) setLoading(true)
            }
            else if (rating == 3.5f) {
                titleText.visibility = View.VISIBLE
                titleText.text = feedbackData.ratingWiseFeedbackHeadings?.ratingFourTitle ?: ""
                ratingBar.setRating(4.0f)
                progressAnimation.setAnimation(R.raw.star_rating_4)
                selectedRating = 4
                progressAnimation.playAnimation()
                feedbackRatingAdapter.setData(feedbackData.ratingWiseFeedbackReasons!!.x4)
                updateReasons(feedbackData.ratingWiseFeedbackReasons!!.x4)
                if(addOnServices == true) setLoading(true)
            }
            else if (rating == 4.0f) {
                titleText.visibility = View.VISIBLE
                titleText.text = feedbackData.ratingWiseFeedbackHeadings?.ratingFourTitle ?: ""
                ratingBar.setRating(4.0f)
                progressAnimation.setAnimation(R.raw.star_rating_4)
                selectedRating = 4
                progressAnimation.playAnimation()
                feedbackRatingAdapter.setData(feedbackData.ratingWiseFeedbackReasons!!.x4)
                updateReasons(feedbackData.ratingWiseFeedbackReasons!!.x4)
                // For four and five stars, the flag is set true last, whatever updateReasons
                // decided, so a high rating can be sent with no reason picked.
                setLoading(true)
            }
            else if (rating == 4.5f) {
                titleText.visibility = View.VISIBLE
                titleText.text = feedbackData.ratingWiseFeedbackHeadings?.ratingFiveTitle ?: ""
                ratingBar.setRating(5.0f)
                progressAnimation.setAnimation(R.raw.star_rating_5)
                selectedRating = 5
                progressAnimation.playAnimation()
                feedbackRatingAdapter.setData(feedbackData.ratingWiseFeedbackReasons!!.x5)
                updateReasons(feedbackData.ratingWiseFeedbackReasons!!.x5)
                setLoading(true)
            }
            else if (rating == 5.0f) {
                titleText.visibility = View.VISIBLE
                titleText.text = feedbackData.ratingWiseFeedbackHeadings?.ratingFiveTitle ?: ""
                ratingBar.setRating(5.0f)
                progressAnimation.setAnimation(R.raw.star_rating_5)
                selectedRating = 5
                progressAnimation.playAnimation()
                feedbackRatingAdapter.setData(feedbackData.ratingWiseFeedbackReasons!!.x5)
                updateReasons(feedbackData.ratingWiseFeedbackReasons!!.x5)
                setLoading(true)
            }
        }
    }

    /**
     * Runs right after the adapter gets the new list. selectedReasons is not cleared here, so it
     * still holds the picks from the previous rating until onSelectionChanged replaces them.
     */
    private fun updateReasons(reason: ArrayList<FeedbackReason>) {
        // Free text is shown when "others" is already picked or when this rating has no reasons to
        // choose from.
        if (selectedReasons.containsKey("others") || reason.isEmpty()) {
            Log.e("TAG", "Rating screen others")
            binding?.searchInput?.visibility = View.VISIBLE
            val view = binding?.scrollView

            // The scroll is posted so it runs after the newly visible input has been laid out.
            view?.post {
                binding?.scrollView?.fullScroll(View.FOCUS_DOWN)
            }
            // If searchInput is null, text.toString() gives "null", whose length of 4 is not over
            // 4, so the flag stays false.
            binding?.setLoading(binding?.searchInput?.text.toString().length > 4)

        }
        else {
            // Without free text, the flag is on exactly when at least one reason is picked.
            if(selectedReasons.isNotEmpty()) {
                binding?.searchInput?.visibility = View.GONE
                binding?.setLoading(true)
            }
            else {
                binding?.searchInput?.visibility = View.GONE
                binding?.setLoading(false)
            }
        }

    }

    /**
     * The steps run in this order: notify the host, send analytics, build the reasons string, post
     * through the view model, dismiss, then call feedbackRepository.
     */
    private fun submitFeedback(isDismissed : Boolean) {
        onSubmitRatingClickListener?.onSubmitRating(selectedRating)

        try {
            CleverTapAnalyticsUtil.fireServiceRatingSubmitted(if(AppController.getAppControllerOrInit().isNewUser()) "Yes" else "No",AppController.getAppControllerOrInit().getHomeScreenData()?.cityName ?: "N/A",feedbackData.serviceName ?: "N/A",selectedRating)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        reasonKeys.clear()
        for (st in selectedReasons.keys) {
            reasonKeys.add(st)
        }
        // Arrays.toString gives "[a, b]". Removing the brackets and every space turns it into
        // "a,b", and an empty set becomes "". Spaces inside a key are removed too, so "late
        // arrival" becomes "latearrival".
        val string_reasons = Arrays.toString(reasonKeys.toTypedArray())
        val reasons = string_reasons.replace("[", "").replace("]", "").replace(" ", "")
        // The typed text is sent even when the input is hidden. A missing serviceName is sent as
        // "" and a missing objectId as 0.
        viewModel.submitUnifiedRating(
            feedbackData.serviceName ?: "",
            feedbackData.objectId ?: 0,
            selectedRating,
            reasons,
            binding?.searchInput?.text.toString(),
            addOnServices == true
        )
        dismiss()

        // This scope is not tied to the fragment's lifecycle, so the call keeps running after
        // dismiss() and may receive a null activity.
        CoroutineScope(Dispatchers.IO).launch {
            feedbackRepository?.submitFeedback(activity, feedbackData, isDismissed)
        }
    }

    /**
     * Replaces selectedReasons with the adapter's full map on every change, and follows the same
     * visibility and flag rules as updateReasons.
     */
    override fun onSelectionChanged(feedbackSelectedMap: HashMap<String, String>) {
        selectedReasons.clear()
        // With nothing picked, the flag is cleared and the free-text input is hidden even if it
        // was showing.
        if (feedbackSelectedMap!!.isEmpty()) {
            binding?.setLoading(false)
            binding?.searchInput?.visibility = View.GONE
            return
        }
        else {
            selectedReasons.putAll(feedbackSelectedMap)
            Log.e("Feedback Screen", "Feedback:: Map ${feedbackSelectedMap.toString()}")

            if(feedbackSelectedMap.containsKey("others")) {
                Log.e("Feedback Screen", "Feedback:: Not Button Enabled" )
                binding?.searchInput?.visibility = View.VISIBLE
                val view = binding?.scrollView

                view?.post {
                    binding?.scrollView?.fullScroll(View.FOCUS_DOWN)
                }
                binding?.setLoading(binding?.searchInput?.text.toString().length > 4)
            }
            else {
                Log.e("Feedback Screen", "Feedback:: Button Enabled" )
                binding?.searchInput?.visibility = View.GONE
                binding?.setLoading(true)
            }

        }
    }
    

    /**
     * Keeps a single listener, and a later call replaces it. It is a plain field, so a fragment
     * recreated by the system has no listener until this is called again.
     */
    fun setSubmitRatingClickListener(onSubmitRatingClickListener: OnSubmitRatingClickListener) {
        this.onSubmitRatingClickListener = onSubmitRatingClickListener
    }

    /**
     * Receives selectedRating, which is 1 to 5 once a star branch has run and 0 if none has.
     */
    interface OnSubmitRatingClickListener {
        fun onSubmitRating(rating: Int)
    }
}
