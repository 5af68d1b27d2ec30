/*
 * Caches the coin summary row's views (balance, redeemed and expired values, header title and
 * image, transaction title) so the adapter sets them directly.
 */
package app.viewholder

import androidx.recyclerview.widget.RecyclerView
import app.binding.TextGridBinding

class DuCoinsViewHolder(val binding: TextGridBinding) : RecyclerView.ViewHolder(binding.root) {
    private val cardBackdrop = binding.layout
    val headerTitle = binding.captionText
    val balanceVal = binding.secondText
    val redeemedVal = binding.sixthText
    val expiredVal = binding.fourthText
    val headerImage = binding.icon
    val transactionTitle = binding.footerText
}
