/*
 * Immutable record of one rotary scroll: vertical and horizontal pixel deltas, uptime and input
 * device id, with value-based equality and hashing.
 */
package ui.rotary

/**
 * Represents a rotary scroll event.
 */
class RotaryScrollEvent(
    private val verticalScrollPixels: Float,
    private val horizontalScrollPixels: Float,
    private val uptimeMillis: Long,
    private val inputDeviceId: Int
) {
    /**
     * Equal only to another instance whose four fields all match exactly.
     */
    override fun equals(other: Any?): Boolean =
        other is RotaryScrollEvent &&
            other.verticalScrollPixels == verticalScrollPixels &&
            other.horizontalScrollPixels == horizontalScrollPixels &&
            other.uptimeMillis == uptimeMillis &&
            other.inputDeviceId == inputDeviceId

    /**
     * Combines the same four fields in order, multiplying by 31 between steps.
     */
    override fun hashCode(): Int =
        ((verticalScrollPixels.hashCode() * 31 + horizontalScrollPixels.hashCode()) * 31 +
            uptimeMillis.hashCode()) * 31 + inputDeviceId.hashCode()

    /**
     * Labels the last field deviceId.
     */
    override fun toString(): String =
        "RotaryScrollEvent(verticalScrollPixels=" + verticalScrollPixels +
            ",horizontalScrollPixels=" + horizontalScrollPixels +
            ",uptimeMillis=" + uptimeMillis +
            ",deviceId=" + inputDeviceId + ")"
}
