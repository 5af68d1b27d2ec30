/*
 * Shows a one-question survey in a bottom sheet and hands the user's answer to a
 * SurveyClickListener. showSurveyBottomSheet builds a fresh dialog and binding on each call, and
 * setUpQuestionAdapter picks the question and feeds its options to SurveyQuestionAdapter. As the
 * user picks options, the adapter calls surveyProgressListener back, which turns the submit text
 * on or off. On submit, a SurveyQuestion is built from the selected labels, the adapter's free
 * text and the app's current location; then the sheet is closed and the listener is called. The
 * lateinit fields are only set inside showSurveyBottomSheet, so it must run before any click or
 * adapter callback.
 */
package com.gartanex.consumer.util.delegates

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.gartanex.consumer.AppController
import com.gartanex.consumer.R
import com.gartanex.consumer.model.dts.Detail
import com.gartanex.consumer.model.rest.newbooking.Question
import com.gartanex.consumer.model.rest.newbooking.SurveyQuestion
import com.gartanex.consumer.util.misc.AppUtils
import com.gartanex.consumer.util.misc.DtsAnalyticsEvent
import app.adapters.SurveyQuestionAdapter
import app.binding.ScrollListBinding

/**
 * The SurveyProgressListener is passed into each SurveyQuestionAdapter it creates, and screen and
 * source only go to the survey-opened analytics event.
 */
class BookingTrackingSurveyDelegate(
    private val context: Context,
    private val listener: SurveyClickListener,
    private val screen: String,
    private val source: String
) : SurveyQuestionAdapter.SurveyProgressListener {

    /**
     * Holds the question picked by setUpQuestionAdapter; until then it is an empty Question. The
     * submit click and the analytics event read its id, text and purpose.
     */
    private var question: Question = Question()
    /**
     * Draft answer kept by surveyProgressListener and reset on every show; the submit click builds
     * its own local value instead of reading this.
     */
    private var surveyQuestion: SurveyQuestion = SurveyQuestion()
    private lateinit var surveyQuestionAdapter: SurveyQuestionAdapter
    private lateinit var bottomSheetDialog: BottomSheetDialog
    private lateinit var sheetBinding: ScrollListBinding

    /**
     * Acts only while the dialog field is showing. It clears isSelected on every option and
     * submits a new list made by toList, so the differ sees a new submission and not the same
     * instance.
     */
    private fun dismissBottomSheet(sheet: BottomSheetDialog) {
        if (bottomSheetDialog.isShowing) {
            if (this::surveyQuestionAdapter.isInitialized) {
                val resetData = surveyQuestionAdapter.differ.currentList
                resetData.forEach {
                    it.isSelected = false
                }
                surveyQuestionAdapter.differ.submitList(resetData.toList())
            }
            sheet.dismiss()
        }
    }

    /**
     * On each layout pass, keypadHeight is the root view height minus the visible frame bottom.
     * With a height of 2000 and a bottom of 1200, 800 is over 300 (15%), so the submit text's
     * bottom margin becomes 800 plus _3dp. With a bottom of 1950, 50 is under 300, so only _3dp is
     * used.
     */
    private fun nestedScrollKeyboardLayoutListener(binding: ScrollListBinding) {
        binding.root.viewTreeObserver.addOnGlobalLayoutListener {
            val r = Rect()
            binding.root.getWindowVisibleDisplayFrame(r)

            val screenHeight: Int = binding.root.rootView.height

            // r.bottom is the position above soft keypad or device button.
            // if keypad is shown, the r.bottom is smaller than that before.
            val keypadHeight: Int = screenHeight - r.bottom

            // 0.15 ratio is perhaps enough to determine keypad height.
            // keyboard is opened
            val params = binding.titleText.layoutParams as ConstraintLayout.LayoutParams
            if (keypadHeight > screenHeight * 0.15) {
                params.apply {
                    bottomMargin = (keypadHeight + context.resources.getDimensionPixelSize(R.dimen._3dp))
                }

                binding.titleText.layoutParams = params
            } else {
                params.apply {
                    bottomMargin = context.resources.getDimensionPixelSize(R.dimen._3dp)
                }
                binding.titleText.layoutParams = params
            }
        }
    }

    /**
     * Outside home, only details whose screen equals "survey", ignoring case, are kept. Each kept
     * detail with questions overwrites question and the footer text, so the last one wins. The
     * adapter is attached only if that question has options.
     */
    private fun setUpQuestionAdapter(details: ArrayList<Detail>, binding: ScrollListBinding, isHome: Boolean) {
        surveyQuestionAdapter = SurveyQuestionAdapter(binding, this)
        nestedScrollKeyboardLayoutListener(binding)

//        Need to remove the filter for home screen
        val filterList = if (isHome) {
            details
        } else {
            details.filter { it.screen.equals("survey", true) }
        }

        filterList.forEach {
            if (!it.questions.isNullOrEmpty()) {
                question = it.questions!![0]
                sheetBinding.footerText.text = question.question ?: ""
                if (!question.options.isNullOrEmpty()) {
                    surveyQuestionAdapter.differ.submitList(question.options)
                    binding.recyclerView.adapter = surveyQuestionAdapter
                }
            }
        }
    }

    /**
     * Each call replaces the dialog and binding, so state from an earlier sheet is not reused.
     */
    fun showSurveyBottomSheet(details: ArrayList<Detail>, isHome: Boolean = false, position: Int? = null) {
        surveyQuestion = SurveyQuestion()
        bottomSheetDialog = BottomSheetDialog(context,R.style.ThemeOverlay_MeruBottomSheet)
        val inflater: LayoutInflater = LayoutInflater.from(context)
        sheetBinding = ScrollListBinding.inflate(inflater, null, false)

        if (!bottomSheetDialog.isShowing){
            with(bottomSheetDialog){
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                setCancelable(true)
                setContentView(sheetBinding.root)
                bottomSheetDialog.window?.run {
                    AppUtils.setNavbarColor(this)
                }
            }

        }
        // Looks at details[0] before any filtering, so an empty list throws here. When its first
        // question has exactly one option, the recycler's top margin is removed and the
        // description is shown as a subtitle.
        if (!details[0].questions.isNullOrEmpty() && details[0].questions?.get(0)?.options.isNullOrEmpty().not() && details[0].questions?.get(0)?.options?.size ==1){
            val recyclerParams = sheetBinding.recyclerView.layoutParams as ViewGroup.MarginLayoutParams
            recyclerParams.topMargin = 0
            sheetBinding.recyclerView.layoutParams = recyclerParams
            sheetBinding.tvSubTitle.visibility = View.VISIBLE
            sheetBinding.tvSubTitle.text = details[0].questions?.get(0)?.description?: ""
        }
        setUpQuestionAdapter(details, sheetBinding, isHome)
        val dialog = bottomSheetDialog
        // The answer is built before dismissBottomSheet runs, because dismissing clears every
        // option's isSelected.
        sheetBinding.titleText.setOnClickListener {
            if (bottomSheetDialog.isShowing) {
                val otherOptionText = surveyQuestionAdapter.state.answer
                val otherOptionChecked = surveyQuestionAdapter.state.isValid
                val currentList = surveyQuestionAdapter.differ.currentList
                val filterList = currentList.filter {
                    it.isSelected
                }
                var answer = ""
                filterList.forEach {
                    val text = it.label ?: ""
                    // Labels A and B give "A, B, ", and removeSuffix below turns that into "A, B".
                    // With nothing selected, the answer is empty.
                    answer += "$text, "
                }
                val latLong = AppController.getAppControllerOrInit()
                // When the app has no current location, fixed coordinates are sent instead.
                val lat = latLong.currentAppLatLng?.latitude ?: 12.9695432
                val long = latLong.currentAppLatLng?.longitude ?:77.5909733
                // Positional arguments in the same order as the named ones in
                // surveyQuestionProgressListener: booking id, question id, question, answer,
                // comments, latitude, longitude, purpose.
                val surveyQuestion = SurveyQuestion(
                    "",
                    question.id ?: "",
                    question.question,
                    answer.removeSuffix(", "),
                    otherOptionText,
                    lat.toString(),
                    long.toString(),
                    question.purpose?: ""
                )
                // Hides the keyboard only when the adapter exposes an answer field.
                surveyQuestionAdapter.answerField?.let { answerField ->
                    AppUtils.showKeyboard(answerField, false, dialog.context)
                }
                dismissBottomSheet(dialog)
                // The listener gets the optional position passed to showSurveyBottomSheet, which
                // is null by default.
                listener.surveySubmitted(surveyQuestion, position)
            }
        }

        // The close icon dismisses the sheet without calling the listener.
        sheetBinding.icon.setOnClickListener {
            if (bottomSheetDialog.isShowing) {
                dismissBottomSheet(dialog)
            }
        }

        // Runs after setUpQuestionAdapter, so it logs the chosen question; empty strings are sent
        // when no question was found.
        DtsAnalyticsEvent.surveyPageOpenedEvent(question.purpose ?: "",screen, question.id ?: "", source, AppController.getAppControllerOrInit().carServiceStatus, AppController.getAppControllerOrInit().homeScreenData?.cityName?:"")
        bottomSheetDialog.show()
    }

    /**
     * Called by the adapter as selections or free text change; joins the selected labels the same
     * way the submit click does.
     */
    override fun surveyProgressListener() {
        val otherOptionText = surveyQuestionAdapter.state.answer
        val otherOptionChecked = surveyQuestionAdapter.state.isValid
        val currentList = surveyQuestionAdapter.differ.currentList
        val filterList = currentList.filter {
            it.isSelected
        }
        var answer = ""
        filterList.forEach {
            val text = it.label ?: ""
            answer += "$text, "
        }
        val latLong = AppController.getAppControllerOrInit()
        val lat = latLong.currentAppLatLng?.latitude ?: 12.9695432
        val long = latLong.currentAppLatLng?.longitude ?:77.5909733
        val surveyQuestion = SurveyQuestion(
            answer = answer.removeSuffix(", "),
            question = question.question,
            question_id = question.id ?: "",
            booking_id = "",
            comments = otherOptionText,
            latitude = lat.toString(),
            longitude = long.toString(),
            purpose = question.purpose?: ""
        )
        // Submit is enabled when any option is selected or free text is entered. Otherwise it is
        // greyed and disabled, so it cannot send an empty survey.
        if (!surveyQuestion.answer.isNullOrEmpty() || otherOptionText.isNotEmpty()) {
            sheetBinding.titleText.background =
                ContextCompat.getDrawable(context, R.drawable.enable_text_background)
            sheetBinding.titleText.setTextColor(Color.parseColor("#FFFFFF"))
            sheetBinding.titleText.isEnabled = true
        } else {
            sheetBinding.titleText.background =
                ContextCompat.getDrawable(context, R.drawable.disable_text_background)
            sheetBinding.titleText.setTextColor(Color.parseColor("#9B9B9B"))
            sheetBinding.titleText.isEnabled = false
        }
        this.surveyQuestion = surveyQuestion
    }


}
