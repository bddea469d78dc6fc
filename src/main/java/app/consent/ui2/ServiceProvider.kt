package app.consent.ui2

import consent.ConsentRegistry
import consent.NoOpLogger

// Resolves a registered service: 0 is the logger (with a no-op fallback), anything else the settings store.
internal class ServiceProvider(private val serviceIndex: Int) : () -> Any? {
    override fun invoke(): Any? = when (serviceIndex) {
        // The logger is never null to callers: an unset registry logger becomes a no-op.
        0 -> ConsentRegistry.logger ?: NoOpLogger()
        else -> ConsentRegistry.settingsStore
    }

    companion object {
        /**
         * These instances fix the indices, so callers need not know 0 and 1.
         */
        val LOGGER = ServiceProvider(0)
        val SETTINGS_STORE = ServiceProvider(1)
    }
}
