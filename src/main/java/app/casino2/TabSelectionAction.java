/*
 * Stamps a GameInfo with a tab label chosen by the favorites flag and reports it. invoke writes
 * "FAVORITES" when favorites is true, otherwise "RECENTLY_PLAYED", into state.tab, then passes
 * that same object to onChange.
 */
package app.casino2;



import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import model.GameInfo;

import kotlin.jvm.functions.Function1;

public final class TabSelectionAction implements Function0 {
    public final GameInfo state;
    public final boolean favorites;
    public final Function1 onChange;

    public TabSelectionAction(GameInfo state, boolean favorites, Function1 onChange) {
        this.state = state;
        this.favorites = favorites;
        this.onChange = onChange;
    }

    @Override
    public final Object invoke() {
        String tab = favorites ? "FAVORITES" : "RECENTLY_PLAYED";
        GameInfo state = this.state;
        // The GameInfo is changed in place, so the caller's object already carries the new tab
        // before onChange runs.
        state.tab = tab;
        onChange.invoke(state);
        return Unit.INSTANCE;
    }
}
