/*
 * Holds one shared ConsentHelper, created when the class is first initialized.
 */
package app.result;

import app.consent2.ConsentHelper;

public abstract class ResultConstants {

    public static final ConsentHelper defaultInstance = new ConsentHelper();

}
