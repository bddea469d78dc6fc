/*
 * Builds a switch table once at class load: an array sized to GameType's value count, with slots
 * 1, 2 and 0 set to 1, 2 and 3. Each write sits in its own try block, so a NoSuchFieldError leaves
 * only that slot at zero.
 */
package app.purchase;

import analytics.GameType;

/**
 * Switch mapping for {@link GameType} values.
 */
public abstract class ActionSwitchMap {
    public static final int[] $SwitchMap$analytics$GameType;

    static {
        int[] map = new int[GameType.values().length];
        try {
            GameType type = GameType.RASCA;
            map[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            GameType type = GameType.RASCA;
            map[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            GameType type = GameType.RASCA;
            map[0] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$analytics$GameType = map;
    }
}
