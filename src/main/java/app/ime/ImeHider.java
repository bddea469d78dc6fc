/*
 * Hides and shows the soft keyboard for the attached view through its WindowInsetsController, and
 * falls back to the superclass when the view or controller is missing. Hiding may also go through
 * InputMethodManager, and showing always ends with the superclass call.
 */
package app.ime;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.inputmethod.InputMethodManager;

import java.util.concurrent.atomic.AtomicBoolean;

import app.context.ViewHelper;

public final class ImeHider extends ViewHelper {
    public View view;

    @Override
    public void hideKeyboard() {
        var view = this.view;
        var wic = view != null ? view.getWindowInsetsController() : null;
        if (wic != null) {
            // The flag is checked right after the listener is registered. If it is still false,
            // InputMethodManager hides the keyboard with the window token before the controller
            // hide runs.
            var canGetWindowInsets = new AtomicBoolean(false);
            var listener = new ControllableInsetsListener(canGetWindowInsets);
            wic.addOnControllableInsetsChangedListener(listener);
            if (!canGetWindowInsets.get()) {
                if (view != null) {
                    var imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
            }
            // The listener is removed straight away, so it only takes part during this call.
            wic.removeOnControllableInsetsChangedListener(listener);
            wic.hide(WindowInsets.Type.ime());
        } else
            super.hideKeyboard();
    }

    @Override
    public void requestFocusIfNeeded() {
        var view = this.view;
        if (view != null) {
            if (Build.VERSION.SDK_INT < 33) {
                var imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.isActive();
            }
        }
        var wic = view != null ? view.getWindowInsetsController() : null;
        if (wic != null)
            wic.show(WindowInsets.Type.ime());
        super.requestFocusIfNeeded();
    }

    public ImeHider(Object nav, int viewId) {
        super(nav, viewId);
    }
}
