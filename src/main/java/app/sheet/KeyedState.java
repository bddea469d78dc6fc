package app.sheet;

import kotlinx.coroutines.CoroutineScope;
import app.dispatch.ListScrollState;

/**
 * Pairs the list scroll state with its coroutine scope. The cached index stays null until it is
 * set.
 */
public final class KeyedState {
    public Integer cachedIndex;
    public final ListScrollState owner;
    public final CoroutineScope scope;

    public KeyedState(ListScrollState listScrollState, CoroutineScope coroutineScope) {
        this.owner = listScrollState;
        this.scope = coroutineScope;
    }
}
