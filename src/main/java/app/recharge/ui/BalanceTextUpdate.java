/*
 * Runs as a one-shot coroutine body that reacts only to a BALANCE_NOT_ENOUGH state. It passes the
 * resources and balance to a.a_2.W and writes the balance as display text into amountText. It then
 * fires the optional onComplete callback and, unless keepOpen currently holds true, calls w2.q_2.b
 * on the keyboard state. Any other state leaves everything untouched. invoke copies the captured
 * values into a fresh instance through create and runs invokeSuspend once, which never suspends.
 */
package app.recharge.ui;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import java.util.Arrays;

public final class BalanceTextUpdate extends SuspendLambda implements Function2 {
    public final float balance;
    public final w2.q_2 keyboardState;
    public final f2.j1_2 resources;
    public final r3.c2_2 onComplete;
    public final f2.e1_2 amountText;
    public final f2.y2_2 keepOpen;
    public final RechargeErrorType state;

    public BalanceTextUpdate(RechargeErrorType rechargeErrorType, float balance, r3.c2_2 onComplete, w2.q_2 keyboardState, f2.j1_2 resources, f2.e1_2 amountText, f2.y2_2 keepOpen, Continuation continuation2) {
        super(2, continuation2);
        this.state = rechargeErrorType;
        this.balance = balance;
        this.onComplete = onComplete;
        this.keyboardState = keyboardState;
        this.resources = resources;
        this.amountText = amountText;
        this.keepOpen = keepOpen;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation2) {
        // The scope argument is ignored and only the continuation differs between copies, so every
        // run sees the same balance and state objects.
        return new BalanceTextUpdate(this.state, this.balance, this.onComplete, this.keyboardState, this.resources, this.amountText, this.keepOpen, continuation2);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        ((BalanceTextUpdate) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        a0.f_2.H0(result);
        RechargeErrorType rechargeErrorType = this.state;
        if (rechargeErrorType == RechargeErrorType.BALANCE_NOT_ENOUGH) {
            a.a_2.W(this.resources, this.balance);
            // Formats with digit grouping and two decimals in the default locale, so a balance of
            // 1234.5 becomes "1,234.50" under an English locale and "1.234,50" under a Spanish
            // one.
            String format = String.format("%,.2f", Arrays.copyOf(new Object[]{Float.valueOf(this.balance)}, 1));
            this.amountText.setValue(format);
            r3.c2_2 onComplete = this.onComplete;
            if (onComplete != null) {
                ((r3.j1_2) onComplete).a();
            }
            if (!((Boolean) this.keepOpen.getValue()).booleanValue()) {
                w2.q_2.b(this.keyboardState);
            }
        }
        return Unit.INSTANCE;
    }
}
