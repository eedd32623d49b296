/*
 * Splits text of the form "key: value; key: value" into successive pairs, walking the string held
 * by a ValueHolder. hasNext does all the parsing: it resumes at the saved position, fills the
 * shared StyleProperty with the next pair whose key and value are both non-empty, and moves the
 * position past it, so every call consumes input. next only hands back that same StyleProperty
 * instance, so callers must call hasNext first and copy the key and value before the next hasNext
 * overwrites them.
 */
package text;

import android.text.TextUtils;

import holder.ValueHolder;

import java.util.Iterator;
import java.util.NoSuchElementException;

import style.StyleProperty;

public final class KeyValueIterator implements Iterator {
    public final StringBuilder buffer = new StringBuilder();
    public final int length;
    public final StyleProperty pair = new StyleProperty();
    public int position;
    public final ValueHolder source;

    public KeyValueIterator(ValueHolder source) {
        this.source = source;
        // The length is read once here while the text is re-read for each character, so the source
        // must keep the same string for the iterator's lifetime.
        this.length = ((String) source.value).length();
    }

    // Reads the next "key: value;" pair from the source text into the shared pair.
    @Override
    public final boolean hasNext() {
        char charValue;
        String infoKey;
        String infoKey2;
        // Clearing the pair first means a call that finds nothing leaves it empty, so hasNext
        // returns false and a following next throws.
        this.pair.key = "";
        this.pair.value = "";
        this.buffer.setLength(0);
        int pos = this.position;
        boolean flag = false;
        String key = null;
        String value = null;
        while (true) {
            if (pos < this.length) {
                charValue = ((String) this.source.value).charAt(pos);
                if (key == null) {
                    // A colon ends the key only if text was collected; with an empty buffer the
                    // key stays null and scanning goes on, so ": v;" yields no pair.
                    if (':' == charValue) {
                        if (this.buffer.length() > 0) {
                            key = this.buffer.toString().trim();
                        }
                        this.buffer.setLength(0);
                    } else if (';' == charValue) {
                        this.buffer.setLength(0);
                    } else if (Character.isWhitespace(charValue)) {
                        if (this.buffer.length() > 0) {
                            flag = true;
                        }
                    } else if (flag) {
                        this.buffer.setLength(0);
                        this.buffer.append(charValue);
                        flag = false;
                    } else {
                        this.buffer.append(charValue);
                    }
                } else if (value == null) {
                    // Leading whitespace of a value is skipped and inner whitespace kept, so "k:
                    // big red ;" gives the value "big red" after trimming.
                    if (Character.isWhitespace(charValue)) {
                        if (this.buffer.length() > 0) {
                            this.buffer.append(charValue);
                        }
                    } else if (';' == charValue) {
                        value = this.buffer.toString().trim();
                        this.buffer.setLength(0);
                        // A pair with an empty key or value, as in "k: ;", is discarded and
                        // parsing goes on looking for a new key; the position is saved only when a
                        // pair succeeds.
                        if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                            this.position = pos + 1;
                            this.pair.key = key;
                            this.pair.value = value;
                            break;
                        } else {
                            key = null;
                            value = null;
                        }
                    } else {
                        this.buffer.append(charValue);
                    }
                }
                pos++;
                continue;
            }
            // The last pair may lack a closing semicolon: for "a: 1; b: 2" the second call ends
            // here with b and 2 and moves the position to the end, so a third call returns false.
            if (key != null && this.buffer.length() > 0) {
                String lastValue = this.buffer.toString().trim();
                this.pair.key = key;
                this.pair.value = lastValue;
                this.position = this.length;
            }
            break;
        }
        infoKey = this.pair.key;
        infoKey2 = this.pair.value;
        return !(TextUtils.isEmpty(infoKey)) && !(TextUtils.isEmpty(infoKey2));
    }

    /**
     * Throws NoSuchElementException unless the preceding hasNext filled both key and value; it
     * never parses on its own.
     */
    @Override
    public final Object next() {
        String infoKey = this.pair.key;
        String infoKey2 = this.pair.value;
        if (!TextUtils.isEmpty(infoKey) && !TextUtils.isEmpty(infoKey2)) {
            return this.pair;
        }
        throw new NoSuchElementException();
    }
}
