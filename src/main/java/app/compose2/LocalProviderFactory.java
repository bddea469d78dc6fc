/*
 * Builds a default value in invoke(), chosen by the id fixed at construction. Id 0 always throws
 * because no LocalLifecycleOwner was supplied. Id 1 builds a new e_2 over an empty LinkedHashMap.
 * Ids 5 and 6 each return a new j(0L) on every call. Ids 2, 3, 4, 7, 8 and 9 only read a static
 * field and return null.
 */
package app.compose2;

import f2.e0_2;
import f2.z2_2;

import app.dispatch3.z_2;

import java.util.LinkedHashMap;

import o2.e_2;
import o2.i_2;

import o4.j;

import p1.r_2;

import q2.c_2;

import w1.g_2;

public final class LocalProviderFactory implements tj.a_2 {
    public final int id;

    public LocalProviderFactory(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke() {
        switch(this.id) {
            case 0: {
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            }
            case 1: {
                return new e_2(new LinkedHashMap());
            }
            case 2: {
                // the read only forces the owning class to initialize
                z2_2 local = i_2.a;
                return null;
            }
            case 3: {
                e0_2 local = o6.a_2.a;
                return null;
            }
            case 4: {
                z2_2 local = r_2.a;
                return null;
            }
            case 5: {
                return new j(0L);
            }
            case 6: {
                return new j(0L);
            }
            case 7: {
                z2_2 local = c_2.a;
                return null;
            }
            case 8: {
                z2_2 local = q2.e_2.a;
                return null;
            }
            case 9: {
                e0_2 local = g_2.a;
                return null;
            }
        }
        // Any id outside 0 to 9 falls through to here: the store wraps a new z_2(24) and has d()
        // called on it before it is returned.
        p2.r_2 store = new p2.r_2(new z_2(24));
        store.d();
        return store;
    }
}
