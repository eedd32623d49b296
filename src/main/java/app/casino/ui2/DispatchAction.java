/*
 * Builds a no-argument callback whose kind, fixed at construction, picks one of four actions, and
 * the four untyped fields are cast differently for each kind. Kinds 0, 1 and 2 read a GameInfo and
 * copy its name, id, type and banner into a CasinoGameData. That data also gets a mode string, the
 * config value as an Integer and an optional studio id, and a launch action built from it goes to
 * the dispatch function held in target. Any other kind treats target and config as Compose
 * MutableState objects, sets the config state to true and starts a DelayedFlagSetter coroutine in
 * the scope held in scope.
 */
package app.casino.ui2;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import java.util.List;

import app.casino.CasinoGameData;
import model.GameInfo;

import casino.ui.DelayedFlagSetter;

import app.ui3.LaunchDemoGameAction;
import app.ui3.LaunchGameAction;

import app.viewmodel2.CasinoActivityViewModel;


import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.MutableState;

import y20.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;

public final class DispatchAction implements Function0 {
    public final int kind;
    public final  Object target;
    public final  Object source;
    public final  Object config;
    public final  Object scope;

    public DispatchAction(Object object, Object object2, Object object3, Object object4, int n) {
        this.kind = n;
        this.target = object;
        this.source = object2;
        this.config = object3;
        this.scope = object4;
    }

    @Override
    public final Object invoke() {
        GameInfo gameInfo;
        String name;
        switch (this.kind) {
            // Kind 2 tags the game data "FUN" and dispatches a LaunchGameAction; as its last
            // argument it passes the number 128, where the other kinds pass a label string.
            case 2: {
                Function1 dispatch = (Function1) this.target;
                gameInfo = (GameInfo) this.source;
                CasinoActivityViewModel viewModel2 = (CasinoActivityViewModel) this.scope;
                String gameName = gameInfo.name;
                // A missing name becomes an empty string, so CasinoGameData is never built with a
                // null name.
                if (gameName == null) {
                    gameName = "";
                }
                int link = gameInfo.id;
                int type = gameInfo.type;
                Integer buy = (Integer) this.config;
                Integer studioIdentity = null;
                // The selected studio id is attached only when a studio is selected (not -1) and
                // the game has no banner. For example, studio 7 with a null banner gives 7, while
                // studio 7 with any banner, or studio -1, gives null.
                if (viewModel2.getSelectedStudioId() != -1 && gameInfo.bannerImage == null) {
                    studioIdentity = viewModel2.getSelectedStudioId();
                }
                String bannerImage = gameInfo.bannerImage;
                CasinoGameData casinoGameData2 = new CasinoGameData(gameName, link, type, "FUN", buy, studioIdentity, bannerImage, 128);
                dispatch.invoke(new LaunchGameAction(casinoGameData2));
                return Unit.INSTANCE;
            }
            case 1: {
                Function1 dispatch = (Function1) this.target;
                gameInfo = (GameInfo) this.source;
                CasinoActivityViewModel viewModel2 = (CasinoActivityViewModel) this.scope;
                name = gameInfo.name;
                if (name == null) {
                    name = "";
                }
                int link = gameInfo.id;
                int type = gameInfo.type;
                Integer buy = (Integer) this.config;
                Integer studioIdentity = null;
                if (viewModel2.getSelectedStudioId() != -1 && gameInfo.bannerImage == null) {
                    studioIdentity = viewModel2.getSelectedStudioId();
                }
                String bannerImage = gameInfo.bannerImage;
                // Kind 1 uses mode "REAL" with label "CASINO_PROMO" and dispatches a
                // LaunchDemoGameAction rather than a LaunchGameAction.
                CasinoGameData casinoGameData2 = new CasinoGameData(name, link, type, "REAL", buy, studioIdentity, bannerImage, "CASINO_PROMO");
                dispatch.invoke(new LaunchDemoGameAction(casinoGameData2));
                return Unit.INSTANCE;
            }
            case 0: {
                Function1 dispatch = (Function1) this.target;
                gameInfo = (GameInfo) this.source;
                CasinoActivityViewModel viewModel2 = (CasinoActivityViewModel) this.scope;
                name = gameInfo.name;
                if (name == null) {
                    name = "";
                }
                int link = gameInfo.id;
                int type = gameInfo.type;
                Integer buy = (Integer) this.config;
                Integer studioIdentity = null;
                if (viewModel2.getSelectedStudioId() != -1 && gameInfo.bannerImage == null) {
                    studioIdentity = viewModel2.getSelectedStudioId();
                }
                String bannerImage = gameInfo.bannerImage;
                // Kind 0 differs from kind 1 only in the label "STANDARD" and in dispatching a
                // LaunchGameAction.
                CasinoGameData casinoGameData2 = new CasinoGameData(name, link, type, "REAL", buy, studioIdentity, bannerImage, "STANDARD");
                dispatch.invoke(new LaunchGameAction(casinoGameData2));
                return Unit.INSTANCE;
            }
        }
        MutableState history2 = (MutableState) this.target;
        Object object3 = this.scope;
        List list = (List) this.source;
        // The target state must hold a Number, because its value is cast before use.
        int reasonCode = ((Number) history2.getValue()).intValue();
        MutableState saveReset2 = (MutableState) this.config;
        // The flag is set to true synchronously, before the coroutine starts, and the same state
        // object is handed to DelayedFlagSetter.
        saveReset2.setValue(Boolean.TRUE);
        CoroutineLauncher.launch((CoroutineScope) object3, null, null, new DelayedFlagSetter(saveReset2, null, 2), 3);
        return Unit.INSTANCE;
    }
}
