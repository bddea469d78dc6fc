/*
 * Holds one k_2 instance, created once and shared by every caller.
 */
package app.consent.ui2;

import app.constraint.k_2;

public abstract class Defaults {
  public static final k_2 sharedObject = new k_2();
}
