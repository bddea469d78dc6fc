/*
 * Coroutine exception handler that carries a kind value chosen by its creator. For every kind,
 * handleException only reads the shared SdkManager instance and returns, so the throwable is
 * neither rethrown nor passed on.
 */
package com.melvarel.sdk;

import kotlin.coroutines.AbstractCoroutineContextElement;
import app.coroutines2.ContextKey;
import kotlin.coroutines.CoroutineContext;

import handlers.CoroutineErrorHandler;

public final class ExceptionHandler extends AbstractContextElement implements CoroutineErrorHandler {
    public final int kind;

    private final void report(Throwable throwable, CoroutineContext coroutineContext) {
    }

    /**
     * The key is handed to the context element base so the handler can be found in a coroutine
     * context; i becomes the kind used by handleException.
     */
    public ExceptionHandler(ContextKey key, int i) {
        super(key);
        this.kind = i;
    }

    @Override
    public final void handleException(Throwable throwable, CoroutineContext coroutineContext) {
        // Kinds 0 to 3 and every other value all return without using the throwable or the
        // context.
        switch (this.kind) {
            case 0:
                SdkManager sdkManager = SdkManager.instance;
                return;
            case 1:
                SdkManager sdkManager2 = SdkManager.instance;
                return;
            case 2:
                SdkManager sdkManager3 = SdkManager.instance;
                return;
            case 3:
                SdkManager sdkManager4 = SdkManager.instance;
                return;
            default:
                return;
        }
    }
}
