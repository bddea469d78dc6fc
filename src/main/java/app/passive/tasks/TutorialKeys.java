/*
 * Keeps one ComposableLambda, built at class load around TutorialStep.INSTANCE.
 */
package app.passive.tasks;

import compose.ComposableLambda;

public abstract class TutorialKeys {
    public static final ComposableLambda composable = new ComposableLambda(249433990, TutorialStep.INSTANCE, false);
}
