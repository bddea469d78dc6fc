/*
 * Keeps the last published value and a collection of one-argument function listeners. publish
 * stores the value, empties the collection and calls each non-null listener from the snapshot with
 * it. Kind 1 picks an ArrayList, and any other kind a CopyOnWriteArraySet.
 */
package app.observe;

import hj.p_2;

import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

import kotlin.jvm.functions.Function1;

public final class ValueBroadcaster {
    public final AbstractCollection listeners;
    public volatile Object value;

    public ValueBroadcaster(int kind) {
        switch (kind) {
            case 1:
                listeners = new ArrayList<>();
                return;
            default:
                listeners = new CopyOnWriteArraySet<>();
                return;
        }
    }

    public void publish(Serializable obj) {
        // The value is stored before any listener runs, so a listener that reads value sees obj,
        // and volatile makes the write visible to other threads.
        this.value = obj;
        // listeners are notified once from a snapshot, then dropped
        List snapshot = p_2.Y0((ArrayList) this.listeners);
        ArrayList arrayList = (ArrayList) this.listeners;
        arrayList.clear();
        Iterator it = snapshot.iterator();
        while (it.hasNext()) {
            Function1 listener = (Function1) it.next();
            if (listener != null) {
                listener.invoke(obj);
            }
        }
    }
}
