/*
 * Both transition factories return it when no animation should play; its run only checks and
 * changes nothing.
 */
package image.transition;

import java.util.Objects;

import image.model.ImageModel;
import image.model.ResourceImageModel;
import image.model.SourceImageModel;
import image.request.ImageRequest;

/**
 * Runs no animation; only checks that a request is present for known result types.
 */
public final class NoTransition implements Transition {
    public final ImageRequest request;
    public final ImageModel target;

    public NoTransition(ImageRequest request, ImageModel target) {
        this.request = request;
        this.target = target;
    }

    @Override
    public void run() {
        // Only SourceImageModel and ResourceImageModel targets need a request. For them a null
        // request throws NullPointerException, while any other target type passes silently.
        if (target instanceof SourceImageModel) {
            Objects.requireNonNull(request);
        } else {
            if (target instanceof ResourceImageModel) {
                Objects.requireNonNull(request);
            }
        }
    }
}
