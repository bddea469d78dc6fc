/*
 * A TutorialAction carrying an int index. Two instances are equal exactly when their indexes
 * match.
 */
package app.passive.tasks;

public final class RecoverPrevious extends TutorialAction {
    public final int index;

    public RecoverPrevious(int index) {
        this.index = index;
    }

    public boolean equals(Object other) {
        // Identity is a shortcut. Null or any other type gives false, since instanceof fails on
        // null.
        if (this != other) {
            if (other instanceof RecoverPrevious) {
                RecoverPrevious previous = (RecoverPrevious) other;
                if (this.index == previous.index) {
                    return true;
                }
            }
            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        // Consistent with equals: index 3 hashes to 3.
        return Integer.hashCode(this.index);
    }

    public String toString() {
        // For index 2 this gives RecoverPrevious(index=2).
        StringBuilder sb = new StringBuilder();
        sb.append("RecoverPrevious(index=");
        sb.append(this.index);
        sb.append(')');
        return sb.toString();
    }
}
