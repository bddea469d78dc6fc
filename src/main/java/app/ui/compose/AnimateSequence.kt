/*
 * Runs one of three scripted scroll animations on the captured e2_2 state as a two-step
 * suspendable state machine. create and invoke always build a fresh instance with the same state
 * and kind, so each run starts with label at 0. invokeSuspend advances label before each
 * suspending call, and on resume uses it to skip the steps already done. Kind 0 plays two animated
 * scrolls, kind 1 waits and then scrolls to state.d.h(), and any other kind waits and then calls
 * p2_2.d.
 */
package app.ui.compose

import app.dispatch.e2_2
import c1.p2_2

/** Coroutine body that animates the captured scroll state; [kind] selects the animation. */
class AnimateSequence(
  @JvmField val state: e2_2,
  completion: kotlin.coroutines.Continuation<*>?,
  @JvmField val kind: Int,
) : mj.i_2(2, completion), tj.n_2 {
  /**
   * Resume point: 0 before the first step, 1 after the first suspending call and 2 after the
   * second; any other value makes invokeSuspend throw.
   */
  @JvmField var label: Int = 0

  override fun create(value: Any?, completion: kotlin.coroutines.Continuation<*>): kj.d_2 =
    when (kind) {
      0 -> AnimateSequence(state, completion, 0)
      1 -> AnimateSequence(state, completion, 1)
      else -> AnimateSequence(state, completion, 2)
    }

  override fun invoke(p1: Any?, p2: Any?): Any? {
    val scope = p1 as sm.c0_2?
    val completion = p2 as kj.d_2
    return when (kind) {
      // Starting on a new instance rather than this one keeps label at 0, even if this object has
      // already run.
      0 -> (create(scope, completion) as AnimateSequence).invokeSuspend(Result.success(gj.c0_2.a))
      1 -> (create(scope, completion) as AnimateSequence).invokeSuspend(Result.success(gj.c0_2.a))
      else -> (create(scope, completion) as AnimateSequence).invokeSuspend(Result.success(gj.c0_2.a))
    }
  }

  override fun invokeSuspend(result: Result<Any?>): Any? {
    when (kind) {
      0 -> {
        // Scroll to 230, then back to 0.
        val suspended = lj.a_2.COROUTINE_SUSPENDED
        val step = label
        val scrollState = state
        if (step != 0) {
          if (step != 1) {
            if (step != 2) {
              throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            a0.f_2.H0(result)
            return gj.c0_2.a
          }
          a0.f_2.H0(result)
        } else {
          a0.f_2.H0(result)
          val easing = y0.w_2.c
          val spec = y0.k1_2(700, 400, easing)
          // Set before the call so that, if it suspends, the resume takes the step != 0 path and
          // goes straight to the second scroll.
          label = 1
          if (scrollState.a(230, spec, this) === suspended) {
            return suspended
          }
        }
        val easing = y0.w_2.c
        val spec = y0.k1_2(700, 1100, easing)
        label = 2
        if (scrollState.a(0, spec, this) === suspended) {
          return suspended
        }
        return gj.c0_2.a
      }
      1 -> {
        // Wait, then scroll to the maximum position.
        val suspended = lj.a_2.COROUTINE_SUSPENDED
        val step = label
        if (step != 0) {
          if (step != 1) {
            if (step != 2) {
              throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            a0.f_2.H0(result)
            return gj.c0_2.a
          }
          a0.f_2.H0(result)
        } else {
          a0.f_2.H0(result)
          label = 1
          if (sm.e0_2.m(330L, this) === suspended) {
            return suspended
          }
        }
        val scrollState = state
        // Read only after the wait step completes, so the target reflects state.d at that moment
        // rather than when the coroutine started.
        val target = scrollState.d.h()
        label = 2
        if (scrollState.a(target, y0.s0_2(null, 7), this) === suspended) {
          return suspended
        }
        return gj.c0_2.a
      }
      else -> {
        // Wait, then scroll further by 400.
        val suspended = lj.a_2.COROUTINE_SUSPENDED
        val step = label
        if (step != 0) {
          if (step != 1) {
            if (step != 2) {
              throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            a0.f_2.H0(result)
            return gj.c0_2.a
          }
          a0.f_2.H0(result)
        } else {
          a0.f_2.H0(result)
          label = 1
          if (sm.e0_2.m(200L, this) === suspended) {
            return suspended
          }
        }
        label = 2
        if (p2_2.d(state, 400.0f, this) === suspended) {
          return suspended
        }
        return gj.c0_2.a
      }
    }
  }
}
