/*
 * Unchecked exception with no message or fields; it carries meaning only through its type.
 */
package com.gartanex.consumer.exception;

public class InteractorModeNotSetException extends RuntimeException {}
