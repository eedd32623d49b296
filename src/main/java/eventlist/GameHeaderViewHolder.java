package eventlist;

import app.ui2.ViewUtils;
import viewbinding.GameHeaderRowBinding;

import be.evvaria.meridianbet.common.R;
import be.evvaria.meridianbet.core.modelui.EventUI;
import be.evvaria.meridianbet.core.modelui.OutrightGameHeaderUI;

import kotlin.jvm.functions.Function1;

/**
 * Header row of an outright game (app.events2.EventAdapter view type 17): the game's name, its description line (with
 * the separator, only when there is one) and the arrow of its expanded state. [onEventClicked] is the list's
 * selection handler (null on lists without one).
 */
public final class GameHeaderViewHolder extends BaseEventViewHolder {
    public final GameHeaderRowBinding binding;
    public final Function1 onAction;
    public final Function1 onEventClicked;

    public GameHeaderViewHolder(GameHeaderRowBinding binding, Function1 onAction, Function1 onEventClicked) {
        super(binding);
        this.binding = binding;
        this.onAction = onAction;
        this.onEventClicked = onEventClicked;
    }

    @Override
    public void bind(EventUI ui, int position) {
        if (!(ui instanceof OutrightGameHeaderUI)) return;
        OutrightGameHeaderUI header = (OutrightGameHeaderUI) ui;
        GameHeaderRowBinding b = this.binding;
        b.txtGameName.setText(header.getGameName());
        String description = header.getDescription();
        boolean hasDescription = description != null && !description.isEmpty();
        b.txtGameNameDesc.setText(hasDescription ? description : "");
        ViewUtils.setVisible(b.txtGameNameDesc, hasDescription);
        ViewUtils.setVisible(b.viewEarlyDescSeparator, hasDescription);
        b.imageExpanded.setImageResource(header.isExpanded() ? R.drawable.ic_arrow_grey_up : R.drawable.ic_arrow_grey_down);
        ViewUtils.setVisible(b.recyclerViewSelections, header.isExpanded());
    }
}
