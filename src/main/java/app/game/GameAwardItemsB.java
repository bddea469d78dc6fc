/*
 * Exposes a single b_2 constant, assigned in the static initializer at class load.
 */
package app.game;

import n2.b_2;

public abstract class GameAwardItemsB {
    public static final b_2 DEFAULT_ITEM_B;

    static{
        DEFAULT_ITEM_B = new b_2(1157824496, PreviewLambda.b, false);
    }
}
