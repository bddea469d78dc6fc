/*
 * A suspend lambda that, run once through invoke, moves the page state to one less than its
 * pageCount() unless the pager's list is mid-scroll, and zeroes the scroll offset when the count
 * is 0. Variant 0 applies the page through CaptchaScreenUi.ReapplyState, and other variants apply
 * it through lazyState.scrollToPage. create rebinds the same three state objects and turns the
 * variant into 0 or 1.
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
import state.OffsetState;

/**
 * Moves the page state back by one unless the pager is scrolling; resets the offset when there are no pages.
 */
public final class ScrollToIndexContinuation extends SuspendLambda implements Function2 {

    public final OffsetState scrollState;
    public final PagerHolder stateHolder;
    public final GamesInfo lazyState;
    public final int variant;

    public ScrollToIndexContinuation(final @NonNull PagerHolder stateHolder, final @NonNull GamesInfo lazyState, final @NonNull OffsetState scrollState, final @Nullable Continuation2 $completion, int variant) {
        super(2, $completion);
        this.variant = variant;
        this.stateHolder = stateHolder;
        this.lazyState = lazyState;
        this.scrollState = scrollState;
    }

    @Override
    public @NonNull Continuation2 create(final @Nullable Object value, final @NonNull Continuation2 $completion) {
        switch (variant) {
            case 0: {
                return new ScrollToIndexContinuation(stateHolder, lazyState, scrollState, $completion, 0);
            }
        }
        return new ScrollToIndexContinuation(stateHolder, lazyState, scrollState, $completion, 1);
    }

    @Override
    public @Nullable Object invokeSuspend(@NonNull Object $result) {
        switch (variant) {
            case 0: {
                final Object coListRules = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure($result);
                int target = 0;
                // target becomes pageCount() - 1, clamped at 0: a count of 5 gives 4, and a count
                // of 0 gives 0.
                int last = lazyState.pageCount() - 1;
                if (last >= 0) {
                    target = last;
                }
                // target differs from the count whenever the count is at least 1, so this branch
                // runs for any non-empty state while no scroll is in progress; a scroll in
                // progress with a non-empty state does nothing.
                if (target != lazyState.pageCount() && !stateHolder.listState.isScrollInProgress()) {
                    CaptchaScreenUi.ReapplyState(lazyState, target);
                } else if (target == 0 && lazyState.pageCount() == 0) {
                    scrollState.setOffset(0.0F);
                }
                return Unit.INSTANCE;
            }
        }
        final Object coListRules = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        int target = 0;
        int last = lazyState.pageCount() - 1;
        if (last >= 0) {
            target = last;
        }
        if (target != lazyState.pageCount() && !stateHolder.listState.isScrollInProgress()) {
            // Same rule as variant 0, but the page is applied by scrollToPage on the page state
            // itself.
            lazyState.scrollToPage(target);
        } else if (target == 0 && lazyState.pageCount() == 0) {
            scrollState.setOffset(0.0F);
        }
        return Unit.INSTANCE;
    }

    @Override
    public @Nullable Object invoke(final @NonNull Object coScope, final @Nullable Object $completion) {
        // Both branches create a bound copy, run its body once with Unit, and return Unit after
        // the body completes.
        switch (variant) {
            case 0: {
                ScrollToIndexContinuation enumIndex = (ScrollToIndexContinuation) create(coScope, (Continuation2) $completion);
                Unit e = Unit.INSTANCE;
                enumIndex.invokeSuspend(e);
                return e;
            }
        }
        ScrollToIndexContinuation enumIndex = (ScrollToIndexContinuation) create(coScope, (Continuation2) $completion);
        Unit e = Unit.INSTANCE;
        enumIndex.invokeSuspend(e);
        return e;
    }
}
