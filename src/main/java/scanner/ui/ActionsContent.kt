/*
 * Wraps ScannerBottomActions as a composable function value that carries the scan result and the
 * two result actions, so it can be handed on as content. The constructor used picks one of two
 * call paths. Only the path from the three-argument constructor can skip recomposition.
 */
package scanner.ui

import app.navigation2.ScannerResultAction
import app.results.ScannerBottomActions
import app.scan.ScanResult
import androidx.compose.runtime.Composer
import f2.ComposerImpl

class ActionsContent private constructor(
    private val variant: Int,
    private val state: ScanResult,
    private val onPrimary: ScannerResultAction,
    private val onSecondary: ScannerResultAction,
) : (Composer, Int) -> Unit {
    constructor(
        state: ScanResult,
        onPrimary: ScannerResultAction,
        onSecondary: ScannerResultAction,
    ) : this(1, state, onPrimary, onSecondary)

    constructor(
        state: ScanResult,
        onPrimary: ScannerResultAction,
        onSecondary: ScannerResultAction,
        ignored: Int,
    ) : this(0, state, onPrimary, onSecondary)

    override fun invoke(
        p0: Composer,
        p1: Int,
    ) {
        // In the skipping branch, 0xb keeps bits 0, 1 and 3 of p1, and skipping needs bit 1 alone
        // among them. So p1 of 2 or 6 can skip while 3 cannot. The four-argument constructor's
        // path has no such test and always calls ScannerBottomActions.
        when (variant) {
            0 ->
                ScannerBottomActions(
                    state,
                    onPrimary,
                    onSecondary,
                    p0,
                    f2.b_2.E(1),
                )

            else ->
                if ((p1 and 0xb) == 2 && (p0 as ComposerImpl).skipping) {
                    p0.skipToGroupEnd()
                } else {
                    ScannerBottomActions(
                        state,
                        onPrimary,
                        onSecondary,
                        p0,
                        0,
                    )
                }
        }
    }
}
