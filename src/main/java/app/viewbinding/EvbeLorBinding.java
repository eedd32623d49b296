/*
 * Binds the left menu's views by id under a given root, all in the constructor and with no
 * presence check. Each field holds whatever findViewById returns, which is null for an id the
 * layout lacks. The two top bars are nested LeftMenuTopBinding objects built from two different
 * include roots. The other fields are plain views or lists.
 */
package app.viewbinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import co.codemind.meridianbet.com.cy.R;

/**
 * Binding of the left menu (layout fragment_left_menu, LeftMenuFragment): the two top bars, the menu
 * list, the settings/help/chat rows and the language picker laid over the menu.
 */
public final class EvbeLorBinding implements ViewBinding {
    public final View root;
    public final View centralLayout;
    /**
     * Both bars use the same binding type and are told apart only by the include id each was bound
     * from: top_layout_not_logged_in or top_layout_logged_in.
     */
    public final LeftMenuTopBinding topLayoutNotLoggedIn;
    public final LeftMenuTopBinding topLayoutLoggedIn;
    public final RecyclerView recyclerViewLeftItems;
    public final View bottomLayout;
    public final View viewSettings;
    public final TextView textViewTitle;
    public final View cardViewLanguage;
    public final ImageView imageViewLanguage;
    public final View viewClickableLanguage;
    public final View buttonHelp;
    public final TextView textViewHelp;
    public final View buttonChat;
    public final TextView textViewChat;
    public final View buttonChatOracle;
    public final TextView textViewChatOracle;
    public final View buttonViber;
    public final TextView textViewViber;
    /**
     * layoutLanguages is the container laid over the menu and recyclerViewLanguages the list
     * inside it; both are found from the same root rather than from the container.
     */
    public final View layoutLanguages;
    public final RecyclerView recyclerViewLanguages;
    /** The limits panel of the limits screen that this merged binding also stands for (ActionLambda kind 6 hides it on a
     *  touch); the left menu has none. */
    public View limitsContainer;

    /**
     * The constructor is private, so callers go through bind. Each lookup searches the whole tree
     * under root, so an id that appears both inside a top-bar include and elsewhere would resolve
     * to the first match in tree order.
     */
    private EvbeLorBinding(View root) {
        this.root = root;
        this.centralLayout = root.findViewById(R.id.central_layout);
        this.topLayoutNotLoggedIn = LeftMenuTopBinding.bind(root.findViewById(R.id.top_layout_not_logged_in));
        this.topLayoutLoggedIn = LeftMenuTopBinding.bind(root.findViewById(R.id.top_layout_logged_in));
        this.recyclerViewLeftItems = root.findViewById(R.id.recycler_view_left_items);
        this.bottomLayout = root.findViewById(R.id.bottom_layout);
        this.viewSettings = root.findViewById(R.id.view_settings);
        this.textViewTitle = root.findViewById(R.id.text_view_title);
        this.cardViewLanguage = root.findViewById(R.id.card_view_language);
        this.imageViewLanguage = root.findViewById(R.id.image_view_language);
        this.viewClickableLanguage = root.findViewById(R.id.view_clickable_language);
        this.buttonHelp = root.findViewById(R.id.button_help);
        this.textViewHelp = root.findViewById(R.id.text_view_help);
        this.buttonChat = root.findViewById(R.id.button_chat);
        this.textViewChat = root.findViewById(R.id.text_view_chat);
        this.buttonChatOracle = root.findViewById(R.id.button_chat_oracle);
        this.textViewChatOracle = root.findViewById(R.id.text_view_chat_oracle);
        this.buttonViber = root.findViewById(R.id.button_viber);
        this.textViewViber = root.findViewById(R.id.text_view_viber);
        this.layoutLanguages = root.findViewById(R.id.layout_languages);
        this.recyclerViewLanguages = root.findViewById(R.id.recycler_view_languages);
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * bind does no work of its own, but every call repeats all of the constructor's lookups, so
     * keep the returned binding rather than binding again.
     */
    public static EvbeLorBinding bind(View rootView) {
        return new EvbeLorBinding(rootView);
    }
}
