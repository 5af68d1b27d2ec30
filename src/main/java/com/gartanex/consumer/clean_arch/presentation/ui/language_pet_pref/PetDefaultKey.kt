/*
 * Maps every Pet to null; its Nothing? return type allows no other value.
 */
package com.gartanex.consumer.clean_arch.presentation.ui.language_pet_pref

import com.gartanex.consumer.clean_arch.data.model.language_pet_pref.Pet

internal object PetDefaultKey : (Pet) -> Nothing? {
    override fun invoke(item: Pet): Nothing? = null
}
