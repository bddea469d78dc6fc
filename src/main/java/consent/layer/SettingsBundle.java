/*
 * Immutable bundle that groups Usercentrics settings with a SettingsStorage and an
 * ApiDependencies, and exposes a shared BundleFactory as its companion.
 */
package consent.layer;

import app.callbacks.ApiDependencies;

import app.tasks.SettingsStorage;

import com.usercentrics.sdk.v2.settings.data.UsercentricsSettings;

public final class SettingsBundle {
    public final ApiDependencies logger;
    public final UsercentricsSettings settings;
    public final SettingsStorage storage;
    public static final BundleFactory Companion = new BundleFactory();

    /**
     * The parameter names differ from the fields: registry is stored as storage and resources as
     * logger.
     */
    public SettingsBundle(UsercentricsSettings settings, SettingsStorage registry, ApiDependencies resources) {
        this.settings = settings;
        this.storage = registry;
        this.logger = resources;
    }
}
