/*
 * Immutable value holding a user's three decision lists: purposes, special features and vendors.
 * Equality, hashing and text are built from all three. The lists are stored without copying and
 * typed as Object.
 */
package app.consent.tcf2;

import java.util.List;

public final class TcfUserDecisions {
    public final Object purposes;
    public final Object specialFeatures;
    public final Object vendors;

    /**
     * Every argument must be non-null, because equals and hashCode call methods on all three
     * fields and would throw NullPointerException.
     */
    public TcfUserDecisions(List purposes, List specialFeatures, List vendors) {
        this.purposes = purposes;
        this.specialFeatures = specialFeatures;
        this.vendors = vendors;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TcfUserDecisions)) {
            return false;
        }
        TcfUserDecisions that = (TcfUserDecisions) other;
        return this.purposes.equals(that.purposes)
                && this.specialFeatures.equals(that.specialFeatures)
                && this.vendors.equals(that.vendors);
    }

    @Override
    public final int hashCode() {
        // The hash is (purposes*31 + specialFeatures)*31 + vendors, so element hashes 1, 2 and 3
        // give (31+2)*31+3 = 1026.
        int result = this.purposes.hashCode() * 31;
        result = (this.specialFeatures.hashCode() + result) * 31;
        return this.vendors.hashCode() + result;
    }

    @Override
    public final String toString() {
        // The text form labels itself TCFUserDecisions and lists each field as name=value.
        return "TCFUserDecisions(purposes=" + this.purposes + ", specialFeatures=" + this.specialFeatures + ", vendors=" + this.vendors + ")";
    }
}
