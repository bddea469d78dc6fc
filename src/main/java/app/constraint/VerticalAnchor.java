/*
 * Vertical counterpart of HorizontalAnchor with the same fields; the two types never compare
 * equal, because equals accepts only VerticalAnchor.
 */
package app.constraint;

import app.callbacks.StringBuilderExtensions;

public final class VerticalAnchor {
   public final Integer anchorId;
   public final int index;

   public VerticalAnchor(int index, Integer anchorId) {
      this.anchorId = anchorId;
      this.index = index;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         return other instanceof VerticalAnchor ? this.anchorId.equals(((VerticalAnchor)other).anchorId) && this.index == ((VerticalAnchor)other).index : false;
      }
   }

   @Override
   public final int hashCode() {
      // For anchorId 5 and index -2 this gives 5*31-2 = 153. anchorId must be non-null for both
      // this and equals.
      return this.anchorId.hashCode() * 31 + Integer.hashCode(this.index);
   }

   @Override
   public final String toString() {
      StringBuilder builder = (new StringBuilder("VerticalAnchor(id=")).append(this.anchorId).append(", index=");
      return StringBuilderExtensions.finishWithInt(builder, this.index, ')');
   }
}
