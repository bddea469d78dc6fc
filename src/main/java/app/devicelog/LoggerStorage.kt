package app.devicelog

import app.context.DeviceStorage
import app.log.Logger2

// --- LoggerStorage ---
class LoggerStorage(val logger: Logger2, val deviceStorage: DeviceStorage)
