/*
 * Builds a DiffUtil.ItemCallback from two lambdas, so an adapter gets identity and content
 * comparison without writing its own subclass. DiffUtil asks areContentsTheSame only for pairs
 * that areItemsTheSame accepted.
 */
package com.gartanex.consumer.util.delegates

import androidx.recyclerview.widget.DiffUtil

object DiffUtilDelegates {

    @JvmStatic
    fun <T : Any> getGenericDiffCallback(
        areItemsTheSame: (old: T, new: T) -> Boolean,
        areContentsTheSame: (old: T, new: T) -> Boolean

    ): DiffUtil.ItemCallback<T> {
        return object : DiffUtil.ItemCallback<T>() {
            override fun areItemsTheSame(oldItem: T, newItem: T) = areItemsTheSame.invoke(oldItem, newItem)

            override fun areContentsTheSame(oldItem: T, newItem: T) =
                areContentsTheSame.invoke(oldItem, newItem)
        }
    }
}
