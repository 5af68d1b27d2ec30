package com.gartanex.consumer.clean_arch.presentation.ui.language_pet_pref

import androidx.compose.material3.Text

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

internal object PetNameLabelLambda : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Skips the body only when bits 0 and 1 of changed read 0b10 and the composer allows
        // skipping.
        if (changed and 0x3 != 0x2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(1643053367, changed, -1, "com.gartanex.consumer.clean_arch.presentation.ui.language_pet_pref.ComposableSingletons\$DtsLanguagePetPreferencesKt.lambda-2.<anonymous> (DtsLanguagePetPreferences.kt:1878)")
            }
            // Only the text is set here. The last argument marks every other parameter as taking
            // its default.
            Text("Pet’s Name", null, 0L,
                    0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
