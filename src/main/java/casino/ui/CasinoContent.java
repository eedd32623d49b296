/*
 * Holds every argument of a sections render call so the call can be replayed. Invoking it with a
 * composer calls CasinoSectionsContent.renderSections again with the same navigator, count, items,
 * selection lambda, view models, activity and tracker. The second invocation argument is ignored.
 */
package casino.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import be.evvaria.meridianbet.casino.CasinoActivity;

import kotlin.Unit;

import app.casino.games.GameScreenLambda;

import java.util.List;

import kotlin.jvm.functions.Function2;

import promotion.SectionNavigator;


import app.viewmodel2.CasinoCategoryTracker;
import app.viewmodel2.CasinoViewModel;
import app.viewmodel2.CasinoSectionsViewModel;

public final class CasinoContent implements Function2 {
    public final CasinoViewModel state;
    public final GameScreenLambda onSelect;
    public final CasinoActivity activity;
    public final List items;
    public final CasinoCategoryTracker host;
    public final CasinoSectionsViewModel theme;
    public final SectionNavigator config;
    public final int count;
    public final int changedFlags;

    public CasinoContent(
            SectionNavigator config,
            int count,
            List items,
            GameScreenLambda onSelect,
            CasinoSectionsViewModel theme,
            CasinoActivity activity,
            CasinoCategoryTracker host,
            CasinoViewModel state,
            int changedFlags
    ) {
        this.config = config;
        this.count = count;
        this.items = items;
        this.onSelect = onSelect;
        this.theme = theme;
        this.activity = activity;
        this.host = host;
        this.state = state;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object p0, Object p1) {
        Composer p2 = (Composer) p0;
        // The stored flags get their lowest bit set and pass through updateChangedFlags before
        // reuse, the usual form for re-running a composable from a restart lambda.
        CasinoSectionsContent.renderSections(config, count, items, onSelect, theme, activity, host, state, p2, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
        return Unit.INSTANCE;
    }
}
