/*
 * Opens the system share chooser with plain text made of the configured share URL, with its
 * {locale} replaced by the selected language, followed directly by the ticket code.
 */
package app.ui2;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import be.evvaria.meridianbet.common.R;
import be.evvaria.meridianbet.common.util.LanguageUtil;
import be.evvaria.meridianbet.core.room.model.InitialConfigurationModel;

import config.ConfigStore;

import kotlin.text.StringsKt;

import sport.ResourceNames;

public abstract class ShareTicketHelper {
    public static void shareTicket(FragmentActivity activity,String ticketCode) {
        String str;
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("text/plain");
        InitialConfigurationModel initialConfigurationModel = ConfigStore.initialConfiguration;
        // With no configuration or no URL, the shared text is just the ticket code.
        if (initialConfigurationModel == null || (str = initialConfigurationModel.getShareTicketUrl()) == null) {
            str = "";
        }
        // The replacement is case-sensitive and covers every {locale} in the URL.
        intent.putExtra("android.intent.extra.TEXT", StringsKt.replace(str, "{locale}", LanguageUtil.INSTANCE.selectedLanguage(), false) + ticketCode);
        activity.startActivity(Intent.createChooser(intent, ResourceNames.resolveResourceName(R.string.share_ticket, activity)));
    }
}
