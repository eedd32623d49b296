/*
 * Builds a fixed set of Compose TextStyle values once, when the class is first initialised, and
 * exposes them as public static final fields. Every style comes from ComposeInterop.textStyle with
 * seven positional arguments. The trailing mask moves with the weight, letter-spacing form and
 * text-align arguments, while colour and size never affect it. Colours come either from the
 * ComposeInterop WHITE and BLACK constants or from hex strings run through
 * android.graphics.Color.parseColor. A bad string there aborts initialisation of the whole class.
 */
package app.theme;

import android.graphics.Color;

import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;


/**
 * Abstract and holding only static members, so it is never instantiated. The first access to any
 * field runs the entire static block and builds every style at once.
 */
public abstract class MeridianV4Typography {

    /**
     * WHITE, 9 sp, bold, text-align 3.
     */
    public static final TextStyle headlineYellowBold;

    /**
     * WHITE, 9 sp, normal weight.
     */
    public static final TextStyle headlineYellowRegular;

    /**
     * WHITE, 10 sp, normal weight.
     */
    public static final TextStyle titleYellowRegular;

    public static final TextStyle labelYellowBold;

    public static final TextStyle labelYellowRegular;

    /**
     * WHITE, 14 sp, bold; bodySmallBold has the same size with normal weight.
     */
    public static final TextStyle bodySmallStrong;

    /**
     * WHITE, 13 sp, with a null weight.
     */
    public static final TextStyle captionBold;

    public static final TextStyle captionRegular;

    public static final TextStyle bodySmallBold;

    /**
     * WHITE, 16 sp, null weight, text-align 0.
     */
    public static final TextStyle bodySmallRegular;

    public static final TextStyle bodyMediumBold;

    public static final TextStyle bodyMediumRegular;

    public static final TextStyle bodyLargeBold;

    public static final TextStyle bodyLargeRegular;

    public static final TextStyle titleLargeBold;

    /**
     * BLACK, 12 sp, bold.
     */
    public static final TextStyle titleMediumBold;

    public static final TextStyle titleMediumRegular;

    public static final TextStyle titleSmallBold;

    public static final TextStyle headlineSmallBold;

    public static final TextStyle headlineMediumBold;

    public static final TextStyle headlineLargeBold;

    /**
     * Colour parsed from "#FACC01", 8 sp, null weight; displayGrey uses the same colour at 14 sp
     * with normal weight.
     */
    public static final TextStyle displayYellow;

    public static final TextStyle displayGrey;

    public static final TextStyle displayCaption;

    public static final TextStyle displayRedSmall;

    /**
     * Colour parsed from "#CACACA", 9 sp, null weight.
     */
    public static final TextStyle displayBlueSmall;

    /**
     * Colour parsed from "#A6CE39", 14 sp, normal weight, text-align 3.
     */
    public static final TextStyle displayGreenSmall;

    static {
        // The arguments are a colour, a size from TextUnitKt.getSp, a FontWeight or null, a
        // letter spacing, a text-align int, a line height, and a trailing default mask. The trailing int pairs with the
        // nullable arguments: entries with a null third argument or a 0L fourth argument use a
        // different trailing number than their siblings. Change that number together with those
        // arguments.
        headlineYellowBold = ComposeInterop.textStyle(ComposeInterop.WHITE,
                TextUnitKt.getSp(9),
                FontWeight.Companion.getBold(),
                TextUnitKt.getSp(0),
                3,
                0L,
                16744312);
        // Across this block the trailing mask follows fixed arithmetic. It is 16744312 when the
        // fifth argument is 3, 16777080 when it is 0 with getSp(0), and 16777208 (128 more) when
        // it is 0 with a raw 0L fourth argument. A null weight adds 4 to each of these. Changing a
        // style's weight to or from null, or its alignment int, therefore needs the matching mask.
        headlineYellowRegular = ComposeInterop.textStyle(ComposeInterop.WHITE,
                TextUnitKt.getSp(9),
                FontWeight.Companion.getNormal(),
                TextUnitKt.getSp(0),
                3,
                0L,
                16744312);
        ComposeInterop.textStyle(ComposeInterop.WHITE,
                TextUnitKt.getSp(10),
                FontWeight.Companion.getBold(),
                TextUnitKt.getSp(0),
                3,
                0L,
                16744312);
        titleYellowRegular = ComposeInterop.textStyle(ComposeInterop.WHITE,
                TextUnitKt.getSp(10),
                FontWeight.Companion.getNormal(),
                TextUnitKt.getSp(0),
                3,
                0L,
                16744312);
        labelYellowBold = ComposeInterop.textStyle(ComposeInterop.WHITE,
                TextUnitKt.getSp(12),
                FontWeight.Companion.getBold(),
                TextUnitKt.getSp(0),
                3,
                0L,
                16744312);
        labelYellowRegular = ComposeInterop.textStyle(ComposeInterop.WHITE,
                TextUnitKt.getSp(12),
                FontWeight.Companion.getNormal(),
                TextUnitKt.getSp(0),
                3,
                0L,
                16744312);
        bodySmallStrong = ComposeInterop.textStyle(ComposeInterop.WHITE,
                TextUnitKt.getSp(14),
                FontWeight.Companion.getBold(),
                TextUnitKt.getSp(0),
                3,
                0L,
                16744312);
        // The null weight here gives a mask of 16744316, four above the 16744312 that
        // captionRegular below uses at the same 13 sp.
        captionBold = ComposeInterop.textStyle(ComposeInterop.WHITE,
                TextUnitKt.getSp(13),
                null,
                TextUnitKt.getSp(0),
                3,
                0L,
                16744316);
        captionRegular = ComposeInterop.textStyle(ComposeInterop.WHITE,
                TextUnitKt.getSp(13),
                FontWeight.Companion.getNormal(),
                TextUnitKt.getSp(0),
                3,
                0L,
                16744312);
        bodySmallBold = ComposeInterop.textStyle(ComposeInterop.WHITE,
                TextUnitKt.getSp(14),
                FontWeight.Companion.getNormal(),
                TextUnitKt.getSp(0),
                3,
                0L,
                16744312);
        // The first entry with text-align 0 and a null weight: 16777080 + 4 = 16777084.
        bodySmallRegular = ComposeInterop.textStyle(ComposeInterop.WHITE,
                TextUnitKt.getSp(16),
                null,
                TextUnitKt.getSp(0),
                0,
                0L,
                16777084);
        ComposeInterop.textStyle(ComposeInterop.WHITE,
                TextUnitKt.getSp(18),
                null,
                TextUnitKt.getSp(0),
                0,
                0L,
                16777084);
        ComposeInterop.textStyle(ComposeInterop.WHITE,
                TextUnitKt.getSp(20),
                null,
                TextUnitKt.getSp(0),
                0,
                0L,
                16777084);
        bodyMediumBold = ComposeInterop.textStyle(ComposeInterop.WHITE,
                TextUnitKt.getSp(20),
                FontWeight.Companion.getNormal(),
                TextUnitKt.getSp(0),
                0,
                0L,
                16777080);
        bodyMediumRegular = ComposeInterop.textStyle(ComposeInterop.WHITE,
                TextUnitKt.getSp(22),
                null,
                TextUnitKt.getSp(0),
                0,
                0L,
                16777084);
        bodyLargeBold = ComposeInterop.textStyle(ComposeInterop.WHITE,
                TextUnitKt.getSp(24),
                FontWeight.Companion.getNormal(),
                TextUnitKt.getSp(0),
                0,
                0L,
                16777080);
        bodyLargeRegular = ComposeInterop.textStyle(ComposeInterop.WHITE,
                TextUnitKt.getSp(18),
                FontWeight.Companion.getNormal(),
                TextUnitKt.getSp(0),
                0,
                0L,
                16777080);
        titleLargeBold = ComposeInterop.textStyle(ComposeInterop.WHITE,
                TextUnitKt.getSp(16),
                FontWeight.Companion.getNormal(),
                TextUnitKt.getSp(0),
                0,
                0L,
                16777080);
        ComposeInterop.textStyle(ComposeInterop.BLACK,
                TextUnitKt.getSp(9),
                FontWeight.Companion.getBold(),
                TextUnitKt.getSp(0),
                3,
                0L,
                16744312);
        titleMediumBold = ComposeInterop.textStyle(ComposeInterop.BLACK,
                TextUnitKt.getSp(12),
                FontWeight.Companion.getBold(),
                TextUnitKt.getSp(0),
                3,
                0L,
                16744312);
        titleMediumRegular = ComposeInterop.textStyle(ComposeInterop.BLACK,
                TextUnitKt.getSp(12),
                FontWeight.Companion.getNormal(),
                TextUnitKt.getSp(0),
                3,
                0L,
                16744312);
        titleSmallBold = ComposeInterop.textStyle(ComposeInterop.BLACK,
                TextUnitKt.getSp(14),
                FontWeight.Companion.getBold(),
                TextUnitKt.getSp(0),
                0,
                0L,
                16777080);
        // This is the only block entry whose colour is parsed from a literal hex string instead of
        // a ComposeInterop constant. Color.parseColor throws IllegalArgumentException on a malformed string,
        // which would fail class initialisation.
        ComposeInterop.textStyle(ColorKt.Color(Color.parseColor("#BDBDBD")),
                TextUnitKt.getSp(14),
                FontWeight.Companion.getBold(),
                TextUnitKt.getSp(0),
                0,
                0L,
                16777080);
        headlineSmallBold = ComposeInterop.textStyle(ComposeInterop.BLACK,
                TextUnitKt.getSp(16),
                null,
                TextUnitKt.getSp(0),
                0,
                0L,
                16777084);
        headlineMediumBold = ComposeInterop.textStyle(ComposeInterop.BLACK,
                TextUnitKt.getSp(16),
                FontWeight.Companion.getNormal(),
                TextUnitKt.getSp(0),
                0,
                0L,
                16777080);
        ComposeInterop.textStyle(ComposeInterop.BLACK,
                TextUnitKt.getSp(18),
                FontWeight.Companion.getBold(),
                TextUnitKt.getSp(0),
                3,
                0L,
                16744312);
        headlineLargeBold = ComposeInterop.textStyle(ComposeInterop.BLACK,
                TextUnitKt.getSp(18),
                FontWeight.Companion.getNormal(),
                TextUnitKt.getSp(0),
                3,
                0L,
                16744312);
        ComposeInterop.textStyle(ComposeInterop.BLACK,
                TextUnitKt.getSp(24),
                FontWeight.Companion.getNormal(),
                TextUnitKt.getSp(0),
                3,
                0L,
                16744312);
        // The display styles pass 0L directly as the fourth argument instead of TextUnitKt.getSp(0). Their
        // trailing values (16777212 or 16777208) differ to match.
        displayYellow = ComposeInterop.textStyle(ColorKt.Color(Color.parseColor("#FACC01")),
                TextUnitKt.getSp(8),
                null,
                0L,
                0,
                0L,
                16777212);
        // parseColor returns a six-digit string such as "#FACC01" fully opaque. With a FontWeight
        // and a 0L fourth argument, the mask is 16777208.
        displayGrey = ComposeInterop.textStyle(ColorKt.Color(Color.parseColor("#FACC01")),
                TextUnitKt.getSp(14),
                FontWeight.Companion.getNormal(),
                0L,
                0,
                0L,
                16777208);
        ComposeInterop.textStyle(ColorKt.Color(Color.parseColor("#FACC01")),
                TextUnitKt.getSp(28),
                FontWeight.Companion.getNormal(),
                0L,
                0,
                0L,
                16777208);
        displayCaption = ComposeInterop.textStyle(ColorKt.Color(Color.parseColor("#FACC01")),
                TextUnitKt.getSp(13),
                FontWeight.Companion.getNormal(),
                0L,
                0,
                0L,
                16777208);
        // A null weight with 0L spacing gives 16777212, which is 16777208 + 4.
        displayRedSmall = ComposeInterop.textStyle(ColorKt.Color(Color.parseColor("#CACACA")),
                TextUnitKt.getSp(10),
                null,
                0L,
                0,
                0L,
                16777212);
        displayBlueSmall = ComposeInterop.textStyle(ColorKt.Color(Color.parseColor("#CACACA")),
                TextUnitKt.getSp(9),
                null,
                0L,
                0,
                0L,
                16777212);
        // The last assignment returns to getSp(0) and alignment 3, so its mask is 16744312 like
        // the WHITE and BLACK entries, even though its colour is parsed.
        displayGreenSmall = ComposeInterop.textStyle(ColorKt.Color(Color.parseColor("#A6CE39")),
                TextUnitKt.getSp(14),
                FontWeight.Companion.getNormal(),
                TextUnitKt.getSp(0),
                3,
                0L,
                16744312);
    }

}
