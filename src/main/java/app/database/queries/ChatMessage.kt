/*
 * Restores saved text-style objects from positional lists and runs fixed SQLite statements, and
 * the kind given to the constructor picks which of these invoke does. invoke takes one untyped
 * argument and casts it to the shape the chosen branch needs: a List for kinds 0-3 and 5, an Int
 * for 4, a ClickAction for 9 and an SQLiteConnection for 11 and above. The style branches pass
 * nested saved values to the savers held by UnitValue and ParagraphStyle and build result objects
 * from what those return, mostly treating false or null in a slot as an absent field. Each
 * database branch prepares one statement on the given connection, steps it and closes it in a
 * finally block, then returns Unit, a list of mapped rows or a value read from the connection
 * after the statement ran.
 */
package app.database.queries

import androidx.room.util.getColumnIndex
import androidx.sqlite.SQLiteConnection

import be.evvaria.meridianbet.core.room.model.BankAccountModel
import be.evvaria.meridianbet.core.room.model.CasinoPageModel
import be.evvaria.meridianbet.core.room.model.CasinoSectionModel


import app.core.util.TaggedDelegate

import font.FontStyle
import font.FontSynthesis
import font.WeightValue
import graphics.PackedConversions
import graphics.ShadowValue
import graphics.SpacingValue
import locale.LocaleListValue
import style.AlignmentValue
import style.DecorationValue
import style.DirectionValue
import style.HyphenationValue
import style.IndentValue
import style.LineHeightValue
import style.LinearityValue
import style.MotionValue
import style.ShiftValue
import style.TextStyleConfig
import style.TransformValue
import app.missions.ui.ClickAction
import unit.PackedUnit

// One callback per kind: saved-state restorers (0-5), no-op listeners (6-8, 10),
// a visibility check (9) and database statements (11 and above).
class ChatMessage(
    val kind: Int
) : Function1<Any?, Any?> {

    /**
     * The suppression covers the casts of p1 to List<Any?> and of the savers' restore members to
     * Function1<Any?, Any?>; a value of the wrong shape fails at one of these casts with
     * ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            // The saved form is positional: slot 0 holds the url string, which may be null, and
            // slot 1 holds the nested saved style.
            val array = p1 as List<Any?>
            val url = array[0] as String?
            val styleValue = array[1]
            var style: HolderStyle? = null
            // False and null both mean no style was saved, so style stays null. Any other value
            // goes to holderStyleSaver's restore and is cast to HolderStyle.
            if (styleValue != false && styleValue != null) {
                style = (UnitValue.holderStyleSaver.restore as Function1<Any?, Any?>)
                    .invoke(styleValue) as HolderStyle
            }
            // The url is passed on unchanged, so a null url in slot 0 gives a holder with a null
            // url.
            FontStyleHolder(url, style)
        }
        1 -> {
            // Slots 0 to 8 are read in the same order as the QueryDispatcherResult constructor
            // arguments.
            val array = p1 as List<Any?>
            // Alignment and direction are stored as wrapper objects and unwrapped to their value
            // here, so these slots must not be null.
            val align = (array[0] as AlignmentValue).value
            val direction = (array[1] as DirectionValue).value
            val lineHeightValue = array[2]
            // Unlike the optional slots, only null is tested here: null skips unitSaver, and then
            // the !! throws NullPointerException. A false value is not treated as absent and is
            // passed to unitSaver. The restored PackedUnit is reduced to its packedValue.
            val lineHeight = (if (lineHeightValue != null)
                UnitValue.unitSaver.restore.invoke(lineHeightValue) as PackedUnit
            else null)!!.packedValue
            val indentValue = array[3]
            // Optional field: false or null gives a null indent; anything else is restored by
            // indentSaver.
            val indent = if (indentValue == false || indentValue == null) null
            else (UnitValue.indentSaver.restore as Function1<Any?, Any?>)
                .invoke(indentValue) as IndentValue
            val flagValue = array[4]
            // Same optional rule: false or null gives a null flag, and any other value goes
            // through flagSaver, whose restore is kind 3 if that saver wraps this class.
            val flag = if (flagValue == false || flagValue == null) null
            else (ParagraphStyle.flagSaver.restore as Function1<Any?, Any?>)
                .invoke(flagValue) as ParagraphStyleFlag
            val lineHeightStyleValue = array[5]
            // Same optional rule for the line-height style, restored through lineHeightSaver.
            val lineHeightStyle = if (lineHeightStyleValue == false || lineHeightStyleValue == null) null
            else (UnitValue.lineHeightSaver.restore as Function1<Any?, Any?>)
                .invoke(lineHeightStyleValue) as LineHeightValue
            val lineBreakValue = array[6]
            // The optional test and the !! together mean slot 6 is required: false or null both
            // end in NullPointerException. A present value is restored to a TextStyleConfig and
            // only its value is kept.
            val lineBreak = (if (lineBreakValue == false || lineBreakValue == null) null
            else (ParagraphStyle.configSaver.restore as Function1<Any?, Any?>)
                .invoke(lineBreakValue) as TextStyleConfig)!!.value
            // Hyphenation is stored as a wrapper and unwrapped, like alignment and direction.
            val hyphens = (array[7] as HyphenationValue).value
            val motionValue = array[8]
            var motion: MotionValue? = null
            // Optional: motion stays null for false or null and is otherwise restored by
            // motionSaver.
            if (motionValue != false && motionValue != null) {
                motion = (ParagraphStyle.motionSaver.restore as Function1<Any?, Any?>)
                    .invoke(motionValue) as MotionValue
            }
            // The nine values are passed positionally, so moving a slot in the saved list also
            // needs this argument order changed.
            QueryDispatcherResult(
                align,
                direction,
                lineHeight,
                indent,
                flag,
                lineHeightStyle,
                lineBreak,
                hyphens,
                motion
            )
        }
        2 -> {
            // Slots 0 to 4 and 6 to 13 are read here; the sixth constructor argument is filled
            // with null below.
            val array = p1 as List<Any?>
            val colorValue = array[0]
            // Color has three saved forms. Null leads to null, and the !! throws. False stands for
            // an unspecified color and becomes SpacingValue(SpacingValue.unspecified). An Int is
            // converted with PackedConversions.toPacked. Only the packed value is kept.
            val color = when {
                colorValue == null -> null
                colorValue == false -> SpacingValue(SpacingValue.unspecified)
                else -> SpacingValue(PackedConversions.toPacked(colorValue as Int))
            }!!.value
            val sizeValue = array[1]
            // Size must be present: null makes the !! throw, and any other value is restored by
            // unitSaver to a PackedUnit whose packedValue is used.
            val size = (if (sizeValue != null)
                UnitValue.unitSaver.restore.invoke(sizeValue) as PackedUnit
            else null)!!.packedValue
            val weightValue = array[2]
            // Optional weight: false or null gives null, otherwise weightSaver restores it.
            val weight = if (weightValue == false || weightValue == null) null
            else (UnitValue.weightSaver.restore as Function1<Any?, Any?>)
                .invoke(weightValue) as WeightValue
            // Font style, synthesis and feature settings are stored as the values themselves and
            // cast directly, so null is accepted in these slots.
            val fontStyle = array[3] as FontStyle?
            val fontSynthesis = array[4] as FontSynthesis?
            val featureSettings = array[6] as String?
            val spacingValue = array[7]
            // Letter spacing follows the same required-unit rule as size: null throws at the !!.
            val spacing = (if (spacingValue != null)
                UnitValue.unitSaver.restore.invoke(spacingValue) as PackedUnit
            else null)!!.packedValue
            val shiftValue = array[8]
            // Optional shift, restored by shiftSaver unless the slot holds false or null.
            val shift = if (shiftValue == false || shiftValue == null) null
            else (UnitValue.shiftSaver.restore as Function1<Any?, Any?>)
                .invoke(shiftValue) as ShiftValue
            val transformValue = array[9]
            // Optional transform, restored by transformSaver unless the slot holds false or null.
            val transform = if (transformValue == false || transformValue == null) null
            else (UnitValue.transformSaver.restore as Function1<Any?, Any?>)
                .invoke(transformValue) as TransformValue
            val localeValue = array[10]
            // Optional locale list, restored by localeListSaver unless the slot holds false or
            // null.
            val locales = if (localeValue == false || localeValue == null) null
            else (UnitValue.localeListSaver.restore as Function1<Any?, Any?>)
                .invoke(localeValue) as LocaleListValue
            val backgroundValue = array[11]
            // Background uses the same three-way rule as color: null throws at the !!, false gives
            // the unspecified value, and an Int is packed.
            val background = when {
                backgroundValue == null -> null
                backgroundValue == false -> SpacingValue(SpacingValue.unspecified)
                else -> SpacingValue(PackedConversions.toPacked(backgroundValue as Int))
            }!!.value
            val decorationValue = array[12]
            // Optional decoration, restored by decorationSaver unless the slot holds false or
            // null.
            val decoration = if (decorationValue == false || decorationValue == null) null
            else (UnitValue.decorationSaver.restore as Function1<Any?, Any?>)
                .invoke(decorationValue) as DecorationValue
            val shadowValue = array[13]
            var shadow: ShadowValue? = null
            // Optional shadow: it stays null for false or null and is otherwise restored by
            // shadowSaver.
            if (shadowValue != false && shadowValue != null) {
                shadow = (UnitValue.shadowSaver.restore as Function1<Any?, Any?>)
                    .invoke(shadowValue) as ShadowValue
            }
            // Arguments follow slot order, with null in the sixth position between font synthesis
            // and feature settings.
            ParagraphStyleResult(
                color,
                size,
                weight,
                fontStyle,
                fontSynthesis,
                null,
                featureSettings,
                spacing,
                shift,
                transform,
                locales,
                background,
                decoration,
                shadow
            )
        }
        3 -> {
            val array = p1 as List<Any?>
            // Slot 0 must be a non-null Boolean, because the cast to Boolean fails on null.
            val flag = array[0] as Boolean
            array[1] as MPPAPIQuestionSubtype
            ParagraphStyleFlag(flag)
        }
        4 -> {
            // p1 is the saved Int itself, not a list, and is wrapped as-is.
            TextStyleConfig(p1 as Int)
        }
        5 -> {
            val array = p1 as List<Any?>
            // Two slots: a LinearityValue wrapper unwrapped to its value, and a Boolean passed
            // unchanged. A null in either slot fails its cast.
            val linearity = (array[0] as LinearityValue).value
            MotionValue(linearity, array[1] as Boolean)
        }
        6, 7, 8, 10 -> {
            // These kinds ignore p1 entirely and return Unit for any input.
            Unit
        }
        9 -> {
            (p1 as ClickAction) != ClickAction.Hidden
        }
        11 -> {
            // Removes every row of account_navigation_item and returns Unit.
            val _connection = p1 as SQLiteConnection
            val stmt =
                _connection.prepare("DELETE FROM account_navigation_item")
            try {
                // One step runs the whole DELETE because it produces no result rows. The finally
                // block closes the statement even if step throws.
                stmt.step()
            } finally {
                stmt.close()
            }
            Unit
        }
        12 -> {
            val _connection = p1 as SQLiteConnection
            val stmt =
                _connection.prepare("SELECT * FROM bank_account ORDER BY orderIndex")
            try {
                // Column positions are looked up by name once before the loop, so the mapping does
                // not depend on the column order that SELECT * returns.
                val _columnIndexOfBankAccountNumber =
                    getColumnIndex(stmt, "bankAccountNumber")
                val _columnIndexOfBankAccountId =
                    getColumnIndex(stmt, "bankAccountId")
                val _columnIndexOfBankId =
                    getColumnIndex(stmt, "bankId")
                val _columnIndexOfBankAccountName =
                    getColumnIndex(stmt, "bankAccountName")
                val _columnIndexOfIban =
                    getColumnIndex(stmt, "iban")
                val _columnIndexOfPrimary =
                    getColumnIndex(stmt, "primary")
                val _columnIndexOfVerified =
                    getColumnIndex(stmt, "verified")
                val _columnIndexOfOrderIndex =
                    getColumnIndex(stmt, "orderIndex")
                val _columnIndexOfVerificationStatus =
                    getColumnIndex(stmt, "verificationStatus")
                val _result = ArrayList<BankAccountModel>()
                // step returns true for each row and false after the last one, so an empty table
                // gives an empty list.
                while (stmt.step()) {
                    val
                        // Account number and both ids are read without an isNull check, unlike the
                        // name, iban and verification status below.
                        _tmpBankAccountNumber = stmt.getText(_columnIndexOfBankAccountNumber)
                    val
                        _tmpBankAccountId = stmt.getLong(_columnIndexOfBankAccountId)
                    val
                        _tmpBankId = stmt.getLong(_columnIndexOfBankId)
                    val
                        _tmpBankAccountName: String?
                    if (stmt.isNull(_columnIndexOfBankAccountName)) {
                        _tmpBankAccountName = null
                    } else {
                        _tmpBankAccountName = stmt.getText(_columnIndexOfBankAccountName)
                    }
                    val
                        _tmpIban: String?
                    if (stmt.isNull(_columnIndexOfIban)) {
                        _tmpIban = null
                    } else {
                        _tmpIban = stmt.getText(_columnIndexOfIban)
                    }
                    val
                        // Booleans are stored as integers: 1 maps to true and 0 to false, and any
                        // other non-zero value also maps to true.
                        _tmpPrimary = stmt.getLong(_columnIndexOfPrimary).toInt() != 0
                    val
                        _tmpVerified = stmt.getLong(_columnIndexOfVerified).toInt() != 0
                    val
                        // orderIndex is read as a Long and narrowed to Int for the model.
                        _tmpOrderIndex = stmt.getLong(_columnIndexOfOrderIndex).toInt()
                    val
                        _tmpVerificationStatus: String?
                    if (stmt.isNull(_columnIndexOfVerificationStatus)) {
                        _tmpVerificationStatus = null
                    } else {
                        _tmpVerificationStatus =
                            stmt.getText(_columnIndexOfVerificationStatus)
                    }
                    _result.add(
                        BankAccountModel(
                            _tmpBankAccountNumber,
                            _tmpBankAccountId,
                            _tmpBankId,
                            _tmpBankAccountName,
                            _tmpIban,
                            _tmpPrimary,
                            _tmpVerified,
                            _tmpOrderIndex,
                            _tmpVerificationStatus
                        )
                    )
                }
                // The list is the value of the try block; the finally block still closes the
                // statement before it is returned.
                _result
            } finally {
                stmt.close()
            }
        }
        13 -> {
            // Runs the same query with the same row mapping as kind 12 and builds a new list on
            // each call.
            val _connection = p1 as SQLiteConnection
            val stmt =
                _connection.prepare("SELECT * FROM bank_account ORDER BY orderIndex")
            try {
                val _columnIndexOfBankAccountNumber =
                    getColumnIndex(stmt, "bankAccountNumber")
                val _columnIndexOfBankAccountId =
                    getColumnIndex(stmt, "bankAccountId")
                val _columnIndexOfBankId =
                    getColumnIndex(stmt, "bankId")
                val _columnIndexOfBankAccountName =
                    getColumnIndex(stmt, "bankAccountName")
                val _columnIndexOfIban =
                    getColumnIndex(stmt, "iban")
                val _columnIndexOfPrimary =
                    getColumnIndex(stmt, "primary")
                val _columnIndexOfVerified =
                    getColumnIndex(stmt, "verified")
                val _columnIndexOfOrderIndex =
                    getColumnIndex(stmt, "orderIndex")
                val _columnIndexOfVerificationStatus =
                    getColumnIndex(stmt, "verificationStatus")
                val _result = ArrayList<BankAccountModel>()
                while (stmt.step()) {
                    val
                        _tmpBankAccountNumber = stmt.getText(_columnIndexOfBankAccountNumber)
                    val
                        _tmpBankAccountId = stmt.getLong(_columnIndexOfBankAccountId)
                    val
                        _tmpBankId = stmt.getLong(_columnIndexOfBankId)
                    val
                        _tmpBankAccountName: String?
                    if (stmt.isNull(_columnIndexOfBankAccountName)) {
                        _tmpBankAccountName = null
                    } else {
                        _tmpBankAccountName = stmt.getText(_columnIndexOfBankAccountName)
                    }
                    val
                        _tmpIban: String?
                    if (stmt.isNull(_columnIndexOfIban)) {
                        _tmpIban = null
                    } else {
                        _tmpIban = stmt.getText(_columnIndexOfIban)
                    }
                    val
                        _tmpPrimary = stmt.getLong(_columnIndexOfPrimary).toInt() != 0
                    val
                        _tmpVerified = stmt.getLong(_columnIndexOfVerified).toInt() != 0
                    val
                        _tmpOrderIndex = stmt.getLong(_columnIndexOfOrderIndex).toInt()
                    val
                        _tmpVerificationStatus: String?
                    if (stmt.isNull(_columnIndexOfVerificationStatus)) {
                        _tmpVerificationStatus = null
                    } else {
                        _tmpVerificationStatus =
                            stmt.getText(_columnIndexOfVerificationStatus)
                    }
                    _result.add(
                        BankAccountModel(
                            _tmpBankAccountNumber,
                            _tmpBankAccountId,
                            _tmpBankId,
                            _tmpBankAccountName,
                            _tmpIban,
                            _tmpPrimary,
                            _tmpVerified,
                            _tmpOrderIndex,
                            _tmpVerificationStatus
                        )
                    )
                }
                _result
            } finally {
                stmt.close()
            }
        }
        14 -> {
            val _connection = p1 as SQLiteConnection
            // Removes every casino_games row.
            val stmt = _connection.prepare("DELETE FROM casino_games")
            try {
                stmt.step()
            } finally {
                stmt.close()
            }
            Unit
        }
        15 -> {
            val _connection = p1 as SQLiteConnection
            // Keeps all casino_games rows and sets isIncludedInPromotion to 0 on each of them.
            val stmt =
                _connection.prepare("UPDATE casino_games SET isIncludedInPromotion = 0")
            try {
                stmt.step()
            } finally {
                stmt.close()
            }
            Unit
        }
        16 -> {
            val _connection = p1 as SQLiteConnection
            val stmt =
                _connection.prepare("DELETE FROM casino_navigation")
            try {
                stmt.step()
            } finally {
                stmt.close()
            }
            Unit
        }
        17 -> {
            val _connection = p1 as SQLiteConnection
            // There is no ORDER BY, so rows come back in whatever order SQLite returns them.
            val stmt =
                _connection.prepare("SELECT * FROM casino_navigation")
            try {
                val _columnIndexOfCasinoPageId =
                    getColumnIndex(stmt, "casinoPageId")
                val _columnIndexOfCasinoNavigationItemType =
                    getColumnIndex(stmt, "casinoNavigationItemType")
                val _columnIndexOfName =
                    getColumnIndex(stmt, "name")
                val _columnIndexOfUrl =
                    getColumnIndex(stmt, "url")
                val _columnIndexOfCasinoGameId =
                    getColumnIndex(stmt, "casinoGameId")
                val _columnIndexOfImage =
                    getColumnIndex(stmt, "image")
                val _columnIndexOfDisplayOrder =
                    getColumnIndex(stmt, "displayOrder")
                // The column is named index, and it is looked up by that name like the others.
                val _columnIndexOfIndex =
                    getColumnIndex(stmt, "index")
                val _columnIndexOfIsSelected =
                    getColumnIndex(stmt, "isSelected")
                val _columnIndexOfInternalUrl =
                    getColumnIndex(stmt, "internalUrl")
                val _result = ArrayList<CasinoPageModel>()
                while (stmt.step()) {
                    // Integer columns are read as Long and narrowed to Int; isSelected maps
                    // non-zero to true.
                    val _tmpCasinoPageId = stmt.getLong(_columnIndexOfCasinoPageId).toInt()
                    val _tmpCasinoNavigationItemType =
                        stmt.getText(_columnIndexOfCasinoNavigationItemType)
                    val _tmpName = stmt.getText(_columnIndexOfName)
                    // Only url and image are tested for NULL. The type, name and internalUrl
                    // columns are read directly as text.
                    val _tmpUrl: String?
                    if (stmt.isNull(_columnIndexOfUrl)) {
                        _tmpUrl = null
                    } else {
                        _tmpUrl = stmt.getText(_columnIndexOfUrl)
                    }
                    val _tmpCasinoGameId = stmt.getLong(_columnIndexOfCasinoGameId).toInt()
                    val _tmpImage: String?
                    if (stmt.isNull(_columnIndexOfImage)) {
                        _tmpImage = null
                    } else {
                        _tmpImage = stmt.getText(_columnIndexOfImage)
                    }
                    val _tmpDisplayOrder = stmt.getLong(_columnIndexOfDisplayOrder).toInt()
                    val _tmpIndex = stmt.getLong(_columnIndexOfIndex).toInt()
                    val _tmpIsSelected = stmt.getLong(_columnIndexOfIsSelected).toInt() != 0
                    val _tmpInternalUrl = stmt.getText(_columnIndexOfInternalUrl)
                    _result.add(
                        CasinoPageModel(
                            _tmpCasinoPageId,
                            _tmpCasinoNavigationItemType,
                            _tmpName,
                            _tmpUrl,
                            _tmpCasinoGameId,
                            _tmpImage,
                            _tmpDisplayOrder,
                            _tmpIndex,
                            _tmpIsSelected,
                            _tmpInternalUrl
                        )
                    )
                }
                _result
            } finally {
                stmt.close()
            }
        }
        18 -> {
            val _connection = p1 as SQLiteConnection
            val stmt =
                _connection.prepare("DELETE  FROM casino_promotion_progress_report")
            try {
                stmt.step()
            } finally {
                stmt.close()
            }
            Unit
        }
        19 -> {
            val _connection = p1 as SQLiteConnection
            val stmt =
                _connection.prepare("UPDATE casino_promotion_progress_report SET promotionStatus = ?, promotionState = ? WHERE promotionStatus = ?")
            try {
                // SQLite parameters are numbered from 1, so indexes 1, 2 and 3 match the three
                // question marks from left to right: the two SET values, then the WHERE value.
                var _argIndex = 1
                stmt.bindText(_argIndex, "INACTIVE")
                _argIndex = 2
                stmt.bindText(_argIndex, "PLAYER_QUIT")
                _argIndex = 3
                stmt.bindText(_argIndex, "ACTIVE")
                stmt.step()
            } finally {
                stmt.close()
            }
            Unit
        }
        20 -> {
            val _connection = p1 as SQLiteConnection
            val stmt =
                _connection.prepare("UPDATE casino_providers SET isSelected = 0")
            try {
                stmt.step()
            } finally {
                stmt.close()
            }
            Unit
        }
        21, 22 -> {
            // Kinds 21 and 22 share this branch and run the same query.
            val _connection = p1 as SQLiteConnection
            val stmt =
                _connection.prepare("SELECT *  from casino_sections where isCasinoSearchContent = 1")
            try {
                val _columnIndexOfSectionId =
                    getColumnIndex(stmt, "sectionId")
                val _columnIndexOfSectionName =
                    getColumnIndex(stmt, "sectionName")
                val _columnIndexOfCasinoPageSectionType =
                    getColumnIndex(stmt, "casinoPageSectionType")
                val _columnIndexOfCasinoPageSectionLayoutType =
                    getColumnIndex(stmt, "casinoPageSectionLayoutType")
                val _columnIndexOfNumberOfGames =
                    getColumnIndex(stmt, "numberOfGames")
                val _columnIndexOfDisplayOrder =
                    getColumnIndex(stmt, "displayOrder")
                val _columnIndexOfPageId =
                    getColumnIndex(stmt, "pageId")
                val _columnIndexOfIsCasinoSearchContent =
                    getColumnIndex(stmt, "isCasinoSearchContent")
                val _result = ArrayList<CasinoSectionModel>()
                while (stmt.step()) {
                    val _item: CasinoSectionModel
                    val _tmpSectionId = stmt.getLong(_columnIndexOfSectionId).toInt()
                    val _tmpSectionName = stmt.getText(_columnIndexOfSectionName)
                    val _tmpCasinoPageSectionType = stmt.getText(
                        _columnIndexOfCasinoPageSectionType
                    )
                    val _tmpCasinoPageSectionLayoutType = stmt.getText(
                        _columnIndexOfCasinoPageSectionLayoutType
                    )
                    val _tmpNumberOfGames = stmt.getLong(_columnIndexOfNumberOfGames).toInt()
                    val _tmpDisplayOrder = stmt.getLong(_columnIndexOfDisplayOrder).toInt()
                    val _tmpPageId = stmt.getLong(_columnIndexOfPageId).toInt()
                    // The flag is mapped to a nullable Boolean: NULL gives null, 0 gives false and
                    // any other value gives true.
                    val _tmpIsCasinoSearchContent: Boolean?
                    val _tmp: Int?
                    if (stmt.isNull(_columnIndexOfIsCasinoSearchContent)) {
                        _tmp = null
                    } else {
                        _tmp = stmt.getLong(_columnIndexOfIsCasinoSearchContent).toInt()
                    }
                    _tmpIsCasinoSearchContent = _tmp?.let { it != 0 }
                    _item = CasinoSectionModel(
                        _tmpSectionId,
                        _tmpSectionName,
                        _tmpCasinoPageSectionType,
                        _tmpCasinoPageSectionLayoutType,
                        _tmpNumberOfGames,
                        _tmpDisplayOrder,
                        _tmpPageId,
                        _tmpIsCasinoSearchContent
                    )
                    _result.add(_item)
                }
                _result
            } finally {
                stmt.close()
            }
        }
        23 -> {
            val _connection = p1 as SQLiteConnection
            // Deletes bet_boost_single_event rows with a marketId above zero and returns what
            // TaggedDelegate.getChangedRowCount reports for the connection. That call is made
            // right after step and before close, so it follows this DELETE.
            val stmt =
                _connection.prepare("DELETE FROM bet_boost_single_event where marketId > 0")
            val _result = try {
                stmt.step()
                TaggedDelegate.getChangedRowCount(_connection)
            } finally {
                stmt.close()
            }
            _result
        }
        24 -> {
            val _connection = p1 as SQLiteConnection
            val stmt =
                _connection.prepare("DELETE FROM event where id = ?")
            val _result = try {
                val _argIndex = 1
                stmt.bindLong(_argIndex, -111L)
                stmt.step()
                TaggedDelegate.getChangedRowCount(_connection)
            } finally {
                stmt.close()
            }
            _result
        }
        25 -> {
            val _connection = p1 as SQLiteConnection
            // Returns the ids of events with type 2 and favorite 1, ordered by sportId. The query
            // selects only id, so column 0 is read by position.
            val _sql = "SELECT id FROM event where type = 2 and favorite = 1 ORDER BY sportId"
            val stmt = _connection.prepare(_sql)
            try {
                val _result = ArrayList<Long>()
                while (stmt.step()) {
                    val _item: Long
                    _item = stmt.getLong(0)
                    _result.add(_item)
                }
                _result
            } finally {
                stmt.close()
            }
        }
        26 -> {
            val _connection = p1 as SQLiteConnection
            val stmt =
                _connection.prepare("DELETE FROM event where type = 1")
            val _result = try {
                stmt.step()
                TaggedDelegate.getChangedRowCount(_connection)
            } finally {
                stmt.close()
            }
            _result
        }
        27 -> {
            val _connection = p1 as SQLiteConnection
            val stmt =
                _connection.prepare("UPDATE event SET orderStandard = -1")
            val _result = try {
                stmt.step()
                TaggedDelegate.getChangedRowCount(_connection)
            } finally {
                stmt.close()
            }
            _result
        }
        28 -> {
            val _connection = p1 as SQLiteConnection
            val stmt =
                _connection.prepare("DELETE FROM game_group ")
            try {
                stmt.step()
            } finally {
                stmt.close()
            }
            Unit
        }

        else -> {
            // Reached for any kind not matched above. It removes every home_casino_category row
            // and returns Unit.
            val _connection = p1 as SQLiteConnection
            val stmt =
                _connection.prepare("DELETE FROM home_casino_category")
            try {
                stmt.step()
            } finally {
                stmt.close()
            }
            Unit
        }

    }

}
