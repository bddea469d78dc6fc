/*
 * Holds the resume state of SessionTracker.trackRecentSession while it is suspended, with fields
 * for the label, result, event and tracker. On resume, invokeSuspend stores the result, sets the
 * sign bit of label and calls trackRecentSession again, passing itself.
 */
package app.purchase;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.adjust.sdk.AdjustEvent;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state for the session tracker's suspending call.
 */
public final class AdjustEventContinuation extends ContinuationImpl {

    public AdjustEventContinuation(final @NonNull SessionTracker owner, final @Nullable ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    public int label;
    public Object result;
    public AdjustEvent event;
    public SessionTracker state;
    public final @NonNull SessionTracker owner;

    @Override
    public Object invokeSuspend(@NonNull Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return owner.trackRecentSession(this);
    }
}
