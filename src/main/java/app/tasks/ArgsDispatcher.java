/*
 * Holds up to three stored arguments, an int and a kind tag, and on invoke(composer, flags) casts
 * them back and forwards them to one of twelve composable calls chosen by kind. Every branch
 * passes the composer from the first invoke argument. Every branch except kinds 2 and 5 derives a
 * fresh changed value from the stored index through f2.b_2.E. The second invoke argument only has
 * to be an Integer; its value is never read. Each constructor fixes the kind, so the types stored
 * in first, second and third must match what that kind's branch casts them to.
 */
package app.tasks;

import app.sheet.FeedRepository;
import app.sheet.MaintenanceDataSource;
import app.lottery.ui3.JalnoViaUtils;

import f2.x1_2;

/**
 * Dispatch argument.
 */
public final class ArgsDispatcher implements tj.Function2 {
    /**
     * Selects the branch in invoke: values 0 to 10 have their own case, while 11 (set by the
     * modifier-and-picker constructor) and any other value fall through to default.
     */
    public final int kind;

    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * For most kinds these are the caller's changed bits, which invoke ORs with 1 before E. Kind 5
     * passes the value as an ordinary argument, and kind 2 passes it as the final argument.
     */
    public final int index;

    /**
     * The general constructor: n2 becomes the kind and n the index. The third value is declared as
     * gj.Function, but the branches cast it to n2.b_2 or a tj function type, so it must have that
     * runtime type or invoke throws ClassCastException.
     */
    public ArgsDispatcher(Object first, Object second, gj.Function third, int n, int n2) {
        this.kind = n2;
        this.first = first;
        this.second = second;
        this.third = third;
        this.index = n;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int kind = this.kind;
        int n2 = this.index;
        Object third = this.third;
        Object second = this.second;
        gj.Unit unit = gj.Unit.INSTANCE;
        Object first = this.first;
        switch (kind) {
            case 0: {
                OffsetProvider offsetProvider = (OffsetProvider) first;
                r2.g_2 anchor = (r2.g_2) second;
                n2.b_2 content = (n2.b_2) third;
                f2.o_2 composer = (f2.o_2) object;
                ((Integer) object2).getClass();
                // With index 0, E receives 0 | 1 = 1; with index 6, it receives 6 | 1 = 7.
                xd.c_2.d(offsetProvider, anchor, content, composer, f2.b_2.E(n2 | 1));
                return unit;
            }
            case 1: {
                b1.c_2 pagerState = (b1.c_2) first;
                r2.t_2 modifier = (r2.t_2) second;
                n2.b_2 content = (n2.b_2) third;
                f2.o_2 composer = (f2.o_2) object;
                ((Integer) object2).getClass();
                b1.i_2.a(pagerState, modifier, content, composer, f2.b_2.E(n2 | 1));
                return unit;
            }
            case 2: {
                r2.t_2 modifier = (r2.t_2) first;
                b1.c_2 pagerState = (b1.c_2) second;
                tj.Function1 function1 = (tj.Function1) third;
                f2.o_2 composer = (f2.o_2) object;
                ((Integer) object2).getClass();
                // Unlike most branches, the flags are always E(1) whatever the index, and the
                // stored index travels as the extra last argument.
                b1.i_2.b(modifier, pagerState, function1, composer, f2.b_2.E(1), this.index);
                return unit;
            }
            case 3: {
                MaintenanceDataSource maintenanceDataSource = (MaintenanceDataSource) first;
                r2.t_2 modifier = (r2.t_2) second;
                tj.Function3 content = (tj.Function3) third;
                f2.o_2 composer = (f2.o_2) object;
                ((Integer) object2).getClass();
                JalnoViaUtils.NumbersSection(maintenanceDataSource, modifier, content, composer, f2.b_2.E(n2 | 1));
                return unit;
            }
            case 4: {
                tj.Function0 actionCallback = (tj.Function0) first;
                FeedRepository supportRepository = (FeedRepository) second;
                n2.b_2 content = (n2.b_2) third;
                f2.o_2 composer = (f2.o_2) object;
                ((Integer) object2).getClass();
                c2.i_2.a(actionCallback, supportRepository, content, composer, f2.b_2.E(n2 | 1));
                return unit;
            }
            case 5: {
                k1.v_2 target = (k1.v_2) first;
                f2.o_2 composer = (f2.o_2) object;
                ((Integer) object2).getClass();
                // The flags are fixed at E(1) here too, and second, index and third are forwarded
                // as plain values in the order target, second, index, third.
                int changed = f2.b_2.E(1);
                k1.a0_2.f(target, this.second, this.index, this.third, composer, changed);
                return unit;
            }
            case 6: {
                k1.s0_2 dropdownPage = (k1.s0_2) first;
                n2.b_2 content = (n2.b_2) third;
                f2.o_2 composer = (f2.o_2) object;
                ((Integer) object2).getClass();
                dropdownPage.a(second, content, composer, f2.b_2.E(n2 | 1));
                return unit;
            }
            case 7: {
                n2.b_2 content = (n2.b_2) third;
                f2.o_2 composer = (f2.o_2) object;
                ((Integer) object2).intValue();
                // The grouping differs from the other branches: E is applied to the raw index and
                // 1 is ORed onto its result. With index 6 this gives E(6) | 1 rather than E(7).
                content.g(first, second, composer, f2.b_2.E(n2) | 1);
                return unit;
            }
            case 8: {
                o2.e_2 target = (o2.e_2) first;
                n2.b_2 content = (n2.b_2) third;
                f2.o_2 composer = (f2.o_2) object;
                ((Integer) object2).getClass();
                target.a(second, content, composer, f2.b_2.E(n2 | 1));
                return unit;
            }
            case 9: {
                p1.s1_2 page = (p1.s1_2) first;
                Object[] items = (Object[]) second;
                tj.Function1 function1 = (tj.Function1) third;
                f2.o_2 composer = (f2.o_2) object;
                ((Integer) object2).intValue();
                // The second stored value must be an Object[] here; another array type would fail
                // the cast.
                page.b(items, function1, composer, f2.b_2.E(n2 | 1));
                return unit;
            }
            case 10: {
                w1.b_2 ticket = (w1.b_2) first;
                w1.e_2 lineContext = (w1.e_2) second;
                tj.Function0 actionCallback = (tj.Function0) third;
                f2.o_2 composer = (f2.o_2) object;
                ((Integer) object2).getClass();
                u1.k_2.c(ticket, lineContext, actionCallback, composer, f2.b_2.E(n2 | 1));
                return unit;
            }
            default: {
                r2.t_2 modifier = (r2.t_2) first;
                x1_2 picker = (x1_2) second;
                n2.b_2 defaultContent = u1.i_2.a;
                n2.b_2 content = (n2.b_2) third;
                f2.o_2 composer = (f2.o_2) object;
                ((Integer) object2).getClass();
                p.b0_2.i(modifier, picker, content, composer, f2.b_2.E(n2 | 1));
                return unit;
            }
        }
    }

    /**
     * Fixes kind 5. Note the parameter order: the int n sits between the two objects, and the
     * trailing n2 is not stored.
     */
    public ArgsDispatcher(k1.v_2 v, Object object, int n, Object object2, int n2) {
        this.kind = 5;
        this.first = v;
        this.second = object;
        this.index = n;
        this.third = object2;
    }

    /**
     * Fixes kind 7: the lambda is kept in third and, in invoke, is itself called with first and
     * second.
     */
    public ArgsDispatcher(n2.b_2 composableLambda, Object object, Object object2, int n) {
        this.kind = 7;
        this.third = composableLambda;
        this.first = object;
        this.second = object2;
        this.index = n;
    }

    /**
     * Fixes kind 2. The trailing n2 becomes the index; n is discarded.
     */
    public ArgsDispatcher(r2.t_2 modifier, b1.c_2 pagerState, tj.Function1 function1, int n, int n2) {
        this.kind = 2;
        this.first = modifier;
        this.second = pagerState;
        this.third = function1;
        this.index = n2;
    }

    /**
     * Fixes kind 11, which has no case of its own and so runs the default branch.
     */
    public ArgsDispatcher(r2.t_2 modifier, x1_2 picker, n2.b_2 composableLambda, int n) {
        this.kind = 11;
        n2.b_2 defaultContent = u1.i_2.a;
        this.first = modifier;
        this.second = picker;
        this.third = composableLambda;
        this.index = n;
    }
}
