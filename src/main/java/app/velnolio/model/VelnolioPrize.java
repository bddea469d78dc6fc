package app.velnolio.model;

import java.util.ArrayList;

public final class VelnolioPrize {
    public final String title;
    public final ArrayList velnolio;

    public VelnolioPrize(String title, ArrayList velnolio) {
        this.title = title;
        this.velnolio = velnolio;
    }

    /**
     * Value equality on title and velnolio. Both must be non-null, or equals and hashCode throw.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof VelnolioPrize)) {
                return false;
            }
            VelnolioPrize other = (VelnolioPrize)obj;
            if (!this.title.equals(other.title) || !this.velnolio.equals(other.velnolio)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Equals title.hashCode()*31 + velnolio.hashCode(), over the same fields that equals
        // compares.
        return this.velnolio.hashCode() + this.title.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "VelnolioSectionsModel(title=" + this.title + ", velnolio=" + this.velnolio + ")";
    }
}
