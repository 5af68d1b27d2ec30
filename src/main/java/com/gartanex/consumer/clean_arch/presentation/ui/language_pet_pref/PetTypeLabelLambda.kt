/*
 * Composes the "Pet Type" heading used as a lazy list item: a 16 dp spacer, then the text in
 * darkTextPrimary with the text16Bold style, then an 8 dp spacer. It is stored as lambda_1, whose
 * LazyItemScope receiver the body does not use. The composer and the changed flags decide whether
 * the group is skipped.
 */
package com.gartanex.consumer.clean_arch.presentation.ui.language_pet_pref

import androidx.compose.foundation.layout.Spacer

import androidx.compose.foundation.lazy.LazyItemScope

import androidx.compose.material3.Text

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

import androidx.compose.foundation.layout.height
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.gartanex.consumer.clean_arch.presentation.ui.theme.darkTextPrimary
import com.gartanex.consumer.clean_arch.presentation.ui.theme.text16Bold

internal object PetTypeLabelLambda : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(item: LazyItemScope, composer: Composer, changed: Int) {
        // The 0x11 mask checks bits 0 and 4. For example, changed = 0x10 with a skipping composer
        // skips the group, while 0x11 or 0x00 composes it.
        if (changed and 0x11 != 0x10 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(-1357378692, changed, -1, "com.gartanex.consumer.clean_arch.presentation.ui.language_pet_pref.ComposableSingletons\$DtsLanguagePetPreferencesKt.lambda-1.<anonymous> (DtsLanguagePetPreferences.kt:1396)")
            }
            val modifier: Modifier = Modifier
            // Both spacers build on the same base Modifier, so they differ only in height: 16 dp
            // above the text and 8 dp below it.
            val spacerModifier = modifier.height(16.dp)
            val label: @Composable () -> Unit = {
                Spacer(spacerModifier)
                Text("Pet Type", color = darkTextPrimary, style = text16Bold)
                Spacer(modifier.height(8.dp))
            }
            // The cast calls the composable lambda through its runtime Composer and changed
            // parameters, passing 0 as changed.
            @Suppress("UNCHECKED_CAST") (label as (Composer, Int) -> Unit)(composer, 0)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
