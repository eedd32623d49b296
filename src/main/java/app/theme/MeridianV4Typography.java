package app.theme;

import android.graphics.Color;

import n2.o_2;
import n2.s_2;

import app.database.queries.m0_2;

import u3.l_2;

import xq.b_2;

/**
 * Holds shared text styles built once, when the class is initialised. Several constructions in the
 * static block are not assigned to any field. They are still created but cannot be reached from
 * outside.
 */
public abstract class MeridianV4Typography {

    public static final m0_2 headlineYellowBold;

    public static final m0_2 headlineYellowRegular;

    public static final m0_2 titleYellowRegular;

    public static final m0_2 labelYellowBold;

    public static final m0_2 labelYellowRegular;

    public static final m0_2 bodySmallStrong;

    public static final m0_2 captionBold;

    public static final m0_2 captionRegular;

    public static final m0_2 bodySmallBold;

    public static final m0_2 bodySmallRegular;

    public static final m0_2 bodyMediumBold;

    public static final m0_2 bodyMediumRegular;

    public static final m0_2 bodyLargeBold;

    public static final m0_2 bodyLargeRegular;

    public static final m0_2 titleLargeBold;

    public static final m0_2 titleMediumBold;

    public static final m0_2 titleMediumRegular;

    public static final m0_2 titleSmallBold;

    public static final m0_2 headlineSmallBold;

    public static final m0_2 headlineMediumBold;

    public static final m0_2 headlineLargeBold;

    public static final m0_2 displayYellow;

    public static final m0_2 displayGrey;

    public static final m0_2 displayCaption;

    public static final m0_2 displayRedSmall;

    public static final m0_2 displayBlueSmall;

    public static final m0_2 displayGreenSmall;

    static {
        // The arguments are a colour, a size from b_2.w, a weight-like value from l_2 or null, a
        // second b_2.w value, an int, 0L, and a trailing int. The trailing int pairs with the
        // nullable arguments: entries with a null third argument or a 0L fourth argument use a
        // different trailing number than their siblings. Change that number together with those
        // arguments.
        headlineYellowBold = new m0_2(s_2.e,
                b_2.w(9),
                l_2.g,
                b_2.w(0),
                3,
                0L,
                16744312);
        headlineYellowRegular = new m0_2(s_2.e,
                b_2.w(9),
                l_2.i,
                b_2.w(0),
                3,
                0L,
                16744312);
        new m0_2(s_2.e,
                b_2.w(10),
                l_2.g,
                b_2.w(0),
                3,
                0L,
                16744312);
        titleYellowRegular = new m0_2(s_2.e,
                b_2.w(10),
                l_2.i,
                b_2.w(0),
                3,
                0L,
                16744312);
        labelYellowBold = new m0_2(s_2.e,
                b_2.w(12),
                l_2.g,
                b_2.w(0),
                3,
                0L,
                16744312);
        labelYellowRegular = new m0_2(s_2.e,
                b_2.w(12),
                l_2.i,
                b_2.w(0),
                3,
                0L,
                16744312);
        bodySmallStrong = new m0_2(s_2.e,
                b_2.w(14),
                l_2.g,
                b_2.w(0),
                3,
                0L,
                16744312);
        // Unlike its siblings, this entry passes null as the third argument, and its trailing
        // value is 16744316 rather than 16744312. The two changes go together.
        captionBold = new m0_2(s_2.e,
                b_2.w(13),
                null,
                b_2.w(0),
                3,
                0L,
                16744316);
        captionRegular = new m0_2(s_2.e,
                b_2.w(13),
                l_2.i,
                b_2.w(0),
                3,
                0L,
                16744312);
        bodySmallBold = new m0_2(s_2.e,
                b_2.w(14),
                l_2.i,
                b_2.w(0),
                3,
                0L,
                16744312);
        // This group passes 0 instead of 3 as the fifth argument, and 16777084 or 16777080 as the
        // trailing value instead of 16744312.
        bodySmallRegular = new m0_2(s_2.e,
                b_2.w(16),
                null,
                b_2.w(0),
                0,
                0L,
                16777084);
        new m0_2(s_2.e,
                b_2.w(18),
                null,
                b_2.w(0),
                0,
                0L,
                16777084);
        new m0_2(s_2.e,
                b_2.w(20),
                null,
                b_2.w(0),
                0,
                0L,
                16777084);
        bodyMediumBold = new m0_2(s_2.e,
                b_2.w(20),
                l_2.i,
                b_2.w(0),
                0,
                0L,
                16777080);
        bodyMediumRegular = new m0_2(s_2.e,
                b_2.w(22),
                null,
                b_2.w(0),
                0,
                0L,
                16777084);
        bodyLargeBold = new m0_2(s_2.e,
                b_2.w(24),
                l_2.i,
                b_2.w(0),
                0,
                0L,
                16777080);
        bodyLargeRegular = new m0_2(s_2.e,
                b_2.w(18),
                l_2.i,
                b_2.w(0),
                0,
                0L,
                16777080);
        titleLargeBold = new m0_2(s_2.e,
                b_2.w(16),
                l_2.i,
                b_2.w(0),
                0,
                0L,
                16777080);
        new m0_2(s_2.b,
                b_2.w(9),
                l_2.g,
                b_2.w(0),
                3,
                0L,
                16744312);
        titleMediumBold = new m0_2(s_2.b,
                b_2.w(12),
                l_2.g,
                b_2.w(0),
                3,
                0L,
                16744312);
        titleMediumRegular = new m0_2(s_2.b,
                b_2.w(12),
                l_2.i,
                b_2.w(0),
                3,
                0L,
                16744312);
        titleSmallBold = new m0_2(s_2.b,
                b_2.w(14),
                l_2.g,
                b_2.w(0),
                0,
                0L,
                16777080);
        // This is the only block entry whose colour is parsed from a literal hex string instead of
        // an s_2 constant. Color.parseColor throws IllegalArgumentException on a malformed string,
        // which would fail class initialisation.
        new m0_2(o_2.c(Color.parseColor("#BDBDBD")),
                b_2.w(14),
                l_2.g,
                b_2.w(0),
                0,
                0L,
                16777080);
        headlineSmallBold = new m0_2(s_2.b,
                b_2.w(16),
                null,
                b_2.w(0),
                0,
                0L,
                16777084);
        headlineMediumBold = new m0_2(s_2.b,
                b_2.w(16),
                l_2.i,
                b_2.w(0),
                0,
                0L,
                16777080);
        new m0_2(s_2.b,
                b_2.w(18),
                l_2.g,
                b_2.w(0),
                3,
                0L,
                16744312);
        headlineLargeBold = new m0_2(s_2.b,
                b_2.w(18),
                l_2.i,
                b_2.w(0),
                3,
                0L,
                16744312);
        new m0_2(s_2.b,
                b_2.w(24),
                l_2.i,
                b_2.w(0),
                3,
                0L,
                16744312);
        // The display styles pass 0L directly as the fourth argument instead of b_2.w(0). Their
        // trailing values (16777212 or 16777208) differ to match.
        displayYellow = new m0_2(o_2.c(Color.parseColor("#FACC01")),
                b_2.w(8),
                null,
                0L,
                0,
                0L,
                16777212);
        // The names do not follow the colours. This style is built with #FACC01, and
        // displayRedSmall and displayBlueSmall below use #CACACA.
        displayGrey = new m0_2(o_2.c(Color.parseColor("#FACC01")),
                b_2.w(14),
                l_2.i,
                0L,
                0,
                0L,
                16777208);
        new m0_2(o_2.c(Color.parseColor("#FACC01")),
                b_2.w(28),
                l_2.i,
                0L,
                0,
                0L,
                16777208);
        displayCaption = new m0_2(o_2.c(Color.parseColor("#FACC01")),
                b_2.w(13),
                l_2.i,
                0L,
                0,
                0L,
                16777208);
        displayRedSmall = new m0_2(o_2.c(Color.parseColor("#CACACA")),
                b_2.w(10),
                null,
                0L,
                0,
                0L,
                16777212);
        displayBlueSmall = new m0_2(o_2.c(Color.parseColor("#CACACA")),
                b_2.w(9),
                null,
                0L,
                0,
                0L,
                16777212);
        displayGreenSmall = new m0_2(o_2.c(Color.parseColor("#A6CE39")),
                b_2.w(14),
                l_2.i,
                b_2.w(0),
                3,
                0L,
                16744312);
    }

}
