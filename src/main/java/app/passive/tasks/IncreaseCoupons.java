/*
 * Counterpart of DecreaseCoupons; it holds no count, so any coupon limit lies with its handler.
 */
package app.passive.tasks;

/**
 * Passive-game event: the user adds a coupon. Stateless; one shared instance, compared by identity.
 */
public final class IncreaseCoupons extends TutorialAction {
    public static final IncreaseCoupons INSTANCE = new IncreaseCoupons();
}
