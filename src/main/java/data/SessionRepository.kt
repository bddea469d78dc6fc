/*
 * Re-exposes two StorageKeys entries as static fields.
 */
package data

import app.flow.StorageKeys

/**
 * The stored settings' keys under the names MultiStateSuspendLambda reads them by: the latest
 * version saved (NavigationViewModel's init watches the same key) and the lotteries feed flag.
 */
object SessionRepository {
    @JvmField
    val navigationKey = StorageKeys.latestVersion

    @JvmField
    val feedKey = StorageKeys.lotteriesFeed
}
