/*
 * Packs one deferred, argument-free action into a Kotlin Function0: invoke() either writes the
 * stored index into an int state, removes the entry at that index from a callback holder's items
 * while synchronized on the holder, or passes a search action keyed by the index to a callback,
 * and returns Unit in each case.
 */
package app.casino4;

import kotlin.Unit;
import app.ui3.SearchAction;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;


import transport.ForgotPasswordClickListener;
import transport.GroupHeaderCallbacks;

import androidx.compose.runtime.MutableIntState;

// One class for three actions; the constructor used sets the type that invoke() switches on.
public final class ActionTask implements Function0 {
    /**
     * Set only by the constructors, to 0 for the int state, 1 for the callback holder or 2 for the
     * search callback.
     */
    public final int type;
    public final int index;
    public final Object target;

    public ActionTask(GroupHeaderCallbacks groupHeaderCallbacks, int i, ForgotPasswordClickListener forgotPasswordClickListener) {
        this.type = 1;
        this.target = groupHeaderCallbacks;
        this.index = i;
    }

    public ActionTask(Function1 function1, int i) {
        this.type = 2;
        this.target = function1;
        this.index = i;
    }

    public ActionTask(int i, MutableIntState intStateHolder) {
        this.type = 0;
        this.index = i;
        this.target = intStateHolder;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                ((MutableIntState) this.target).setValue(this.index);
                return Unit.INSTANCE;
            case 1:
                GroupHeaderCallbacks groupHeaderCallbacks = (GroupHeaderCallbacks) this.target;
                int i = this.index;
                // getClass() throws NullPointerException when lock is null, so nothing is removed
                // without it.
                groupHeaderCallbacks.lock.getClass();
                synchronized (groupHeaderCallbacks) {
                    groupHeaderCallbacks.items.remove(i);
                }
                return Unit.INSTANCE;
            default:
                Function1 function1 = (Function1) this.target;
                // Index 1 picks RECENTLY_PLAYED; any other index, for example 0, picks FAVOURITES.
                String key = this.index == 1 ? "RECENTLY_PLAYED" : "FAVOURITES";
                function1.invoke(new SearchAction(key));
                return Unit.INSTANCE;
        }
    }
}
