/*
 * Holds a single string value in a data class with no serialization renaming.
 */
package com.gartanex.consumer.model.mitavo.misc

data class DummyDataPojo (
    var data: String
)
