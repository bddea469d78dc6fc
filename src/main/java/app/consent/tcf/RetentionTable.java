/*
 * Maps each purpose id from 1 to 29 to a fixed int through a switch, and keeps one ConsentHelper
 * in instance.
 */
package app.consent.tcf;

import app.consent2.ConsentHelper;

public abstract class RetentionTable {
    /**
     * Created once, on first class initialisation, and shared by every reader.
     */
    public static final ConsentHelper instance = new ConsentHelper();

    /**
     * For example retentionMonths(4) returns 6 and retentionMonths(21) returns 16, and every
     * result lies between 1 and 36. Ids of 0, negatives and anything above 29 fall to the default,
     * whose throw null raises a NullPointerException, so callers must pass only ids in range.
     */
    public static int retentionMonths(int purposeId) {
        switch (purposeId) {
            case 1:
                return 12;
            case 2:
                return 12;
            case 3:
                return 12;
            case 4:
                return 6;
            case 5:
                return 36;
            case 6:
                return 1;
            case 7:
                return 36;
            case 8:
                return 6;
            case 9:
                return 12;
            case 10:
                return 24;
            case 11:
                return 24;
            case 12:
                return 24;
            case 13:
                return 24;
            case 14:
                return 1;
            case 15:
                return 12;
            case 16:
                return 1;
            case 17:
                return 12;
            case 18:
                return 6;
            case 19:
                return 1;
            case 20:
                return 1;
            case 21:
                return 16;
            case 22:
                return 6;
            case 23:
                return 12;
            case 24:
                return 12;
            case 25:
                return 6;
            case 26:
                return 2;
            case 27:
                return 3;
            case 28:
                return 1;
            case 29:
                return 16;
            default:
                throw null;
        }
    }
}
