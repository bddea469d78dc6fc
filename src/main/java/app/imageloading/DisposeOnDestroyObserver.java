/*
 * Disposes the held h1_2 when the observed lifecycle reaches its destroy event, by calling its c
 * method with null.
 */
package app.imageloading;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import sm.h1_2;

public final class DisposeOnDestroyObserver implements DefaultLifecycleObserver {
    public final Lifecycle lifecycle;
    public final h1_2 disposable;

    public DisposeOnDestroyObserver(Lifecycle lifecycle, h1_2 disposable) {
        this.lifecycle = lifecycle;
        this.disposable = disposable;
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        // The owner argument is not used; disposal happens the same way for any owner.
        this.disposable.c(null);
    }
}
