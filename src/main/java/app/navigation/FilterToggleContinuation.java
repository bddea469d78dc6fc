/*
 * Sets one boolean position of the navigation view model's UI state from a Boolean argument.
 * create unboxes the argument into the enabled field of a new instance that has the same view
 * model and variant. invokeSuspend reads the current UI state, builds a copy through
 * HomeUiState.copyState with that position carrying the flag, and writes the copy back. invoke
 * chains the two steps once with Unit, and nothing suspends, so the state is updated before invoke
 * returns.
 */
package app.navigation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import es.valrelor.juegosonce.mobile.features.navigation.ui.NavigationViewModel;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

/** Copies a boolean flag into one field of the navigation view model's UI state. */
public final class FilterToggleContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public final NavigationViewModel viewModel;
    /**
     * Filled by create from the Boolean argument, not by the constructor; an instance built
     * directly keeps false.
     */
    public boolean enabled;
    /**
     * Chooses which copyState argument gets the flag: 0 the first (negated), 1 the second, 2 and 5
     * the third, 3, 6 and any other value the fourth, and 4 the fifth.
     */
    public final int variant;

    public FilterToggleContinuation(final @NonNull NavigationViewModel viewModel, final @Nullable Continuation $completion, int variant) {
        super(2, $completion);
        this.variant = variant;
        this.viewModel = viewModel;
    }

    @Override
    public @Nullable Object invokeSuspend(@NonNull Object $result) {
        switch (variant) {
            case 0: {
                final Object coListRules = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure($result);
                // Variant 0 stores the inverse, so enabled true puts false in the first position
                // and enabled false puts true.
                boolean enabled = this.enabled;
                // Only this variant's position carries the flag; the other positions are passed
                // false or null, along with this variant's trailing integer, which copyState
                // receives unchanged.
                viewModel.setUiState(HomeUiState.copyState(viewModel.getUiState(), !enabled, false, false, false, false, null, false, 254));
                return Unit.INSTANCE;
            }
        }
        switch (variant) {
            case 1: {
                final Object coListRules = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure($result);
                boolean enabled = this.enabled;
                // Unlike variant 0, the flag goes into the second position as it is.
                viewModel.setUiState(HomeUiState.copyState(viewModel.getUiState(), false, enabled, false, false, false, null, false, 253));
                return Unit.INSTANCE;
            }
        }
        switch (variant) {
            case 2: {
                final Object coListRules = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure($result);
                boolean enabled = this.enabled;
                // Third position; variant 5 repeats this exact update.
                viewModel.setUiState(HomeUiState.copyState(viewModel.getUiState(), false, false, enabled, false, false, null, false, 251));
                return Unit.INSTANCE;
            }
        }
        switch (variant) {
            case 3: {
                final Object coListRules = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure($result);
                boolean enabled = this.enabled;
                // Fourth position; the closing branch for variant 6 and any unlisted value repeats
                // this exact update.
                viewModel.setUiState(HomeUiState.copyState(viewModel.getUiState(), false, false, false, enabled, false, null, false, 247));
                return Unit.INSTANCE;
            }
        }
        switch (variant) {
            case 4: {
                final Object coListRules = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure($result);
                boolean enabled = this.enabled;
                // Fifth position, the last boolean slot that any variant writes.
                viewModel.setUiState(HomeUiState.copyState(viewModel.getUiState(), false, false, false, false, enabled, null, false, 239));
                return Unit.INSTANCE;
            }
        }
        switch (variant) {
            case 5: {
                final Object coListRules = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure($result);
                boolean enabled = this.enabled;
                // Same call as variant 2, so both variants set the third position with the same
                // trailing integer.
                viewModel.setUiState(HomeUiState.copyState(viewModel.getUiState(), false, false, enabled, false, false, null, false, 251));
                return Unit.INSTANCE;
            }
        }
        final Object coListRules = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        boolean enabled = this.enabled;
        // Reached for variant 6 and every value not matched above, with the same call as variant
        // 3.
        viewModel.setUiState(HomeUiState.copyState(viewModel.getUiState(), false, false, false, enabled, false, null, false, 247));
        return Unit.INSTANCE;
    }

    @Override
    @NonNull
    public Continuation create(final @Nullable Object value, final @NonNull Continuation $completion) {
        // Each branch builds a new instance with the same view model and variant and unboxes value
        // into enabled; a non-Boolean value throws ClassCastException, and null throws
        // NullPointerException during unboxing.
        switch (variant) {
            case 0: {
                FilterToggleContinuation modalContinuation = new FilterToggleContinuation(viewModel, $completion, 0);
                modalContinuation.enabled = ((Boolean) value).booleanValue();
                return modalContinuation;
            }
        }
        switch (variant) {
            case 1: {
                FilterToggleContinuation modalContinuation = new FilterToggleContinuation(viewModel, $completion, 1);
                modalContinuation.enabled = ((Boolean) value).booleanValue();
                return modalContinuation;
            }
        }
        switch (variant) {
            case 2: {
                FilterToggleContinuation modalContinuation = new FilterToggleContinuation(viewModel, $completion, 2);
                modalContinuation.enabled = ((Boolean) value).booleanValue();
                return modalContinuation;
            }
        }
        switch (variant) {
            case 3: {
                FilterToggleContinuation modalContinuation = new FilterToggleContinuation(viewModel, $completion, 3);
                modalContinuation.enabled = ((Boolean) value).booleanValue();
                return modalContinuation;
            }
        }
        switch (variant) {
            case 4: {
                FilterToggleContinuation modalContinuation = new FilterToggleContinuation(viewModel, $completion, 4);
                modalContinuation.enabled = ((Boolean) value).booleanValue();
                return modalContinuation;
            }
        }
        switch (variant) {
            case 5: {
                FilterToggleContinuation modalContinuation = new FilterToggleContinuation(viewModel, $completion, 5);
                modalContinuation.enabled = ((Boolean) value).booleanValue();
                return modalContinuation;
            }
        }
        // Values above 5 are all turned into 6 here, and invokeSuspend handles 6 like 3.
        FilterToggleContinuation modalContinuation = new FilterToggleContinuation(viewModel, $completion, 6);
        modalContinuation.enabled = ((Boolean) value).booleanValue();
        return modalContinuation;
    }

    @Override
    public @Nullable Object invoke(@NonNull Object value, final @Nullable Object $completion) {
        // Unboxes and reboxes the argument, so a non-Boolean fails here with ClassCastException
        // before create runs.
        value = (Boolean) ((Boolean) value).booleanValue();
        // Every branch does the same thing: create a bound copy, run its body once with Unit and
        // return Unit.
        switch (variant) {
            case 0: {
                FilterToggleContinuation modalContinuation = (FilterToggleContinuation) create(value, (Continuation) $completion);
                Unit unit = Unit.INSTANCE;
                modalContinuation.invokeSuspend(unit);
                return unit;
            }
        }
        switch (variant) {
            case 1: {
                FilterToggleContinuation modalContinuation = (FilterToggleContinuation) create(value, (Continuation) $completion);
                Unit unit = Unit.INSTANCE;
                modalContinuation.invokeSuspend(unit);
                return unit;
            }
        }
        switch (variant) {
            case 2: {
                FilterToggleContinuation modalContinuation = (FilterToggleContinuation) create(value, (Continuation) $completion);
                Unit unit = Unit.INSTANCE;
                modalContinuation.invokeSuspend(unit);
                return unit;
            }
        }
        switch (variant) {
            case 3: {
                FilterToggleContinuation modalContinuation = (FilterToggleContinuation) create(value, (Continuation) $completion);
                Unit unit = Unit.INSTANCE;
                modalContinuation.invokeSuspend(unit);
                return unit;
            }
        }
        switch (variant) {
            case 4: {
                FilterToggleContinuation modalContinuation = (FilterToggleContinuation) create(value, (Continuation) $completion);
                Unit unit = Unit.INSTANCE;
                modalContinuation.invokeSuspend(unit);
                return unit;
            }
        }
        switch (variant) {
            case 5: {
                FilterToggleContinuation modalContinuation = (FilterToggleContinuation) create(value, (Continuation) $completion);
                Unit unit = Unit.INSTANCE;
                modalContinuation.invokeSuspend(unit);
                return unit;
            }
        }
        FilterToggleContinuation modalContinuation = (FilterToggleContinuation) create(value, (Continuation) $completion);
        Unit unit = Unit.INSTANCE;
        modalContinuation.invokeSuspend(unit);
        return unit;
    }
}
