/*
 * Shared callback that builds a new ThemeColors from ThemeColors.DEFAULT on every invoke.
 */
package app.sheet;

import functions.ActionCallback;
import graphics.ThemeColors;

public final class SizeProvider implements ActionCallback {
    public static final SizeProvider INSTANCE = new SizeProvider();

    @Override
    public final Object invoke() {
        return new ThemeColors(ThemeColors.DEFAULT);
    }
}
