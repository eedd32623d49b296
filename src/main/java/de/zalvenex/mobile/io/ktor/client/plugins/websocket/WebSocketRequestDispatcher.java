/*
 * A one-argument Kotlin function with no captured state, where kind picks one of thirty static
 * helpers spread over request builders, form builders, headers, events, cookie parsing, content
 * types, URL encoding, ranges, serialization, case-insensitive maps and a look-ahead session. Each
 * case casts the argument to the type its helper takes and returns the helper's result directly.
 * Because all cases share one class, a caller that pairs a kind with the wrong argument type gets
 * a ClassCastException from invoke rather than a compile error.
 */
package de.zalvenex.mobile.io.ktor.client.plugins.websocket;

import basics.ByteString;

import de.zalvenex.kotlinx.io.Source;
import de.zalvenex.mobile.io.ktor.client.request.HttpRequestBuilder;
import de.zalvenex.mobile.io.ktor.client.request.forms.FormBuildersKt;
import de.zalvenex.mobile.io.ktor.client.utils.HeadersKt;
import de.zalvenex.mobile.io.ktor.events.EventDefinition;
import de.zalvenex.mobile.io.ktor.events.Events;
import de.zalvenex.mobile.io.ktor.http.CookieDateParser;
import de.zalvenex.mobile.io.ktor.http.CookieKt;
import de.zalvenex.mobile.io.ktor.http.FileContentTypeKt;
import de.zalvenex.mobile.io.ktor.http.HeadersBuilder;
import de.zalvenex.mobile.io.ktor.http.HttpUrlEncodedKt;
import de.zalvenex.mobile.io.ktor.http.MimesKt;
import de.zalvenex.mobile.io.ktor.http.RangesSpecifier;
import de.zalvenex.mobile.io.ktor.http.URLBuilder;
import de.zalvenex.mobile.io.ktor.http.URLBuilderKt;
import de.zalvenex.mobile.io.ktor.http.URLUtilsKt;
import de.zalvenex.mobile.io.ktor.serialization.Configuration;
import de.zalvenex.mobile.io.ktor.serialization.ContentConverter;
import de.zalvenex.mobile.io.ktor.util.CaseInsensitiveMap;
import de.zalvenex.mobile.io.ktor.util.CaseInsensitiveString;
import de.zalvenex.mobile.io.ktor.utils.io.LookAheadSuspendSession;

import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.text.MatchResult;

public final class WebSocketRequestDispatcher implements Function1 {

    // Selects which of the grouped lambda bodies invoke() runs.
    public final int kind;

    /**
     * Kinds 0 through 28 each have their own case; any other value, including negatives, runs the
     * LookAheadSuspendSession case.
     */
    public WebSocketRequestDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            // Kinds 0 to 7 all take an HttpRequestBuilder and call BuildersKt in this package;
            // kinds 8 and 9 take the same type but call FormBuildersKt.
            case 0:
                return BuildersKt.o((HttpRequestBuilder) obj);
            case 1:
                return BuildersKt.f((HttpRequestBuilder) obj);
            case 2:
                return BuildersKt.p((HttpRequestBuilder) obj);
            case 3:
                return BuildersKt.l((HttpRequestBuilder) obj);
            case 4:
                return BuildersKt.h((HttpRequestBuilder) obj);
            case 5:
                return BuildersKt.a((HttpRequestBuilder) obj);
            case 6:
                return BuildersKt.k((HttpRequestBuilder) obj);
            case 7:
                return BuildersKt.b((HttpRequestBuilder) obj);
            case 8:
                return FormBuildersKt.b((HttpRequestBuilder) obj);
            case 9:
                return FormBuildersKt.a((HttpRequestBuilder) obj);
            case 10:
                return HeadersKt.a((HeadersBuilder) obj);
            case 11:
                return Events.a((EventDefinition) obj);
            // Kinds 12 to 15 take a boxed Character, so a Kotlin Char must arrive as
            // java.lang.Character; a null argument passes the cast and reaches the helper as null.
            case 12:
                return CookieDateParser.e((Character) obj);
            case 13:
                return CookieDateParser.h((Character) obj);
            case 14:
                return CookieDateParser.f((Character) obj);
            case 15:
                return CookieDateParser.g((Character) obj);
            case 16:
                return CookieKt.a((MatchResult) obj);
            // Kinds 17, 18, 19 and 23 all take a ByteString even though their helpers live in
            // different classes.
            case 17:
                return CookieKt.c((ByteString) obj);
            case 18:
                return FileContentTypeKt.b((ByteString) obj);
            case 19:
                return HttpUrlEncodedKt.a((ByteString) obj);
            case 20:
                return MimesKt.a((String) obj);
            case 21:
                return RangesSpecifier.a((String) obj);
            case 22:
                return URLBuilderKt.a((URLBuilder) obj);
            case 23:
                return URLUtilsKt.a((ByteString) obj);
            case 24:
                return Configuration.DefaultImpls.a((ContentConverter) obj);
            // Kinds 25 to 28 all call CaseInsensitiveMap helpers but differ in argument type: a
            // CaseInsensitiveString, a String, and two Map.Entry cases.
            case 25:
                return CaseInsensitiveMap.e((CaseInsensitiveString) obj);
            case 26:
                return CaseInsensitiveMap.a((String) obj);
            case 27:
                return CaseInsensitiveMap.b((Map.Entry) obj);
            case 28:
                return CaseInsensitiveMap.c((Map.Entry) obj);
            default:
                return LookAheadSuspendSession.a((Source) obj);
        }
    }
}
