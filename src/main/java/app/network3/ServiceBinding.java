/*
 * Pairs a ResultDetailBase connection with a Requester in two final fields. Both are stored
 * exactly as passed.
 */
package app.network3;

import app.results.ResultDetailBase;

public final class ServiceBinding {
    public final ResultDetailBase connection;
    public final Requester requester;

    public ServiceBinding(ResultDetailBase RefreshTarget, Requester Destination) {
        this.connection = RefreshTarget;
        this.requester = Destination;
    }
}
