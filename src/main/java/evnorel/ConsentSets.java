/*
 * Builds two constant id sets when the class loads: five extension ids, and the purpose ids that
 * k0_2.S forms from three base ids and the extension set.
 */
package evnorel;

import hj.k0_2;
import hj.m_2;

import java.util.LinkedHashSet;
import java.util.Set;

public abstract class ConsentSets {
    public static final Set<String> extensionIds;
    public static final LinkedHashSet<String> purposeIds;

    static {
        extensionIds = m_2.N0(new String[]{"EXT01", "EXT03", "EXT04", "EXT08", "EXT11"});
        // the three base ids followed by all extension ids
        purposeIds = k0_2.S(m_2.N0(new String[]{"VIE", "ORD", "DOM"}), (Iterable) extensionIds);
    }
}
