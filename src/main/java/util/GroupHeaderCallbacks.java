/*
 * Keeps a type tag and two untyped slots, first and second, and reuses them for unrelated jobs:
 * modular polynomials (tag 25), a per-row table of entries over a region (tag 23), command-line
 * help formatting, a pack and packet scanner for timestamp search, audio buffer filling, bitmap
 * memory caching, location update registration, edit-command batches, word-boundary search and
 * several thin delegates. Each method casts first and second to the types its job needs, so it
 * works only on an instance built by the matching constructor; a wrong pairing fails at the cast
 * or when the value is used. The tag steers only toString and the int constructor, and everything
 * else depends on what the slots hold. The static helpers for padding, trimming and wrap search
 * serve printOptions.
 */
package util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Parcel;
import android.util.SparseIntArray;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.camera.core.Logger;
import androidx.camera.core.impl.utils.futures.FutureCallback;
import androidx.collection.LruCache;
import androidx.recyclerview.widget.q2_2;

import audio.AudioInput;
import audio.DeviceSampleStream;
import audio.ReadResult;
import audio.SampleStream;
import audio.SilentSampleStream;
import audio.StreamStartException;

import barcode.RegionBounds;

import bitmap.BitmapFileEncoder;
import bitmap.BitmapHolder;

import bitmaps.DimensionUtils;

import buffer.EditBuffer;

import bytes.ArgChecker;
import bytes.BitReader;
import bytes.TimeAdjuster;

import cache.BitmapMemoryCache;
import cache.CacheKey;
import cache.CacheValue;
import cache.CachedValue;
import cache.StrongCache;

import checks.Checks;

import cli.CommandOption;
import cli.OptionSet;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.api.internal.k_2;
import com.google.android.gms.common.api.internal.m_2;
import com.google.android.gms.common.api.internal.t_2;
import com.google.android.gms.common.api.internal.v_2;
import com.google.android.gms.internal.measurement.m4_2;
import com.google.android.gms.internal.measurement.y_2;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.tasks.TaskCompletionSource;

import composition.AppState;

import config.HelperConfiguration;

import core.LazyMode;
import core.LazyValue;
import core.UnitValue;

import coverage.CoverageFlags;
import coverage.CoverageLogger;

import data.database.SqliteOpenFactory;
import data.database.SqliteOpenHelper;

import edit.EditCommandFormatter;

import editing.EditOperation;
import editing.FieldValue;
import editing.TextGapBuffer;

import emit.EmitHost;
import emit.HostAdapters;

import encode.EncodeOptions;
import encode.FileEncoder;

import errors.UnavailableError;

import features.ApiFeature;

import flow.Job2;
import flow.StateHolder;

import fold.ElementTransform;
import fold.FoldElement;

import fonts.FontResult;

import handling.HandlerContext;

import input.InputServiceProvider;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ShortBuffer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Formatter;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KClass;

import lazyinit.LazyFactory;

import location.CallbackRegistration;
import location.CallbackTransport;
import location.LocationClient;
import location.LocationServiceProxy;
import location.ParcelUtils;
import location.RequestWrapper;
import location.StatusCallback;
import location.TaskCallback;
import location.UpdateRequest;

import manifest.StreamManifest;

import media.BufferSource;
import media.InputBufferSlot;
import app.dispatch5.ResourceHandler;

import app.messaging.callback.RemoteMessageListener;

import modulus.ModField;

import navigation.CasinoNavigationRoute;

import oracle.cloud.bots.mobile.core.internals.BotsService;

import result.Failure;
import result.Success;

import pack.PackReader;

import parsing.ManifestParser;

import pool.BitmapRecycler;

import ps.ScrReader;

import resource.SportListHolder;

import richtext.SelectionRange;
import richtext.SelectionRanges;
import richtext.StyledText;

import routes.CoverageResult;

import seek.SearchResult;
import seek.SeekInput;
import seek.TimestampSearcher;

import segment.TextSegmentFinder;

import serial.Serializer;

import serialcache.CacheEntry;
import serialcache.SerializerCache;

import sorting.OptionComparator;

import state.FeatureFlagSource;
import state.SlotReader;

import strings.StringUtils;

import tasks.DispatchRunnable;

import text.TextHost;
import text.WordIterator;

import trace.TraceProvider;

import app.dispatch3.AnalyticsTracker;

import tree.HandlerRegistry;
import tree.Node;
import tree.NodeHandler;

import typeface.FontCallback;

import upstream.LoadInput;

import weak.WeakBitmapCache;

import wrapper.OpenHelperOptions;
import wrapper.WrappingOpenHelper;

public class GroupHeaderCallbacks implements ManifestParser, ElementTransform, BitmapMemoryCache, FutureCallback, SqliteOpenFactory, FileEncoder, SerializerCache, RemoteMessageListener, RemoteCall, TimestampSearcher, TextSegmentFinder, TraceProvider {
    /**
     * Set by each constructor; only toString and the int constructor branch on it, with 23 and 25
     * printed specially and 22 choosing a HashMap.
     */
    public final int type;
    /**
     * Meaning depends on the constructor: for example the ModField of a polynomial, the
     * RegionBounds copy of a row table, the current FieldValue of an edit session, or a delegate.
     * It is public and mutable, and applyCommands replaces it after each batch.
     */
    public Object first;
    /**
     * For example the polynomial coefficients stored highest degree first, the per-row entry
     * array, the StrongCache, or the BitReader used by timestamp search.
     */
    public Object second;

    /**
     * Stores both values without checks; the caller must pick values that match what the methods
     * it will call cast each slot to.
     */
    public GroupHeaderCallbacks(int type, Object first, Object second) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    public GroupHeaderCallbacks(int type) {
        this.type = type;
        // Tag 22 prepares the map that snapshot copies; every other tag gets two SparseIntArrays,
        // of which clear empties only the first.
        switch (type) {
            case 22:
                this.first = new HashMap<>();
                break;
            default:
                this.first = new SparseIntArray();
                this.second = new SparseIntArray();
                break;
        }
    }

    /**
     * Removes whitespace from the end only; null and empty strings come back unchanged, and an
     * all-whitespace string becomes empty. Example: "ab  " gives "ab".
     */
    public static String trimTrailing(String str) {
        if (str == null || str.length() == 0) {
            return str;
        }
        int length = str.length();
        while (length > 0 && Character.isWhitespace(str.charAt(length - 1))) {
            length--;
        }
        return str.substring(0, length);
    }

    /**
     * Zero spaces gives an empty string.
     */
    public static String createPadding(int spaces) {
        StringBuffer stringBuffer = new StringBuffer(spaces);
        for (int i = 0; i < spaces; i++) {
            stringBuffer.append(' ');
        }
        return stringBuffer.toString();
    }

    // Position at which a help line is wrapped for a width of 74 columns, or -1 when no wrap is needed.
    public static int findWrapPosition(String str) {
        // Checks in order: a newline at index 74 or less, with the break just after it; otherwise
        // a tab at 74 or less; otherwise, for strings longer than 74, the last space, newline or
        // carriage return at or before 74, and failing that the first one after 74.
        int forwardPos = 74;
        int newlineIndex = str.indexOf(10, 0);
        if (newlineIndex != -1 && newlineIndex <= 74) {
            newlineIndex++;
        } else {
            int tabIndex = str.indexOf(9, 0);
            if (tabIndex != -1 && tabIndex <= 74) {
                newlineIndex = tabIndex + 1;
            } else if (74 < str.length()) {
                int backwardPos = 74;
                while (true) {
                    if (backwardPos < 0) {
                        backwardPos = -1;
                        break;
                    }
                    char ch = str.charAt(backwardPos);
                    if (ch == ' ' || ch == '\n' || ch == '\r') {
                        break;
                    }
                    backwardPos--;
                }
                // A blank at index 0 counts as none, so the first line is never empty, and the
                // search moves forward from 74. Example: an 80-character string whose only space
                // is at 78 returns 78; with no blank at all it returns -1.
                if (backwardPos <= 0) {
                    while (forwardPos < str.length()) {
                        char ch2 = str.charAt(forwardPos);
                        if (ch2 == ' ' || ch2 == '\n' || ch2 == '\r') {
                            break;
                        }
                        forwardPos++;
                    }
                    if (forwardPos != str.length()) {
                        return forwardPos;
                    }
                    return -1;
                } else {
                    return backwardPos;
                }
            } else {
                return -1;
            }
        }
        return newlineIndex;
    }

    /**
     * Counts complete rows when count items are laid out perRow to a row, for perRow of 1 or more;
     * a partial last row is not counted. Example: count 7 and perRow 3 complete rows at items 3
     * and 6 and end at column 1, so 2 is returned.
     */
    public static int rowCount(int count, int perRow) {
        int rows = 0;
        int column = 0;
        for (int i = 0; i < count; i++) {
            column++;
            if (column == perRow) {
                rows++;
                column = 0;
            } else if (column > perRow) {
                rows++;
                column = 1;
            }
        }
        return column + 1 > perRow ? rows + 1 : rows;
    }

    /**
     * Coefficients are stored highest degree first, so degree 0 is the last element. Example: [3,
     * 0, 5] is 3x^2 + 5, and getCoefficient(0) reads index 2, giving 5.
     */
    public int getCoefficient(int degree) {
        int[] coefficients = (int[]) this.second;
        return coefficients[(coefficients.length - 1) - degree];
    }

    /**
     * The polynomial constructor strips leading zeros, so length minus one is the true degree; the
     * zero polynomial [0] reports 0.
     */
    public int getDegree() {
        return ((int[]) this.second).length - 1;
    }

    /**
     * The value comes from the lazy holder created in the View constructor and is resolved on
     * first read.
     */
    public InputMethodManager getInputMethodManager() {
        return (InputMethodManager) ((LazyValue) this.second).getValue();
    }

    /**
     * On the first call copies the map in first into an unmodifiable map cached in second. Nothing
     * in this class clears second, so later changes to the map are not seen. synchronized stops
     * two first callers from building separate copies.
     */
    public synchronized Map snapshot() {
        if ((Map) this.second == null) {
            this.second = Collections.unmodifiableMap(new HashMap<>((HashMap) this.first));
        }
        return (Map) this.second;
    }

    /**
     * Converts an image row to an array index by subtracting the bounds' minY; rows below minY
     * give negative indexes. Example: minY 10 and row 13 give 3.
     */
    public int toColumnIndex(int imageRow) {
        return imageRow - ((RegionBounds) this.first).minY;
    }

    public void clear() {
        ((SparseIntArray) this.first).clear();
    }

    /**
     * With leading zeros stripped, only the zero polynomial, stored as [0], has 0 as its first
     * coefficient.
     */
    public boolean isZero() {
        return ((int[]) this.second)[0] == 0;
    }

    /**
     * Returns the entry for imageRow or, if that slot is empty, the nearest filled slot up to 4
     * away, trying the earlier index before the later one at each distance. Example: an empty
     * index 10 is followed by checks of 9, 11, 8, 12, 7, 13, 6 and 14, then null. imageRow itself
     * must map into the array, or the first lookup throws.
     */
    public q2_2 nearestCodeword(int imageRow) {
        q2_2[] codewords = (q2_2[]) this.second;
        q2_2 codeword = codewords[toColumnIndex(imageRow)];
        if (codeword != null) {
            return codeword;
        }
        for (int i = 1; i < 5; i++) {
            int before = toColumnIndex(imageRow) - i;
            // Neighbor indexes are range-checked, unlike the direct lookup above.
            if (before >= 0 && (codeword = codewords[before]) != null) {
                return codeword;
            }
            int after = toColumnIndex(imageRow) + i;
            if (after < codewords.length && (codeword = codewords[after]) != null) {
                return codeword;
            }
        }
        return null;
    }

    /**
     * Acts only while CoverageFlags.pending is set, and clears it, so whichever of this and
     * onResult runs first decides the published value. Here that value is a Failure carrying
     * UnavailableError, and a COVERAGE event is logged.
     */
    @Override
    public void onError(com.google.firebase.messaging.v_2 message) {
        if (!CoverageFlags.pending) {
            return;
        }
        ((StateHolder) ((FeatureFlagSource) this.first).flow).setValue(new Failure(UnavailableError.INSTANCE));
        CoverageFlags.pending = false;
        Context context = (Context) this.second;
        CoverageLogger.holder.getInstance().getClass();
        String messageId = message.z();
        // The details join the message's g value and its e text with '|', and a null text is
        // written as empty.
        StringBuilder details = new StringBuilder().append((Integer) message.g).append('|');
        String text = (String) message.e;
        StringUtils.logEvent(context, "COVERAGE", messageId, details.append(text == null ? "" : text).toString(), null);
    }

    /**
     * Evaluates at x in the field: x = 0 returns the constant term, x = 1 the sum of all
     * coefficients, and any other x uses Horner's rule from the highest coefficient down. Example:
     * [2, 3] at x = 5 gives 5*2 + 3 = 13, reduced by the field.
     */
    public int evaluateAt(int x) {
        ModField field = (ModField) this.first;
        int[] coefficients = (int[]) this.second;
        if (x == 0) {
            return getCoefficient(0);
        }
        if (x == 1) {
            int length = coefficients.length;
            int sum = 0;
            for (int i = 0; i < length; i++) {
                sum = field.add(sum, coefficients[i]);
            }
            return sum;
        }
        int result = coefficients[0];
        int length2 = coefficients.length;
        for (int i = 1; i < length2; i++) {
            result = field.add(field.multiply(x, result), coefficients[i]);
        }
        return result;
    }

    /**
     * Scans a window of bytes from the current input position for packs and their timestamps,
     * adjusted by the TimeAdjuster in first, and returns where the target lies. Result kind 0
     * gives a position to seek to, -1 means the first timestamp already passes the target, and -2
     * means every timestamp seen is below it.
     */
    @Override
    public SearchResult searchForTimestamp(SeekInput input, long targetTimestamp) {
        long startPosition = input.getPosition();
        // Looks at no more than 20000 bytes, fewer near the end of the input; peekFully copies
        // them into the shared reader without moving the input position.
        int bytesToSearch = (int) Math.min(20000L, input.getLength() - startPosition);
        BitReader bitReader = (BitReader) this.second;
        bitReader.reset(bytesToSearch);
        input.peekFully(0, bytesToSearch, bitReader.data);
        // This value marks that no timestamp has been read yet and is also what readScr returns
        // when it finds none.
        long lastScr = -9223372036854775807L;
        int lastPackEnd = -1;
        int lastScrStart = -1;
        while (bitReader.bytesLeft() >= 4) {
            byte[] data = bitReader.data;
            // The scan moves one byte at a time until the 4-byte word at the position equals 442,
            // which it treats as the start of a pack.
            if (PackReader.peekInt(bitReader.position, data) != 442) {
                bitReader.skipBytes(1);
                continue;
            }
            bitReader.skipBytes(4);
            long scr = ScrReader.readScr(bitReader);
            // When no timestamp is read, lastScr stays as it was and only the rest of the pack is
            // skipped.
            if (scr != -9223372036854775807L) {
                long adjusted = ((TimeAdjuster) this.first).adjust(scr);
                if (adjusted > targetTimestamp) {
                    // Once past the target: with no earlier timestamp, kind -1 carries this
                    // timestamp and the start position; otherwise kind 0 points at the position
                    // saved after the previous timestamp.
                    return lastScr == -9223372036854775807L ? new SearchResult(-1, adjusted, startPosition) : new SearchResult(0, -9223372036854775807L, startPosition + lastScrStart);
                }
                // Being less than 100000 below the target counts as close enough, and kind 0
                // returns the current position. Example: target 500000 accepts adjusted 450000;
                // for adjusted 350000 the scan goes on.
                if (adjusted + 100000L > targetTimestamp) {
                    return new SearchResult(0, -9223372036854775807L, startPosition + bitReader.position);
                }
                lastScrStart = bitReader.position;
                lastScr = adjusted;
            }
            // Any truncated field moves the reader to limit, which leaves fewer than 4 bytes and
            // ends the outer loop.
            int limit = bitReader.limit;
            // Skip the rest of the pack: header stuffing, an optional system header and PES packets.
            skipPack:
            {
                if (bitReader.bytesLeft() < 10) {
                    bitReader.setPosition(limit);
                } else {
                    bitReader.skipBytes(9);
                    // Only the low 3 bits of this byte give the number of stuffing bytes, so 0 to
                    // 7 are skipped.
                    int stuffingLength = bitReader.readUnsignedByte() & 7;
                    if (bitReader.bytesLeft() < stuffingLength) {
                        bitReader.setPosition(limit);
                    } else {
                        bitReader.skipBytes(stuffingLength);
                        if (bitReader.bytesLeft() < 4) {
                            bitReader.setPosition(limit);
                        } else {
                            byte[] data2 = bitReader.data;
                            // A word equal to 443 is treated as an extra header with a 16-bit
                            // length and skipped whole.
                            if (PackReader.peekInt(bitReader.position, data2) == 443) {
                                bitReader.skipBytes(4);
                                int headerLength = bitReader.readUnsignedShort();
                                if (bitReader.bytesLeft() < headerLength) {
                                    bitReader.setPosition(limit);
                                    break skipPack;
                                }
                                bitReader.skipBytes(headerLength);
                            }
                            while (bitReader.bytesLeft() >= 4) {
                                byte[] data3 = bitReader.data;
                                int startCode = PackReader.peekInt(bitReader.position, data3);
                                // Packet skipping stops at a 442 or 441 word, or at any word whose
                                // upper 24 bits are not 1, so the outer loop resumes its search
                                // from there.
                                if (startCode == 442 || startCode == 441 || startCode >>> 8 != 1) {
                                    break;
                                }
                                bitReader.skipBytes(4);
                                if (bitReader.bytesLeft() < 2) {
                                    bitReader.setPosition(limit);
                                    break;
                                }
                                int packetLength = bitReader.readUnsignedShort();
                                // The skip is clamped to limit, so a length that runs past the
                                // buffer cannot move the reader out of range.
                                bitReader.setPosition(Math.min(bitReader.limit, bitReader.position + packetLength));
                            }
                        }
                    }
                }
            }
            // Saves where the last scanned pack ended for the -2 result.
            lastPackEnd = bitReader.position;
        }
        // If every timestamp stayed below the target, kind -2 returns the last timestamp and the
        // end of the last pack; with no timestamp at all the result is SearchResult.NONE.
        return lastScr != -9223372036854775807L ? new SearchResult(-2, lastScr, startPosition + lastPackEnd) : SearchResult.NONE;
    }

    /**
     * Status 0 posts the typeface to the callback through the executor in second; any other status
     * posts a v_2 task that carries the status, so both outcomes reach the callback through that
     * executor.
     */
    public void deliverFontResult(FontResult fontResult) {
        t_2 executor = (t_2) this.second;
        FontCallback callback = (FontCallback) this.first;
        int status = fontResult.status;
        if (status == 0) {
            Typeface typeface = fontResult.typeface;
            executor.execute(new DispatchRunnable(18, callback, typeface));
            return;
        }
        executor.execute(new v_2(callback, status, 1));
    }

    /**
     * Releases buffered search data by resetting the shared reader to ArgChecker.EMPTY_BYTES.
     */
    @Override
    public void onSeekFinished() {
        BitReader bitReader = (BitReader) this.second;
        byte[] empty = ArgChecker.EMPTY_BYTES;
        bitReader.getClass();
        bitReader.reset(empty.length, empty);
    }

    /**
     * Prints every option in two passes: the first builds the name prefixes and finds the widest,
     * and the second pads each prefix to that width, adds the description, and wraps lines at 74
     * columns using the line separator in first.
     */
    public void printOptions(PrintWriter printWriter, OptionSet optionSet) {
        StringBuffer stringBuffer = new StringBuffer();
        String newLine = (String) this.first;
        // A 1-space left margin, and a 3-space gap between the name column and the description.
        String leftPad = createPadding(1);
        String descPad = createPadding(3);
        ArrayList prefixes = new ArrayList<>();
        optionSet.getClass();
        ArrayList sortedOptions = new ArrayList<>(optionSet.options.values());
        // Both passes walk the same sorted list, so prefixes.get(index) always belongs to the
        // option at that index.
        Collections.sort(sortedOptions, (OptionComparator) this.second);
        int maxPrefixLength = 0;
        // Example: " -h,--help" is 10 long and "    --verbose" is 13, so every description starts
        // at column 16.
        for (CommandOption option : (ArrayList<CommandOption>) sortedOptions) {
            StringBuffer prefix = new StringBuffer(8);
            String shortName = option.shortName;
            String longName = option.longName;
            // Options without a short name get three spaces where "-x," would be, so their long
            // names line up with those that follow a short one.
            if (shortName == null) {
                prefix.append(leftPad);
                prefix.append("   --");
                prefix.append(longName);
            } else {
                prefix.append(leftPad);
                prefix.append("-");
                prefix.append(option.shortName);
                if (longName != null) {
                    prefix.append(',');
                    prefix.append("--");
                    prefix.append(longName);
                }
            }
            int argCount = option.argCount;
            // A positive argument count or -2 adds " <arg>" to the name.
            if (argCount > 0 || argCount == -2) {
                prefix.append(" <");
                prefix.append("arg");
                prefix.append(">");
            }
            prefixes.add(prefix);
            if (prefix.length() > maxPrefixLength) {
                maxPrefixLength = prefix.length();
            }
        }
        Iterator iterator = sortedOptions.iterator();
        int index = 0;
        while (iterator.hasNext()) {
            CommandOption option = (CommandOption) iterator.next();
            int nextIndex = index + 1;
            StringBuffer line = new StringBuffer(prefixes.get(index).toString());
            if (line.length() < maxPrefixLength) {
                line.append(createPadding(maxPrefixLength - line.length()));
            }
            line.append(descPad);
            // Continuation lines are indented to the column where descriptions start.
            int nextLineTabStop = maxPrefixLength + 3;
            String description = option.description;
            if (description != null) {
                line.append(description);
            }
            String text = line.toString();
            int wrapPos = findWrapPosition(text);
            // The first piece is trimmed at the end and followed by the separator, then each
            // remainder is re-indented and wrapped again until it fits.
            if (wrapPos != -1) {
                stringBuffer.append(trimTrailing(text.substring(0, wrapPos)));
                stringBuffer.append(newLine);
                // An indent of 74 or more would leave no room for text, so it drops to 1 space.
                if (nextLineTabStop >= 74) {
                    nextLineTabStop = 1;
                }
                String padding = createPadding(nextLineTabStop);
                while (true) {
                    text = new StringBuffer().append(padding).append(text.substring(wrapPos).trim()).toString();
                    wrapPos = findWrapPosition(text);
                    if (wrapPos == -1) {
                        stringBuffer.append(text);
                        break;
                    }
                    // A break at the indent's last space means the remaining text has no blank
                    // within 74 columns. Trimming there would rebuild the same line and loop
                    // forever, so the line is cut hard at 74.
                    if (text.length() > 74 && wrapPos == nextLineTabStop - 1) {
                        wrapPos = 74;
                    }
                    stringBuffer.append(trimTrailing(text.substring(0, wrapPos)));
                    stringBuffer.append(newLine);
                }
            } else {
                stringBuffer.append(trimTrailing(text));
            }
            // The separator goes between options but not after the last one; println ends the
            // whole block.
            if (iterator.hasNext()) {
                stringBuffer.append(newLine);
            }
            index = nextIndex;
        }
        printWriter.println(stringBuffer.toString());
    }

    /**
     * Adds two polynomials over the same field by aligning their lowest-degree ends, so the extra
     * high-degree terms of the longer one are copied unchanged. Example: [1, 2, 3] plus [4, 5]
     * gives [1, 2+4, 3+5], reduced by the field.
     */
    public GroupHeaderCallbacks add(GroupHeaderCallbacks other) {
        ModField field = (ModField) this.first;
        if (!field.equals((ModField) other.first)) {
            throw new IllegalArgumentException("ModulusPolys do not have same ModulusGF field");
        }
        // A zero operand returns the other instance itself, not a copy.
        if (isZero()) {
            return other;
        }
        if (other.isZero()) {
            return this;
        }
        int[] larger = (int[]) this.second;
        int[] smaller = (int[]) other.second;
        // Equal lengths swap as well, which does no harm: larger only needs to be at least as long
        // as smaller.
        if (larger.length <= smaller.length) {
            int[] swap = larger;
            larger = smaller;
            smaller = swap;
        }
        int[] sum = new int[larger.length];
        int lengthDiff = larger.length - smaller.length;
        System.arraycopy(larger, 0, sum, 0, lengthDiff);
        for (int i = lengthDiff; i < larger.length; i++) {
            sum[i] = field.add(smaller[i - lengthDiff], larger[i]);
        }
        // The constructor drops any leading zeros the sum produces, for example when the top terms
        // cancel.
        return new GroupHeaderCallbacks(field, sum);
    }

    /**
     * Multiplies every coefficient by scalar in the field; 0 returns field.zero and 1 returns this
     * instance.
     */
    public GroupHeaderCallbacks multiply(int scalar) {
        int[] coefficients = (int[]) this.second;
        ModField field = (ModField) this.first;
        if (scalar == 0) {
            return field.zero;
        }
        if (scalar == 1) {
            return this;
        }
        int length = coefficients.length;
        int[] product = new int[length];
        for (int i = 0; i < length; i++) {
            product[i] = field.multiply(coefficients[i], scalar);
        }
        return new GroupHeaderCallbacks(field, product);
    }

    /**
     * Multiplies by convolution: the product of the coefficients at i and j is added into slot i +
     * j, so lengths m and n give m + n - 1. Example: [1, 1] times [1, 2] gives [1, 3, 2]. A zero
     * operand returns field.zero.
     */
    public GroupHeaderCallbacks multiply(GroupHeaderCallbacks other) {
        ModField field = (ModField) this.first;
        if (!field.equals((ModField) other.first)) {
            throw new IllegalArgumentException("ModulusPolys do not have same ModulusGF field");
        }
        if (!isZero() && !other.isZero()) {
            int[] coefficients = (int[]) this.second;
            int length = coefficients.length;
            int[] otherCoefficients = (int[]) other.second;
            int otherLength = otherCoefficients.length;
            int[] product = new int[length + otherLength - 1];
            for (int i = 0; i < length; i++) {
                int coefficient = coefficients[i];
                for (int j = 0; j < otherLength; j++) {
                    int target = i + j;
                    product[target] = field.add(product[target], field.multiply(coefficient, otherCoefficients[j]));
                }
            }
            return new GroupHeaderCallbacks(field, product);
        }
        return field.zero;
    }

    /**
     * Subtracts by adding the negation of other, and a zero other returns this unchanged. Example:
     * coefficient 5 becomes 924, and the final modulo keeps 0 at 0 rather than 929.
     */
    public GroupHeaderCallbacks subtract(GroupHeaderCallbacks other) {
        if (!((ModField) this.first).equals((ModField) other.first)) {
            throw new IllegalArgumentException("ModulusPolys do not have same ModulusGF field");
        }
        if (other.isZero()) {
            return this;
        }
        ModField field = (ModField) other.first;
        int[] coefficients = (int[]) other.second;
        int length = coefficients.length;
        int[] negated = new int[length];
        for (int i = 0; i < length; i++) {
            int coefficient = coefficients[i];
            field.getClass();
            // Additive inverse modulo 929
            negated[i] = (929 - coefficient) % 929;
        }
        return add(new GroupHeaderCallbacks(field, negated));
    }

    /**
     * Applies a batch of commands to the EditBuffer in second and builds the next FieldValue from
     * the buffer's text, selection and composition.
     */
    public FieldValue applyCommands(List commands) {
        SelectionRange keptSelection = null;
        EditOperation current = null;
        try {
            int size = ((Collection) commands).size();
            current = null;
            // Commands run in list order directly on the buffer, and those before a failing one
            // stay applied, because nothing here undoes them.
            for (int i = 0; i < size; i++) {
                current = (EditOperation) commands.get(i);
                current.applyTo((EditBuffer) this.second);
            }
        } catch (Exception e) {
            // The message records the buffer length, composition and selection as they are after
            // the partial batch, then lists every command; EditCommandFormatter receives the
            // command that threw.
            StringBuilder builder = new StringBuilder();
            int length = ((TextGapBuffer) ((EditBuffer) this.second).text).length();
            String composition = String.valueOf(((EditBuffer) this.second).composition());
            EditBuffer editBuffer = (EditBuffer) this.second;
            builder.append("Error while applying EditCommand batch to buffer (length=" + length + ", composition=" + composition
                    + ", selection=" + SelectionRange.asString(SelectionRanges.pack(editBuffer.selectionStart, editBuffer.selectionEnd)) + "):");
            builder.append('\n');
            CollectionsKt.joinTo((Iterable) commands, builder, "\n", "", "", -1, "...", new EditCommandFormatter(current, this));
            String message = builder.toString();
            throw new RuntimeException(message, e);
        }
        EditBuffer editBuffer = (EditBuffer) this.second;
        editBuffer.getClass();
        String text = ((TextGapBuffer) editBuffer.text).toString();
        StyledText styledText = new StyledText(text);
        EditBuffer editBuffer1 = (EditBuffer) this.second;
        long selection = SelectionRanges.pack(editBuffer1.selectionStart, editBuffer1.selectionEnd);
        SelectionRange range = new SelectionRange(selection);
        // The direction of the previous value's selection carries over. If it was not reversed,
        // the buffer selection is used as it is; otherwise start and end are packed as max then
        // min. Example: a buffer selection of 2..5 after a reversed value becomes 5..2.
        if (!SelectionRange.isReversed(((FieldValue) this.first).selection)) {
            keptSelection = range;
        }
        long finalSelection = keptSelection != null ? keptSelection.packed : SelectionRanges.pack(SelectionRange.max(selection), SelectionRange.min(selection));
        SelectionRange composition = ((EditBuffer) this.second).composition();
        FieldValue value = new FieldValue(styledText, finalSelection, composition);
        // The new value replaces first, so the next batch checks its direction against this one.
        this.first = value;
        return value;
    }

    /**
     * Walks the nodes depth first. Non-elements are skipped, an element with a registered handler
     * goes to that handler and its children are not visited here, and the children of any other
     * element are searched the same way. A null children list counts as empty.
     */
    public void dispatchNodes(List nodes) {
        HandlerRegistry registry = (HandlerRegistry) this.second;
        for (Node node : (List<Node>) nodes) {
            if (!node.isElement()) {
                continue;
            }
            NodeHandler handler = registry.findHandler((String) node.name);
            if (handler != null) {
                handler.handle((HandlerContext) this.first, registry, node);
                continue;
            }
            ArrayList children = node.children;
            dispatchNodes(children == null ? Collections.EMPTY_LIST : Collections.unmodifiableList(children));
        }
    }

    /**
     * Only tags 23 and 25 have their own text; any other tag uses Object's default.
     */
    @Override
    public String toString() {
        switch (this.type) {
            case 23: {
                // Prints one line per slot, numbered from 0 by array index rather than by image
                // row; an empty slot shows blank columns and a filled one two of its values.
                try (Formatter formatter = new Formatter()) {
                    q2_2[] codewords = (q2_2[]) this.second;
                    int row = 0;
                    for (q2_2 codeword : codewords) {
                        if (codeword == null) {
                            formatter.format("%3d:    |   %n", Integer.valueOf(row));
                            row++;
                        } else {
                            formatter.format("%3d: %3d|%3d%n", Integer.valueOf(row), Integer.valueOf(codeword.f),
                                    Integer.valueOf(codeword.e));
                            row++;
                        }
                    }
                    return formatter.toString();
                }
            }
            case 25: {
                // Writes terms from the highest degree down, skips zeros, omits a coefficient of 1
                // except on the constant, and writes x for degree 1. Example: [1, 0, 5] prints
                // "x^2 + 5".
                StringBuilder builder = new StringBuilder(getDegree() * 8);
                for (int degree = getDegree(); degree >= 0; degree--) {
                    int coefficient = getCoefficient(degree);
                    if (coefficient != 0) {
                        if (coefficient < 0) {
                            builder.append(" - ");
                            coefficient = -coefficient;
                        } else if (builder.length() > 0) {
                            builder.append(" + ");
                        }
                        if (degree == 0 || coefficient != 1) {
                            builder.append(coefficient);
                        }
                        if (degree != 0) {
                            if (degree == 1) {
                                builder.append('x');
                            } else {
                                builder.append("x^");
                                builder.append(degree);
                            }
                        }
                    }
                }
                return builder.toString();
            }
            default:
                return super.toString();
        }
    }

    /**
     * Builds a helper through the factory in first and wraps it with the options in second.
     */
    @Override
    public SqliteOpenHelper createHelper(HelperConfiguration configuration) {
        return new WrappingOpenHelper(((SqliteOpenFactory) this.first).createHelper(configuration), (OpenHelperOptions) this.second);
    }

    /**
     * Takes the bitmap out of the resource's BitmapDrawable, wraps it with the recycler in first,
     * and returns the result of the encoder in second.
     */
    @Override
    public boolean encode(Object data, File file, EncodeOptions options) {
        SportListHolder resource = (SportListHolder) data;
        return ((BitmapFileEncoder) this.second).encode(new BitmapHolder(((BitmapDrawable) resource.get()).getBitmap(), (BitmapRecycler) this.first), file, options);
    }

    @Override
    public int getEncodeStrategy(EncodeOptions options) {
        return 2;
    }

    /**
     * Leaves both slots null; they must be set through the public fields before any method that
     * casts them is called.
     */
    public GroupHeaderCallbacks(int type, boolean unused) {
        this.type = type;
    }

    // Same as the three-argument constructor, with the two values in reverse order.
    public GroupHeaderCallbacks(int type, Object second, boolean reversed, Object first) {
        this.type = type;
        this.second = second;
        this.first = first;
    }

    /**
     * Keeps the view in first and a lazy holder in second, which getInputMethodManager resolves on
     * first use.
     */
    public GroupHeaderCallbacks(View view) {
        this.type = 0;
        this.first = view;
        this.second = LazyFactory.create(LazyMode.NONE, new InputServiceProvider(this, 3));
    }

    public GroupHeaderCallbacks(BotsService botsService) {
        this.type = 19;
        this.first = new ResourceHandler(botsService);
    }

    /**
     * Records the thread that built the instance alongside the value.
     */
    public GroupHeaderCallbacks(Object value) {
        this.type = 11;
        this.second = value;
        this.first = Thread.currentThread();
    }

    public GroupHeaderCallbacks(Context context) {
        this.type = 9;
        this.first = context;
        this.second = null;
    }

    /**
     * The StrongCache in second receives this instance; set sends bitmaps larger than maxSize to
     * the weak cache in first instead.
     */
    public GroupHeaderCallbacks(int maxSize, WeakBitmapCache weakCache) {
        this.type = 5;
        this.first = weakCache;
        this.second = new StrongCache(maxSize, this);
    }

    public GroupHeaderCallbacks(TextHost textHost, HashMap map, HashMap map2) {
        this.type = 15;
        this.first = textHost;
        this.second = map;
    }

    /**
     * Copies the bounds and allocates one slot per row from minY to maxY inclusive. Example: minY
     * 10 and maxY 14 give 5 slots.
     */
    public GroupHeaderCallbacks(RegionBounds bounds) {
        this.type = 23;
        this.first = new RegionBounds(bounds);
        this.second = new q2_2[bounds.maxY - bounds.minY + 1];
    }

    /**
     * The BitReader is shared by every searchForTimestamp call on this instance and emptied by
     * onSeekFinished.
     */
    public GroupHeaderCallbacks(TimeAdjuster timeAdjuster) {
        this.type = 24;
        this.first = timeAdjuster;
        this.second = new BitReader();
    }

    public GroupHeaderCallbacks(EmitHost emitHost, int[] ids) {
        this.type = 20;
        this.first = HostAdapters.wrap(emitHost);
        this.second = ids;
    }

    /**
     * The map in second caches one serializer per Java class, and the function in first creates
     * each one.
     */
    public GroupHeaderCallbacks(Function1 function1) {
        this.type = 17;
        this.first = function1;
        this.second = new ConcurrentHashMap<>();
    }

    /**
     * An empty array throws IllegalArgumentException; a single coefficient, or a first coefficient
     * that is not zero, is kept as given.
     */
    public GroupHeaderCallbacks(ModField field, int[] coefficients) {
        this.type = 25;
        if (coefficients.length == 0) {
            throw new IllegalArgumentException();
        }
        this.first = field;
        int length = coefficients.length;
        if (length <= 1 || coefficients[0] != 0) {
            this.second = coefficients;
            return;
        }
        // Drop leading zero coefficients
        int firstNonZero = 1;
        while (firstNonZero < length && coefficients[firstNonZero] == 0) {
            firstNonZero++;
        }
        // All zeros collapse to [0], the one form isZero recognizes. Example: [0, 0, 3, 1] becomes
        // [3, 1] and [0, 0] becomes [0].
        if (firstNonZero == length) {
            this.second = new int[]{0};
            return;
        }
        int remaining = length - firstNonZero;
        this.second = new int[remaining];
        System.arraycopy(coefficients, firstNonZero, (int[]) this.second, 0, remaining);
    }

    /**
     * Registers location updates for the request in second on the client, reusing or replacing the
     * transport stored for the listener key, and ties the task's completion to the callback
     * objects it sends.
     */
    @Override
    public void accept(Object client, Object completion) {
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) completion;
        LocationClient locationClient = (LocationClient) client;
        m4_2 callbackHolder = (m4_2) this.first;
        LocationRequest locationRequest = (LocationRequest) this.second;
        locationClient.getClass();
        m_2 listenerHolder = callbackHolder.g();
        k_2 listenerKey = (k_2) listenerHolder.b;
        Objects.requireNonNull(listenerKey);
        ApiFeature[] features = locationClient.getFeatures();
        // The callback-style registration is used only when the client lists a feature named
        // location_updates_with_callback at version 1 or higher.
        boolean supportsCallbackUpdates = false;
        if (features != null) {
            ApiFeature match = null;
            for (int i = 0; i < features.length; i++) {
                if ("location_updates_with_callback".equals(features[i].name)) {
                    match = features[i];
                    break;
                }
            }
            if (match != null && match.version() >= 1L) {
                supportsCallbackUpdates = true;
            }
        }
        // The listeners map is read and updated under its own lock, so two registrations for one
        // key cannot both add a transport.
        synchronized (locationClient.listeners) {
            CallbackTransport existing = (CallbackTransport) locationClient.listeners.get(listenerKey);
            CallbackTransport transport;
            // Without callback support an existing transport is reused: its holder is pointed at
            // the new listener holder, and the old holder's a and b are set to null.
            if (existing != null && !supportsCallbackUpdates) {
                m4_2 holder = existing.holder;
                synchronized (holder) {
                    m_2 currentHolder = (m_2) holder.f;
                    if (currentHolder != listenerHolder) {
                        currentHolder.a = null;
                        currentHolder.b = null;
                        holder.f = listenerHolder;
                    }
                    transport = existing;
                    existing = null;
                }
            } else {
                // With callback support, or when the key has no transport yet, a new transport
                // replaces the map entry, and the old one stays in existing to go into the
                // registration.
                transport = new CallbackTransport(callbackHolder);
                locationClient.listeners.put(listenerKey, transport);
            }
            if (supportsCallbackUpdates) {
                y_2 proxy = (LocationServiceProxy) locationClient.getService();
                // The listener id joins the key's b and the identity hash of its a with '@'.
                int identityHashCode = System.identityHashCode(listenerKey.a);
                String listenerId = listenerKey.b + "@" + identityHashCode;
                CallbackRegistration registration = new CallbackRegistration(2, existing, transport, null, listenerId);
                StatusCallback statusCallback = new StatusCallback(null, taskCompletionSource);
                Parcel parcel = proxy.L();
                ParcelUtils.write(parcel, registration);
                ParcelUtils.write(parcel, locationRequest);
                parcel.writeStrongBinder(statusCallback);
                // The callback path sends a CallbackRegistration with code 88; the other path
                // sends an UpdateRequest with code 59.
                proxy.N(parcel, 88);
            } else {
                y_2 proxy = (LocationServiceProxy) locationClient.getService();
                RequestWrapper requestWrapper = new RequestWrapper(locationRequest, null, false, false, false, false, Long.MAX_VALUE);
                TaskCallback taskCallback = new TaskCallback(taskCompletionSource, transport);
                int identityHashCode = System.identityHashCode(listenerKey.a);
                String listenerId = listenerKey.b + "@" + identityHashCode;
                UpdateRequest updateRequest = new UpdateRequest(1, requestWrapper, null, transport, null, taskCallback, listenerId);
                Parcel parcel = proxy.L();
                ParcelUtils.write(parcel, updateRequest);
                proxy.N(parcel, 59);
            }
        }
    }

    /**
     * Levels of 40 and above empty the strong cache, levels 10 to 19 halve its current size, and
     * any other level leaves it alone; the weak cache is never touched here. Example: level 15
     * with size 800 trims to 400.
     */
    @Override
    public void trimMemory(int level) {
        LruCache cache = (StrongCache) this.second;
        if (level >= 40) {
            cache.evictAll();
            return;
        }
        if (10 <= level && level < 20) {
            cache.trimToSize(cache.size() / 2);
        }
    }

    /**
     * Looks only in the strong cache and copies the bitmap and extras into a new CacheValue; a
     * miss returns null.
     */
    @Override
    public CacheValue get(CacheKey cacheKey) {
        CachedValue cachedValue = (CachedValue) ((StrongCache) this.second).get(cacheKey);
        if (cachedValue != null) {
            return new CacheValue(cachedValue.bitmap, cachedValue.extras);
        }
        return null;
    }

    /**
     * Looks up the cached serializer for the class's Java class and creates it from the function
     * in first on a miss.
     */
    @Override
    public Serializer get(KClass kClass) {
        ConcurrentHashMap cache = (ConcurrentHashMap) this.second;
        Class javaClass = JvmClassMappingKt.getJavaClass(kClass);
        Object entry = cache.get(javaClass);
        if (entry == null) {
            entry = new CacheEntry((Serializer) ((Function1) this.first).invoke(kClass));
            // If another thread stored an entry first, that entry is returned instead, so every
            // caller gets the same serializer for a class even though the factory may run more
            // than once.
            Object previous = cache.putIfAbsent(javaClass, entry);
            if (previous != null) {
                entry = previous;
            }
        }
        return ((CacheEntry) entry).serializer;
    }

    /**
     * Delegates to the two-argument function in first; map below uses the one-argument function in
     * second, so an instance needs whichever slot its caller uses.
     */
    @Override
    public Object combine(FoldElement element, Object value) {
        return ((Function2) this.first).invoke(element, value);
    }

    @Override
    public Object map(Object value) {
        return ((Function1) this.second).invoke(value);
    }

    /**
     * Parses with the parser in first, then copies the manifest restricted to the stream keys in
     * second; a null or empty key list returns it as parsed.
     */
    @Override
    public StreamManifest parse(Uri uri, LoadInput input) throws IOException {
        StreamManifest manifest = ((ManifestParser) this.first).parse(uri, input);
        List streamKeys = (List) this.second;
        return streamKeys != null && !streamKeys.isEmpty() ? (StreamManifest) manifest.copy(streamKeys) : manifest;
    }

    /**
     * Moves to the next word boundary whose character is not whitespace, so boundaries in front of
     * spaces are skipped; no boundary, or reaching the text end, gives -1.
     */
    @Override
    public int nextStart(int offset) {
        CharSequence text = (CharSequence) this.first;
        do {
            offset = ((WordIterator) this.second).following(offset);
            if (offset == -1 || offset == text.length()) {
                return -1;
            }
        } while (Character.isWhitespace(text.charAt(offset)));
        return offset;
    }

    /**
     * Like nextStart but moving backward; offset 0 can be returned, and only no boundary gives -1.
     */
    @Override
    public int previousStart(int offset) {
        do {
            offset = ((WordIterator) this.second).preceding(offset);
            if (offset == -1) {
                return -1;
            }
        } while (Character.isWhitespace(((CharSequence) this.first).charAt(offset)));
        return offset;
    }

    /**
     * Tests the character before the boundary, so a boundary counts as an end only after a
     * non-whitespace character; the text end can be returned.
     */
    @Override
    public int nextEnd(int offset) {
        do {
            offset = ((WordIterator) this.second).following(offset);
            if (offset == -1) {
                return -1;
            }
        } while (Character.isWhitespace(((CharSequence) this.first).charAt(offset - 1)));
        return offset;
    }

    /**
     * Offset 0 gives -1 because there is no character before it to test.
     */
    @Override
    public int previousEnd(int offset) {
        do {
            offset = ((WordIterator) this.second).preceding(offset);
            if (offset == -1 || offset == 0) {
                return -1;
            }
        } while (Character.isWhitespace(((CharSequence) this.first).charAt(offset - 1)));
        return offset;
    }

    /**
     * Gets the base trace from the provider in first, called with null. When the slot reader's
     * parent is 0 or more, it puts in front of that the trace built from the parent, the given
     * group and the parent's size.
     */
    @Override
    public List traceFor(Integer group) {
        List baseTrace = ((TraceProvider) this.first).traceFor(null);
        SlotReader slotReader = (SlotReader) this.second;
        int parent = slotReader.parent;
        if (parent < 0) {
            return baseTrace;
        }
        return CollectionsKt.plus((Collection) AppState.buildTrace(slotReader, group, parent, Integer.valueOf(slotReader.sizeOf(parent, slotReader.groups))), (Iterable) baseTrace);
    }

    /**
     * Acts only if the audio input still uses the provider in first, so failures from a replaced
     * provider are ignored.
     */
    @Override
    public void onFailure(Throwable throwable) {
        AudioInput audioInput = (AudioInput) this.second;
        if (audioInput.bufferProvider == (BufferSource) this.first) {
            Logger.d("AudioSource",
                    "Unable to get input buffer, the BufferProvider could be transitioning to INACTIVE state.");
            // Every failure is logged above; only errors other than IllegalStateException go to
            // the callback, and only when both the executor and the callback are set.
            if (!(throwable instanceof IllegalStateException)) {
                Executor executor = audioInput.callbackExecutor;
                AnalyticsTracker callback = audioInput.callback;
                if (executor != null && callback != null) {
                    executor.execute(new de.zalvenex.eid.core.callback.b_2(5, callback, throwable));
                }
            }
        }
    }

    /**
     * Fills one input buffer from audio and submits it, then asks for the next buffer. If audio is
     * not being sent or the provider has changed, the buffer is cancelled and no next buffer is
     * requested.
     */
    @Override
    public void onSuccess(Object result) {
        InputBufferSlot inputBuffer = (InputBufferSlot) result;
        AudioInput audioInput = (AudioInput) this.second;
        boolean sendingAudio = audioInput.sendingAudio;
        SilentSampleStream silentStream = audioInput.silentStream;
        SampleStream activeStream = silentStream;
        DeviceSampleStream audioStream = audioInput.audioStream;
        if (sendingAudio && audioInput.bufferProvider == (BufferSource) this.first) {
            // In the silent-start state the real stream is retried once the retry interval has
            // passed since the last failed start. Success stops the silent stream and leaves that
            // state; failure restarts the wait.
            if (audioInput.inSilentStartState) {
                // Being in the silent-start state requires that a failed start time was recorded.
                Checks.checkState(null, audioInput.latestFailedStartNanos > 0L);
                if (System.nanoTime() - audioInput.latestFailedStartNanos >= audioInput.startRetryIntervalNanos) {
                    Checks.checkState(null, audioInput.inSilentStartState);
                    try {
                        audioStream.start();
                        Logger.d("AudioSource", "Retry start AudioStream succeed");
                        silentStream.checkNotReleased();
                        ((AtomicBoolean) silentStream.started).set(false);
                        audioInput.inSilentStartState = false;
                    } catch (StreamStartException e) {
                        Logger.w("AudioSource", "Retry start AudioStream failed", e);
                        audioInput.latestFailedStartNanos = System.nanoTime();
                    }
                }
            }
            // The silent stream supplies the data until the real stream has started.
            if (!audioInput.inSilentStartState) {
                activeStream = audioStream;
            }
            // A buffer that was already submitted or cancelled cannot be filled.
            if (inputBuffer.closed.get()) {
                throw new IllegalStateException("The buffer is submitted or canceled.");
            }
            ByteBuffer byteBuffer = inputBuffer.data;
            ReadResult readResult = activeStream.read(byteBuffer);
            int size = readResult.size;
            long timestampNanos = readResult.timestampNanos;
            if (size > 0) {
                // When muted, the size bytes just read are overwritten with zeros from a reused
                // array, grown when it is too short, and position and limit are then put back
                // around them.
                if (audioInput.muted) {
                    byte[] zeroBytes = audioInput.zeroBytes;
                    if (zeroBytes == null || zeroBytes.length < size) {
                        audioInput.zeroBytes = new byte[size];
                    }
                    int position = byteBuffer.position();
                    byteBuffer.put(audioInput.zeroBytes, 0, size);
                    ((Buffer) byteBuffer).limit(byteBuffer.position()).position(position);
                }
                Executor executor = audioInput.callbackExecutor;
                // The amplitude is updated only when at least 200 timestamp units have passed
                // since the last update, and only for audioFormat 2, whose samples are read as
                // 16-bit shorts. The peak absolute value divided by 32767 gives about 0 to 1.
                // Example: a peak of 16384 gives about 0.5.
                if (executor != null && timestampNanos - audioInput.amplitudeTimestamp >= 200L) {
                    audioInput.amplitudeTimestamp = timestampNanos;
                    AnalyticsTracker callback = audioInput.callback;
                    if (audioInput.audioFormat == 2) {
                        // The short view has its own position, so reading it leaves the byte
                        // buffer's position unchanged.
                        ShortBuffer samples = byteBuffer.asShortBuffer();
                        double peak = 0.0;
                        while (samples.hasRemaining()) {
                            peak = Math.max(peak, Math.abs(samples.get()));
                        }
                        audioInput.amplitude = peak / 32767.0;
                        if (callback != null) {
                            executor.execute(new de.zalvenex.eid.core.callback.b_2(8, audioInput, callback));
                        }
                    }
                }
                ((Buffer) byteBuffer).limit(byteBuffer.position() + size);
                // The limit was set to exactly the bytes read; the timestamp goes in as
                // microseconds and must not be negative.
                long timestampMicros = TimeUnit.NANOSECONDS.toMicros(timestampNanos);
                if (inputBuffer.closed.get()) {
                    throw new IllegalStateException("The buffer is submitted or canceled.");
                }
                Checks.checkArgument(timestampMicros >= 0L);
                inputBuffer.timestampUs = timestampMicros;
                inputBuffer.submit();
            } else {
                Logger.w("AudioSource", "Unable to read data from AudioStream.");
                inputBuffer.cancel();
            }
            // Requesting the next buffer keeps the read loop going after both a submit and a
            // cancel.
            audioInput.sendNextAudio();
            return;
        }
        inputBuffer.cancel();
    }

    /**
     * A bitmap no larger than the strong cache's maxSize is stored there. A larger one removes any
     * strong entry for the key, so a stale bitmap is not returned, and goes to the weak cache.
     * Example: with maxSize 1000, a 1500-byte bitmap goes to the weak cache.
     */
    @Override
    public void set(CacheKey cacheKey, Bitmap bitmap, Map extras) {
        int byteCount = DimensionUtils.byteCount(bitmap);
        LruCache cache = (StrongCache) this.second;
        if (byteCount <= cache.maxSize()) {
            cache.put(cacheKey, new CachedValue(bitmap, extras, byteCount));
            return;
        }
        cache.remove(cacheKey);
        ((WeakBitmapCache) this.first).set(cacheKey, bitmap, extras, byteCount);
    }

    /**
     * Uses the same pending guard as onError. A successful result publishes Success with the unit
     * value and any other result publishes a Failure; the flag is then cleared.
     */
    @Override
    public void onResult(CasinoNavigationRoute casinoNavigationRoute) {
        CoverageResult coverageResult = (CoverageResult) casinoNavigationRoute;
        if (!CoverageFlags.pending) {
            return;
        }
        Job2 state = (StateHolder) ((FeatureFlagSource) this.first).flow;
        if (coverageResult.isSuccessful()) {
            state.setValue(new Success(UnitValue.INSTANCE, false));
        } else {
            state.setValue(new Failure(UnavailableError.INSTANCE));
        }
        CoverageFlags.pending = false;
    }
}
