/*
 * Value type naming a horizontal anchor by anchorId and index; equality and hashing use both
 * fields, and toString renders both.
 */
package app.constraint;

import app.callbacks.StringBuilderExtensions;

public final class HorizontalAnchor {
   public final Integer anchorId;
   public final int index;

   public HorizontalAnchor(int index, Integer anchorId) {
      this.anchorId = anchorId;
      this.index = index;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         return other instanceof HorizontalAnchor ? this.anchorId.equals(((HorizontalAnchor)other).anchorId) && this.index == ((HorizontalAnchor)other).index : false;
      }
   }

   @Override
   public final int hashCode() {
      // For anchorId 3 and index 1 this gives 3*31+1 = 94. A null anchorId throws
      // NullPointerException here and in equals.
      return this.anchorId.hashCode() * 31 + Integer.hashCode(this.index);
   }

   @Override
   public final String toString() {
      StringBuilder builder = (new StringBuilder("HorizontalAnchor(id=")).append(this.anchorId).append(", index=");
      return StringBuilderExtensions.finishWithInt(builder, this.index, ')');
   }
}
