/*
 * Holds two shared b_2 constants, each built once from a LotteryContentLambda value when the class
 * loads.
 */
package app.game;

import n2.b_2;

public abstract class GameAwardItemsD {
    public static final b_2 DEFAULT_ITEM_D;
    public static final b_2 DEFAULT_ITEM_E;

    static{
        DEFAULT_ITEM_D = new b_2(-1880837735, LotteryContentLambda.d, false);
        DEFAULT_ITEM_E = new b_2(-837049766, LotteryContentLambda.e, false);
    }
}
