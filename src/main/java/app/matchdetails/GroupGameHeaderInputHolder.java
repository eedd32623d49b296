/*
 * Binds a group header row holding a search text field and two clickable views that invert the
 * adapter's k flag through ToggleClickListener. The listeners, the text watcher and
 * refreshInputState all read and write the same GameGroupsAdapter, so each holder of this kind
 * shares its flags. bind wires the listeners, applies the input state when l is set, and registers
 * the watcher once; refreshInputState then reshapes the field from k.
 */
package app.matchdetails;

import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;

import app.ui2.ViewUtils;
import app.viewbinding.HeaderItemBinding;

import be.evvaria.meridianbet.common.R;
import be.evvaria.meridianbet.core.modelui.GroupGameHeaderModelUI;
import be.evvaria.meridianbet.core.modelui.GroupGameHeaderUI;

/**
 * Header holder with a toggleable search input whose open state lives in a shared
 * GameGroupsAdapter.
 */
public final class GroupGameHeaderInputHolder extends GroupGameHeaderHolder {
    public final HeaderItemBinding headerBinding;
    public final GameGroupsAdapter state;
    /**
     * Without this guard every rebind would add another watcher, and onSearch would run once per
     * watcher on each text change.
     */
    private boolean searchWatcherAdded;

    public GroupGameHeaderInputHolder(GameGroupsAdapter groupHeaderState, HeaderItemBinding headerItemBinding) {
        super(headerItemBinding);
        this.state = groupHeaderState;
        this.headerBinding = headerItemBinding;
    }

    @Override // app.matchdetails.GroupGameHeaderHolder
    public void bind(GroupGameHeaderModelUI groupGameHeaderModelUI) {
        // Any other header model returns early, leaving listeners from an earlier bind in place.
        if (!(groupGameHeaderModelUI instanceof GroupGameHeaderUI)) {
            return;
        }
        HeaderItemBinding headerItemBinding = this.headerBinding;
        GameGroupsAdapter groupHeaderState = this.state;
        ((View) headerItemBinding.e).setOnClickListener(new ToggleClickListener(groupHeaderState, this, 0));
        ((ImageView) headerItemBinding.c).setOnClickListener(new ToggleClickListener(groupHeaderState, this, 1));
        // refreshInputState clears l, so later binds skip this step until l is set again.
        if (groupHeaderState.l) {
            refreshInputState();
        }
        EditText editText = (EditText) headerItemBinding.d;
        // The watcher is added once per holder, as the adapter never changes; the adapter gets the text.
        if (!this.searchWatcherAdded) {
            this.searchWatcherAdded = true;
            ViewUtils.onTextChanged(editText, text -> {
                groupHeaderState.onSearch(text);
                return kotlin.Unit.INSTANCE;
            });
        }
    }

    /**
     * Clears l, then applies k: when true the view gets the transparent background, the field
     * takes focus and the soft keyboard is requested; when false it gets the default background,
     * the text is emptied, focus is dropped and the keyboard is hidden.
     */
    public final void refreshInputState() {
        GameGroupsAdapter groupHeaderState = this.state;
        groupHeaderState.l = false;
        HeaderItemBinding headerItemBinding = this.headerBinding;
        View view = (View) headerItemBinding.e;
        EditText editText = (EditText) headerItemBinding.d;
        view.setBackgroundResource(!groupHeaderState.k ? R.drawable.bg_game_group_default : R.drawable.bg_game_group_transparent);
        // ViewUtils.setEditTextFocus receives k, so the field's focus handling follows the same
        // flag as the background.
        ViewUtils.setEditTextFocus(editText, groupHeaderState.k);
        if (groupHeaderState.k) {
            editText.requestFocus();
            // The keyboard is requested only if the input method service is returned; otherwise
            // the field just keeps focus.
            InputMethodManager inputMethodManager = (InputMethodManager) this.binding.getRoot().getContext().getSystemService("input_method");
            if (inputMethodManager != null) {
                inputMethodManager.showSoftInput(editText, 1);
                return;
            }
            return;
        }
        // Closing empties the typed text before focus is dropped and the keyboard hidden.
        editText.setText("");
        editText.clearFocus();
        ViewUtils.hideKeyboard(this.binding.getRoot().getContext(), editText);
    }
}
