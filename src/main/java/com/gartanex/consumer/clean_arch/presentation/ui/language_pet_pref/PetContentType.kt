/*
 * Turns a per-Pet content-type lambda into an index-based one by looking up items[index] on each
 * call.
 */
package com.gartanex.consumer.clean_arch.presentation.ui.language_pet_pref

import com.gartanex.consumer.clean_arch.data.model.language_pet_pref.Pet

internal class PetContentType(
    private val contentType: (item: Pet) -> Any?,
    private val items: List<Pet>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType.invoke(items[index])
}
