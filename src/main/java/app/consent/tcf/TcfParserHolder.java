/*
 * Keeps a companion object and a kotlin Lazy that LazyHelpers.lazyOf builds from
 * ParserInitializer.INSTANCE.
 */
package app.consent.tcf;

import kotlin.Lazy;
import util.LazyHelpers;

public abstract class TcfParserHolder {
    public static final TcfCompanion Companion = new TcfCompanion();
    public static final Lazy parser = LazyHelpers.lazyOf(ParserInitializer.INSTANCE);
}
