/*
 * Declares an abstract class with no members and no behavior.
 */
package app.consent.ui2;

public abstract class Placeholder {
}
