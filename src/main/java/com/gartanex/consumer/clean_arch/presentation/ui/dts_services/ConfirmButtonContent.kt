/*
 * Supplies a button's row content. A full-width Box centers either a 24dp progress loader or a
 * white 14sp label, and which one appears depends on the shared isLoading state.
 */
package com.gartanex.consumer.clean_arch.presentation.ui.dts_services

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.gartanex.consumer.clean_arch.common.DuProgressLoader

// Button content: a loader while loading, otherwise the "Confirm" label.
internal fun ConfirmButtonContent(isLoading: MutableState<Boolean>): @Composable RowScope.() -> Unit = {
    Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
        // Reading isLoading.value inside the composable subscribes to it, so toggling the state
        // recomposes the content and swaps the loader and the label.
        if (isLoading.value) {
            DuProgressLoader(2131951629, (Modifier.size(24.dp)))
        } else {
            // The label text is fixed, and its font family is built from a single font resource.
            Text(
                "Confirm",
                style = TextStyle(
                    Color.White,
                    14.sp,
                    fontFamily = FontFamily(
                        Font(
                            2131296263
                        )
                    )
                )
            )
        }
    }
}
