/*
 * Holds two shared b_2 values, built around CartComposables.editIconPadded and binIconPadded
 * respectively.
 */
package app.actions;

import n2.b_2;

public abstract class StatusKeys {
    public static final b_2 KEY_ONE = new b_2(-742337286, CartComposables.editIconPadded, false);
    public static final b_2 KEY_TWO = new b_2(1581092899, CartComposables.binIconPadded, false);
}
