/*
 * Runs captured box content inside a composition in one of two modes, chosen by the int passed at
 * construction. Id 0 invokes the content directly with EmptySlot. Any other id first reads the
 * theme through ThemeKeys.LOCAL and draws Text styled from its colors, with an id-0 instance of
 * this class as the Text's child. Both modes skip their group when the composer reports nothing to
 * execute.
 */
package app.sheet;

import kotlin.Unit;
import functions.BoxContentFunction;
import kotlin.jvm.functions.Function2;
import lambdas.ComposableLambdaFactory;
import layout.EmptySlot;
import androidx.compose.runtime.Composer;
import runtime.ComposerImpl;
import app.codec.FontSpec;

public final class ContentLambda2 implements Function2 {
    public final int $r8$classId;
    public final BoxContentFunction $content;

    public ContentLambda2(BoxContentFunction boxContentFunction, int i) {
        this.$r8$classId = i;
        this.$content = boxContentFunction;
    }

    @Override
    public final Object invoke(Object composer, Object num) {
        switch (this.$r8$classId) {
            case 0:
                Composer composer2 = (Composer) composer;
                int intValue = ((Number) num).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer2;
                // shouldExecute receives the low flag bit and whether the two low bits differ from
                // 2; e.g. flags 2 pass 0 and false, and flags 3 pass 1 and true.
                if (composerImpl.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    this.$content.invoke(EmptySlot.INSTANCE, composerImpl, 0);
                } else {
                    composerImpl.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) composer;
                int intValue2 = ((Number) num).intValue();
                ComposerImpl composerImpl2 = (ComposerImpl) composer3;
                if (composerImpl2.shouldExecute(intValue2 & 1, (intValue2 & 3) != 2)) {
                    Text.draw(FontSpec.create(((ThemeState) composerImpl2.consume(ThemeKeys.LOCAL)).colors, 0L, StartupStep.NONE, null, null, 0L, 0L, null, null, 16777213), ComposableLambdaFactory.create(-2001396045, new ContentLambda2(this.$content, 0), composerImpl2), composerImpl2, 48);
                } else {
                    composerImpl2.skipCurrentGroup();
                }
                return Unit.INSTANCE;
        }
    }
}
