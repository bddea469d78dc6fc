/*
 * Creates one n2.b_2 instance at class load and shares it through a static field.
 */
package newpass;

public abstract class AnalyticsEventHolder {
    public static final n2.b_2 event;

    static {
        event = new n2.b_2(171710013, CloseIconContent.INSTANCE, false);
    }
}
