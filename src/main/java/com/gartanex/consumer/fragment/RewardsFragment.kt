/*
 * Shows a rewards screen with a header, reward cards, past rewards and scratch cards, and opens
 * the offers, game or referral screen when a card is tapped. SpinWheelPresenter does the loading
 * and reports back through the SpinWheelView callbacks here. hideProgress binds every view field,
 * and showSpinWheelConfig stores the configuration in AppController, where showMatchPrediction and
 * updateCardVisibility read it back with !!, so that configuration must arrive first.
 * showPastRewards chains to fetchMatchPrediction, whose result builds the reward cards and calls
 * startSpinWheel. A deep-link key from the arguments can open one game once, and a refresh from a
 * scratch card screen reloads the configuration.
 */
package com.gartanex.consumer.fragment

import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.PastRewardsAdapter
import app.adapters.RewardsAdapter
import app.adapters.ScratchCardAdapter
import app.binding.DetailScreenBinding4
import app.rest.RestServiceFactory
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.gson.Gson
import com.gartanex.consumer.AppController
import com.gartanex.consumer.R
import com.gartanex.consumer.activity.DUGamesBaseActivity
import com.gartanex.consumer.activity.DUReferralActivity
import com.gartanex.consumer.activity.DUScratchCardActivity
import com.gartanex.consumer.activity.LaunchBaseDrawerActivity
import com.gartanex.consumer.activity.MoreDetailsActivity
import com.gartanex.consumer.model.pastRewards.PastRewardsData
import com.gartanex.consumer.model.pastRewards.ScratchCardDetails
import com.gartanex.consumer.model.playwin.MatchPredictionResponse
import com.gartanex.consumer.model.rewards.spinwheelconfig.SpinWheelUserConfig
import com.gartanex.consumer.util.ViewUtil
import com.gartanex.consumer.util.misc.AppUtils
import com.gartanex.consumer.util.misc.HorizontalListItemDecorator
import rubikstudio.library.model.LuckyItem
import spinwheel.SpinWheelPresenter
import spinwheel.SpinWheelView

/**
 * Serves both as the presenter's view and as the reward card click listener, so presenter results
 * and card taps both arrive as calls on this instance.
 */
class RewardsFragment() : BaseFragment<SpinWheelPresenter?>(), SpinWheelView, RewardsAdapter.OnRewardClickListener {
    /**
     * Set in onCreate when the deep-link argument exists; openDeepLinkedGame clears it so the game
     * opens at most once, and its current value goes out with each game intent.
     */
    private var isDeepLinked = false
    /**
     * Starts true and is overwritten by showSpinWheelConfig; it gates the spin game in
     * onRewardSelected and is passed to RewardsAdapter.
     */
    private var isSpinEligible = true
    /**
     * Only showMatchPrediction changes it, right after assigning matchPredictinData, so the
     * message read in the ineligible branch of onRewardSelected finds that field set.
     */
    private var isPredictEligible = true
    // no deep-linked game
    private var deepLinkGameKey = -2000
    /**
     * Handler() binds to the looper of the thread that creates the fragment; it runs the delayed
     * step in showSpinnerOffers.
     */
    private val offersDelayHandler = Handler()

    lateinit var homePresenter :SpinWheelPresenter

    /**
     * Hands homePresenter to BaseFragment under the nullable type the base class declares.
     */
    override val presenter: SpinWheelPresenter? get() {
        return homePresenter
    }

    lateinit var pastRewardsRecyclerView:RecyclerView
    lateinit var scratchCardsRecyclerView:RecyclerView
    lateinit var adapter : PastRewardsAdapter
    lateinit var scratchCardAdapter : ScratchCardAdapter
    lateinit var pastRewardsPlaceholderCardView: CardView
    lateinit var scratchCardPlaceholder: CardView
    lateinit var lottieAnimationViewLayout: ConstraintLayout
    lateinit var matchPredictinData: MatchPredictionResponse

    private lateinit var binding: DetailScreenBinding4
    lateinit var headerGuideline: Guideline
    lateinit var headerLayout: ConstraintLayout
    lateinit var headerTitle: AppCompatTextView
    lateinit var headerSubTitle: AppCompatTextView
    lateinit var headerImageView: AppCompatImageView
    lateinit var rewardCardList: RecyclerView
    lateinit var cardTitle: AppCompatTextView
    lateinit var lottieAnimationView: LottieAnimationView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The view is not attached to the container here because the fragment manager adds the
        // returned root itself.
        binding = DetailScreenBinding4.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val restService = RestServiceFactory().service
        // The presenter is assigned before the super call because the presenter getter returns the
        // lateinit homePresenter. Reading it earlier would throw
        // UninitializedPropertyAccessException.
        homePresenter = SpinWheelPresenter(this,restService)
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onDestroyView() {
        // Passing null drops every pending post, so the 2500 ms step in showSpinnerOffers cannot
        // touch lottieAnimationViewLayout after the view is gone.
        offersDelayHandler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    override fun hideProgress() {
        // Binds all lateinit view fields and builds the three horizontal lists; any callback that
        // reads these fields needs this to have run first, and each run replaces both adapters
        // with empty ones.
        headerGuideline = binding.endGuideline
        headerLayout = binding.headerLayout

        pastRewardsRecyclerView = binding.tagsList
        pastRewardsPlaceholderCardView = binding.topCard

        lottieAnimationViewLayout = binding.contentLayout
        lottieAnimationView = binding.animationView

        scratchCardsRecyclerView = binding.itemsList
        scratchCardPlaceholder = binding.bottomCard

        rewardCardList = binding.historyList
        rewardCardList.itemAnimator = DefaultItemAnimator()

        val layoutManager: RecyclerView.LayoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        rewardCardList.layoutManager = layoutManager

        headerImageView  = binding.closeImage
        headerTitle = binding.titleText
        headerSubTitle = binding.actionText
        cardTitle = binding.hintText

        pastRewardsRecyclerView.itemAnimator = DefaultItemAnimator()
        val pastRewardLayoutManager: RecyclerView.LayoutManager = LinearLayoutManager(
            context,
            LinearLayoutManager.HORIZONTAL ,false)
        pastRewardsRecyclerView.layoutManager = pastRewardLayoutManager


        scratchCardsRecyclerView.itemAnimator = DefaultItemAnimator()
        val scratchCardLayoutManager: RecyclerView.LayoutManager = LinearLayoutManager(
            context,
            LinearLayoutManager.HORIZONTAL ,false)
        scratchCardsRecyclerView.layoutManager = scratchCardLayoutManager

        adapter = PastRewardsAdapter()
        scratchCardAdapter = ScratchCardAdapter()

        // This animation stays visible while data loads and is hidden by the delayed post in
        // showSpinnerOffers.
        lottieAnimationView.setAnimation(R.raw.deals_raw)

        // A tapped card is sent to the scratch screen as JSON; request code 1230 must match the
        // check in onActivityResult for the refresh to happen.
        scratchCardAdapter.attachListener(object : ScratchCardAdapter.ScratchCardListener {
            override fun onScratchCardClick(data: ScratchCardDetails) {
                val intent = Intent(context, DUScratchCardActivity::class.java)
                intent.putExtra("SCRATCH_CARD_DATA",Gson().toJson(data))

                startActivityForResult(intent,1230)
            }
        })

        // Only the scratch card list gets this spacing, which is sized from DEFAULT_SPAN through
        // AppUtils.pxToDp.
        val horizontalSpaceDecoration = HorizontalListItemDecorator(
            AppUtils.pxToDp(DEFAULT_SPAN,requireContext())
        )


        scratchCardsRecyclerView.addItemDecoration(horizontalSpaceDecoration)
        scratchCardsRecyclerView.adapter = scratchCardAdapter
        pastRewardsRecyclerView.adapter = adapter

        val requestBuilder: RequestBuilder<Drawable?> = Glide.with(
            requireContext()
        ).load(R.drawable.du64_badge)
        requestBuilder.into(binding.badgeImage)

    }

    override fun showSpinnerOffers(spinnerData: java.util.ArrayList<LuckyItem>) {
        // The spinner items are kept in AppController rather than in this fragment.
        AppController.getAppControllerOrInit().setSpinnerData(spinnerData)
        val fragment = this

        // After 2500 ms the loading layout is hidden and any pending deep-linked game opens;
        // kotlin.run only groups the two steps.
        offersDelayHandler.postDelayed({
            kotlin.run {
                fragment.lottieAnimationViewLayout.visibility = View.GONE
                openDeepLinkedGame()
            }
        }, 2500)

    }

    override fun showSpinWheelConfig(data: SpinWheelUserConfig) {
        // Stored globally so the later prediction callback and updateCardVisibility can read it
        // back.
        AppController.getAppControllerOrInit().setSpinWheelUserConfig(data)
        isSpinEligible = data.isEligible
        headerTitle.text = data.rewardsConfig.headerData.header
        headerSubTitle.text = data.rewardsConfig.headerData.description

        Glide.with(requireContext())
            .load(data.rewardsConfig.headerData.logo)
            .into(headerImageView)

       cardTitle.text =  data.rewardsConfig.rewardsCardTitle

       // submit() loads with no view target; SpinnerIconListener receives the drawable and keeps
       // it in AppController.
       Glide.with(requireContext())
            .load(data.rewardsConfig.spinnerCenterIcon)
            .listener(SpinnerIconListener())
            .submit()
    }

    override fun showPastRewards(data: PastRewardsData) {
        adapter.setPastOffers(data.pastRewards)
        // A null or empty scratch card list becomes an empty list, so updateCardVisibility sees
        // size 0 and shows the placeholder.
        if(data.scartchCards != null && !data.scartchCards.isNullOrEmpty() && data.scartchCards.size >0){
            scratchCardAdapter.replaceScratchCards(data.scartchCards)
        }else{
            scratchCardAdapter.replaceScratchCards(ArrayList())
        }
        // With no logged-in user an empty id is sent.
        val userId = AppController.getAppControllerOrInit().user?.getUserId() ?: ""
        // The match prediction request starts only after the past rewards have been applied.
        homePresenter.fetchMatchPrediction(userId)
    }

    override fun showMatchPrediction(data: MatchPredictionResponse) {
        matchPredictinData = data
        isPredictEligible = data.is_eligible
        // A new adapter is built on every prediction result with the current eligibility flags;
        // rewardsConfigNew!! throws if showSpinWheelConfig has not stored a configuration.
        val rewardsAdapter = RewardsAdapter(
            requireContext(),isSpinEligible,
            isPredictEligible,
            AppController.getAppControllerOrInit().spinWheelUserConfig?.rewardsConfigNew!!
        )
        rewardsAdapter.setRewardClickListener(this)
        rewardCardList.adapter = rewardsAdapter
        updateCardVisibility()
    }
    fun updateCardVisibility(){
        val config = AppController.getAppControllerOrInit().spinWheelUserConfig!!
        // Starting the spin wheel depends on the stored configuration, so this also needs
        // showSpinWheelConfig to have run.
        homePresenter.startSpinWheel(config,requireContext())
        // For example, 3 past offers show the list and hide the placeholder card, while 0 does the
        // reverse; the scratch cards follow the same rule.
        if(adapter.pastOffers.size>0){
            pastRewardsRecyclerView.visibility = View.VISIBLE
            pastRewardsPlaceholderCardView.visibility = View.GONE
        }else{
            pastRewardsRecyclerView.visibility = View.GONE
            pastRewardsPlaceholderCardView.visibility = View.VISIBLE
        }

        if(scratchCardAdapter.scratchCards.size>0){
            scratchCardsRecyclerView.visibility = View.VISIBLE
            scratchCardPlaceholder.visibility = View.GONE
        }else{
            scratchCardsRecyclerView.visibility = View.GONE
            scratchCardPlaceholder.visibility = View.VISIBLE
        }
    }

    override fun onError(throwable: Throwable) {
        // Every failure shows the same generic message; nothing is retried here.
        ViewUtil.showMessage(context,getString(R.string.something_wrong))
    }

    override fun onRewardSelected(slug: String) {
        // Slugs other than these four are ignored.
        when(slug){
            "offers_card" -> {

                // The city id goes through a string: a cityId of 12 becomes "12" and then 12,
                // while a null or empty one falls back to -1. Any host other than
                // LaunchBaseDrawerActivity is cast to MoreDetailsActivity, so those are the two
                // hosts this branch handles.
                if (activity is LaunchBaseDrawerActivity){

                    LaunchBaseDrawerActivity.getInstance().openMoreDetails(
                        (if (!AppController.getAppControllerOrInit().getHomeScreenData()?.cityId
                                ?.toString().isNullOrEmpty()) AppController.getAppControllerOrInit()
                            .getHomeScreenData()?.cityId
                        else "-1").toString().toInt(), getString(R.string.recently_viewed))
                }else{
                    (activity as MoreDetailsActivity).openOffers((if (!AppController.getAppControllerOrInit().getHomeScreenData()?.cityId
                            ?.toString().isNullOrEmpty()) AppController.getAppControllerOrInit()
                        .getHomeScreenData()?.cityId
                    else "-1").toString().toInt(), getString(R.string.recently_viewed))
                }

            }
            "ipl" ->{
                // When ineligible, the message from the prediction response is shown instead of
                // opening the game.
                if(isPredictEligible){
                    val intent = Intent(context, DUGamesBaseActivity::class.java)
                    intent.putExtra("TYPE_GAME_FRAGMENT", "TYPE_PREDICT_WIN")
                    intent.putExtra("INTENT_ISDEEPLINKED_DATA", isDeepLinked)
                    requireContext().startActivity(intent)
                }else{
                    ViewUtil.showMessage(context,matchPredictinData.message)
                }

            }
            "steer_wheel_card" ->{
                if(isSpinEligible){
                    val intent = Intent(context, DUGamesBaseActivity::class.java)
                    intent.putExtra("TYPE_GAME_FRAGMENT", "TYPE_SPIN_GAME")
                    intent.putExtra("INTENT_ISDEEPLINKED_DATA", isDeepLinked)
                    requireContext().startActivity(intent)
                }else{
                    // The spin game shows a fixed message instead, because its eligibility comes
                    // without text.
                    ViewUtil.showMessage(context,"You have already played the game today, you can come back and play again tomorrow")
                }
            }
            "referral" ->{
                val intent = Intent(context, DUReferralActivity::class.java)
                requireContext().startActivity(intent)
            }
        }
    }
    override fun onCreate(dormantState: Bundle?) {
        super.onCreate(dormantState)
        // Any stored value marks the screen as deep-linked, even one that openDeepLinkedGame does
        // not map to a game.
        if (arguments != null && requireArguments().containsKey("BUNDLE_DEEPLINK_DU_GAMES")) {
            isDeepLinked = true
            deepLinkGameKey = requireArguments().getInt("BUNDLE_DEEPLINK_DU_GAMES")
        }
    }

    fun openDeepLinkedGame() {
        if (isDeepLinked) {
            // The flag is cleared before dispatch, so a later showSpinnerOffers call, such as
            // after a scratch card refresh, does not reopen the game; keys other than 2002 and
            // 2001 open nothing.
            isDeepLinked = false
            // 2002 opens the prediction game, 2001 the spin wheel
            if (deepLinkGameKey == 2002) {
                onRewardSelected("ipl")
            } else if (deepLinkGameKey == 2001) {
                onRewardSelected("steer_wheel_card")
            }
        }
    }

    /**
     * Saves the spinner centre icon for other screens instead of drawing it into a view.
     */
    private class SpinnerIconListener : RequestListener<Drawable?>{
        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Drawable?>,
            isFirstResource: Boolean
        ): Boolean {
            // Returning true marks the failure as handled, so any drawable stored earlier stays as
            // it is.
            return true
        }

        override fun onResourceReady(
            resource: Drawable?,
            model: Any?,
            target: Target<Drawable?>?,
            dataSource: DataSource?,
            isFirstResource: Boolean
        ): Boolean {
            // The drawable is kept globally, and returning true stops Glide from handing it on to
            // the submit target.
            AppController.getAppControllerOrInit().placeholderDrawable = resource
            return true
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The refresh happens only for request code 1230 with the refresh extra set to true;
        // resultCode is not checked, and a missing or false extra leaves the screen as it is.
        if(requestCode == 1230 && data != null && data.hasExtra("SCRATCH_CARD_REFRESH_SCREEN_KEY") && data.getBooleanExtra("SCRATCH_CARD_REFRESH_SCREEN_KEY",false))
        {
            // The animation is shown again, and only the delayed post in showSpinnerOffers hides
            // it.
            lottieAnimationViewLayout.visibility = View.VISIBLE
            homePresenter.loadSpinWheelConfig()
        }
    }




    companion object{
        /**
         * Value passed through AppUtils.pxToDp for the scratch card spacing.
         */
        const val DEFAULT_SPAN = 8

        /**
         * The key is stored in the arguments, so it survives fragment recreation; onCreate reads
         * it back.
         */
        fun newInstance(duDeepLinkGamesKey: Int): RewardsFragment {
            val fragment = RewardsFragment()
            val bundle = Bundle()
            bundle.putInt("BUNDLE_DEEPLINK_DU_GAMES", duDeepLinkGamesKey)
            fragment.arguments = bundle
            return fragment
        }

    }
}
