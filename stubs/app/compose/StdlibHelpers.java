// Facade for the kotlin stdlib helpers the shrinker merged into app.compose.StdlibHelpers: toDuration is
// Int.toDuration(unit) (kotlin.time.DurationKt.toDuration), a Duration as Java holds it (its raw long).
package app.compose;

import kotlin.time.DurationUnit;

public final class StdlibHelpers {
    private StdlibHelpers() {
    }

    /** value.toDuration(unit), as its raw long. */
    public static long toDuration(int value, DurationUnit unit) {
        return kotlin.time.DurationKt.toDuration(value, unit);
    }
}
