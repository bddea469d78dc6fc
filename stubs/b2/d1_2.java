// Facade for androidx.compose.material's ColorsKt under the shrinker's name d1_2: a LocalColors (published-internal), b contentColorFor, c lightColors.
package b2;

import androidx.compose.runtime.Composer;

public final class d1_2 {
    private d1_2() {}

    public static final androidx.compose.runtime.ProvidableCompositionLocal<androidx.compose.material.Colors> a =
            androidx.compose.material.ColorsKt.getLocalColors();

    public static long b(long backgroundColor, Composer composer) {
        return ColorsHelpers.contentColorFor(backgroundColor, composer);
    }

    public static androidx.compose.material.Colors c(long primary, long primaryVariant, long secondary, int defaults) {
        return ColorsHelpers.lightColors(primary, primaryVariant, secondary, defaults);
    }
}
