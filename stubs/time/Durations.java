// Facade for kotlin.time.Duration's class initialization as the merged Java code triggers it: reading
// INIT_FLAG first initializes Duration (its companion and constants).
package time;

public final class Durations {
    public static final int INIT_FLAG;

    static {
        Object companion = kotlin.time.Duration.Companion;
        INIT_FLAG = 0;
    }

    private Durations() {
    }
}
