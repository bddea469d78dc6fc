/*
 * Bundles many unrelated two-argument callbacks into one Function2 class: the int given at
 * construction picks a branch in invoke, and the single captured object is cast to the type that
 * branch needs. Some branches compute geometry or layout values and return them, and some forward
 * a Composer to a render call. Three branches take a set of changed objects with a scope, filter
 * tracked objects by reader and hand the rest to a recomposer, a sink or a subscription. No state
 * is kept between calls apart from what the captured object itself holds.
 */
package app.sheet;

import android.graphics.RectF;

import androidx.datastore.preferences.protobuf.i1_2;

import kotlin.Pair;
import kotlin.Unit;
import channels.Sink;
import channels.SinkImpl;
import collections.CollectionsKt;
import collections.CollectionsKt2;
import components.Renderer;
import containers.Wrapper;
import coroutines.CoroutineBuildersKt;
import coroutines.Waiter;
import coroutines.WaiterImpl;
import foundation.ActionRunnable;
import functions.ActionCallback;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.geometry.Rect;
import gestures.AnimationController;
import gestures.AnimationJob;
import graphics.AlignmentHolder;
import graphics.OffsetHolder;
import layout.ProgressBarHolder;
import observers.GestureHandler;
import pointer.PointerChange;
import progress.ProgressState;
import runtime.ComposeUtils;
import androidx.compose.runtime.Composer;
import runtime.Disposable;
import runtime.Logger;
import androidx.compose.runtime.MutableState;
import runtime.Observation;
import androidx.compose.runtime.Recomposer;
import runtime.RecomposerState;
import runtime.Recordable;
import runtimeutil.IdentitySet;
import runtimeutil.Observer;
import scatter.ObjectSet;
import scatter.ObjectSets;
import app.tasks.MultiCallback;
import selection.SelectionState;
import snapshots.Scope;
import snapshots.Subscription;
import snapshots.Tracked;
import textfield.FieldDecoration;
import textfield.Slot;
import textfield.Tracker;
import app.scanner.FlingAdapter;
import androidx.compose.ui.Modifier;
import app.scanner.ScrollAdapter;
import app.scanner.ScrollerBase;
import androidx.compose.ui.unit.Constraints;
import androidx.compose.ui.unit.IntRect;
import androidx.compose.ui.unit.LayoutDirection;
import units.PackedIntPair;
import units.PackedSize;
import app.support.CommonUtils;
import widgets.ActionContent;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

public final class DispatchLambda implements Function2 {
    /**
     * Selects the branch of invoke; it is set once in either constructor and never changed.
     */
    public final int $r8$classId;
    /**
     * The one captured receiver. Each branch casts it to its own type, so if this object does not
     * match the branch id, the first invoke fails with a ClassCastException.
     */
    public final Object $this_calculateScore;

    /**
     * Only i2 is stored as the branch id; the first int has no effect on behaviour.
     */
    public DispatchLambda(int i, int i2, Object obj) {
        this.$r8$classId = i2;
        this.$this_calculateScore = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only the recomposer branch assigns this, inside the lock, so the continuation can be
        // resumed after the lock is released.
        Waiter waiter = null;
        switch (this.$r8$classId) {
            case 0: {
                MutableState mutableState = (MutableState) this.$this_calculateScore;
                IntRect intRect = (IntRect) obj;
                IntRect intRect2 = (IntRect) obj2;
                float minSize = Defaults.MIN_SIZE;
                // Reads both rects' edges once: i2 to i5 come from the second rect and i6 to i9
                // from the first.
                int i2 = intRect2.left;
                int i3 = intRect2.bottom;
                int i4 = intRect2.right;
                int i5 = intRect2.top;
                int i6 = intRect.right;
                int i7 = intRect.top;
                int i8 = intRect.bottom;
                int i9 = intRect.left;
                // Position of the overlap's centre along each axis of the second rect, as a fraction
                float fractionY = 1.0f;
                float fractionX;
                // X fraction is 0 when the second rect starts at or right of the first's right
                // edge, 1 when it ends at or left of the first's left edge, and 0 for a zero-width
                // second rect. Otherwise it is the overlap centre measured from the second rect's
                // left edge, with the midpoint integer-divided before the float division; e.g.
                // first 0..100 and second 50..150 give (100+50)/2 - 50 = 25, and 25 / 100 = 0.25.
                if (i2 < i6) {
                    if (i4 <= i9) {
                        fractionX = 1.0f;
                    } else if (i4 - i2 != 0) {
                        int max = Math.max(i9, i2);
                        fractionX = ((float) ((Math.min(intRect.right, i4) + max) / 2 - i2)) / ((float) (i4 - intRect2.left));
                    } else {
                        fractionX = 0.0f;
                    }
                } else {
                    fractionX = 0.0f;
                }
                // Y follows the same rules, except that the 1 case is the default kept when the
                // second rect's bottom is at or above the first's top; e.g. first top 0 and bottom
                // 40 with second top 20 and bottom 60 give (40+20)/2 - 20 = 10, and 10 / 40 =
                // 0.25.
                if (i5 < i8) {
                    if (i3 > i7) {
                        if (intRect2.height() != 0) {
                            int max = Math.max(i7, i5);
                            fractionY = ((float) ((Math.min(i8, i3) + max) / 2 - i5)) / ((float) intRect2.height());
                        } else {
                            fractionY = 0.0f;
                        }
                    }
                } else {
                    fractionY = 0.0f;
                }
                // AlignmentHolder.packOffset packs both fractions into one value, which is written
                // into the captured state.
                mutableState.setValue(new OffsetHolder(AlignmentHolder.packOffset(fractionX, fractionY)));
                return Unit.INSTANCE;
            }
            // Each composable-content branch (1, 5, 11, 14, 16 and default) only type-checks the
            // Integer flags argument, throwing if it is null or not an Integer, and passes
            // ComposeUtils.keyOf(1) in its place.
            case 1: {
                ActionCallback actionCallback = (ActionCallback) this.$this_calculateScore;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                ActionContent.show(actionCallback, composer, ComposeUtils.keyOf(1));
                return Unit.INSTANCE;
            }
            // Builds the sheet's anchor map for the incoming constraints' max height, picks the
            // anchor state to settle on, and returns both as a Pair.
            case 2: {
                ConsecutiveGamesState consecutiveGamesState = (ConsecutiveGamesState) this.$this_calculateScore;
                PackedIntPair packedIntPair = (PackedIntPair) obj;
                long j = ((Constraints) obj2).value;
                SheetAnchorsBuilder sheetAnchorsBuilder = new SheetAnchorsBuilder(Constraints.maxHeight(j), 0, consecutiveGamesState, packedIntPair);
                AnchorsCollector anchorsCollector = new AnchorsCollector();
                // The builder writes its anchors into the collector, so the map read next, keyed
                // by SheetState, holds exactly what the builder added.
                sheetAnchorsBuilder.invoke(anchorsCollector);
                Map map = anchorsCollector.anchors;
                AnchorMap anchorMap = new AnchorMap(map);
                ScreenState screenState = consecutiveGamesState.screen;
                // True once the screen already has anchor positions from an earlier pass.
                boolean z = screenState.anchors().positions.size() > 0;
                SheetState anchorState = consecutiveGamesState.anchorState();
                // The requested anchorState is kept only on a first pass whose new map contains
                // it; otherwise the target is derived from the screen's current state.
                if (z || !map.containsKey(anchorState)) {
                    // A current state at ordinal 0 maps to Hidden. Ordinals 1 and 2 try
                    // HalfExpanded, then Expanded, then Hidden, taking the first that the new map
                    // contains, and any other ordinal throws. E.g. ordinal 2 with a map that lacks
                    // HalfExpanded but holds Expanded yields Expanded.
                    int ordinal = ((SheetState) screenState.currentState.getValue()).ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1 && ordinal != 2) {
                            throw new i1_2(0);
                        }
                        anchorState = SheetState.HalfExpanded;
                        if (!map.containsKey(anchorState)) {
                            anchorState = SheetState.Expanded;
                            if (!map.containsKey(anchorState)) {
                                anchorState = SheetState.Hidden;
                            }
                        }
                    } else {
                        anchorState = SheetState.Hidden;
                    }
                }
                return new Pair(anchorMap, anchorState);
            }
            case 3: {
                MultiCallback multiCallback = (MultiCallback) this.$this_calculateScore;
                RectF rectF = (RectF) obj;
                RectF rectF2 = (RectF) obj2;
                // Both RectF values are converted to geometry Rects before either test.
                Rect rect = AlignmentHolder.toRect(rectF);
                Rect rect2 = AlignmentHolder.toRect(rectF2);
                int i10 = multiCallback.$r8$classId;
                // A callback with id 4 tests for overlap. Every other id tests whether the first
                // rect's centre lies inside the second rect. The bounds are
                // half-open: left and top are inclusive, right and bottom exclusive.
                if (i10 == 4) {
                    return Boolean.valueOf(rect.overlaps(rect2));
                }
                // The tested point is the centre of the first rect on each axis.
                float centerX = (rect.left + rect.right) / 2.0f;
                float centerY = (rect.top + rect.bottom) / 2.0f;
                return Boolean.valueOf(centerX >= rect2.left & centerX < rect2.right & centerY >= rect2.top & centerY < rect2.bottom);
            }
            // Launches an AnimationJob carrying both floats in the controller's scope and returns
            // true at once, without waiting for the job to run.
            case 4: {
                AnimationController animationController = (AnimationController) this.$this_calculateScore;
                float floatValue = ((Float) obj).floatValue();
                float floatValue2 = ((Float) obj2).floatValue();
                CoroutineBuildersKt.launch(animationController.scope(), null, new AnimationJob(animationController, floatValue, floatValue2, null), 3);
                return Boolean.TRUE;
            }
            case 5: {
                Renderer renderer = (Renderer) this.$this_calculateScore;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                renderer.render(composer, ComposeUtils.keyOf(1));
                return Unit.INSTANCE;
            }
            // Sets the progress animatable to the first float; the second float is only
            // type-checked and is otherwise ignored.
            case 6: {
                ProgressState progressState = (ProgressState) this.$this_calculateScore;
                float floatValue = ((Float) obj).floatValue();
                ((Float) obj2).getClass();
                progressState.animatable.setValue(floatValue);
                return Unit.INSTANCE;
            }
            // The Integer argument is only type-checked. The three instanceof tests are
            // independent, so an object that is several of these kinds goes through each matching
            // step in order.
            case 7: {
                GestureHandler gestureHandler = (GestureHandler) this.$this_calculateScore;
                ((Integer) obj).getClass();
                if (obj2 instanceof Observation) {
                    Observation observation = (Observation) obj2;
                    ObjectSet objectSet = (ObjectSet) gestureHandler.cache;
                    // The cache set is created on the first Observation and kept on the handler
                    // for later calls.
                    if (objectSet == null) {
                        ObjectSet objectSet2 = ObjectSets.EMPTY;
                        objectSet = new ObjectSet();
                        gestureHandler.cache = objectSet;
                    }
                    // Each observation is both remembered in the cache and registered with the
                    // handler's observer.
                    objectSet.add(observation);
                    ((Observer) gestureHandler.observer).register(observation);
                }
                if (obj2 instanceof Recordable) {
                    gestureHandler.handle((Recordable) obj2);
                }
                if (obj2 instanceof Disposable) {
                    ((Disposable) obj2).dispose();
                }
                return Unit.INSTANCE;
            }
            // Feeds a batch of changed objects to the recomposer and wakes one waiting
            // continuation. Changes are recorded only while the recomposer state compares at or
            // above Idle; otherwise the batch is dropped.
            case 8: {
                Recomposer recomposer = (Recomposer) this.$this_calculateScore;
                Set set = (Set) obj;
                Scope scope = (Scope) obj2;
                // Recording the changes and taking the continuation happen as one step for any
                // other code that holds stateLock.
                synchronized (recomposer.stateLock) {
                    if (((RecomposerState) recomposer.state.getValue()).compareTo(RecomposerState.Idle) >= 0) {
                        ObjectSet objectSet3 = recomposer.changes;
                        // An IdentitySet is walked through its backing ObjectSet's raw arrays
                        // rather than an iterator; any other Set is iterated normally below, using
                        // the same filter.
                        if (set instanceof IdentitySet) {
                            ObjectSet objectSet4 = ((IdentitySet) set).backing;
                            Object[] objArr = objectSet4.elements;
                            long[] jArr = objectSet4.metadata;
                            // Each metadata long covers eight element slots, one byte each. The
                            // scan runs from group 0 through index length inclusive, so the final
                            // long of the array is never scanned.
                            int length = jArr.length - 2;
                            if (length >= 0) {
                                int i11 = 0;
                                while (true) {
                                    long j2 = jArr[i11];
                                    // Skip metadata groups without any occupied slot
                                    if ((((~j2) << 7) & j2 & -9187201950435737472L) != -9187201950435737472L) {
                                        // Full groups scan 8 slots and the final group (i11 ==
                                        // length) scans 7, because ~(i11 - length) >>> 31 is 1
                                        // only when the difference is 0. E.g. with length 2,
                                        // groups 0 and 1 scan 8 slots, group 2 scans 7, and then
                                        // the loop ends.
                                        int i12 = 8 - ((~(i11 - length)) >>> 31);
                                        for (int i13 = 0; i13 < i12; i13++) {
                                            // Only a slot whose low byte is under 128 is read. The
                                            // element index is the group number times 8 plus the
                                            // slot, and the metadata shifts right one byte per
                                            // slot.
                                            if ((255 & j2) < 128) {
                                                Object obj3 = objArr[(i11 << 3) + i13];
                                                // A Tracked object is kept only when hasReader(1) is
                                                // true; every other object is added unconditionally.
                                                if (!(obj3 instanceof Tracked) || ((Tracked) obj3).hasReader(1)) {
                                                    objectSet3.addElement(obj3);
                                                }
                                            }
                                            j2 >>= 8;
                                        }
                                        if (i12 != 8) {
                                            break;
                                        }
                                    }
                                    if (i11 == length) {
                                        break;
                                    }
                                    i11++;
                                }
                            }
                        } else {
                            for (Object obj4 : set) {
                                if (obj4 instanceof Tracked && !((Tracked) obj4).hasReader(1)) {
                                    continue;
                                }
                                objectSet3.addElement(obj4);
                            }
                        }
                        // Stays null when the state check fails, so no continuation is resumed in
                        // that case.
                        waiter = recomposer.takeNextContinuation();
                    }
                }
                // Resumed after leaving the synchronized block, so the resumed work does not run
                // while stateLock is held.
                if (waiter != null) {
                    ((WaiterImpl) waiter).resumeWith(Unit.INSTANCE);
                }
                return Unit.INSTANCE;
            }
            // Flushes the whole set to the sink at most once, as soon as one element is either not
            // Tracked or Tracked with hasReader(4). A set holding only tracked objects without
            // that reader, or an empty set, flushes nothing.
            case 9: {
                Sink sink = (SinkImpl) this.$this_calculateScore;
                Set set2 = (Set) obj;
                Scope scope2 = (Scope) obj2;
                if (set2 instanceof IdentitySet) {
                    ObjectSet objectSet5 = ((IdentitySet) set2).backing;
                    Object[] objArr2 = objectSet5.elements;
                    long[] jArr2 = objectSet5.metadata;
                    // Same raw slot scan as the recomposer branch, but it returns at the first
                    // qualifying element instead of collecting.
                    int length2 = jArr2.length - 2;
                    if (length2 >= 0) {
                        int i14 = 0;
                        while (true) {
                            long j3 = jArr2[i14];
                            if ((((~j3) << 7) & j3 & -9187201950435737472L) != -9187201950435737472L) {
                                int i15 = 8 - ((~(i14 - length2)) >>> 31);
                                for (int i16 = 0; i16 < i15; i16++) {
                                    if ((255 & j3) < 128) {
                                        Object obj5 = objArr2[(i14 << 3) + i16];
                                        if (!(obj5 instanceof Tracked) || ((Tracked) obj5).hasReader(4)) {
                                            sink.flush(set2);
                                            return Unit.INSTANCE;
                                        }
                                    }
                                    j3 >>= 8;
                                }
                                if (i15 != 8) {
                                    break;
                                }
                            }
                            if (i14 == length2) {
                                break;
                            }
                            i14++;
                        }
                    }
                    return Unit.INSTANCE;
                }
                Iterable iterable = (Iterable) set2;
                // An empty collection returns early, before any iterator is created.
                if (iterable instanceof Collection && ((Collection) iterable).isEmpty()) {
                    return Unit.INSTANCE;
                }
                Iterator it = iterable.iterator();
                // The loop breaks to the flush below on the first qualifying element, and returns
                // without flushing when the iterator runs out.
                while (true) {
                    if (it.hasNext()) {
                        Object next = it.next();
                        if (next instanceof Tracked && !((Tracked) next).hasReader(4)) {
                            continue;
                        }
                        break;
                    }
                    return Unit.INSTANCE;
                }
                sink.flush(set2);
                return Unit.INSTANCE;
            }
            // Measures with a fixed first argument of 0, the Integer as the second and the layout
            // direction, and returns the adapter's result unchanged.
            case 10: {
                ScrollerBase scrollerBase = (ScrollerBase) this.$this_calculateScore;
                int intValue = ((Integer) obj).intValue();
                LayoutDirection layoutDirection = (LayoutDirection) obj2;
                return ((ScrollAdapter) scrollerBase).measure(0, intValue, layoutDirection);
            }
            case 11: {
                Modifier modifier = (Modifier) this.$this_calculateScore;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                ProgressBarHolder.draw(modifier, composer, ComposeUtils.keyOf(1));
                return Unit.INSTANCE;
            }
            // Measures using the high 32 bits of the packed pair and returns a PackedSize with
            // that result in the high half and 0 in the low half; e.g. a result of 120 packs to
            // 120L << 32.
            case 12: {
                ScrollAdapter scrollAdapter = (ScrollAdapter) this.$this_calculateScore;
                PackedIntPair packedIntPair2 = (PackedIntPair) obj;
                LayoutDirection layoutDirection2 = (LayoutDirection) obj2;
                long packed = (long) scrollAdapter.measure(0, (int) (packedIntPair2.packed >> 32), layoutDirection2) << 32 | 0 & 4294967295L;
                return new PackedSize(packed);
            }
            // Passes 0L and the pair's packed value to fling, and wraps the returned long as a
            // PackedSize.
            case 13: {
                FlingAdapter flingAdapter = (FlingAdapter) this.$this_calculateScore;
                PackedIntPair packedIntPair3 = (PackedIntPair) obj;
                LayoutDirection layoutDirection3 = (LayoutDirection) obj2;
                return new PackedSize(flingAdapter.fling(0L, packedIntPair3.packed, layoutDirection3));
            }
            case 14: {
                SelectionState selectionState = (SelectionState) this.$this_calculateScore;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                FieldDecoration.render(selectionState, composer, ComposeUtils.keyOf(1));
                return Unit.INSTANCE;
            }
            // Only the offset's packed value reaches the tracker; the pointer change is cast but
            // not otherwise read.
            case 15: {
                Tracker tracker = (Tracker) this.$this_calculateScore;
                PointerChange pointerChange = (PointerChange) obj;
                tracker.track(((Offset) obj2).packedValue);
                return Unit.INSTANCE;
            }
            case 16: {
                Slot slot = (Slot) this.$this_calculateScore;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                slot.render(composer, ComposeUtils.keyOf(1));
                return Unit.INSTANCE;
            }
            // Queues the changed set onto the subscription's pending changes without a lock, and
            // schedules delivery while the subscription is active.
            case 17: {
                Subscription subscription = (Subscription) this.$this_calculateScore;
                Set set3 = (Set) obj;
                Scope scope3 = (Scope) obj2;
                AtomicReference atomicReference = subscription.pendingChanges;
                while (true) {
                    Object obj6 = atomicReference.get();
                    Collection collection;
                    // A null pending value becomes the set itself, a single pending Set becomes a
                    // two-element list, and an existing List gets a new list with the set
                    // appended. E.g. pending A then B gives [A, B], and then C gives [A, B, C].
                    // Any other pending value is logged and throws.
                    if (obj6 == null) {
                        collection = (Collection) set3;
                    } else if (obj6 instanceof Set) {
                        collection = Arrays.asList(new Set[]{(Set) obj6, set3});
                    } else {
                        if (!(obj6 instanceof List)) {
                            Logger.log("Unexpected notification");
                            throw new i1_2(0);
                        }
                        collection = CollectionsKt2.plus((Collection) obj6, (Iterable) CommonUtils.singletonListOf(set3));
                    }
                    // Retries the compare-and-set while the reference still holds the value the
                    // collection was built from. Once another thread replaces that value, the
                    // outer loop rebuilds from the new one, so no set is lost.
                    do {
                        if (atomicReference.compareAndSet(obj6, collection)) {
                            // Dispatch happens only after this call's set is published. When the
                            // subscription is not active it is skipped and the changes stay
                            // pending.
                            if (subscription.isActive()) {
                                subscription.dispatcher.invoke(new ActionRunnable(subscription, 26));
                            }
                            return Unit.INSTANCE;
                        }
                    } while (atomicReference.get() == obj6);
                }
            }
            // Any id not matched above, including 18 and up or a negative id, renders the Wrapper.
            default: {
                Wrapper wrapper = (Wrapper) this.$this_calculateScore;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                wrapper.render(composer, ComposeUtils.keyOf(1));
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Plain constructor: i is the branch id and obj is the captured receiver.
     */
    public DispatchLambda(Object obj, int i) {
        this.$r8$classId = i;
        this.$this_calculateScore = obj;
    }
}
