/*
 * A Flow that wraps each downstream FlowCollector in a new MappingFlow, or in an IndexedCollector
 * for modes it does not list, and passes that wrapper to source.collect. mode, source and key are
 * fixed when the object is built and shared by every collection, while each wrapper belongs to a
 * single collect call. The index given to MappingFlow is not always the mode. Modes 3 to 12, 14 to
 * 23 and 25 to 28 add one, mode 13 gives 3 and mode 24 gives 14. collect returns
 * COROUTINE_SUSPENDED when source suspends, and Unit otherwise.
 */
package app.flow;

import androidx.datastore.preferences.core.Preferences.Key;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import vm.m_2;

/**
 * Has only final fields, so repeated collects of one instance choose the same wrapper kind and
 * index every time.
 */
public final class KeyedFlow implements Flow {
    /**
     * Chooses the branch in collect and with it the index handed to the wrapper. Values 0 to 28
     * pick a MappingFlow, and anything else, negatives included, picks an IndexedCollector with
     * index 0.
     */
    public final int mode;
    /**
     * The upstream collected on every collect call, each time with a fresh wrapper around the
     * caller's collector.
     */
    public final m_2 source;
    /**
     * The Preferences key passed unchanged to every wrapper, whatever the mode.
     */
    public final Key key;

    /**
     * The third argument becomes mode. Parameters come as source, key, mode while fields are
     * declared mode, source, key, so call sites must pass the mode last.
     */
    public KeyedFlow(m_2 sourceFlow, Key key, int i) {
        this.mode = i;
        this.source = sourceFlow;
        this.key = key;
    }

    /**
     * Java view of the suspending collect: the continuation is forwarded to source.collect, and
     * the return value signals either suspension or completion.
     */
    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        // Holds whatever source.collect returned, and every branch reuses it.
        Object objCollect;
        // Completion value returned whenever source.collect finishes without suspending; the
        // actual result of source.collect is then dropped.
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            // Modes 0, 1 and 2 pass the same number as the index, so mode 1 builds
            // MappingFlow(flowCollector, key, 1).
            case 0:
                // A new wrapper is built per call, so two collections of this flow never share one
                // MappingFlow.
                MappingFlow mappingFlow = new MappingFlow(flowCollector, this.key, 0);
                objCollect = this.source.collect(mappingFlow, continuation);
                // COROUTINE_SUSPENDED must be passed up unchanged so the caller suspends too and
                // is later resumed through the continuation. Any other result means collection
                // ended, so Unit is returned instead.
                if (objCollect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return unit;
                }
                // Reached only when source.collect suspended, so objCollect is COROUTINE_SUSPENDED
                // here.
                return objCollect;
            case 1:
                MappingFlow mappingFlow2 = new MappingFlow(flowCollector, this.key, 1);
                objCollect = this.source.collect(mappingFlow2, continuation);
                if (objCollect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return unit;
                }
                return objCollect;
            // Mode 2 is the last whose index equals the mode.
            case 2:
                MappingFlow mappingFlow3 = new MappingFlow(flowCollector, this.key, 2);
                objCollect = this.source.collect(mappingFlow3, continuation);
                if (objCollect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return unit;
                }
                return objCollect;
            // From mode 3 the index runs one ahead of the mode, so mode 3 gets 4 and mode 12 gets
            // 13.
            case 3:
                MappingFlow mappingFlow4 = new MappingFlow(flowCollector, this.key, 4);
                objCollect = this.source.collect(mappingFlow4, continuation);
                if (objCollect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return unit;
                }
                return objCollect;
            case 4:
                MappingFlow mappingFlow5 = new MappingFlow(flowCollector, this.key, 5);
                objCollect = this.source.collect(mappingFlow5, continuation);
                if (objCollect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return unit;
                }
                return objCollect;
            case 5:
                MappingFlow mappingFlow6 = new MappingFlow(flowCollector, this.key, 6);
                objCollect = this.source.collect(mappingFlow6, continuation);
                if (objCollect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return unit;
                }
                return objCollect;
            case 6:
                MappingFlow mappingFlow7 = new MappingFlow(flowCollector, this.key, 7);
                objCollect = this.source.collect(mappingFlow7, continuation);
                if (objCollect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return unit;
                }
                return objCollect;
            case 7:
                MappingFlow mappingFlow8 = new MappingFlow(flowCollector, this.key, 8);
                objCollect = this.source.collect(mappingFlow8, continuation);
                if (objCollect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return unit;
                }
                return objCollect;
            case 8:
                MappingFlow mappingFlow9 = new MappingFlow(flowCollector, this.key, 9);
                objCollect = this.source.collect(mappingFlow9, continuation);
                if (objCollect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return unit;
                }
                return objCollect;
            case 9:
                MappingFlow mappingFlow10 = new MappingFlow(flowCollector, this.key, 10);
                objCollect = this.source.collect(mappingFlow10, continuation);
                if (objCollect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return unit;
                }
                return objCollect;
            case 10:
                MappingFlow mappingFlow11 = new MappingFlow(flowCollector, this.key, 11);
                objCollect = this.source.collect(mappingFlow11, continuation);
                if (objCollect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return unit;
                }
                return objCollect;
            case 11:
                MappingFlow mappingFlow12 = new MappingFlow(flowCollector, this.key, 12);
                objCollect = this.source.collect(mappingFlow12, continuation);
                if (objCollect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return unit;
                }
                return objCollect;
            case 12:
                MappingFlow mappingFlow13 = new MappingFlow(flowCollector, this.key, 13);
                objCollect = this.source.collect(mappingFlow13, continuation);
                if (objCollect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return unit;
                }
                return objCollect;
            // Mode 13 breaks the run and takes index 3, the value passed over when mode 3 moved to
            // 4.
            case 13:
                MappingFlow mappingFlow14 = new MappingFlow(flowCollector, this.key, 3);
                objCollect = this.source.collect(mappingFlow14, continuation);
                if (objCollect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return unit;
                }
                return objCollect;
            // Modes 14 to 23 again add one, so mode 14 gets 15 and mode 23 gets 24.
            case 14:
                MappingFlow mappingFlow15 = new MappingFlow(flowCollector, this.key, 15);
                objCollect = this.source.collect(mappingFlow15, continuation);
                if (objCollect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return unit;
                }
                return objCollect;
            case 15:
                MappingFlow mappingFlow16 = new MappingFlow(flowCollector, this.key, 16);
                objCollect = this.source.collect(mappingFlow16, continuation);
                if (objCollect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return unit;
                }
                return objCollect;
            case 16:
                MappingFlow mappingFlow17 = new MappingFlow(flowCollector, this.key, 17);
                objCollect = this.source.collect(mappingFlow17, continuation);
                if (objCollect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return unit;
                }
                return objCollect;
            case 17:
                MappingFlow mappingFlow18 = new MappingFlow(flowCollector, this.key, 18);
                objCollect = this.source.collect(mappingFlow18, continuation);
                if (objCollect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return unit;
                }
                return objCollect;
            case 18:
                MappingFlow mappingFlow19 = new MappingFlow(flowCollector, this.key, 19);
                objCollect = this.source.collect(mappingFlow19, continuation);
                if (objCollect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return unit;
                }
                return objCollect;
            case 19:
                MappingFlow mappingFlow20 = new MappingFlow(flowCollector, this.key, 20);
                objCollect = this.source.collect(mappingFlow20, continuation);
                if (objCollect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return unit;
                }
                return objCollect;
            case 20:
                MappingFlow mappingFlow21 = new MappingFlow(flowCollector, this.key, 21);
                objCollect = this.source.collect(mappingFlow21, continuation);
                if (objCollect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return unit;
                }
                return objCollect;
            case 21:
                MappingFlow mappingFlow22 = new MappingFlow(flowCollector, this.key, 22);
                objCollect = this.source.collect(mappingFlow22, continuation);
                if (objCollect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return unit;
                }
                return objCollect;
            case 22:
                MappingFlow mappingFlow23 = new MappingFlow(flowCollector, this.key, 23);
                objCollect = this.source.collect(mappingFlow23, continuation);
                if (objCollect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return unit;
                }
                return objCollect;
            case 23:
                MappingFlow mappingFlow24 = new MappingFlow(flowCollector, this.key, 24);
                objCollect = this.source.collect(mappingFlow24, continuation);
                if (objCollect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return unit;
                }
                return objCollect;
            // Mode 24 takes index 14, left free when mode 14 moved to 15.
            case 24:
                MappingFlow mappingFlow25 = new MappingFlow(flowCollector, this.key, 14);
                objCollect = this.source.collect(mappingFlow25, continuation);
                if (objCollect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return unit;
                }
                return objCollect;
            // Modes 25 to 28 add one once more, so mode 28 gets 29, the largest index any branch
            // passes.
            case 25:
                MappingFlow mappingFlow26 = new MappingFlow(flowCollector, this.key, 26);
                objCollect = this.source.collect(mappingFlow26, continuation);
                if (objCollect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return unit;
                }
                return objCollect;
            case 26:
                MappingFlow mappingFlow27 = new MappingFlow(flowCollector, this.key, 27);
                objCollect = this.source.collect(mappingFlow27, continuation);
                if (objCollect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return unit;
                }
                return objCollect;
            case 27:
                MappingFlow mappingFlow28 = new MappingFlow(flowCollector, this.key, 28);
                objCollect = this.source.collect(mappingFlow28, continuation);
                if (objCollect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return unit;
                }
                return objCollect;
            // Mode 28 is the highest listed case; 29 already falls to the default.
            case 28:
                MappingFlow mappingFlow29 = new MappingFlow(flowCollector, this.key, 29);
                objCollect = this.source.collect(mappingFlow29, continuation);
                if (objCollect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return unit;
                }
                return objCollect;
            // Any unlisted mode, such as 29 or -1, wraps the downstream in an IndexedCollector
            // instead of a MappingFlow. It is still keyed by key and handles suspension the same
            // way.
            default:
                // This 0 is IndexedCollector's own argument and a different class from the
                // MappingFlow built for mode 0.
                IndexedCollector tFlow = new IndexedCollector(flowCollector, this.key, 0);
                objCollect = this.source.collect(tFlow, continuation);
                if (objCollect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return unit;
                }
                return objCollect;
        }
    }
}
