package app.resource.id;

/**
 * Declares three public static final int constants with layout-prefixed names.
 */
public final class LayoutIds {
    public static final int layout_7f0b0002 = 2131427330;

    public static final int layout_7f0b0041 = 2131427393;

    public static final int layout_7f0b004d = 2131427405;
}
