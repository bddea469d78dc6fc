/*
 * Holds merged services, merged settings typed as InputError, and the updated essential and
 * non-essential service lists. Equality, hash and text are built from all four fields in that
 * order.
 */
package merge.settings;

import domain.InputError;

import java.util.ArrayList;

public final class MergedServicesSettings {
    public final ArrayList mergedServices;
    public final InputError mergedSettings;
    public final ArrayList updatedEssentialServices;
    public final ArrayList updatedNonEssentialServices;

    public MergedServicesSettings(ArrayList arrayList, InputError inputError, ArrayList arrayList2, ArrayList arrayList3) {
        this.mergedServices = arrayList;
        this.mergedSettings = inputError;
        this.updatedEssentialServices = arrayList2;
        this.updatedNonEssentialServices = arrayList3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof MergedServicesSettings) {
                MergedServicesSettings mergedServicesSettings = (MergedServicesSettings) obj;
                // Lists compare element by element in order, so the same services in another order
                // make two objects unequal; every field of this object is dereferenced, so a null
                // field throws NullPointerException.
                if (this.mergedServices.equals(mergedServicesSettings.mergedServices) && this.mergedSettings.equals(mergedServicesSettings.mergedSettings) && this.updatedEssentialServices.equals(mergedServicesSettings.updatedEssentialServices) && this.updatedNonEssentialServices.equals(mergedServicesSettings.updatedNonEssentialServices)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes ((services times 31 plus settings) times 31 plus essential) times 31 plus
        // non-essential; with hashes 1, 2, 3, 4 this gives 33, then 1026, then 31810.
        return this.updatedNonEssentialServices.hashCode() + ((this.updatedEssentialServices.hashCode() + ((this.mergedSettings.hashCode() + (this.mergedServices.hashCode() * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "MergedServicesSettings(mergedServices=" + this.mergedServices + ", mergedSettings=" + this.mergedSettings + ", updatedEssentialServices=" + this.updatedEssentialServices + ", updatedNonEssentialServices=" + this.updatedNonEssentialServices + ")";
    }
}
