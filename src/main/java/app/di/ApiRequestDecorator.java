package app.di;

/**
 * The module of the child graph for the car service address sheet: its address presenter over the profile calls
 * (ComponentHolder.plus). It holds no state of its own.
 */
public class ApiRequestDecorator {
}
