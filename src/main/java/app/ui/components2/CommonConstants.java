package app.ui.components2;

import composables.ComposableEntry;

public abstract class CommonConstants {
    public static final ComposableEntry DEFAULT_OPTION;

    static {
        // This lambda feeds only the discarded entry below.
        EmptyScopeLambda emptyScopeLambda = EmptyScopeLambda.INSTANCE;
        // Built and discarded; only the second lambda is kept.
        new ComposableEntry(1116471772, emptyScopeLambda, false);
        DEFAULT_OPTION = new ComposableEntry(-1478837590, CloseIconLambda.INSTANCE, false);
    }
}
