/*
 * Picks a storage key from an integer case and dispatches an action that writes the boolean flag
 * under that key through the repository's data source.
 */
package app.flow

import app.support.CommonUtils
import app.ui.compose.SwitchingSuspendLambda

/**
 * Stores [enabled] under the flag key selected by [caseIndex].
 */
public class FlagUpdateLambda(
  private val caseIndex: Int,
  private val settingsRepo: CartApi,
  private val enabled: Boolean
) {

  public suspend operator fun invoke() {
    // Cases 0 to 4 pick fixed keys; any other value, negatives included, falls to nativeSuper11,
    // so caseIndex 7 stores there.
    val key = when (caseIndex) {
      0 -> StorageKeys.acceptedFuncCookie
      1 -> StorageKeys.nativeCuponDiario
      2 -> StorageKeys.nativeCuponazo
      3 -> StorageKeys.nativeCalvoro
      4 -> StorageKeys.nativeSueldazo
      else -> StorageKeys.nativeSuper11
    }
    CommonUtils.dispatchAction(
      settingsRepo.dataSource(settingsRepo.context),
      SwitchingSuspendLambda(key, enabled, null, 13)
    )
  }
}
