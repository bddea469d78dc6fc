/*
 * Base for requesters returning Guava ListenableFutures, one for a default fetch and one for a
 * given Uri.
 */
package app.work;

import android.net.Uri;

import com.google.common.util.concurrent.ListenableFuture;

public abstract class ListenableRequester {
    public abstract ListenableFuture fetchDefault();

    public abstract ListenableFuture fetch(Uri uri);
}
