/*
 * Holds a single view id as a public compile-time int constant.
 */
package resources;

public final class ResourceIds {
   public static final int viewId = 2131362823;
}
