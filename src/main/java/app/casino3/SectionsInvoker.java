/*
 * Replays one of two composables, chosen by kind, which is set by whichever constructor built the
 * object. The constructor taking a CasinoSectionsUI first sets kind 0 and draws
 * CasinoSectionsComposables.sectionItem. The one taking an int first sets kind 1 and draws
 * CasinoTournamentScreens.TournamentLeaderboard. Both paths set the lowest bit of the stored flags
 * and return Unit.
 */
package app.casino3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.casino4.CasinoTournamentScreens;
import app.viewmodel2.CasinoTournamentsViewModel;

import be.evvaria.meridianbet.core.modelui.CasinoSectionsUI;
import be.evvaria.meridianbet.core.modelui.casinotournaments.CasinoTournamentsUI;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;


public final class SectionsInvoker implements Function2 {
    public final int kind;
    public final int index;
    /**
     * Typed Object so that one field can hold either a CasinoSectionsUI or a CasinoTournamentsUI.
     * invoke casts it according to kind, and each constructor stores the matching type.
     */
    public final Object tournaments;
    /**
     * Holds a Function1 for kind 0 or a CasinoTournamentsViewModel for kind 1.
     */
    public final Object callback;
    public final int flags;

    public SectionsInvoker(int index, CasinoTournamentsUI tournaments, CasinoTournamentsViewModel callback, int flags) {
        kind = 1;
        this.index = index;
        this.tournaments = tournaments;
        this.callback = callback;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        // Any kind other than 0 falls to the leaderboard branch. Only 0 and 1 can occur, since
        // kind is final and written only by the constructors.
        switch (kind) {
            case 0:
                CasinoSectionsUI tournaments = (CasinoSectionsUI) this.tournaments;
                Function1 callback = (Function1) this.callback;
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                CasinoSectionsComposables.sectionItem(tournaments, index, callback, composer, changedFlags);
                break;
            default:
                CasinoTournamentsUI tournaments2 = (CasinoTournamentsUI) this.tournaments;
                CasinoTournamentsViewModel callback2 = (CasinoTournamentsViewModel) this.callback;
                Composer composer2 = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                CasinoTournamentScreens.TournamentLeaderboard(index, tournaments2, callback2, composer2, changedFlags2);
                break;
        }
        return Unit.INSTANCE;
    }

    public SectionsInvoker(CasinoSectionsUI tournaments, int index, Function1 callback, int flags) {
        kind = 0;
        this.tournaments = tournaments;
        this.index = index;
        this.callback = callback;
        this.flags = flags;
    }
}
