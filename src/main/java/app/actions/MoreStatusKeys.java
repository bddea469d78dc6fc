package app.actions;

import n2.b_2;

/**
 * Fixed integer keys, each paired with its unpadded icon content.
 */
public abstract class MoreStatusKeys {
    public static final b_2 KEY_THREE = new b_2(709937023, CartComposables.editIcon, false);
    public static final b_2 KEY_FOUR = new b_2(1004648232, CartComposables.binIcon, false);
}
