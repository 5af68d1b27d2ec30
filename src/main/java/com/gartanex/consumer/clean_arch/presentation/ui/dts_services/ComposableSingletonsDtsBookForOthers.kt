package com.gartanex.consumer.clean_arch.presentation.ui.dts_services

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

/**
 * Each lambda is stored once in this object, so every read returns the same instance across
 * recompositions. Both draw the same drawable with 20.dp padding and the "Clear" content
 * description, which screen readers announce.
 */
internal object `ComposableSingletons$DtsBookForOthersKt` {

    // "Clear" image shown at the first input field of the book-for-others screen
    internal val lambda_1: @Composable () -> Unit = {
        Image(
            painter = painterResource(2131231924),
            contentDescription = "Clear",
            modifier = Modifier.padding(20.dp)
        )
    }

    // "Clear" image shown at the second input field of the book-for-others screen
    internal val lambda_2: @Composable () -> Unit = {
        Image(
            painter = painterResource(2131231924),
            contentDescription = "Clear",
            modifier = Modifier.padding(20.dp)
        )
    }
}
