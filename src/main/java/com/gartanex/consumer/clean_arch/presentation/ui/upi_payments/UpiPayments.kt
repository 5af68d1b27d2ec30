/*
 * Composable that draws a full-width column holding a single full-width row with no children, so
 * on screen it takes up the available width but shows nothing.
 */
package com.gartanex.consumer.clean_arch.presentation.ui.upi_payments

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun PaymentMode() {
    Column(
        modifier = Modifier
            .fillMaxWidth(),
    ) {
        // Empty full-width row; no payment options are drawn yet
        Row(
            modifier = Modifier
                .fillMaxWidth()
        ) {
        }
    }
}
