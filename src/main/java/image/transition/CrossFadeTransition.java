/*
 * Keeps a request, a target and a positive duration. run checks the request, then reads the
 * target's drawable and image options to build a CrossFadeDrawable with that duration.
 * CrossFadeFactory creates it only for SourceImageModel results that were not served from the
 * memory cache.
 */
package image.transition;

import android.graphics.drawable.Drawable;

import java.util.Objects;

import image.drawable.CrossFadeDrawable;
import image.model.ImageModel;
import image.model.SourceImageModel;
import image.options.ImageOptions;
import image.request.ImageRequest;

/**
 * Cross fades the [target]'s drawable over the given duration.
 */
public final class CrossFadeTransition implements Transition {
    public final ImageRequest request;
    public final ImageModel target;
    public final int durationMillis;

    public CrossFadeTransition(ImageRequest request, ImageModel target, int durationMillis) {
        this.request = request;
        this.target = target;
        this.durationMillis = durationMillis;
        // Rejects zero or negative durations, so a duration of 0 throws IllegalArgumentException
        // and run can rely on a positive value.
        if (durationMillis <= 0) throw new IllegalArgumentException("durationMillis must be > 0.");
    }

    @Override
    public void run() {
        Objects.requireNonNull(request);
        ImageModel target = this.target;

        Drawable drawable = target.getDrawable();
        ImageOptions options = target.getOptions().imageOptions;
        boolean skipAnimation = !(target instanceof SourceImageModel) || !((SourceImageModel) target).skipAnimation;
        new CrossFadeDrawable(drawable, options, durationMillis, skipAnimation);
    }
}
