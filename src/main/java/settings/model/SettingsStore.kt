/*
 * Bundles the settings service, translation service, optional storage and async launcher into one
 * holder.
 */
package settings.model

import config.SettingsService
import app.ack.AsyncLauncher
import mivania.LocalizedMivaNia
import storage.StorageProvider

class SettingsStore(
    val settingsService: SettingsService,
    val translationService: LocalizedMivaNia,
    val storage: StorageProvider?,
    val dispatcher: AsyncLauncher
)
