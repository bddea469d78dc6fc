package app.consent.lambda;

import android.view.View;

import androidx.recyclerview.widget.s_2;

import app.combination.NumberCombination;

import comparison.PartialOrdering;
import comparison.PartialValue;

import com.usercentrics.sdk.services.deviceStorage.models.ConsentsBufferEntry;
import com.usercentrics.sdk.services.tcf.interfaces.TCFPurpose;
import com.usercentrics.sdk.services.tcf.interfaces.TCFSpecialFeature;
import com.usercentrics.sdk.services.tcf.interfaces.TCFStack;

import domain.Session;

import es.valrelor.juegosonce.mobile.features.feed.data.model.ResultProductApiModel;

import feedmodel.PositionModel;

import indexing.IndexedEntry;

import java.lang.reflect.Method;
import java.util.Comparator;
import java.util.WeakHashMap;

import navigation.DeepLinkRegistrar;

import ordered.OrderedValue;

import ordering.OrderedEntry;

import reflect.NamedCallable;

import reflectimpl.NamedCallableImpl;

import lottery.results.ResultItem;

import scoring.ScoredItem;

import app.consent.template.BasicConsentTemplate;

import text.NumberParsing;

import views.ViewElevation;
import views.ViewRegistry;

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
            case 0:
                // Orders buffer entries by ascending key.
                return DeepLinkRegistrar.compareValues(((ConsentsBufferEntry) obj).a, ((ConsentsBufferEntry) obj2).a);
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
            case 3:
                return DeepLinkRegistrar.compareValues(((OrderedEntry) obj).key, ((OrderedEntry) obj2).key);
            case 4:
                // Natural ordering; both elements must be mutually Comparable.
                return ((Comparable) ((Comparable) obj)).compareTo((Comparable) obj2);
            case 5:
                return DeepLinkRegistrar.compareValues(((Method) obj).getName(), ((Method) obj2).getName());
            case 6:
                return DeepLinkRegistrar.compareValues(((NamedCallableImpl) ((NamedCallable) obj)).getName(), ((NamedCallableImpl) ((NamedCallable) obj2)).getName());
            case 7:
                // Incomparable pairs count as equal, so the result may not be a total order.
                Integer b2 = PartialOrdering.compareOrNull((PartialValue) obj, (PartialValue) obj2);
                return b2 != null ? b2.intValue() : 0;
            case 8:
                // Strings are parsed as integers; a non-numeric value throws
                // NumberFormatException, unlike cases 14 and 15 which use parseOrNull.
                return DeepLinkRegistrar.compareValues(Integer.parseInt((String) obj), Integer.parseInt((String) obj2));
            case 9:
                return DeepLinkRegistrar.compareValues(((TCFPurpose) obj).c, ((TCFPurpose) obj2).c);
            case 10:
                return DeepLinkRegistrar.compareValues(((TCFSpecialFeature) obj).c, ((TCFSpecialFeature) obj2).c);
            case 11:
                return DeepLinkRegistrar.compareValues(((TCFStack) obj).b, ((TCFStack) obj2).b);
            case 12:
                return ((IndexedEntry) obj).index - ((IndexedEntry) obj2).index;
            case 13:
                // Arguments are swapped, giving descending order by sortKey.
                return DeepLinkRegistrar.compareValues(((ResultItem) obj2).apiModel.sortKey, ((ResultItem) obj).apiModel.sortKey);
            case 14:
                return DeepLinkRegistrar.compareValues(NumberParsing.parseOrNull(((NumberCombination) obj).number), NumberParsing.parseOrNull(((NumberCombination) obj2).number));
            case 15:
                return DeepLinkRegistrar.compareValues(NumberParsing.parseOrNull(((NumberCombination) obj).number), NumberParsing.parseOrNull(((NumberCombination) obj2).number));
            case 16:
                return DeepLinkRegistrar.compareValues(((Session) obj).order, ((Session) obj2).order);
            case 17:
                return DeepLinkRegistrar.compareValues(Integer.parseInt(((NumberCombination) obj).number), Integer.parseInt(((NumberCombination) obj2).number));
            case 18:
                return DeepLinkRegistrar.compareValues(Integer.parseInt(((NumberCombination) obj).number), Integer.parseInt(((NumberCombination) obj2).number));
            case 19:
                return ((OrderedValue) obj).order - ((OrderedValue) obj2).order;
            case 20:
                return DeepLinkRegistrar.compareValues(((Session) obj).order, ((Session) obj2).order);
            case 21:
                // Swapped subtraction: higher score sorts first.
                return ((ScoredItem) obj2).score() - ((ScoredItem) obj).score();
            case 22:
                return DeepLinkRegistrar.compareValues(((Session) obj).order, ((Session) obj2).order);
            case 23:
                return DeepLinkRegistrar.compareValues(((Session) obj).order, ((Session) obj2).order);
            case 24:
                return DeepLinkRegistrar.compareValues(((Session) obj).order, ((Session) obj2).order);
            case 25:
                return DeepLinkRegistrar.compareValues(((BasicConsentTemplate) obj).templateId, ((BasicConsentTemplate) obj2).templateId);
            case 26:
                return DeepLinkRegistrar.compareValues(((ResultProductApiModel) obj).fxProduct, ((ResultProductApiModel) obj2).fxProduct);
            // Every arg of 27 or above falls through to ordering by position.
            default:
                return DeepLinkRegistrar.compareValues(((PositionModel) obj).position, ((PositionModel) obj2).position);
        }
    }
}
