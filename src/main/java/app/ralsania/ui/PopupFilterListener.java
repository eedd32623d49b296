/*
 * Resizes and repositions a SearchTextWatcher's suggestion popup once its adapter's filter
 * finishes, using the adapter's count rather than the callback argument. Width is the content's
 * width plus 10sdp and height fits at most five rows, and both go into the shared popupSize array
 * before the PopupWindow is updated.
 */
package app.ralsania.ui;

import android.widget.Filter;

import co.codemind.meridianbet.com.cy.R;

public final class PopupFilterListener implements Filter.FilterListener {

    public final SearchTextWatcher owner;

    public PopupFilterListener(SearchTextWatcher searchTextWatcher) {
        this.owner = searchTextWatcher;
    }

    @Override
    public final void onFilterComplete(int i) {
        SearchTextWatcher searchTextWatcher = owner;
        int count = searchTextWatcher.adapter.getCount();
        // Example: 8 matches clamp to 5 rows, giving 5×32sdp+40sdp = 200sdp; 2 matches give
        // 104sdp; 0 matches still leave 40sdp.
        if (count > 5) {
            count = 5;
        }
        searchTextWatcher.popupSize[0] = searchTextWatcher.popupContent.getWidth() + ((int) searchTextWatcher.owner.context.resources.getDimension(R.dimen._10sdp));
        searchTextWatcher.popupSize[1] = (count * ((int) searchTextWatcher.owner.context.resources.getDimension(R.dimen._32sdp))) + ((int) searchTextWatcher.owner.context.resources.getDimension(R.dimen._40sdp));
        // Above mode keeps the popup tied to the content view, shifted left by 5sdp; otherwise
        // window coordinates come from the anchor so the popup's bottom lies 4sdp below the
        // anchor's bottom, with x = anchor x + half the content width − half the screen width.
        if (searchTextWatcher.showAbove) {
            searchTextWatcher.popupWindow.update(searchTextWatcher.popupContent, -((int) searchTextWatcher.owner.context.resources.getDimension(R.dimen._5sdp)), 0, searchTextWatcher.popupSize[0], searchTextWatcher.popupSize[1]);
            return;
        }
        int[] iArr = new int[2];
        searchTextWatcher.anchorView.getLocationInWindow(iArr);
        searchTextWatcher.popupWindow.update((iArr[0] + (searchTextWatcher.popupContent.getWidth() / 2)) - (PopupUtils.getScreenWidth(searchTextWatcher.owner.context) / 2), ((iArr[1] - searchTextWatcher.popupSize[1]) + searchTextWatcher.anchorView.getHeight()) + ((int) searchTextWatcher.owner.context.resources.getDimension(R.dimen._4sdp)), searchTextWatcher.popupSize[0], searchTextWatcher.popupSize[1]);
    }
}
