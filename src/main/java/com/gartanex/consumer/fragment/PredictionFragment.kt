/*
 * Shows a match-prediction screen where the user picks one of two teams and one of four answers to
 * a side question, then submits both through the presenter. onLaunchStateChanged wires every click
 * handler and requests the prediction, and the view callbacks showPrediction, showMatchDate,
 * showExpiry and onError fill or reveal the screen. The loaded response, the chosen option key and
 * the chosen team id and short name stay in fragment fields until submit reads them. On submit, a
 * time animator fills a clip layer of the header. showUpdateResult then re-enables the submit card
 * and, on success, opens a share dialog whose dismissal closes the screen.
 */
package com.gartanex.consumer.fragment

import android.app.Activity
import android.animation.TimeAnimator
import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import app.binding.DetailScreenBinding
import com.bumptech.glide.Glide
import com.gartanex.consumer.AppController
import com.gartanex.consumer.R
import com.gartanex.consumer.activity.DUGamesBaseActivity
import com.gartanex.consumer.model.DefaultResponse
import com.gartanex.consumer.model.playwin.MatchPredictionResponse
import com.gartanex.consumer.util.misc.AppUtils
import app.dialog.ShareLinkDialog
import app.rest.RestServiceFactory
import app.prediction.DuPredictionPresenter
import app.prediction.DuPredictionView

class PredictionFragment : BaseMvpFragment<DuPredictionPresenter>(), DuPredictionView,
    TimeAnimator.TimeListener {
    /**
     * Set in onCreateView. Every other method reads it, so none of them may run before the view
     * exists.
     */
    private lateinit var mBinding: DetailScreenBinding
    /**
     * Created in onCreate, which runs before onActivityCreated first uses it through
     * onLaunchStateChanged. getPresenter returns this same instance.
     */
    lateinit var predictionPresenter: DuPredictionPresenter
    /**
     * This fragment only ever sets these two flags to true, in onOptionsReset and
     * onOptionSelected. Both flags go together to updateOptionCount.
     */
    private var isFirstStageDone = false
    private var isSecondStageDone = false
    /**
     * Assigned only when showPrediction gets a success status. The team handlers, submit and the
     * share dialog all read it.
     */
    lateinit var response: MatchPredictionResponse
    private var levelAnimator: TimeAnimator? = null
    private var animationLevel = 0
    private var progressDrawable: ClipDrawable? = null

    private var selectedOption = ""
    private var selectedTeamId = ""
    private var selectedTeamName = ""
    /**
     * With a step of 100 and a ceiling of 10000, the full ClipDrawable range, a complete fill
     * takes 101 frames. Frame n applies level (n-1)*100, and frame 101 applies 10000 and cancels.
     */
    private val levelStep = 100
    private val maxLevel = 10000
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching to the container; the returned root becomes the fragment's
        // view.
        mBinding = DetailScreenBinding.bind(inflater.inflate(2131558767, container, false))
        return mBinding.root
    }

    override fun getPresenter(): DuPredictionPresenter = predictionPresenter

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Loading only starts when the application singleton exists. Otherwise no listener is
        // wired and no fetch is made.
        if (AppController.getInstance() != null) {
            onLaunchStateChanged()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        predictionPresenter = DuPredictionPresenter(this, RestServiceFactory().getDriveURestService())
    }

    override fun initView() {
        if (context != null) {
            // Font scale is adjusted only while the fragment has a context.
            com.gartanex.consumer.util.AppUtils.adjustFontScale(resources.configuration, context)
        }
    }

    /**
     * The response is stored only on success. Later clicks read its teams and question ids, so
     * the team handlers ignore a tap made before a successful load.
     */
    override fun showPrediction(data: MatchPredictionResponse) {
        if (data.status == "success") {
            response = data
            // Only an eligible user gets the filled form. team_1 goes to the first image and name
            // views, team_2 to the second, and options a to d fill the four option texts in order.
            if (response.is_eligible) {
                context?.let {
                    Glide.with(it)
                        .load(data.team_1.image_url)
                        .into(mBinding.rightIcon)
                }
                context?.let {
                    Glide.with(it)
                        .load(data.team_2.image_url)
                        .into(mBinding.thumbnail)
                }

                mBinding.buttonText.text = data.team_1.name
                mBinding.captionText.text = data.team_2.name
                mBinding.descriptionText.text = TextUtils.concat(data.team_1.s_name, " vs ", data.team_2.s_name)
                mBinding.nameText.text = data.other_question.title
                mBinding.dateText.text = data.other_question.options.option_a
                mBinding.actionText.text = data.other_question.options.option_b
                mBinding.footerText.text = data.other_question.options.option_c
                mBinding.priceText.text = data.other_question.options.option_d
                // Swaps the content layout for the submit card, which onLaunchStateChanged left
                // invisible and disabled; it stays disabled here.
                mBinding.contentLayout.visibility = View.GONE
                mBinding.confirmAnswersCard.visibility = View.VISIBLE
            } else {
                // For an ineligible user the message is shown and the hosting activity finishes,
                // so the form never appears.
                AppUtils.showSnackBar(mBinding.root.rootView, data.message, Toast.LENGTH_LONG)
                (context as Activity).finish()
            }
        } else {
            // A non-success status only shows the message, and response keeps whatever value it
            // already had.
            AppUtils.showSnackBar(mBinding.root.rootView, data.message, Toast.LENGTH_LONG)
        }
    }

    override fun showMatchDate(date: String) {
        mBinding.durationText.text = date
    }

    override fun showExpiry(time: String) {
        mBinding.subtitleText.text = time
    }

    /**
     * Both branches re-enable and show the card, and the selections are not cleared, so a failed
     * submission can be sent again unchanged.
     */
    override fun showUpdateResult(data: DefaultResponse) {
        if (data.status == "success") {
            mBinding.confirmAnswersCard.isEnabled = true
            mBinding.confirmAnswersCard.visibility = View.VISIBLE
            // The dialog gets the deeplink from the loaded response. Its dismiss listener requires
            // the host activity to be a DUGamesBaseActivity.
            ShareLinkDialog(requireContext(), 1, response.deeplink_url).also {
                it.listenDismiss(object : ShareLinkDialog.DismissListener {
                    override fun onDismiss() {
                        (activity as DUGamesBaseActivity).closeScreen()
                    }
                })
            }.show()
        } else {
            mBinding.confirmAnswersCard.isEnabled = true
            mBinding.confirmAnswersCard.visibility = View.VISIBLE
        }
    }

    override fun onLaunchStateChanged() {
        mBinding.contentLayout.visibility = View.VISIBLE
        // INVISIBLE, unlike GONE, keeps the card's space in the layout while the prediction loads.
        mBinding.confirmAnswersCard.visibility = View.INVISIBLE
        predictionPresenter.fetchPrediction(AppController.getInstance().user2?.userId ?: "")
        mBinding.confirmAnswersCard.isEnabled = false
        mBinding.team1Option.setOnClickListener { onTeam1Clicked(it) }
        mBinding.team2Option.setOnClickListener { onTeam2Clicked(it) }
        mBinding.optionAParent.setOnClickListener { onOptionAClicked(it) }
        mBinding.optionBParent.setOnClickListener { onOptionBClicked(it) }
        mBinding.optionCParent.setOnClickListener { onOptionCClicked(it) }
        mBinding.optionDParent.setOnClickListener { onOptionDClicked(it) }
        // Clip layer of the header background, filled step by step while the answers are submitted
        progressDrawable = (mBinding.headerLayout.background as LayerDrawable).findDrawableByLayerId(
            R.id.mask_clip_drawable
        ) as ClipDrawable
        // The animator only drives onTimeUpdate. It is built here, but only onSubmitClicked starts
        // it.
        levelAnimator = TimeAnimator()
        levelAnimator!!.setTimeListener(this)
        mBinding.confirmAnswersCard.setOnClickListener {
            onSubmitClicked(it)
        }
    }

    /**
     * Only the content layout is re-shown. The submit card keeps its hidden, disabled state.
     */
    override fun onError(throwable: Throwable) {
        mBinding.contentLayout.visibility = View.VISIBLE
    }

    /**
     * Each frame first applies the current level, then advances it by levelStep, clamped to
     * maxLevel. Once the applied level has reached maxLevel, the animator cancels itself with the
     * clip fully shown. The frame times are ignored, so fill speed follows the frame rate.
     */
    override fun onTimeUpdate(animation: TimeAnimator?, totalTime: Long, deltaTime: Long) {
        progressDrawable!!.level = animationLevel
        if (animationLevel >= maxLevel) {
            levelAnimator!!.cancel()
        } else {
            animationLevel = kotlin.math.min(maxLevel, animationLevel + levelStep)
        }
    }

    /**
     * Disables the card so it cannot be tapped twice, and restarts the fill from 0 only if the
     * animator is stopped. It then sends the user id, the stored option and team, and the question
     * and match ids from response as strings.
     */
    private fun onSubmitClicked(it: View?) {
        mBinding.headerLayout.visibility = View.VISIBLE
        mBinding.confirmAnswersCard.isEnabled = false
        if (!levelAnimator!!.isRunning) {
            animationLevel = 0
            levelAnimator!!.start()
        }

        predictionPresenter.submitAnswer(
            AppController.getInstance().user2?.userId ?: "",
            selectedOption,
            selectedTeamId,
            selectedTeamName,
            response.other_question.id.toString(),
            response.match_id.toString()
        )
    }

    private fun onTeam1Clicked(it: View?) {
        if (!::response.isInitialized) return
        // Both team colours are cleared before the tapped team's name is highlighted. The
        // presenter gets the tapped view first and the other team's view second.
        resetTeamColors()
        predictionPresenter.markOptionsUnselected(requireContext(), mBinding.team1Option, mBinding.team2Option)
        mBinding.buttonText.setTextColor(requireContext().getColor(2131101428))
        // This id and short name are what submit sends for the team choice.
        selectedTeamId = response.team_1.id
        selectedTeamName = response.team_1.s_name
    }

    private fun onTeam2Clicked(it: View?) {
        if (!::response.isInitialized) return
        resetTeamColors()
        // Same steps as onTeam1Clicked, with the two views and teams swapped.
        predictionPresenter.markOptionsUnselected(requireContext(), mBinding.team2Option, mBinding.team1Option)
        mBinding.captionText.setTextColor(requireContext().getColor(2131101428))
        selectedTeamId = response.team_2.id
        selectedTeamName = response.team_2.s_name
    }

    private fun onOptionAClicked(it: View?) {
        // Unlike the team handlers, option taps do not check response; they only recolour the
        // views and record the key. The tapped parent goes to markOptionSelected first, followed
        // by the other three.
        resetOptionColors()
        predictionPresenter.markOptionSelected(
            requireContext(),
            mBinding.optionAParent,
            mBinding.optionBParent,
            mBinding.optionCParent,
            mBinding.optionDParent
        )
        mBinding.dateText.setTextColor(requireContext().getColor(2131101428))
        // This key matches the option_a field the text came from, and submit sends it as is.
        selectedOption = "option_a"
    }

    private fun onOptionBClicked(it: View?) {
        resetOptionColors()
        // Same steps as option A, with B passed first.
        predictionPresenter.markOptionSelected(
            requireContext(),
            mBinding.optionBParent,
            mBinding.optionAParent,
            mBinding.optionCParent,
            mBinding.optionDParent
        )
        mBinding.actionText.setTextColor(requireContext().getColor(2131101428))
        selectedOption = "option_b"
    }

    private fun onOptionCClicked(it: View?) {
        resetOptionColors()
        // Same steps as option A, with C passed first.
        predictionPresenter.markOptionSelected(
            requireContext(),
            mBinding.optionCParent,
            mBinding.optionAParent,
            mBinding.optionBParent,
            mBinding.optionDParent
        )
        mBinding.footerText.setTextColor(requireContext().getColor(2131101428))
        selectedOption = "option_c"
    }

    private fun onOptionDClicked(it: View?) {
        resetOptionColors()
        // Same steps as option A, with D passed first.
        predictionPresenter.markOptionSelected(
            requireContext(),
            mBinding.optionDParent,
            mBinding.optionAParent,
            mBinding.optionBParent,
            mBinding.optionCParent
        )
        mBinding.priceText.setTextColor(requireContext().getColor(2131101428))
        selectedOption = "option_d"
    }


    /**
     * Returns all four option texts to the default colour, so only the next highlight stands out.
     */
    fun resetOptionColors() {
        mBinding.dateText.setTextColor(requireContext().getColor(2131099692))
        mBinding.actionText.setTextColor(requireContext().getColor(2131099692))
        mBinding.footerText.setTextColor(requireContext().getColor(2131099692))
        mBinding.priceText.setTextColor(requireContext().getColor(2131099692))
    }

    fun resetTeamColors() {
        mBinding.buttonText.setTextColor(requireContext().getColor(2131099692))
        mBinding.captionText.setTextColor(requireContext().getColor(2131099692))
    }

    override fun onOptionsReset() {
        // Marks the first stage done, then lets the presenter update the count view and submit
        // card from both flags.
        isFirstStageDone = true
        predictionPresenter.updateOptionCount(requireContext(), isFirstStageDone, isSecondStageDone, mBinding.confirmAnswersCard, mBinding.optionCount)
    }

    override fun onOptionSelected() {
        // Marks the second stage done, then makes the same presenter update as onOptionsReset.
        isSecondStageDone = true
        predictionPresenter.updateOptionCount(requireContext(), isFirstStageDone, isSecondStageDone, mBinding.confirmAnswersCard, mBinding.optionCount)
    }
}
