/*
 * Flips the selected flag of the tapped language and writes a new preferences object into the
 * shared Compose state, which makes readers of that state recompose. Each call builds the new list
 * by mapping the list passed to the constructor.
 */
package com.gartanex.consumer.clean_arch.presentation.ui.language_pet_pref

import androidx.compose.runtime.MutableState
import com.gartanex.consumer.clean_arch.data.model.language_pet_pref.Language
import com.gartanex.consumer.clean_arch.data.model.language_pet_pref.LanguagePetPref

/**
 * Toggles the selection of the tapped language inside the current preferences.
 */
class LanguageSelectionHandler(
    private val languagePetPref: MutableState<LanguagePetPref?>,
    private val languages: ArrayList<Language>
) : Function1<Language, Unit> {
    override fun invoke(selectedLanguage: Language) {
        // If the state holds null, the safe call yields null, so nothing changes.
        languagePetPref.value = languagePetPref.value?.copy(
            languages = ArrayList(languages.map { language ->
                if (language.id == selectedLanguage.id) {
                    // A null isSelected counts as unselected, so the first tap on it sets true.
                    language.copy(isSelected = !(language.isSelected ?: false))
                } else {
                    language
                }
            })
        )
    }
}
