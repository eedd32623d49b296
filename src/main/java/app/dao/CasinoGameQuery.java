/*
 * Runs one of three actions on invoke, picked by mode. The first is a casino_games query for up to
 * secondArg games of section firstArg, in display order. The second looks up the single game
 * matching id firstArg and section secondArg. The third adds the selection outline of a text range
 * to a shared Path. The database modes take a SQLiteConnection and map each row into a
 * CasinoGameModel, while the path mode takes a ParagraphPlacement and returns Unit. Only the first
 * constructor lets the caller choose the mode.
 */
package app.dao;

import android.graphics.Matrix;
import android.graphics.Path;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import be.evvaria.meridianbet.core.room.model.CasinoGameModel;

import checks.Checks;

import converters.TypeConverters2;

import androidx.room.util.SQLiteStatementUtil;

import graphics.PathWrapper;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import paragraph.ParagraphPlacement;
import paragraph.TextParagraph;

import strings.StringFormatter;

import textlayout.TextLayoutHolder;

public final class CasinoGameQuery implements Function1 {
    /**
     * 0 and 1 select the database branches; any other value, including the 2 set by the second
     * constructor, selects the path branch.
     */
    public final int mode;
    public final int firstArg;
    public final int secondArg;
    /**
     * A GroupHeaderCallbacks for modes 0 and 1 and a PathWrapper otherwise; invoke casts it
     * without checking, so a wrong pairing fails with ClassCastException when invoked.
     */
    public final Object source;

    /**
     * Arguments arrive as (first, second, source, mode), unlike the other constructor's (source,
     * first, second).
     */
    public CasinoGameQuery(int i, int i2, GroupHeaderCallbacks casinoGameDao_Impl, int i3) {
        this.mode = i3;
        this.firstArg = i;
        this.secondArg = i2;
        this.source = casinoGameDao_Impl;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                int i = this.firstArg;
                int i2 = this.secondArg;
                GroupHeaderCallbacks groupHeaderCallbacks = (GroupHeaderCallbacks) this.source;
                // The statement is prepared on the connection passed to invoke; the finally block
                // below closes it even when binding or reading throws.
                SQLiteStatement prepare = ((SQLiteConnection) obj).prepare("SELECT * FROM casino_games where sectionId = ? order by displayOrder LIMIT ?");
                ArrayList arrayList;
                try {
                    // Parameters are 1-based: firstArg fills the sectionId placeholder and
                    // secondArg the LIMIT, so 7 and 10 return at most ten games of section 7.
                    prepare.bindLong(1, (long) i);
                    prepare.bindLong(2, (long) i2);
                    // Column positions are looked up once by name before stepping, and the lookup
                    // fails if a column is missing, so a schema mismatch surfaces here rather than
                    // as a wrong read.
                    int b = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "id");
                    int b2 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "name");
                    int b3 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "slugUrl");
                    int b4 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "images");
                    int b5 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "favourite");
                    int b6 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "minBet");
                    int b7 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "maxBet");
                    int b8 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "lines");
                    int b9 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "casinoProviderName");
                    int b10 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "casinoProviderId");
                    int b11 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "funMode");
                    int b12 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "displayOrder");
                    int b13 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "rtp");
                    int b14 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "isRecentlyPlayed");
                    int b15 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "url");
                    int b16 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "sectionId");
                    int b17 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "searchTerm");
                    int b18 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "isIncludedInPromotion");
                    int b19 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "casinoCategoriesIds");
                    arrayList = new ArrayList();
                    // Each step advances to the next row; an empty result leaves the list empty
                    // instead of failing.
                    while (prepare.step()) {
                        int id = (int) prepare.getLong(b);
                        String name = prepare.isNull(b2) ? null : prepare.getText(b2);
                        String slugUrl = prepare.isNull(b3) ? null : prepare.getText(b3);
                        String imagesText = prepare.getText(b4);
                        TypeConverters2 converter = groupHeaderCallbacks.converter;
                        List images = TypeConverters2.stringToList(imagesText);
                        // Boolean columns are stored as integers: null stays null, 0 becomes false
                        // and any other value, such as 2, becomes true.
                        Integer favouriteValue = prepare.isNull(b5) ? null : Integer.valueOf((int) prepare.getLong(b5));
                        Boolean favourite = favouriteValue != null ? Boolean.valueOf(favouriteValue.intValue() != 0) : null;
                        Double minBet = prepare.isNull(b6) ? null : Double.valueOf(prepare.getDouble(b6));
                        Double maxBet = prepare.isNull(b7) ? null : Double.valueOf(prepare.getDouble(b7));
                        Integer lines = prepare.isNull(b8) ? null : Integer.valueOf((int) prepare.getLong(b8));
                        String providerName = prepare.isNull(b9) ? null : prepare.getText(b9);
                        int providerId = (int) prepare.getLong(b10);
                        Integer funModeValue = prepare.isNull(b11) ? null : Integer.valueOf((int) prepare.getLong(b11));
                        Boolean funMode = funModeValue != null ? Boolean.valueOf(funModeValue.intValue() != 0) : null;
                        Integer displayOrder = prepare.isNull(b12) ? null : Integer.valueOf((int) prepare.getLong(b12));
                        Double rtp = prepare.isNull(b13) ? null : Double.valueOf(prepare.getDouble(b13));
                        // Read without a null check and mapped straight to a primitive boolean,
                        // nonzero meaning true.
                        boolean recentlyPlayed = ((int) prepare.getLong(b14)) != 0;
                        String url = prepare.isNull(b15) ? null : prepare.getText(b15);
                        int sectionId = (int) prepare.getLong(b16);
                        String searchTerm = prepare.getText(b17);
                        Integer promotionValue = prepare.isNull(b18) ? null : Integer.valueOf((int) prepare.getLong(b18));
                        Boolean includedInPromotion = promotionValue != null ? Boolean.valueOf(promotionValue.intValue() != 0) : null;
                        // The categories column may be null, and the null text is passed on to
                        // stringToIdList as is.
                        List categoriesIds = TypeConverters2.stringToIdList(prepare.isNull(b19) ? null : prepare.getText(b19));
                        arrayList.add(new CasinoGameModel(id, name, slugUrl, images, favourite, minBet, maxBet, lines, providerName, providerId, funMode, displayOrder, rtp, recentlyPlayed, url, sectionId, searchTerm, includedInPromotion, categoriesIds));
                    }
                } finally {
                    prepare.close();
                }
                // The list is returned after the statement is closed; its rows were already copied
                // into models.
                return arrayList;
            case 1:
                int i3 = this.firstArg;
                int i4 = this.secondArg;
                GroupHeaderCallbacks groupHeaderCallbacks2 = (GroupHeaderCallbacks) this.source;
                // LIMIT 1 means at most one row is read even if several rows share the id and
                // section.
                SQLiteStatement prepare2 = ((SQLiteConnection) obj).prepare("SELECT * FROM casino_games where id = ? AND sectionId = ? LIMIT 1");
                try {
                    // firstArg binds to id and secondArg to sectionId, unlike mode 0, where
                    // firstArg is the section.
                    prepare2.bindLong(1, (long) i3);
                    prepare2.bindLong(2, (long) i4);
                    int b20 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare2, "id");
                    int b21 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare2, "name");
                    int b22 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare2, "slugUrl");
                    int b23 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare2, "images");
                    int b24 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare2, "favourite");
                    int b25 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare2, "minBet");
                    int b26 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare2, "maxBet");
                    int b27 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare2, "lines");
                    int b28 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare2, "casinoProviderName");
                    int b29 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare2, "casinoProviderId");
                    int b30 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare2, "funMode");
                    int b31 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare2, "displayOrder");
                    int b32 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare2, "rtp");
                    int b33 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare2, "isRecentlyPlayed");
                    int b34 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare2, "url");
                    int b35 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare2, "sectionId");
                    int b36 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare2, "searchTerm");
                    int b37 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare2, "isIncludedInPromotion");
                    int b38 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare2, "casinoCategoriesIds");
                    // A missing row throws instead of returning null, so callers get either a
                    // non-null model or an exception.
                    if (!prepare2.step()) {
                        throw new IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type 'be.evvaria.meridianbet.core.room.model.CasinoGameModel'.");
                    }
                    int id2 = (int) prepare2.getLong(b20);
                    String name2 = prepare2.isNull(b21) ? null : prepare2.getText(b21);
                    String slugUrl2 = prepare2.isNull(b22) ? null : prepare2.getText(b22);
                    String imagesText2 = prepare2.getText(b23);
                    TypeConverters2 converter2 = groupHeaderCallbacks2.converter;
                    List images2 = TypeConverters2.stringToList(imagesText2);
                    Integer valueOf4 = prepare2.isNull(b24) ? null : Integer.valueOf((int) prepare2.getLong(b24));
                    Boolean favourite2 = valueOf4 != null ? Boolean.valueOf(valueOf4.intValue() != 0) : null;
                    Double minBet2 = prepare2.isNull(b25) ? null : Double.valueOf(prepare2.getDouble(b25));
                    Double maxBet2 = prepare2.isNull(b26) ? null : Double.valueOf(prepare2.getDouble(b26));
                    Integer lines2 = prepare2.isNull(b27) ? null : Integer.valueOf((int) prepare2.getLong(b27));
                    String providerName2 = prepare2.isNull(b28) ? null : prepare2.getText(b28);
                    int providerId2 = (int) prepare2.getLong(b29);
                    Integer valueOf5 = prepare2.isNull(b30) ? null : Integer.valueOf((int) prepare2.getLong(b30));
                    Boolean funMode2 = valueOf5 != null ? Boolean.valueOf(valueOf5.intValue() != 0) : null;
                    Integer displayOrder2 = prepare2.isNull(b31) ? null : Integer.valueOf((int) prepare2.getLong(b31));
                    Double rtp2 = prepare2.isNull(b32) ? null : Double.valueOf(prepare2.getDouble(b32));
                    boolean recentlyPlayed2 = ((int) prepare2.getLong(b33)) != 0;
                    String url2 = prepare2.isNull(b34) ? null : prepare2.getText(b34);
                    int sectionId2 = (int) prepare2.getLong(b35);
                    String searchTerm2 = prepare2.getText(b36);
                    Integer valueOf6 = prepare2.isNull(b37) ? null : Integer.valueOf((int) prepare2.getLong(b37));
                    Boolean bool = null;
                    if (valueOf6 != null) {
                        bool = Boolean.valueOf(valueOf6.intValue() != 0);
                    }
                    List categoriesIds2 = TypeConverters2.stringToIdList(prepare2.isNull(b38) ? null : prepare2.getText(b38));
                    // Returning from inside try still runs the finally block, so the statement is
                    // closed before the model reaches the caller.
                    return new CasinoGameModel(id2, name2, slugUrl2, images2, favourite2, minBet2, maxBet2, lines2, providerName2, providerId2, funMode2, displayOrder2, rtp2, recentlyPlayed2, url2, sectionId2, searchTerm2, bool, categoriesIds2);
                } finally {
                    prepare2.close();
                }
            default:
                // Path branch: builds the selection outline for the range firstArg..secondArg of
                // one paragraph and appends it to the wrapper's path.
                PathWrapper pathWrapper = (PathWrapper) this.source;
                ParagraphPlacement placement = (ParagraphPlacement) obj;
                TextParagraph paragraph = placement.paragraph;
                // Both ends pass through placement.toLocalOffset before being compared with this
                // paragraph's text length.
                int d = placement.toLocalOffset(this.firstArg);
                int d2 = placement.toLocalOffset(this.secondArg);
                CharSequence charSequence = paragraph.text;
                // Valid ranges satisfy 0 <= start <= end <= length; with a 20-character text, (5,
                // 3) or (0, 25) go to Checks.illegalArgument with both values in the message.
                if (d < 0 || d > d2 || d2 > charSequence.length()) {
                    Checks.illegalArgument(StringFormatter.builder(d, "start(", ") or end(", d2, ") is out of range [0..").append(charSequence.length()).append("], or start > end!").toString());
                }
                Path path = new Path();
                TextLayoutHolder textLayout = paragraph.textLayout;
                // getSelectionPath fills the new Path with the selection shape in the layout's own
                // coordinates.
                textLayout.layout.getSelectionPath(d, d2, path);
                int i5 = textLayout.topOffset;
                // The layout's top offset is applied only when it is nonzero and the path has
                // something to move.
                if (!(i5 == 0 || path.isEmpty())) {
                    path.offset(0.0f, (float) i5);
                }
                // offsetY places the paragraph vertically, so the path is shifted by (0, offsetY)
                // while x stays unchanged.
                float f = placement.offsetY;
                // Packs the (0, offsetY) offset into one long: x in the high bits, y in the low bits
                long j2 = (((long) Float.floatToRawIntBits(0.0f)) << 32) | (Float.floatToRawIntBits(f) & 4294967295L);
                Matrix matrix = new Matrix();
                // Unpacking restores x = 0 and y = offsetY, so an offsetY of 120 yields a
                // translation of (0, 120).
                matrix.setTranslate(Float.intBitsToFloat((int) (j2 >> 32)), Float.intBitsToFloat((int) (j2 & 4294967295L)));
                path.transform(matrix);
                Path targetPath = pathWrapper.path;
                int i6 = (int) 0L;
                // Both offsets decode to 0.0, so the translated path is appended without further
                // shifting; repeated calls accumulate outlines in the same shared path.
                targetPath.addPath(path, Float.intBitsToFloat(i6), Float.intBitsToFloat(i6));
                return Unit.INSTANCE;
        }
    }

    /**
     * Always selects the path branch, since mode 2 matches neither database case.
     */
    public CasinoGameQuery(PathWrapper source, int firstArg, int secondArg) {
        this.mode = 2;
        this.source = source;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }
}
