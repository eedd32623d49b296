/*
 * Flips one boolean in the ticket history view model's filter state per click and then refreshes
 * the matching group of checkboxes. Modes come in pairs that toggle the same flag: 1 and the
 * default toggle open, 2 and 3 winner, 4 and 5 loser, 6 and 7 standard, 8 and 9 bonus, and 10 and
 * 11 sport bonus. Mode 0 only dismisses the fragment. Open, winner and loser are followed by a
 * status checkbox refresh, while standard, bonus and sport bonus are followed by a sport checkbox
 * refresh. The flags are held in the view model, not in this listener.
 */
package app.account;

import android.view.View;

public final class FlagToggleClickListener implements View.OnClickListener {
    // selects which filter flag this instance toggles
    public final int mode;
    /**
     * Owner of the view model whose filter state is changed and of both checkbox refresh methods.
     */
    public final TicketHistoryFragment fragment;

    public FlagToggleClickListener(TicketHistoryFragment ticketHistoryFragment, int i) {
        this.mode = i;
        this.fragment = ticketHistoryFragment;
    }

    @Override
    public final void onClick(View view) {
        TicketHistoryFragment ticketHistoryFragment = this.fragment;
        switch (this.mode) {
            case 0:
                ticketHistoryFragment.dismiss();
                return;
            case 1:
                // Reads the current flag and writes its negation, so two clicks return it to where
                // it started; the refresh runs only after the write.
                ticketHistoryFragment.getViewModel().filterState.setOpen(!ticketHistoryFragment.getViewModel().filterState.getOpen());
                ticketHistoryFragment.updateStatusCheckboxes();
                return;
            case 2:
                ticketHistoryFragment.getViewModel().filterState.setWinner(!ticketHistoryFragment.getViewModel().filterState.getWinner());
                ticketHistoryFragment.updateStatusCheckboxes();
                return;
            case 3:
                // Mode 3 repeats mode 2 exactly, toggling the winner flag.
                ticketHistoryFragment.getViewModel().filterState.setWinner(!ticketHistoryFragment.getViewModel().filterState.getWinner());
                ticketHistoryFragment.updateStatusCheckboxes();
                return;
            case 4:
                ticketHistoryFragment.getViewModel().filterState.setLoser(!ticketHistoryFragment.getViewModel().filterState.getLoser());
                ticketHistoryFragment.updateStatusCheckboxes();
                return;
            case 5:
                ticketHistoryFragment.getViewModel().filterState.setLoser(!ticketHistoryFragment.getViewModel().filterState.getLoser());
                ticketHistoryFragment.updateStatusCheckboxes();
                return;
            case 6:
                // Standard, bonus and sport-bonus toggles refresh the sport checkboxes rather than
                // the status ones.
                ticketHistoryFragment.getViewModel().filterState.setStandard(!ticketHistoryFragment.getViewModel().filterState.getStandard());
                ticketHistoryFragment.updateSportCheckboxes();
                return;
            case 7:
                ticketHistoryFragment.getViewModel().filterState.setStandard(!ticketHistoryFragment.getViewModel().filterState.getStandard());
                ticketHistoryFragment.updateSportCheckboxes();
                return;
            case 8:
                ticketHistoryFragment.getViewModel().filterState.setBonus(!ticketHistoryFragment.getViewModel().filterState.getBonus());
                ticketHistoryFragment.updateSportCheckboxes();
                return;
            case 9:
                ticketHistoryFragment.getViewModel().filterState.setBonus(!ticketHistoryFragment.getViewModel().filterState.getBonus());
                ticketHistoryFragment.updateSportCheckboxes();
                return;
            case 10:
                ticketHistoryFragment.getViewModel().filterState.setSportBonus(!ticketHistoryFragment.getViewModel().filterState.getSportBonus());
                ticketHistoryFragment.updateSportCheckboxes();
                return;
            case 11:
                ticketHistoryFragment.getViewModel().filterState.setSportBonus(!ticketHistoryFragment.getViewModel().filterState.getSportBonus());
                ticketHistoryFragment.updateSportCheckboxes();
                return;
            default:
                // Unlisted modes, including negative ones, toggle the open flag just as mode 1
                // does.
                ticketHistoryFragment.getViewModel().filterState.setOpen(!ticketHistoryFragment.getViewModel().filterState.getOpen());
                ticketHistoryFragment.updateStatusCheckboxes();
                return;
        }
    }
}
