/*
 * A suspend lambda that, when run, applies the pager's currentPage() to the page state if the
 * visibility flag is already true and the state's pageCount() differs from that page, then sets
 * the flag true either way. So a run that finds the flag false only sets it. Variant 0 applies the
 * page with CaptchaScreenUi.ReapplyState and other variants use scrollToPage; create and invoke
 * rebuild and run a copy over the same state.
 */
package app.ui.compose;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.lottery.ui4.CaptchaScreenUi;
import kotlin.ResultKt;
import app.coroutines2.Continuation2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import pager.PagerHolder;
import kotlin.Unit;
import state.GamesInfo;
import androidx.compose.runtime.MutableState;

/** Syncs the page state with the pager's current page when the flag is set, then sets the flag. */
public final class VisibilityToggleContinuation extends SuspendLambda implements Function2 {

    public final MutableState visibleState;
    /**
     * Pager holder whose currentPage() supplies both the compared value and the page to apply.
     */
    public final PagerHolder enabled;
    public final GamesInfo lazyState;
    public final int variant;

    public VisibilityToggleContinuation(final @NonNull PagerHolder enabled, final @NonNull MutableState visibleState, final @NonNull GamesInfo lazyState, final @Nullable Continuation2 $completion, int variant) {
        super(2, $completion);
        this.variant = variant;
        this.enabled = enabled;
        this.visibleState = visibleState;
        this.lazyState = lazyState;
    }

    @Override
    public @Nullable Object invokeSuspend(@NonNull Object $result) {
        switch (variant) {
            case 0: {
                final Object coListRules = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure($result);
                // For example, with the flag true, pageCount() 3 and currentPage() 1, page 1 is
                // applied, while currentPage() 3 changes nothing; a non-Boolean state value throws
                // ClassCastException, and null throws NullPointerException.
                if ((Boolean) visibleState.getValue() && lazyState.pageCount() != enabled.currentPage()) {
                    CaptchaScreenUi.ReapplyState(lazyState, enabled.currentPage());
                }
                // Set after the check, so the check always sees the value from before this run.
                visibleState.setValue(true);
                return Unit.INSTANCE;
            }
            default: {
                final Object coListRules = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure($result);
                if ((Boolean) visibleState.getValue() && lazyState.pageCount() != enabled.currentPage()) {
                    // Same condition as variant 0, but the page is applied by scrollToPage on the
                    // page state.
                    lazyState.scrollToPage(enabled.currentPage());
                }
                visibleState.setValue(true);
                return Unit.INSTANCE;
            }
        }
    }

    @Override
    public @NonNull Continuation2 create(final @Nullable Object value, final @NonNull Continuation2 $completion) {
        switch (variant) {
            case 0: {
                return new VisibilityToggleContinuation(enabled, visibleState, lazyState, $completion, 0);
            }
        }
        return new VisibilityToggleContinuation(enabled, visibleState, lazyState, $completion, 1);
    }

    @Override
    public @Nullable Object invoke(final @NonNull Object coScope, final @Nullable Object $completion) {
        // Both branches create a bound copy, run its body once with Unit, and return Unit.
        switch (variant) {
            case 0: {
                VisibilityToggleContinuation visible = (VisibilityToggleContinuation) create(coScope, (Continuation2) $completion);
                Unit e = Unit.INSTANCE;
                visible.invokeSuspend(e);
                return e;
            }
        }
        VisibilityToggleContinuation visible = (VisibilityToggleContinuation) create(coScope, (Continuation2) $completion);
        Unit e = Unit.INSTANCE;
        visible.invokeSuspend(e);
        return e;
    }
}
