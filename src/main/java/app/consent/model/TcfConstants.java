/*
 * Lists the four TCF sections in a fixed order and pairs each section with an integer index.
 */
package app.consent.model;

import kotlin.Pair;

import collections.CollectionsKt2;
import collections.MapsKt2;

import java.util.List;

public abstract class TcfConstants {
    public static final TcfConstantsCompanion Companion = new TcfConstantsCompanion();
    /**
     * Order is CORE, VENDORS_DISCLOSED, VENDORS_ALLOWED, PUBLISHER_TC, matching the indices 0 to 3
     * given in restrictionByKey.
     */
    public static final List allSections = CollectionsKt2.listOf(TcfSection.CORE, TcfSection.VENDORS_DISCLOSED, TcfSection.VENDORS_ALLOWED, TcfSection.PUBLISHER_TC);
    public static final Object restrictionByKey = MapsKt2.mapOf(new Pair(TcfSection.CORE, 0), new Pair(TcfSection.VENDORS_DISCLOSED, 1), new Pair(TcfSection.VENDORS_ALLOWED, 2), new Pair(TcfSection.PUBLISHER_TC, 3));
}
