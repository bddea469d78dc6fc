/*
 * Replays one of two stored composable calls with the composer given to invoke. Kind 0 forwards a
 * modifier, a callback and a flag to xd.c_2.m. Kind 1 forwards the flag, an m4.j and a
 * PlaybackViewModel to e0.g_2.q. Both kinds derive the changed bits as E(integer3 | 1).
 */
package app.tasks;

/**
 * Invokes one of two composables with the stored arguments.
 */
public final class DualArgInvoker
        implements tj.Function2 {
    public final int kind;
    /**
     * Holds the modifier for kind 0 and the m4.j for kind 1; object2 likewise holds the callback
     * or the view model, so the fields' types depend on kind.
     */
    public final Object object;
    public final Object object2;
    public final boolean boolean2;
    public final int integer3;

    public DualArgInvoker(r2.t_2 modifier, tj.Function0 actionCallback, boolean bl, int n) {
        this.kind = 0;
        this.object = modifier;
        this.object2 = actionCallback;
        this.boolean2 = bl;
        this.integer3 = n;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.kind) {
            case 0: {
                r2.t_2 modifier = (r2.t_2) this.object;
                tj.Function0 actionCallback = (tj.Function0) this.object2;
                f2.o_2 composer = (f2.o_2) object;
                ((Integer) object2).getClass();
                // Example: with integer3 = 2, E receives 3. The flag argument is forwarded in a
                // different position for each kind.
                int n = f2.b_2.E(this.integer3 | 1);
                xd.c_2.m(modifier, actionCallback, this.boolean2, composer, n);
                break;
            }
            default: {
                m4.j jVar = (m4.j) this.object;
                PlaybackViewModel viewModel = (PlaybackViewModel) this.object2;
                f2.o_2 composer = (f2.o_2) object;
                ((Integer) object2).getClass();
                int n = f2.b_2.E(this.integer3 | 1);
                e0.g_2.q(this.boolean2, jVar, viewModel, composer, n);
                break;
            }
        }
        return gj.Unit.INSTANCE;
    }

    public DualArgInvoker(boolean bl, m4.j jVar, PlaybackViewModel viewModel, int n) {
        this.kind = 1;
        this.boolean2 = bl;
        this.object = jVar;
        this.object2 = viewModel;
        this.integer3 = n;
    }
}
