/*
 * Two DisposableEffectResult objects for an orientation effect: one restores a saved
 * requestedOrientation when disposed, and the other does nothing.
 */
package effects

import android.app.Activity
import androidx.compose.runtime.DisposableEffectResult

/**
 * What the orientation effect (ContextActionLambda case 10) leaves to run when it leaves the composition:
 * the activity gets back the orientation it had before the effect unlocked it.
 */
class DeltaLock(private val activity: Activity, private val orientation: Int) : DisposableEffectResult {
    override fun dispose() {
        // The value was captured before the effect changed the orientation, so writing it back on
        // dispose undoes that change when the composition leaves.
        activity.requestedOrientation = orientation
    }
}

/** The same effect's result when no activity hosts the composition: nothing was changed, nothing to undo. */
class DeltaLockEffect(@Suppress("UNUSED_PARAMETER") kind: Int) : DisposableEffectResult {
    override fun dispose() {}
}
