package app.consent.lambda;

/* Left out of the build (imports only the left-out case 1 uses):
import android.view.View;
*/

/* Left out of the build (imports only the left-out case 2 uses):
import androidx.recyclerview.widget.s_2;
*/

import app.combination.NumberCombination;

/* Left out of the build (imports only the left-out case 7 uses):
import comparison.PartialOrdering;
import comparison.PartialValue;
*/

/* Left out of the build (imports only the left-out consent SDK cases 0, 9, 10 and 11 use):
import com.usercentrics.sdk.services.deviceStorage.models.ConsentsBufferEntry;
import com.usercentrics.sdk.services.tcf.interfaces.TCFPurpose;
import com.usercentrics.sdk.services.tcf.interfaces.TCFSpecialFeature;
import com.usercentrics.sdk.services.tcf.interfaces.TCFStack;
*/

/* Left out of the build (imports only the left-out cases 16, 20, 22, 23 and 24 use):
import domain.Session;
*/

import es.valrelor.juegosonce.mobile.features.feed.data.model.ResultProductApiModel;

import feedmodel.PositionModel;

/* Left out of the build (imports only the left-out case 12 uses):
import indexing.IndexedEntry;
*/

import java.lang.reflect.Method;
import java.util.Comparator;
/* Left out of the build (imports only the left-out case 1 uses):
import java.util.WeakHashMap;
*/

import kotlin.comparisons.ComparisonsKt;

/* Left out of the build (imports only the left-out case 19 uses):
import ordered.OrderedValue;
*/

/* Left out of the build (imports only the left-out case 3 uses):
import ordering.OrderedEntry;
*/

/* Left out of the build (imports only the left-out kotlin-reflect case 6 uses):
import reflect.NamedCallable;

import reflectimpl.NamedCallableImpl;
*/

import lottery.results.ResultItem;

/* Left out of the build (imports only the left-out cases 21 and 25 use):
import scoring.ScoredItem;

import app.consent.template.BasicConsentTemplate;
*/

import text.NumberParsing;

/* Left out of the build (imports only the left-out case 1 uses):
import views.ViewElevation;
import views.ViewRegistry;
*/

/**
 * One comparator type whose behavior is chosen by arg; each case casts both arguments, so mixing
 * arg with the wrong element type throws ClassCastException.
 */
public final class SortComparator implements Comparator {
    public final int arg;

    public SortComparator(int t) {
        this.arg = t;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        int i;
        switch (this.arg) {
            /* Left out of the build (consent SDK internals: case 0, buffer entries ordered by key):
            case 0:
                // Orders buffer entries by ascending key.
                return ComparisonsKt.compareValues(((ConsentsBufferEntry) obj).a, ((ConsentsBufferEntry) obj2).a);
            */
            /* Left out of the build (androidx coordinatorlayout internals: case 1, child views ordered topmost first by Z):
            case 1:
                View view = (View) obj;
                View view2 = (View) obj2;
                WeakHashMap weakHashMap = ViewRegistry.viewMap;
                float g = ViewElevation.getZ(view);
                float g2 = ViewElevation.getZ(view2);
                // Higher Z sorts first, so views are ordered topmost to bottommost; equal Z keeps
                // them tied.
                if (g > g2) {
                    return -1;
                }
                return g < g2 ? 1 : 0;
            */
            /* Left out of the build (recyclerview internals: case 2, GapWorker prefetch tasks in their order):
            case 2:
                s_2 task = (s_2) obj;
                s_2 otherTask = (s_2) obj2;
                // Items with a null d sort after those with one; then a true a sorts first, then
                // larger b first, then smaller c first.
                if ((task.d == null) != (otherTask.d == null)) {
                    return task.d == null ? 1 : -1;
                }
                boolean z = task.a;
                if (z != otherTask.a) {
                    return z ? -1 : 1;
                }
                // Subtraction is used here and in cases 12, 19 and 21; it is only ordered
                // correctly while differences stay inside int range.
                i = otherTask.b - task.b;
                if (i == 0) {
                    i = task.c - otherTask.c;
                    return i;
                }
                return i;
            */
            /* Left out of the build (another version's case: case 3, entries ordered by key; constructed nowhere in the tree; names ordering.OrderedEntry that stands nowhere in the tree):
            case 3:
                return ComparisonsKt.compareValues(((OrderedEntry) obj).key, ((OrderedEntry) obj2).key);
            */
            case 4:
                // Natural ordering; both elements must be mutually Comparable.
                return ((Comparable) ((Comparable) obj)).compareTo((Comparable) obj2);
            case 5:
                return ComparisonsKt.compareValues(((Method) obj).getName(), ((Method) obj2).getName());
            /* Left out of the build (kotlin-reflect internals: case 6, callables ordered by name):
            case 6:
                return ComparisonsKt.compareValues(((NamedCallableImpl) ((NamedCallable) obj)).getName(), ((NamedCallableImpl) ((NamedCallable) obj2)).getName());
            */
            /* Left out of the build (another version's case: case 7, a partial order; constructed nowhere in the tree; names comparison.PartialOrdering, comparison.PartialValue that stand nowhere in the tree):
            case 7:
                // Incomparable pairs count as equal, so the result may not be a total order.
                Integer b2 = PartialOrdering.compareOrNull((PartialValue) obj, (PartialValue) obj2);
                return b2 != null ? b2.intValue() : 0;
            */
            case 8:
                // Strings are parsed as integers; a non-numeric value throws
                // NumberFormatException, unlike cases 14 and 15 which use parseOrNull.
                return ComparisonsKt.compareValues(Integer.parseInt((String) obj), Integer.parseInt((String) obj2));
            /* Left out of the build (consent SDK internals: cases 9, 10 and 11, TCF purposes, special features and stacks ordered by id):
            case 9:
                return ComparisonsKt.compareValues(((TCFPurpose) obj).c, ((TCFPurpose) obj2).c);
            case 10:
                return ComparisonsKt.compareValues(((TCFSpecialFeature) obj).c, ((TCFSpecialFeature) obj2).c);
            case 11:
                return ComparisonsKt.compareValues(((TCFStack) obj).b, ((TCFStack) obj2).b);
            */
            /* Left out of the build (another version's case: case 12, entries ordered by index; constructed nowhere in the tree; names indexing.IndexedEntry that stands nowhere in the tree):
            case 12:
                return ((IndexedEntry) obj).index - ((IndexedEntry) obj2).index;
            */
            case 13:
                // Arguments are swapped, giving descending order by sortKey.
                return ComparisonsKt.compareValues(((ResultItem) obj2).getApiModel().getFxProduct(), ((ResultItem) obj).getApiModel().getFxProduct());
            case 14:
                return ComparisonsKt.compareValues(NumberParsing.parseOrNull(((NumberCombination) obj).getNumber()), NumberParsing.parseOrNull(((NumberCombination) obj2).getNumber()));
            case 15:
                return ComparisonsKt.compareValues(NumberParsing.parseOrNull(((NumberCombination) obj).getNumber()), NumberParsing.parseOrNull(((NumberCombination) obj2).getNumber()));
            /* Left out of the build (another version's case: case 16, items ordered by order; constructed nowhere in the tree; names domain.Session.order that stands nowhere in the tree):
            case 16:
                return ComparisonsKt.compareValues(((Session) obj).order, ((Session) obj2).order);
            */
            case 17:
                return ComparisonsKt.compareValues(Integer.parseInt(((NumberCombination) obj).getNumber()), Integer.parseInt(((NumberCombination) obj2).getNumber()));
            case 18:
                return ComparisonsKt.compareValues(Integer.parseInt(((NumberCombination) obj).getNumber()), Integer.parseInt(((NumberCombination) obj2).getNumber()));
            /* Left out of the build (another version's case: case 19, values ordered by order; constructed nowhere in the tree; names ordered.OrderedValue that stands nowhere in the tree):
            case 19:
                return ((OrderedValue) obj).order - ((OrderedValue) obj2).order;
            */
            /* Left out of the build (another version's case: case 20, items ordered by order; constructed nowhere in the tree; names domain.Session.order that stands nowhere in the tree):
            case 20:
                return ComparisonsKt.compareValues(((Session) obj).order, ((Session) obj2).order);
            */
            /* Left out of the build (another version's case: case 21, items by score, highest first; constructed nowhere in the tree; names scoring.ScoredItem that stands nowhere in the tree):
            case 21:
                // Swapped subtraction: higher score sorts first.
                return ((ScoredItem) obj2).score() - ((ScoredItem) obj).score();
            */
            /* Left out of the build (another version's case: cases 22, 23 and 24, items ordered by order; constructed nowhere in the tree; names domain.Session.order that stands nowhere in the tree):
            case 22:
                return ComparisonsKt.compareValues(((Session) obj).order, ((Session) obj2).order);
            case 23:
                return ComparisonsKt.compareValues(((Session) obj).order, ((Session) obj2).order);
            case 24:
                return ComparisonsKt.compareValues(((Session) obj).order, ((Session) obj2).order);
            */
            /* Left out of the build (consent SDK internals: case 25, consent templates ordered by template id):
            case 25:
                return ComparisonsKt.compareValues(((BasicConsentTemplate) obj).templateId, ((BasicConsentTemplate) obj2).templateId);
            */
            case 26:
                return ComparisonsKt.compareValues(((ResultProductApiModel) obj).getFxProduct(), ((ResultProductApiModel) obj2).getFxProduct());
            // Every arg of 27 or above falls through to ordering by position.
            default:
                return ComparisonsKt.compareValues(((PositionModel) obj).position, ((PositionModel) obj2).position);
        }
    }
}
