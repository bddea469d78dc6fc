/*
 * Declares one callback taking SaveConsentsData, two booleans and two lambda objects, to save
 * consents.
 */
package callbacks;

import actions.b_2;

import app.consent.lambda.c_2;

import com.usercentrics.sdk.v2.consent.data.SaveConsentsData;

public interface ConsentSaveCallback {
  void saveConsents(SaveConsentsData data, boolean b, boolean b1, b_2 dispatchlambda, c_2 switchlambda);
}
