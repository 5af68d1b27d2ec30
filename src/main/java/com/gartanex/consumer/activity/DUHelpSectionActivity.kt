/*
 * Shows a list of help questions and answers in a RecyclerView, chosen from the intent's own FAQ
 * list or from the app-wide help FAQ response, and logs an analytics event when a question is
 * clicked. onCreate reads the intent extras first, then builds the toolbar and adapter, picks the
 * FAQ list, hands it to the adapter and finally registers the click listener. The drive state is
 * used twice: to pick a list in getFaqsForState and to configure the adapter. The query properties
 * read in onCreate are kept for trackCsQueryClicked, which runs later on each question click.
 */
package com.gartanex.consumer.activity

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import adapters.FaqAdapter
import app.binding.ListScreenBinding4
import com.gartanex.consumer.AppController
import com.gartanex.consumer.R
import com.gartanex.consumer.model.dts.Faq
import com.gartanex.consumer.model.helpfaqs.HelpFaqResponse
import com.gartanex.consumer.model.helpfaqs.misc.HelpFaqData
import com.gartanex.consumer.util.AppConstants
import com.gartanex.consumer.util.AppUtils
import com.gartanex.consumer.util.misc.ListItemDecorator
import com.gartanex.consumer.util.misc.GalmeRixAnalyticsUtil
import com.gartanex.consumer.util.misc.GalmeRixAnalyticsUtil.CSQueryEventProperties
import com.gartanex.consumer.util.misc.AppUtils.pxToDp

class DUHelpSectionActivity : AppCompatActivity() {

    lateinit var adapter: FaqAdapter
    lateinit var faqRecyclerView: RecyclerView
    lateinit var toolbar: Toolbar
    lateinit var helpFaqResponse: HelpFaqResponse

    lateinit var driveu_icon: ImageView
    private lateinit var mBinding: ListScreenBinding4

    lateinit var actionBack: ImageView
    lateinit var action_title: TextView
    lateinit var actionSubtitle: TextView
    private var b2bFromProfile: Boolean = false
    /**
     * Stays "N/A" when the intent has no DRIVE_STATE_KEY; getFaqsForState then falls through to
     * the pending list unless one of the AppConstants statuses equals that text.
     */
    private var driveState: String = "N/A"
    /**
     * Only read when the query properties' screen is "dts"; in every other case the list comes
     * from helpFaqResponse.
     */
    private var helpAndSupportFaqs: ArrayList<Faq>? = null
    /**
     * When null, question clicks send no analytics event at all.
     */
    private var csQueryProperties: CSQueryEventProperties? = null

    private fun handleBackClick(activity: DUHelpSectionActivity, view: View) {
        activity.onBackPressed()
    }

    /**
     * Combines the clicked question and its position with the properties stored in onCreate; a
     * missing ctaName is sent as "Help" and every other missing field as an empty string.
     */
    private fun trackCsQueryClicked(
        activity: DUHelpSectionActivity,
        questionText: String,
        position: String
    ) {
        activity.csQueryProperties?.let { properties ->
            GalmeRixAnalyticsUtil.csQueryClickedEvent(
                properties.ctaName ?: "Help",
                properties.bookingId ?: "",
                properties.bookingStatus ?: "",
                properties.screen ?: "",
                properties.eta ?: "",
                properties.serviceName ?: "",
                questionText,
                position
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppUtils.adjustFontScale(resources.configuration,this)
        if (intent.hasExtra("DRIVE_STATE_KEY")) {
            // The key being present is taken to mean its value is a non-null string.
            driveState = intent.extras!!.getString("DRIVE_STATE_KEY")!!
        }
        helpAndSupportFaqs = intent.getParcelableArrayListExtra("HELP AND SUPPORT FAQS")
        mBinding = ListScreenBinding4.inflate(layoutInflater)
        setContentView(mBinding.rootView)

        // The extra must be a CSQueryEventProperties or absent, in which case the cast yields
        // null.
        csQueryProperties = intent.getSerializableExtra("cs_query") as CSQueryEventProperties?
        if (AppController.getInstance() != null) {
            // This is the only assignment of helpFaqResponse, which the non-"dts" branches below
            // pass to getFaqsForState.
            helpFaqResponse = AppController.getInstance()!!.getHelpFaqResponse()!!
        }

        toolbar = mBinding.footerBinding.toolbar
        faqRecyclerView = mBinding.recyclerView

        actionBack = toolbar.findViewById(R.id.action_back)
        driveu_icon = toolbar.findViewById(R.id.driveu_icon)
        action_title = toolbar.findViewById(R.id.action_title)
        actionSubtitle = toolbar.findViewById(R.id.action_subtitle)
        if (intent.hasExtra("B2B_FROM_PROFILE")) {
            b2bFromProfile = intent.getBooleanExtra("B2B_FROM_PROFILE", false)
        }
        driveu_icon.visibility = View.GONE
        action_title.text = "Help"
        action_title.setTypeface(null, Typeface.BOLD)
        action_title.visibility = View.VISIBLE
        actionBack.visibility = View.VISIBLE
        // Routing through onBackPressed means the toolbar arrow also releases the adapter.
        actionBack.setOnClickListener { handleBackClick(this, it) }
        setSupportActionBar(toolbar)

        // The drive state goes to the adapter here and again in setData below.
        adapter = FaqAdapter(driveState)
        faqRecyclerView.adapter = adapter
        faqRecyclerView.itemAnimator = DefaultItemAnimator()
        faqRecyclerView.layoutManager = LinearLayoutManager(this)
        faqRecyclerView.addItemDecoration(
            ListItemDecorator(
                pxToDp(1, this)
            )
        )
        // Determine which FAQs to show based on csQueryProperties.screen
        var helpFaqData: ArrayList<HelpFaqData> = ArrayList()

        // Order of precedence: screen "dts" wins over b2bFromProfile, which wins over driveState;
        // for example, "dts" with an empty intent list shows an empty list even when
        // b2bFromProfile is true.
        if (csQueryProperties?.screen == "dts") {
            // Use the FAQs passed in the intent
            if (!helpAndSupportFaqs.isNullOrEmpty()) {
                val tempList: ArrayList<HelpFaqData> = ArrayList()
                for (faq in helpAndSupportFaqs!!) {
                    // Null fields become empty strings, passed in the order answer, question,
                    // faqTag, channelTag.
                    tempList.add(
                        HelpFaqData(
                            faq.answer ?: "",
                            faq.question ?: "",
                            faq.faqTag ?: "",
                            faq.channelTag ?: ""
                        )
                    )
                }
                helpFaqData = tempList
            }
        } else if (b2bFromProfile) {
            helpFaqData = getFaqsForState(AppConstants.B2B_HELP_STATUS, helpFaqResponse)
        } else {
            helpFaqData = getFaqsForState(driveState, helpFaqResponse)
        }

        // The data is set before notifyDataSetChanged so the first layout already shows the chosen
        // list.
        adapter.setData(helpFaqData, driveState)
        adapter.notifyDataSetChanged()

        adapter.setOnQuestionClickListener { questionText, position ->
            trackCsQueryClicked(this, questionText, position)
        }
    }

    /**
     * Compares without regard to case and returns the first match, so "CANCELLED" and "cancelled"
     * both give cancelledFaq; any unmatched state gives pendingFaq.
     */
    fun getFaqsForState(state: String, data: HelpFaqResponse): ArrayList<HelpFaqData> {
        return when {
            state.equals(AppConstants.PENDING_STATUS, ignoreCase = true) -> data.helpFaqOptions.pendingFaq
            state.equals(AppConstants.CONFIRM_STATUS, ignoreCase = true) -> data.helpFaqOptions.confirmedFaq
            state.equals("cancelled", ignoreCase = true) -> data.helpFaqOptions.cancelledFaq
            state.equals(AppConstants.ON_WAY_STATUS, ignoreCase = true) -> data.helpFaqOptions.driverOnWayFaq
            state.equals(AppConstants.DRIVER_ASSIGNED, ignoreCase = true) -> data.helpFaqOptions.driverAssignedFaq
            state.equals(AppConstants.ONGOING_STATUS, ignoreCase = true) -> data.helpFaqOptions.runningFaq
            state.equals(AppConstants.DONE_STATUS, ignoreCase = true) -> data.helpFaqOptions.doneFaq
            state.equals(AppConstants.B2B_HELP_STATUS, ignoreCase = true) -> data.b2bFAQs
            else -> data.helpFaqOptions.pendingFaq
        }
    }

    /**
     * The adapter is released after the default back handling has run.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        adapter.release()
    }
}
