/*
 * Returns true for a purpose name only when n_2.k0, given "publisherCustom", 0, false and 6,
 * returns 0.
 */
package app.consent.tcf;

import km.n_2;

public final class PublisherCustomChecks {
    public static boolean startsWithPublisherCustom(String purposeName) {
        return n_2.k0(purposeName, "publisherCustom", 0, false, 6) == 0;
    }
}
