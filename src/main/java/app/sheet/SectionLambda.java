/*
 * Binds a SectionHost to the arguments of one render call, and replays that call on the captured
 * host each time a composer invokes this function. The arguments are a boolean, an action
 * callback, a modifier, a list scroll state and composable content.
 */
package app.sheet;

import kotlin.Unit;
import app.dispatch.ListScrollState;
import functions.ActionCallback;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambda;
import runtime.ComposeUtils;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class SectionLambda implements Function2 {
    public final SectionHost $host;
    public final ComposableLambda $content;
    public final ListScrollState $containerColor;
    public final ActionCallback $elevation;
    public final boolean $enabled;
    public final Modifier $stroke;
    public final int $tonalElevation$inlined;

    /**
     * The int i becomes the flags base read in invoke; the other arguments are kept only to be
     * passed back to render as given.
     */
    public SectionLambda(SectionHost sectionHost, boolean z, ActionCallback actionCallback, Modifier modifier, ListScrollState listScrollState, ComposableLambda composableLambda, int i) {
        this.$host = sectionHost;
        this.$enabled = z;
        this.$elevation = actionCallback;
        this.$stroke = modifier;
        this.$containerColor = listScrollState;
        this.$content = composableLambda;
        this.$tonalElevation$inlined = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Its low bit is set before keyOf, and the Integer argument is only type-checked.
        int keyOf = ComposeUtils.keyOf(this.$tonalElevation$inlined | 1);
        this.$host.render(this.$enabled, this.$elevation, this.$stroke, this.$containerColor, this.$content, composer, keyOf);
        return Unit.INSTANCE;
    }
}
