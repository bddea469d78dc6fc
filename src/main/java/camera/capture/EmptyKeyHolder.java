/*
 * Stateless SheetRenderer subtype with one shared INSTANCE created at class load.
 */
package camera.capture;

import app.ui.common2.SheetRenderer;

public final class EmptyKeyHolder extends SheetRenderer {

  public static final EmptyKeyHolder INSTANCE = new EmptyKeyHolder();
}
