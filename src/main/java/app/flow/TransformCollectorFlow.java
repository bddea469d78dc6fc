/*
 * Adapts an upstream flow by wrapping each downstream collector in a mapping collector chosen by a
 * fixed index, then handing collection to the upstream. Indices 0 through 27 expect a KeyedFlow
 * upstream and wrap with AppConfigMappingCollector. Index 28 and every other value expect a
 * SwitchingFlowCollector: 28 still uses AppConfigMappingCollector and the rest use ChannelEmitter.
 * A suspension from the upstream is passed straight back to the caller; any other outcome becomes
 * c0_2.a.
 */
package app.flow;

import gj.c0_2;
import lj.a_2;
import vm.h_2;
import vm.i_2;

/**
 * Both fields are final and each collect call builds a new wrapping collector, so no wrapper is
 * shared between collections.
 */
public final class TransformCollectorFlow implements h_2 {
    /**
     * Read only in collect, this value fixes both the cast applied to upstream and the variant
     * number given to the wrapper; for example, 5 casts to KeyedFlow and wraps with variant 6.
     */
    public final int index;
    /**
     * Must match index: a KeyedFlow for 0–27 and a SwitchingFlowCollector otherwise, since collect
     * casts it without checking and a mismatch throws ClassCastException.
     */
    public final h_2 upstream;

    /**
     * Arguments arrive as (upstream, index), the reverse of the field order; nothing is validated
     * here, so a wrong pairing shows up only when collect runs.
     */
    public TransformCollectorFlow(h_2 upstream, int index) {
        this.index = index;
        this.upstream = upstream;
    }

    // The index picks the upstream type and the mapping collector wrapped around the downstream collector.
    @Override
    public final Object collect(i_2 collector, kj.d_2 continuation) {
        // In most cases the wrapper variant is index + 1, but 11 and 22 wrap around to 1 and 12,
        // which gives two closed cycles, 1–11 and 12–22; 23–27 map to 24–28, and 0 maps to itself.
        switch (index) {
            // Each branch collects from upstream once and passes the caller's continuation through
            // unchanged, so the upstream suspends on the caller's behalf.
            case 1:
                Object l = ((KeyedFlow)upstream).collect(new AppConfigMappingCollector(collector, 2), continuation);
                // Identity check against the COROUTINE_SUSPENDED marker: when the upstream
                // suspends, the marker must be returned as is so the caller suspends too;
                // replacing it would make the caller treat collection as finished.
                if (l == a_2.COROUTINE_SUSPENDED) {
                    return l;
                } else {
                    return c0_2.a;
                }
            case 2:
                Object d = ((KeyedFlow)upstream).collect(new AppConfigMappingCollector(collector, 3), continuation);
                if (d == a_2.COROUTINE_SUSPENDED) {
                    return d;
                } else {
                    return c0_2.a;
                }
            case 3:
                Object p = ((KeyedFlow)upstream).collect(new AppConfigMappingCollector(collector, 4), continuation);
                if (p == a_2.COROUTINE_SUSPENDED) {
                    return p;
                } else {
                    return c0_2.a;
                }
            case 4:
                Object o = ((KeyedFlow)upstream).collect(new AppConfigMappingCollector(collector, 5), continuation);
                if (o == a_2.COROUTINE_SUSPENDED) {
                    return o;
                } else {
                    return c0_2.a;
                }
            case 5:
                Object n = ((KeyedFlow)upstream).collect(new AppConfigMappingCollector(collector, 6), continuation);
                if (n == a_2.COROUTINE_SUSPENDED) {
                    return n;
                } else {
                    return c0_2.a;
                }
            case 6:
                Object m = ((KeyedFlow)upstream).collect(new AppConfigMappingCollector(collector, 7), continuation);
                if (m == a_2.COROUTINE_SUSPENDED) {
                    return m;
                } else {
                    return c0_2.a;
                }
            case 7:
                Object x = ((KeyedFlow)upstream).collect(new AppConfigMappingCollector(collector, 8), continuation);
                if (x == a_2.COROUTINE_SUSPENDED) {
                    return x;
                } else {
                    return c0_2.a;
                }
            case 8:
                Object r = ((KeyedFlow)upstream).collect(new AppConfigMappingCollector(collector, 9), continuation);
                if (r == a_2.COROUTINE_SUSPENDED) {
                    return r;
                } else {
                    return c0_2.a;
                }
            case 9:
                Object s = ((KeyedFlow)upstream).collect(new AppConfigMappingCollector(collector, 10), continuation);
                if (s == a_2.COROUTINE_SUSPENDED) {
                    return s;
                } else {
                    return c0_2.a;
                }
            case 10:
                Object t = ((KeyedFlow)upstream).collect(new AppConfigMappingCollector(collector, 11), continuation);
                if (t == a_2.COROUTINE_SUSPENDED) {
                    return t;
                } else {
                    return c0_2.a;
                }
            // Index 11 wraps with variant 1 rather than 12, which closes the first cycle; variant
            // 12 is reached only from index 22.
            case 11:
                Object termination = ((KeyedFlow)upstream).collect(new AppConfigMappingCollector(collector, 1), continuation);
                if (termination == a_2.COROUTINE_SUSPENDED) {
                    return termination;
                } else {
                    return c0_2.a;
                }
            // Starts the second cycle: 12 wraps with 13, and so on up to 21 wrapping with 22.
            case 12:
                Object u = ((KeyedFlow)upstream).collect(new AppConfigMappingCollector(collector, 13), continuation);
                if (u == a_2.COROUTINE_SUSPENDED) {
                    return u;
                } else {
                    return c0_2.a;
                }
            case 13:
                Object y = ((KeyedFlow)upstream).collect(new AppConfigMappingCollector(collector, 14), continuation);
                if (y == a_2.COROUTINE_SUSPENDED) {
                    return y;
                } else {
                    return c0_2.a;
                }
            case 14:
                Object v = ((KeyedFlow)upstream).collect(new AppConfigMappingCollector(collector, 15), continuation);
                if (v == a_2.COROUTINE_SUSPENDED) {
                    return v;
                } else {
                    return c0_2.a;
                }
            case 15:
                Object w = ((KeyedFlow)upstream).collect(new AppConfigMappingCollector(collector, 16), continuation);
                if (w == a_2.COROUTINE_SUSPENDED) {
                    return w;
                } else {
                    return c0_2.a;
                }
            case 16:
                Object z = ((KeyedFlow)upstream).collect(new AppConfigMappingCollector(collector, 17), continuation);
                if (z == a_2.COROUTINE_SUSPENDED) {
                    return z;
                } else {
                    return c0_2.a;
                }
            case 17:
                Object a = ((KeyedFlow)upstream).collect(new AppConfigMappingCollector(collector, 18), continuation);
                if (a == a_2.COROUTINE_SUSPENDED) {
                    return a;
                } else {
                    return c0_2.a;
                }
            case 18:
                Object b = ((KeyedFlow)upstream).collect(new AppConfigMappingCollector(collector, 19), continuation);
                if (b == a_2.COROUTINE_SUSPENDED) {
                    return b;
                } else {
                    return c0_2.a;
                }
            case 19:
                Object c = ((KeyedFlow)upstream).collect(new AppConfigMappingCollector(collector, 20), continuation);
                if (c == a_2.COROUTINE_SUSPENDED) {
                    return c;
                } else {
                    return c0_2.a;
                }
            case 20:
                Object e = ((KeyedFlow)upstream).collect(new AppConfigMappingCollector(collector, 21), continuation);
                if (e == a_2.COROUTINE_SUSPENDED) {
                    return e;
                } else {
                    return c0_2.a;
                }
            case 21:
                Object f = ((KeyedFlow)upstream).collect(new AppConfigMappingCollector(collector, 22), continuation);
                if (f == a_2.COROUTINE_SUSPENDED) {
                    return f;
                } else {
                    return c0_2.a;
                }
            // Closes the second cycle by wrapping with variant 12, so no index produces variant
            // 23.
            case 22:
                Object g = ((KeyedFlow)upstream).collect(new AppConfigMappingCollector(collector, 12), continuation);
                if (g == a_2.COROUTINE_SUSPENDED) {
                    return g;
                } else {
                    return c0_2.a;
                }
            // Third run: indices 23 through 27 wrap with 24 through 28, with no wrap-around.
            case 23:
                Object h = ((KeyedFlow)upstream).collect(new AppConfigMappingCollector(collector, 24), continuation);
                if (h == a_2.COROUTINE_SUSPENDED) {
                    return h;
                } else {
                    return c0_2.a;
                }
            case 24:
                Object i = ((KeyedFlow)upstream).collect(new AppConfigMappingCollector(collector, 25), continuation);
                if (i == a_2.COROUTINE_SUSPENDED) {
                    return i;
                } else {
                    return c0_2.a;
                }
            case 25:
                Object j = ((KeyedFlow)upstream).collect(new AppConfigMappingCollector(collector, 26), continuation);
                if (j == a_2.COROUTINE_SUSPENDED) {
                    return j;
                } else {
                    return c0_2.a;
                }
            case 26:
                Object k = ((KeyedFlow)upstream).collect(new AppConfigMappingCollector(collector, 27), continuation);
                if (k == a_2.COROUTINE_SUSPENDED) {
                    return k;
                } else {
                    return c0_2.a;
                }
            case 27:
                Object l2 = ((KeyedFlow)upstream).collect(new AppConfigMappingCollector(collector, 28), continuation);
                if (l2 == a_2.COROUTINE_SUSPENDED) {
                    return l2;
                } else {
                    return c0_2.a;
                }
            // The only fixed index whose upstream is a SwitchingFlowCollector while it still wraps
            // with AppConfigMappingCollector, here variant 29.
            case 28:
                Object b2 = ((SwitchingFlowCollector)upstream).collect(new AppConfigMappingCollector(collector, 29), continuation);
                if (b2 == a_2.COROUTINE_SUSPENDED) {
                    return b2;
                } else {
                    return c0_2.a;
                }
            // Catches 29 and above as well as negative indices: the upstream is cast to
            // SwitchingFlowCollector and wrapped in ChannelEmitter variant 0, so index -1 and
            // index 40 both take this path.
            default:
                Object x2 =((SwitchingFlowCollector)upstream).collect(new ChannelEmitter(collector, 0), continuation);
                if (x2 == a_2.COROUTINE_SUSPENDED) {
                    return x2;
                } else {
                    return c0_2.a;
                }
            // Although it is written after default, case 0 is still matched by value, because a
            // Java switch does not test labels in source order; it wraps a KeyedFlow with variant
            // 0.
            case 0:
                Object o2 = ((KeyedFlow)upstream).collect(new AppConfigMappingCollector(collector, 0), continuation);
                if (o2 == a_2.COROUTINE_SUSPENDED) {
                    return o2;
                } else {
                    return c0_2.a;
                }
        }
    }
}
