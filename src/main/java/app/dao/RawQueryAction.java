/*
 * Packs two strings and a type into one block whose invoke input depends on the type: a
 * SQLiteConnection for 0 to 2 and a WebView for any other value. Type 0 reads banners for a
 * language and event group, and type 1 reads casino navigation pages for an item type and internal
 * URL. Type 2 sets a notification's status, and the default loads either a URL or inline HTML into
 * the view. Query branches return a new ArrayList of models, empty when nothing matches, and the
 * others return Unit.
 */
package app.dao;

import android.webkit.WebView;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import be.evvaria.meridianbet.core.room.model.CasinoBannerModel;
import be.evvaria.meridianbet.core.room.model.CasinoPageModel;

import java.util.ArrayList;

import kotlin.Unit;
import androidx.room.util.SQLiteStatementUtil;
import kotlin.jvm.functions.Function1;

public final class RawQueryAction implements Function1 {
    /**
     * Any value outside 0 to 2 is handled as the WebView case, so the caller must then pass a
     * WebView as input.
     */
    public final int type;
    /**
     * First bound query parameter, or the URL to load in the WebView case.
     */
    public final String first;
    /**
     * Second bound query parameter, or the HTML to render when the URL is empty.
     */
    public final String second;

    /**
     * Arguments come as first, second, then type, unlike the field order.
     */
    public RawQueryAction(String first, String second, int type) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object input) {
        switch (this.type) {
            case 0:
                String language = this.first;
                String eventGroup = this.second;
                // order is quoted with backticks because it is an SQL keyword, and rows come back
                // sorted by it in ascending order.
                SQLiteStatement bannerStatement = ((SQLiteConnection) input).prepare("SELECT * FROM banners WHERE language = ? and eventGroup = ? order by `order` asc");
                try {
                    bannerStatement.bindText(1, language);
                    bannerStatement.bindText(2, eventGroup);
                    int idIndex = SQLiteStatementUtil.getColumnIndex(bannerStatement, "id");
                    int languageIndex = SQLiteStatementUtil.getColumnIndex(bannerStatement, "language");
                    int imageIndex = SQLiteStatementUtil.getColumnIndex(bannerStatement, "image");
                    int orderIndex = SQLiteStatementUtil.getColumnIndex(bannerStatement, "order");
                    int eventGroupIndex = SQLiteStatementUtil.getColumnIndex(bannerStatement, "eventGroup");
                    int eventLinkIndex = SQLiteStatementUtil.getColumnIndex(bannerStatement, "eventLink");
                    ArrayList banners = new ArrayList();
                    // Each matching row becomes one CasinoBannerModel in query order. image,
                    // eventGroup and eventLink may be null, while id, language and order are read
                    // without a NULL check.
                    while (bannerStatement.step()) {
                        int id = (int) bannerStatement.getLong(idIndex);
                        String bannerLanguage = bannerStatement.getText(languageIndex);
                        String eventLink = null;
                        String image = bannerStatement.isNull(imageIndex) ? null : bannerStatement.getText(imageIndex);
                        int order = (int) bannerStatement.getLong(orderIndex);
                        String bannerEventGroup = bannerStatement.isNull(eventGroupIndex) ? null : bannerStatement.getText(eventGroupIndex);
                        if (!bannerStatement.isNull(eventLinkIndex)) {
                            eventLink = bannerStatement.getText(eventLinkIndex);
                        }
                        banners.add(new CasinoBannerModel(id, bannerLanguage, image, order, bannerEventGroup, eventLink));
                    }
                    return banners;
                } finally {
                    // Each query branch closes its statement in finally, whether the loop ends
                    // normally or a read throws.
                    bannerStatement.close();
                }
            case 1:
                String itemType = this.first;
                String internalUrl = this.second;
                // Rows come back sorted by displayOrder, and the list keeps that order.
                SQLiteStatement pageStatement = ((SQLiteConnection) input).prepare("SELECT * FROM casino_navigation where casinoNavigationItemType = ? and internalUrl = ? ORDER BY displayOrder");
                try {
                    pageStatement.bindText(1, itemType);
                    pageStatement.bindText(2, internalUrl);
                    int casinoPageIdIndex = SQLiteStatementUtil.getColumnIndex(pageStatement, "casinoPageId");
                    int itemTypeIndex = SQLiteStatementUtil.getColumnIndex(pageStatement, "casinoNavigationItemType");
                    int nameIndex = SQLiteStatementUtil.getColumnIndex(pageStatement, "name");
                    int urlIndex = SQLiteStatementUtil.getColumnIndex(pageStatement, "url");
                    int casinoGameIdIndex = SQLiteStatementUtil.getColumnIndex(pageStatement, "casinoGameId");
                    int imageIndex = SQLiteStatementUtil.getColumnIndex(pageStatement, "image");
                    int displayOrderIndex = SQLiteStatementUtil.getColumnIndex(pageStatement, "displayOrder");
                    int indexColumn = SQLiteStatementUtil.getColumnIndex(pageStatement, "index");
                    int isSelectedIndex = SQLiteStatementUtil.getColumnIndex(pageStatement, "isSelected");
                    int internalUrlIndex = SQLiteStatementUtil.getColumnIndex(pageStatement, "internalUrl");
                    ArrayList pages = new ArrayList();
                    while (pageStatement.step()) {
                        int casinoPageId = (int) pageStatement.getLong(casinoPageIdIndex);
                        String pageItemType = pageStatement.getText(itemTypeIndex);
                        String name = pageStatement.getText(nameIndex);
                        String image = null;
                        String pageUrl = pageStatement.isNull(urlIndex) ? null : pageStatement.getText(urlIndex);
                        int casinoGameId = (int) pageStatement.getLong(casinoGameIdIndex);
                        if (!pageStatement.isNull(imageIndex)) {
                            image = pageStatement.getText(imageIndex);
                        }
                        int displayOrder = (int) pageStatement.getLong(displayOrderIndex);
                        int index = (int) pageStatement.getLong(indexColumn);
                        // isSelected is stored as an integer: 0 maps to false, and any other
                        // value, such as 1, maps to true.
                        boolean isSelected = ((int) pageStatement.getLong(isSelectedIndex)) != 0;
                        // internalUrl is read inline as the last constructor argument, with no
                        // NULL check.
                        pages.add(new CasinoPageModel(casinoPageId, pageItemType, name, pageUrl, casinoGameId, image, displayOrder, index, isSelected, pageStatement.getText(internalUrlIndex)));
                    }
                    return pages;
                } finally {
                    pageStatement.close();
                }
            case 2:
                String status = this.first;
                String notificationId = this.second;
                // Both status and id are bound as text. Stepping once runs the update; when no row
                // has that id, nothing changes and Unit is still returned.
                SQLiteStatement updateStatement = ((SQLiteConnection) input).prepare("update notification SET status = ? where id = ?");
                try {
                    updateStatement.bindText(1, status);
                    updateStatement.bindText(2, notificationId);
                    updateStatement.step();
                    return Unit.INSTANCE;
                } finally {
                    updateStatement.close();
                }
            default:
                WebView webView = (WebView) input;
                String url = this.first;
                // A non-empty first string is loaded as a URL. An empty one makes the view render
                // the second string as HTML with UTF-8 encoding and no base or history URL.
                if (url.length() > 0) {
                    webView.loadUrl(url);
                } else {
                    webView.loadDataWithBaseURL(null, this.second, "text/html", "UTF-8", null);
                }
                return Unit.INSTANCE;
        }
    }
}
