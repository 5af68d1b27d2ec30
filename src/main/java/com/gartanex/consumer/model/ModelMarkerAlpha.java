/*
 * An empty final class with no fields or methods; it cannot be subclassed.
 */
package com.gartanex.consumer.model;

public final class ModelMarkerAlpha {
}
