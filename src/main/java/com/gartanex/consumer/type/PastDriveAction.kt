/*
 * Sealed root, so a `when` over its subclasses can be exhaustive without an else branch.
 */
package com.gartanex.consumer.type

sealed class PastDriveAction
