/*
 * Hashes a float the same way a boxed Float does.
 */
package primitives;

public final class Floats {
   public static int hashCode(float value) {
      return Float.valueOf(value).hashCode();
   }

}
