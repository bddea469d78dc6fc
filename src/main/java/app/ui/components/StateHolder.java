/*
 * Mutable holder whose single ObservableState field starts null until assigned.
 */
package app.ui.components;

import observable.ObservableState;

public final class StateHolder {
    public ObservableState state;
}
