/*
 * Abstract base whose subclasses each report one integer through size().
 */
package app.animation;

public abstract class SizeProvider {
   public abstract int size();
}
