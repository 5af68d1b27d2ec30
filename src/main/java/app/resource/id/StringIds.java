package app.resource.id;

/**
 * Declares a single public static final int constant with a string-prefixed name.
 */
public final class StringIds {
    public static final int string_7f120003 = 2131886083;
}
