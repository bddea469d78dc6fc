// Facade for ComposableLambdaImpl.update, which is internal to the Compose runtime in Kotlin but public in its bytecode.
package n2;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

final class ComposableLambdaImpls {
    private ComposableLambdaImpls() {
    }

    /** ComposableLambdaImpl.update(block) on the instance that composableLambdaInstance made. */
    static void update(ComposableLambda impl, Object block) {
        ((ComposableLambdaImpl) impl).update(block);
    }
}
