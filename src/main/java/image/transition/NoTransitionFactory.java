/*
 * Factory that answers every request with a NoTransition for the given target; TransitionFactory
 * exposes a shared instance as DEFAULT_FACTORY.
 */
package image.transition;

import image.model.ImageModel;
import image.request.ImageRequest;

/**
 * A [TransitionFactory] that always returns 'no transition'.
 */
public final class NoTransitionFactory implements TransitionFactory {

    @Override
    public Transition createTransition(ImageRequest request, ImageModel target) {
        return new NoTransition(request, target);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof NoTransitionFactory;
    }

    @Override
    public int hashCode() {
        // Every instance is equal, so all of them share the class's hash code.
        return NoTransitionFactory.class.hashCode();
    }
}
