/*
 * One shared n2.b_2 built from a fixed key and IconLambda.placeholderIcon.
 */
package app.home.ui;

import n2.b_2;

public abstract class ToggleDefaults {
   public static final b_2 TERTIARY_BUTTON = new b_2(-1796929456, IconLambda.placeholderIcon, false);
}
