// Facade for androidx.compose.foundation.gestures.detectTapGestures under the shrinker's name c1.o2_2 (its
// TapGestureDetectorKt), as the Java pointer handlers call it: with the caller's continuation and a default mask.
@file:Suppress("UNCHECKED_CAST")

package c1

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

object o2_2 {
    /**
     * detectTapGestures$default in the shrunk form without onDoubleTap's slot: bit 0 of [mask] leaves
     * onDoubleTap out (it always is), bit 1 onLongPress, bit 2 onPress, bit 3 onTap; answers COROUTINE_SUSPENDED
     * or the detector's result.
     */
    @JvmStatic
    fun d(scope: PointerInputScope, onLongPress: Any?, onPress: Any?, onTap: Any?, continuation: Continuation<*>, mask: Int): Any? =
        suspend {
            // A null onPress with bit 2 clear becomes an empty handler here, whereas the library's
            // own onPress parameter is non-null.
            scope.detectTapGestures(
                onDoubleTap = null,
                onLongPress = if (mask and 2 != 0) null else onLongPress as ((Offset) -> Unit)?,
                onPress = if (mask and 4 != 0 || onPress == null) ({ }) else onPress as suspend PressGestureScope.(Offset) -> Unit,
                onTap = if (mask and 8 != 0) null else onTap as ((Offset) -> Unit)?,
            )
        }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}
