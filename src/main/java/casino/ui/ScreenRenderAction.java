/*
 * Replays one section screen render with the values captured at construction: each invoke hands
 * the game variant, counts, view models, navigator, callback, tracker and activity to
 * SectionScreen.renderSection, along with the composer it receives. Two flag words travel with the
 * call, one built from flags and one from mask.
 */
package casino.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import be.evvaria.meridianbet.casino.CasinoActivity;

import kotlin.jvm.functions.Function2;

import app.viewmodel2.CasinoCategoryTracker;
import app.viewmodel2.CasinoViewModel;
import app.viewmodel2.CasinoSectionsViewModel;
import app.viewmodel2.UserViewModel;

import functions.ScopeCallback;

import jb.GameVariant;

import promotion.SectionNavigator;


import kotlin.Unit;

public final class ScreenRenderAction implements Function2 {
    public final int count;
    public final int flags;
    public final int limit;
    public final int mask;
    public final int pageSize;
    public final ScopeCallback scope;
    public final CasinoActivity activity;
    public final GameVariant model;
    public final CasinoViewModel viewModel;
    public final CasinoSectionsViewModel navigator;
    public final SectionNavigator gameInfo;
    public final CasinoCategoryTracker state;
    public final UserViewModel service;
    /**
     * Parameters arrive in the order renderSection takes them, which differs from the field
     * declaration order; adding or moving a value means keeping the constructor and the call below
     * aligned.
     */
    public ScreenRenderAction(GameVariant model, int count, int limit, SectionNavigator gameInfo, int pageSize, CasinoViewModel viewModel, CasinoSectionsViewModel navigator, ScopeCallback scope, CasinoCategoryTracker state, UserViewModel service, CasinoActivity activity, int flags, int mask) {
        this.model = model;
        this.count = count;
        this.limit = limit;
        this.gameInfo = gameInfo;
        this.pageSize = pageSize;
        this.viewModel = viewModel;
        this.navigator = navigator;
        this.scope = scope;
        this.state = state;
        this.service = service;
        this.activity = activity;
        this.flags = flags;
        this.mask = mask;
    }

    @Override
    public final Object invoke(Object composer, Object value) {
        GameVariant model = this.model;
        int count = this.count;
        int limit = this.limit;
        SectionNavigator gameInfo = this.gameInfo;
        int pageSize = this.pageSize;
        CasinoViewModel viewModel = this.viewModel;
        CasinoSectionsViewModel navigator = this.navigator;
        ScopeCallback scope = this.scope;
        CasinoCategoryTracker state = this.state;
        UserViewModel userViewModel = this.service;
        CasinoActivity activity = this.activity;
        ((Integer) value).getClass();
        // The lowest bit is forced on for the first flag word only, while mask goes through
        // updateChangedFlags as it is, so the two words are built differently.
        int i5 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        int i6 = RecomposeScopeImplKt.updateChangedFlags(this.mask);
        SectionScreen.renderSection(model, count, limit, gameInfo, pageSize, viewModel, navigator, scope, state, userViewModel, activity, (Composer) (composer), i5, i6);
        return Unit.INSTANCE;
    }
}
