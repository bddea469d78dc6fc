package app.util3

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass

/* Consumes every pointer change in the initial pass so it never reaches the children. */
val consumeAllPointerEvents: suspend AwaitPointerEventScope.() -> Unit = {
    while (true) {
        // The loop never ends by itself; it runs until the pointer input coroutine is cancelled.
        awaitPointerEvent(PointerEventPass.Initial).changes.forEach { it.consume() }
    }
}
