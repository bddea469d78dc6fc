/*
 * Computes a traversal order for layout nodes. collectMatching walks the tree and keeps nodes that
 * pass the filters. For nodes whose HIDDEN flag is set, it orders their children separately into a
 * GroupTracker under the node's key. buildOrderedList groups the kept nodes into rows by
 * overlapping vertical span, sorts the rows, sorts inside each row by layout direction, then sorts
 * the whole list once more. Finally it splices each stored child group back in at its parent. The
 * two methods recurse through each other, one level per flagged node.
 */
package app.layout2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

import app.callbacks3.RegisterActionLambda;
import app.collections.CollectionsKt2;
import app.collections.CollectionsKt3;
import app.comparison.ComparatorWrapper;
import app.dispatch4.SelectionPredicate;
import app.geometry.Bounds;
import app.groups.GroupTracker;
import app.groups.GroupTrackers;
import app.ordering.OrderComparator;
import kotlin.Pair;
import androidx.compose.ui.unit.LayoutDirection;

public abstract class LayoutOrder {
    /**
     * Holds two comparators indexed by layout direction: index 0 is built from SortKey.START and
     * index 1 from SortKey.END.
     */
    public static final Comparator[] comparators;
    public static final Modifier defaultOrder;

    static {
        Comparator[] comparatorArr = new Comparator[2];
        for (int i = 0; i < 2; i++) {
            SortKey sortKey = i == 0 ? SortKey.START : SortKey.END;
            ComparatorWrapper comparatorWrapper = new ComparatorWrapper(sortKey);
            comparatorArr[i] = new ComparatorWrapper(comparatorWrapper, 3);
        }
        comparators = comparatorArr;
        defaultOrder = Modifier.DEFAULT;
    }

    public static final void collectMatching(LayoutNode layoutNode, ArrayList arrayList, RegisterActionLambda filterChain, SelectionPredicate targetFilter, GroupTracker orderHint) {
        // A missing HIDDEN value counts as false.
        Object hidden = layoutNode.semantics.values.get(SemanticsKeys.HIDDEN);
        boolean booleanValue = ((Boolean) (hidden == null ? Boolean.FALSE : hidden)).booleanValue();
        // A flagged node skips targetFilter, but every node added here must still pass
        // filterChain.
        if (booleanValue || ((Boolean) targetFilter.invoke(layoutNode)).booleanValue()) {
            if (((Boolean) filterChain.invoke(layoutNode)).booleanValue()) {
                arrayList.add(layoutNode);
            }
        }
        // A flagged node's children are not added to the flat list. They are ordered on their own
        // and stored under the node's key, and buildOrderedList later splices them in at the node.
        if (booleanValue) {
            int i = layoutNode.key;
            List buildOrderedList = buildOrderedList(layoutNode, filterChain, targetFilter, LayoutNode.childrenOf(7, layoutNode));
            orderHint.put(i, buildOrderedList);
            return;
        }
        List childrenOf = LayoutNode.childrenOf(7, layoutNode);
        int size = childrenOf.size();
        for (int i2 = 0; i2 < size; i2++) {
            collectMatching((LayoutNode) childrenOf.get(i2), arrayList, filterChain, targetFilter, orderHint);
        }
    }

    /**
     * Returns the ordered nodes for list, using layoutNode only for its direction. A fresh
     * GroupTracker is filled during collection, so only groups found under this list are spliced
     * in.
     */
    public static final ArrayList buildOrderedList(LayoutNode layoutNode, RegisterActionLambda filterChain, SelectionPredicate targetFilter, List list) {
        GroupTracker groupTracker;
        GroupTracker emptyTracker = GroupTrackers.EMPTY_TRACKER;
        groupTracker = new GroupTracker();
        ArrayList tracker = new ArrayList();
        int size = list.size();
        for (int i = 0; i < size; i++) {
            collectMatching((LayoutNode) list.get(i), tracker, filterChain, targetFilter, groupTracker);
        }
        boolean z = layoutNode.layoutInfo.direction == LayoutDirection.Rtl;
        ArrayList arrayList = new ArrayList(tracker.size() / 2);
        int lastIndex = CollectionsKt2.lastIndex(tracker);
        if (lastIndex >= 0) {
            int i2 = 0;
            while (true) {
                LayoutNode layoutNode2 = (LayoutNode) tracker.get(i2);
                boolean z2 = false;
                if (i2 != 0) {
                    float f = layoutNode2.getBounds().top;
                    float f2 = layoutNode2.getBounds().bottom;
                    // A node with zero or negative height never joins a row and always opens its
                    // own.
                    boolean z3 = f >= f2;
                    int lastIndex2 = CollectionsKt2.lastIndex(arrayList);
                    if (lastIndex2 >= 0) {
                        int i3 = 0;
                        while (true) {
                            Pair pair = (Pair) arrayList.get(i3);
                            Bounds bounds2 = (Bounds) pair.first;
                            float f3 = bounds2.top;
                            float f4 = bounds2.bottom;
                            boolean z4 = f3 >= f4;
                            // Merge into the first row whose vertical span overlaps this node.
                            if (!z3 && !z4 && Math.max(f, f3) < Math.min(f2, f4)) {
                                // The row's vertical span shrinks to the overlap. Left is clamped
                                // to at least 0, and right stays as it was. Example: a row
                                // spanning 0..50 and a node spanning 30..80 overlap because 30 <
                                // 50, so the row becomes 30..50. A later node at 55..90 fails the
                                // test 55 < 50 and opens a new row.
                                Bounds bounds3 = new Bounds(Math.max(bounds2.left, 0.0f), Math.max(bounds2.top, f), Math.min(bounds2.right, Float.POSITIVE_INFINITY), Math.min(f4, f2));
                                Object obj = ((Pair) arrayList.get(i3)).second;
                                arrayList.set(i3, new Pair(bounds3, obj));
                                ((List) ((Pair) arrayList.get(i3)).second).add(layoutNode2);
                                z2 = true;
                                break;
                            }
                            if (i3 == lastIndex2) {
                                break;
                            }
                            i3++;
                        }
                    }
                }
                if (!z2) {
                    Bounds bounds4 = layoutNode2.getBounds();
                    arrayList.add(new Pair(bounds4, CollectionsKt2.listOf(layoutNode2)));
                }
                if (i2 == lastIndex) {
                    break;
                }
                i2++;
            }
        }
        // Rows are sorted with SortKey.SIZE before flattening, so row order sets the coarse order
        // of the nodes.
        CollectionsKt3.sortWith(arrayList, SortKey.SIZE);
        ArrayList processor = new ArrayList();
        // z is true for right-to-left, so z ^ true picks index 1 (END-based) for left-to-right and
        // index 0 (START-based) for right-to-left.
        Comparator comparator = comparators[z ^ true ? 1 : 0];
        int size2 = arrayList.size();
        for (int i4 = 0; i4 < size2; i4++) {
            Pair pair2 = (Pair) arrayList.get(i4);
            CollectionsKt3.sortWith((List) pair2.second, comparator);
            processor.addAll((Collection) pair2.second);
        }
        // A final sort with OrderComparator runs over the whole flattened list, on top of the row
        // order.
        CollectionsKt3.sortWith(processor, new OrderComparator(defaultOrder, 2));
        int i5 = 0;
        // The bound is re-read on each pass because the list shrinks and grows during splicing.
        while (i5 <= CollectionsKt2.lastIndex(processor)) {
            List list2 = (List) groupTracker.get(((LayoutNode) processor.get(i5)).key);
            if (list2 == null) {
                i5++;
            } else {
                // A parent failing targetFilter was kept only because it is flagged, so it is
                // removed and its group takes its place. Otherwise the group follows it. Example:
                // [A, B, C] with group [x, y] under B gives [A, B, x, y, C], or [A, x, y, C] when
                // B fails.
                if (!((Boolean) targetFilter.invoke(processor.get(i5))).booleanValue()) {
                    processor.remove(i5);
                } else {
                    i5++;
                }
                processor.addAll(i5, list2);
                // Skipping past the inserted group keeps its nodes from being examined again,
                // because the recursive call already spliced their own groups.
                i5 += list2.size();
            }
        }
        return processor;
    }
}
