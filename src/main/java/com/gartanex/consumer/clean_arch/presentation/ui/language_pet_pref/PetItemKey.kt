/*
 * Turns a per-Pet key lambda into an index-based one; an index outside items throws
 * IndexOutOfBoundsException.
 */
package com.gartanex.consumer.clean_arch.presentation.ui.language_pet_pref

import com.gartanex.consumer.clean_arch.data.model.language_pet_pref.Pet

internal class PetItemKey(
    private val key: (item: Pet) -> Any,
    private val items: List<Pet>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any =
        key.invoke(items[index])
}
