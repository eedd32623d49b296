package app.support;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;

import androidx.core.app.l0_2;
import androidx.fragment.app.g0;

import app.analytics2.Canvas2;
import app.dispatch3.CacheWriter;
import app.dispatch5.Entry;
import app.dispatch5.EntryListener;
import app.dispatch5.EntryMetadata;
import app.dispatch5.ResourceHandler;
import app.dispatch7.Flexibility;
import app.dispatch7.TypeAttributes;
import app.firebase.CallbackDispatcher2;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.u_2;

import common.IndexedHandler;
import crash.AnalyticsLogger;
import descriptors.DescriptorHelper;
import dvb.DvbCueParser;
import events.EventListener;
import hashing.DigestHasher;
import hashing.HasherFactory;
import html.HtmlElement;
import imaging.BitmapStore;
import keys.CacheKey;
import logging.HttpLogger;
import matrix.MatrixEncoderUtil;
import matrix.SymbolLayout;
import media.RouteMatcher;
import params.ActionCallback;
import platform.LogPlatform;
import ssa.SsaCueParser;
import storage.FileCache;
import subrip.SubripCueParser;
import subtitle.CueParser;
import subtitle.ParserFactory;
import text.StringFormatter;
import ttml.TtmlCueParser;
import tx3g.Tx3gCueParser;
import types.CasinoFilterState;
import types.KotlinType;
import types.Measurable;
import types.PaymentCollector;
import types.TypeArgument;

import java.io.File;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public class SubtitleCodecFactory implements AnalyticsLogger, FileCache, ParserFactory, HasherFactory, EventListener, HttpLogger, SuccessContinuation, BitmapStore, EntryListener {

    public final int kind;
    public static SubtitleCodecFactory instance;

    public SubtitleCodecFactory(int i) {
        this.kind = i;
    }

    @Override
    public void logSkippedAnalyticsEvent(Bundle bundle) {
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Skipping logging Crashlytics event to Firebase, no Firebase Analytics", null);
        }
    }

    @Override
    public Bitmap createBitmap(int width, int height, Bitmap.Config config) {
        return Bitmap.createBitmap(width, height, config);
    }

    @Override
    public Object create() {
        try {
            return new DigestHasher(MessageDigest.getInstance("SHA-256"));
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onReset() {
    }

    @Override
    public void onEntryRemoved(Entry entry) {
    }

    @Override
    public void onLevelChanged(int level) {
    }

    @Override
    public void recycleBitmap(Bitmap bitmap) {
        bitmap.recycle();
    }

    @Override
    public File getCacheFile(CacheKey key) {
        return null;
    }

    public static long nowMicros() {
        return TimeUnit.NANOSECONDS.toMicros(System.nanoTime());
    }

    public static Measurable createProjection(ActionCallback callback, TypeAttributes projection, KotlinType kotlinType) {
        TypeAttributes p = projection.flexibilityFixed ? projection : projection.withFlexibility(Flexibility.INFLEXIBLE);

        int ordinal = p.mode.ordinal();

        if (ordinal != 0 && ordinal != 1) {
            if (ordinal == 2) {
                return new TypeArgument(kotlinType, CasinoFilterState.INVARIANT);
            }
            throw new g0(0);
        }

        boolean allowsOut = callback.getVariance().allowsOut;
        CasinoFilterState variance = CasinoFilterState.INVARIANT;

        if (!allowsOut) {
            return new TypeArgument(DescriptorHelper.builtIns(callback).nothingType(), variance);
        }

        if (((Collection) kotlinType.getConstructor().getParameters()).isEmpty()) {
            return PaymentCollector.projectionFor(callback, p);
        }

        return new TypeArgument(kotlinType, CasinoFilterState.OUT_VARIANCE);
    }

    public static String tagToText(HtmlElement element) {
        String tag = (String) element.tagName;

        if ("br".equals(tag)) {
            return "\n";
        }
        if ("img".equals(tag)) {
            String alt = (String) element.attributes().get("alt");

            return (alt == null || alt.length() == 0) ? "\uFFFC" : alt;
        }
        if ("iframe".equals(tag)) {
            return "\u00A0";
        }
        return null;
    }

    // Packs three values into two bytes.
    public static void writeTriple(l0_2 dragState, StringBuilder sb) {
        int first = sb.charAt(0) * 1600;
        int second = sb.charAt(1) * 40;
        int third = sb.charAt(2);
        int value = first + second + third + 1;

        char high = (char) (value / 256);
        char low = (char) (value % 256);

        String pair = new String(new char[]{high, low});

        ((StringBuilder) dragState.f).append(pair);

        sb.delete(0, 3);
    }

    // Packs up to four 6-bit values into up to three bytes.
    public static String unpackChunk(StringBuilder sb) {
        int i = 1;
        int length = sb.length();

        if (length == 0) {
            throw new IllegalStateException("StringBuilder must not be empty");
        }

        int bits = ((sb.charAt(0) << 18) +
                ((length >= 2 ? sb.charAt(i) : 0) << 12) +
                ((length >= 3 ? sb.charAt(2) : 0) << 6) +
                (length >= 4 ? sb.charAt(3) : 0));

        char hi = (char) ((bits >> 16) & 255);
        char mid = (char) ((bits >> 8) & 255);
        char lo = (char) (bits & 255);

        StringBuilder out = new StringBuilder(3);

        out.append(hi);

        if (length >= 2) {
            out.append(mid);
        }

        if (length >= 3) {
            out.append(lo);
        }

        return out.toString();
    }

    @Override
    public Task then(Object o) {
        return Tasks.forResult(Boolean.TRUE);
    }

    @Override
    public int getTimingType(RouteMatcher routeMatcher) {
        if (kind != 8) return 1;

        String mimeType = routeMatcher.mimeType;

        if (mimeType != null) {
            switch (mimeType) {
                case "application/pgs":
                case "application/dvbsubs":
                case "application/vobsub":
                case "application/x-quicktime-tx3g":
                case "application/x-mp4-vtt":
                    return 2;

                case "text/vtt":
                case "application/x-subrip":
                case "application/ttml+xml":
                case "text/x-ssa":
                    return 1;

                default:
                    break;
            }
        }
        throw new IllegalArgumentException(StringFormatter.concat("Unsupported MIME type: ", mimeType));
    }

    @Override
    public CueParser createSubtitleDecoder(RouteMatcher routeMatcher) {
        switch (kind) {
            case 8:
                String mimeType = routeMatcher.mimeType;

                List<byte[]> initData = routeMatcher.initData;

                if (mimeType != null) {
                    switch (mimeType) {
                        case "application/x-subrip":
                            return new SubripCueParser();
                        case "text/x-ssa":
                            return new SsaCueParser(initData);
                        case "text/vtt":
                            return new Canvas2(22);
                        case "application/x-mp4-vtt":
                            return new ResourceHandler(23);
                        case "application/ttml+xml":
                            return new TtmlCueParser();
                        case "application/x-quicktime-tx3g":
                            return new Tx3gCueParser(initData);
                        case "application/dvbsubs":
                            return new DvbCueParser(initData);
                        case "application/pgs":
                            return new IndexedHandler(6);
                        case "application/vobsub":
                            return new u_2(initData);
                        default:
                            break;
                    }
                }

                throw new IllegalArgumentException(StringFormatter.concat("Unsupported MIME type: ", mimeType));
            default:
                throw new IllegalStateException("This SubtitleParser.Factory doesn't support any formats.");
        }
    }

    @Override
    public boolean supportsMimeType(RouteMatcher routeMatcher) {
        if (kind != 8) {
            return false;
        }

        String mimeType = routeMatcher.mimeType;

        return Objects.equals(mimeType, "text/x-ssa") ||
                Objects.equals(mimeType, "text/vtt") ||
                Objects.equals(mimeType, "application/x-mp4-vtt") ||
                Objects.equals(mimeType, "application/x-subrip") ||
                Objects.equals(mimeType, "application/x-quicktime-tx3g") ||
                Objects.equals(mimeType, "application/pgs") ||
                Objects.equals(mimeType, "application/vobsub") ||
                Objects.equals(mimeType, "application/dvbsubs") ||
                Objects.equals(mimeType, "application/ttml+xml");
    }

    public int encodeChar(StringBuilder sb, char c) {
        if (c == ' ') {
            sb.append((char) 3);
            return 1;
        }
        if (c >= '0' && c <= '9') {
            sb.append((char) (c - 44));
            return 1;
        }
        if (c >= 'A' && c <= 'Z') {
            sb.append((char) (c - 51));
            return 1;
        }
        if (c < ' ') {
            sb.append((char) 0);
            sb.append(c);
            return 2;
        }
        if (c <= '/') {
            sb.append((char) 1);
            sb.append((char) (c - '!'));
            return 2;
        }
        if (c <= '@') {
            sb.append((char) 1);
            sb.append((char) (c - 43));
            return 2;
        }
        if (c <= '_') {
            sb.append((char) 1);
            sb.append((char) (c - 'E'));
            return 2;
        }
        if (c <= 127) {
            sb.append((char) 2);
            sb.append((char) (c - '`'));
            return 2;
        }
        sb.append((char) 1);
        sb.append((char) 30);
        return encodeChar(sb, (char) (c - 128)) + 2;
    }

    public int getEncodingMode() {
        return 1;
    }

    public void decodeSubtitleData(l0_2 dragState) {
        switch (kind) {

            // Digit pairs become one codeword; otherwise a single character or a mode switch.
            case 14:
                String text = dragState.a;
                int start = dragState.b;
                int length = text.length();
                int end = start;

                while (end < length && MatrixEncoderUtil.isDigit(text.charAt(end))) {
                    end++;
                }

                int digitCount = end - start;

                if (digitCount >= 2) {
                    char first = text.charAt(dragState.b);
                    char second = text.charAt(dragState.b + 1);

                    if (!MatrixEncoderUtil.isDigit(first) || !MatrixEncoderUtil.isDigit(second)) {
                        throw new IllegalArgumentException("not digits: " + first + second);
                    }

                    dragState.e((char) (((first - '0') * 10) + (second - '0') + 130));
                    dragState.b += 2;
                } else {
                    int current = dragState.a();
                    int mode = MatrixEncoderUtil.lookAhead(text, dragState.b, 0);

                    switch (mode) {
                        case 0:
                            if (MatrixEncoderUtil.isExtendedAscii((char) current)) {
                                dragState.e((char) 235);
                                dragState.e((char) (current - 127));
                                dragState.b++;
                            } else {
                                dragState.e((char) (current + 1));
                                dragState.b++;
                            }
                            break;
                        case 1:
                            dragState.e((char) 230);
                            dragState.c = 1;
                            break;
                        case 2:
                            dragState.e((char) 239);
                            dragState.c = 2;
                            break;
                        case 3:
                            dragState.e((char) 238);
                            dragState.c = 3;
                            break;
                        case 4:
                            dragState.e((char) 240);
                            dragState.c = 4;
                            break;
                        case 5:
                            dragState.e((char) 231);
                            dragState.c = 5;
                            break;
                        default:
                            throw new IllegalStateException(unnamed.TextJoiner.join(mode, "Illegal mode: "));
                    }
                }
                return;

            // Length-prefixed block; each byte is scrambled by its position.
            case 15:
                StringBuilder block = new StringBuilder();
                block.append('\u0000');

                while (dragState.b()) {
                    char ch = dragState.a();
                    block.append(ch);
                    dragState.b++;

                    if (MatrixEncoderUtil.lookAhead(dragState.a, dragState.b, 5) != 5) {
                        dragState.c = 0;
                        break;
                    }
                }

                int dataLength = block.length() - 1;
                int newCapacity = ((StringBuilder) dragState.f).length() + dataLength + 1;

                dragState.d(newCapacity);

                int hasRoom = (((SymbolLayout) dragState.g).capacity - newCapacity) > 0 ? 1 : 0;

                if (!dragState.b() && hasRoom == 0) {
                    // no-op
                } else {
                    if (dataLength <= 249) {
                        block.setCharAt(0, (char) dataLength);
                    } else {
                        if (dataLength > 1555) {
                            throw new IllegalStateException(unnamed.TextJoiner.join(dataLength, "Message length not in valid ranges: "));
                        }

                        block.setCharAt(0, (char) (dataLength / 250 + 249));
                        block.insert(1, (char) (dataLength % 250));
                    }
                }

                for (int index = 0; index < block.length(); index++) {
                    char value = block.charAt(index);

                    int scrambled = ((((((StringBuilder) dragState.f).length() + 1) * 149) % 255) + 1 + value);

                    if (scrambled > 255) {
                        scrambled -= 256;
                    }

                    dragState.e((char) scrambled);
                }
                return;

            // Characters become values packed three to two bytes.
            case 16:
                StringBuilder values = new StringBuilder();

                while (dragState.b()) {
                    char next = dragState.a();
                    dragState.b++;

                    int encChar = encodeChar(values, next);
                    int len = values.length();

                    int packedLength = len / 3 * 2 + ((StringBuilder) dragState.f).length();
                    dragState.d(packedLength);

                    int diff = ((SymbolLayout) dragState.g).capacity - packedLength;

                    if (!dragState.b()) {
                        StringBuilder removed = new StringBuilder();

                        if (values.length() % 3 == 2 && diff != 2) {
                            int lenBefore = values.length();
                            values.delete(lenBefore - encChar, lenBefore);
                            dragState.b--;

                            encChar = encodeChar(removed, dragState.a());
                            dragState.g = null;
                        }

                        while (values.length() % 3 == 1 && (encChar > 3 || diff != 1)) {
                            int lenBefore = values.length();
                            values.delete(lenBefore - encChar, lenBefore);
                            dragState.b--;

                            encChar = encodeChar(removed, dragState.a());
                            dragState.g = null;
                        }
                        break;
                    }

                    if (values.length() % 3 == 0 &&
                            MatrixEncoderUtil.lookAhead(dragState.a, dragState.b, getEncodingMode()) != getEncodingMode()) {
                        dragState.c = 0;
                        break;
                    }
                }

                flushBuilder(dragState, values);
                return;

            // 6-bit values packed four to three bytes.
            default:
                String message = dragState.a;
                StringBuilder output = (StringBuilder) dragState.f;
                StringBuilder chunk = new StringBuilder();

                while (true) {
                    if (!dragState.b()) break;

                    char code = dragState.a();

                    if (code < 32 || code > 63) {
                        if (code < 64 || code > 94) {
                            MatrixEncoderUtil.illegalCharacter(code);
                            throw null;
                        }
                        chunk.append((char) (code - 64));
                    } else {
                        chunk.append(code);
                    }

                    dragState.b++;

                    if (chunk.length() < 4) continue;

                    output.append(unpackChunk(chunk));
                    chunk.delete(0, 4);

                    if (MatrixEncoderUtil.lookAhead(message, dragState.b, 4) != 4) {
                        dragState.c = 0;
                        break;
                    }
                }

                chunk.append('\u001F');

                try {
                    if (chunk.length() != 0) {
                        if (chunk.length() == 1) {
                            dragState.d(output.length());

                            int available = ((SymbolLayout) dragState.g).capacity - output.length();
                            int remaining = message.length() - dragState.d - dragState.b;

                            if (remaining > available) {
                                dragState.d(output.length() + 1);
                                available = ((SymbolLayout) dragState.g).capacity - output.length();
                            }

                            if (remaining <= available && available <= 2) {
                                dragState.c = 0;
                                return;
                            }
                        }

                        if (chunk.length() > 4) {
                            throw new IllegalStateException("Count must not exceed 4");
                        }

                        int count = chunk.length() - 1;
                        String packed = unpackChunk(chunk);

                        boolean eod = !dragState.b() && count <= 2;

                        if (count <= 2) {
                            dragState.d(count + output.length());
                            int room = ((SymbolLayout) dragState.g).capacity - output.length();

                            if (room >= 3) {
                                dragState.d(output.length() + packed.length());
                                eod = false;
                            }
                        }

                        if (eod) {
                            dragState.g = null;
                            dragState.b -= count;
                        } else {
                            output.append(packed);
                        }
                    }

                    dragState.c = 0;
                    return;

                } catch (Throwable th) {
                    dragState.c = 0;
                    throw th;
                }
        }
    }

    public void flushBuilder(l0_2 dragState, StringBuilder sb) {
        int len = (sb.length() / 3) * 2;
        int mod = sb.length() % 3;

        int newCapacity = len + ((StringBuilder) dragState.f).length();
        dragState.d(newCapacity);

        int diff = ((SymbolLayout) dragState.g).capacity - newCapacity;

        if (mod == 2) {
            sb.append('\u0000');

            while (sb.length() >= 3) {
                writeTriple(dragState, sb);
            }

            if (dragState.b()) {
                dragState.e((char) 254);
            }

        } else if (diff == 1 && mod == 1) {
            while (sb.length() >= 3) {
                writeTriple(dragState, sb);
            }

            if (dragState.b()) {
                dragState.e((char) 254);
            }

            dragState.b--;

        } else {
            if (mod != 0) {
                throw new IllegalStateException("Unexpected case. Please report!");
            }

            while (sb.length() >= 3) {
                writeTriple(dragState, sb);
            }

            if (diff > 0 || dragState.b()) {
                dragState.e((char) 254);
            }
        }

        dragState.c = 0;
    }

    @Override
    public void onEventReceived(CallbackDispatcher2 dispatcher) {
    }

    @Override
    public void onMetadataReceived(EntryMetadata metadata) {
    }

    @Override
    public void onCommit(CacheKey key, CacheWriter commit) {
    }

    @Override
    public void onFlush() {
    }

    @Override
    public Bitmap createBitmapForOverlay(int w, int h, Bitmap.Config c) {
        return Bitmap.createBitmap(w, h, c);
    }

    @Override
    public void log(String msg) {
        LogPlatform logger = LogPlatform.instance;
        LogPlatform.instance.log(msg, 4, null);
    }
}
