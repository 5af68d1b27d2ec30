// Piece of DtsBookForOthers.kt, not compiled: another version's form screen (DtsBookForOthers and its private UpdateContactBottomSheetContainer), built on a form library (DtsForm, DtsTheme, DtsHostUtils ...) that is nowhere in the tree; nothing calls it.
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
    val configuration = LocalConfiguration.current
    val screenHeight = configuration.screenHeightDp.dp
    
    // Return early if not for self
    if (type != "self") return
    
    // Handle modal bottom sheet
    if (openSheet.value == true) {
        // Shown only while openSheet is true. Dismissing the sheet by gesture, unlike Save, also
        // sets isEdit to true (when given) and runs onMoreDetailsClick, so the caller can tell a
        // plain dismiss from a saved one.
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
                    // The sheet content fills 90 percent of the screen height read above, so an
                    // 800dp screen gives a 720dp box. form, sheetState and openSheet pass straight
                    // through, so Save inside the container can close this same sheet.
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

/**
 * Holds the name and phone inputs, shows an error for each, and on Save checks both before sending
 * a guest inquiry to the host and closing the sheet.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun UpdateContactBottomSheetContainer(
    form: DtsForm?,
    sheetState: SheetState?,
    openSheet: MutableState<Boolean?>
) {
    // Needed because SheetState.hide is a suspend call and cannot run directly inside the Save
    // button's onClick.
    val scope = rememberCoroutineScope()
    // Name state
    var name by remember { 
        // Prefills in priority order: the value of a "Guest Name" field, then a "Name" field's
        // value, then the host user's name, then an empty string. A "Guest Name" field whose value
        // is null still falls through to the "Name" field's value. remember keeps this initial
        // value, so later changes to form do not reset what the user typed.
        mutableStateOf(
            form?.fields?.find { it.name == "Guest Name" }?.value
                ?: form?.fields?.find { it.name == "Name" }?.value
                ?: DtsHostUtils.getUserFromHost()?.name
                ?: ""
        )
    }
    // The label shows the name of the matched field itself, so it reads "Guest Name" or "Name", or
    // is blank when neither field exists.
    val nameField = form?.fields?.find { it.name == "Guest Name" }
        ?: form?.fields?.find { it.name == "Name" }
    val nameInteractionSource = remember { MutableInteractionSource() }
    val isNameFocused by nameInteractionSource.collectIsFocusedAsState()
    // A plain mutable holder rather than Compose state. Writing it does not schedule a
    // recomposition; its value is read whenever the decoration box next composes.
    val isNameError = remember { Ref.BooleanRef().apply { element = false } }
    // Uses the same "Guest Name" then "Name" lookup order as the value, falling back to a fixed
    // message when neither field has one.
    val nameErrorMessage = form?.fields?.find { it.name == "Guest Name" }?.errorMessage 
        ?: form?.fields?.find { it.name == "Name" }?.errorMessage 
        ?: "Enter a valid name"
    
    // Phone state
    var phoneNumber by remember { 
        // Prefills from the "Phone" field's value, then the host user's phone, then an empty
        // string. As with the name, this is computed only once per composition of the container.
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
        // A 40 by 5 rounded bar centred above the title, drawn as the sheet's drag handle.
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
        // Recomputed on every composition from the current text, so this assignment replaces the
        // false written by onValueChange or the effect above. For json "host_merchant_guest_info"
        // and an empty name the flag is true; for any other json value, or a null form, it is
        // false.
        isNameError.element = when (form?.json) {
            "host_merchant_guest_info" -> {
                if (nameText.isEmpty()) true else !nameText.isValidName
            }

            "host_merchant_guest_info_without_guest" -> {
                if (nameText.isEmpty()) true else !nameText.isValidName
            }

            else -> false
        }
        
        // The decoration box supplies the label, clear button, error text and a custom bordered
        // container, while the default indicator lines are made transparent.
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
                            // Appears only when there is text, and clears it. The change to name
                            // then re-runs the reset effect and the validation above.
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
                            // Shown only while the name flag is set, using the message resolved
                            // from the form or the fallback.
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
                                        // Error takes precedence over focus, so a focused field in
                                        // error keeps the red border; otherwise green when
                                        // focused, grey when not.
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
        // Same rule as the name check, but for the phone: in either guest-info mode an empty
        // number is an error, and otherwise isValidPhone decides.
        isPhoneError.element = when (form?.json) {
            "host_merchant_guest_info" -> {
                if (phoneText.isEmpty()) true else !phoneText.isValidPhone
            }

            "host_merchant_guest_info_without_guest" -> {
                if (phoneText.isEmpty()) true else !phoneText.isValidPhone
            }

            else -> false
        }
        
        // Mirrors the name field's structure, wired to phoneNumber, the phone interaction source
        // and the phone error flag.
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
                            // Clears the phone number. This changes phoneNumber, which triggers
                            // the same error reset and revalidation as the name clear button.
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
                            // Shown only while the phone flag is set, using the phone field's
                            // message or the fallback.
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
                                        // Same precedence as the name border: red on error, green
                                        // when focused, otherwise grey.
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
                        // An empty name fails without calling isValidName, and the flag is set so
                        // the error shows.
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
                        // In any other mode, including a null form, the name is accepted without
                        // checks.
                        isNameError.element = false
                        true
                    }
                }
                
                val isPhoneValid = when (form?.json) {
                    in listOf("host_merchant_guest_info", "host_merchant_guest_info_without_guest") -> {
                        // Both checks run as separate statements before the combined test below,
                        // so one Save press can flag both fields at once. The name check failing
                        // does not skip the phone check.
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
                        // In any other mode the phone is accepted without checks, mirroring the
                        // name branch.
                        isPhoneError.element = false
                        true
                    }
                }


                if (isNameValid && isPhoneValid) {
                    // The host receives type "guest", the typed name and phone, and a quantity
                    // fixed at 1. It is sent only when both checks pass, so for example an empty
                    // phone in "host_merchant_guest_info" mode sends nothing.
                    DtsHostCommunicationChannel.sendEventInquiry(
                        Bundle().apply {
                            putString("type", "guest")
                            putString("name", name)
                            putInt("quantity", 1)
                            putString("phone", phoneNumber)
                        }
                    )

                    // The sheet is hidden first and openSheet is cleared only after hide returns.
                    // When sheetState is null the hide step is skipped and the flag is cleared
                    // straight away.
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
