/*
 * Forwards platform network events to a ConsentStore. onAvailable reports the network as present
 * (true) and onLost reports it as gone (false), both through the static
 * ConsentStore.updateNetworkState with the stored store.
 */
package app.network3;

import android.net.ConnectivityManager;
import android.net.Network;

import app.consent.ConsentStore;

public final class NetworkStateCallback extends ConnectivityManager.NetworkCallback {
    public final ConsentStore tracker;

    public NetworkStateCallback(ConsentStore manager) {
        this.tracker = manager;
    }

    @Override
    public final void onAvailable(Network network) {
        ConsentStore.updateNetworkState(this.tracker, network, true);
    }

    @Override
    public final void onLost(Network network) {
        ConsentStore.updateNetworkState(this.tracker, network, false);
    }
}
