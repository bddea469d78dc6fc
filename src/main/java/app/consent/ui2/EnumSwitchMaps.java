/*
 * Maps b0_2 ordinals 0, 1 and 2 to switch case numbers 1, 2 and 3. The table is sized by
 * b0_2.values(), so b0_2 needs at least three constants.
 */
package app.consent.ui2;

import da.b0_2;

public abstract class EnumSwitchMaps {
  public static final int[] $SwitchMap$da$b0_2;

  static {
    int[] mapping = new int[b0_2.values().length];
    try {
      mapping[0] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      mapping[1] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      mapping[2] = 3;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$da$b0_2 = mapping;
  }
}
