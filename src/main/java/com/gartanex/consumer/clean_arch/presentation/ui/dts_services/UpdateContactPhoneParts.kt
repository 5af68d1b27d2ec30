package com.gartanex.consumer.clean_arch.presentation.ui.dts_services

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.gartanex.consumer.model.dts.Field
import kotlin.jvm.internal.Ref

// The parts of the phone number field's decoration in the update contact sheet
// (UpdateContactPhoneInnerTextField).

/** The field's label: the field's name from the back end. */
@Composable
internal fun UpdateContactPhoneLabel(field: Field) {
    Text(text = field.name.orEmpty(), fontSize = 12.sp)
}

/** The trailing clear icon, shown while a number is typed; it empties the field. */
@Composable
internal fun UpdateContactPhoneValue(phoneNumber: MutableState<String>) {
    // While the field is empty the icon is not composed, so it takes no trailing space.
    if (phoneNumber.value.isNotEmpty()) {
        Icon(
            imageVector = Icons.Filled.Close,
            contentDescription = "Clear",
            modifier = Modifier.clickable { phoneNumber.value = "" }
        )
    }
}

/** The error line under the field, shown only while the number is wrong. */
@Composable
internal fun UpdateContactPhoneError(isPhoneError: Ref.BooleanRef, phoneErrorMessage: String) {
    // BooleanRef is not Compose state: setting it alone does not recompose this, and the line
    // changes only on the next recomposition caused by other state.
    if (isPhoneError.element) {
        Text(text = phoneErrorMessage, color = Color(0xFFF15355), fontSize = 12.sp)
    }
}

/** The field's frame: red when wrong, green while focused, grey otherwise. */
@Composable
internal fun UpdateContactPhoneTrailing(isPhoneError: Ref.BooleanRef, isPhoneFocused: State<Boolean>) {
    // Error outranks focus, so a focused wrong number is framed red.
    val color = when {
        isPhoneError.element -> Color(0xFFF15355)
        isPhoneFocused.value -> Color(0xFF009D61)
        else -> Color(0xFFE0E0E4)
    }
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White, RoundedCornerShape(8.dp))
            .border(1.dp, color, RoundedCornerShape(8.dp))
            .padding(0.dp)
    )
}
