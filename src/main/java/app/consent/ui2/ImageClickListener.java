/*
 * Forwards each click to h_2.c with the settings, owner and image view captured at construction.
 * The View passed to onClick is not used.
 */
package app.consent.ui2;

import android.view.View;

import com.usercentrics.sdk.ui.components.UCImageView;

import app.consent.ui2.h_2;
import za.o_2;

public final class ImageClickListener implements View.OnClickListener {
  public final o_2 settings;
  public final h_2 owner;
  public final UCImageView imageView;

  public ImageClickListener(o_2 settings, h_2 owner, UCImageView imageView) {
    this.settings = settings;
    this.owner = owner;
    this.imageView = imageView;
  }

  @Override
  public final void onClick(View view)
  {
    h_2.c(settings, owner, imageView);
  }
}
