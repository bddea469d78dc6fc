/*
 * Routes each emitted ConfigResult for a CartViewModel onto the IO dispatcher. A success runs
 * UpdateCartStateAction with the stored amount, a request failure runs ResumeSuspendLambda with
 * kind 8, and any other result is ignored.
 */
package cart;

import app.background.ResumeSuspendLambda;
import app.balance.ConfigResult;
import app.balance.ConfigSuccess;
import app.balance.RequestFailureResult;
import kotlin.Unit;
import coroutines.CoroutineBuildersKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import es.valrelor.juegosonce.mobile.features.cart.ui.CartViewModel;

public final class CartStateCollector implements FlowCollector {
    public final CartViewModel viewModel;
    public final double amount;

    public CartStateCollector(CartViewModel viewModel, double amount) {
        this.viewModel = viewModel;
        this.amount = amount;
    }

    @Override
    public Object emit(Object t, Continuation continuation) {
        // Every emitted value must be a ConfigResult; anything else fails this cast with
        // ClassCastException.
        ConfigResult it = (ConfigResult) t;
        CartViewModel viewModel = this.viewModel;
        if (it instanceof ConfigSuccess) {
            Object value = CoroutineBuildersKt.withContext(Dispatchers.getIO(), new UpdateCartStateAction(it, null, viewModel, amount), continuation);
            // When withContext suspends, the marker is passed up so the collecting coroutine
            // resumes once the block finishes. Returning Unit here would report completion while
            // the work is still pending.
            if (value == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return value;
            }
        } else {
            if ((it instanceof RequestFailureResult)) {
                Object value2 = CoroutineBuildersKt.withContext(Dispatchers.getIO(), new ResumeSuspendLambda(it, null, viewModel, 8), continuation);
                if (value2 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return value2;
                }
            }
        }
        return Unit.INSTANCE;
    }
}
