package app.di;

/**
 * Declares no members, so it contributes no bindings or state.
 */
public class EmptyModule {
}
