/*
 * Two shared n2.b_2 values, each built from a fixed integer key, an IconLambda chevron and false.
 */
package app.home.ui;

import n2.b_2;

public abstract class ButtonDefaults {
   public static final b_2 PRIMARY_BUTTON = new b_2(-1968720179, IconLambda.chevronLeft, false);
   public static final b_2 SECONDARY_BUTTON = new b_2(382765316, IconLambda.chevronRight, false);
}
