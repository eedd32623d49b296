/*
 * Handles a tap on a casino tournament's call-to-action button by picking one of the stored
 * callbacks from the tournament's CTA status. Nothing runs for a blocked player or for a status
 * outside the three handled ones. A join calls onJoin with the tournament id and then
 * onJoinCompleted, in that order.
 */
package casino.tournaments.ui;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import be.evvaria.meridianbet.core.modelui.casinotournaments.CasinoTournamentsUI;

import kotlin.jvm.functions.Function1;


import app.ui3.ConfigSingletonU;

public final class CtaClickHandler implements Function0 {
    public final CasinoTournamentsUI tournament;
    public final Function1 onLogin;
    public final Function1 onJoin;
    public final Function0 onJoinCompleted;
    public final Function1 onViewResults;

    public CtaClickHandler(CasinoTournamentsUI tournament, Function1 onLogin, Function1 onJoin, Function0 onJoinCompleted, Function1 onViewResults) {
        this.tournament = tournament;
        this.onLogin = onLogin;
        this.onJoin = onJoin;
        this.onJoinCompleted = onJoinCompleted;
        this.onViewResults = onViewResults;
    }

    @Override
    public final Object invoke() {
        CasinoTournamentsUI tournament = this.tournament;
        // A blocked player gets no action at all, whatever the status.
        if (!tournament.isPlayerBlocked()) {
            // Dispatch on the CTA status by hash code, confirmed with equals.
            String ctaStatus = tournament.getCTAStatus();
            int hashCode = ctaStatus.hashCode();
            if (hashCode != -1296930133) {
                if (hashCode != 905283226) {
                    if (hashCode == 1482124680 && ctaStatus.equals("CTA_STATUS_JOIN")) {
                        Integer integer = tournament.getId();
                        onJoin.invoke(integer);
                        onJoinCompleted.invoke();
                    }
                } else if (ctaStatus.equals("CTA_STATUS_VIEW_RESULTS")) {
                    onViewResults.invoke(tournament);
                }
            } else if (ctaStatus.equals("CTA_STATUS_LOGIN")) {
                onLogin.invoke(ConfigSingletonU.INSTANCE);
            }
        }
        return Unit.INSTANCE;
    }
}
