/*
 * Static helpers for int values and int arrays: range-checked and clamping casts from long, linear
 * searches, and conversion between int arrays and Integer lists. asList wraps the caller's array
 * in the private IntArrayView list without copying it, so writes through set reach the array and
 * changes to the array show in the list. toIntArray recognizes that view and copies only its
 * range. The view's search methods use the same private range-scanning helpers as the top-level
 * indexOf.
 */
package primitives;

import com.google.common.base.Preconditions;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public final class Ints {
   /**
    * An empty array yields the immutable empty list rather than a view, which keeps the view's
    * non-empty assumption in isEmpty and toString valid.
    */
   public static List<Integer> asList(int... backingArray) {
      return (List)(backingArray.length == 0?Collections.emptyList():new IntArrayView(backingArray));
   }

   /**
    * Narrows and then widens back; any difference means the long was outside int range, e.g.
    * 2147483648L casts to -2147483648, fails the check and raises IllegalArgumentException.
    */
   public static int checkedCast(long value) {
      int result = (int)value;
      Preconditions.checkArgument((long)result == value, "Out of range: %s", value);
      return result;
   }

   /**
    * Compares directly instead of subtracting, so extreme pairs such as MIN_VALUE and 1 cannot
    * overflow into the wrong sign.
    */
   public static int compare(int a, int b) {
      return a < b?-1:(a > b?1:0);
   }

   /**
    * Matches Integer.hashCode, which is the value itself.
    */
   public static int hashCode(int value) {
      return value;
   }

   public static int indexOf(int[] array, int target) {
      return indexOfRange(array, target, 0, array.length);
   }

   /**
    * Scans the half-open range [start, end) from the front and returns the absolute array index of
    * the first match, or -1 if there is none.
    */
   private static int indexOfRange(int[] array, int target, int start, int end) {
      for(int i = start; i < end; ++i) {
         if(array[i] == target) {
            return i;
         }
      }

      return -1;
   }

   /**
    * Like indexOfRange but scans backwards from end - 1, so it returns the last match in [start,
    * end).
    */
   private static int lastIndexOfRange(int[] array, int target, int start, int end) {
      for(int i = end - 1; i >= start; --i) {
         if(array[i] == target) {
            return i;
         }
      }

      return -1;
   }

   /**
    * Clamps instead of failing: 3000000000L becomes Integer.MAX_VALUE, -3000000000L becomes
    * Integer.MIN_VALUE, and in-range values are cast unchanged.
    */
   public static int saturatedCast(long value) {
      return value > 2147483647L?Integer.MAX_VALUE:(value < -2147483648L?Integer.MIN_VALUE:(int)value);
   }

   /**
    * A view made by asList is copied straight from its backing range; any other collection is
    * snapshotted with toArray and unboxed element by element.
    */
   public static int[] toIntArray(Collection<? extends Number> collection) {
      if(collection instanceof IntArrayView) {
         return ((IntArrayView)collection).toIntArray();
      } else {
         Object[] boxedArray = collection.toArray();
         int len = boxedArray.length;
         int[] array = new int[len];

         for(int i = 0; i < len; ++i) {
            // Null elements are passed through Preconditions.checkNotNull before unboxing; non-int numbers are narrowed
            // by intValue, so 2.9 becomes 2.
            array[i] = ((Number)Preconditions.checkNotNull(boxedArray[i])).intValue();
         }

         return array;
      }
   }

   // Fixed-size list view over a range of an int array; empty ranges are never wrapped.
   private static class IntArrayView extends AbstractList<Integer> implements RandomAccess, Serializable {
      private static final long serialVersionUID = 0L;
      /**
       * The caller's array itself, not a copy, so set writes into it and outside writes show
       * through the view.
       */
      final int[] values;
      /**
       * Inclusive start of the viewed range within values.
       */
      final int start;
      /**
       * Exclusive end of the viewed range, so size is end - start.
       */
      final int end;

      IntArrayView(int[] array) {
         this(array, 0, array.length);
      }

      IntArrayView(int[] array, int start, int end) {
         this.values = array;
         this.start = start;
         this.end = end;
      }

      @Override
      public int size() {
         return this.end - this.start;
      }

      @Override
      public boolean isEmpty() {
         // Always false because asList and subList never build a view over an empty range.
         return false;
      }

      @Override
      public Integer get(int index) {
         // The index is relative to the view; checkElementIndex rejects anything outside 0 to size
         // - 1 before start is added.
         Preconditions.checkElementIndex(index, this.size());
         return Integer.valueOf(this.values[this.start + index]);
      }

      @Override
      public boolean contains(Object target) {
         // Non-Integer targets, including null and Long values, are never found because the
         // instanceof test fails first.
         return target instanceof Integer && Ints.indexOfRange(this.values, ((Integer)target).intValue(), this.start, this.end) != -1;
      }

      @Override
      public int indexOf(Object target) {
         if(target instanceof Integer) {
            int i = Ints.indexOfRange(this.values, ((Integer)target).intValue(), this.start, this.end);
            if(i >= 0) {
               // Converts the absolute array index back to a view position, e.g. a match at array
               // index 5 with start 3 gives 2.
               return i - this.start;
            }
         }

         return -1;
      }

      @Override
      public int lastIndexOf(Object target) {
         if(target instanceof Integer) {
            int i = Ints.lastIndexOfRange(this.values, ((Integer)target).intValue(), this.start, this.end);
            if(i >= 0) {
               return i - this.start;
            }
         }

         return -1;
      }

      @Override
      public Integer set(int index, Integer element) {
         Preconditions.checkElementIndex(index, this.size());
         int oldValue = this.values[this.start + index];
         // checkNotNull rejects a null element before unboxing; the old value was read first so it
         // can be returned.
         this.values[this.start + index] = Preconditions.checkNotNull(element).intValue();
         return Integer.valueOf(oldValue);
      }

      @Override
      public List<Integer> subList(int fromIndex, int toIndex) {
         int size = this.size();
         // checkPositionIndexes permits toIndex equal to size and requires fromIndex not to exceed
         // toIndex; equal indexes return the empty list so no empty view is created.
         Preconditions.checkPositionIndexes(fromIndex, toIndex, size);
         return (List)(fromIndex == toIndex?Collections.emptyList():new IntArrayView(this.values, this.start + fromIndex, this.start + toIndex));
      }

      int[] toIntArray() {
         // Copies only the viewed range, so the returned array does not share storage with the
         // backing array.
         return Arrays.copyOfRange(this.values, this.start, this.end);
      }

      @Override
      public int hashCode() {
         // Follows the List.hashCode formula so the view hashes like any other List of the same
         // Integers; e.g. [1, 2] gives 31 * (31 * 1 + 1) + 2 = 994.
         int result = 1;

         for(int i = this.start; i < this.end; ++i) {
            result = 31 * result + Ints.hashCode(this.values[i]);
         }

         return result;
      }

      @Override
      public boolean equals(@NullableDecl Object obj) {
         if(obj == this) {
            return true;
         } else if(!(obj instanceof Ints.IntArrayView)) {
            // Other lists fall back to AbstractList's element-by-element equality; two views are
            // compared below on raw ints without boxing.
            return super.equals(obj);
         } else {
            Ints.IntArrayView that = (Ints.IntArrayView)obj;
            int size = this.size();
            if(that.size() != size) {
               return false;
            } else {
               for(int i = 0; i < size; ++i) {
                  // Each view has its own offset, so each side indexes from its own start.
                  if(this.values[this.start + i] != that.values[that.start + i]) {
                     return false;
                  }
               }

               return true;
            }
         }
      }

      @Override
      public String toString() {
         // Capacity assumes about five characters per element; values[start] is read without a
         // size check, which holds because a view is never empty.
         StringBuilder builder = new StringBuilder(this.size() * 5);
         builder.append('[').append(this.values[this.start]);

         for(int i = this.start + 1; i < this.end; ++i) {
            builder.append(", ").append(this.values[i]);
         }

         return builder.append(']').toString();
      }
   }
}
