/*
 * Serves as a callback taking a Composer and an Integer. Each instance stores three arguments and,
 * according to kind, calls one composable again with them. Kind 0 redraws a jackpot background,
 * kind 1 a points tier and kind 2 a no-results screen; any other kind renders a
 * CasinoGameActivity's content. The incoming Integer is unboxed and discarded, and each branch
 * passes its own flags through updateChangedFlags.
 */
package jackpot.ui;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.ui.LambdaDispatcher;

import app.casino3.SearchEmptyStateComposables;

import app.ui.compose.PointsComposables;

import app.viewmodel2.CasinoViewModel;
import app.viewmodel2.MissionsTiersViewModel;

import kotlin.Unit;

import be.evvaria.meridianbet.casino.CasinoGameActivity;
import be.evvaria.meridianbet.core.modelui.jackpotsocket.ExpanseJackpotUI;
import be.evvaria.meridianbet.core.modelui.missions.UserPointsPerTierUI;



import kotlin.jvm.functions.Function2;


public final class ScreenContentLambda implements Function2 {
    public final Object firstArg;
    public final int kind;
    public final Object secondArg;
    public final Object thirdArg;

    /**
     * This generic constructor serves kind 0 and any kind other than 1 or 2; its first int is not
     * stored.
     */
    public ScreenContentLambda(int ignored, int i, Object obj, Object obj2, Object obj3) {
        this.kind = i;
        this.firstArg = obj;
        this.secondArg = obj2;
        this.thirdArg = obj3;
    }

    /**
     * For kind 2 the text goes in firstArg, the modifier in secondArg and the dispatcher in
     * thirdArg, matching the casts in that branch.
     */
    public ScreenContentLambda(String str, LambdaDispatcher lambdaDispatcher, Modifier modifier, int ignored) {
        this.kind = 2;
        this.firstArg = str;
        this.thirdArg = lambdaDispatcher;
        this.secondArg = modifier;
    }

    /**
     * For kind 1 the points data is stored first and the modifier second, the reverse of the
     * parameter order, and invoke reads them back the same way.
     */
    public ScreenContentLambda(Modifier modifier, UserPointsPerTierUI userPointsPerTierUI, Function0 function0, int ignored) {
        this.kind = 1;
        this.secondArg = modifier;
        this.firstArg = userPointsPerTierUI;
        this.thirdArg = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                ExpanseJackpotUI expanseJackpotUI = (ExpanseJackpotUI) this.firstArg;
                Modifier modifier = (Modifier) this.secondArg;
                LambdaDispatcher lambdaDispatcher = (LambdaDispatcher) this.thirdArg;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Flag value 1 sets bit 0, which drawBackground passes to shouldExecute, so the
                // rerun is not skipped.
                ExpanseJackpotBackground.drawBackground(expanseJackpotUI, modifier, lambdaDispatcher, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 1:
                Modifier modifier2 = (Modifier) this.secondArg;
                UserPointsPerTierUI userPointsPerTierUI = (UserPointsPerTierUI) this.firstArg;
                Function0 function0 = (Function0) this.thirdArg;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // This branch passes 385 rather than 1 as the flags for drawPointsTier.
                PointsComposables.drawPointsTier(modifier2, userPointsPerTierUI, function0, composer2, RecomposeScopeImplKt.updateChangedFlags(385));
                return Unit.INSTANCE;
            case 2:
                String str = (String) this.firstArg;
                LambdaDispatcher lambdaDispatcher2 = (LambdaDispatcher) this.thirdArg;
                Modifier modifier3 = (Modifier) this.secondArg;
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                SearchEmptyStateComposables.noResults(str, lambdaDispatcher2, modifier3, composer3, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            // Any kind other than 0, 1 or 2 lands here. The generic constructor with, for example,
            // kind 3 must therefore receive an activity, a casino view model and a missions view
            // model in that order.
            default:
                CasinoGameActivity casinoGameActivity = (CasinoGameActivity) this.firstArg;
                CasinoViewModel casinoViewModel = (CasinoViewModel) this.secondArg;
                MissionsTiersViewModel missionsTiersViewModel = (MissionsTiersViewModel) this.thirdArg;
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                int i = CasinoGameActivity.stateFlags;
                casinoGameActivity.renderContent(casinoViewModel, missionsTiersViewModel, composer4, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
