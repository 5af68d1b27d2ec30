/*
 * Declares the callback the reason adapter calls when a new row is chosen.
 */
package app.adapters

import com.gartanex.consumer.model.dts.CancellationReasonsItem

interface CancellationReasonListener {
    fun onClick(reason: CancellationReasonsItem, position: Int)
}
