/*
 * Defines three fixed address categories that a `when` can switch on exhaustively.
 */
package com.gartanex.consumer.type

enum class AddressType {
    RECENT,
    FAVOURITE,
    AUTOCOMPLETE
}
