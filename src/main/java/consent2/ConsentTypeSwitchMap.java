/*
 * Builds a table once, at class load, that maps ConsentType ordinals to the case numbers a switch
 * over ConsentType uses; unlisted ordinals keep the default 0.
 */
package consent2;

import app.consent9.ConsentType;

public abstract class ConsentTypeSwitchMap {
  // Maps ConsentType ordinals to switch case labels.
  public static final int[] $SwitchMap$consentui$ConsentType;

  static {
    int[] is = new int[ConsentType.values().length];
    try {
      is[0] = 1;
    } catch (NoSuchFieldError e) {
    }
    try {
      is[2] = 2;
    } catch (NoSuchFieldError e) {
    }
    try {
      is[3] = 3;
    } catch (NoSuchFieldError e) {
    }
    try {
      is[4] = 4;
    } catch (NoSuchFieldError e) {
    }
    try {
      is[5] = 5;
    } catch (NoSuchFieldError e) {
    }
    // Ordinal 1 gets the last case number, 6, out of ordinal order.
    try {
      is[1] = 6;
    } catch (NoSuchFieldError e) {
    }
    $SwitchMap$consentui$ConsentType = is;
  }
}
