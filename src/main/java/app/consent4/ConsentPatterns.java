/*
 * Holds a k_2 built from a regex that accepts strings like 1YN-: a '1' followed by three of n, N,
 * y, Y or -.
 */
package app.consent4;

import km.k_2;

public abstract class ConsentPatterns {
    public static final k_2 pattern = new k_2("^[1][nNyY-][nNyY-][nNyY-]$");
}
