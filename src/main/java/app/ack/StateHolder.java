/*
 * Wraps one i0_2 session reference, which the constructor assigns once.
 */
package app.ack;

import sm.i0_2;

public final class StateHolder {
    public final i0_2 session;

    public StateHolder(i0_2 session) {
        this.session = session;
    }
}
