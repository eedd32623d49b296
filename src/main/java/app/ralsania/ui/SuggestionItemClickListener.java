/*
 * Handles a tap on one popup suggestion: the tapped label is mapped to its stored value, the
 * owning PhoneInfoAdapter applies the selection, the value is appended to a JSON array shared with
 * the caller, the selection is rebound, the chips are refreshed and the popup closes. Most fields
 * are passed through unchanged to applySelection and updateChips.
 */
package app.ralsania.ui;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.android.material.chip.ChipGroup;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public final class SuggestionItemClickListener implements AdapterView.OnItemClickListener {

    public final TextView countView;
    public final ChipGroup chipGroup;
    public final boolean enabled;
    public final LinearLayout chipContainer;
    public final ArrayAdapter adapter;
    public final PopupWindow popupWindow;
    public final phoneinfo.PhoneInfoBinding chipSource;
    public final TextView titleView;
    public final LinearLayout containerLayout;
    public final JSONObject jsonPayload;
    public final PhoneInfoAdapter owner;
    public final HashMap valueMap;
    public final phoneinfo.PhoneInfoSelection selectionState;
    public final phoneinfo.PhoneInfoView formData;
    /**
     * Single slot shared with the caller so the array created on the first pick survives across
     * clicks and stays visible to the caller.
     */
    public final JSONArray[] jsonArrays;
    public final phoneinfo.PhoneInfoModel chipSelection;

    public SuggestionItemClickListener(PhoneInfoAdapter phoneInfoAdapter, ArrayAdapter arrayAdapter, HashMap hashMap, phoneinfo.PhoneInfoSelection phoneInfoSelection, phoneinfo.PhoneInfoBinding phoneInfoBinding, phoneinfo.PhoneInfoModel phoneInfoModel, JSONObject jSONObject, phoneinfo.PhoneInfoView phoneInfoView, ChipGroup chipGroup, TextView textView, LinearLayout linearLayout, TextView textView2, boolean z, LinearLayout linearLayout2, JSONArray[] jSONArrayArr, PopupWindow popupWindow) {
        this.owner = phoneInfoAdapter;
        this.adapter = arrayAdapter;
        this.valueMap = hashMap;
        this.selectionState = phoneInfoSelection;
        this.chipSource = phoneInfoBinding;
        this.chipSelection = phoneInfoModel;
        this.jsonPayload = jSONObject;
        this.formData = phoneInfoView;
        this.chipGroup = chipGroup;
        this.titleView = textView;
        this.containerLayout = linearLayout;
        this.countView = textView2;
        this.enabled = z;
        this.chipContainer = linearLayout2;
        this.jsonArrays = jSONArrayArr;
        this.popupWindow = popupWindow;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        // The adapter item at the tapped position is the label; HashMap.get gives null when the
        // label has no entry, and that null is passed on.
        String str = (String) this.adapter.getItem(i);
        Object obj = this.valueMap.get(str);
        this.owner.applySelection(this.selectionState, this.chipSource, this.chipSelection, this.adapter, str, obj, this.jsonPayload, this.formData, this.chipGroup, false, this.titleView, this.containerLayout, this.countView, this.enabled, this.chipContainer);
        // Created on the first pick only; later picks append, so picking A then B leaves [A, B],
        // and picking A twice appends it twice.
        if (this.jsonArrays[0] == null) {
            this.jsonArrays[0] = new JSONArray();
        }
        this.jsonArrays[0].put(obj);
        // The model holds the same array, not a copy, so later appends reach it too.
        this.chipSelection.jsonArray = this.jsonArrays[0];
        PopupUtils.bindSelection(this.owner.context, this.chipSource, this.selectionState);
        this.owner.updateChips(this.chipContainer, this.chipSelection, this.titleView, this.containerLayout);
        this.popupWindow.dismiss();
        if (this.chipGroup.getChildCount() >= 0) {
            // 8 and 0 are View.GONE and View.VISIBLE: the count text hides and the chip group
            // shows.
            this.countView.setVisibility(8);
            this.chipGroup.setVisibility(0);
        }
    }
}
