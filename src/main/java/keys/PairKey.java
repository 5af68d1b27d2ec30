/*
 * Key that pairs an owner object with a CacheEntry. Two keys are equal when they have the same
 * owner by identity and equal entries. The hash adds the owner's hash to the hash of the entry's
 * key field.
 */
package keys;

final class PairKey {
   final Object owner;
   final CacheEntry entry;
   volatile boolean active;

   PairKey(Object owner, CacheEntry entry) {
      this.owner = owner;
      this.entry = entry;
      this.active = true;
   }

   public boolean equals(Object other) {
      boolean result;
      if(other instanceof PairKey) {
         PairKey key = (PairKey)other;
         if(this.owner == key.owner && this.entry.equals(key.entry)) {
            result = true;
            return result;
         }
      }

      result = false;
      return result;
   }

   public int hashCode() {
      // Equal keys must hash alike, so entries that are equal must also have keys with equal
      // hashes.
      return this.owner.hashCode() + this.entry.key.hashCode();
   }
}
