/*
 * Produces a value only when invoke is called, with the constructor fixing which computation runs.
 * Kind 0 asks the text layout held by a TimerHelper for the result of b.d at size. Kind 1 builds a
 * new l1.b_2 from size, 0.0F and the stored completer.
 */
package app.tasks;

/**
 * Deferred value wrapper.
 */
public final class DeferredValue implements tj.Function0 {
    public final int kind;

    public final int size;
    public final Object source;

    public DeferredValue(int size, tj.Function0 completer) {
        this.kind = 1;
        this.size = size;
        this.source = completer;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Assumes textLayout is a b4.k0_2; any other type throws ClassCastException.
                return ((b4.k0_2) ((TimerHelper) this.source).textLayout).b.d(this.size);
            default: {
                tj.Function0 completer = (tj.Function0) this.source;
                return new l1.b_2(this.size, 0.0F, completer);
            }
        }
    }

    public DeferredValue(TimerHelper offsetMapping, int n) {
        this.kind = 0;
        this.source = offsetMapping;
        this.size = n;
    }
}
