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
private fun storageKeyFor(caseIndex: Int): StorageKeys = when (caseIndex) {
    0 -> StorageKeys.toggleKey0
    1 -> StorageKeys.toggleKey1
    2 -> StorageKeys.toggleKey2
    3 -> StorageKeys.toggleKey3
    4 -> StorageKeys.toggleKey4
    5 -> StorageKeys.toggleKey5
    6 -> StorageKeys.toggleKey6
    7 -> StorageKeys.toggleKey7
    8 -> StorageKeys.toggleKey8
    9 -> StorageKeys.toggleKey9
    10 -> StorageKeys.toggleKey10
    11 -> StorageKeys.toggleKey11
    12 -> StorageKeys.toggleKey12
    13 -> StorageKeys.toggleKey13
    14 -> StorageKeys.toggleKey14
    15 -> StorageKeys.toggleKey15
    16 -> StorageKeys.toggleKey16
    17 -> StorageKeys.toggleKey17
    else -> StorageKeys.toggleKey18
}
