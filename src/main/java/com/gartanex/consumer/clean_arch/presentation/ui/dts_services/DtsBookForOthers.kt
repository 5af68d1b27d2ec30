package com.gartanex.consumer.clean_arch.presentation.ui.dts_services

import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import android.app.Activity
import android.os.Build
import android.view.Window
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.Dp
import coil.compose.AsyncImage
import com.gartanex.consumer.AppController
import com.gartanex.consumer.R
import com.gartanex.consumer.clean_arch.common.DuProgressLoader
import com.gartanex.consumer.clean_arch.domain.intent.ModifyDtsState
import com.gartanex.consumer.model.DtsDefaultResponse
import com.gartanex.consumer.model.dts.BookingTrackingDetails
import com.gartanex.consumer.model.dts.Detail
import com.gartanex.consumer.model.dts.Payload
import com.gartanex.consumer.model.dts.ShareDriveDetails
import com.gartanex.consumer.util.delegates.ClevertapEventsPayloadDelegate
import com.gartanex.consumer.util.misc.AppUtils
import com.gartanex.consumer.util.misc.DtsAnalyticsEvent
import app.viewmodel.dts.BookingTrackingViewModel
import com.gartanex.consumer.viewmodel.dts.DtsDefaultThrowable

/**
 * DTS Book for Others Screen
 */

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DtsBookForOthers(
    form: DtsForm?,
    openSheet: MutableState<Boolean?>,
    type: String? = null,
    sheetState: SheetState? = null,
    isEdit: MutableState<Boolean?>? = null,
    onMoreDetailsClick: (() -> Unit)? = null,
    modifier: Modifier = Modifier,
) {
    // screenHeightDp comes from the configuration, so rotation recomposes this with the new
    // height.
    val configuration = LocalConfiguration.current
    val screenHeight = configuration.screenHeightDp.dp
    
    // Return early if not for self
    if (type != "self") return
    
    // Handle modal bottom sheet
    if (openSheet.value == true) {
        // Dismissing by swipe or outside tap also sets isEdit to true and fires
        // onMoreDetailsClick. Closing through Save only clears openSheet and does not run this
        // callback.
        DtsBookingBottomSheetScaffold(
            onDismissRequest = {
                openSheet.value = false
                isEdit?.value = true
                onMoreDetailsClick?.invoke()
            },
            windowInsets = WindowInsets(0, 0, 0, 0),
            containerColor = DtsWhite,
            content = { innerPadding ->
                Box(
                    modifier = Modifier
                        .padding(innerPadding)
                        .height(screenHeight * 0.9f)
                ) {
                    // The content box is 90% of the screen height. For example, a 800dp tall
                    // screen gives a 720dp sheet body.
                    UpdateContactBottomSheetContainer(
                        form = form,
                        sheetState = sheetState,
                        openSheet = openSheet
                    )
                }
            }
        )
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun UpdateContactBottomSheetContainer(
    form: DtsForm?,
    sheetState: SheetState?,
    openSheet: MutableState<Boolean?>
) {
    val scope = rememberCoroutineScope()
    // Name state
    var name by remember { 
        // The initial value is fixed when the sheet is first composed. The "Guest Name" field wins
        // over "Name", which wins over the host user's name, and an empty string is the last
        // resort. A later change to form does not reset the typed text.
        mutableStateOf(
            form?.fields?.find { it.name == "Guest Name" }?.value
                ?: form?.fields?.find { it.name == "Name" }?.value
                ?: DtsHostUtils.getUserFromHost()?.name
                ?: ""
        )
    }
    // The same lookup order as the initial name, so the label comes from the field whose value was
    // used. With neither field present, the label is empty.
    val nameField = form?.fields?.find { it.name == "Guest Name" }
        ?: form?.fields?.find { it.name == "Name" }
    val nameInteractionSource = remember { MutableInteractionSource() }
    val isNameFocused by nameInteractionSource.collectIsFocusedAsState()
    // A plain Ref is used instead of compose state, so writing element does not trigger
    // recomposition by itself. It is read only when something else, such as a text change or a
    // focus change, recomposes this scope.
    val isNameError = remember { Ref.BooleanRef().apply { element = false } }
    // An errorMessage on "Guest Name" takes priority. If that field exists but has no
    // errorMessage, the "Name" field's message is tried before the fixed fallback.
    val nameErrorMessage = form?.fields?.find { it.name == "Guest Name" }?.errorMessage 
        ?: form?.fields?.find { it.name == "Name" }?.errorMessage 
        ?: "Enter a valid name"
    
    // Phone state
    var phoneNumber by remember { 
        // The form's "Phone" value is used first, then the host user's phone, then an empty
        // string. Like name, it is read only on first composition.
        mutableStateOf(
            form?.fields?.find { it.name == "Phone" }?.value
                ?: DtsHostUtils.getUserFromHost()?.phone
                ?: ""
        )
    }
    val phoneField = form?.fields?.find { it.name == "Phone" }
    val phoneInteractionSource = remember { MutableInteractionSource() }
    val isPhoneFocused by phoneInteractionSource.collectIsFocusedAsState()
    val isPhoneError = remember { Ref.BooleanRef().apply { element = false } }
    val phoneErrorMessage = form?.fields?.find { it.name == "Phone" }?.errorMessage ?: "Enter a valid phone number"
    
    // Reset errors when user changes input
    LaunchedEffect(name, phoneNumber) {
        isNameError.element = false
        isPhoneError.element = false
    }
    
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(DtsWhite)
            .padding(DtsTheme.spacing.space16)
    ) {
        // This is the drag-handle bar centred at the top of the sheet.
        Row(modifier = Modifier.align(Alignment.CenterHorizontally)) {
            Box(
                modifier = Modifier.size(
                    width = dimensionResource(id = com.gartanex.consumer.R.dimen._40dp),
                    height = dimensionResource(id = com.gartanex.consumer.R.dimen._5dp)
                ).clip(RoundedCornerShape(dimensionResource(id = com.gartanex.consumer.R.dimen._10dp)))
                    .background(COLOR_COLLECTED_THINGS)
            )
        }

        //  Title for the bottom sheet
        Text(
            text = form?.json ?: "Book for myself",
            style = DtsTheme.typography.h5.copy(
                fontWeight = FontWeight.Medium
            ),
            modifier = Modifier.padding(vertical = 8.dp)
        )

        Spacer(modifier = Modifier.height(16.dp))

        // Name TextField with error handling
        val nameText = name
        // This runs on every recomposition and overwrites the flag set by onValueChange and by the
        // LaunchedEffect. For the two guest-info forms, the error shown is whatever the current
        // text implies, so an empty name shows an error as soon as the sheet opens. For any other
        // form.json, no error is ever shown.
        isNameError.element = when (form?.json) {
            "host_merchant_guest_info" -> {
                // An empty name is always an error here. Otherwise the result follows isValidName.
                if (nameText.isEmpty()) true else !nameText.isValidName
            }

            "host_merchant_guest_info_without_guest" -> {
                if (nameText.isEmpty()) true else !nameText.isValidName
            }

            else -> false
        }
        
        // The indicator lines are made transparent, so the container Box border is the only
        // visible outline, and its colour follows error and focus state.
        BasicTextField(
            modifier = Modifier.fillMaxWidth(),
            value = name,
            onValueChange = { newValue ->
                name = newValue
                isNameError.element = false
            },
            interactionSource = nameInteractionSource,
            singleLine = true,
            decorationBox = { innerTextField ->
                TextFieldDefaults.DecorationBox(
                    value = name,
                    innerTextField = innerTextField,
                    enabled = true,
                    singleLine = true,
                    visualTransformation = VisualTransformation.None,
                    interactionSource = nameInteractionSource,
                    isError = isNameError.element,
                    label = {
                        Text(text = nameField?.name ?: "")
                    },
                    trailingIcon = {
                        if (name.isNotEmpty()) {
                            // Clearing the text through the button also changes name, which
                            // re-triggers the LaunchedEffect that resets both error flags.
                            IconButton(
                                onClick = { name = "" }
                            ) {
                                Text(
                                    text = "×",
                                    style = TextStyle(
                                        fontSize = 28.sp,
                                        fontWeight = FontWeight.W100,
                                        lineHeight = 30.sp,
                                        letterSpacing = (-0.2).sp,
                                        textAlign = TextAlign.Center
                                    )
                                )
                            }
                        }
                    },
                    supportingText = {
                        if (isNameError.element) {
                            Text(
                                text = nameErrorMessage,
                                color = Color(0xFFF15355)
                            )
                        }
                    },
                    colors = TextFieldDefaults.colors(
                        errorTextColor = Color(0xFFF15355),
                        focusedIndicatorColor = Color.Transparent,
                        unfocusedIndicatorColor = Color.Transparent,
                        errorIndicatorColor = Color.Transparent,
                        focusedLabelColor = Color(0xFF009D61),
                        unfocusedLabelColor = Color(0xFF9D9CA3),
                        errorLabelColor = Color(0xFFF15355),
                        errorCursorColor = Color(0xFFF15355),
                    ),
                    contentPadding = OutlinedTextFieldDefaults.contentPadding(),
                    container = {
                        Box(
                            modifier = Modifier
                                .border(
                                    1.dp,
                                    when {
                                        // Error red takes precedence over the focus green, so a
                                        // focused field with an error keeps the red border.
                                        isNameError.element -> Color(0xFFF15355)
                                        isNameFocused -> Color(0xFF009D61)
                                        else -> Color(0xFF9D9CA3)
                                    },
                                    MaterialTheme.shapes.small
                                )
                                .padding(
                                    horizontal = 16.dp,
                                    vertical = 8.dp
                                )
                        )
                    }
                )
            }
        )

        Spacer(modifier = Modifier.height(12.dp))

        // Phone TextField with error handling
        val phoneText = phoneNumber
        isPhoneError.element = when (form?.json) {
            "host_merchant_guest_info" -> {
                // An empty phone is always an error here. Otherwise the result follows
                // isValidPhone.
                if (phoneText.isEmpty()) true else !phoneText.isValidPhone
            }

            "host_merchant_guest_info_without_guest" -> {
                if (phoneText.isEmpty()) true else !phoneText.isValidPhone
            }

            else -> false
        }
        
        // Both maxLines = 1 and singleLine keep the phone input on one line.
        BasicTextField(
            modifier = Modifier.fillMaxWidth(),
            value = phoneNumber,
            onValueChange = { newValue ->
                phoneNumber = newValue
                isPhoneError.element = false
            },
            maxLines = 1,
            interactionSource = phoneInteractionSource,
            singleLine = true,
            decorationBox = { innerTextField ->
                TextFieldDefaults.DecorationBox(
                    value = phoneNumber,
                    innerTextField = innerTextField,
                    enabled = true,
                    singleLine = true,
                    visualTransformation = VisualTransformation.None,
                    interactionSource = phoneInteractionSource,
                    isError = isPhoneError.element,
                    label = {
                        Text(text = phoneField?.name ?: "")
                    },
                    trailingIcon = {
                        if (phoneNumber.isNotEmpty()) {
                            // Clearing the phone resets both error flags through the
                            // LaunchedEffect, the same as clearing the name.
                            IconButton(
                                onClick = { phoneNumber = "" }
                            ) {
                                Text(
                                    text = "×",
                                    style = TextStyle(
                                        fontSize = 28.sp,
                                        fontWeight = FontWeight.W100,
                                        lineHeight = 30.sp,
                                        letterSpacing = (-0.2).sp,
                                        textAlign = TextAlign.Center
                                    )
                                )
                            }
                        }
                    },
                    supportingText = {
                        if (isPhoneError.element) {
                            Text(
                                text = phoneErrorMessage,
                                color = Color(0xFFF15355)
                            )
                        }
                    },
                    colors = TextFieldDefaults.colors(
                        errorTextColor = Color(0xFFF15355),
                        focusedIndicatorColor = Color.Transparent,
                        unfocusedIndicatorColor = Color.Transparent,
                        errorIndicatorColor = Color.Transparent,
                        focusedLabelColor = Color(0xFF009D61),
                        unfocusedLabelColor = Color(0xFF9D9CA3),
                        errorLabelColor = Color(0xFFF15355),
                        errorCursorColor = Color(0xFFF15355),
                    ),
                    contentPadding = OutlinedTextFieldDefaults.contentPadding(),
                    container = {
                        Box(
                            modifier = Modifier
                                .border(
                                    1.dp,
                                    when {
                                        // Same precedence as the name border: error first, then
                                        // focus.
                                        isPhoneError.element -> Color(0xFFF15355)
                                        isPhoneFocused -> Color(0xFF009D61)
                                        else -> Color(0xFF9D9CA3)
                                    },
                                    MaterialTheme.shapes.small
                                )
                                .padding(
                                    horizontal = 16.dp,
                                    vertical = 8.dp
                                )
                        )
                    }
                )
            }
        )

        Spacer(modifier = Modifier.height(24.dp))


        // Save button
        DtsButton(
            text = "Save",
            onClick = {
                // Validate inputs before saving
                val isNameValid = when (form?.json) {
                    in listOf("host_merchant_guest_info", "host_merchant_guest_info_without_guest") -> {
                        // An empty value counts as invalid without calling isValidName, so the
                        // result does not depend on how that check treats an empty string.
                        if (name.isEmpty()) {
                            isNameError.element = true
                            false
                        } else {
                            val valid = name.isValidName
                            isNameError.element = !valid
                            valid
                        }
                    }
                    else -> {
                        // Forms other than the two guest-info types skip validation, so Save sends
                        // whatever is in the fields, including empty strings.
                        isNameError.element = false
                        true
                    }
                }
                
                val isPhoneValid = when (form?.json) {
                    in listOf("host_merchant_guest_info", "host_merchant_guest_info_without_guest") -> {
                        if (phoneNumber.isEmpty()) {
                            isPhoneError.element = true
                            false
                        } else {
                            val valid = phoneNumber.isValidPhone
                            isPhoneError.element = !valid
                            valid
                        }
                    }
                    else -> {
                        isPhoneError.element = false
                        true
                    }
                }


                if (isNameValid && isPhoneValid) {
                    // Sent only when both fields pass. The bundle always carries type "guest" and
                    // quantity 1, whatever form.json was, and name and phone go in exactly as
                    // typed.
                    DtsHostCommunicationChannel.sendEventInquiry(
                        Bundle().apply {
                            putString("type", "guest")
                            putString("name", name)
                            putInt("quantity", 1)
                            putString("phone", phoneNumber)
                        }
                    )

                    // The hide animation is awaited before openSheet is cleared. Clearing it first
                    // would drop the scaffold from composition while the sheet is still animating.
                    // When sheetState is null, the flag is cleared right away.
                    scope.launch {
                        sheetState?.hide()
                        openSheet.value = false
                    }
                }
            },
            modifier = Modifier.fillMaxWidth()
        )
    }
}

@Composable
fun BookForOthersContainer(
    shareDriveDetails: ShareDriveDetails? = null,
    secondaryContactScreenDetail: Detail? = null,
    onSecondaryContactClick: () -> Unit = {},
    bookingTrackingDetails: BookingTrackingDetails? = null,
    source: String,
    viewModel: BookingTrackingViewModel,
    index: Int? = null
) {
    Column {
        // Without share-drive details this row sits under other content, so a divider and gap
        // separate it; inside the share sheet the bordered card below does that job instead.
        if (shareDriveDetails == null) {
            HorizontalDivider(
                color = Color(0xFFE6E6E8)
            )

            Spacer(modifier = Modifier.height(16.dp))
        }

        // Despite its name, this value is a padding modifier, not a height. It adds 24dp of bottom
        // padding only on API 35 and newer, and only when the passed detail is the
        // "add_secondary_contact" entry of the first feed.
        val minHeight =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                val secondaryContactDetail =
                    bookingTrackingDetails
                        ?.feeds
                        ?.firstOrNull()
                        ?.details
                        ?.firstOrNull { it.screen == "add_secondary_contact" }

                // This compares with data-class or reference equality, so it only matches when the
                // caller passed that same detail (or one equal to it). If both are null, it also
                // matches and the padding is applied.
                if (secondaryContactDetail == secondaryContactScreenDetail) {
                    Modifier.padding(top = 0.dp, bottom = 24.dp)
                } else {
                    Modifier
                }
            } else {
                Modifier
            }

        // The border and the padding below are applied only inside the share-trip sheet, where
        // shareDriveDetails is non-null, so there the row draws as an outlined card.
        val containerModifier =
            Modifier
                .fillMaxWidth()
                .then(minHeight)
                .then(
                    if (shareDriveDetails != null) {
                        Modifier.border(
                            width = 1.dp,
                            color = Color(0xFFE6E6E8),
                            shape = RoundedCornerShape(8.dp)
                        )
                    } else {
                        Modifier
                    }
                )

        Row(
            modifier =
                containerModifier
                    .padding(
                        start = if (shareDriveDetails != null) 16.dp else 0.dp,
                        top = if (shareDriveDetails != null) 16.dp else 0.dp,
                        end = 3.dp,
                        bottom = if (shareDriveDetails != null) 16.dp else 0.dp
                    )
        ) {
            // Share-drive data takes priority over the secondary-contact detail. With neither, the
            // model is "", which makes AsyncImage fall back to the ic_add_user error drawable.
            val imageUrl =
                shareDriveDetails?.shareTripUpsell?.iconUrl
                    ?: secondaryContactScreenDetail?.iconUrl
                    ?: ""
            AsyncImage(
                model = imageUrl,
                contentDescription = "contact image",
                modifier = Modifier.size(32.dp),
                placeholder = painterResource(id = R.drawable.ic_add_user),
                error = painterResource(id = R.drawable.ic_add_user),
                contentScale = ContentScale.Crop
            )
            Column(
                modifier =
                    Modifier
                        .padding(start = 8.dp)
                        .weight(1f)
            ) {
                // When the button reads "add" in any letter case, the title and subtitle styles
                // swap. The subtitle then becomes the prominent line and the title the muted one,
                // because no contact has been added yet.
                val isAddTextColour =
                    (shareDriveDetails?.shareTripUpsell?.btnText ?: secondaryContactScreenDetail?.btnText ?: "").equals(
                        "add",
                        ignoreCase = true
                    )

                Text(
                    text = shareDriveDetails?.shareTripUpsell?.title ?: secondaryContactScreenDetail?.title ?: "",
                    style =
                        if (!isAddTextColour) {
                            TextStyle(
                                color = Color(0xFF09081A),
                                fontSize = if (shareDriveDetails != null) 16.sp else 15.sp,
                                fontFamily = FontFamily(Font(R.font.semi_bold)),
                                lineHeight = if (shareDriveDetails != null) 19.sp else 18.sp
                            )
                        } else {
                            TextStyle(
                                color = Color(0xFF84838C),
                                fontSize = 13.sp,
                                fontFamily = FontFamily(Font(R.font.regular)),
                                lineHeight = 16.sp
                            )
                        }
                )

                Text(
                    modifier = Modifier.padding(top = 8.dp),
                    text = shareDriveDetails?.shareTripUpsell?.subTitle ?: secondaryContactScreenDetail?.subTitle ?: "",
                    style =
                        if (!isAddTextColour) {
                            TextStyle(
                                color = Color(0xFF84838C),
                                fontSize = 13.sp,
                                fontFamily = FontFamily(Font(R.font.regular)),
                                lineHeight = 16.sp
                            )
                        } else {
                            TextStyle(
                                color = Color(0xFF09081A),
                                fontSize = if (shareDriveDetails != null) 16.sp else 15.sp,
                                fontFamily = FontFamily(Font(R.font.semi_bold)),
                                lineHeight = if (shareDriveDetails != null) 19.sp else 18.sp
                            )
                        }
                )
            }
            // Whether the button shows depends only on an "add_secondary_contact" detail found
            // under any "upsell" feed in the tracking data. This holds even if shareDriveDetails
            // or secondaryContactScreenDetail supplies a different label.
            val btnText =
                bookingTrackingDetails?.feeds
                    ?.filter { it.screen == "upsell" }
                    ?.flatMap { it.details ?: emptyList() }
                    ?.filter { it.screen == "add_secondary_contact" }
                    ?.firstNotNullOfOrNull { it.btnText }

            // With no button, a 32dp box balances the 32dp icon on the left.
            if (!btnText.isNullOrEmpty()) {
                // The click runs the caller's action first, then clears any leftover upsert and
                // delete results. This keeps a stale Success or Error from immediately closing the
                // sheet or re-showing an alert when it opens.
                Box(
                    modifier =
                        Modifier
                            .align(Alignment.CenterVertically)
                            .clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = null,
                                onClick = {
                                    onSecondaryContactClick.invoke()
                                    viewModel.resetUpsertState()
                                    viewModel.resetDeleteContactState()
                                    // Analytics Event
                                    val bookingType = bookingTrackingDetails!!.bookingType ?: ""
                                    val serviceType = bookingTrackingDetails.serviceType ?: ""
                                    val parameterDtsServiceType =
                                        if (bookingTrackingDetails.isPickNow == true) "Pick Now" else "Scheduled"
                                    val parameterDtsEstReachTime = bookingTrackingDetails.estimatedUsage?.toString() ?: ""
                                    val isDuCoinAvailable = ClevertapEventsPayloadDelegate.isDuMoneyBalanceAvailable()
                                    val parameterDtsPaymentMode = bookingTrackingDetails.paymentMode ?: ""
                                    val parameterDtsBookingStatus = bookingTrackingDetails.status ?: ""
                                    val bookingTimeDetail = bookingTrackingDetails.tripDetails?.firstOrNull { it.screen == "pickup_time" }
                                    val parameterDtsBookingTime =
                                        ClevertapEventsPayloadDelegate.nowToBookingTime(bookingTimeDetail?.pickupDatetimeEpoch)
                                    val isDtsInsuranceAvailable = ClevertapEventsPayloadDelegate.asYesOrNo(bookingTrackingDetails.isInsured)
                                    val driverDetail = bookingTrackingDetails.feeds?.firstOrNull { it.screen == "driver_details" }
                                    val parameterDtsChat = if (driverDetail?.chat?.message.isNullOrEmpty()) "default" else "unread"
                                    val parameterDtsFavorite = if (driverDetail?.chat?.isActive == true) "Yes" else "No"
                                    val parameterDtsUnfavourite = if (driverDetail?.chat?.isActive == true) "Yes" else "No"
                                    val parameterDtsDriverStatus = bookingTrackingDetails.driverState ?: ""
                                    val parameterDtsServiceId = bookingTrackingDetails.bookingId ?: ""
                                    val btnText = shareDriveDetails?.shareTripUpsell?.btnText ?: secondaryContactScreenDetail?.btnText ?: ""
                                    if (source == "upsell" || source == "SharePage") {
                                        // The upsell-click event is sent only for the "upsell" and
                                        // "SharePage" sources. The position is reported one-based,
                                        // so index 0 becomes "1", and a null index becomes "".
                                        DtsAnalyticsEvent.surveyUpsellClickedEvent(
                                            location = index?.let { (it + 1).toString() } ?: "",
                                            surveyType = "someone_else",
                                            landingPage = if (source.lowercase() == "upsell") "BookingDetail" else "SharePage",
                                            ctaName = btnText,
                                            helpType = "redirection",
                                            feedbackIssueType = "",
                                            regionName = AppController.getInstance().homeScreenData?.cityName ?: "",
                                            serviceName = serviceType,
                                            bookingType = bookingType,
                                            dtsServiceType = parameterDtsServiceType,
                                            dtsEstReachTime = parameterDtsEstReachTime,
                                            isDuCoinAvailable = isDuCoinAvailable,
                                            dtsPaymentMode = parameterDtsPaymentMode,
                                            dtsBookingStatus = parameterDtsBookingStatus,
                                            dtsBookingTime = parameterDtsBookingTime,
                                            dtsInsuranceAvailable = isDtsInsuranceAvailable,
                                            dtsServiceId = parameterDtsServiceId,
                                            dtsChat = parameterDtsChat,
                                            dtsFavorite = parameterDtsFavorite,
                                            dtsUnfavourite = parameterDtsUnfavourite,
                                            dtsDriverStatus = parameterDtsDriverStatus,
                                            feedbackComment = "",
                                            newUser = ClevertapEventsPayloadDelegate.getNewUserStatus().lowercase()
                                        )
                                    }
                                    // BFSE Booking - Form Opened
                                    val bfseBookingType = ClevertapEventsPayloadDelegate.getBFSEType(bookingTrackingDetails)
                                    DtsAnalyticsEvent.bfseFormOpened(
                                        bfseBookingType,
                                        source,
                                        bookingTrackingDetails.status ?: "",
                                        bookingTrackingDetails.bookingId ?: "",
                                        ClevertapEventsPayloadDelegate.getNewUserStatus()
                                    )
                                }
                            )
                            .padding(
                                top = 14.dp,
                                start = 14.dp,
                                bottom = 14.dp,
                                end = if (shareDriveDetails == null) 0.dp else 14.dp
                            )
                ) {
                    // This label can differ from btnText above, which decided visibility. Here the
                    // share-drive text wins, then the detail's text.
                    Text(
                        text = shareDriveDetails?.shareTripUpsell?.btnText ?: secondaryContactScreenDetail?.btnText ?: "",
                        style =
                            TextStyle(
                                color = Color(0xFF009D61),
                                fontSize = 13.sp,
                                fontFamily = FontFamily(Font(R.font.semi_bold)),
                                textDecoration = TextDecoration.Underline
                            )
                    )
                }
            } else {
                Box(modifier = Modifier.width(32.dp))
            }
        }
    }
}

/**
 * Shows a Modal Bottom Sheet to add or update co traveller details
 *
 * @param showSheet mutable state to show add contact bottom sheet
 * @param viewModel BookingTracking view model instance
 * @param oneRemoveClick Click action for "Remove contact" button
 * @param onSubmitClick Click action for "Save" button
 **/
@OptIn(ExperimentalComposeUiApi::class, ExperimentalMaterial3Api::class)
@Suppress("ktlint:standard:function-naming")
@Composable
fun DtsAddContactBottomSheet(
    showSheet: MutableState<Boolean>,
    viewModel: BookingTrackingViewModel,
    payloadUpdateContact: Payload?,
    oneRemoveClick: () -> Unit,
    onSubmitClick: (String, String) -> Unit,
    trackingDetails: BookingTrackingDetails,
    source: String
) {
    // Despite their names, changeServiceTypeState carries the upsert-contact result and
    // paymentState carries the delete-contact result.
    val upsertContactState by viewModel.changeServiceTypeState.collectAsState()
    val deleteContactState by viewModel.paymentState.collectAsState()
    val context = LocalContext.current
    val isLoading = remember { mutableStateOf(false) }
    val isRemoveLoading = remember { mutableStateOf(false) }

    // This cast throws if the composable is hosted under a context that is not an Activity, such
    // as a wrapped context.
    val window = (context as Activity).window

    val sheetState =
        rememberModalBottomSheetState(
            skipPartiallyExpanded = true,
            confirmValueChange = { true }
        )
    val nameFocusRequester = remember { FocusRequester() }
    val phoneFocusRequester = remember { FocusRequester() }
    // Focus is requested only after the sheet is visible, because requesting focus on an
    // unattached node has no effect. The name field gets focus first if it is blank, otherwise the
    // phone field if it is blank; if both are filled, nothing is focused.
    LaunchedEffect(sheetState.isVisible) {
        if (sheetState.isVisible) {
            val name =
                payloadUpdateContact?.fields?.firstOrNull { it?.key == "name" }?.value.orEmpty()
            val phone =
                payloadUpdateContact?.fields?.firstOrNull { it?.key == "contact_number" }?.value.orEmpty()
            when {
                name.isBlank() -> {
                    nameFocusRequester.requestFocus()
                }
                phone.isBlank() -> {
                    phoneFocusRequester.requestFocus()
                }
            }
        }
    }

    // Expand the sheet once it should be shown
    LaunchedEffect(showSheet.value) {
        if (showSheet.value) {
            // show() suspends until the animation finishes. The check skips a redundant call when
            // the sheet is already visible.
            if (!sheetState.isVisible) {
                sheetState.show()
            }
        }
    }

    // Keyed on the state object, this block re-runs for each new upsert result. Success closes the
    // sheet, and then the state is reset so the same result is not handled again on recomposition.
    LaunchedEffect(upsertContactState) {
        when (upsertContactState) {
            is ModifyDtsState.Loading -> {
                isLoading.value = true
            }
            is ModifyDtsState.Success<*> -> {
                isLoading.value = false
                showSheet.value = false
                val response = (upsertContactState as ModifyDtsState.Success<*>).data
                if (response is DtsDefaultResponse) {
                    AppUtils.showFocusedAlertMessage(context, response.message)
                }
                // Analytics Event - Form Submitted (Success)
                val bfseBookingType = ClevertapEventsPayloadDelegate.getBFSEType(trackingDetails)
                DtsAnalyticsEvent.bfseFormSubmitted(
                    bfseBookingType,
                    ClevertapEventsPayloadDelegate.getBFSEStatus(trackingDetails),
                    trackingDetails.status ?: "",
                    trackingDetails.bookingId ?: "",
                    ClevertapEventsPayloadDelegate.getNewUserStatus(),
                    ""
                )
                // Resetting before the refetch ensures that new booking data which re-opens the
                // sheet does not see the old Success.
                viewModel.resetUpsertState()
                viewModel.triggerFetchBookingDetailsApi()
            }
            is ModifyDtsState.ErrorResponse<*> -> {
                isLoading.value = false
                val response = (upsertContactState as ModifyDtsState.ErrorResponse<*>)
                // These unchecked casts throw ClassCastException if the error is not a
                // DtsDefaultThrowable or its body is not a DtsDefaultResponse.
                val errorResponse = response.errorResponse as DtsDefaultThrowable
                val defaultResponse = errorResponse.body as DtsDefaultResponse
                AppUtils.showFocusedAlertMessage(
                    context,
                    defaultResponse.dtsErrorResponse?.errorTitle ?: "",
                    subTitle = defaultResponse.dtsErrorResponse?.errorSubtitle ?: ""
                )
                // Analytics Event - Form Submitted (Error)
                DtsAnalyticsEvent.bfseFormSubmitted(
                    ClevertapEventsPayloadDelegate.getBFSEType(trackingDetails),
                    "error",
                    trackingDetails.status ?: "",
                    trackingDetails.bookingId ?: "",
                    ClevertapEventsPayloadDelegate.getNewUserStatus(),
                    defaultResponse.dtsErrorResponse?.errorSubtitle ?: ""
                )
            }
            else -> {
                // NO-OP
            }
        }
    }

    // This mirrors the upsert handler for delete. Analytics here use the fixed "remove" type
    // rather than getBFSEType.
    LaunchedEffect(deleteContactState) {
        when (deleteContactState) {
            is ModifyDtsState.Loading -> {
                isRemoveLoading.value = true
            }
            is ModifyDtsState.Success<*> -> {
                isRemoveLoading.value = false
                showSheet.value = false
                val response = (deleteContactState as ModifyDtsState.Success<*>).data
                if (response is DtsDefaultResponse) {
                    AppUtils.showFocusedAlertMessage(context, response.message)
                }
                // Analytics Event - Form Submitted (Success)
                DtsAnalyticsEvent.bfseFormSubmitted(
                    "remove",
                    "removed",
                    trackingDetails.status ?: "",
                    trackingDetails.bookingId ?: "",
                    ClevertapEventsPayloadDelegate.getNewUserStatus(),
                    ""
                )
                // Here the refetch is triggered before the reset, the reverse of the upsert order.
                viewModel.triggerFetchBookingDetailsApi()
                viewModel.resetDeleteContactState()
            }
            is ModifyDtsState.ErrorResponse<*> -> {
                isRemoveLoading.value = false
                val response = (deleteContactState as ModifyDtsState.ErrorResponse<*>)
                val errorResponse = response.errorResponse as DtsDefaultThrowable
                val defaultResponse = errorResponse.body as DtsDefaultResponse
                AppUtils.showFocusedAlertMessage(
                    context,
                    defaultResponse.dtsErrorResponse?.errorTitle ?: "",
                    subTitle = defaultResponse.dtsErrorResponse?.errorSubtitle ?: ""
                )
                // Analytics Event - Form Submitted (Error)
                DtsAnalyticsEvent.bfseFormSubmitted(
                    "remove",
                    "error",
                    trackingDetails.status ?: "",
                    trackingDetails.bookingId ?: "",
                    ClevertapEventsPayloadDelegate.getNewUserStatus(),
                    defaultResponse.dtsErrorResponse?.errorSubtitle ?: ""
                )
            }
            else -> {
                // NO-OP
            }
        }
    }

    // This is computed once per composition lifetime. The sheet is pushed down by this height, and
    // the content adds the same amount of bottom padding, so the pushed-off part stays reachable.
    val statusBarHeight = remember { AppUtils.getStatusBarHeightDp(context).dp }

    // The sheet exists in composition only while showSheet is true. Dismissing it by drag or scrim
    // just clears the flag, which removes it.
    if (showSheet.value) {
        ModalBottomSheet(
            modifier = Modifier.offset(y = statusBarHeight),
            shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp), // Top corners rounded
            dragHandle = null,
            scrimColor = Color.Black.copy(alpha = 0.7f),
            sheetState = sheetState,
            onDismissRequest = {
                showSheet.value = false
            }
        ) {
            Column(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .background(Color.White)
                        .navigationBarsPadding()
                        .verticalScroll(rememberScrollState())
            ) {
                UpdateContactBottomSheetContainer(
                    payloadUpdateContact,
                    oneRemoveClick,
                    onSubmitClick,
                    isLoading,
                    isRemoveLoading,
                    nameFocusRequester,
                    phoneFocusRequester,
                    showSheet,
                    window,
                    statusBarHeight
                )
            }
        }
    }
}

/**
 * Shows a Modal Bottom Sheet with the share trip details
 *
 * @param showSheet mutable boolean sate to show/hide the bottom sheet
 * @param shareDriveDetails data class that holds share drive details
 * @param source tells from where the call to show this bottom sheet came
 **/
@OptIn(ExperimentalMaterial3Api::class)
@Suppress("ktlint:standard:function-naming")
@Composable
fun DtsShareTripDetailsBottomSheet(
    showSheet: MutableState<Boolean>,
    shareDriveDetails: MutableState<ShareDriveDetails?>,
    onShareClick: () -> Unit = {},
    onAddContactClick: () -> Unit = {},
    source: String,
    trackingDetails: BookingTrackingDetails,
    viewModel: BookingTrackingViewModel
) {
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val coroutineScope = rememberCoroutineScope()

    if (showSheet.value) {
        // The key is Unit, so this runs once each time the sheet enters composition. Re-showing
        // requires showSheet to go false and then true again.
        LaunchedEffect(Unit) {
            coroutineScope.launch {
                sheetState.expand()
            }
        }

        // Analytics Event
        val pickupDate = trackingDetails.tripDetails
            ?.find { it.screen == "pickup_time" }?.pickupDatetimeEpoch
        val parameterDtsBookingType = trackingDetails.bookingType ?: ""
        val parameterDtsServiceType = trackingDetails.serviceType ?: ""
        val parameterDtsServiceSubType = trackingDetails.let {
            if (it.isPickNow == true) "Pick Now" else "Scheduled"
        }
        val parameterDtsEstReachTime = trackingDetails.estimatedUsage?.toString() ?: ""
        val isDuCoinAvailable = ClevertapEventsPayloadDelegate.isDuMoneyBalanceAvailable()
        val parameterDtsPaymentMode = trackingDetails.paymentMode ?: ""
        val parameterDtsBookingStatus = trackingDetails.status ?: ""
        val parameterDtsBookingTime = ClevertapEventsPayloadDelegate.nowToBookingTime(pickupDate)
        val isDtsInsuranceAvailable = ClevertapEventsPayloadDelegate.asYesOrNo(trackingDetails.isInsured)
        val driverDetail = trackingDetails.feeds?.firstOrNull { it.screen == "driver_details" }
        val parameterDtsDriverName = driverDetail?.title ?: ""
        val parameterDtsDriverRating = driverDetail?.rating ?: ""
        val parameterDtsChat = if (driverDetail?.chat?.message.isNullOrEmpty()) "default" else "unread"
        val parameterDtsFavorite = if (driverDetail?.chat?.isActive == true) "Yes" else "No"
        val parameterDtsUnfavourite = if (driverDetail?.chat?.isActive == true) "Yes" else "No"
        val parameterDtsDriverStatus = trackingDetails.driverState ?: ""
        val parameterDtsServiceId = trackingDetails.bookingId ?: ""
        val btnText = trackingDetails.shareDriveDetails?.shareTripUpsell?.btnText ?: ""
        val screen = trackingDetails.shareDriveDetails?.shareTripUpsell?.screen ?: ""

        // The "shown" event is only logged when the upsell targets the add-secondary-contact
        // screen. Because this code lives in composition, it fires on every recomposition while
        // the sheet is shown, not just once.
        if (screen == "add_secondary_contact") {
            DtsAnalyticsEvent.surveyUpsellShownEvent(
                location = "",
                surveyType = "someone_else",
                landingPage = "SharePage",
                ctaName = btnText,
                regionName = AppController.getInstance().homeScreenData?.cityName ?: "",
                serviceName = parameterDtsServiceType,
                bookingType = parameterDtsBookingType,
                dtsServiceType = parameterDtsServiceSubType,
                dtsEstReachTime = parameterDtsEstReachTime,
                isDuCoinAvailable = isDuCoinAvailable,
                dtsPaymentMode = parameterDtsPaymentMode,
                dtsBookingStatus = parameterDtsBookingStatus,
                dtsBookingTime = parameterDtsBookingTime,
                dtsInsuranceAvailable = isDtsInsuranceAvailable,
                dtsServiceId = parameterDtsServiceId,
                dtsChat = parameterDtsChat,
                dtsFavorite = parameterDtsFavorite,
                dtsUnfavourite = parameterDtsUnfavourite,
                dtsDriverStatus = parameterDtsDriverStatus,
                newUser = ""
            )
        }

        ModalBottomSheet(
            sheetState = sheetState,
            onDismissRequest = { showSheet.value = false },
            shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
            dragHandle = null
        ) {
            Box(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .background(Color.White)
                        .then(if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) Modifier.padding(top = 0.dp, bottom = 24.dp) else Modifier)
                        .navigationBarsPadding()
                        .verticalScroll(rememberScrollState())
            ) {
                ShareTripProgressContainer(
                    shareDriveDetails.value,
                    onShareClick = onShareClick,
                    onSecondaryContactClick = onAddContactClick,
                    showSheet = showSheet,
                    source = source,
                    bookingTrackingDetails = trackingDetails,
                    viewModel = viewModel
                )
            }
        }
    }
}

@Suppress("ktlint:standard:function-naming")
@Composable
fun ShareTripProgressContainer(
    shareDriveDetails: ShareDriveDetails? = null,
    secondaryContactScreenDetail: Detail? = null,
    onShareClick: () -> Unit = {},
    onSecondaryContactClick: () -> Unit = {},
    showSheet: MutableState<Boolean>,
    source: String,
    bookingTrackingDetails: BookingTrackingDetails,
    viewModel: BookingTrackingViewModel
) {
    Box(
        modifier = Modifier.fillMaxWidth()
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_close),
            contentDescription = "Top Right Icon",
            modifier =
                Modifier
                    .align(Alignment.TopEnd)
                    .padding(8.dp)
                    .size(23.dp)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = {
                            showSheet.value = false
                        }
                    )
        )

        Column(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 32.dp, end = 16.dp, bottom = 24.dp)
        ) {
            Text(
                text = shareDriveDetails?.title ?: "",
                style =
                    TextStyle(
                        fontFamily = FontFamily(Font(R.font.semi_bold)),
                        fontSize = 16.sp,
                        color = Color(0xFF09081A),
                        textAlign = TextAlign.Center
                    )
            )

            // Description
            Text(
                modifier = Modifier.padding(top = 14.dp),
                text = shareDriveDetails?.description ?: "",
                style =
                    TextStyle(
                        color = Color(0xFF9B9B9B),
                        fontSize = 16.sp,
                        fontFamily = FontFamily(Font(R.font.regular)),
                        lineHeight = 19.sp
                    )
            )

            Button(
                onClick = onShareClick,
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(top = 24.dp),
                shape = RoundedCornerShape(6.dp),
                colors = ButtonDefaults.buttonColors(containerColor = Color(0xFFEDF8F3))
            ) {
                AsyncImage(
                    model = R.drawable.ic_share,
                    contentDescription = "Share",
                    modifier = Modifier.size(16.14.dp, 18.dp)
                )
                Text(
                    modifier =
                        Modifier
                            .padding(
                                start = 8.dp,
                                top = 12.dp,
                                bottom = 12.dp
                            ),
                    text = shareDriveDetails?.shareButtonText ?: "",
                    style =
                        TextStyle(
                            fontFamily = FontFamily(Font(R.font.semi_bold)),
                            fontSize = 16.sp,
                            color = Color(0xFF009D61)
                        )
                )
            }

            // The book-for-others row appears only when the upsell has a payload as well. Without
            // a payload, the divider and spacers are omitted too.
            if (shareDriveDetails?.shareTripUpsell != null) {
                shareDriveDetails.shareTripUpsell?.payload?.let {
                    Spacer(modifier = Modifier.height(32.dp))
                    HorizontalDivider(
                        color = Color(0xFFE6E6E8)
                    )

                    Spacer(modifier = Modifier.height(32.dp))

                    // The index is not passed here, so the click event's location is "".
                    BookForOthersContainer(shareDriveDetails, secondaryContactScreenDetail, onSecondaryContactClick, bookingTrackingDetails, source, viewModel)
                }
            }
        }
    }
}

@Suppress("ktlint:standard:function-naming")
@Composable
fun UpdateContactBottomSheetContainer(
    payloadUpdateContact: Payload? = null,
    oneRemoveClick: () -> Unit,
    onSubmitClick: (String, String) -> Unit,
    isLoading: MutableState<Boolean>,
    isRemoveLoading: MutableState<Boolean>,
    nameFocusRequester: FocusRequester,
    phoneFocusRequester: FocusRequester,
    showSheet: MutableState<Boolean>,
    window: Window,
    statusBarHeight: Dp
) {
    val keyboardController = LocalSoftwareKeyboardController.current
    // The committed copies hold the values the sheet opened with. Save stays disabled until an
    // edit differs from them. All four are remembered without keys, so a new payload is only
    // picked up when this composable is recreated.
    val name =
        remember {
            mutableStateOf(
                payloadUpdateContact?.fields?.firstOrNull { it?.key.equals("name") }?.value.orEmpty()
            )
        }
    val contactNumber =
        remember {
            mutableStateOf(
                payloadUpdateContact?.fields?.firstOrNull { it?.key.equals("contact_number") }?.value.orEmpty()
            )
        }
    val committedName =
        remember {
            mutableStateOf(
                payloadUpdateContact?.fields?.firstOrNull { it?.key.equals("name") }?.value.orEmpty()
            )
        }
    val committedContactNumber =
        remember {
            mutableStateOf(
                payloadUpdateContact?.fields?.firstOrNull { it?.key.equals("contact_number") }?.value.orEmpty()
            )
        }

    val nameInteractionSource = remember { MutableInteractionSource() }
    val isNameFocused by nameInteractionSource.collectIsFocusedAsState()
    // An error shows only while the field is focused and partly filled, with 1–2 characters for
    // the name and 1–9 digits for the phone. An empty field never shows an error.
    var isNameError =
        isNameFocused &&
            name.value.length >= 1 &&
            name.value.length < 3
    val phoneInteractionSource = remember { MutableInteractionSource() }
    val isPhoneFocused by phoneInteractionSource.collectIsFocusedAsState()
    var isPhoneError =
        isPhoneFocused &&
            contactNumber.value.length >= 1 &&
            contactNumber.value.length < 10

    // Saving requires at least 3 name characters and exactly 10 digits, since input is capped at
    // 10. It also requires a change to at least one field; for example, reopening with
    // "Ravi"/"9876543210" unchanged keeps Save disabled.
    val isSaveButtonEnabled =
        name.value.length > 2 &&
            contactNumber.value.length > 9 &&
            (committedName.value != name.value || committedContactNumber.value != contactNumber.value)

    Box(
        modifier =
            Modifier
                .fillMaxWidth()
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_close),
            contentDescription = "Top Right Icon",
            modifier =
                Modifier
                    .align(Alignment.TopEnd)
                    .padding(8.dp)
                    .size(23.dp)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = {
                            showSheet.value = false
                        }
                    )
        )
        Column(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 22.dp, end = 16.dp, bottom = 32.dp + statusBarHeight)
        ) {
            Text(
                text = payloadUpdateContact?.title ?: "",
                style =
                    TextStyle(
                        fontFamily = FontFamily(Font(R.font.semi_bold)),
                        fontSize = 16.sp,
                        color = Color(0xFF09081A)
                    )
            )

            Spacer(modifier = Modifier.height(10.dp))

            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = payloadUpdateContact?.description ?: "",
                    fontSize = 16.sp,
                    style =
                        TextStyle(
                            fontFamily = FontFamily(Font(R.font.regular)),
                            lineHeight = 19.sp,
                            color = Color(0xFF84838C)
                        )
                )
            }

            HorizontalDivider(
                modifier = Modifier.padding(top = 12.dp),
                thickness = 1.dp,
                color = Color(0xFFE6E6E8)
            )

            Spacer(modifier = Modifier.height(24.dp))

            val fields = payloadUpdateContact?.fields
            // Fields render in payload order, and keys match case-insensitively. Keys other than
            // name and contact_number are skipped.
            if (!fields.isNullOrEmpty()) {
                for (field in fields) {
                    if (field?.key.equals("name", ignoreCase = true)) {
                        // Only ASCII letters and spaces are allowed. Edits that would add other
                        // characters, a leading space, or a double space are dropped whole, so the
                        // previous value stays.
                        val allowedChars = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ "
                        val nameErrorMessage = "Please enter a valid name"
                        // Text selection handles are hidden by making them transparent, while the
                        // default selection highlight is kept.
                        CompositionLocalProvider(
                            LocalTextSelectionColors provides
                                TextSelectionColors(
                                    handleColor = Color.Transparent,
                                    backgroundColor = LocalTextSelectionColors.current.backgroundColor
                                )
                        ) {
                            BasicTextField(
                                value = name.value,
                                onValueChange = {
                                    // Only letters and single spaces, no leading space
                                    if (it.all { char -> allowedChars.contains(char) } &&
                                        (it.isEmpty() || it[0] != ' ') &&
                                        !it.contains("  ")
                                    ) {
                                        name.value = it
                                    }
                                    isNameError = name.value.length < 3
                                },
                                modifier =
                                    Modifier
                                        .fillMaxWidth()
                                        .focusRequester(nameFocusRequester),
                                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text),
                                singleLine = true,
                                interactionSource = nameInteractionSource,
                                decorationBox = { innerTextField ->
                                    Column {
                                        Box(
                                            modifier =
                                                Modifier
                                                    .fillMaxWidth()
                                                    .border(
                                                        width = 1.dp,
                                                        color =
                                                            if (isNameError) {
                                                                Color(0xFFF15355)
                                                            } else if (isNameFocused) {
                                                                Color(0xFF009D61)
                                                            } else {
                                                                Color(0xFFE6E6E8)
                                                            },
                                                        shape = RoundedCornerShape(5.dp)
                                                    )
                                                    .padding(14.dp)
                                        ) {
                                            innerTextField()
                                        }
                                        if (isNameError) {
                                            Text(
                                                text = nameErrorMessage,
                                                modifier = Modifier.padding(top = 4.dp),
                                                color = Color(0xFFF15355),
                                                fontSize = 12.sp
                                            )
                                        }
                                    }
                                }
                            )
                        }
                        Spacer(modifier = Modifier.height(12.dp))
                    } else if (field?.key.equals("contact_number", ignoreCase = true)) {
                        val phoneErrorMessage = "Please enter a valid 10 digits number"
                        CompositionLocalProvider(
                            LocalTextSelectionColors provides
                                TextSelectionColors(
                                    handleColor = Color.Transparent,
                                    backgroundColor = LocalTextSelectionColors.current.backgroundColor
                                )
                        ) {
                            BasicTextField(
                                value = contactNumber.value,
                                onValueChange = {
                                    val digits = it.filter { char -> char.isDigit() }
                                    if (digits.length <= 10) {
                                        contactNumber.value = digits
                                        isPhoneError = digits.length < 10
                                    }
                                },
                                modifier =
                                    Modifier
                                        .fillMaxWidth()
                                        .focusRequester(phoneFocusRequester),
                                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                                singleLine = true,
                                interactionSource = phoneInteractionSource,
                                decorationBox = { innerTextField ->
                                    Column {
                                        Box(
                                            modifier =
                                                Modifier
                                                    .fillMaxWidth()
                                                    .border(
                                                        width = 1.dp,
                                                        color =
                                                            if (isPhoneError) {
                                                                Color(0xFFF15355)
                                                            } else if (isPhoneFocused) {
                                                                Color(0xFF009D61)
                                                            } else {
                                                                Color(0xFFE6E6E8)
                                                            },
                                                        shape = RoundedCornerShape(5.dp)
                                                    )
                                                    .padding(14.dp)
                                        ) {
                                            innerTextField()
                                        }
                                        if (isPhoneError) {
                                            Text(
                                                text = phoneErrorMessage,
                                                modifier = Modifier.padding(top = 4.dp),
                                                color = Color(0xFFF15355),
                                                fontSize = 12.sp
                                            )
                                        }
                                    }
                                }
                            )
                        }
                        Spacer(modifier = Modifier.height(60.dp))
                    }
                }
            }

            val buttonDetails = payloadUpdateContact?.buttonDetails
            if (!buttonDetails.isNullOrEmpty()) {
                for (buttonDetail in buttonDetails) {
                    // Buttons render in payload order, matched by type case-insensitively. A
                    // payload without a "remove" entry shows no remove option.
                    if (buttonDetail?.buttonType.equals("save", ignoreCase = true)) {
                        val containerColor =
                            if (isSaveButtonEnabled) {
                                Color(0xFF009D61)
                            } else {
                                Color(0xFFE6E6E8)
                            }
                        val textColor =
                            if (isSaveButtonEnabled) {
                                Color.White
                            } else {
                                Color(0xFF84838C)
                            }
                        Button(
                            onClick = {
                                keyboardController?.hide()
                                onSubmitClick.invoke(name.value, contactNumber.value)
                            },
                            modifier = Modifier.fillMaxWidth(),
                            enabled = isSaveButtonEnabled,
                            shape = RoundedCornerShape(5.dp),
                            colors = ButtonDefaults.buttonColors(containerColor = containerColor),
                            contentPadding = PaddingValues(vertical = 14.dp)
                        ) {
                            // While loading, the loader replaces the label, but the button stays
                            // clickable as long as isSaveButtonEnabled is true.
                            if (isLoading.value) {
                                DuProgressLoader(R.string.please_wait_override, Modifier.size(24.dp))
                            } else {
                                Text(
                                    text = buttonDetail?.title ?: "",
                                    color = textColor,
                                    fontSize = 16.sp,
                                    fontFamily = FontFamily(Font(R.font.semi_bold))
                                )
                            }
                        }
                    } else if (buttonDetail?.buttonType.equals("remove", ignoreCase = true)) {
                        Spacer(modifier = Modifier.height(16.dp))
                        Box(
                            modifier =
                                Modifier
                                    .fillMaxWidth()
                                    .border(
                                        1.dp,
                                        Color(0xFFF15355),
                                        RoundedCornerShape(5.dp)
                                    )
                                    .clip(RoundedCornerShape(5.dp))
                                    .background(Color.White)
                                    .clickable(
                                        interactionSource = remember { MutableInteractionSource() },
                                        indication = null,
                                        onClick = {
                                            keyboardController?.hide()
                                            oneRemoveClick.invoke()
                                        }
                                    )
                                    .padding(16.dp),
                            contentAlignment = Alignment.Center
                        ) {
                            Row(
                                modifier = Modifier.fillMaxWidth(),
                                horizontalArrangement = Arrangement.spacedBy(4.dp),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                Text(
                                    modifier = Modifier.weight(1f),
                                    text = buttonDetail?.title ?: "",
                                    color = Color(0xFFF15355),
                                    fontSize = 16.sp,
                                    fontFamily = FontFamily(Font(R.font.regular)),
                                    textAlign = TextAlign.Center
                                )
                                // A 20dp placeholder keeps the centred title from shifting when
                                // the loader appears.
                                if (isRemoveLoading.value) {
                                    DuProgressLoader(
                                        R.string.please_wait_remove,
                                        Modifier.size(20.dp)
                                    )
                                } else {
                                    Box(modifier = Modifier.size(20.dp))
                                }
                            }
                        }
                    }
                }
            }

            Spacer(modifier = Modifier.height(24.dp))
        }
    }
}
