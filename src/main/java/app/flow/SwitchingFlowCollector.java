/*
 * Runs one upstream flow through a wrapper collector chosen by a fixed index before values reach
 * the downstream collector. The index, upstream and preferences key are set once at construction.
 * Each collect call builds a fresh wrapper holding the downstream collector, the key and a mode
 * number, then passes it to the upstream's collect along with the caller's continuation. The
 * result is either the suspension marker, handed back so the coroutine machinery can resume later,
 * or Unit once the upstream completes.
 */
package app.flow;

import androidx.datastore.preferences.core.Preferences.Key;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import vm.m_2;

public final class SwitchingFlowCollector implements Flow {
    /**
     * Selects the branch in collect. Any value outside 0 to 13, including a negative one, falls to
     * the default branch with mode 14.
     */
    public final int index;
    public final m_2 upstream;
    /**
     * Preferences key passed unchanged to every wrapper; this class itself never reads it.
     */
    public final Key context;

    public SwitchingFlowCollector(m_2 upstream, Key context, int index) {
        this.index = index;
        this.upstream = upstream;
        this.context = context;
    }

    /**
     * No new coroutine is started here, so suspension and cancellation of the upstream collect
     * pass straight through the given continuation.
     */
    @Override public Object collect(FlowCollector collector, Continuation continuation) {
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;

        // Each index wraps the downstream collector with its own transformation mode.
        switch (this.index) {
            case 0: {
                // For indices 0 to 4 the mode is the index plus one; for example, index 0 gives
                // mode 1.
                IndexedCollector collector1 = new IndexedCollector(collector, this.context, 1);
                Object result = upstream.collect(collector1, continuation);
                // Any value other than COROUTINE_SUSPENDED means the upstream finished without
                // suspending, so it is replaced by Unit. The marker itself must be returned
                // unchanged, or the caller would treat a suspended collect as finished.
                return result != singletons ? Unit.INSTANCE : result;
            }
            case 1: {
                IndexedCollector collector2 = new IndexedCollector(collector, this.context, 2);
                Object result2 = upstream.collect(collector2, continuation);
                return result2 != singletons ? Unit.INSTANCE : result2;
            }
            case 2: {
                IndexedCollector collector3 = new IndexedCollector(collector, this.context, 3);
                Object result3 = upstream.collect(collector3, continuation);
                return result3 != singletons ? Unit.INSTANCE : result3;
            }
            case 3: {
                IndexedCollector collector4 = new IndexedCollector(collector, this.context, 4);
                Object result4 = upstream.collect(collector4, continuation);
                return result4 != singletons ? Unit.INSTANCE : result4;
            }
            case 4: {
                IndexedCollector collector5 = new IndexedCollector(collector, this.context, 5);
                Object result5 = upstream.collect(collector5, continuation);
                return result5 != singletons ? Unit.INSTANCE : result5;
            }
            case 5: {
                // Only branch that wraps with MappingFlow instead of IndexedCollector, and it uses
                // mode 25.
                MappingFlow flow1 = new MappingFlow(collector, this.context, 25);
                Object result6 = upstream.collect(flow1, continuation);
                return result6 != singletons ? Unit.INSTANCE : result6;
            }
            case 6: {
                // Indices 6 to 8 again use the index plus one; for example, index 7 gives mode 8.
                IndexedCollector collector7 = new IndexedCollector(collector, this.context, 7);
                Object result7 = upstream.collect(collector7, continuation);
                return result7 != singletons ? Unit.INSTANCE : result7;
            }
            case 7: {
                IndexedCollector collector8 = new IndexedCollector(collector, this.context, 8);
                Object result8 = upstream.collect(collector8, continuation);
                return result8 != singletons ? Unit.INSTANCE : result8;
            }
            case 8: {
                IndexedCollector collector9 = new IndexedCollector(collector, this.context, 9);
                Object result9 = upstream.collect(collector9, continuation);
                return result9 != singletons ? Unit.INSTANCE : result9;
            }
            case 9: {
                // Index 9 maps to mode 6, not 10. From index 10 through 13 the mode equals the
                // index; for example, index 12 gives mode 12.
                IndexedCollector collector10 = new IndexedCollector(collector, this.context, 6);
                Object result10 = upstream.collect(collector10, continuation);
                return result10 != singletons ? Unit.INSTANCE : result10;
            }
            case 10: {
                IndexedCollector collector11 = new IndexedCollector(collector, this.context, 10);
                Object result11 = upstream.collect(collector11, continuation);
                return result11 != singletons ? Unit.INSTANCE : result11;
            }
            case 11: {
                IndexedCollector collector12 = new IndexedCollector(collector, this.context, 11);
                Object result12 = upstream.collect(collector12, continuation);
                return result12 != singletons ? Unit.INSTANCE : result12;
            }
            case 12: {
                IndexedCollector collector13 = new IndexedCollector(collector, this.context, 12);
                Object result13 = upstream.collect(collector13, continuation);
                return result13 != singletons ? Unit.INSTANCE : result13;
            }
            case 13: {
                IndexedCollector collector14 = new IndexedCollector(collector, this.context, 13);
                Object result14 = upstream.collect(collector14, continuation);
                return result14 != singletons ? Unit.INSTANCE : result14;
            }
            default: {
                // Catch-all branch: index 14, 100 or -1 all end up with mode 14.
                IndexedCollector collector15 = new IndexedCollector(collector, this.context, 14);
                Object result15 = upstream.collect(collector15, continuation);
                return result15 != singletons ? Unit.INSTANCE : result15;
            }
        }
    }
}
