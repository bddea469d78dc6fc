/*
 * Holds a TreeSet that is created at construction and filled from a zero-length Comparable array
 * through RequestResult.toCollection.
 */
package app.consent.model;

import collections.RequestResult;

import java.util.TreeSet;

public final class SortedSetHolder {
    /**
     * A TreeSet keeps elements in natural order, so anything added must be Comparable with the
     * other elements.
     */
    public final TreeSet set;

    public SortedSetHolder() {
        Comparable[] comparableArr = new Comparable[0];
        TreeSet treeSet = new TreeSet();
        RequestResult.toCollection(comparableArr, treeSet);
        this.set = treeSet;
    }
}
