/*
 * Draws the text of a casino tournament's call-to-action button inside a row: the tournament's CTA
 * status goes through ResourceNames.applyOverride, is upper-cased and is rendered in the large
 * bold title style.
 */
package casino.tournaments.ui;


import androidx.compose.runtime.Composer;
import kotlin.Unit;
import be.evvaria.meridianbet.core.modelui.casinotournaments.CasinoTournamentsUI;

import sport.ResourceNames;

import functions.ComposableFunction3;

import java.util.Locale;

import app.ui.core.TextComposable;


import layout.RowScope;

import theme.V4Typography;

public final class CtaButtonContent implements ComposableFunction3 {
    public final CasinoTournamentsUI tournament;

    public CtaButtonContent(CasinoTournamentsUI tournament) {
        this.tournament = tournament;
    }

    @Override
    public final Object invoke(Object rowScopeArg, Object composerArg, Object flagsArg) {
        RowScope rowScope = (RowScope) rowScopeArg;
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) flagsArg).intValue();
        // Runs the body only when the composer allows it for these changed flags; otherwise
        // skipToGroupEnd keeps the group structure aligned.
        if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
            ResourceNames resourceNames = ResourceNames.instance;
            // Locale.ROOT keeps the upper-casing the same whatever the device's locale.
            TextComposable.render(ResourceNames.applyOverride(tournament.getCTAStatus()).toUpperCase(Locale.ROOT), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, V4Typography.titleLargeBold, composer, 0, 1572864, 65534);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
