/*
 * Captures the eight arguments of one composable call and replays them on invoke with the supplied
 * composer, deriving the changed flags from the stored int ORed with 1.
 */
package app.tasks;

/**
 * Render composable.
 */
public final class ComposableRenderer implements tj.Function2 {
    public final OffsetProvider state;
    public final boolean state2;
    public final m4.j state3;
    public final boolean state4;
    public final long state5;
    public final float state6;
    public final r2.t_2 state7;
    public final int state8;

    public ComposableRenderer(OffsetProvider checkable, boolean expanded, m4.j item, boolean useDynamicColor,
                             long backgroundColor, float listState, r2.t_2 containerColor,
                             int n) {
        this.state = checkable;
        this.state2 = expanded;
        this.state3 = item;
        this.state4 = useDynamicColor;
        this.state5 = backgroundColor;
        this.state6 = listState;
        this.state7 = containerColor;
        this.state8 = n;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        f2.o_2 composer = (f2.o_2) object;
        ((Integer) object2).getClass();
        // Example: with state8 = 4 the flags are E(5); the second invoke argument must still be an
        // Integer or the cast above throws.
        int changed = f2.b_2.E(this.state8 | 1);
        xd.c_2.l(this.state, this.state2, this.state3, this.state4,
                this.state5, this.state6, this.state7, composer, changed);
        return gj.Unit.INSTANCE;
    }
}
