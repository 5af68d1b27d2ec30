/*
 * Writes a new pet list into the shared preferences state, changing only the pet whose id matches.
 * The caller chooses whether that pet is replaced outright or only has its selected flag flipped.
 * Other pets keep their entries as they are, and a null state stays null.
 */
package com.gartanex.consumer.clean_arch.presentation.ui.language_pet_pref

import androidx.compose.runtime.MutableState
import com.gartanex.consumer.clean_arch.data.model.language_pet_pref.LanguagePetPref
import com.gartanex.consumer.clean_arch.data.model.language_pet_pref.Pet

/**
 * Updates the tapped pet: either replaces it with the given pet or toggles its selection.
 */
class PetSelectionHandler(
    private val languagePetPref: MutableState<LanguagePetPref?>,
    private val pets: List<Pet>
) : Function2<Pet, Boolean, Unit> {
    override fun invoke(selectedPet: Pet, useSelectedPet: Boolean) {
        languagePetPref.value = languagePetPref.value?.copy(
            pets = ArrayList(pets.map { pet ->
                if (pet.id == selectedPet.id) {
                    // True puts the caller's pet object in place, with any edited fields. False
                    // flips isSelected, treating null as false.
                    if (useSelectedPet) {
                        selectedPet
                    } else {
                        pet.copy(isSelected = !(pet.isSelected ?: false))
                    }
                } else {
                    pet
                }
            })
        )
    }
}
