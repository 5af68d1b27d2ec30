package com.gartanex.consumer.activity

import app.adapters.FeedAdapter
import app.binding.CoordinatorBinding
import app.viewholder.DtsServiceTypeViewHolder
import app.viewholder.BookingTrackingPickUpFareViewHolder
import app.viewholder.LanguagePetPrefViewHolder
import app.viewholder.SurveyViewHolder
import android.net.Uri
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.gartanex.consumer.adapter.BookingTrackingTopItemClickListener
import com.gartanex.consumer.model.dts.BookingTrackingDetails
import com.gartanex.consumer.model.dts.Feed
import com.gartanex.consumer.util.delegates.BookingTrackingTripDetailsDelegate
import com.gartanex.consumer.util.delegates.ClevertapEventsPayloadDelegate
import com.gartanex.consumer.util.delegates.SurveyClickListener
import com.gartanex.consumer.util.misc.DtsAnalyticsEvent
import com.razorpay.PaymentResultWithDataListener
import player.PlayerLifecycle
import logging.AppLogger
import coroutines.CoroutineBuilders
import coroutines.CoroutineScopeFactory
import coroutines.DispatcherProvider

class BookingTrackingV3Activity : AppCompatActivity(), OnMapReadyCallback, SurveyClickListener,
    BookingTrackingTripDetailsDelegate.OnModifyBookingClickCallback, PaymentResultWithDataListener {

    private val feeds = ArrayList<Feed>()
    private lateinit var bookingFeedAdapter: FeedAdapter
    private lateinit var exoPlayer: ExoPlayer
    // Set once the "booking details viewed" event has been sent
    private var activeFlag = false
    private lateinit var mBinding: CoordinatorBinding

    private fun showTrackingDetails(trackingDetails: BookingTrackingDetails) {
        // The SOS button shows only when a non-empty SOS title is present; a null title counts as
        // empty.
        mBinding.tvSos.visibility = if ((trackingDetails.emergencySos?.title ?: "").isNotEmpty()) View.VISIBLE else View.GONE
        feeds.clear()
        // This throws if the feeds field is null. The list is replaced, not merged, so stale rows
        // from the previous update are dropped.
        feeds.addAll(trackingDetails.feeds!!)
        bookingFeedAdapter.updateFeeds(feeds, trackingDetails, bookingViewModel)
        drawMapMarkers(trackingDetails)
        CoroutineBuilders.launch(CoroutineScopeFactory.create(DispatcherProvider.main())) {
            mBinding.lottieProgressView.cancelAnimation()
            mBinding.lottieProgressView.visibility = View.GONE
            // The first matching branch wins in this order: Completed, Started, Arrived, then an
            // ETA message. Status comparison ignores case. If nothing matches, the progress view
            // stays hidden because it was cancelled and hidden above.
            when {
                trackingDetails.status?.equals("Completed", ignoreCase = true) == true -> {
                    mBinding.lottieProgressView.setAnimation("lottie_journey_complete.json")
                    mBinding.lottieProgressView.visibility = View.VISIBLE
                    mBinding.lottieProgressView.playAnimation()
                }
                trackingDetails.status?.equals("Started", ignoreCase = true) == true -> {
                    mBinding.lottieProgressView.setAnimation("lottie_ongoing_trip.json")
                    mBinding.lottieProgressView.visibility = View.VISIBLE
                    mBinding.lottieProgressView.playAnimation()
                }
                trackingDetails.status?.equals("Arrived", ignoreCase = true) == true -> {
                    mBinding.lottieProgressView.setAnimation("mapstyle.json")
                    mBinding.lottieProgressView.visibility = View.VISIBLE
                    mBinding.lottieProgressView.playAnimation()
                }
                trackingDetails.driverDetails?.etaMessage?.isNotEmpty() == true -> {
                    mBinding.lottieProgressView.setAnimation("lottie_pickupan.json")
                    mBinding.lottieProgressView.visibility = View.VISIBLE
                    mBinding.lottieProgressView.playAnimation()
                }
            }
        }
        val behaviour = BottomSheetBehavior.from(mBinding.topLayout)
        behaviour.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            // Starts at 0, so the first onSlide reports "up" for any positive offset.
            private var lastSlideOffset: Float = 0.0f

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                AppLogger.debug("Scrolling\ufe0f | slideOffset: $slideOffset")
                if (slideOffset > lastSlideOffset) {
                    AppLogger.debug("Scrolling Up \u2b06\ufe0f | slideOffset: $slideOffset")
                } else if (slideOffset < lastSlideOffset) {
                    AppLogger.debug("Scrolling Down \u2b07\ufe0f | slideOffset: $slideOffset")
                }
                lastSlideOffset = slideOffset
            }

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                AppLogger.debug("newState:: $newState")
                when (newState) {
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        val positionsLastVisibleItem = (mBinding.recyclerList.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
                        // The first four rows (0 to 3) are skipped. Binding is posted so the
                        // holders are looked up after the expanded layout has been applied;
                        // positions without an attached holder yield null.
                        if(positionsLastVisibleItem>=4){
                            mBinding.recyclerList.post {
                                for(i in 4..positionsLastVisibleItem){
                                    val viewHolder = mBinding.recyclerList.findViewHolderForAdapterPosition(i)
                                    if(viewHolder is SurveyViewHolder){
                                        bindFeedViewHolder(viewHolder,feeds2,i)
                                    }
                                    else  bindFeedViewHolder(holder = viewHolder, feeds2, null)
                                }
                                setPassengerCount(positionsLastVisibleItem)
                            }
                        }
                        AppLogger.debug("newState:: STATE_EXPANDED ${positionsLastVisibleItem}")
                    }
                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        // The collapsed sheet always reports a count of 2, whatever rows are
                        // visible.
                        setPassengerCount(2)
                    }
                }
            }
        })
        // The analytics event and the initial holder refresh run only on the first call; later
        // tracking updates skip both.
        if (!this.activeFlag) {
            DtsAnalyticsEvent.fireBookingDetailsViewed(
                getCityName = ClevertapEventsPayloadDelegate.getCityName(),
                getBookingType = trackingDetails.bookingType ?: "",
                getServiceType = trackingDetails.serviceType ?: "",
                getPickNowOrScheduled = if (trackingDetails.isPickNow == true) "Pick Now" else "Scheduled",
                getEstimatedUsageKms = trackingDetails.estimatedUsage?.toString() ?: "",
                getDuMoneyBalanceAvailable = ClevertapEventsPayloadDelegate.isDuMoneyBalanceAvailable(),
                getPricePlan = trackingDetails.driverState ?: "",
                getPaymentMode = trackingDetails.paymentMode ?: "",
                getCurrentStatus = trackingDetails.status ?: "",
                getScheduledTime = ClevertapEventsPayloadDelegate.nowToBookingTime(trackingDetails.tripDetails?.firstOrNull { it.screen == "pickup_time" }?.pickupDatetimeEpoch),
                getInsuranceOpted = ClevertapEventsPayloadDelegate.asYesOrNo(trackingDetails.isInsured),
                getId = trackingDetails.bookingId ?: "",
                chatStatus = if ((trackingDetails.feeds?.firstOrNull { it.screen == "driver_details" }?.chat?.message?.isEmpty() == false)) "unread" else "default",
                getChatInitiated = if (trackingDetails.feeds?.firstOrNull { it.screen == "driver_details" }?.chat?.isActive == true) "Yes" else "No",
                getCallMade = if (trackingDetails.feeds?.firstOrNull { it.screen == "driver_details" }?.chat?.isActive == true) "Yes" else "No",
                getBookedForSomeOneElse =  ClevertapEventsPayloadDelegate.isBookedForSomeOneElse(trackingDetails = trackingDetails),
            )
            // Posted so the holders exist after the adapter update above has been laid out.
            mBinding.recyclerList.post {
                refreshFeedHolders()
            }
            this.activeFlag = true
        }
        mBinding.recyclerList.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(
                recyclerView: RecyclerView,
                newState: Int
            ) {
                super.onScrollStateChanged(recyclerView, newState)
                // newState 0 is RecyclerView.SCROLL_STATE_IDLE. Once scrolling stops, playback is
                // paused and the fare made editable again if the playing feed is not the last
                // fully visible row. A value of -1 for currentFeedPosition means no video is
                // selected.
                if (newState == 0 && currentFeedPosition != -1 && (mBinding.recyclerList.layoutManager as LinearLayoutManager).findLastCompletelyVisibleItemPosition() != currentFeedPosition && exoPlayer.playWhenReady) {
                    exoPlayer.setPlayWhenReady(false)
                    setFareEditable(true)
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val manager: LinearLayoutManager =
                    mBinding.recyclerList.layoutManager as LinearLayoutManager
                val firstVisibleItemPosition: Int = manager.findFirstVisibleItemPosition()
                val lastVisibleItemPosition: Int = manager.findLastVisibleItemPosition()
                when {
                    dy > 0 -> {
                        // Only scrolling down past the highest position bound so far triggers a
                        // bind, and only the row at pendingCount + 1 is bound. For example, with
                        // pendingCount 3 and the last visible row 6, row 4 is bound on this scroll
                        // event. The lookup returns null if that row is not attached.
                        if (pendingCount < lastVisibleItemPosition) {

                            val newFoundViewHolder =
                                mBinding.recyclerList.findViewHolderForAdapterPosition(
                                    pendingCount + 1
                                )
                            setPassengerCount(lastVisibleItemPosition)
                            // Survey, pick-up fare and service type holders need their adapter
                            // position when bound. The others are bound with null.
                            val shouldBindWithPosition =
                                newFoundViewHolder is SurveyViewHolder || newFoundViewHolder is BookingTrackingPickUpFareViewHolder || newFoundViewHolder is DtsServiceTypeViewHolder
                            if (shouldBindWithPosition) {
                                bindFeedViewHolder(newFoundViewHolder, feeds2, newFoundViewHolder.position)
                            } else if(newFoundViewHolder is LanguagePetPrefViewHolder){
                                // Language/pet preference rows are not bound here while the sheet
                                // is expanded, because the STATE_EXPANDED handler binds rows 4 and
                                // above itself.
                                if(behaviour.state  != BottomSheetBehavior.STATE_EXPANDED){
                                    bindFeedViewHolder(newFoundViewHolder,feeds2,null)
                                }
                            }
                            else {
                                bindFeedViewHolder(newFoundViewHolder,feeds2,null)
                            }
                            AppLogger.debug("onScroll:: $dy recyclerViewScrollPosition: $pendingCount $newFoundViewHolder")
                        }
                    }
                    dy < 0 -> {
                        setPassengerCount(lastVisibleItemPosition)
                    }
                }
                AppLogger.debug("onScroll:: $dy recyclerViewScrollPosition: ${pendingCount}")
                if (currentFeedPosition != -1) {
                    // The video keeps playing while any part of its row is visible, even a partly
                    // visible one, and resumes only while the fare upsell is shown. Scrolling it
                    // fully out of view pauses it and unlocks fare editing, so editing is never
                    // allowed during playback.
                    if(currentFeedPosition in firstVisibleItemPosition..lastVisibleItemPosition) {
                        if (isFareUpsellShown && !exoPlayer.playWhenReady) {
                            exoPlayer.setPlayWhenReady(true)
                            setFareEditable(false)
                        }
                    } else if (exoPlayer.playWhenReady) {
                        exoPlayer.setPlayWhenReady(false)
                        setFareEditable(true)
                    }
                }
            }
        })
        bookingFeedAdapter.setTopItemClickListener(object : BookingTrackingTopItemClickListener {
            override fun onPlayPauseChanged(playWhenReady: Boolean) {
                setTripShareEnabled(true)
                exoPlayer.setPlayWhenReady(playWhenReady)
            }

            override fun onVolumeToggled(isEnabledVol: Boolean) {
                if (isEnabledVol) {
                    // Volume is either full (1.0) or muted (0.0); there are no levels in between.
                    exoPlayer.setVolume(1.0f)
                } else {
                    exoPlayer.setVolume(0.0f)
                }
            }

            override fun onPaymentModifiedClicked() {
            }

            override fun onVideoClicked(url: String, position: Int) {
                // Switching to a different feed resets the previously playing video and turns off
                // trip sharing. Tapping the same feed keeps its state.
                if (currentFeedPosition != position) {
                    setTripShareEnabled(false)
                    bookingFeedAdapter.resetVideoAt(currentFeedPosition)
                }
                setSelectedTabIndex(position)
                setMapPadding(position)
                // With pendingFlag set, the player already holds media, so it only resumes and
                // notifies the holder. Otherwise a new item is loaded and attached below;
                // attachPlayer is skipped in the resume case to avoid reattaching.
                if (pendingFlag) {
                    exoPlayer.setPlayWhenReady(true)
                    val playerLifecycle = mBinding.recyclerList.findViewHolderForAdapterPosition(position)
                    if(playerLifecycle is PlayerLifecycle){
                        playerLifecycle.onPlay()
                    }
                } else {
                    val mediaItem = MediaItem.fromUri(Uri.parse(url))
                    exoPlayer.setMediaItem(mediaItem)
                    // Seeking to currentPosition after setMediaItem carries the old offset into
                    // the new item instead of starting at zero.
                    exoPlayer.seekTo(exoPlayer.currentPosition)
                    // Repeat mode 0 is Player.REPEAT_MODE_OFF, so playback ends and STATE_ENDED is
                    // reported.
                    exoPlayer.setRepeatMode(0)
                    exoPlayer.setPlayWhenReady(true)
                    exoPlayer.prepare()
                }
                val playerLifecycle = mBinding.recyclerList.findViewHolderForAdapterPosition(position)
                if (playerLifecycle is PlayerLifecycle && !pendingFlag) {
                    playerLifecycle.attachPlayer(exoPlayer)
                }
            }
        })
        exoPlayer.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(state: Int) {
                // ExoPlayer state 4 is Player.STATE_ENDED. The holder at currentFeedPosition is
                // told playback finished only if it is still attached and implements
                // PlayerLifecycle; otherwise the event is dropped.
                if (state == 4) {
                    val playerLifecycle = mBinding.recyclerList.findViewHolderForAdapterPosition(currentFeedPosition)
                    if(playerLifecycle is PlayerLifecycle){
                        playerLifecycle.onPlaybackEnded()
                    }
                }
                // State 3 is Player.STATE_READY. It fires after prepare() and again after
                // buffering, so onPlay() can reach the same holder more than once.
                if (state == 3) {
                    val playerLifecycle = mBinding.recyclerList.findViewHolderForAdapterPosition(currentFeedPosition)
                    if(playerLifecycle is PlayerLifecycle){
                        playerLifecycle.onPlay()
                    }
                }
            }
        })

        // Trigger share trip coach mark with proper delay
        if (appPreferences.shareTripDetailsCoachMark) {
            val shareCta = mBinding.shareCta as View
            // If the share button has not been laid out yet, the decision waits for its next
            // layout pass. The listener removes itself first, so it runs only once.
            if (!shareCta.isLaidOut || shareCta.isLayoutRequested) {
                shareCta.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                        v.removeOnLayoutChangeListener(this)
                        // A visible, non-zero-sized button clears the coach-mark flag after 1500
                        // ms. Otherwise the coach mark is shown after 500 ms.
                        if (v.isShown && v.width > 0 && v.height > 0) {
                            v.postDelayed({
                                appPreferences.shareTripDetailsCoachMark = false
                            }, 1500)
                        } else {
                            v.postDelayed({
                                showShareCoachMark()
                            }, 500)
                        }
                    }
                })
            } else {
                if (shareCta.isShown && shareCta.width > 0 && shareCta.height > 0) {
                    shareCta.postDelayed({
                        appPreferences.shareTripDetailsCoachMark = false
                    }, 1500)
                } else {
                    shareCta.postDelayed({
                        showShareCoachMark()
                    }, 500)
                }
            }
        }
    }

}
