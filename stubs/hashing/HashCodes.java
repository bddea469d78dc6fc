// Stand-in for the shrinker's outlined step of a data class's hashCode (hashing.HashCodes).
package hashing;

public final class HashCodes {
    private HashCodes() {
    }

    /** One step of the 31-fold: adds the flag's hash to [hash] and multiplies by [multiplier]. */
    public static int accumulate(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }
}
