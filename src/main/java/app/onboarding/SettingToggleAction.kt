package app.onboarding

import app.ui.compose.SwitchingSuspendLambda
import app.flow.CartApi
import app.flow.StorageKeys
import app.support.CommonUtils

/**
 * Writes enabled under the key picked by caseIndex; negative or out-of-range indexes still write
 * the last key.
 */
suspend fun settingToggleAction(caseIndex: Int, viewModel: SettingsViewModel, enabled: Boolean) {
    // The cast throws ClassCastException when the view model holds a DataSource that is not a
    // CartApi.
    val rs = viewModel.dataSource as CartApi
    // The store is looked up for the CartApi's own storeOwner, so every toggle writes to that
    // owner's store.
    val dataStore = rs.storeFor(rs.storeOwner)
    val key = storageKeyFor(caseIndex)
    CommonUtils.dispatchAction(dataStore, SwitchingSuspendLambda(key, enabled, null, 13))
}

// Each toggle variant writes its own stored key; any index past 17 uses the last one.
private fun storageKeyFor(caseIndex: Int): androidx.datastore.preferences.core.Preferences.Key<*> = when (caseIndex) {
    0 -> StorageKeys.activeScanner
    1 -> StorageKeys.activeMelvarel
    2 -> StorageKeys.superGameComingSoon
    3 -> StorageKeys.cuponazo
    4 -> StorageKeys.cuponDiario
    5 -> StorageKeys.calvoro
    6 -> StorageKeys.extraNavidad
    7 -> StorageKeys.extraDraw
    8 -> StorageKeys.extraordinario
    9 -> StorageKeys.extraVerano
    10 -> StorageKeys.javascriptFilter
    11 -> StorageKeys.lotteriesFeed
    12 -> StorageKeys.miDia
    13 -> StorageKeys.nativeRecharge
    14 -> StorageKeys.nativeRegister
    15 -> StorageKeys.paypalCheck
    16 -> StorageKeys.sueldazo
    17 -> StorageKeys.superGame
    else -> StorageKeys.triplex
}

/**
 * The remote settings' write of one flag (DispatchCallback kind 10 launches one a flag): [kind] picks the
 * stored key as [settingToggleAction] does (0 scanner, 1 push SDK, 2 Super Once coming soon, 3 Cuponazo,
 * 4 Cupón Diario, 5 Calvoro, 6 Christmas extra, 7 Extra del Once, 8 extraordinary draw, 9 summer extra,
 * 10 JavaScript filter, 11 lotteries feed, 12 Mi Día, 13 native recharge, 14 native register, 15 PayPal
 * check, 16 Sueldazo, 17 Super Once, 18 Triplex), as the remote settings' names say.
 */
class SettingToggleAction(
    private val viewModel: SettingsViewModel,
    private val enabled: Boolean,
    // The shrunk form's completion slot: always null, the coroutine machinery supplies its own.
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Int
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        settingToggleAction(kind, viewModel, enabled)
    }
}
