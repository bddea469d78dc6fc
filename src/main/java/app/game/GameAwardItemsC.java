/*
 * Holds one static b_2 value, created once from LotteryContentLambda.c when the class loads.
 */
package app.game;

import n2.b_2;

public abstract class GameAwardItemsC {
    public static final b_2 DEFAULT_ITEM_C;

    static{
        DEFAULT_ITEM_C = new b_2(-1819587365, LotteryContentLambda.c, false);
    }
}
