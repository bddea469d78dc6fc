/*
 * Carries no amount: every dispatch means one coupon less, as the receiving handler applies it.
 */
package app.passive.tasks;

/**
 * Passive-game event: the user takes a coupon away. Stateless; one shared instance, compared by identity.
 */
public final class DecreaseCoupons extends TutorialAction {
    public static final DecreaseCoupons INSTANCE = new DecreaseCoupons();
}
