package image.transition;

import app.cache.DataSource;

import image.model.ImageModel;
import image.model.SourceImageModel;
import image.request.ImageRequest;

/**
 * Creates a [CrossFadeTransition] based on the where the image request result originated
 * from. This will skip the transition when the [ImageModel] is a [SourceImageModel]
 * and the data source is [DataSource.MEMORY_CACHE].
 */
public final class CrossFadeFactory implements TransitionFactory {
    public final int durationMillis;

    public CrossFadeFactory(int durationMillis) {
        this.durationMillis = durationMillis;
        // The field is assigned before this check, but a zero or negative duration still throws,
        // so no factory with such a duration can be constructed.
        if (durationMillis <= 0) throw new IllegalArgumentException("durationMillis must be > 0.");
    }

    @Override
    public Transition createTransition(ImageRequest request, ImageModel target) {
        // Only a SourceImageModel carries a data source, so every other model gets a NoTransition.
        if (!(target instanceof SourceImageModel)) return new NoTransition(request, target);

        SourceImageModel img = (SourceImageModel) target;
        // A result served from the memory cache is shown at once with no fade; any other data
        // source cross-fades.
        if ((img).dataSource == DataSource.MEMORY_CACHE) {
            return new NoTransition(request, target);
        } else {
            return new CrossFadeTransition(request, target, durationMillis);
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        return other instanceof CrossFadeFactory && (durationMillis == ((CrossFadeFactory) other).durationMillis);
    }

    /**
     * The hash mixes the duration with a fixed term, so equal durations give equal hashes,
     * consistent with equals.
     */
    @Override
    public int hashCode() {
        int result = durationMillis;
        result = 31 * result + Boolean.hashCode(false);
        return result;
    }
}
