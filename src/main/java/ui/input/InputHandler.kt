package ui.input

/**
 * Common supertype of the input handlers (such as RotaryScrollHandler); each declares its own events.
 */
interface InputHandler
