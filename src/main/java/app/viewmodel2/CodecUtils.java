/*
 * Holds stateless static helpers: integer codes mapped to a boolean or a constant name, string
 * joins of a prefix, a value and a suffix, BouncyCastle ASN.1 accessors, Ktor request setup, and
 * single calls into LiveData, a registry and a tracker. No method keeps state between calls. The
 * StringBuilder variants write into the builder the caller passes, so anything it already holds
 * stays in front of the new text.
 */
package app.viewmodel2;

import android.net.Uri;

import androidx.lifecycle.MutableLiveData;

import de.zalvenex.mobile.io.ktor.client.request.HttpRequestBuilder;
import de.zalvenex.mobile.io.ktor.client.request.HttpRequestKt;
import de.zalvenex.mobile.io.ktor.http.URLUtilsKt;
import de.zalvenex.mobile.io.ktor.http.Url;
import de.zalvenex.org.bouncycastle.asn1.ASN1Integer;
import de.zalvenex.org.bouncycastle.asn1.ASN1ObjectIdentifier;
import de.zalvenex.org.bouncycastle.asn1.ASN1Sequence;

import color.ColorHelper;
import registry.Registry;
import resource.Resource;
import result.Result2;
import routing.Route;
import routing.RouteMatcher;
import schema.TableInfo;
import tracking.Tracker;
import app.wire.CasinoGameMapper;

import java.util.List;

import kotlin.jvm.functions.Function1;

public abstract class CodecUtils {
    // Codes 4 and 5 are known, 1 to 3 are not; any other code throws.
    public static boolean isKnownCode(int i) {
        if (!(i == 1 || i == 2 || i == 3)) {
            if (i != 4) {
                if (i == 5) {
                    return true;
                }
                // throw null raises a NullPointerException, so a code such as 0, 6 or -1 ends in
                // an exception with no message.
                throw null;
            }
            return true;
        }
        return false;
    }

    /**
     * Adds i to the list's hashCode, then multiplies by i2, with int overflow wrapping silently;
     * an empty list (hashCode 1) with i = 3 and i2 = 31 gives (1 + 3) * 31 = 124.
     */
    public static int combineHash(int i, int i2, List list) {
        return (list.hashCode() + i) * i2;
    }

    /**
     * Element i must be an ASN.1 INTEGER, and intValueExact throws rather than truncating when the
     * value does not fit in an int.
     */
    public static int getIntegerAt(ASN1Sequence sequence, int i) {
        return ASN1Integer.getInstance(sequence.getObjectAt(i)).intValueExact();
    }

    /**
     * The URL is set before the block runs, so the block sees it and can still overwrite any part
     * of it; reversing the steps would let the string override the block's changes.
     */
    public static HttpRequestBuilder buildRequest(String str, Function1 function1) {
        HttpRequestBuilder builder = new HttpRequestBuilder();
        HttpRequestKt.url(builder, str);
        function1.invoke(builder);
        return builder;
    }

    public static ASN1ObjectIdentifier parseObjectIdentifier(String str) {
        return new ASN1ObjectIdentifier(str).intern();
    }

    /**
     * The string comes first in the output even though it is the second parameter: concatLong(42,
     * "id=") gives "id=42".
     */
    public static String concatLong(long j, String str) {
        return new StringBuilder(str).append(j).toString();
    }

    public static String concatUri(Uri uri, String str) {
        return new StringBuilder(str).append(uri).toString();
    }

    public static String concatClassName(Object obj, String str) {
        return str.concat(obj.getClass().getName());
    }

    public static String concatTableInfos(String str, TableInfo tableInfo, String str2, TableInfo tableInfo2) {
        return new StringBuilder(str).append(tableInfo).append(str2).append(tableInfo2).toString();
    }

    public static String wrapList(String str, String str2, List list) {
        return new StringBuilder(str).append(list).append(str2).toString();
    }

    public static String wrapBoolean(String str, String str2, boolean z) {
        return new StringBuilder(str).append(z).append(str2).toString();
    }

    /**
     * Returns the builder's whole content, including whatever was appended before this call.
     */
    public static String appendFlag(StringBuilder sb, String str, boolean z, String str2) {
        sb.append(str);
        sb.append(z);
        sb.append(str2);
        return sb.toString();
    }

    /**
     * Checks run in argument order; if one throws, the later values are not checked.
     */
    public static void checkAll(int i, int i2, int i3, int i4, int i5) {
        CasinoGameMapper.check(i);
        CasinoGameMapper.check(i2);
        CasinoGameMapper.check(i3);
        CasinoGameMapper.check(i4);
        CasinoGameMapper.check(i5);
    }

    public static void appendColor(long j, String str, StringBuilder sb) {
        sb.append((Object) ColorHelper.describe(j));
        sb.append(str);
    }

    public static void takeUrlAndApply(HttpRequestBuilder httpRequestBuilder, Url url, Function1 function1, HttpRequestBuilder httpRequestBuilder2) {
        URLUtilsKt.takeFrom(httpRequestBuilder.getUrl(), url);
        function1.invoke(httpRequestBuilder2);
    }

    /**
     * postValue hands the value to the main thread, so several posts before it runs deliver only
     * the last Resource.
     */
    public static void postResource(Result2 result2, MutableLiveData mutableLiveData) {
        mutableLiveData.postValue(new Resource(result2));
    }

    public static void appendFlags(String str, String str2, StringBuilder sb, boolean z, boolean z2) {
        sb.append(z);
        sb.append(str);
        sb.append(z2);
        sb.append(str2);
    }

    public static void appendPairWithFlag(StringBuilder sb, String str, String str2, boolean z, String str3) {
        sb.append(str);
        sb.append(str2);
        sb.append(z);
        sb.append(str3);
    }

    public static void registerRoute(Route route, Registry registry) {
        registry.register(new RouteMatcher(route));
    }

    public static void resetAndUpdate(Tracker tracker, long j) {
        // Clearing comes first, so update runs after the state returned by getState has been
        // emptied.
        tracker.getState().clear();
        tracker.update(j);
    }

    public static String getKindName(int i) {
        if (i == 1) {
            return "DECLARATION";
        }
        if (i == 2) {
            return "FAKE_OVERRIDE";
        }
        if (i == 3) {
            return "DELEGATION";
        }
        // Any code other than 1 to 4, such as 0, returns the four-letter string "null", not a null
        // reference.
        if (i != 4) {
            return "null";
        }
        return "SYNTHESIZED";
    }

    public static String getTokenName(int i) {
        switch (i) {
            case 1:
                return "BEGIN_ARRAY";
            case 2:
                return "END_ARRAY";
            case 3:
                return "BEGIN_OBJECT";
            case 4:
                return "END_OBJECT";
            case 5:
                return "NAME";
            case 6:
                return "STRING";
            case 7:
                return "NUMBER";
            case 8:
                return "BOOLEAN";
            case 9:
                return "NULL";
            case 10:
                return "END_DOCUMENT";
            // Codes outside 1 to 10 land here and, as in getKindName, return the string "null"
            // rather than a null reference.
            default:
                return "null";
        }
    }
}
