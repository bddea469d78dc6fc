/*
 * A PermissionAction that carries the isLocationDisable flag and is compared, hashed and printed
 * by that flag alone.
 */
package app.permission;


public final class SetLocationEnable extends PermissionAction {
    public final boolean isLocationDisable;

    public SetLocationEnable(boolean isLocationDisable) {
        this.isLocationDisable = isLocationDisable;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SetLocationEnable)) {
            return false;
        }
        SetLocationEnable setLocationEnable = (SetLocationEnable) other;
        // Two instances are equal only when their flags match, so a true instance and a false
        // instance never compare equal.
        return this.isLocationDisable == setLocationEnable.isLocationDisable;
    }

    public int hashCode() {
        // Gives 1231 when the flag is true and 1237 when it is false.
        return Boolean.hashCode(this.isLocationDisable);
    }

    public String toString() {
        return "SetLocationEnable(isLocationDisable=" + this.isLocationDisable + ')';
    }
}
