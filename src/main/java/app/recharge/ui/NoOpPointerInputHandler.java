/*
 * Supplies pointer input handlers whose body returns Unit at once, so attaching one installs no
 * gesture logic; the two shared instances differ only in their variant number.
 */
package app.recharge.ui;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class NoOpPointerInputHandler implements PointerInputEventHandler {
    public static final NoOpPointerInputHandler defaultHandler = new NoOpPointerInputHandler(0);
    public static final NoOpPointerInputHandler alternateHandler = new NoOpPointerInputHandler(1);
    public final int variant;

    public NoOpPointerInputHandler(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(PointerInputScope pointerInputScope, Continuation continuation2) {
        // Both branches return Unit, so the variant has no effect on behaviour.
        switch (this.variant) {
            case 0:
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
