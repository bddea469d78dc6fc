/*
 * A PermissionAction that carries a granted flag, with equality, hashing and toString based on
 * that flag.
 */
package app.permission;


public final class NotifPermissionResult extends PermissionAction {
    public final boolean granted;

    public NotifPermissionResult(boolean granted){
        this.granted = granted;
    }

    public boolean equals(Object obj){
        if(this == obj){
            return true;
        }
        if(!(obj instanceof NotifPermissionResult) || this.granted != ((NotifPermissionResult) obj).granted){
            return false;
        }
        return true;
    }

    public int hashCode(){
        // Results with the same flag are equal and hash alike: 1231 for true and 1237 for false.
        return Boolean.hashCode(this.granted);
    }

    public String toString(){
        return "NotifPermissionResult(granted=" + this.granted + ')';
    }
}
