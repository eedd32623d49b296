/*
 * Keeps URL templates per sport id and per live or standard tab. putEventUrl fills them and
 * buildEventUrl reads them back, inserting a match-id placeholder.
 */
package app.cache;

import be.evvaria.meridianbet.core.modelui.EventPreviewUI;

import java.util.HashMap;

import kotlin.text.StringsKt;

public abstract class EventPreviewUrlCache {
    public static final HashMap urlsBySportAndType = new HashMap(5);

    public static String buildEventUrl(EventPreviewUI event) {
        String str;
        long sportId = event.getSportId();
        // The event's live flag chooses which of the sport's templates is used.
        RacingTabs racingTabs = event.isLive() ? RacingTabs.LIVE : RacingTabs.STANDARD;
        HashMap hashMap = urlsBySportAndType;
        if (hashMap.containsKey(Long.valueOf(sportId))) {
            HashMap hashMap2 = (HashMap) hashMap.get(Long.valueOf(sportId));
            if (hashMap2 != null && hashMap2.containsKey(racingTabs)) {
                HashMap hashMap3 = (HashMap) hashMap.get(Long.valueOf(sportId));
                if (hashMap3 == null || (str = (String) hashMap3.get(racingTabs)) == null) {
                    return "";
                }
                // Only the first brace gets the placeholder field, so "{a:1}" becomes
                // "{matchId:#matchId#,a:1}".
                String Z = StringsKt.replaceFirst(str, "{", "{matchId:#matchId#,", false);
                return Z == null ? "" : Z;
            }
        }
        // An unknown sport or tab yields an empty string, never null.
        return "";
    }

    public static void putEventUrl(long j, RacingTabs eventPage, String url) {
        HashMap hashMap = urlsBySportAndType;
        // Creates a sport's inner map on first use, so a later put for the same sport overwrites
        // only that tab's entry.
        if (!hashMap.containsKey(Long.valueOf(j))) {
            hashMap.put(Long.valueOf(j), new HashMap(2));
        }
        HashMap hashMap2 = (HashMap) hashMap.get(Long.valueOf(j));
        if (hashMap2 != null) {
            hashMap2.put(eventPage, url);
        }
    }
}
