/*
 * Maps LayoutDirection ordinals to switch cases: Ltr gets 1 and every other direction gets 0. If
 * Ltr is absent at runtime, the caught NoSuchFieldError leaves the whole table at 0.
 */
package app.sheet;

import androidx.compose.ui.unit.LayoutDirection;

public abstract class LayoutDirectionMappings {
    public static final int[] $SwitchMap$units$LayoutDirection;

    static {
        int[] mappings = new int[LayoutDirection.values().length];
        try {
            LayoutDirection ltr = LayoutDirection.Ltr;
            mappings[ltr.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$units$LayoutDirection = mappings;
    }
}
