/*
 * Routes observed values from HomeActivity's data streams to 30 different handler methods through
 * one Function1 class. Each instance is built with the activity and an index. invoke switches on
 * the index, casts the untyped argument to the type that handler takes, and returns whatever the
 * handler returns. Both fields are final, so instances hold no mutable state of their own.
 */
package be.evvaria.meridianbet.ui;

import unit.UnitValue;

import be.evvaria.meridianbet.core.modelui.ForceInfoDialogUI;
import be.evvaria.meridianbet.core.modelui.LeagueForOpenNotificationUI;
import be.evvaria.meridianbet.core.modelui.LifetimeNetProfitUI;
import be.evvaria.meridianbet.core.modelui.RegionForOpenNotificationUI;
import be.evvaria.meridianbet.core.modelui.TicketUI;
import be.evvaria.meridianbet.core.modelui.event.LeftMenuEvent;
import be.evvaria.meridianbet.ui.view.drawer.DrawerEvent;

import casino.tabs.events.CasinoNavigationEvent;

import user.UserEvent;

import login.ForgotPasswordClickListener;

import notifications.NotificationEvent;

import validation.errors.RequestError;

import frame.FrameTick;

import java.util.List;

import kotlin.jvm.functions.Function1;

// Passes an observed value to one of several HomeActivity handlers, chosen by index.
public final class HomeActivityEventHandler implements Function1 {
    public final int index;
    public final HomeActivity activity;

    /**
     * Nothing checks n against the switch range. The index decides both the handler and the cast
     * applied to each later value, so pairing it with a stream of another type fails with a
     * ClassCastException on the first value.
     */
    public HomeActivityEventHandler(HomeActivity homeActivity, int n) {
        this.index = n;
        this.activity = homeActivity;
    }

    @Override
    public final Object invoke(Object object) {
        // Several indexes take the same type: RequestError goes to 25, 24, 22 and 16; String to
        // 23, 21 and 9; UnitValue to 19, 18 and 15; and LeftMenuEvent to 20, 11, 2, 1 and 0. The
        // type alone therefore does not identify the handler.
        switch (this.index) {
            // Any index not matched below, such as 29, 100 or a negative number, is read as a List
            // and goes to the notification-dialog update.
            default: {
                return HomeActivity.updateNotificationDialogs(this.activity, (List)object);
            }
            case 28: {
                return HomeActivity.refreshTicketsOnChange(this.activity, (Boolean)object);
            }
            case 27: {
                return HomeActivity.openRegionNotification(this.activity, (RegionForOpenNotificationUI)object);
            }
            case 26: {
                return HomeActivity.openLeagueNotification(this.activity, (LeagueForOpenNotificationUI)object);
            }
            case 25: {
                return HomeActivity.showTicketError(this.activity, (RequestError)object);
            }
            case 24: {
                return HomeActivity.showVerificationFlow(this.activity, (RequestError)object);
            }
            case 23: {
                return HomeActivity.openRightIfDirectPlaying(this.activity, (String)object);
            }
            case 22: {
                return HomeActivity.showErrorAgain(this.activity, (RequestError)object);
            }
            case 21: {
                return HomeActivity.openNavigationTarget(this.activity, (String)object);
            }
            case 20: {
                return HomeActivity.handleLeftMenuEvent(this.activity, (LeftMenuEvent)object);
            }
            case 19: {
                return HomeActivity.refreshProfileAfterUpdate(this.activity, (UnitValue)object);
            }
            case 18: {
                return HomeActivity.openProfileEdit(this.activity, (UnitValue)object);
            }
            case 17: {
                return HomeActivity.updateTicketButton(this.activity, (TicketUI)object);
            }
            case 16: {
                return HomeActivity.dismissDialogAndShowError(this.activity, (RequestError)object);
            }
            case 15: {
                return HomeActivity.dismissActivationDialog(this.activity, (UnitValue)object);
            }
            case 14: {
                return HomeActivity.relayCasinoPlayEvent(this.activity, (FrameTick)object);
            }
            case 13: {
                return HomeActivity.relayDrawerEvent(this.activity, (DrawerEvent)object);
            }
            case 12: {
                return HomeActivity.relayCookieWidgetEvent(this.activity, (ForgotPasswordClickListener)object);
            }
            case 11: {
                return HomeActivity.relayAddDrawerLeftMenu(this.activity, (LeftMenuEvent)object);
            }
            case 10: {
                return HomeActivity.relayTermsEvent(this.activity, (UserEvent)object);
            }
            case 9: {
                return HomeActivity.openChatForSession(this.activity, (String)object);
            }
            case 8: {
                return HomeActivity.updateNotificationCount(this.activity, (List)object);
            }
            case 7: {
                return HomeActivity.relayNotificationEvent(this.activity, (NotificationEvent)object);
            }
            case 6: {
                return HomeActivity.showForceInfoDialog(this.activity, (ForceInfoDialogUI)object);
            }
            case 5: {
                return HomeActivity.showNetProfitDialog(this.activity, (LifetimeNetProfitUI)object);
            }
            case 4: {
                // Index 4 expects a boxed Long; a null value passes the cast and reaches the
                // handler as null.
                return HomeActivity.showLimitSessionDialog(this.activity, (Long)object);
            }
            case 3: {
                return HomeActivity.relayTabSelected(this.activity, (CasinoNavigationEvent)object);
            }
            case 2: {
                return HomeActivity.relayLeftMenuFromMenuItem(this.activity, (LeftMenuEvent)object);
            }
            case 1: {
                return HomeActivity.relayLeftMenuFromItemClick(this.activity, (LeftMenuEvent)object);
            }
            // Index 0 has an empty case and drops to the return after the switch, so it joins 20,
            // 11, 2 and 1 as a route that takes a LeftMenuEvent.
            case 0: 
        }
        return HomeActivity.relayLeftMenuEvent(this.activity, (LeftMenuEvent)object);
    }
}
