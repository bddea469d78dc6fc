/*
 * Builds, once at class load, an int table with one slot per recharge.RechargeError constant,
 * setting slot 1 to 1 and leaving the rest at 0.
 */
package app.recharge.ui;

public abstract class RechargeStateSwitchMap {
    // Maps RechargeErrorType ordinals to switch case labels.
    public static final int[] $SwitchMap$app$recharge$ui$RechargeErrorType;

    static {
        int[] ordinals = new int[recharge.RechargeError.values().length];
        try {
            recharge.RechargeError balanceNotEnough = recharge.RechargeError.BALANCE_NOT_ENOUGH;
            ordinals[1] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$recharge$ui$RechargeErrorType = ordinals;
    }
}
