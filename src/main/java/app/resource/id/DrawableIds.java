/*
 * Declares four public static final int constants with drawable-prefixed names, and nothing else.
 */
package app.resource.id;

public final class DrawableIds {
    public static final int drawable_7f020022 = 2130837538;

    public static final int drawable_7f020023 = 2130837539;

    public static final int drawable_7f020024 = 2130837540;

    public static final int drawable_7f020025 = 2130837541;
}
