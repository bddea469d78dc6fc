/*
 * Immutable dialog layout settings, decoded from a flag mask plus the caller's choice for the
 * second button. Equality and hashing use the three stored booleans, and toString adds a
 * drawBorder entry that is always true.
 */
package app.dialog;

import app.callbacks.StringBuilderExtensions;

import compat.ComposeCompat;

public final class DialogConfig {
  public final boolean marginBottom;
  public final boolean buttonsFillWidth;

  public final boolean showSecondButton;

  // Bit 1 sets marginBottom, bit 2 clears buttonsFillWidth, bit 8 forces showSecondButton on.
  public DialogConfig(final boolean showSecondButton, final int flags) {
    // Example: flags 3 gives marginBottom true and buttonsFillWidth false, while flags 0 gives
    // false and true.
    this.marginBottom = (flags & 1) != 0;
    this.buttonsFillWidth = (flags & 2) == 0;
    // With bit 8 clear the caller's value is kept, so flags 8 with false still yields true.
    this.showSecondButton = (flags & 8) != 0 ? true : showSecondButton;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof DialogConfig)) {
      return false;
    }
    DialogConfig dialogConfig = (DialogConfig) obj;
    return marginBottom == dialogConfig.marginBottom && buttonsFillWidth == dialogConfig.buttonsFillWidth && showSecondButton == dialogConfig.showSecondButton;
  }

  @Override
  public int hashCode() {
    // The constant true folded in between fields stands for drawBorder, so the hash depends only
    // on the three stored booleans.
    int hash = ComposeCompat.mixHash(ComposeCompat.mixHash(Boolean.hashCode(marginBottom) * 31, 31, buttonsFillWidth), 31, true);
    return Boolean.hashCode(showSecondButton) + hash;
  }

  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("JODialogConfig(marginBottom=");
    sb.append(marginBottom);
    sb.append(", buttonsFillWidth=");
    sb.append(buttonsFillWidth);
    sb.append(", drawBorder=");
    sb.append(true);
    sb.append(", showSecondButton=");
    return StringBuilderExtensions.appendBoolChar(sb, showSecondButton, ')');
  }
}
