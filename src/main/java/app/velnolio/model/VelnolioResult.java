/*
 * Holds a list of banners and three VelnolioPrize sections, with value equality over all four
 * fields. The equals and hashCode methods read every field without null checks, so any null field
 * makes them throw NullPointerException.
 */
package app.velnolio.model;

import java.util.ArrayList;

public final class VelnolioResult {
    public final ArrayList banners;
    public final VelnolioPrize section1;
    public final VelnolioPrize section2;
    public final VelnolioPrize section3;

    public VelnolioResult(ArrayList banners, VelnolioPrize section1, VelnolioPrize section2, VelnolioPrize section3) {
        this.banners = banners;
        this.section1 = section1;
        this.section2 = section2;
        this.section3 = section3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof VelnolioResult)) {
                return false;
            }
            VelnolioResult other = (VelnolioResult)obj;
            // The banners are compared element by element in order through ArrayList.equals, and
            // each section through VelnolioPrize.equals.
            if (!this.banners.equals(other.banners) || !this.section1.equals(other.section1) || !this.section2.equals(other.section2) || !this.section3.equals(other.section3)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes ((banners*31 + section1)*31 + section2)*31 + section3 over the same fields that
        // equals uses. For example, a banners hash of 1 with the other hashes 0 gives 29791.
        return this.section3.hashCode() + (this.section2.hashCode() + (this.section1.hashCode() + this.banners.hashCode() * 31) * 31) * 31;
    }

    @Override
    public final String toString() {
        // The printed label is VelnolioHomeModel, not the class name.
        return "VelnolioHomeModel(banners=" + this.banners + ", section1=" + this.section1 + ", section2=" + this.section2 + ", section3=" + this.section3 + ")";
    }
}
