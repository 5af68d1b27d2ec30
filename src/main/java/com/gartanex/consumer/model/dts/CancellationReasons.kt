/*
 * A named list type whose elements are CancellationReasonsItem entries.
 */
package com.gartanex.consumer.model.dts

class CancellationReasons : ArrayList<CancellationReasonsItem>()
