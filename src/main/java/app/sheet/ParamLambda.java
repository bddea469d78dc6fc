/*
 * Captures the thirteen values of one SheetScaffolds.inputField call plus two flag ints, and
 * replays that call whenever a composer invokes it. The thirteen values are a string, a callback,
 * a modifier, a flag, font settings, two ints, a use case, a text style and a load state.
 */
package app.sheet;

import kotlin.Unit;
import androidx.compose.ui.text.font.FontFamily;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import graphics.TextStyle2;
import interaction.UseCase;
import runtime.ComposeUtils;
import androidx.compose.runtime.Composer;
import app.codec.FontSpec;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.Modifier;

public final class ParamLambda implements Function2 {
    public final boolean $changedParam;
    public final FontStyle $complete;
    public final LoadState $composed;
    public final int $content;
    public final int $enabled;
    public final FontWeight $features;
    public final int $listener$inlined;
    public final int $n$inlined;
    public final UseCase $onProgress;
    public final Function1 $onRequest;
    public final String $options;
    public final FontSpec $progress;
    public final FontFamily $stat;
    public final TextStyle2 $value;
    public final Modifier $map;

    /**
     * The constructor order matches inputField's parameter order. The last two ints, i3 and i4,
     * are kept only to build the two flag values at invoke time.
     */
    public ParamLambda(String str, Function1 function1, Modifier modifier, boolean z, FontSpec fontSpec, FontFamily fontFamily, FontWeight fontWeight, FontStyle fontStyle, int i, int i2, UseCase useCase, TextStyle2 textStyle2, LoadState loadState, int i3, int i4) {
        this.$options = str;
        this.$onRequest = function1;
        this.$map = modifier;
        this.$changedParam = z;
        this.$progress = fontSpec;
        this.$stat = fontFamily;
        this.$features = fontWeight;
        this.$complete = fontStyle;
        this.$content = i;
        this.$enabled = i2;
        this.$onProgress = useCase;
        this.$value = textStyle2;
        this.$composed = loadState;
        this.$listener$inlined = i3;
        this.$n$inlined = i4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The first flag word gets its low bit set before keyOf, while the second passes through
        // keyOf unchanged; e.g. if both stored ints are 6, the call receives keyOf(7) and
        // keyOf(6).
        int keyOf = ComposeUtils.keyOf(this.$listener$inlined | 1);
        int keyOf2 = ComposeUtils.keyOf(this.$n$inlined);
        SheetScaffolds.inputField(this.$options, this.$onRequest, this.$map, this.$changedParam, this.$progress, this.$stat, this.$features, this.$complete, this.$content, this.$enabled, this.$onProgress, this.$value, this.$composed, composer, keyOf, keyOf2);
        return Unit.INSTANCE;
    }
}
