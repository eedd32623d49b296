/*
 * Binds the missions tile in the top-sports list. It picks the icon, text colour and highlight
 * from the current theme and from a beautify flag in the initial configuration, and it sets the
 * label from a string resource. Taps go to the host adapter's league-click callback. Items other
 * than HomeMissions leave the views unchanged.
 */
package app.braratro;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import be.evvaria.meridianbet.common.R;
import be.evvaria.meridianbet.common.util.ThemeUtil;
import be.evvaria.meridianbet.core.modelui.HomeMissions;
import be.evvaria.meridianbet.core.modelui.TopSportsUI;
import be.evvaria.meridianbet.core.room.model.InitialConfigurationModel;

import app.viewbinding.RowMissionsHomeBinding;

import config.ConfigStore;

import sport.ResourceNames;

import app.ui2.ViewUtils;

public final class MissionsItemBinder extends TopSportsViewHolder {
    public final TopSportsAdapter host;
    public final RowMissionsHomeBinding binding;

    public MissionsItemBinder(TopSportsAdapter host, RowMissionsHomeBinding binding) {
        super(binding);
        this.host = host;
        this.binding = binding;
    }

    @Override
    public final void bind(TopSportsUI ui) {
        ResourceNames resourceNames = ResourceNames.instance;
        RowMissionsHomeBinding binding = this.binding;
        View root = binding.root;
        root = binding.root;
        Context context = root.getContext();
        // The beautify flag counts as false when the configuration is not loaded or holds no value
        // for it.
        InitialConfigurationModel initialConfig = ConfigStore.initialConfiguration;
        Boolean missionsIconBeautify;
        boolean beautifyIcon;
        if (initialConfig != null && (missionsIconBeautify = initialConfig.getMissionsIconBeautify()) != null) {
            beautifyIcon = missionsIconBeautify;
        } else {
            beautifyIcon = false;
        }
        // This check comes after the configuration read, so a mismatched item still reads the flag
        // but changes no view.
        if (!(ui instanceof HomeMissions)) {
            return;
        }
        boolean nm = ThemeUtil.Companion.isNM(root.getContext());
        // Example: isNM true with beautify on gives the light mission icon and yellow text, isNM
        // true with beautify off gives the plain icon and white text, and isNM false gives the
        // black icon and black text whatever the flag.
        int iconRes = nm ? beautifyIcon ? R.drawable.bottom_mission_light : R.drawable.bottom_missions
                : R.drawable.bottom_missions_black;
        int textColor = nm ? beautifyIcon ? R.color.yellow_FFDF8B : R.color.my_custom_white_color : R.color.black;
        ImageView icon = binding.icon;
        TextView label = binding.label;
        View beautifyView = binding.highlight;
        icon.setImageResource(iconRes);
        // The highlight is visible only with beautify on, but its background is still chosen from
        // isNM on every bind.
        ViewUtils.setVisible(beautifyView, beautifyIcon);
        beautifyView.setBackground(root.getContext()
                .getDrawable(nm ? R.drawable.background_mission_home_dark : R.drawable.background_mission_home_light));
        label.setTextColor(root.getContext().getColor(textColor));
        int labelRes = R.string.missions_label;
        resourceNames = ResourceNames.instance;
        label.setText(ResourceNames.resolveResourceName(labelRes, context));
        // The click goes to the host adapter's missions callback (the home opens missions).
        binding.clickArea.setOnClickListener(v -> host.onLeagueClick.invoke(kotlin.Unit.INSTANCE));
    }
}
