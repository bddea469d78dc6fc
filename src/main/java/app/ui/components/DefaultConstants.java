/*
 * Holds one shared ComposableEntry built around CloseIconButton.CloseIconButton2.
 */
package app.ui.components;

import composables.ComposableEntry;

public abstract class DefaultConstants {
    public static final ComposableEntry DEFAULT_OPTION = new ComposableEntry(1318519136, CloseIconButton.CloseIconButton2, false);
}
