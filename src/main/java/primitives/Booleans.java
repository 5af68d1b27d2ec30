/*
 * Static helpers for boolean values: a three-way comparison that orders false before true, and a
 * linear membership test over an array.
 */
package primitives;

public final class Booleans {
   public static int compare(boolean a, boolean b) {
      return a == b?0:(a?1:-1);
   }

   public static boolean contains(boolean[] array, boolean target) {
      boolean[] values = array;
      int length = array.length;

      for(int i = 0; i < length; ++i) {
         boolean value = values[i];
         if(value == target) {
            return true;
         }
      }

      return false;
   }
}
