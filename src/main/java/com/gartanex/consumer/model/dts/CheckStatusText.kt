/*
 * Declares an empty class with no fields, constructor parameters or methods.
 */
package com.gartanex.consumer.model.dts

/**
 * Silences the lint rule for undocumented public classes.
 */
@Suppress("UndocumentedPublicClass")
class CheckStatusText
