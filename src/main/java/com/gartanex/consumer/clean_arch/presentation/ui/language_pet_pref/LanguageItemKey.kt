/*
 * Turns a per-Language key lambda into an index-based one; an index outside items throws
 * IndexOutOfBoundsException.
 */
package com.gartanex.consumer.clean_arch.presentation.ui.language_pet_pref

import com.gartanex.consumer.clean_arch.data.model.language_pet_pref.Language

internal class LanguageItemKey(
    private val key: (item: Language) -> Any,
    private val items: List<Language>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any =
        key.invoke(items[index])
}
