/*
 * Click handler that flips the toggled flag on an InputError and reports the new value through its
 * onToggled callback. The flag lives on the owner, so every listener built for the same owner
 * flips the same state.
 */
package app.listing;

import android.view.View;

public final class ToggleClickListener implements View.OnClickListener {
    public final int index;
    public final InputError owner;

    public ToggleClickListener(InputError owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        // Either index value runs the same steps.
        switch (index) {
            case 0: {
                InputError owner = this.owner;
                // The flip happens before the callback, so onToggled gets the new value: a flag
                // that was false is passed as true.
                boolean toggled = owner.toggled ^= true;
                owner.onToggled.invoke(toggled);
                return;
            }
            default: {
                InputError owner = this.owner;
                boolean toggled = owner.toggled ^= true;
                owner.onToggled.invoke(toggled);
                return;
            }
        }
    }
}
