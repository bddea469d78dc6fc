/*
 * Captures seven values for SheetFrame.layout and replays that call when a composer invokes it,
 * skipping the current group instead when the incoming flags show nothing to execute.
 */
package app.sheet;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import graphics.TextStyle2;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;
import runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

public final class FrameLambda implements Function2 {
    public final Modifier $containerColor;
    public final Function2 $contentColor;
    public final ComposableLambda $text;
    public final long $textColor;
    public final long $textStyle;
    public final Function2 $tonalElevation;
    public final TextStyle2 $value;

    /**
     * The argument order differs from the field names: j is stored as $textColor and j2 as
     * $textStyle, and both are passed to layout in that order after the TextStyle2.
     */
    public FrameLambda(ComposableLambda composableLambda, Modifier modifier, Function2 function22, Function2 function23, TextStyle2 textStyle2, long j, long j2) {
        this.$text = composableLambda;
        this.$containerColor = modifier;
        this.$contentColor = function22;
        this.$tonalElevation = function23;
        this.$value = textStyle2;
        this.$textColor = j;
        this.$textStyle = j2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Same flag test as the other content lambdas: the low bit, and whether the two low bits
        // differ from 2.
        if (composerImpl.shouldExecute(1 & intValue, (intValue & 3) != 2)) {
            long j = this.$textStyle;
            SheetFrame.layout(this.$text, this.$containerColor, this.$contentColor, this.$tonalElevation, this.$value, this.$textColor, j, composerImpl, 0);
        } else {
            composerImpl.skipCurrentGroup();
        }
        return Unit.INSTANCE;
    }
}
