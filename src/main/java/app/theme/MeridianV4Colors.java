/*
 * Holds one immutable colour palette as 44 Compose colours, each kept as its packed long in a
 * public final field. The constructor takes the colours by position in field-declaration order.
 * equals, hashCode and toString walk the fields in that same order, so all four must change
 * together when a colour is added, removed or moved. Equality and hashing look only at the raw
 * long bits, so two palettes built from the same values are interchangeable. MeridianV4ThemeKt
 * builds the light and dark instances, which differ in only three fields.
 */
package app.theme;

/**
 * Final, with only final primitive fields and no setters, so an instance never changes after
 * construction and has no subclasses. That is also what keeps the instanceof test in equals
 * symmetric.
 */
public final class MeridianV4Colors {

    /**
     * Holds Color(0xFFFACC01) in both palettes. It is a different field from yellow_FACC00, which
     * holds 0xFFFACC00.
     */
    public final long yellow_FACC01;

    public final long yellow_F8E58F;

    /**
     * Holds Color(0xFF439303) in both palettes built by MeridianV4ThemeKt.
     */
    public final long darkGreen;

    /**
     * Holds Color(0xFF63BA05) in both palettes.
     */
    public final long lightGreen;

    public final long green_17BB00;

    public final long red_AD0A0C;

    public final long lightGrey_A1ABAE;

    /**
     * Holds Color(0xFFC4C4C4) in both palettes; lightGrey_A1ABAE is a separate field holding
     * 0xFFA1ABAE.
     */
    public final long lightGrey;

    public final long blue_E5E5E5;

    /**
     * Holds Color(0xFF303740) in both palettes.
     */
    public final long darkGrey;

    /**
     * Holds Color(0xFFA5080E) in both palettes; the reds with hex suffixes are separate fields.
     */
    public final long darkRed;

    public final long red_D11101;

    /**
     * One of the three fields whose value depends on the palette: Color(0xFF22242D) in the dark
     * one, Color(0xFF000000) from lightColors.
     */
    public final long background;

    /**
     * The transparent, black and white values come from Color constants rather than literal hex.
     * Their exact bits are defined there.
     */
    public final long transparent;

    public final long black;

    public final long white;

    public final long red_C10202;

    public final long red_FF0000;

    /**
     * Holds Color(0xFFFACC00) in both palettes. It differs from yellow_FACC01 by one in the last
     * digit, so a swap between the two constructor arguments is easy to miss.
     */
    public final long yellow_FACC00;

    public final long blue_0091FF;

    public final long grey_414042;

    public final long red_E50101;

    public final long grey_999FA7;

    public final long grey_CACACA;

    public final long red_BC0D08;

    public final long dark_blue_262626;

    /**
     * Palette-dependent: Color(0xFF284755) when dark, Color(0xFF1C2F38) when light.
     */
    public final long dark_blue_80000000;

    public final long blue_16232A;

    public final long yellow_735E1E;

    /**
     * Palette-dependent, and the only field whose literal in either palette has a top byte other
     * than FF. It holds Color(0x99000000) when dark and Color(0xB3FFFFFF) when light, so it is
     * partly transparent in both.
     */
    public final long overlay;

    public final long purple_59039C;

    public final long purple_420076;

    public final long purple_2C014E;

    public final long purple_35035E;

    public final long purple_110120;

    public final long purple_23023F;

    public final long gray_030A0E;

    public final long purple_290049;

    public final long yellow_4A3D1B;

    public final long purple_BE54FF;

    public final long purple_A462D7;

    public final long gray_B2B2B2;

    public final long gray_E4E4E4;

    public final long purple_7700D1;

    /**
     * Takes all 44 colours as positional longs in field-declaration order. Every parameter has the
     * same type, so passing two in the wrong order still compiles and quietly swaps those colours.
     * Callers must therefore follow this exact order, as both palette builders in
     * MeridianV4ThemeKt do.
     */
    public MeridianV4Colors(final long yellow_FACC01, final long yellow_F8E58F, final long darkGreen, final long lightGreen, final long green_17BB00, final long red_AD0A0C, final long lightGrey_A1ABAE, final long lightGrey, final long blue_E5E5E5, final long darkGrey, final long darkRed, final long red_D11101, final long background, final long transparent, final long black, final long white, final long red_C10202, final long red_FF0000, final long yellow_FACC00, final long blue_0091FF, final long grey_414042, final long red_E50101, final long grey_999FA7, final long grey_CACACA, final long red_BC0D08, final long dark_blue_262626, final long dark_blue_80000000, final long blue_16232A, final long yellow_735E1E, final long overlay, final long purple_59039C, final long purple_420076, final long purple_2C014E, final long purple_35035E, final long purple_110120, final long purple_23023F, final long gray_030A0E, final long purple_290049, final long yellow_4A3D1B, final long purple_BE54FF, final long purple_A462D7, final long gray_B2B2B2, final long gray_E4E4E4, final long purple_7700D1) {
        super();
        // Straight copies with no checks on the values, so whatever long is passed is stored as
        // given.
        this.yellow_FACC01 = yellow_FACC01;
        this.yellow_F8E58F = yellow_F8E58F;
        this.darkGreen = darkGreen;
        this.lightGreen = lightGreen;
        this.green_17BB00 = green_17BB00;
        this.red_AD0A0C = red_AD0A0C;
        this.lightGrey_A1ABAE = lightGrey_A1ABAE;
        this.lightGrey = lightGrey;
        this.blue_E5E5E5 = blue_E5E5E5;
        this.darkGrey = darkGrey;
        this.darkRed = darkRed;
        this.red_D11101 = red_D11101;
        this.background = background;
        // transparent, black and white sit at positions 14 to 16. They are the only arguments
        // MeridianV4ThemeKt fills from ComposeInterop constants rather than Color(...) literals.
        this.transparent = transparent;
        this.black = black;
        this.white = white;
        this.red_C10202 = red_C10202;
        this.red_FF0000 = red_FF0000;
        this.yellow_FACC00 = yellow_FACC00;
        this.blue_0091FF = blue_0091FF;
        this.grey_414042 = grey_414042;
        this.red_E50101 = red_E50101;
        this.grey_999FA7 = grey_999FA7;
        this.grey_CACACA = grey_CACACA;
        this.red_BC0D08 = red_BC0D08;
        this.dark_blue_262626 = dark_blue_262626;
        this.dark_blue_80000000 = dark_blue_80000000;
        this.blue_16232A = blue_16232A;
        this.yellow_735E1E = yellow_735E1E;
        this.overlay = overlay;
        this.purple_59039C = purple_59039C;
        this.purple_420076 = purple_420076;
        this.purple_2C014E = purple_2C014E;
        this.purple_35035E = purple_35035E;
        this.purple_110120 = purple_110120;
        this.purple_23023F = purple_23023F;
        this.gray_030A0E = gray_030A0E;
        this.purple_290049 = purple_290049;
        this.yellow_4A3D1B = yellow_4A3D1B;
        this.purple_BE54FF = purple_BE54FF;
        this.purple_A462D7 = purple_A462D7;
        this.gray_B2B2B2 = gray_B2B2B2;
        this.gray_E4E4E4 = gray_E4E4E4;
        this.purple_7700D1 = purple_7700D1;
    }

    /**
     * Two palettes are equal only when all 44 colours match. Each field is compared as a packed long, as
     * Color equality does. The checks stop at the first
     * mismatch.
     */
    @Override
    public final boolean equals(java.lang.Object other) {
        // The same reference skips all 44 comparisons.
        if (this == other) {
            return true;
        }
        // Also covers null, since instanceof is false for null. Because the class is final, only
        // another MeridianV4Colors instance can pass this check.
        if (!(other instanceof MeridianV4Colors)) {
            return false;
        }
        MeridianV4Colors otherTyped = (MeridianV4Colors) other;
        // Fields are compared in declaration order with !=, an exact bit match on the longs. Two
        // palettes that differ only in yellow_FACC01 return false here without reading any other
        // field.
        if (this.yellow_FACC01 != otherTyped.yellow_FACC01) {
            return false;
        }
        if (this.yellow_F8E58F != otherTyped.yellow_F8E58F) {
            return false;
        }
        if (this.darkGreen != otherTyped.darkGreen) {
            return false;
        }
        if (this.lightGreen != otherTyped.lightGreen) {
            return false;
        }
        if (this.green_17BB00 != otherTyped.green_17BB00) {
            return false;
        }
        if (this.red_AD0A0C != otherTyped.red_AD0A0C) {
            return false;
        }
        if (this.lightGrey_A1ABAE != otherTyped.lightGrey_A1ABAE) {
            return false;
        }
        if (this.lightGrey != otherTyped.lightGrey) {
            return false;
        }
        if (this.blue_E5E5E5 != otherTyped.blue_E5E5E5) {
            return false;
        }
        if (this.darkGrey != otherTyped.darkGrey) {
            return false;
        }
        if (this.darkRed != otherTyped.darkRed) {
            return false;
        }
        if (this.red_D11101 != otherTyped.red_D11101) {
            return false;
        }
        if (this.background != otherTyped.background) {
            return false;
        }
        if (this.transparent != otherTyped.transparent) {
            return false;
        }
        if (this.black != otherTyped.black) {
            return false;
        }
        if (this.white != otherTyped.white) {
            return false;
        }
        if (this.red_C10202 != otherTyped.red_C10202) {
            return false;
        }
        if (this.red_FF0000 != otherTyped.red_FF0000) {
            return false;
        }
        if (this.yellow_FACC00 != otherTyped.yellow_FACC00) {
            return false;
        }
        if (this.blue_0091FF != otherTyped.blue_0091FF) {
            return false;
        }
        if (this.grey_414042 != otherTyped.grey_414042) {
            return false;
        }
        if (this.red_E50101 != otherTyped.red_E50101) {
            return false;
        }
        if (this.grey_999FA7 != otherTyped.grey_999FA7) {
            return false;
        }
        if (this.grey_CACACA != otherTyped.grey_CACACA) {
            return false;
        }
        if (this.red_BC0D08 != otherTyped.red_BC0D08) {
            return false;
        }
        if (this.dark_blue_262626 != otherTyped.dark_blue_262626) {
            return false;
        }
        if (this.dark_blue_80000000 != otherTyped.dark_blue_80000000) {
            return false;
        }
        if (this.blue_16232A != otherTyped.blue_16232A) {
            return false;
        }
        if (this.yellow_735E1E != otherTyped.yellow_735E1E) {
            return false;
        }
        if (this.overlay != otherTyped.overlay) {
            return false;
        }
        if (this.purple_59039C != otherTyped.purple_59039C) {
            return false;
        }
        if (this.purple_420076 != otherTyped.purple_420076) {
            return false;
        }
        if (this.purple_2C014E != otherTyped.purple_2C014E) {
            return false;
        }
        if (this.purple_35035E != otherTyped.purple_35035E) {
            return false;
        }
        if (this.purple_110120 != otherTyped.purple_110120) {
            return false;
        }
        if (this.purple_23023F != otherTyped.purple_23023F) {
            return false;
        }
        if (this.gray_030A0E != otherTyped.gray_030A0E) {
            return false;
        }
        if (this.purple_290049 != otherTyped.purple_290049) {
            return false;
        }
        if (this.yellow_4A3D1B != otherTyped.yellow_4A3D1B) {
            return false;
        }
        if (this.purple_BE54FF != otherTyped.purple_BE54FF) {
            return false;
        }
        if (this.purple_A462D7 != otherTyped.purple_A462D7) {
            return false;
        }
        if (this.gray_B2B2B2 != otherTyped.gray_B2B2B2) {
            return false;
        }
        if (this.gray_E4E4E4 != otherTyped.gray_E4E4E4) {
            return false;
        }
        if (this.purple_7700D1 != otherTyped.purple_7700D1) {
            return false;
        }
        // Reached only when all 44 pairs matched.
        return true;
    }

    /**
     * Folds the fields in the same order equals compares them, so palettes with equal field bits
     * always hash alike. A field added to equals must also be added here, or hash-based
     * collections holding palettes will misbehave.
     */
    @Override
    public final int hashCode() {
        // Starting at 0 makes the first step equal just the first field's hash. The int arithmetic
        // wraps on overflow without error.
        int hash = 0;
        // Long.hashCode(v) is (int)(v ^ (v >>> 32)); for example, 0x0000000100000002 gives 1 ^ 2 =
        // 3. If the next field then hashes to 5, the running hash becomes 31 * 3 + 5 = 98.
        hash = (31 * hash) + java.lang.Long.hashCode(this.yellow_FACC01);
        hash = (31 * hash) + java.lang.Long.hashCode(this.yellow_F8E58F);
        hash = (31 * hash) + java.lang.Long.hashCode(this.darkGreen);
        hash = (31 * hash) + java.lang.Long.hashCode(this.lightGreen);
        hash = (31 * hash) + java.lang.Long.hashCode(this.green_17BB00);
        hash = (31 * hash) + java.lang.Long.hashCode(this.red_AD0A0C);
        hash = (31 * hash) + java.lang.Long.hashCode(this.lightGrey_A1ABAE);
        hash = (31 * hash) + java.lang.Long.hashCode(this.lightGrey);
        hash = (31 * hash) + java.lang.Long.hashCode(this.blue_E5E5E5);
        hash = (31 * hash) + java.lang.Long.hashCode(this.darkGrey);
        hash = (31 * hash) + java.lang.Long.hashCode(this.darkRed);
        hash = (31 * hash) + java.lang.Long.hashCode(this.red_D11101);
        hash = (31 * hash) + java.lang.Long.hashCode(this.background);
        hash = (31 * hash) + java.lang.Long.hashCode(this.transparent);
        hash = (31 * hash) + java.lang.Long.hashCode(this.black);
        hash = (31 * hash) + java.lang.Long.hashCode(this.white);
        hash = (31 * hash) + java.lang.Long.hashCode(this.red_C10202);
        hash = (31 * hash) + java.lang.Long.hashCode(this.red_FF0000);
        hash = (31 * hash) + java.lang.Long.hashCode(this.yellow_FACC00);
        hash = (31 * hash) + java.lang.Long.hashCode(this.blue_0091FF);
        hash = (31 * hash) + java.lang.Long.hashCode(this.grey_414042);
        hash = (31 * hash) + java.lang.Long.hashCode(this.red_E50101);
        hash = (31 * hash) + java.lang.Long.hashCode(this.grey_999FA7);
        hash = (31 * hash) + java.lang.Long.hashCode(this.grey_CACACA);
        hash = (31 * hash) + java.lang.Long.hashCode(this.red_BC0D08);
        hash = (31 * hash) + java.lang.Long.hashCode(this.dark_blue_262626);
        hash = (31 * hash) + java.lang.Long.hashCode(this.dark_blue_80000000);
        hash = (31 * hash) + java.lang.Long.hashCode(this.blue_16232A);
        hash = (31 * hash) + java.lang.Long.hashCode(this.yellow_735E1E);
        hash = (31 * hash) + java.lang.Long.hashCode(this.overlay);
        hash = (31 * hash) + java.lang.Long.hashCode(this.purple_59039C);
        hash = (31 * hash) + java.lang.Long.hashCode(this.purple_420076);
        hash = (31 * hash) + java.lang.Long.hashCode(this.purple_2C014E);
        hash = (31 * hash) + java.lang.Long.hashCode(this.purple_35035E);
        hash = (31 * hash) + java.lang.Long.hashCode(this.purple_110120);
        hash = (31 * hash) + java.lang.Long.hashCode(this.purple_23023F);
        hash = (31 * hash) + java.lang.Long.hashCode(this.gray_030A0E);
        hash = (31 * hash) + java.lang.Long.hashCode(this.purple_290049);
        hash = (31 * hash) + java.lang.Long.hashCode(this.yellow_4A3D1B);
        hash = (31 * hash) + java.lang.Long.hashCode(this.purple_BE54FF);
        hash = (31 * hash) + java.lang.Long.hashCode(this.purple_A462D7);
        hash = (31 * hash) + java.lang.Long.hashCode(this.gray_B2B2B2);
        hash = (31 * hash) + java.lang.Long.hashCode(this.gray_E4E4E4);
        hash = (31 * hash) + java.lang.Long.hashCode(this.purple_7700D1);
        // Mixes all 44 fields, so palettes differing in a single colour usually, though not
        // necessarily, get different hashes.
        return hash;
    }

    /**
     * Lists every field as name=value, formatting each colour through Color.toString (ComposeInterop.colorToString) rather than printing
     * the raw long.
     */
    @Override
    public final String toString() {
        // Builds a single line of 44 name=value pairs in declaration order, joined by ", " and
        // wrapped in MeridianV4Colors(...). Each label is a hand-typed literal, so renaming a
        // field means editing its label here too.
        return "MeridianV4Colors("
                + "yellow_FACC01=" + ComposeInterop.colorToString(this.yellow_FACC01) + ", "
                + "yellow_F8E58F=" + ComposeInterop.colorToString(this.yellow_F8E58F) + ", "
                + "darkGreen=" + ComposeInterop.colorToString(this.darkGreen) + ", "
                + "lightGreen=" + ComposeInterop.colorToString(this.lightGreen) + ", "
                + "green_17BB00=" + ComposeInterop.colorToString(this.green_17BB00) + ", "
                + "red_AD0A0C=" + ComposeInterop.colorToString(this.red_AD0A0C) + ", "
                + "lightGrey_A1ABAE=" + ComposeInterop.colorToString(this.lightGrey_A1ABAE) + ", "
                + "lightGrey=" + ComposeInterop.colorToString(this.lightGrey) + ", "
                + "blue_E5E5E5=" + ComposeInterop.colorToString(this.blue_E5E5E5) + ", "
                + "darkGrey=" + ComposeInterop.colorToString(this.darkGrey) + ", "
                + "darkRed=" + ComposeInterop.colorToString(this.darkRed) + ", "
                + "red_D11101=" + ComposeInterop.colorToString(this.red_D11101) + ", "
                + "background=" + ComposeInterop.colorToString(this.background) + ", "
                + "transparent=" + ComposeInterop.colorToString(this.transparent) + ", "
                + "black=" + ComposeInterop.colorToString(this.black) + ", "
                + "white=" + ComposeInterop.colorToString(this.white) + ", "
                + "red_C10202=" + ComposeInterop.colorToString(this.red_C10202) + ", "
                + "red_FF0000=" + ComposeInterop.colorToString(this.red_FF0000) + ", "
                + "yellow_FACC00=" + ComposeInterop.colorToString(this.yellow_FACC00) + ", "
                + "blue_0091FF=" + ComposeInterop.colorToString(this.blue_0091FF) + ", "
                + "grey_414042=" + ComposeInterop.colorToString(this.grey_414042) + ", "
                + "red_E50101=" + ComposeInterop.colorToString(this.red_E50101) + ", "
                + "grey_999FA7=" + ComposeInterop.colorToString(this.grey_999FA7) + ", "
                + "grey_CACACA=" + ComposeInterop.colorToString(this.grey_CACACA) + ", "
                + "red_BC0D08=" + ComposeInterop.colorToString(this.red_BC0D08) + ", "
                + "dark_blue_262626=" + ComposeInterop.colorToString(this.dark_blue_262626) + ", "
                + "dark_blue_80000000=" + ComposeInterop.colorToString(this.dark_blue_80000000) + ", "
                + "blue_16232A=" + ComposeInterop.colorToString(this.blue_16232A) + ", "
                + "yellow_735E1E=" + ComposeInterop.colorToString(this.yellow_735E1E) + ", "
                + "overlay=" + ComposeInterop.colorToString(this.overlay) + ", "
                + "purple_59039C=" + ComposeInterop.colorToString(this.purple_59039C) + ", "
                + "purple_420076=" + ComposeInterop.colorToString(this.purple_420076) + ", "
                + "purple_2C014E=" + ComposeInterop.colorToString(this.purple_2C014E) + ", "
                + "purple_35035E=" + ComposeInterop.colorToString(this.purple_35035E) + ", "
                + "purple_110120=" + ComposeInterop.colorToString(this.purple_110120) + ", "
                + "purple_23023F=" + ComposeInterop.colorToString(this.purple_23023F) + ", "
                + "gray_030A0E=" + ComposeInterop.colorToString(this.gray_030A0E) + ", "
                + "purple_290049=" + ComposeInterop.colorToString(this.purple_290049) + ", "
                + "yellow_4A3D1B=" + ComposeInterop.colorToString(this.yellow_4A3D1B) + ", "
                + "purple_BE54FF=" + ComposeInterop.colorToString(this.purple_BE54FF) + ", "
                + "purple_A462D7=" + ComposeInterop.colorToString(this.purple_A462D7) + ", "
                + "gray_B2B2B2=" + ComposeInterop.colorToString(this.gray_B2B2B2) + ", "
                + "gray_E4E4E4=" + ComposeInterop.colorToString(this.gray_E4E4E4) + ", "
                + "purple_7700D1=" + ComposeInterop.colorToString(this.purple_7700D1)
                + ")";
    }

}
