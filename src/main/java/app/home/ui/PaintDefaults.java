/*
 * Two shared n2.b_2 values, each under a fixed key: one holds IconLambda.dropdownIcon, the other
 * the EmptyFieldVisibilityContent singleton.
 */
package app.home.ui;

import n2.b_2;

public abstract class PaintDefaults {
   public static final b_2 PRIMARY_STYLE = new b_2(-556393598, IconLambda.dropdownIcon, false);
   public static final b_2 SECONDARY_STYLE = new b_2(1724427521, EmptyFieldVisibilityContent.INSTANCE, false);
}
