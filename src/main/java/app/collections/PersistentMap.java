/*
 * Wraps a backing map together with a root and a sentinel object. The membership test and the a()
 * count both delegate to the backing map. Iteration hands the root and the backing map to an
 * OrderedIterator that starts at position 0.
 */
package app.collections;

import hj.j;

import java.util.Iterator;

public final class PersistentMap extends j implements i2.b_2 {
    public static final PersistentMap EMPTY;
    public final Object root;
    public final Object sentinel;
    public final k2.c_2 backing;

    static {
        // The shared empty instance uses the same m2.b_2.a marker for both root and sentinel.
        EMPTY = new PersistentMap(m2.b_2.a, m2.b_2.a, k2.c_2.c);
    }

    public PersistentMap(Object root, Object sentinel, k2.c_2 map) {
        this.root = root;
        this.sentinel = sentinel;
        this.backing = map;
    }

    @Override
    public int a() {
        return this.backing.c();
    }

    @Override
    public boolean contains(Object key) {
        return this.backing.containsKey(key);
    }

    @Override
    public Iterator iterator() {
        return new OrderedIterator(this.root, this.backing, 0);
    }
}
