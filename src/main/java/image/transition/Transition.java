package image.transition;

/**
 * Applies a visual transition to a [ImageModel].
 */
public interface Transition {

    /**
     * Apply the transition to the [target].
     */
    void run();
}
