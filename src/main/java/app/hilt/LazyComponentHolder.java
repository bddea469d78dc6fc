/*
 * Creates the app component on the first request and returns that same instance afterwards, using
 * double-checked locking on a private lock object.
 */
package app.hilt;

import app.callbacks.MessageBuilderHolder;
import app.di.ComponentSupplier;
import app.di.providers.AppComponent;

public final class LazyComponentHolder implements ComponentSupplier {
    public final MessageBuilderHolder factory;
    public final Object lock = new Object();
    /**
     * Volatile, so a thread that skips the lock still sees a fully built component.
     */
    public volatile AppComponent instance;

    public LazyComponentHolder(MessageBuilderHolder generatedComponentManager) {
        this.factory = generatedComponentManager;
    }

    @Override
    public final Object get() {
        if (this.instance == null) {
            Object obj = this.lock;
            Object object = obj;
            synchronized (object) {
                // Checked again under the lock, so two threads that both pass the first check call
                // create only once.
                if (this.instance == null) {
                    this.instance = this.factory.create();
                }
            }
        }
        return this.instance;
    }
}
