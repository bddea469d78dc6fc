/*
 * Holds the callbacks the passive game content receives as one value; PassiveScreenLambda hands it
 * to the date, prize and random handlers.
 */
package app.passive.ui

import app.recharge.ui.ReceiverFunctionLambda
import app.consent5.ActionLambda
import app.callbacks3.ReceiverFunction1
import helpers.DeleteNumberAction

/**
 * As a data class, two instances are equal only when each callback field compares equal.
 */
data class PassiveScreenActions(
    val onClickRandom: () -> Unit,
    val onDeleteNumber: DeleteNumberAction,
    val dateChanged: ReceiverFunction1,
    val updateTotalDraws: PassiveViewModelFunctionRef,
    val updateCoupon: PassiveViewModelFunctionRef4,
    val modifiedCoupon: PassiveViewModelFunctionRef4,
    val onClickCContinue: ReceiverFunctionLambda,
    val recoverPrevious: ActionLambda,
    val searchCoupon: () -> Unit,
    val resetScrollByRandom: () -> Unit,
    val onGameDescriptionShown: () -> Unit,
    val onAwardsShown: () -> Unit,
    val onCouponCountIncreased: () -> Unit,
    val onCouponCountDecreased: () -> Unit,
    val onTutorialSlideShown: (Any?) -> Unit,
)
