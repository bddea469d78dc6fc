/*
 * Item body for an indexed lazy list. For each index it reads the matching ResultItem and places
 * its action rendering between two layout calls, passing along the controller and a content lambda
 * made from the resolver, the item and the shared contents list. Change bits for the scope and the
 * index decide whether the body runs or is skipped.
 */
package app.lottery;

import androidx.compose.foundation.lazy.LazyItemScope;

import app.callbacks3.SwitchLambda;
import app.ui.compose.DispatchLambda;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

import lottery.results.ResultItem;

public final class LazyItemContent implements Function4 {
    public final List contents;
    public final tj.k_2 resolver;
    public final SwitchLambda controller;
    public final List items;

    public LazyItemContent(List mockItems, SwitchLambda scope, tj.k_2 resolver2, List contents) {
        this.items = mockItems;
        this.controller = scope;
        this.resolver = resolver2;
        this.contents = contents;
    }

    @Override
    public final Object invoke(Object $this$itemsIndexed, Object p2, Object $composer, Object $dirty) {
        LazyItemScope lazyItemScope = (LazyItemScope) $this$itemsIndexed;
        int i = ((Number) p2).intValue();
        f2.o_2 $composer2 = (f2.o_2) $composer;
        int $dirty2 = ((Number) $dirty).intValue();
        int changed;
        // When bits 6 are unset the caller gave no state for the scope, so it is checked here: 4
        // when f reports a change, 2 otherwise.
        if (($dirty2 & 6) == 0) {
            changed = (((f2.u_2) $composer2).f(lazyItemScope) ? 4 : 2) | $dirty2;
        } else {
            changed = $dirty2;
        }
        // The index is handled the same way in bits 48: 32 when d reports a change, 16 otherwise.
        if (($dirty2 & 48) == 0) {
            changed |= ((f2.u_2) $composer2).d(i) ? 32 : 16;
        }
        // Mask 147 keeps bits 1, 2, 16 and 128. The result equals 146 only when both the scope and
        // the index are unchanged and bit 1 is clear. For example, 146 gives false, while 148
        // (scope changed) masks to 144 and gives true.
        boolean parametersChanged = (changed & 147) != 146;
        f2.u_2 composer = (f2.u_2) $composer2;
        // R receives bit 1 and the flag, and when it returns false, U skips the body.
        if (composer.R(changed & 1, parametersChanged)) {
            // Throws if i falls outside items.
            ResultItem it = (ResultItem) this.items.get(i);
            r2.q_2 modifier = r2.q_2.a;
            g1.e_2.d(composer, androidx.compose.foundation.layout.d_2.m(modifier, 20));
            List list = this.contents;
            tj.k_2 func = this.resolver;
            DispatchLambda content = new DispatchLambda(func, 25, it, list);
            // The item renders its actions with the controller, with a DispatchLambda holding the
            // resolver, code 25, the item and the contents list, and with flags 512.
            it.renderActions(this.controller, content, composer, 512);
            g1.e_2.d(composer, androidx.compose.foundation.layout.d_2.g(modifier, 2));
        } else {
            composer.U();
        }
        return Unit.INSTANCE;
    }
}
