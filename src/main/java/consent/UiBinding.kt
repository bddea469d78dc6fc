/*
 * Pairs a PredefinedUIHolder with a UiApplication in one immutable object.
 */
package consent

import ga.UiApplication

public class UiBinding(
    val uiHolder: PredefinedUIHolder,
    val uiApplication: UiApplication,
)
