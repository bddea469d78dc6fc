/*
 * Callback that maps a PlatformParagraphStyle and one argument to a result.
 */
package util.handler;

import androidx.compose.ui.text.PlatformParagraphStyle;

public interface Handler2 {
  Object handle(PlatformParagraphStyle parameters, Object firstArgument);
}
