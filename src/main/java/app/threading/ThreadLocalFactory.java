/*
 * A ThreadLocal whose first value on each thread depends on kind. Kind 0 gives an executor tied to
 * the thread's Looper, and kind 1 gives a value built from the Choreographer and an async Handler.
 * Kind 2 gives a new m1_2, kind 3 an HTTP date formatter, and any other kind a new Random. Each
 * thread that calls get() builds its own value once.
 */
package app.threading;

import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Random;

import app.dispatch4.m1_2;
import app.dispatch4.r0_2;

public final class ThreadLocalFactory extends ThreadLocal {
    public final int kind;

    public ThreadLocalFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object initialValue() {
        switch (this.kind) {
            case 0:
                {
                    HandlerExecutor executor;
                    // A thread without a Looper gets null, which ThreadLocal stores, so get()
                    // keeps returning null on that thread without building again.
                    if (Looper.myLooper() == Looper.getMainLooper()) {
                        executor = a0.f_2.B0();
                    } else if (Looper.myLooper() != null) {
                        Looper looper = Looper.myLooper();
                        Handler handler = new Handler(looper);
                        executor = new HandlerExecutor(handler);
                    } else {
                        executor = null;
                    }
                    return executor;
                }
            case 1:
                {
                    Object ignored = r0_2.r;
                    Choreographer choreographer = Choreographer.getInstance();
                    Looper looper = Looper.myLooper();
                    // Fails with a clear message instead of creating a Handler with no Looper.
                    if (looper == null) {
                        throw new IllegalStateException("no Looper on this thread");
                    }
                    // Messages on an async Handler are not held back by synchronization barriers
                    // in the message queue.
                    Handler handler = Handler.createAsync(looper);
                    r0_2 dispatcher = new r0_2(choreographer, handler);
                    return a.a_2.I0(dispatcher, dispatcher.q);
                }
            case 2:
                return new m1_2();
            case 3:
                {
                    // strict HTTP date format in GMT
                    Locale locale = Locale.US;
                    DateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", locale);
                    // Non-lenient parsing rejects out-of-range fields such as day 32 instead of
                    // rolling them over. Each thread gets its own instance because
                    // SimpleDateFormat is not thread-safe.
                    format.setLenient(false);
                    format.setTimeZone(on.c_2.e);
                    return format;
                }
            default:
                // Covers kind 4 and above, as well as negative kinds.
                return new Random();
        }
    }
}
