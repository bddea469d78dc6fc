/*
 * Immutable pair of settings and their service list, with equality, hashing and text built from
 * both. The list is stored without copying and typed as Object.
 */
package app.consent.template;

import com.usercentrics.sdk.v2.settings.data.UsercentricsSettings;

import java.util.List;

public final class SettingsWithServices {
    public final UsercentricsSettings settings;
    public final Object services;

    /**
     * Both arguments must be non-null, because equals and hashCode call methods on them and would
     * throw NullPointerException.
     */
    public SettingsWithServices(UsercentricsSettings settings, List services) {
        this.settings = settings;
        this.services = services;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SettingsWithServices)) {
            return false;
        }
        SettingsWithServices that = (SettingsWithServices) other;
        return this.settings.equals(that.settings) && this.services.equals(that.services);
    }

    @Override
    public final int hashCode() {
        // The hash is settings*31 + services, so hashes 10 and 5 give 315.
        int result = this.settings.hashCode() * 31;
        return this.services.hashCode() + result;
    }

    @Override
    public final String toString() {
        // The text form uses the labels NewSettingsData and data= for these two fields.
        return "NewSettingsData(data=" + this.settings + ", services=" + this.services + ")";
    }
}
