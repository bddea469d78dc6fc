/*
 * A coroutine body that takes a boolean and writes it into the home view model's UI state, with
 * behavior chosen by kind. Kind 0 always copies the state with the flag in the third copy
 * argument. Any other kind acts only when the flag is true, and then copies the state with true in
 * the tenth argument. invoke builds a fresh instance through create, which carries the flag
 * across, then runs invokeSuspend directly. Every update loops on compareAndSet so concurrent
 * writers are not overwritten.
 */
package app.home.state;

import es.valrelor.juegosonce.mobile.features.home.ui.HomeViewModel;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.coroutines2.Continuation2;
import kotlin.ResultKt;
import app.functional.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.Unit;

public final class FlagUpdateAction extends SuspendLambda implements Function2 {
    /**
     * Set by create from the boolean argument, not by the constructor, and read in invokeSuspend.
     */
    public boolean flag;
    /**
     * 0 writes the flag unconditionally; any other value writes only when the flag is true.
     */
    public final int kind;
    public final HomeViewModel viewModel;

    public FlagUpdateAction(HomeViewModel homeViewModel, Continuation2 continuation2, int i) {
        super(2, continuation2);
        this.kind = i;
        this.viewModel = homeViewModel;
    }

    @Override // app.coroutines.impl.SuspendLambda
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        // Each branch keeps the current kind, so the new instance behaves like this one. The
        // argument must be a Boolean, or the cast throws.
        switch (this.kind) {
            case 0:
                FlagUpdateAction flagUpdateAction = new FlagUpdateAction(this.viewModel, continuation2, 0);
                flagUpdateAction.flag = ((Boolean) obj).booleanValue();
                return flagUpdateAction;
            default:
                FlagUpdateAction flagUpdateAction2 = new FlagUpdateAction(this.viewModel, continuation2, 1);
                flagUpdateAction2.flag = ((Boolean) obj).booleanValue();
                return flagUpdateAction2;
        }
    }

    @Override // app.functional.Function2
    public final Object invoke(Object obj, Object obj2) {
        boolean z;
        // This first switch only unboxes the argument; both kinds do the same thing here.
        switch (this.kind) {
            case 0:
                z = ((Boolean) obj).booleanValue();
                break;
            default:
                z = ((Boolean) obj).booleanValue();
                break;
        }
        int i = this.kind;
        Continuation2 continuation2 = (Continuation2) obj2;
        switch (i) {
            case 0:
                // The result of invokeSuspend is discarded and Unit returned, because both shown
                // bodies finish without suspending.
                FlagUpdateAction flagUpdateAction = (FlagUpdateAction) create(Boolean.valueOf(z), continuation2);
                Unit unit = Unit.INSTANCE;
                flagUpdateAction.invokeSuspend(unit);
                return unit;
            default:
                FlagUpdateAction flagUpdateAction2 = (FlagUpdateAction) create(Boolean.valueOf(z), continuation2);
                Unit unit2 = Unit.INSTANCE;
                flagUpdateAction2.invokeSuspend(unit2);
                return unit2;
        }
    }

    @Override // app.coroutines.impl.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        HomeViewModel homeViewModel = this.viewModel;
        switch (this.kind) {
            case 0: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows if the coroutine was resumed with a failure, before any state is
                // touched.
                ResultKt.throwOnFailure(obj);
                boolean z = this.flag;
                MutableStateFlow uiState = homeViewModel.uiState;
                Object value;
                // Reads the current state and retries until compareAndSet succeeds, so a write
                // made between the read and the set is rebuilt on the fresh value instead of lost.
                // The trailing mask tells copy$default which arguments replace fields and which
                // keep the values that were read.
                while (!uiState.compareAndSet(value = uiState.getValue(),
                        UiState.copy$default((UiState) value, 0, 0, z, null, false, false, 0, false, false, false, false, false, null,
                        false, false, false, false, false, false, false, false, false, null, false, false, null,
                        268435451))) {
                }
                return unit;
            }
            default: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // A false flag leaves the state untouched for this kind.
                if (this.flag) {
                    MutableStateFlow uiState = homeViewModel.uiState;
                    Object value;
                    while (!uiState.compareAndSet(value = uiState.getValue(),
                            UiState.copy$default((UiState) value, 0, 0, false, null, false, false, 0, false, false, true, false, false,
                            null, false, false, false, false, false, false, false, false, false, null, false, false,
                            null, 268434943))) {
                    }
                }
                return unit;
            }
        }
    }
}
