package image.transition;

import image.model.ImageModel;
import image.request.ImageRequest;

/**
 * Creates the [transition] that will be run when an image request completes.
 */
public interface TransitionFactory {

    /**
     * Create the [transition] to render [target] under [request].
     */
    Transition createTransition(ImageRequest request, ImageModel target);

    /**
     * A [TransitionFactory] that always returns 'no transition'.
     */
    NoTransitionFactory DEFAULT_FACTORY = new NoTransitionFactory();
}
