// Facade for androidx.compose.material's ColorsKt under the shrinker's name d1_2 in this package (the same as b2.d1_2).
package app.sheet;

import androidx.compose.runtime.Composer;

public final class d1_2 {
    private d1_2() {}

    public static final androidx.compose.runtime.ProvidableCompositionLocal<androidx.compose.material.Colors> a = b2.d1_2.a;

    public static long b(long backgroundColor, Composer composer) {
        return b2.d1_2.b(backgroundColor, composer);
    }

    public static androidx.compose.material.Colors c(long primary, long primaryVariant, long secondary, int defaults) {
        return b2.d1_2.c(primary, primaryVariant, secondary, defaults);
    }
}
