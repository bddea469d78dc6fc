/*
 * Configuration value whose equality, hash and text never vary by instance. Any two CoreConfig
 * objects compare equal, and every instance returns the same hash and the same string, both
 * derived from Environment.LIVE.
 */
package app.config2;

/**
 * Core configuration holder.
 */
public final class CoreConfig {
    public CoreConfig() {
        Environment environment = Environment.LIVE;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        // The instanceof test also rejects null.
        if (!(obj instanceof CoreConfig)) {
            return false;
        }
        Environment environment = Environment.LIVE;
        return true;
    }

    @Override
    public final int hashCode() {
        // An enum constant's hash is fixed for the run, so this value is the same for every
        // instance.
        return Environment.LIVE.hashCode() - 192728641;
    }

    @Override
    public final String toString() {
        return "CoreConfig(clientId=YOUR_CLIENT_ID, environment=" + Environment.LIVE + ")";
    }
}
