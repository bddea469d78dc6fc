/*
 * Pairs a lazy list's state with a coroutine scope and a mutable cached index that stays null
 * until something assigns it.
 */
package app.sheet;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.foundation.lazy.LazyListState;

public final class KeyedState {
    public Integer cachedIndex;
    public final LazyListState owner;
    public final CoroutineScope scope;

    public KeyedState(LazyListState listScrollState, CoroutineScope coroutineScope) {
        this.owner = listScrollState;
        this.scope = coroutineScope;
    }
}
