package ui.rotary

import ui.input.InputHandler

/**
 * Interface for handling rotary scroll events.
 */
interface RotaryScrollHandler : InputHandler {
    /**
     * Called when a rotary scroll event occurs
     * @param event The rotary scroll event details
     * @return true if the event was handled
     */
    fun onRotaryScrollEvent(event: RotaryScrollEvent): Boolean
    
    /**
     * Called before rotary scroll event is processed
     * @param event The rotary scroll event details
     * @return true if the event was handled
     */
    fun onPreRotaryScrollEvent(event: RotaryScrollEvent): Boolean
}
