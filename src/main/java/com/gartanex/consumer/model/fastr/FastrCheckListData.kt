/*
 * Holds one checklist entry as two Int values: text and image.
 */
package com.gartanex.consumer.model.fastr

data class FastrCheckListData(var textData: Int, var img: Int)
