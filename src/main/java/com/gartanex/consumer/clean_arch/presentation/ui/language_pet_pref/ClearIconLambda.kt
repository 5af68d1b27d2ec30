/*
 * Composes a 16 dp clear icon, an Image from a drawable resource id with the content description
 * "Clear", as a singleton lambda held in the ComposableSingletons object as lambda_3. Each call
 * either skips its group or composes the icon between the start and end trace events.
 */
package com.gartanex.consumer.clean_arch.presentation.ui.language_pet_pref

import androidx.compose.ui.res.painterResource

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import androidx.compose.foundation.Image

internal object ClearIconLambda : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // changed = 2 with a skipping composer skips the group; changed = 3, or a composer that is
        // not skipping, composes the icon.
        if (changed and 0x3 != 0x2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(-657304945, changed, -1, "com.gartanex.consumer.clean_arch.presentation.ui.language_pet_pref.ComposableSingletons\$DtsLanguagePetPreferencesKt.lambda-3.<anonymous> (DtsLanguagePetPreferences.kt:1888)")
            }
            val clearIcon: @Composable () -> Unit = { Image(painterResource(2131232164), "Clear", Modifier.size(16.dp)) }
            // The cast calls the composable lambda through its runtime Composer and changed
            // parameters, and 0 passes no change flags to it.
            @Suppress("UNCHECKED_CAST") (clearIcon as (Composer, Int) -> Unit)(composer, 0)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
