/*
 * Two fixed integer id arrays, one with three entries and one with a single entry, filled when the
 * class loads.
 */
package app.theme3;

public abstract class StyleableIds {
   public static final int[] SINGLE_ATTRS;
   public static final int[] TRIPLE_ATTRS;

   static {
      TRIPLE_ATTRS = new int[]{16842753, 16842960, 2130969471};
      SINGLE_ATTRS = new int[]{2130969536};
   }
}
