/*
 * Finds or builds a JsonAdapter for a type and an annotation set, trying user factories before
 * built-in ones and caching each result. Lookups on one thread share a LookupStack through a
 * ThreadLocal, so a type that refers back to itself gets a DelegatingJsonAdapter placeholder
 * instead of recursing without end. Each new key pushes a placeholder, and the first factory that
 * returns non-null fills it. When the outermost lookup succeeds, every placeholder's adapter goes
 * into the shared cache.
 */
package json;

import config.JsonOptions;
import jsonutil.Annotations;

import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

public final class JsonMapper {
  /**
   * Built-in factories in a fixed order; they are appended after user factories, so a user factory
   * wins for any type it accepts.
   */
  public static final ArrayList builtInFactories;
  /**
   * Keyed by the resolved type, or by a [type, annotations] list when annotations exist; every
   * access synchronizes on this map.
   */
  public final LinkedHashMap adapterCache = new LinkedHashMap();
  public final List factories;
  /**
   * Holds the per-thread LookupStack for the lookup tree in progress; it is removed when the
   * outermost lookup exits.
   */
  public final ThreadLocal lookupStack = new ThreadLocal();

  static {
    ArrayList arrayList = new ArrayList(5);
    builtInFactories = arrayList;
    arrayList.add(Types.FACTORY);
    builtInFactories.add(CollectionJsonAdapters.FACTORY);
    builtInFactories.add(StandardJsonAdapters.ENUM_FACTORY);
    builtInFactories.add(StandardJsonAdapters.OBJECT_FACTORY);
    builtInFactories.add(BuiltInJsonAdapters.factory);
    builtInFactories.add(MapJsonAdapters.FACTORY);
  }

  public JsonMapper(JsonOptions builder) {
    ArrayList arrayList = builder.factories;
    ArrayList arrayList2 = new ArrayList(builtInFactories.size() + arrayList.size());
    // User factories go first so they are tried before built-ins; the combined list is then frozen
    // as unmodifiable.
    arrayList2.addAll(arrayList);
    arrayList2.addAll(builtInFactories);
    this.factories = Collections.unmodifiableList(arrayList2);
  }

  public final JsonAdapter adapter(Type type, Set set, String str) {
    Object asList;
    if (type == null) {
      throw new NullPointerException("type == null");
    }
    if (set == null) {
      throw new NullPointerException("annotations == null");
    }
    // Normalizes the type with Annotations.resolve before the wildcard check and keying.
    Type resolve = Annotations.resolve(type);
    // A wildcard with no lower bound and exactly one upper bound, e.g. ? extends Foo, is looked up
    // as Foo; several upper bounds throw, and wildcards with lower bounds pass through unchanged.
    if (resolve instanceof WildcardType) {
      WildcardType wildcardType = (WildcardType) resolve;
      if (wildcardType.getLowerBounds().length == 0) {
        Type[] upperBounds = wildcardType.getUpperBounds();
        if (upperBounds.length == 1) {
          resolve = upperBounds[0];
        } else {
          throw new IllegalArgumentException();
        }
      }
    }
    Object[] objArr = new Object[2];
    int i = 0;
    objArr[0] = resolve;
    objArr[1] = set;
    // An empty annotation set keys by the type alone; otherwise the two-element list relies on
    // List equality to match later lookups.
    if (set.isEmpty()) {
      asList = resolve;
    } else {
      asList = Arrays.asList(objArr);
    }
    // Fast path: a finished adapter in the cache is returned without touching the lookup stack.
    synchronized (this.adapterCache) {
      JsonAdapter jsonAdapter = (JsonAdapter) this.adapterCache.get(asList);
      if (jsonAdapter != null) {
        return jsonAdapter;
      }
    }
    ThreadLocal threadLocal = this.lookupStack;
    LookupStack lookupStack = (LookupStack) threadLocal.get();
    // The first lookup on this thread creates the stack; nested calls made by factories reuse it.
    if (lookupStack == null) {
      lookupStack = new LookupStack(this);
      threadLocal.set(lookupStack);
    }
    ArrayDeque arrayDeque = lookupStack.callStack;
    JsonAdapter jsonAdapter2 = null;
    ArrayList arrayList = lookupStack.entries;
    int size = arrayList.size();
    // A lookup already in progress for this key on this thread resolves to its placeholder.
    while (true) {
      // No entry matches, so register a new placeholder both in entries, kept for the final cache
      // write, and on the call stack as this lookup's frame.
      if (i >= size) {
        DelegatingJsonAdapter delegatingJsonAdapter = new DelegatingJsonAdapter(resolve, str, asList);
        arrayList.add(delegatingJsonAdapter);
        arrayDeque.add(delegatingJsonAdapter);
        break;
      }
      JsonAdapter jsonAdapter3 = (JsonAdapter) arrayList.get(i);
      if (((DelegatingJsonAdapter) jsonAdapter3).key.equals(asList)) {
        // A match is pushed anyway so the exitFrame pop stays paired; the result is the real
        // adapter if already set, else the placeholder, which forwards once filled.
        arrayDeque.add(jsonAdapter3);
        JsonAdapter jsonAdapter4 = ((DelegatingJsonAdapter) jsonAdapter3).delegate;
        if (jsonAdapter4 != null) {
          jsonAdapter3 = jsonAdapter4;
        }
        jsonAdapter2 = jsonAdapter3;
        break;
      } else {
        i++;
      }
    }
    if (jsonAdapter2 != null) {
      // A match only occurs inside an open outer lookup, so this pop leaves caching to that outer
      // lookup.
      lookupStack.exitFrame(false);
      return jsonAdapter2;
    }
    JsonAdapter create = null;
    try {
      try {
        int size2 = this.factories.size();
        for (int i2 = 0; i2 < size2; i2++) {
          create = ((JsonAdapterFactory) this.factories.get(i2)).create(resolve, set, this);
          // The top of the call stack is this lookup's own frame, because nested lookups have
          // already popped theirs, so the first non-null result fills this key's placeholder.
          if (create != null) {
            ((DelegatingJsonAdapter) lookupStack.callStack.getLast()).delegate = create;
            break;
          }
        }
        // No factory accepted the type; the message describes the type together with its
        // annotations.
        if (create == null) {
          throw new IllegalArgumentException("No JsonAdapter for " + Annotations.describe(resolve, set));
        }
      } catch (IllegalArgumentException e) {
        // Adds the chain of enclosing lookups to the message, at most once per thread's lookup
        // tree.
        throw lookupStack.decorateException(e);
      }
    } catch (Throwable th) {
      // Pops this frame with publishing disabled and rethrows, so a failing outermost lookup
      // caches none of its placeholders.
      lookupStack.exitFrame(false);
      throw th;
    }
    // On success, pop; if this was the outermost lookup, every placeholder's adapter is published
    // to the cache.
    lookupStack.exitFrame(true);
    return create;
  }
}
