/*
 * Holds every argument of one ResultsScaffold call, plus two packed change-flag words, so the call
 * can be replayed later as a function of a Composer and an Int. Nothing here reads or changes the
 * stored values: invoke forwards each one by name and supplies the composer it is given.
 */
package app.barcode.camera

import androidx.compose.runtime.Composer
import f2.updateChangedFlags
import app.animation.OffsetAnimationAction
import app.dispatch.ReferenceInvoke
import platform.ScannerDelegate
import app.login.LoginScreenHelper
import app.lottery.ui3.ScreenComposables
import app.navigation2.NavCallback
import app.navigation2.PersonalAreaActions
import app.sheet.ScannerSheetState
import kotlin.jvm.internal.Lambda

// Runs the scanner screen again with the arguments it was first called with.
class BarcodeScannerContentLambda(
    private val cameraConfig: LoginScreenHelper,
    private val scanner: ScannerSheetState,
    private val previewDelegate: PersonalAreaActions,
    private val analyzerDelegate: PersonalAreaActions,
    private val onFrameCaptured: NavCallback,
    private val lifecycleState: OffsetAnimationAction,
    private val isFlashEnabled: Boolean,
    private val lens: ReferenceInvoke,
    private val onBarcodeDetected: PersonalAreaActions,
    private val onResult: NavCallback,
    private val onDismiss: NavCallback,
    private val onError: NavCallback,
    private val modifier: ScannerDelegate,
    private val changed: Int,
    private val changed1: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        // The first flag word has its lowest bit set with or 1 before it goes through
        // updateChangedFlags, so a stored value of 6 reaches the scaffold as
        // updateChangedFlags(7). The second word goes through updateChangedFlags unchanged.
        ScreenComposables.ResultsScaffold(
            cameraConfig = cameraConfig,
            scanner = scanner,
            previewDelegate = previewDelegate,
            analyzerDelegate = analyzerDelegate,
            onFrameCaptured = onFrameCaptured,
            lifecycleState = lifecycleState,
            isFlashEnabled = isFlashEnabled,
            lens = lens,
            onBarcodeDetected = onBarcodeDetected,
            onResult = onResult,
            onDismiss = onDismiss,
            onError = onError,
            modifier = modifier,
            composer,
            updateChangedFlags(changed or 1),
            updateChangedFlags(changed1)
        )
    }
}
