/*
 * Keys a cached casino section page by section id, offset and size. The count field is carried as
 * data only: it takes no part in equality, hashing or toString, so two keys that differ only in
 * count match the same map entry.
 */
package app.cache;

public final class CasinoSectionCacheKey {
    public int offset;
    /** How many games the section keeps (its game count times its layout's rows). */
    public int count;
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
        // Uses the usual 31-multiplier mix ((sectionId*31)+offset)*31+size. For example, sectionId
        // 1, offset 2 and size 3 give (31+2)*31+3 = 1026.
        return Integer.hashCode(this.size) + (Integer.hashCode(this.sectionId) * 31 + Integer.hashCode(this.offset)) * 31;
    }

    @Override
    public final String toString() {
        int i = this.sectionId;
        int i2 = this.offset;
        int i3 = this.size;
        return "CasinoSectionCacheModel(sectionId=" + i + ", offset=" + i2 + ", size=" + i3 + ")";
    }
}
