/*
 * Adapts a keyed guideline setting to the Constrainable contract. getOrCreateTarget lazily creates
 * a Guideline, and setTarget accepts one. apply then sets orientation 1 on that widget. When bias
 * is above -1, apply also writes the bias as the guide percentage and resets both begin and end to
 * -1.
 */
package app.constraint2;

import app.constraint.Constrainable;

import app.widgets.ConstraintTarget;
import app.widgets.Guideline;

public final class ConstraintHolder implements Constrainable {
    public float bias;
    public Integer keyValue;
    public Guideline widget;

    @Override // app.constraint.Constrainable
    public final ConstraintHolder copy() {
        return null;
    }

    @Override // app.constraint.Constrainable
    public final void apply() {
        // apply needs a widget first, from setTarget or getOrCreateTarget; if widget is null, this
        // call throws NullPointerException.
        this.widget.setOrientation(1);
        Guideline guideline = this.widget;
        float f2 = this.bias;
        // A bias of -1 or lower leaves the percentage, begin and end fields untouched.
        if (f2 > -1.0f) {
            guideline.guidePercent = f2;
            guideline.guideBegin = -1;
            guideline.guideEnd = -1;
        } else {
            guideline.getClass();
        }
    }

    @Override // app.constraint.Constrainable
    public final ConstraintTarget getOrCreateTarget() {
        if (this.widget == null) {
            this.widget = new Guideline();
        }
        return this.widget;
    }

    @Override // app.constraint.Constrainable
    public final Object getKey() {
        return this.keyValue;
    }

    @Override // app.constraint.Constrainable
    public final void setTarget(ConstraintTarget constraintTarget) {
        // Any other target, including null, clears the widget, so apply will fail until
        // getOrCreateTarget creates a new Guideline.
        if (constraintTarget instanceof Guideline) {
            this.widget = (Guideline) constraintTarget;
        } else {
            this.widget = null;
        }
    }
}
