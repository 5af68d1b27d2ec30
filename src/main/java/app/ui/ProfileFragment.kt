/*
 * Runs a profile screen that shows the user's name, email, mobile, GSTIN and usage stats, switches
 * between filled and empty layouts for name and email, opens edit bottom sheets, and handles
 * sign-out. onCreateView inflates the binding, reads the "provider_name" and "source" arguments
 * and logs an analytics event. onViewCreated sets the layout state and the name and email click
 * listeners. onActivityCreated registers on the bus, injects dependencies, attaches the presenter,
 * wires throttled clicks and may open an edit sheet at once. onResume pushes the cached user and
 * config to the presenter, edit sheets report back through onDetailsSubmit, and onProfileUpdate
 * refreshes the screen.
 */
package app.ui

import profile.CarServiceAddressPresenter
import app.presenter.ProfilePresenter
import app.presenter.ProfileView

import app.binding.LoginFormBinding
import app.binding.FragmentProfileBinding

import app.di.CleverTapProfileTracker

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import logging.AppLogger
import com.jakewharton.rxbinding2.view.RxView
import app.session.UserSession

import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.gartanex.consumer.AppController
import com.gartanex.consumer.R
import com.gartanex.consumer.activity.ConfigScreenActivity
import com.gartanex.consumer.activity.LaunchBaseDrawerActivity
import com.gartanex.consumer.model.ProfileInfo
import com.gartanex.consumer.model.User
import com.gartanex.consumer.model.rest.config.UserConfigResponse
import com.gartanex.consumer.util.AppPreferences
import com.gartanex.consumer.util.AppUtils
import com.gartanex.consumer.util.BusProvider
import com.gartanex.consumer.util.addClickThrottling
import com.gartanex.consumer.util.delegates.ClevertapEventsPayloadDelegate
import com.gartanex.consumer.util.delegates.EditProfileDelegate
import com.gartanex.consumer.util.misc.ProfileDetailsAnalyticsUtil
import com.gartanex.consumer.view.SignOutDialogView

import java.text.SimpleDateFormat
import java.util.Date

class ProfileFragment : BaseFragment(), ProfileView, EditProfileDelegate.ProfileDetailsSubmitClickListener {

    /**
     * Assigned in onCreateView; every other method reads it, so none of them may run before the
     * view is inflated.
     */
    private lateinit var binding: FragmentProfileBinding
    /**
     * Not assigned in this class; the inject call in onActivityCreated runs before its first use
     * in attachView.
     */
    lateinit var presenter: ProfilePresenter

    lateinit var editPresenter: CarServiceAddressPresenter

    lateinit var appPreferences: AppPreferences
    /**
     * Rebuilt on each showSignOutDialog call; the listener's dismiss calls act on whichever dialog
     * was created last.
     */
    private lateinit var signOutDialog: AlertDialog

    /**
     * Read from arguments; "name" or "email" makes onActivityCreated open that edit sheet straight
     * away, and any other value, or null, opens none.
     */
    private var providerName: String? = null
    private var source: String? = null

    /**
     * Captured once in init; onResume and onProfileUpdate pass these same references with !!, so a
     * null here crashes those calls.
     */
    private var user: User? = null
    private var userConfig: UserConfigResponse? = null

    init {
        user = AppController.getInstance().user
        userConfig = AppController.getInstance().userConfig
    }

    /**
     * A non-empty name shows the profile card with a 10dp top margin (20px at density 2.0) and
     * hides the name entry row; an empty name hides the card, zeroes its margin and shows the
     * entry row with the nameDesc hint.
     */
    private fun updateProfileViews() {
        if (user?.name?.isNotEmpty() == true) {
            binding.cvProfile.visibility = View.VISIBLE
            binding.nameEditLayout.visibility = View.GONE
            binding.view1.visibility = View.GONE

            val params = binding.cvProfile.layoutParams as ViewGroup.MarginLayoutParams
            params.topMargin = (10f * binding.root.resources.displayMetrics.density).toInt()
            binding.cvProfile.layoutParams = params
        } else {
            binding.nameDescTextView.text = AppController.getInstance().accountData?.nameDesc ?: ""
            binding.cvProfile.visibility = View.GONE
            binding.profileNameTextView.visibility = View.VISIBLE
            binding.nameEditLayout.visibility = View.VISIBLE
            binding.profileNameTextView.text = ""

            val params = binding.cvProfile.layoutParams as ViewGroup.MarginLayoutParams
            params.topMargin = (0f * binding.root.resources.displayMetrics.density).toInt()
            binding.cvProfile.layoutParams = params
        }

        // A known email shows the filled email row; otherwise the empty row gets a 15dp top margin
        // on view3 and a hint text chosen by whether a name exists.
        if (user?.email?.isNotEmpty() == true) {
            binding.emailEditLayout.visibility = View.VISIBLE
            binding.emailEditLayoutEmpty.visibility = View.GONE
            binding.profileEditNameDescTextViewEmpty.visibility = View.GONE
            binding.ivEmailArrow.visibility = View.GONE
            binding.view4.visibility = View.VISIBLE
            binding.view3.visibility = View.GONE
        } else {
            binding.emailEditLayout.visibility = View.GONE
            binding.emailEditLayoutEmpty.visibility = View.VISIBLE
            binding.profileEditNameDescTextViewEmpty.visibility = View.VISIBLE
            binding.ivEmailArrow.visibility = View.VISIBLE

            val params = binding.view3.layoutParams as ViewGroup.MarginLayoutParams
            params.topMargin = (15f * binding.root.resources.displayMetrics.density).toInt()
            binding.view3.layoutParams = params

            if (user?.name?.isNotEmpty() == true) {
                binding.profileEditNameDescTextViewEmpty.text = AppController.getInstance().accountData?.nameExistsEmailDesc ?: ""
            } else {
                binding.profileEditNameDescTextViewEmpty.text = AppController.getInstance().accountData?.emailDesc ?: ""
            }
        }
    }

    // Current user from the app controller, tagged with the uuid from the user config
    private fun buildUserWithId() = AppController.getInstance().user?.apply {
        // apply sets userId on the object the getter returned and yields that same object; !!
        // throws when the controller holds no user.
        userId = AppController.getInstance().userConfig?.uuid
    }!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentProfileBinding.inflate(inflater, container, false)

        // With no arguments both fields stay null; source then reaches analytics and the edit
        // calls as "".
        providerName = arguments?.getString("provider_name")
        source = arguments?.getString("source")

        // Fires on every view creation, including when the fragment returns from the back stack.
        val nameStatus = ClevertapEventsPayloadDelegate.getUserNameStatus()
        val emailStatus = ClevertapEventsPayloadDelegate.getUserEmailStatus()
        ProfileDetailsAnalyticsUtil.profileDetailsOpened(
            nameStatus,
            emailStatus,
            source ?: "",
            ClevertapEventsPayloadDelegate.getNewUserStatus(),
            ClevertapEventsPayloadDelegate.getCityName()
        )

        return binding.root
    }

    private fun setupClickListeners() {
        // Tapping the filled email row forwards to the empty row's listener, so both rows open the
        // same email sheet.
        val profileScreen = binding.emailEditLayout

        val emailEnterThrottle = RxView.clicks(profileScreen)
            .map { Unit }
            .addClickThrottling()

        emailEnterThrottle.subscribe { onEmailLayoutClick() }

        val editGstThrottle = RxView.clicks(this.binding.gstEditLayout)
            .map { Unit }
            .addClickThrottling()


        editGstThrottle.subscribe { onGstEditClick() }

        // The terms button belongs to the host drawer activity, reached through its static
        // instance; if either is missing, only a log line is written and no listener is set.
        val launchBaseDrawerActivity = LaunchBaseDrawerActivity.getInstance()
        val button = launchBaseDrawerActivity?.subtitleView
        if (button != null) {
            RxView.clicks(button)
                .map {
                }
                .addClickThrottling().subscribe {
                    onTcButtonClick()

                }
        } else {
            AppLogger.log("tcButton or instance is null")
        }

    }


    private fun onEmailLayoutClick() {
        // callOnClick runs the listener set in onViewCreated directly, even while the empty row is
        // hidden.
        binding.emailEditLayoutEmpty.callOnClick()
    }

    private fun onGstEditClick() {
        presenter.openEditProfile(buildUserWithId(), false)
    }

    private fun onTcButtonClick() {
        presenter.openTermsAndConditions()
    }

    /**
     * The sheet's second label is fixed to "profile" here; the sheet opened from onActivityCreated
     * passes source instead.
     */
    private fun onNameEditClick(view: View) {

        EditProfileDelegate(
            requireContext(),
            "profile",
            "profile",
            this,
            editPresenter
        ).showEditProfileBottomSheet("username", "Please add your name to help with communications?", "Save Name")
    }

    private fun onEmailEditClick(view: View) {

        EditProfileDelegate(requireContext(), "profile", "profile", this, editPresenter)
            .showEditProfileBottomSheet("email", "Please add email to get booking information", "Save Email")
    }

    override fun showProfile(profileInfo: ProfileInfo) {
        binding.logoTextView.text = profileInfo.logoText
        binding.profileNameTextView.text = profileInfo.name
        binding.emailTextView.text = profileInfo.email
        // A mobile of "9876543210" is shown as "+91-9876543210".
        binding.mobileTextView.text = String.format("%s%s", "+91-", profileInfo.mobile)
        // isNullOrEmpty covers null and "", and isBlank also catches whitespace-only values such
        // as "  "; each of these shows the placeholder.
        if (profileInfo.gst.isNullOrEmpty() || profileInfo.gst?.isBlank() == true) {
            binding.gstTextView.text = "Add GSTIN"
        } else {
            binding.gstTextView.text = profileInfo.gst
        }
    }

    override fun showUserConfig(userConfigResponse: UserConfigResponse) {
        binding.memberSinceTextView.text = userConfigResponse.memberSince
        binding.captionText.text = userConfigResponse.drivesDone.toString()
        binding.subtitleText.text = "${userConfigResponse.hoursTravelled}+"
        binding.headerText.text = "${userConfigResponse.activeMonths.toString()}+"
        // passStatus 0 or 2 hides the pass card; every other value shows it with the validity
        // line.
        if (userConfigResponse.passConfig.passStatus == 0 || userConfigResponse.passConfig.passStatus == 2) {
            binding.cardTop.visibility = View.GONE
        } else {
            binding.cardTop.visibility = View.VISIBLE
            val validTillFormat =
                SimpleDateFormat("dd/MM/yyyy")
            // validTill must be in dd/MM/yyyy or parse throws ParseException; the reformat
            // replaces the month number with its short name in the default locale.
            val validTillDate: Date = validTillFormat.parse(
                userConfigResponse.passConfig.validTill,
            )
            val formattedDate = SimpleDateFormat("dd MMM yyyy").format(validTillDate)
            binding.validTillTextView.text = "Valid Till: $formattedDate"
        }
    }

    override fun showSignOutDialog() {
        // requireActivity throws when the fragment is detached, so the dialog is built only while
        // it is added.
        if (isAdded) {
            val alertDialogBuilder = AlertDialog.Builder(requireActivity())
            alertDialogBuilder.setCancelable(false)
            val message = getString(R.string.dialog_message_sign_out)
            val signOutDialogView = SignOutDialogView(context, message, object : SignOutDialogView.ActionListener {
                override fun onNoSelected() {
                    signOutDialog.dismiss()
                }

                // Preferences and session are cleared before launch; CLEAR_TASK together with
                // NEW_TASK empties the task, so Back cannot return to signed-in screens.
                override fun onYesSelected() {
                    appPreferences.clear()
                    UserSession.current.reset()
                    signOutDialog.dismiss()
                    val configIntent = Intent(activity!!.applicationContext, ConfigScreenActivity::class.java)
                    configIntent.flags =
                        Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(configIntent)
                    activity!!.finish()
                }
            })
            alertDialogBuilder.setView(signOutDialogView)
            signOutDialog = alertDialogBuilder.create()
            signOutDialog.show()
        }
    }

    override fun onDetailsSubmit(
        name: String,
        email: String,
        sheetBinding: LoginFormBinding?,
        bottomSheetDialog: BottomSheetDialog?,
        fieldType: String?
    ) {
        // The two calls differ only in their last argument: source "account" sends "profile", any
        // other source is sent as is, and null becomes "".
        val isFromAccount = source == "account"

        // id comes from the user cached at construction, while mobile comes from the controller's
        // current user; if that user is null, mobile becomes the text "null".
        val id = user?.userId ?: ""

        // An empty field falls back to the stored value, so saving only the email keeps the
        // existing name, and the reverse.
        val userName = if (name.isEmpty()) {
            AppController.getInstance().user?.name ?: ""
        } else name

        val userEmail = if (email.isEmpty()) {
            AppController.getInstance().user?.email ?: ""
        } else email

        val userInfo = AppController.getInstance().user
        val mobile = userInfo?.userId.toString()

        val gst = user?.gst ?: ""

        if (isFromAccount) {
            editPresenter.editUserProfile(
                id,
                userName,
                userEmail,
                mobile,
                gst,
                false,
                context,
                fieldType ?: "",
                "profile",
                "profile",
            )
        } else {
            editPresenter.editUserProfile(
                id,
                userName,
                userEmail,
                mobile,
                gst,
                false,
                context,
                fieldType ?: "",
                "profile",
                source ?: ""
            )
        }
    }

    /**
     * Deliberately a no-op; email validation needs no action on this screen.
     */
    override fun onEmailValidate() {
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        try {
            // An IllegalArgumentException from register is swallowed so the rest of setup still
            // runs.
            BusProvider.getBus().register(this)
        } catch (_: IllegalArgumentException) {
        }
        // Inject dependencies through the profile subcomponent
        AppController.getInstance().cleverTapHelper.plus(CleverTapProfileTracker()).inject(this)
        presenter.attachView(this)

        setupClickListeners()

        Glide.with(requireContext()).load(R.drawable.profile_background).into(binding.iconImage)
        Glide.with(requireContext()).load(R.drawable.profile_image1).into(binding.profileImageView)
        Glide.with(requireContext()).load(R.drawable.close_grey).into(binding.closeIcon)

        // Chooses which sheet opens on arrival; the sheet is tagged with the caller's source
        // rather than "profile".
        when (providerName) {
            "name" -> {
                EditProfileDelegate(
                    requireContext(),
                    "profile",
                    source ?: "",
                    this,
                    editPresenter
                )
                    .showEditProfileBottomSheet(
                        "username",
                        "Please add your name to help with communications?",
                        "Save Name"
                    )
            }

            "email" -> {
                EditProfileDelegate(
                    requireContext(),
                    "profile",
                    source ?: "",
                    this,
                    editPresenter
                ).showEditProfileBottomSheet(
                    "email",
                    "Please add email to get booking information",
                    "Save Email"
                )

            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Paired with the register call in onActivityCreated, so the bus stops delivering to this
        // fragment once it is destroyed.
        BusProvider.getBus().unregister(this)
    }

    override fun onProfileUpdate(email: String) {
        // Re-sends the same cached objects captured in init, then recomputes which name and email
        // layouts are visible.
        presenter.updateUser(user!!)
        presenter.updateUserConfig(userConfig!!)
        updateProfileViews()
    }

    override fun onResume() {
        super.onResume()
        // Refreshes the shown data every time the screen returns to the foreground; a null cached
        // user or config crashes here.
        presenter.updateUser(user!!)
        presenter.updateUserConfig(userConfig!!)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        updateProfileViews()

        // Handles taps on the empty email row directly and, through callOnClick, taps on the
        // filled row too.
        binding.emailEditLayoutEmpty.setOnClickListener { v: View ->

            onEmailEditClick(v)

        }

        binding.nameEditLayout.setOnClickListener { v: View -> onNameEditClick(v) }

        if (context != null) {
            AppUtils.adjustFontScale(resources.configuration, context)
        }
    }

    override fun openEditProfileFragment(user: User, isEmailClicked: Boolean) {
        val fragmentTransaction = activity?.supportFragmentManager?.beginTransaction()
        val editProfileFragment = EditProfileFragment()
        val bundle = Bundle()
        // The user travels as a JSON string under "user", with "fromEmail" as a flag;
        // onGstEditClick always passes false.
        bundle.putString("user", Gson().toJson(user))
        bundle.putBoolean("fromEmail", isEmailClicked)
        editProfileFragment.arguments = bundle
        // The fragment is added over the activity content rather than replacing it, and the
        // back-stack entry lets Back remove it; with no activity, nothing happens.
        fragmentTransaction?.add(android.R.id.content, editProfileFragment, "EditProfileFragment")
        fragmentTransaction?.addToBackStack(null)
        fragmentTransaction?.commit()
    }
}
