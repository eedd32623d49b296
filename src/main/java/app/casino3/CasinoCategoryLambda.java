package app.casino3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

import be.evvaria.meridianbet.casino.CasinoActivity;
import be.evvaria.meridianbet.core.modelui.SearchCasinoCategoryUI;

import app.ui.LambdaDispatcher;

import app.casino.footer.CasinoTabs;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;


import app.viewmodel2.CasinoActivityViewModel;

/**
 * Two restart bodies in one class: variant 0 redraws a category item, variant 1 redraws the casino
 * tab bar; first and second change type with the variant.
 */
public final class CasinoCategoryLambda implements Function2 {
    public final int variant;
    public final Object first;
    public final Object second;
    public final boolean active;
    public final Function1 callback;

    /**
     * The changed argument is not stored; the restart call uses fixed flags instead.
     */
    public CasinoCategoryLambda(CasinoActivity casinoActivity, CasinoActivityViewModel casinoViewModel, boolean active, Function1 callback, int changed) {
        this.variant = 1;
        this.first = casinoActivity;
        this.second = casinoViewModel;
        this.active = active;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) composerObject;
                ((Number) flagsObject).intValue();
                // The incoming flags are ignored; the changed value 1 forces the callee to
                // recompare every argument itself.
                CasinoCategoryComposables.categoryItem((SearchCasinoCategoryUI) this.first, this.active, this.callback, (LambdaDispatcher) this.second, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            default:
                Composer tabComposer = (Composer) composerObject;
                ((Number) flagsObject).intValue();
                // The changed value 49 carries the caller's stability bits for the tab bar's
                // leading arguments rather than a forced recompare.
                CasinoTabs.tabBar((CasinoActivity) this.first, (CasinoActivityViewModel) this.second, this.active, this.callback, tabComposer, RecomposeScopeImplKt.updateChangedFlags(49));
                break;
        }
        return Unit.INSTANCE;
    }

    public CasinoCategoryLambda(SearchCasinoCategoryUI searchCasinoCategoryUI, boolean active, Function1 callback, LambdaDispatcher lambdaDispatcher, int changed) {
        this.variant = 0;
        this.first = searchCasinoCategoryUI;
        this.active = active;
        this.callback = callback;
        this.second = lambdaDispatcher;
    }
}
