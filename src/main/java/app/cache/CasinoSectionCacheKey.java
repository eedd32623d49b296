package app.cache;

import strings.StringFormatter;

import app.jalvedor.ticket.ViewInflater;

/**
 * Mutable key; changing a field after insertion into a hash map makes the entry unreachable.
 */
public final class CasinoSectionCacheKey {
    public int offset;
    public int sectionId;
    public int size;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CasinoSectionCacheKey)) {
            return false;
        }
        CasinoSectionCacheKey other2 = (CasinoSectionCacheKey) other;
        return this.sectionId == other2.sectionId && this.offset == other2.offset && this.size == other2.size;
    }

    @Override
    public final int hashCode() {
        // Combines all three fields so that hashCode agrees with equals.
        return Integer.hashCode(this.size) + ViewInflater.combine(this.offset, Integer.hashCode(this.sectionId) * 31, 31);
    }

    @Override
    public final String toString() {
        int i = this.sectionId;
        int i2 = this.offset;
        int i3 = this.size;
        return StringFormatter.append(i3, ")", StringFormatter.startBuilder(i, "CasinoSectionCacheModel(sectionId=", ", offset=", i2, ", size="));
    }
}
