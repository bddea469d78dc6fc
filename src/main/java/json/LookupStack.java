/*
 * Per-thread bookkeeping for one JsonMapper lookup tree: entries keeps every placeholder created,
 * and callStack holds the frames still open. decorateException enriches the first failure with the
 * chain of open lookups. exitFrame pops a frame; when the last one closes, it detaches this stack
 * from the thread and, on success, publishes all resolved adapters to the mapper's cache.
 */
package json;

import java.lang.reflect.Type;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;

public final class LookupStack {
  public final ArrayList entries = new ArrayList();
  public final ArrayDeque callStack = new ArrayDeque();
  public final JsonMapper moshi;
  /**
   * Set on the first decorateException call, so outer frames pass the already decorated exception
   * through unchanged.
   */
  public boolean errorReported;

  public LookupStack(JsonMapper jsonMapper) {
    this.moshi = jsonMapper;
  }

  public final IllegalArgumentException decorateException(IllegalArgumentException illegalArgumentException) {
    if (!this.errorReported) {
      this.errorReported = true;
      ArrayDeque<?> arrayDeque = this.callStack;
      // A lone unnamed top-level lookup keeps its original exception; any other stack gets the
      // chain appended.
      if (arrayDeque.size() != 1 || ((DelegatingJsonAdapter) arrayDeque.getFirst()).name != null) {
        StringBuilder sb = new StringBuilder(illegalArgumentException.getMessage());
        // Walks from newest to oldest frame, e.g. a failing lookup for Bar nested inside Foo
        // appends "for Bar" and then "for Foo", each followed by its name when set.
        Iterator descendingIterator = arrayDeque.descendingIterator();
        while (descendingIterator.hasNext()) {
          DelegatingJsonAdapter delegatingJsonAdapter = (DelegatingJsonAdapter) descendingIterator.next();
          Type type = delegatingJsonAdapter.type;
          String str = delegatingJsonAdapter.name;
          sb.append("\nfor ");
          sb.append(type);
          if (str != null) {
            sb.append(' ');
            sb.append(str);
          }
        }
        return new IllegalArgumentException(sb.toString(), illegalArgumentException);
      }
    }
    return illegalArgumentException;
  }

  public final void exitFrame(boolean z) {
    ArrayDeque arrayDeque = this.callStack;
    // Every adapter() call past the cache check pushes exactly one frame and pops it here, so
    // pushes and pops always pair up.
    arrayDeque.removeLast();
    // Last frame closed: drop the thread's stack so the next lookup starts fresh.
    if (arrayDeque.isEmpty()) {
      JsonMapper jsonMapper = this.moshi;
      ((ThreadLocal) jsonMapper.lookupStack).remove();
      if (z) {
        synchronized (jsonMapper.adapterCache) {
          int size = this.entries.size();
          for (int i = 0; i < size; i++) {
            DelegatingJsonAdapter delegatingJsonAdapter = (DelegatingJsonAdapter) this.entries.get(i);
            // If another thread cached this key first, its adapter wins: it is put back into the
            // cache and becomes this placeholder's delegate, so both resolve to one instance.
            Object put = jsonMapper.adapterCache.put(delegatingJsonAdapter.key, delegatingJsonAdapter.delegate);
            if (put != null) {
              delegatingJsonAdapter.delegate = (JsonAdapter) put;
              jsonMapper.adapterCache.put(delegatingJsonAdapter.key, put);
            }
          }
        }
      }
    }
  }
}
