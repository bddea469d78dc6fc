/*
 * Two ways to find a boundary around offset n in a TimerHelper's text layout. TEXT_BASED computes
 * both ends from the raw text with p1.r0_2.s and p1.r0_2.r and packs them through b4.e0_2.b, while
 * LAYOUT_BASED delegates to the layout's own i(n). The class also keeps four shared MultiCallback
 * instances of kinds 0 to 3.
 */
package app.tasks;

/**
 * Boundary lookups on a text layout.
 */
public final class TextMeasurer implements BoundaryFunction {
    public static final TextMeasurer TEXT_BASED = new TextMeasurer(0);
    public static final TextMeasurer LAYOUT_BASED = new TextMeasurer(1);
    public static final MultiCallback FIRST_CALLBACK = new MultiCallback(0);
    public static final MultiCallback SECOND_CALLBACK = new MultiCallback(1);
    public static final MultiCallback THIRD_CALLBACK = new MultiCallback(2);
    public static final MultiCallback FOURTH_CALLBACK = new MultiCallback(3);
    public final int kind;

    public TextMeasurer(int i) {
        this.kind = i;
    }

    @Override
    public long getBoundary(TimerHelper offsetMapping, int n) {
        switch (this.kind) {
            case 0: {
                // Both branches assume textLayout is a b4.k0_2; this branch reads its source
                // string rather than its measured layout.
                String text = ((b4.k0_2) offsetMapping.textLayout).a.a.b;
                return b4.e0_2.b(p1.r0_2.s(n, text), p1.r0_2.r(n, text));
            }
            default:
                return ((b4.k0_2) offsetMapping.textLayout).i(n);
        }
    }
}
