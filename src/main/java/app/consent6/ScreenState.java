/*
 * Keeps the five constructor arguments and two lazily built values, each made by a
 * ConsentListProvider that receives this object and a selector, 0 for primaryFlow and 1 for
 * secondaryFlow.
 */
package app.consent6;

import kotlin.LazyKt;
import app.consent2.ConsentHelper;
import app.theme2.ThemeData;
import interaction.InteractionSourceState;
import kotlin.Lazy;
import secondlayer.SecondLayerController;

public final class ScreenState {
    public final InteractionSourceState settings;
    public final boolean enabled;
    public final ConsentHelper repository;
    public final ThemeData source;
    public final SecondLayerController mapper;
    public final Lazy primaryFlow;
    public final Lazy secondaryFlow;

    public ScreenState(InteractionSourceState settings, boolean enabled, ConsentHelper repository,
                       ThemeData source, SecondLayerController mapper) {
        this.settings = settings;
        this.enabled = enabled;
        this.repository = repository;
        this.source = source;
        this.mapper = mapper;

        // Runs after every field is assigned because the provider gets this object; LazyKt.lazy
        // defers the provider's work until the value is first read.
        this.primaryFlow = LazyKt.lazy(new ConsentListProvider(this, 0));
        this.secondaryFlow = LazyKt.lazy(new ConsentListProvider(this, 1));
    }
}
