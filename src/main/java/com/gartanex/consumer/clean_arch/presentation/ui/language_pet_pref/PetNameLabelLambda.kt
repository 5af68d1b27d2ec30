/*
 * Composes a plain "Pet’s Name" Text as a singleton lambda, stored as lambda_2 in the
 * ComposableSingletons object. It skips the group when the changed flags and the composer allow
 * it. Otherwise it composes the text between the start and end trace events.
 */
package com.gartanex.consumer.clean_arch.presentation.ui.language_pet_pref

import androidx.compose.material3.Text

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

internal object PetNameLabelLambda : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if (changed and 0x3 != 0x2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(1643053367, changed, -1, "com.gartanex.consumer.clean_arch.presentation.ui.language_pet_pref.ComposableSingletons\$DtsLanguagePetPreferencesKt.lambda-2.<anonymous> (DtsLanguagePetPreferences.kt:1878)")
            }
            // Only the text is set here; every other parameter takes
            // its default.
            val label: @Composable () -> Unit = { Text("Pet’s Name") }
            // Passing 0 as changed means the inner lambda receives no change flags from this call.
            @Suppress("UNCHECKED_CAST") (label as (Composer, Int) -> Unit)(composer, 0)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
