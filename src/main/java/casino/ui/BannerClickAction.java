/*
 * Click handler with two modes picked by kind. Kind 0 looks up the banner at index payload in the
 * loaded banner list and opens its event link in a ShowHtmlUrlDialog. The dialog has no title,
 * empty headers, and is neither dismissible nor full screen. Any other kind toggles a jackpot's
 * expanded state through a callback. handler, state and payload change type and meaning with kind,
 * so callers must pair them to match.
 */
package casino.ui;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;
import androidx.fragment.app.FragmentActivity;

import be.evvaria.meridianbet.casino.CasinoActivity;
import be.evvaria.meridianbet.core.modelui.CasinoBannerUI;
import be.evvaria.meridianbet.core.modelui.jackpotsocket.ExpanseJackpotUI;

import kotlin.Unit;


import dialoglisteners.DialogActionListener;

import web.ShowHtmlUrlDialog;

import java.util.HashMap;
import java.util.List;

import kotlin.jvm.functions.Function1;

import resource.Resource;
import result.Success;


public final class BannerClickAction implements Function0 {
    public final int kind;
    public final Object handler;
    public final Object state;
    public final int payload;

    /**
     * Argument order differs from field order: the first int is the payload and the second selects
     * the branch.
     */
    public BannerClickAction(Object obj, Object obj2, int i, int i2) {
        this.kind = i2;
        this.handler = obj;
        this.state = obj2;
        this.payload = i;
    }

    @Override // callbacks.Function0
    public final Object invoke() {
        int i = this.kind;
        Unit unitValue = Unit.INSTANCE;
        switch (i) {
            case 0:
                FragmentActivity fragmentActivity = (CasinoActivity) this.handler;
                Resource resource = (Resource) ((MutableState) this.state).getValue();
                // Expects the state to hold a Success result; the list inside it may still be
                // null.
                List gameList = (List) ((Success) (resource != null ? resource.getResult() : null)).getData();
                CasinoBannerUI casinoBannerUI;
                String eventLink;
                // The payload is used directly as a list index, so it must be below the list size.
                // A null list or null entry leaves the link null, and the dialog is still shown.
                if (gameList != null && (casinoBannerUI = (CasinoBannerUI) gameList.get(this.payload)) != null) {
                    eventLink = casinoBannerUI.getEventLink();
                } else {
                    eventLink = null;
                }
                HashMap hashMap = new HashMap<>();
                ShowHtmlUrlDialog dialog = new ShowHtmlUrlDialog();
                dialog.setUrl(eventLink);
                dialog.setTitle(null);
                dialog.setShowTitle(false);
                dialog.setFullScreen(false);
                dialog.setDismissible(false);
                dialog.setHtmlContent(null);
                dialog.setSuccessUrl(null);
                dialog.setHeaders(hashMap);
                // The listener is bound to the same activity whose fragment manager shows the
                // dialog.
                dialog.setEventHandler(new DialogActionListener(fragmentActivity, 12));
                dialog.show(fragmentActivity.getSupportFragmentManager(), "ShowHtmlUrlDialog");
                return unitValue;

            default:
                Function1 handler = (Function1) this.handler;
                // With payload 5 as the currently expanded id, a jackpot with template 5 sends -1,
                // and one with template 7 sends 7.
                ExpanseJackpotUI jackpot = (ExpanseJackpotUI) this.state;
                // Selecting the already expanded jackpot collapses it
                handler.invoke(jackpot.getTemplateId() == this.payload
                        ? -1 : jackpot.getTemplateId());
                return unitValue;
        }
    }
}
