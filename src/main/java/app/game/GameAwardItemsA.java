/*
 * Holds one shared b_2 constant, built once when the class loads.
 */
package app.game;

import n2.b_2;

public abstract class GameAwardItemsA {
    public static final b_2 DEFAULT_ITEM_A = new b_2(1672153705, LotteryContentLambda.b, false);

}
