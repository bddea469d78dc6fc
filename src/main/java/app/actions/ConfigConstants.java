/*
 * Holds a single shared b_2 value built around CartComposables.emptyCart.
 */
package app.actions;

import n2.b_2;

public abstract class ConfigConstants {
    public static final b_2 DEFAULT_FLAG = new b_2(942817601, CartComposables.emptyCart, false);
}
