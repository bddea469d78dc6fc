/*
 * Wraps one list as a value object: equality, hash code and text all defer to the list, so two
 * models are equal when their lists hold equal elements in the same order.
 */
package app.lottery2;

import java.util.ArrayList;

public final class GameListModel {
    public final ArrayList list;

    public GameListModel(ArrayList list) {
        this.list = list;
    }

    /**
     * Delegates to ArrayList.equals, so a null list in this model makes the comparison throw
     * unless both references are the same object.
     */
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof GameListModel)) {
                return false;
            }
            if (!this.list.equals(((GameListModel) obj).list)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        return this.list.hashCode();
    }

    public final String toString() {
        return "GameListModel(list=" + this.list + ")";
    }
}
