/*
 * Fieldless SheetRenderer subtype whose shared INSTANCE is built when the class loads.
 */
package camera.capture;

import app.ui.common2.SheetRenderer;

public final class EmptyValueHolder extends SheetRenderer {

  public static final EmptyValueHolder INSTANCE = new EmptyValueHolder();
}
