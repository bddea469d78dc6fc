/*
 * Declares how a tagged ClickHandlerFactory request is dispatched to a ResultCallback, plus a
 * getter returning CookieLabels.
 */
package app.callbacks2;

import app.util.ClickHandlerFactory;
import app.util.ResultCallback;

import app.cookies.CookieLabels;

public interface ResponseDispatcher {
    void dispatch(String tag, ClickHandlerFactory request, ResultCallback callback);

    CookieLabels getResponse();
}
