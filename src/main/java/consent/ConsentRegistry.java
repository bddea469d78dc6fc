/*
 * Static, process-wide slots for consent-related services and state. TYPEFACE_ACCENT is computed
 * lazily, and a getter falls back when no consent state is stored.
 */
package consent;

import app.callbacks2.ResponseDispatcher;
import cache.CacheStore;
import kotlin.Lazy;
import kotlin.LazyKt;
import services.ServiceProvider;
import state.ConsentState;

public abstract class ConsentRegistry {
    public static ServiceProvider serviceProvider;
    /**
     * The value getDefaultState returns whenever it is non-null.
     */
    public static ConsentState LightThemeMapping;
    public static ResponseDispatcher currentSettings;
    public static CacheStore currentViewState;
    /**
     * Built by DefaultStateFactory.INSTANCE on first access through kotlin.lazy, and reused
     * afterwards.
     */
    public static Lazy TYPEFACE_ACCENT = LazyKt.lazy(DefaultStateFactory.INSTANCE);

    // Returns the stored state, or an empty one when none is set.
    public static ConsentState getDefaultState() {
        // The fallback is a new all-null ConsentState on each call and is never stored, so
        // repeated calls get distinct objects.
        if (LightThemeMapping == null) {
            return new ConsentState(null, null, null, null, null, null, null, null, null);
        }
        return LightThemeMapping;
    }
}
