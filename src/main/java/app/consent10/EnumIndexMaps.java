/*
 * At class load, builds a lookup array sized by t_2.p(3).length and publishes it as
 * $SwitchMap$uc$b_2. Each write is wrapped in its own catch for NoSuchFieldError.
 */
package app.consent10;

import t.t_2;

public abstract class EnumIndexMaps {
    public static final int[] $SwitchMap$uc$b_2;

    static {
        int[] byOrdinal = new int[uc.b_2.values().length];
        try {
            byOrdinal[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            byOrdinal[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            byOrdinal[2] = 3;
        } catch (NoSuchFieldError e) {}
        int[] byIndex = new int[t_2.p(3).length];
        // Index 1 maps to 1, index 2 to 2 and index 0 to 3, and any slots beyond these stay 0.
        try {
            byIndex[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            byIndex[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            byIndex[0] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$uc$b_2 = byIndex;
    }
}
