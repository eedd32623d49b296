/*
 * Refilters the suggestion ArrayAdapter on every edit of the search field and toggles the field's
 * leading search icon. The fields only carry what PopupFilterListener needs to resize the popup
 * when a filter pass completes: the popup and its content, the anchor, the above-or-below choice
 * and the size array shared with the caller.
 */
package app.ralsania.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import co.codemind.meridianbet.com.cy.R;

public final class SearchTextWatcher implements TextWatcher {

    public final TextView anchorView;
    public final ArrayAdapter adapter;
    public final EditText editText;
    public final boolean showAbove;
    public final LinearLayout popupContent;
    public final PopupWindow popupWindow;
    public final PhoneInfoAdapter owner;
    /**
     * Index 0 holds the width and index 1 the height in pixels, written by PopupFilterListener;
     * the array comes from the caller, so it sees the values too.
     */
    public final int[] popupSize;

    public SearchTextWatcher(PhoneInfoAdapter phoneInfoAdapter, EditText editText, ArrayAdapter arrayAdapter, int[] iArr, LinearLayout linearLayout, boolean z, PopupWindow popupWindow, TextView textView) {
        this.owner = phoneInfoAdapter;
        this.editText = editText;
        this.adapter = arrayAdapter;
        this.popupSize = iArr;
        this.popupContent = linearLayout;
        this.showAbove = z;
        this.popupWindow = popupWindow;
        this.anchorView = textView;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // Filtering runs asynchronously, so each edit gets its own PopupFilterListener to apply
        // the result later.
        this.adapter.getFilter().filter(editable, new PopupFilterListener(this));
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // The icon is hidden while the field holds text and restored once it is empty.
        if (charSequence.length() > 0) {
            this.editText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        } else {
            this.editText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_ralsania_search, 0, 0, 0);
        }
    }
}
