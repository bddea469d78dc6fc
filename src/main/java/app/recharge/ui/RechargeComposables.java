/*
 * Builds four shared n2.b_2 values once at class load, each pairing a fixed integer with one
 * content object: three RechargeLabelLambda constants and the PayPal chip content, all with a
 * false flag.
 */
package app.recharge.ui;

public abstract class RechargeComposables {
    public static final n2.b_2 firstLambda;
    public static final n2.b_2 fourthLambda;
    public static final n2.b_2 secondLambda;
    public static final n2.b_2 thirdLambda;

    static {
        RechargeLabelLambda rechargeLabelLambda = RechargeLabelLambda.closeIcon;
        firstLambda = new n2.b_2(580064938, rechargeLabelLambda, false);
        secondLambda = new n2.b_2(-379687597, RechargeLabelLambda.anotherQuantityLabel, false);
        thirdLambda = new n2.b_2(214666394, RechargeLabelLambda.currencyLabel, false);
        fourthLambda = new n2.b_2(282373173, PayPalChipKt.getPayPalChipContent(), false);
    }
}
