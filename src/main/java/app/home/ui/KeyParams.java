/*
 * Value pair of a list index and a scroll offset, compared field by field and hashed from both.
 */
package app.home.ui;

import app.callbacks.StringBuilderExtensions;

public final class KeyParams {
   public final int index;
   public final int scrollOffset;

   public KeyParams(int index, int scrollOffset) {
      this.index = index;
      this.scrollOffset = scrollOffset;
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof KeyParams)) {
         return false;
      } else if (this.index != ((KeyParams)o).index) {
         return false;
      } else {
         return this.scrollOffset == ((KeyParams)o).scrollOffset;
      }
   }

   @Override
   public final int hashCode() {
      // For index 2 and scrollOffset 5 this gives 2*31+5 = 67, while the swapped pair (5, 2)
      // hashes to 157.
      return Integer.hashCode(this.index) * 31 + Integer.hashCode(this.scrollOffset);
   }

   @Override
   public final String toString() {
      return StringBuilderExtensions.finishWithInt(new StringBuilder("KeyParams(index=").append(this.index).append(", scrollOffset="), this.scrollOffset, ')');
   }
}
