/*
 * Holds a p0_2 of items and one static g1_2 shared by every instance, and e empties the items
 * container.
 */
package app.viewmodel;

import androidx.fragment.app.g1_2;
import androidx.lifecycle.d1_2;

import v0.p0_2;

public class ThrowableViewModel extends d1_2 {
    public static final g1_2 sharedPool = new g1_2(1);
    public final p0_2 items = new p0_2(0);

    @Override
    public final void e() {
        var segments = items;
        if (segments.h() > 0) {
            // a stored entry never passes the cast here
            segments.j(0).getClass();
            throw new ClassCastException();
        }
        int count = segments.d;
        Object[] values = segments.c;
        // Nulls the first d slots so the held references can be collected, then resets the count
        // to 0 and the flag to false.
        for (int index = 0; index < count; index++) {
            values[index] = null;
        }
        segments.d = 0;
        segments.a = false;
    }
}
