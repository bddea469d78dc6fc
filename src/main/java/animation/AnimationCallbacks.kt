/*
 * Two notifications an animation sends its owner; both take and return nothing.
 */
package animation

/**
 * What an animation reports to its owner as it starts and when it is cancelled (the lottery
 * screens' holder, app.lottery.ui2.LotteryScreens, takes both and does nothing with them).
 */
interface AnimationCallbacks {
    fun onAnimationStart()

    fun onAnimationCancel()
}
