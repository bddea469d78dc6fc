/*
 * Coroutine body that, when the captured UiState has goToCheckout set, passes the captured scope
 * and a new AppFlowTask to sm.e0_2.A. The task is built from the sheet session, metadata,
 * dispatcher and two state holders. invoke re-creates the instance with the given continuation
 * through create and runs invokeSuspend once. The body never suspends and does nothing when
 * goToCheckout is false.
 */
package app.actions;

import app.dispatch.EventDispatcher;
import app.metadata.Metadata;
import app.ui.compose.AppFlowTask;

import app.sheet.a4_2;

import cart.UiState;

import f2.e1_2;
import f2.y2_2;

public final class StartSyncLambda extends mj.i_2 implements tj.n_2 {
    public final a4_2 $session;
    public final e1_2 $refreshKey;
    public final y2_2 $settings;
    public final Metadata $repo;
    public final sm.c0_2 $scope;
    public final EventDispatcher $onDone;
    public final UiState $state;

    public StartSyncLambda(UiState uiState, sm.c0_2 coroutineScope, a4_2 sheetState, Metadata metadata, EventDispatcher eventDispatcher, e1_2 mutableState, y2_2 mutableState2, kj.d_2 continuation) {
        super(2, continuation);
        this.$state = uiState;
        this.$scope = coroutineScope;
        this.$session = sheetState;
        this.$repo = metadata;
        this.$onDone = eventDispatcher;
        this.$refreshKey = mutableState;
        this.$settings = mutableState2;
    }

    @Override
    public final kj.d_2 create(Object obj, kj.d_2 continuation) {
        // Copies all seven captures into a fresh instance; the scope passed as the first argument
        // is ignored in favour of $scope.
        return new StartSyncLambda(this.$state, this.$scope, this.$session, this.$repo, this.$onDone, this.$refreshKey, this.$settings, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        StartSyncLambda startSyncLambda = (StartSyncLambda) create((sm.c0_2) obj, (kj.d_2) obj2);
        gj.c0_2 unit = gj.c0_2.a;
        startSyncLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        lj.a_2 coroutineSingletons = lj.a_2.COROUTINE_SUSPENDED;
        a0.f_2.H0(obj);
        if (this.$state.goToCheckout) {
            sm.e0_2.A(this.$scope, null, new AppFlowTask(this.$session, this.$repo, this.$onDone, this.$refreshKey, this.$settings, null), 3);
        }
        return gj.c0_2.a;
    }
}
