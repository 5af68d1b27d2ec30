/*
 * Decorates a phone input with the Material outlined-field layout. An instance is called like a
 * composable lambda taking the inner text field, and it fills the label, trailing, supporting-text
 * and container slots from caller-held state.
 */
package com.gartanex.consumer.clean_arch.presentation.ui.dts_services

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.VisualTransformation
import com.gartanex.consumer.model.dts.Field
import kotlin.jvm.internal.Ref

// Decoration box of the phone number field in the update contact bottom sheet.
internal class UpdateContactPhoneInnerTextField(
    private val isPhoneError: Ref.BooleanRef,
    private val phoneInteractionSource: MutableInteractionSource,
    private val phoneNumber: MutableState<String>,
    private val field: Field,
    private val phoneErrorMessage: String,
    private val isPhoneFocused: State<Boolean>,
) {
    @Composable
    operator fun invoke(
        innerTextField: @Composable () -> Unit
    ) {
        // isPhoneError is a plain Ref.BooleanRef and not snapshot state, so a changed flag shows
        // only after something else recomposes this box. All border colours are transparent, so no
        // default outline is drawn; the container slot instead receives the error and focus state.
        OutlinedTextFieldDefaults.DecorationBox(
            value = phoneNumber.value,
            innerTextField = innerTextField,
            enabled = true,
            singleLine = true,
            visualTransformation = VisualTransformation.None,
            interactionSource = phoneInteractionSource,
            isError = isPhoneError.element,
            label = { UpdateContactPhoneLabel(field) },
            trailingIcon = { UpdateContactPhoneValue(phoneNumber) },
            supportingText = { UpdateContactPhoneError(isPhoneError, phoneErrorMessage) },
            colors = OutlinedTextFieldDefaults.colors(
                errorTextColor = Color(0xFFF15355),
                errorCursorColor = Color(0xFFF15355),
                focusedBorderColor = Color.Transparent,
                unfocusedBorderColor = Color.Transparent,
                errorBorderColor = Color.Transparent,
                focusedLabelColor = Color(0xFF009D61),
                unfocusedLabelColor = Color(0xFF9D9CA3),
                errorLabelColor = Color(0xFFF15355),
            ),
            contentPadding = TextFieldDefaults.contentPaddingWithoutLabel(),
            container = { UpdateContactPhoneTrailing(isPhoneError, isPhoneFocused) },
        )
    }
}
