/*
 * Packs several unrelated callbacks into one class. A constructor fixes the code in lambda and
 * fills four untyped slots, and invoke casts p1 and those slots to whatever the chosen branch
 * needs. Code 0 filters typed number text. Codes 1 and 3 attach two texts and an action to a
 * y3.l_2 scope. Code 2 feeds a float delta to function1. Code 4 and the default branch compare a
 * focus owner before searching. Each constructor must be given objects that match its code, or the
 * casts in invoke throw ClassCastException.
 */
package app.game

import android.content.Context
import app.consent.lambda.SwitchLambda
import app.combination.NumberCombination
import es.valrelor.juegosonce.mobile.R
import passive.game.content.JackpotActionLambda
import kotlin.jvm.internal.Ref
import shared.SemanticsClickAction
import f2.A
import f2.d
import f2.e
import f2.f

/**
 * Field names follow the first constructor's labels. In other branches the same slots hold a
 * Context, FloatRefs, nodes or a SwitchLambda, so go by each branch's casts.
 */
class ActionLambda : (Any?) -> Any? {
    // Selects which of the merged behaviours invoke runs
    val lambda: Int
    /**
     * For code 0 this is the maximum accepted text length. For code 1, 0 picks the simple label
     * and any other value the multiple one. For code 3 it is a zero-based ordinal shown as index +
     * 1. Codes 2, 4 and the default pass it on unchanged.
     */
    val index: Int
    val mainNumberErrorState: Any?
    val combinationState: Any?
    val function1: Any?
    val isEditingState: Any?

    constructor(
        index: Int,
        mainNumberErrorState: f2.e1_2<*>,
        combinationState: SwitchLambda,
        function1: sm.c0_2,
        isEditingState: w2.q_2
    ) {
        // Only this constructor selects code 3, which hands these four slots unchanged to
        // JackpotActionLambda.
        lambda = 3
        this.index = index
        this.mainNumberErrorState = mainNumberErrorState
        this.combinationState = combinationState
        this.function1 = function1
        this.isEditingState = isEditingState
    }

    override fun invoke(p1: Any?): Any? {
        return when (lambda) {
            0 -> {
                val incomingText = p1 as g4.x_2
                val newMainNumber = incomingText.a.b
                val stateValue = (mainNumberErrorState as f2.e1_2<g4.x_2>)
                // Accepts text no longer than index that is empty or parses as an Int. With index
                // 3, "12" and "" pass, while "1234" and "1a" go to the else branch.
                if (newMainNumber.length <= index && (newMainNumber.toIntOrNull() != null || newMainNumber.isEmpty())) {
                    stateValue.value = g4.x_2.a(incomingText, null, b4.e0_2.b(newMainNumber.length, newMainNumber.length), 5)
                    (isEditingState as f2.e1_2<String>).value = newMainNumber
                    (combinationState as NumberCombination).number = newMainNumber
                    if (newMainNumber.isEmpty()) {
                        (function1 as (String) -> Unit).invoke(newMainNumber)
                    } else {
                        // This runs after the state writes above, because toIntOrNull also accepts
                        // a sign. With index 2, "-5" is stored in all three states, but function1
                        // is not called.
                        if (newMainNumber.any { !it.isDigit() }) {
                            return Unit
                        }
                        if (newMainNumber.length <= index) {
                            (function1 as (String) -> Unit).invoke(newMainNumber)
                        }
                    }
                } else {
                    // For rejected input the stored value is rebuilt from its own previous text,
                    // with both b4.e0_2.b arguments set to that text's length. For example, stored
                    // "12" plus typed "12a" keeps "12" with (2, 2).
                    val length = stateValue.value.a.b.length
                    stateValue.value = g4.x_2.a(stateValue.value, null, b4.e0_2.b(length, length), 5)
                }
                Unit
            }
            1 -> {
                val scope = p1 as y3.l_2
                val context = combinationState as Context
                y3.w_2.e(
                    scope,
                    "juego seleccionado \n" +
                        (if (index == 0) context.getString(R.string.lottery_calvoro_simple)
                        else context.getString(R.string.lottery_calvoro_multiple))
                )
                y3.w_2.d(
                    scope,
                    "cambiar de tipo de juego",
                    SemanticsClickAction(
                        function1 as Function1<*, *>,
                        26,
                        mainNumberErrorState as f2.y2_2<*>,
                        isEditingState as w2.q_2
                    )
                )
                Unit
            }
            2 -> {
                val eventScope = p1 as y0.h_2
                val valueState = eventScope.e
                val floatValue = (valueState.value as Number).toFloat()
                val lastValue = combinationState as Ref.FloatRef
                // deltaX is measured against the value saved by the previous call: 120 now and 100
                // saved gives 20. The saved value is replaced only after function1 has received
                // the delta.
                val deltaX = floatValue - lastValue.element
                val consumed = (function1 as c1.j1_2).a(deltaX)
                lastValue.element = (valueState.value as Number).toFloat()
                (mainNumberErrorState as Ref.FloatRef).element = (eventScope.b() as Number).toFloat()
                val flingBehavior = isEditingState as td.i_2
                val currentItem = flingBehavior.a.f()
                if (currentItem == null) {
                    eventScope.a()
                } else {
                    val scrollScope = function1 as c1.j1_2
                    // td.i_2.b is tried first. The leftover is checked only when it returns false:
                    // deltaX 20 and consumed 18 leave 2, which is above the 0.5 tolerance.
                    if (td.i_2.b(flingBehavior, eventScope, currentItem, index, scrollScope::a)) {
                        eventScope.a()
                    } else if (Math.abs(deltaX - consumed) > 0.5f) {
                        // Scrolling did not consume the whole delta, so stop the animation
                        eventScope.a()
                    }
                }
                Unit
            }
            3 -> {
                val scope = p1 as y3.l_2
                // index is zero-based, so index 0 produces a label ending in 1.
                y3.w_2.e(scope, "Generar combinación aleatoria ${index + 1}")
                y3.w_2.d(
                    scope,
                    "Generar nueva combinación aleatoria",
                    JackpotActionLambda(
                        index,
                        3,
                        mainNumberErrorState as f2.e1_2<*>,
                        combinationState as SwitchLambda,
                        function1 as sm.c0_2,
                        isEditingState as w2.q_2
                    )
                )
                Unit
            }
            4 -> {
                val scope = p1 as o3.d_2
                val focusedNode = combinationState as w2.v_2
                val targetNode = function1 as w2.v_2
                // This is a reference comparison. If combinationState is not the .h node of the
                // focus owner reached from function1, the call returns true without searching.
                if (focusedNode !== ((q3.f_2.y(targetNode) as r3.u_2).focusOwner as w2.k_2).h) {
                    true
                } else {
                    val found = w2.g_2.B(targetNode, mainNumberErrorState as w2.v_2, index, isEditingState as SwitchLambda)
                    // scope.a() is evaluated only when the search failed. The result is null if it
                    // then returns true, and otherwise the Boolean result.
                    if (!found && scope.a()) {
                        null
                    } else {
                        found
                    }
                }
            }
            else -> {
                val scope = p1 as o3.d_2
                val focusedNode = combinationState as w2.v_2
                val targetNode = function1 as w2.v_2
                if (focusedNode !== ((q3.f_2.y(targetNode) as r3.u_2).focusOwner as w2.k_2).h) {
                    true
                } else {
                    // Same flow as code 4, but it calls w2.g_2.A with a different argument order
                    // and casts mainNumberErrorState to x2.b_2.
                    val found = w2.g_2.A(index, isEditingState as SwitchLambda, targetNode, mainNumberErrorState as x2.b_2)
                    if (!found && scope.a()) {
                        null
                    } else {
                        found
                    }
                }
            }
        }
    }

    /**
     * The code is the last argument. invoke reads these slots as code 0 or code 1 needs them.
     */
    constructor(
        index: Int,
        combinationState: Any?,
        function1: Function1<*, *>,
        mainNumberErrorState: f2.y2_2<*>,
        isEditingState: Any?,
        lambda: Int
    ) {
        this.lambda = lambda
        this.index = index
        this.combinationState = combinationState
        this.function1 = function1
        this.mainNumberErrorState = mainNumberErrorState
        this.isEditingState = isEditingState
    }

    /**
     * Selects code 2. combinationState must hold the previous value, because invoke overwrites it
     * on every call.
     */
    constructor(
        combinationState: Ref.FloatRef,
        function1: c1.j1_2,
        mainNumberErrorState: Ref.FloatRef,
        isEditingState: td.i_2,
        index: Int
    ) {
        lambda = 2
        this.combinationState = combinationState
        this.function1 = function1
        this.mainNumberErrorState = mainNumberErrorState
        this.isEditingState = isEditingState
        this.index = index
    }

    constructor(
        combinationState: w2.v_2,
        function1: w2.v_2,
        mainNumberErrorState: Any?,
        index: Int,
        isEditingState: SwitchLambda,
        lambda: Int
    ) {
        this.lambda = lambda
        this.combinationState = combinationState
        this.function1 = function1
        this.mainNumberErrorState = mainNumberErrorState
        this.index = index
        this.isEditingState = isEditingState
    }
}
