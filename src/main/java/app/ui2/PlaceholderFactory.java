/*
 * Builds a loading list of one header placeholder followed by itemCount row placeholders, keyed
 * placeholder_0, placeholder_1 and so on.
 */
package app.ui2;

import be.evvaria.meridianbet.core.modelui.EventHeaderPlaceHolderUI;
import be.evvaria.meridianbet.core.modelui.EventPlaceHolderUI;
import be.evvaria.meridianbet.core.modelui.EventUI;

import java.util.ArrayList;

import unnamed.TextJoiner;

public final class PlaceholderFactory {

    public static ArrayList<EventUI> createPlaceholders(int itemCount, int eventType) {
        // If the lowest bit of eventType is set, the count is forced to 5; for example, eventType
        // 3 yields 6 items.
        if ((eventType & 1) != 0) {
            itemCount = 5;
        }

        ArrayList<EventUI> items = new ArrayList<>();

        items.add(new EventHeaderPlaceHolderUI("header_place_holder",false));

        // A zero or negative count leaves only the header.
        for (int i =0;i<itemCount;i++){
            items.add(new EventPlaceHolderUI("placeholder_" + i));
        }
        return items;
    }
}
