package app.settings

import app.ack.AsyncLauncher
import app.log.Logger2
import app.services.SettingsService
import app.storage.ConsentStore

/**
 * References a [SettingsService] and its dependencies.
 */
class SettingsComponents(
    val storage: ConsentStore?,
    val settingsService: SettingsService,
    val dispatcher: AsyncLauncher,
    val logger: Logger2
)
