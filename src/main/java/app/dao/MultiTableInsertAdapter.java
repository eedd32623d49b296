/*
 * Binds model objects into SQLite insert statements for one of eighteen tables, with the table
 * fixed by the integer passed to a constructor. Room takes the SQL text from createQuery and then
 * calls bind once per entity. Both methods switch on the same tableIndex, so a given index always
 * pairs one statement with the binder that fills its placeholders in that statement's column
 * order. Each binder casts the entity to its model type and binds values by type: primitives
 * directly, booleans as 1 or 0, absent boxed or optional values as NULL, and nested objects or
 * lists as Gson JSON or TypeConverters2 strings. Indexes 11 and 12 both write the sport table but
 * handle key conflicts differently, and any index outside 0 to 17 falls to the virtual racing
 * results table.
 */
package app.dao;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;


import be.evvaria.meridianbet.core.api.dto.response.GarreLinGameUI;
import be.evvaria.meridianbet.core.api.dto.response.Image;
import be.evvaria.meridianbet.core.room.model.AllowedCitiesModel;
import be.evvaria.meridianbet.core.room.model.AllowedCountriesModel;
import be.evvaria.meridianbet.core.room.model.BraraTroPricesModel;
import be.evvaria.meridianbet.core.room.model.CurrencyModel;
import be.evvaria.meridianbet.core.room.model.DepositAmountRangeModel;
import be.evvaria.meridianbet.core.room.model.InstructionsModel;
import be.evvaria.meridianbet.core.room.model.NotificationModel;
import be.evvaria.meridianbet.core.room.model.OracleDepositAnalyticsModel;
import be.evvaria.meridianbet.core.room.model.OracleTicketAnalyticsModel;
import be.evvaria.meridianbet.core.room.model.PaymentCountModel;
import be.evvaria.meridianbet.core.room.model.PaymentInputParameters;
import be.evvaria.meridianbet.core.room.model.PaymentModel;
import be.evvaria.meridianbet.core.room.model.PromoHeaderRoom;
import be.evvaria.meridianbet.core.room.model.PromoStaticRoom;
import be.evvaria.meridianbet.core.room.model.RegionModel;
import be.evvaria.meridianbet.core.room.model.RegionOutrightModel;
import be.evvaria.meridianbet.core.room.model.RegisterConfigurationModel;
import be.evvaria.meridianbet.core.room.model.RegistrationRowModel;
import be.evvaria.meridianbet.core.room.model.RetailBetshopPaymentInfoModel;
import be.evvaria.meridianbet.core.room.model.SelectionModel;
import be.evvaria.meridianbet.core.room.model.SportModel;
import be.evvaria.meridianbet.core.room.model.TicketBonusModel;
import be.evvaria.meridianbet.core.room.model.TicketFormattedResultsModel;
import be.evvaria.meridianbet.core.room.model.TicketItemModel;
import be.evvaria.meridianbet.core.room.model.TicketModel;
import be.evvaria.meridianbet.core.room.model.TranslationModel;
import be.evvaria.meridianbet.core.room.model.ViolatedConstraintsModel;
import be.evvaria.meridianbet.core.room.model.VirtualEventModel;
import be.evvaria.meridianbet.core.room.model.VirtualGamesModel;
import be.evvaria.meridianbet.core.room.model.GalveBexResultsModel;

import com.google.gson.Gson;

import java.util.Date;
import java.util.HashMap;
import java.util.List;

import converters.TypeConverters2;

/**
 * One instance serves a single table for its whole life, because tableIndex is final and is read
 * by both createQuery and bind. Supporting another table means adding a matching case to both
 * switches with the same number. If the two switches disagree, a statement gets bound with the
 * wrong columns, or with too few or too many values.
 */
public final class MultiTableInsertAdapter extends EntityInsertAdapter {
    // Selects which entity table this adapter binds and inserts into.
    public final int tableIndex;

    /**
     * Stores the selector without a range check. Any int is accepted: 0 to 17 pick a specific
     * table, and every other value, negative ones included, reaches the default branches, which
     * target virtual_racing_results.
     */
    public MultiTableInsertAdapter(int i) {
        super();
        this.tableIndex = i;
    }

    /**
     * Fills the 49 placeholders of the notification statement returned for index 0. Positions are
     * 1-based and follow the column list of that query exactly, so inserting a column means
     * renumbering every later bind here and adding a matching ? to the query.
     */
    private final void bindNotification(SQLiteStatement statement, Object obj) {
        NotificationModel notificationModel = (NotificationModel) obj;
        // Getters that return primitives or always-present text, such as id, headline and body,
        // are bound directly. Only boxed or optional values get a bindNull branch, so a null
        // column is written only where the model can report absence.
        statement.bindText(1, notificationModel.getId());
        // A boxed Integer is widened to long by bindLong. A value of 42 is stored as 42, and a
        // null is stored as SQL NULL rather than 0, so "no promotion" stays distinct from an id of
        // zero.
        Integer casinoPromotionId = notificationModel.getCasinoPromotionId();
        if (casinoPromotionId == null) {
            statement.bindNull(2);
        } else {
            statement.bindLong(2, casinoPromotionId.intValue());
        }
        String bulkId = notificationModel.getBulkId();
        if (bulkId == null) {
            statement.bindNull(3);
        } else {
            statement.bindText(3, bulkId);
        }
        // accountId, the two deadlines and sentTime come from primitive getters and are stored
        // exactly as the model holds them. No time conversion happens here, unlike the Date
        // handling in bindPromoHeader.
        statement.bindLong(4, notificationModel.getAccountId());
        statement.bindLong(5, notificationModel.getAcceptDeadline());
        statement.bindLong(6, notificationModel.getExpireDeadline());
        statement.bindText(7, notificationModel.getHeadline());
        statement.bindText(8, notificationModel.getBody());
        statement.bindLong(9, notificationModel.getSentTime());
        statement.bindDouble(10, notificationModel.getAmount());
        CurrencyModel currency = notificationModel.getCurrency();
        // Unlike bindPayment, which spreads a currency over three cm-prefixed columns, here the
        // whole CurrencyModel is serialised by a new Gson instance into one text column. A null
        // currency skips Gson entirely and binds NULL.
        String currencyJson = currency == null ? null : new Gson().toJson(currency);
        if (currencyJson == null) {
            statement.bindNull(11);
        } else {
            statement.bindText(11, currencyJson);
        }
        // Each scope appears twice: a single id bound from a primitive (12, 14, 16), and a list
        // converted by TypeConverters2.idListToString (13, 15, 17). Whenever the converter returns
        // null, the list column is left NULL.
        statement.bindLong(12, notificationModel.getCompanyId());
        String companyIds = TypeConverters2.idListToString(notificationModel.getCompanyIds());
        if (companyIds == null) {
            statement.bindNull(13);
        } else {
            statement.bindText(13, companyIds);
        }
        statement.bindLong(14, notificationModel.getMarketId());
        String marketIds = TypeConverters2.idListToString(notificationModel.getMarketIds());
        if (marketIds == null) {
            statement.bindNull(15);
        } else {
            statement.bindText(15, marketIds);
        }
        statement.bindLong(16, notificationModel.getBetshopId());
        String betshopIds = TypeConverters2.idListToString(notificationModel.getBetshopIds());
        if (betshopIds == null) {
            statement.bindNull(17);
        } else {
            statement.bindText(17, betshopIds);
        }
        statement.bindLong(18, notificationModel.getScheduledTime());
        // Each From/To range bound is bound on its own. One side can be NULL while the other holds
        // a number, and this method does not check that From is below To.
        Double minPricePerItemFrom = notificationModel.getMinPricePerItemFrom();
        if (minPricePerItemFrom == null) {
            statement.bindNull(19);
        } else {
            statement.bindDouble(19, minPricePerItemFrom.doubleValue());
        }
        Double minPricePerItemTo = notificationModel.getMinPricePerItemTo();
        if (minPricePerItemTo == null) {
            statement.bindNull(20);
        } else {
            statement.bindDouble(20, minPricePerItemTo.doubleValue());
        }
        Integer minNumberOfWinnerItemsFrom = notificationModel.getMinNumberOfWinnerItemsFrom();
        if (minNumberOfWinnerItemsFrom == null) {
            statement.bindNull(21);
        } else {
            statement.bindLong(21, minNumberOfWinnerItemsFrom.intValue());
        }
        Integer minNumberOfWinnerItemsTo = notificationModel.getMinNumberOfWinnerItemsTo();
        if (minNumberOfWinnerItemsTo == null) {
            statement.bindNull(22);
        } else {
            statement.bindLong(22, minNumberOfWinnerItemsTo.intValue());
        }
        Double maxPayoutFrom = notificationModel.getMaxPayoutFrom();
        if (maxPayoutFrom == null) {
            statement.bindNull(23);
        } else {
            statement.bindDouble(23, maxPayoutFrom.doubleValue());
        }
        Double maxPayoutTo = notificationModel.getMaxPayoutTo();
        if (maxPayoutTo == null) {
            statement.bindNull(24);
        } else {
            statement.bindDouble(24, maxPayoutTo.doubleValue());
        }
        Double payinFrom = notificationModel.getPayinFrom();
        if (payinFrom == null) {
            statement.bindNull(25);
        } else {
            statement.bindDouble(25, payinFrom.doubleValue());
        }
        Double payinTo = notificationModel.getPayinTo();
        if (payinTo == null) {
            statement.bindNull(26);
        } else {
            statement.bindDouble(26, payinTo.doubleValue());
        }
        Integer numberOfCombinationsFrom = notificationModel.getNumberOfCombinationsFrom();
        if (numberOfCombinationsFrom == null) {
            statement.bindNull(27);
        } else {
            statement.bindLong(27, numberOfCombinationsFrom.intValue());
        }
        Integer numberOfCombinationsTo = notificationModel.getNumberOfCombinationsTo();
        if (numberOfCombinationsTo == null) {
            statement.bindNull(28);
        } else {
            statement.bindLong(28, numberOfCombinationsTo.intValue());
        }
        // Status is bound as text without a null branch. cancelTime right after it is a primitive
        // long, so it always holds a number.
        statement.bindText(29, notificationModel.getStatus());
        statement.bindLong(30, notificationModel.getCancelTime());
        // Primitive booleans become 1 for true and 0 for false. The same encoding is used for
        // active and hidden below and for every other primitive flag in this class.
        statement.bindLong(31, notificationModel.isPending() ? 1L : 0L);
        statement.bindText(32, notificationModel.getAttachment());
        statement.bindText(33, notificationModel.getDefinitionId());
        statement.bindText(34, notificationModel.getName());
        statement.bindLong(35, notificationModel.getActive() ? 1L : 0L);
        statement.bindLong(36, notificationModel.getHidden() ? 1L : 0L);
        statement.bindText(37, notificationModel.getType());
        Integer missionId = notificationModel.getMissionId();
        if (missionId == null) {
            statement.bindNull(38);
        } else {
            statement.bindLong(38, missionId.intValue());
        }
        String tier = notificationModel.getTier();
        if (tier == null) {
            statement.bindNull(39);
        } else {
            statement.bindText(39, tier);
        }
        Integer points = notificationModel.getPoints();
        if (points == null) {
            statement.bindNull(40);
        } else {
            statement.bindLong(40, points.intValue());
        }
        String missionType = notificationModel.getMissionType();
        if (missionType == null) {
            statement.bindNull(41);
        } else {
            statement.bindText(41, missionType);
        }
        String tierName = notificationModel.getTierName();
        if (tierName == null) {
            statement.bindNull(42);
        } else {
            statement.bindText(42, tierName);
        }
        Boolean isAlreadyShownInPopup = notificationModel.isAlreadyShownInPopup();
        // isAlreadyShownInPopup is a boxed Boolean with three states. True binds 1, false binds 0,
        // and null binds NULL, so "never decided" is kept apart from false in the column.
        Long alreadyShownValue = isAlreadyShownInPopup != null ? Long.valueOf(isAlreadyShownInPopup.booleanValue() ? 1L : 0L) : null;
        if (alreadyShownValue == null) {
            statement.bindNull(43);
        } else {
            statement.bindLong(43, alreadyShownValue.longValue());
        }
        // showingInPopupTime is a Long, so it is bound with longValue and is not narrowed through
        // int like the Integer fields around it.
        Long showingInPopupTime = notificationModel.getShowingInPopupTime();
        if (showingInPopupTime == null) {
            statement.bindNull(44);
        } else {
            statement.bindLong(44, showingInPopupTime.longValue());
        }
        Integer casinoPageId = notificationModel.getCasinoPageId();
        if (casinoPageId == null) {
            statement.bindNull(45);
        } else {
            statement.bindLong(45, casinoPageId.intValue());
        }
        String slugUrl = notificationModel.getSlugUrl();
        if (slugUrl == null) {
            statement.bindNull(46);
        } else {
            statement.bindText(46, slugUrl);
        }
        String missionName = notificationModel.getMissionName();
        if (missionName == null) {
            statement.bindNull(47);
        } else {
            statement.bindText(47, missionName);
        }
        // typeUITab at position 48 has no null branch. garreLinGames after it is the last of the
        // 49 columns.
        statement.bindText(48, notificationModel.getTypeUITab());
        List<GarreLinGameUI> garreLinGames = notificationModel.getGarreLinGames();
        // Free-spin games are serialised as a list through TypeConverters2.toJson. A null list stays
        // NULL; an empty list is still passed to the serialiser.
        String garreLinGamesJson = garreLinGames == null ? null : TypeConverters2.toJson(garreLinGames);
        if (garreLinGamesJson == null) {
            statement.bindNull(49);
        } else {
            statement.bindText(49, garreLinGamesJson);
        }
    }

    /**
     * Fills the 19 placeholders of the selection statement for index 10, in the query's column
     * order.
     */
    private final void bindSelection(SQLiteStatement statement, Object obj) {
        SelectionModel selectionModel = (SelectionModel) obj;
        // The text id at position 1 is separate from the numeric selectionId at position 16. Both
        // are written, and only the latter may be NULL.
        statement.bindText(1, selectionModel.getId());
        statement.bindText(2, selectionModel.getName());
        statement.bindDouble(3, selectionModel.getPrice());
        // inTicket and isFake (position 8) are primitive flags stored as 1 or 0. displayOrder,
        // gameId, eventId and oddsChange between them are primitive numbers and always hold a
        // value.
        statement.bindLong(4, selectionModel.getInTicket() ? 1L : 0L);
        statement.bindLong(5, selectionModel.getDisplayOrder());
        statement.bindLong(6, selectionModel.getGameId());
        statement.bindLong(7, selectionModel.getEventId());
        statement.bindLong(8, selectionModel.isFake() ? 1L : 0L);
        statement.bindLong(9, selectionModel.getOddsChange());
        statement.bindText(10, selectionModel.getState());
        statement.bindText(11, selectionModel.getEventState());
        String gameName = selectionModel.getGameName();
        if (gameName == null) {
            statement.bindNull(12);
        } else {
            statement.bindText(12, gameName);
        }
        // gameTemplateId, selectionId and betRadarMarketId are Longs and bind through longValue.
        // ou and handicap are Doubles. Each binds NULL when the getter returns null.
        Long gameTemplateId = selectionModel.getGameTemplateId();
        if (gameTemplateId == null) {
            statement.bindNull(13);
        } else {
            statement.bindLong(13, gameTemplateId.longValue());
        }
        Double ou = selectionModel.getOu();
        if (ou == null) {
            statement.bindNull(14);
        } else {
            statement.bindDouble(14, ou.doubleValue());
        }
        Double handicap = selectionModel.getHandicap();
        if (handicap == null) {
            statement.bindNull(15);
        } else {
            statement.bindDouble(15, handicap.doubleValue());
        }
        Long selectionId = selectionModel.getSelectionId();
        if (selectionId == null) {
            statement.bindNull(16);
        } else {
            statement.bindLong(16, selectionId.longValue());
        }
        Long betRadarMarketId = selectionModel.getBetRadarMarketId();
        if (betRadarMarketId == null) {
            statement.bindNull(17);
        } else {
            statement.bindLong(17, betRadarMarketId.longValue());
        }
        // The BetRadar specifier and outcome id are optional text and close out the 19
        // placeholders.
        String betRadarSpecifier = selectionModel.getBetRadarSpecifier();
        if (betRadarSpecifier == null) {
            statement.bindNull(18);
        } else {
            statement.bindText(18, betRadarSpecifier);
        }
        String betRadarOutcomeId = selectionModel.getBetRadarOutcomeId();
        if (betRadarOutcomeId == null) {
            statement.bindNull(19);
        } else {
            statement.bindText(19, betRadarOutcomeId);
        }
    }

    /**
     * Shared by indexes 11 and 12. Both of their queries list the same eleven sport columns in the
     * same order, so one binder fits both, and only the conflict clause chosen in createQuery
     * differs.
     */
    private final void bindSport(SQLiteStatement statement, Object obj) {
        SportModel sportModel = (SportModel) obj;
        statement.bindLong(1, sportModel.getId());
        statement.bindText(2, sportModel.getName());
        statement.bindLong(3, sportModel.getEventCount());
        statement.bindLong(4, sportModel.getLiveOrderIndex());
        statement.bindLong(5, sportModel.getStandardOrderIndex());
        // Five primitive flags in positions 6 to 10 are each stored as 1 or 0. totalEventCount
        // follows as a plain long, separate from eventCount in position 3.
        statement.bindLong(6, sportModel.getShowStandardSport() ? 1L : 0L);
        statement.bindLong(7, sportModel.getStandardActive() ? 1L : 0L);
        statement.bindLong(8, sportModel.getLiveActive() ? 1L : 0L);
        statement.bindLong(9, sportModel.getOnlyOutrightLive() ? 1L : 0L);
        statement.bindLong(10, sportModel.getOnlyOutrightStandard() ? 1L : 0L);
        statement.bindLong(11, sportModel.getTotalEventCount());
    }

    /**
     * Fills the 49 placeholders of the ticket statement for index 13. Optional amounts bind NULL,
     * computed limits are primitives, and UI state flags are stored as 1 or 0.
     */
    private final void bindTicket(SQLiteStatement statement, Object obj) {
        TicketModel ticketModel = (TicketModel) obj;
        statement.bindText(1, ticketModel.getId());
        statement.bindLong(2, ticketModel.getForcedMode());
        // betwin, bonusAmount, bonusTotal and happyHourBonusAmount are boxed Doubles. A missing
        // value is stored as NULL, not 0.0, so "not computed" and a zero amount stay
        // distinguishable.
        Double betwin = ticketModel.getBetwin();
        if (betwin == null) {
            statement.bindNull(3);
        } else {
            statement.bindDouble(3, betwin.doubleValue());
        }
        Double bonusAmount = ticketModel.getBonusAmount();
        if (bonusAmount == null) {
            statement.bindNull(4);
        } else {
            statement.bindDouble(4, bonusAmount.doubleValue());
        }
        Double bonusTotal = ticketModel.getBonusTotal();
        if (bonusTotal == null) {
            statement.bindNull(5);
        } else {
            statement.bindDouble(5, bonusTotal.doubleValue());
        }
        Double happyHourBonusAmount = ticketModel.getHappyHourBonusAmount();
        if (happyHourBonusAmount == null) {
            statement.bindNull(6);
        } else {
            statement.bindDouble(6, happyHourBonusAmount.doubleValue());
        }
        List<TicketBonusModel> bonuses = ticketModel.getBonuses();
        // Bonuses are stored as a JSON list via TypeConverters2.toJson. A null list becomes SQL NULL.
        String bonusesJson = bonuses == null ? null : TypeConverters2.toJson(bonuses);
        if (bonusesJson == null) {
            statement.bindNull(7);
        } else {
            statement.bindText(7, bonusesJson);
        }
        // Positions 8 through 18 come from primitive getters and always receive a number. For
        // example, numberOfCombinations at 17 is a long and the rest are doubles. Only payinTax at
        // 19 can be NULL in that stretch.
        statement.bindDouble(8, ticketModel.getMaximumBetwin());
        statement.bindDouble(9, ticketModel.getMaximumBetwinTax());
        statement.bindDouble(10, ticketModel.getMaximumPrice());
        statement.bindDouble(11, ticketModel.getMinimumBetWinWithBonuses());
        statement.bindDouble(12, ticketModel.getMaximumPotentialPayout());
        statement.bindDouble(13, ticketModel.getMinimumPotentialPayout());
        statement.bindDouble(14, ticketModel.getMinimumBetwin());
        statement.bindDouble(15, ticketModel.getMinimumBetwinTax());
        statement.bindDouble(16, ticketModel.getMinimumPrice());
        statement.bindLong(17, ticketModel.getNumberOfCombinations());
        statement.bindDouble(18, ticketModel.getPayin());
        Double payinTax = ticketModel.getPayinTax();
        if (payinTax == null) {
            statement.bindNull(19);
        } else {
            statement.bindDouble(19, payinTax.doubleValue());
        }
        statement.bindDouble(20, ticketModel.getPayout());
        statement.bindDouble(21, ticketModel.getStake());
        // isCurrent, isTemporary and isScanned are primitive flags stored as 1 or 0. minimumWins,
        // maximumWins and timestamp that follow are plain longs.
        statement.bindLong(22, ticketModel.isCurrent() ? 1L : 0L);
        statement.bindLong(23, ticketModel.isTemporary() ? 1L : 0L);
        statement.bindLong(24, ticketModel.isScanned() ? 1L : 0L);
        statement.bindLong(25, ticketModel.getMinimumWins());
        statement.bindLong(26, ticketModel.getMaximumWins());
        statement.bindLong(27, ticketModel.getTimestamp());
        statement.bindText(28, ticketModel.getStatus());
        statement.bindText(29, ticketModel.getSubStatus());
        statement.bindLong(30, ticketModel.isReport() ? 1L : 0L);
        statement.bindText(31, ticketModel.getTicketType());
        // temporaryTicketCode and cashOutAmount are the optional values among positions 31 to 34.
        // ticketType and numberOfCombinationsForSystem around them are always bound.
        String temporaryTicketCode = ticketModel.getTemporaryTicketCode();
        if (temporaryTicketCode == null) {
            statement.bindNull(32);
        } else {
            statement.bindText(32, temporaryTicketCode);
        }
        Double cashOutAmount = ticketModel.getCashOutAmount();
        if (cashOutAmount == null) {
            statement.bindNull(33);
        } else {
            statement.bindDouble(33, cashOutAmount.doubleValue());
        }
        statement.bindLong(34, ticketModel.getNumberOfCombinationsForSystem());
        statement.bindLong(35, ticketModel.isBonusAccountChoose() ? 1L : 0L);
        statement.bindLong(36, ticketModel.isSportBonusAccountChoose() ? 1L : 0L);
        Double maximumBetwinSetByAlarm = ticketModel.getMaximumBetwinSetByAlarm();
        if (maximumBetwinSetByAlarm == null) {
            statement.bindNull(37);
        } else {
            statement.bindDouble(37, maximumBetwinSetByAlarm.doubleValue());
        }
        ViolatedConstraintsModel violatedConstraints = ticketModel.getViolatedConstraints();
        // violatedConstraints is serialised as one JSON object by a new Gson instance and stored
        // as text. A null model skips Gson and binds NULL.
        String violatedConstraintsJson = violatedConstraints == null ? null : new Gson().toJson(violatedConstraints);
        if (violatedConstraintsJson == null) {
            statement.bindNull(38);
        } else {
            statement.bindText(38, violatedConstraintsJson);
        }
        statement.bindLong(39, ticketModel.getHasChangesInStatus() ? 1L : 0L);
        // The automatic cash-out amount and its max and min limits are independent nullable
        // Doubles. Any subset of the three may be NULL.
        Double automaticCashOutAmount = ticketModel.getAutomaticCashOutAmount();
        if (automaticCashOutAmount == null) {
            statement.bindNull(40);
        } else {
            statement.bindDouble(40, automaticCashOutAmount.doubleValue());
        }
        Double maxAutomaticCashOutAmount = ticketModel.getMaxAutomaticCashOutAmount();
        if (maxAutomaticCashOutAmount == null) {
            statement.bindNull(41);
        } else {
            statement.bindDouble(41, maxAutomaticCashOutAmount.doubleValue());
        }
        Double minAutomaticCashOutAmount = ticketModel.getMinAutomaticCashOutAmount();
        if (minAutomaticCashOutAmount == null) {
            statement.bindNull(42);
        } else {
            statement.bindDouble(42, minAutomaticCashOutAmount.doubleValue());
        }
        // splitTicket and recommendedSplitTicketNumber are primitives, but chosenSplitTicketNumber
        // is a boxed Integer. A ticket can therefore carry a recommendation while the chosen value
        // stays NULL.
        statement.bindLong(43, ticketModel.getSplitTicket() ? 1L : 0L);
        statement.bindLong(44, ticketModel.getRecommendedSplitTicketNumber());
        Integer chosenSplitTicketNumber = ticketModel.getChosenSplitTicketNumber();
        if (chosenSplitTicketNumber == null) {
            statement.bindNull(45);
        } else {
            statement.bindLong(45, chosenSplitTicketNumber.intValue());
        }
        // The last four positions, 46 to 49, are primitive flags stored as 1 or 0, ending the 49
        // placeholders of the ticket query.
        statement.bindLong(46, ticketModel.getForceUpdatePayin() ? 1L : 0L);
        statement.bindLong(47, ticketModel.isTicketReportExpanded() ? 1L : 0L);
        statement.bindLong(48, ticketModel.isTicketDetailsCollected() ? 1L : 0L);
        statement.bindLong(49, ticketModel.getScrollToItem() ? 1L : 0L);
    }

    /**
     * Fills the 60 placeholders of the ticket_item statement for index 14. This is the widest row
     * in the class, so any column change has to keep this list and the query's column list aligned
     * one for one.
     */
    private final void bindTicketItem(SQLiteStatement statement, Object obj) {
        TicketItemModel ticketItemModel = (TicketItemModel) obj;
        statement.bindText(1, ticketItemModel.getId());
        statement.bindLong(2, ticketItemModel.getBunker() ? 1L : 0L);
        statement.bindLong(3, ticketItemModel.getRestBunkerFromSystem() ? 1L : 0L);
        statement.bindLong(4, ticketItemModel.getBunkerForStatus() ? 1L : 0L);
        // ticketId is bound as text, the same type bindTicket uses for the ticket id at its
        // position 1.
        statement.bindText(5, ticketItemModel.getTicketId());
        statement.bindText(6, ticketItemModel.getItemType());
        statement.bindLong(7, ticketItemModel.getMaximumWins());
        statement.bindLong(8, ticketItemModel.getMinimumWins());
        statement.bindDouble(9, ticketItemModel.getPayin());
        // This value goes to the column named group. The query quotes it with backticks because
        // GROUP is an SQL keyword, and renaming the column would need that quoting kept.
        statement.bindLong(10, ticketItemModel.getGroup());
        statement.bindLong(11, ticketItemModel.getOrderInGroup());
        statement.bindText(12, ticketItemModel.getGroupName());
        statement.bindText(13, ticketItemModel.getSelectionId());
        // away, drawId, handicap, handicapTrend, regionName and the other optional fields bind
        // NULL when absent. home at 23 and eventCode at 16 have no null branch.
        String away = ticketItemModel.getAway();
        if (away == null) {
            statement.bindNull(14);
        } else {
            statement.bindText(14, away);
        }
        String drawId = ticketItemModel.getDrawId();
        if (drawId == null) {
            statement.bindNull(15);
        } else {
            statement.bindText(15, drawId);
        }
        statement.bindText(16, ticketItemModel.getEventCode());
        statement.bindLong(17, ticketItemModel.getEventId());
        statement.bindLong(18, ticketItemModel.getEventStartTime());
        statement.bindLong(19, ticketItemModel.getEventTemplateId());
        statement.bindLong(20, ticketItemModel.getGameTemplateId());
        Double handicap = ticketItemModel.getHandicap();
        if (handicap == null) {
            statement.bindNull(21);
        } else {
            statement.bindDouble(21, handicap.doubleValue());
        }
        String handicapTrend = ticketItemModel.getHandicapTrend();
        if (handicapTrend == null) {
            statement.bindNull(22);
        } else {
            statement.bindText(22, handicapTrend);
        }
        statement.bindText(23, ticketItemModel.getHome());
        statement.bindLong(24, ticketItemModel.getLeagueId());
        statement.bindText(25, ticketItemModel.getLeagueName());
        statement.bindLong(26, ticketItemModel.getRegionId());
        String regionName = ticketItemModel.getRegionName();
        if (regionName == null) {
            statement.bindNull(27);
        } else {
            statement.bindText(27, regionName);
        }
        statement.bindLong(28, ticketItemModel.getManuallyResulted() ? 1L : 0L);
        statement.bindLong(29, ticketItemModel.getMarketId());
        statement.bindText(30, ticketItemModel.getMarketName());
        statement.bindLong(31, ticketItemModel.getMultiplier() ? 1L : 0L);
        statement.bindText(32, ticketItemModel.getName());
        Double overUnder = ticketItemModel.getOverUnder();
        if (overUnder == null) {
            statement.bindNull(33);
        } else {
            statement.bindDouble(33, overUnder.doubleValue());
        }
        String overUnderTrend = ticketItemModel.getOverUnderTrend();
        if (overUnderTrend == null) {
            statement.bindNull(34);
        } else {
            statement.bindText(34, overUnderTrend);
        }
        statement.bindDouble(35, ticketItemModel.getPrice());
        String priceTrend = ticketItemModel.getPriceTrend();
        if (priceTrend == null) {
            statement.bindNull(36);
        } else {
            statement.bindText(36, priceTrend);
        }
        // Lists go through TypeConverters2.listToString. Whenever the converter gives back null,
        // the column is NULL. The same pattern applies to listStatusesCustomBet at 52 and
        // listStatusesBraraTro at 57.
        String selectedValues = TypeConverters2.listToString(ticketItemModel.getSelectedValues());
        if (selectedValues == null) {
            statement.bindNull(37);
        } else {
            statement.bindText(37, selectedValues);
        }
        statement.bindLong(38, ticketItemModel.getSportId());
        String sportName = ticketItemModel.getSportName();
        if (sportName == null) {
            statement.bindNull(39);
        } else {
            statement.bindText(39, sportName);
        }
        statement.bindText(40, ticketItemModel.getStatus());
        statement.bindText(41, ticketItemModel.getSubmodule());
        statement.bindLong(42, ticketItemModel.getAntepost() ? 1L : 0L);
        statement.bindText(43, ticketItemModel.getEventType());
        TicketFormattedResultsModel formattedResult = ticketItemModel.getFormattedResult();
        // formattedResult is serialised as a single JSON object by a new Gson instance. A null
        // result skips Gson and binds NULL.
        String formattedResultJson = formattedResult == null ? null : new Gson().toJson(formattedResult);
        if (formattedResultJson == null) {
            statement.bindNull(44);
        } else {
            statement.bindText(44, formattedResultJson);
        }
        String matchTime = ticketItemModel.getMatchTime();
        if (matchTime == null) {
            statement.bindNull(45);
        } else {
            statement.bindText(45, matchTime);
        }
        String screenTime = ticketItemModel.getScreenTime();
        if (screenTime == null) {
            statement.bindNull(46);
        } else {
            statement.bindText(46, screenTime);
        }
        String periodDescription = ticketItemModel.getPeriodDescription();
        if (periodDescription == null) {
            statement.bindNull(47);
        } else {
            statement.bindText(47, periodDescription);
        }
        statement.bindLong(48, ticketItemModel.getEmptyBet() ? 1L : 0L);
        statement.bindLong(49, ticketItemModel.getLive() ? 1L : 0L);
        statement.bindLong(50, ticketItemModel.getResultedByCashout() ? 1L : 0L);
        // customBetGroup is a boxed Integer and may be NULL. It is followed by the converted
        // status list for the custom bet.
        Integer customBetGroup = ticketItemModel.getCustomBetGroup();
        if (customBetGroup == null) {
            statement.bindNull(51);
        } else {
            statement.bindLong(51, customBetGroup.intValue());
        }
        String listStatusesCustomBet = TypeConverters2.listToString(ticketItemModel.getListStatusesCustomBet());
        if (listStatusesCustomBet == null) {
            statement.bindNull(52);
        } else {
            statement.bindText(52, listStatusesCustomBet);
        }
        Boolean braraTro = ticketItemModel.getBraraTro();
        // braraTro is a three-state Boolean: null becomes NULL, true becomes 1, false becomes 0.
        Long braraTroValue = braraTro == null ? null : Long.valueOf(braraTro.booleanValue() ? 1L : 0L);
        if (braraTroValue == null) {
            statement.bindNull(53);
        } else {
            statement.bindLong(53, braraTroValue.longValue());
        }
        // braraTroGroup is nullable like customBetGroup. braraTroPrices after it is stored as a
        // Gson JSON object, or as NULL when absent.
        Integer braraTroGroup = ticketItemModel.getBraraTroGroup();
        if (braraTroGroup == null) {
            statement.bindNull(54);
        } else {
            statement.bindLong(54, braraTroGroup.intValue());
        }
        BraraTroPricesModel braraTroPrices = ticketItemModel.getBraraTroPrices();
        String braraTroPricesJson = braraTroPrices == null ? null : new Gson().toJson(braraTroPrices);
        if (braraTroPricesJson == null) {
            statement.bindNull(55);
        } else {
            statement.bindText(55, braraTroPricesJson);
        }
        String braraTroStatus = ticketItemModel.getBraraTroStatus();
        if (braraTroStatus == null) {
            statement.bindNull(56);
        } else {
            statement.bindText(56, braraTroStatus);
        }
        String listStatusesBraraTro = TypeConverters2.listToString(ticketItemModel.getListStatusesBraraTro());
        if (listStatusesBraraTro == null) {
            statement.bindNull(57);
        } else {
            statement.bindText(57, listStatusesBraraTro);
        }
        // The final three positions, 58 to 60, are primitive flags stored as 1 or 0, ending the 60
        // placeholders.
        statement.bindLong(58, ticketItemModel.getDummy() ? 1L : 0L);
        statement.bindLong(59, ticketItemModel.getTriggersNativeRegionAlarm() ? 1L : 0L);
        statement.bindLong(60, ticketItemModel.getEarlyPayoutSelection() ? 1L : 0L);
    }

    /**
     * Two text columns for index 15. The first goes to the column named key, which the query
     * quotes with backticks because KEY can clash with SQL syntax.
     */
    private final void bindTranslation(SQLiteStatement statement, Object obj) {
        TranslationModel translationModel = (TranslationModel) obj;
        statement.bindText(1, translationModel.getKey());
        statement.bindText(2, translationModel.getTranslation());
    }

    /**
     * Six columns for index 16, all from getters bound without a null branch. id and startTime are
     * longs, and code, drawId, state and subtype are text.
     */
    private final void bindVirtualEvent(SQLiteStatement statement, Object obj) {
        VirtualEventModel virtualEventModel = (VirtualEventModel) obj;
        statement.bindLong(1, virtualEventModel.getId());
        statement.bindText(2, virtualEventModel.getCode());
        statement.bindText(3, virtualEventModel.getDrawId());
        statement.bindText(4, virtualEventModel.getState());
        statement.bindText(5, virtualEventModel.getSubtype());
        statement.bindLong(6, virtualEventModel.getStartTime());
    }

    /**
     * Reached through the default branch of bind, so it is used for every index outside 0 to 17.
     * It pairs with the virtual_racing_results query in createQuery's default branch.
     */
    private final void bindGalveBexResults(SQLiteStatement statement, Object obj) {
        GalveBexResultsModel galveBexResultsModel = (GalveBexResultsModel) obj;
        statement.bindLong(1, galveBexResultsModel.getEventId());
        statement.bindText(2, galveBexResultsModel.getDrawId());
        statement.bindText(3, galveBexResultsModel.getOfferSubtype());
        // raceOrder is the only optional column here. It is converted by
        // TypeConverters2.listToString and becomes NULL when the converter returns null.
        String raceOrder = TypeConverters2.listToString(galveBexResultsModel.getRaceOrder());
        if (raceOrder == null) {
            statement.bindNull(4);
        } else {
            statement.bindText(4, raceOrder);
        }
        statement.bindLong(5, galveBexResultsModel.getStartTime());
    }

    /**
     * Four columns for index 2. amount is bound as text, not as a number, and is stored in
     * whatever form the model returns. timestamp is a long.
     */
    private final void bindOracleDepositAnalytics(SQLiteStatement statement, Object obj) {
        OracleDepositAnalyticsModel oracleDepositAnalyticsModel = (OracleDepositAnalyticsModel) obj;
        statement.bindText(1, oracleDepositAnalyticsModel.getDepositId());
        statement.bindLong(2, oracleDepositAnalyticsModel.getTimestamp());
        statement.bindText(3, oracleDepositAnalyticsModel.getAmount());
        statement.bindText(4, oracleDepositAnalyticsModel.getProvider());
    }

    /**
     * Fills the 27 placeholders of the payment_methods statement for index 3. The last three
     * positions come from the embedded currency, not from PaymentModel directly.
     */
    private final void bindPayment(SQLiteStatement statement, Object obj) {
        PaymentModel paymentModel = (PaymentModel) obj;
        statement.bindText(1, paymentModel.getId());
        statement.bindText(2, paymentModel.getAccountId());
        statement.bindText(3, paymentModel.getPaymentProviderId());
        statement.bindText(4, paymentModel.getDisplayName());
        statement.bindText(5, paymentModel.getImage());
        statement.bindLong(6, paymentModel.getDeposit() ? 1L : 0L);
        statement.bindLong(7, paymentModel.getWithdrawal() ? 1L : 0L);
        List<PaymentInputParameters> paymentInputDepositParams = paymentModel.getPaymentInputDepositParams();
        // The deposit and withdraw parameter lists go straight to Gson and bindText, with no
        // bindNull branch. These two columns are therefore always written as text, unlike
        // instructions at 12.
        statement.bindText(8, new Gson().toJson(paymentInputDepositParams));
        List<PaymentInputParameters> paymentInputWithdrawParams = paymentModel.getPaymentInputWithdrawParams();
        statement.bindText(9, new Gson().toJson(paymentInputWithdrawParams));
        statement.bindText(10, paymentModel.getPaymentAccountType());
        statement.bindLong(11, paymentModel.getVisible() ? 1L : 0L);
        List<InstructionsModel> instructions = paymentModel.getInstructions();
        // Instructions and betshop infos use TypeConverters2.toJson and become SQL NULL when the list
        // is null.
        String instructionsJson = instructions == null ? null : TypeConverters2.toJson(instructions);
        if (instructionsJson == null) {
            statement.bindNull(12);
        } else {
            statement.bindText(12, instructionsJson);
        }
        List<RetailBetshopPaymentInfoModel> retailBetshopPaymentInfos = paymentModel.getRetailBetshopPaymentInfos();
        String retailBetshopPaymentInfosJson = retailBetshopPaymentInfos == null ? null : TypeConverters2.toJson(retailBetshopPaymentInfos);
        if (retailBetshopPaymentInfosJson == null) {
            statement.bindNull(13);
        } else {
            statement.bindText(13, retailBetshopPaymentInfosJson);
        }
        DepositAmountRangeModel depositAmountRange = paymentModel.getDepositAmountRange();
        // Deposit and withdrawal ranges share the DepositAmountRangeModel type but are stored in
        // separate columns, 14 and 15. Each is serialised by its own Gson call or stored as NULL.
        String depositAmountRangeJson = depositAmountRange == null ? null : new Gson().toJson(depositAmountRange);
        if (depositAmountRangeJson == null) {
            statement.bindNull(14);
        } else {
            statement.bindText(14, depositAmountRangeJson);
        }
        DepositAmountRangeModel withdrawalAmountRange = paymentModel.getWithdrawalAmountRange();
        String withdrawalAmountRangeJson = withdrawalAmountRange == null ? null : new Gson().toJson(withdrawalAmountRange);
        if (withdrawalAmountRangeJson == null) {
            statement.bindNull(15);
        } else {
            statement.bindText(15, withdrawalAmountRangeJson);
        }
        // The two allow-decimals flags are primitives stored as 1 or 0. positionIndex is a long
        // and styleCSS is text with no null branch.
        statement.bindLong(16, paymentModel.getAllowDecimalsForDeposit() ? 1L : 0L);
        statement.bindLong(17, paymentModel.getAllowDecimalsForWithdraw() ? 1L : 0L);
        statement.bindLong(18, paymentModel.getPositionIndex());
        statement.bindText(19, paymentModel.getStyleCSS());
        statement.bindLong(20, paymentModel.isFake() ? 1L : 0L);
        String bankTransferType = paymentModel.getBankTransferType();
        if (bankTransferType == null) {
            statement.bindNull(21);
        } else {
            statement.bindText(21, bankTransferType);
        }
        Boolean allowAmountlessPayments = paymentModel.getAllowAmountlessPayments();
        // allowAmountlessPayments is a three-state Boolean: true binds 1, false binds 0, and null
        // binds NULL.
        Long allowAmountlessValue = allowAmountlessPayments == null ? null : Long.valueOf(allowAmountlessPayments.booleanValue() ? 1L : 0L);
        if (allowAmountlessValue == null) {
            statement.bindNull(22);
        } else {
            statement.bindLong(22, allowAmountlessValue.longValue());
        }
        statement.bindText(23, paymentModel.getPaymentBehaviourType());
        HashMap<String, Object> paymentClientParameters = paymentModel.getPaymentClientParameters();
        // The client parameter map is serialised as one JSON object whose keys are the map's
        // string keys. A null map binds NULL.
        String paymentClientParametersJson = paymentClientParameters == null ? null : new Gson().toJson(paymentClientParameters);
        if (paymentClientParametersJson == null) {
            statement.bindNull(24);
        } else {
            statement.bindText(24, paymentClientParametersJson);
        }
        // The currency is spread over three columns named cmnumericCode, cmalphabeticCode and
        // cmrate in the query. Only the rate has a null branch, and the numeric and alphabetic
        // codes are bound directly.
        CurrencyModel currency = paymentModel.getCurrency();
        statement.bindLong(25, currency.getNumericCode());
        statement.bindText(26, currency.getAlphabeticCode());
        Double rate = currency.getRate();
        if (rate == null) {
            statement.bindNull(27);
        } else {
            statement.bindDouble(27, rate.doubleValue());
        }
    }

    /**
     * Two columns for index 4: the text id and a success flag stored as 1 or 0.
     */
    private final void bindPaymentCount(SQLiteStatement statement, Object obj) {
        PaymentCountModel paymentCountModel = (PaymentCountModel) obj;
        statement.bindText(1, paymentCountModel.getId());
        statement.bindLong(2, paymentCountModel.isSuccess() ? 1L : 0L);
    }

    /**
     * Fills the 25 placeholders of promo_header for index 5. The text primaryKey at 1 is a
     * different column from the numeric id at 2, and both are always bound.
     */
    private final void bindPromoHeader(SQLiteStatement statement, Object obj) {
        PromoHeaderRoom promoHeaderRoom = (PromoHeaderRoom) obj;
        statement.bindText(1, promoHeaderRoom.getPrimaryKey());
        statement.bindLong(2, promoHeaderRoom.getId());
        statement.bindText(3, promoHeaderRoom.getRevision());
        Date startDate = promoHeaderRoom.getStartDate();
        // Dates are stored as their getTime value in milliseconds. A Date whose getTime returns
        // 1500 is stored as 1500, and a null Date is stored as NULL. endDate at 5 follows the same
        // rule.
        Long startTime = startDate == null ? null : Long.valueOf(startDate.getTime());
        if (startTime == null) {
            statement.bindNull(4);
        } else {
            statement.bindLong(4, startTime.longValue());
        }
        Date endDate = promoHeaderRoom.getEndDate();
        Long endTime = endDate == null ? null : Long.valueOf(endDate.getTime());
        if (endTime == null) {
            statement.bindNull(5);
        } else {
            statement.bindLong(5, endTime.longValue());
        }
        statement.bindText(6, promoHeaderRoom.getTitle());
        statement.bindText(7, promoHeaderRoom.getSubtitleUp());
        statement.bindText(8, promoHeaderRoom.getSubtitleDown());
        statement.bindText(9, promoHeaderRoom.getImageUrl());
        // matchIds and leagueIds are bound as the text the model already holds, with no list
        // conversion here.
        statement.bindText(10, promoHeaderRoom.getMatchIds());
        statement.bindLong(11, promoHeaderRoom.getRegionId());
        statement.bindLong(12, promoHeaderRoom.getSportId());
        statement.bindText(13, promoHeaderRoom.getSectionId());
        statement.bindText(14, promoHeaderRoom.getLeagueIds());
        statement.bindText(15, promoHeaderRoom.getLinkId());
        statement.bindText(16, promoHeaderRoom.getEventGame());
        statement.bindText(17, promoHeaderRoom.getEventGroup());
        statement.bindText(18, promoHeaderRoom.getLocale());
        // src is a long among otherwise textual routing fields. tableId at 25 is the only optional
        // text in this row.
        statement.bindLong(19, promoHeaderRoom.getSrc());
        statement.bindText(20, promoHeaderRoom.getType());
        statement.bindText(21, promoHeaderRoom.getModuleId());
        statement.bindText(22, promoHeaderRoom.getClientId());
        statement.bindText(23, promoHeaderRoom.getProductId());
        statement.bindText(24, promoHeaderRoom.getProvider());
        String tableId = promoHeaderRoom.getTableId();
        if (tableId == null) {
            statement.bindNull(25);
        } else {
            statement.bindText(25, tableId);
        }
    }

    /**
     * Five columns for index 6, with a text primaryKey beside the numeric id, the same as in
     * promo_header.
     */
    private final void bindPromoStatic(SQLiteStatement statement, Object obj) {
        PromoStaticRoom promoStaticRoom = (PromoStaticRoom) obj;
        statement.bindText(1, promoStaticRoom.getPrimaryKey());
        statement.bindLong(2, promoStaticRoom.getId());
        statement.bindText(3, promoStaticRoom.getName());
        statement.bindText(4, promoStaticRoom.getUrl());
        statement.bindText(5, promoStaticRoom.getLocale());
    }

    /**
     * Seven columns for index 7. The isOutright flag is stored as 1 or 0, and orderNumber and
     * outrightOrder are separate long columns.
     */
    private final void bindRegion(SQLiteStatement statement, Object obj) {
        RegionModel regionModel = (RegionModel) obj;
        statement.bindLong(1, regionModel.getId());
        statement.bindText(2, regionModel.getName());
        statement.bindLong(3, regionModel.getSportId());
        statement.bindText(4, regionModel.getIconName());
        statement.bindLong(5, regionModel.getOrderNumber());
        statement.bindLong(6, regionModel.getOutrightOrder());
        statement.bindLong(7, regionModel.isOutright() ? 1L : 0L);
    }

    /**
     * Five columns for index 8, keyed first by regionId. The column order differs from bindRegion,
     * with iconName last here, so the two binders cannot be swapped.
     */
    private final void bindRegionOutright(SQLiteStatement statement, Object obj) {
        RegionOutrightModel regionOutrightModel = (RegionOutrightModel) obj;
        statement.bindLong(1, regionOutrightModel.getRegionId());
        statement.bindLong(2, regionOutrightModel.getSportId());
        statement.bindText(3, regionOutrightModel.getRegionName());
        statement.bindLong(4, regionOutrightModel.getOrderNumber());
        statement.bindText(5, regionOutrightModel.getIconName());
    }

    /**
     * Fills the 56 placeholders of registration_configuration for index 9. Mostly primitive flags,
     * interleaved with JSON lists, converter strings and optional rule text.
     */
    private final void bindRegisterConfiguration(SQLiteStatement statement, Object obj) {
        RegisterConfigurationModel registerConfigurationModel = (RegisterConfigurationModel) obj;
        statement.bindLong(1, registerConfigurationModel.getId());
        List<RegistrationRowModel> fields = registerConfigurationModel.getFields();
        // fields, allowedCountries, topCountries and allowedCities go straight through Gson and
        // bindText without a null branch, so these columns always receive text.
        statement.bindText(2, new Gson().toJson(fields));
        statement.bindLong(3, registerConfigurationModel.getEnableLogin() ? 1L : 0L);
        statement.bindLong(4, registerConfigurationModel.getEnableRegistration() ? 1L : 0L);
        // Constraint and activation-method lists use TypeConverters2.listToString, and each binds
        // NULL whenever the converter returns null.
        String availableAccountActivationMethod = TypeConverters2.listToString(registerConfigurationModel.getAvailableAccountActivationMethod());
        if (availableAccountActivationMethod == null) {
            statement.bindNull(5);
        } else {
            statement.bindText(5, availableAccountActivationMethod);
        }
        statement.bindLong(6, registerConfigurationModel.getRedirectNonLoggedInUsers() ? 1L : 0L);
        statement.bindText(7, registerConfigurationModel.getNotificationLanguage());
        statement.bindLong(8, registerConfigurationModel.getEnableNoIndexRule() ? 1L : 0L);
        statement.bindLong(9, registerConfigurationModel.getEnableStrongPasswordCheck() ? 1L : 0L);
        statement.bindLong(10, registerConfigurationModel.getEnableSMSLogin() ? 1L : 0L);
        statement.bindLong(11, registerConfigurationModel.getEnableRegistrationBankFields() ? 1L : 0L);
        statement.bindLong(12, registerConfigurationModel.getEnableRegistrationFileUpload() ? 1L : 0L);
        statement.bindLong(13, registerConfigurationModel.getEnableQRCodeLogin() ? 1L : 0L);
        statement.bindLong(14, registerConfigurationModel.getEnableSessionTimer() ? 1L : 0L);
        statement.bindText(15, registerConfigurationModel.getPasswordResetURL());
        statement.bindLong(16, registerConfigurationModel.getCountryRegistrationRequired() ? 1L : 0L);
        List<AllowedCountriesModel> allowedCountries = registerConfigurationModel.getAllowedCountries();
        statement.bindText(17, new Gson().toJson(allowedCountries));
        List<AllowedCountriesModel> topCountries = registerConfigurationModel.getTopCountries();
        statement.bindText(18, new Gson().toJson(topCountries));
        statement.bindLong(19, registerConfigurationModel.getCityRegistrationRequired() ? 1L : 0L);
        statement.bindLong(20, registerConfigurationModel.getFirstNameRegistrationRequired() ? 1L : 0L);
        statement.bindLong(21, registerConfigurationModel.getLastNameRegistrationRequired() ? 1L : 0L);
        statement.bindLong(22, registerConfigurationModel.getUserNameRegistrationRequired() ? 1L : 0L);
        statement.bindLong(23, registerConfigurationModel.getBirthDayRegistrationRequired() ? 1L : 0L);
        statement.bindLong(24, registerConfigurationModel.getEnableNewsletterSMS() ? 1L : 0L);
        statement.bindLong(25, registerConfigurationModel.getEnableNewsletterPush() ? 1L : 0L);
        statement.bindLong(26, registerConfigurationModel.getEnableNewsletterEmail() ? 1L : 0L);
        String emailRegistrationConstraints = TypeConverters2.listToString(registerConfigurationModel.getEmailRegistrationConstraints());
        if (emailRegistrationConstraints == null) {
            statement.bindNull(27);
        } else {
            statement.bindText(27, emailRegistrationConstraints);
        }
        String forbiddenEmailDomains = TypeConverters2.listToString(registerConfigurationModel.getForbiddenEmailDomains());
        if (forbiddenEmailDomains == null) {
            statement.bindNull(28);
        } else {
            statement.bindText(28, forbiddenEmailDomains);
        }
        statement.bindLong(29, registerConfigurationModel.getPrivacyPolicyAndGDPRRequired() ? 1L : 0L);
        // Values from TypeConverters2.objectToString are bound with bindText directly and have no
        // bindNull branch. The same holds for termsAndConditions, pep and the three welcome texts.
        statement.bindText(30, TypeConverters2.objectToString(registerConfigurationModel.getPrivacyPolicyAndGDPR()));
        statement.bindText(31, registerConfigurationModel.getPrivacyPolicyUrl());
        statement.bindLong(32, registerConfigurationModel.getTermsAndConditionsRequired() ? 1L : 0L);
        statement.bindText(33, TypeConverters2.objectToString(registerConfigurationModel.getTermsAndConditions()));
        List<AllowedCitiesModel> allowedCities = registerConfigurationModel.getAllowedCities();
        statement.bindText(34, new Gson().toJson(allowedCities));
        statement.bindText(35, registerConfigurationModel.getTermsAndConditionsURL());
        statement.bindLong(36, registerConfigurationModel.getPepRequired() ? 1L : 0L);
        statement.bindText(37, TypeConverters2.objectToString(registerConfigurationModel.getPep()));
        // legalAge is a primitive and always holds a number. personalNumberRule after it is
        // optional, while personalIdRule at 40 is bound directly.
        statement.bindLong(38, registerConfigurationModel.getLegalAge());
        String personalNumberRule = registerConfigurationModel.getPersonalNumberRule();
        if (personalNumberRule == null) {
            statement.bindNull(39);
        } else {
            statement.bindText(39, personalNumberRule);
        }
        statement.bindText(40, registerConfigurationModel.getPersonalIdRule());
        String personalIdRegistrationConstraints = TypeConverters2.listToString(registerConfigurationModel.getPersonalIdRegistrationConstraints());
        if (personalIdRegistrationConstraints == null) {
            statement.bindNull(41);
        } else {
            statement.bindText(41, personalIdRegistrationConstraints);
        }
        String passportNumberRegistrationConstraints = TypeConverters2.listToString(registerConfigurationModel.getPassportNumberRegistrationConstraints());
        if (passportNumberRegistrationConstraints == null) {
            statement.bindNull(42);
        } else {
            statement.bindText(42, passportNumberRegistrationConstraints);
        }
        String loyaltyCardNumberConstraints = TypeConverters2.listToString(registerConfigurationModel.getLoyaltyCardNumberConstraints());
        if (loyaltyCardNumberConstraints == null) {
            statement.bindNull(43);
        } else {
            statement.bindText(43, loyaltyCardNumberConstraints);
        }
        statement.bindLong(44, registerConfigurationModel.getUserAccountIdAsLoginField() ? 1L : 0L);
        statement.bindLong(45, registerConfigurationModel.getPromoCodeEnabled() ? 1L : 0L);
        String phoneNumberRegistrationConstraints = TypeConverters2.listToString(registerConfigurationModel.getPhoneNumberRegistrationConstraints());
        if (phoneNumberRegistrationConstraints == null) {
            statement.bindNull(46);
        } else {
            statement.bindText(46, phoneNumberRegistrationConstraints);
        }
        statement.bindText(47, TypeConverters2.objectToString(registerConfigurationModel.getRegistrationWelcomeTitle()));
        statement.bindText(48, TypeConverters2.objectToString(registerConfigurationModel.getRegistrationWelcomeMessage()));
        statement.bindText(49, TypeConverters2.objectToString(registerConfigurationModel.getQuickRegistrationWelcomeMessage()));
        statement.bindLong(50, registerConfigurationModel.getTreatDocumentsEqually() ? 1L : 0L);
        // The three document regexes at 51 to 53 are independent optional strings, each NULL when
        // absent.
        String personalIdRegex = registerConfigurationModel.getPersonalIdRegex();
        if (personalIdRegex == null) {
            statement.bindNull(51);
        } else {
            statement.bindText(51, personalIdRegex);
        }
        String passportNumberRegex = registerConfigurationModel.getPassportNumberRegex();
        if (passportNumberRegex == null) {
            statement.bindNull(52);
        } else {
            statement.bindText(52, passportNumberRegex);
        }
        String alienRegistrationCardNumberRegex = registerConfigurationModel.getAlienRegistrationCardNumberRegex();
        if (alienRegistrationCardNumberRegex == null) {
            statement.bindNull(53);
        } else {
            statement.bindText(53, alienRegistrationCardNumberRegex);
        }
        List<CurrencyModel> availableCurrencies = registerConfigurationModel.getAvailableCurrencies();
        // availableCurrencies uses TypeConverters2.toJson, not Gson as the country and city lists
        // do, and binds NULL for a null list.
        String availableCurrenciesJson = availableCurrencies == null ? null : TypeConverters2.toJson(availableCurrencies);
        if (availableCurrenciesJson == null) {
            statement.bindNull(54);
        } else {
            statement.bindText(54, availableCurrenciesJson);
        }
        statement.bindLong(55, registerConfigurationModel.getAutomaticAccountActivation() ? 1L : 0L);
        statement.bindLong(56, registerConfigurationModel.getNumberValidationEnabled() ? 1L : 0L);
    }

    /**
     * Three columns for index 1: a numeric id, the ticket id as text and a long timestamp.
     */
    private final void bindOracleTicketAnalytics(SQLiteStatement statement, Object obj) {
        OracleTicketAnalyticsModel oracleTicketAnalyticsModel = (OracleTicketAnalyticsModel) obj;
        statement.bindLong(1, oracleTicketAnalyticsModel.getId());
        statement.bindText(2, oracleTicketAnalyticsModel.getTicketId());
        statement.bindLong(3, oracleTicketAnalyticsModel.getTimestamp());
    }

    /**
     * Dispatches to the binder that matches the statement createQuery produced for the same
     * tableIndex. The entity must be the model type for that index, or the cast at the top of the
     * chosen binder throws ClassCastException before anything is bound.
     */
    @Override // androidx.room.EntityInsertAdapter
    public final void bind(SQLiteStatement statement, Object entity) {
        switch (this.tableIndex) {
            case 0:
                bindNotification(statement, entity);
                return;
            case 1:
                bindOracleTicketAnalytics(statement, entity);
                return;
            case 2:
                bindOracleDepositAnalytics(statement, entity);
                return;
            case 3:
                bindPayment(statement, entity);
                return;
            case 4:
                bindPaymentCount(statement, entity);
                return;
            case 5:
                bindPromoHeader(statement, entity);
                return;
            case 6:
                bindPromoStatic(statement, entity);
                return;
            case 7:
                bindRegion(statement, entity);
                return;
            case 8:
                bindRegionOutright(statement, entity);
                return;
            case 9:
                bindRegisterConfiguration(statement, entity);
                return;
            case 10:
                bindSelection(statement, entity);
                return;
            case 11:
                bindSport(statement, entity);
                return;
            // Index 12 reuses the sport binder. Only createQuery tells it apart from index 11.
            case 12:
                bindSport(statement, entity);
                return;
            case 13:
                bindTicket(statement, entity);
                return;
            case 14:
                bindTicketItem(statement, entity);
                return;
            case 15:
                bindTranslation(statement, entity);
                return;
            case 16:
                bindVirtualEvent(statement, entity);
                return;
            case 17:
                bindVirtualGame(statement, entity);
                return;
            // Every index not listed above, negatives included, binds a GalveBexResultsModel.
            default:
                bindGalveBexResults(statement, entity);
                return;
        }
    }

    /**
     * Fills the 16 placeholders of virtual_games for index 17. Most fields are optional and bind
     * NULL, except id, images, casinoProviderId, sectionId and casinoPageId.
     */
    private final void bindVirtualGame(SQLiteStatement statement, Object obj) {
        VirtualGamesModel virtualGamesModel = (VirtualGamesModel) obj;
        statement.bindLong(1, virtualGamesModel.getId());
        String name = virtualGamesModel.getName();
        if (name == null) {
            statement.bindNull(2);
        } else {
            statement.bindText(2, name);
        }
        String slugUrl = virtualGamesModel.getSlugUrl();
        if (slugUrl == null) {
            statement.bindNull(3);
        } else {
            statement.bindText(3, slugUrl);
        }
        List<Image> images = virtualGamesModel.getImages();
        // images goes straight through Gson and bindText, so this column is always written as text
        // even though most neighbouring columns are nullable.
        statement.bindText(4, new Gson().toJson(images));
        Boolean favourite = virtualGamesModel.getFavourite();
        // favourite and, further on, funMode are three-state Booleans: true binds 1, false binds
        // 0, and null binds NULL.
        Long favouriteValue = favourite == null ? null : Long.valueOf(favourite.booleanValue() ? 1L : 0L);
        if (favouriteValue == null) {
            statement.bindNull(5);
        } else {
            statement.bindLong(5, favouriteValue.longValue());
        }
        // minBet, maxBet and rtp are boxed Doubles, and lines and displayOrder are boxed Integers.
        // Each binds NULL when absent, so zero stays a real value.
        Double minBet = virtualGamesModel.getMinBet();
        if (minBet == null) {
            statement.bindNull(6);
        } else {
            statement.bindDouble(6, minBet.doubleValue());
        }
        Double maxBet = virtualGamesModel.getMaxBet();
        if (maxBet == null) {
            statement.bindNull(7);
        } else {
            statement.bindDouble(7, maxBet.doubleValue());
        }
        Integer lines = virtualGamesModel.getLines();
        if (lines == null) {
            statement.bindNull(8);
        } else {
            statement.bindLong(8, lines.intValue());
        }
        String casinoProviderName = virtualGamesModel.getCasinoProviderName();
        if (casinoProviderName == null) {
            statement.bindNull(9);
        } else {
            statement.bindText(9, casinoProviderName);
        }
        statement.bindLong(10, virtualGamesModel.getCasinoProviderId());
        Boolean funMode = virtualGamesModel.getFunMode();
        Long funModeValue = funMode != null ? Long.valueOf(funMode.booleanValue() ? 1L : 0L) : null;
        if (funModeValue == null) {
            statement.bindNull(11);
        } else {
            statement.bindLong(11, funModeValue.longValue());
        }
        Integer displayOrder = virtualGamesModel.getDisplayOrder();
        if (displayOrder == null) {
            statement.bindNull(12);
        } else {
            statement.bindLong(12, displayOrder.intValue());
        }
        Double rtp = virtualGamesModel.getRtp();
        if (rtp == null) {
            statement.bindNull(13);
        } else {
            statement.bindDouble(13, rtp.doubleValue());
        }
        String url = virtualGamesModel.getUrl();
        if (url == null) {
            statement.bindNull(14);
        } else {
            statement.bindText(14, url);
        }
        // sectionId and casinoPageId are primitives, so the last two columns always hold numbers.
        statement.bindLong(15, virtualGamesModel.getSectionId());
        statement.bindLong(16, virtualGamesModel.getCasinoPageId());
    }

    /**
     * Returns the SQL that Room prepares for this adapter. The number of ? markers in each string
     * must equal the highest position its binder writes, for example 49 for notification and 60
     * for ticket_item.
     */
    @Override // androidx.room.EntityInsertAdapter
    public final String createQuery() {
        switch (this.tableIndex) {
            case 0:
                // INSERT OR REPLACE means a row whose primary or unique key already exists is
                // deleted and written again with the new values. Every query here uses this clause
                // except index 11.
                return "INSERT OR REPLACE INTO `notification` (`id`,`casinoPromotionId`,`bulkId`,`accountId`,`acceptDeadline`,`expireDeadline`,`headline`,`body`,`sentTime`,`amount`,`currency`,`companyId`,`companyIds`,`marketId`,`marketIds`,`betshopId`,`betshopIds`,`scheduledTime`,`minPricePerItemFrom`,`minPricePerItemTo`,`minNumberOfWinnerItemsFrom`,`minNumberOfWinnerItemsTo`,`maxPayoutFrom`,`maxPayoutTo`,`payinFrom`,`payinTo`,`numberOfCombinationsFrom`,`numberOfCombinationsTo`,`status`,`cancelTime`,`isPending`,`attachment`,`definitionId`,`name`,`active`,`hidden`,`type`,`missionId`,`tier`,`points`,`missionType`,`tierName`,`isAlreadyShownInPopup`,`showingInPopupTime`,`casinoPageId`,`slugUrl`,`missionName`,`typeUITab`,`garreLinGames`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 1:
                return "INSERT OR REPLACE INTO `oracle_ticket_analytics_cache` (`id`,`ticketId`,`timestamp`) VALUES (?,?,?)";
            case 2:
                return "INSERT OR REPLACE INTO `oracle_deposit_analytics_cache` (`depositId`,`timestamp`,`amount`,`provider`) VALUES (?,?,?,?)";
            case 3:
                // The last three columns, cmnumericCode, cmalphabeticCode and cmrate, take the
                // flattened currency values from bindPayment's positions 25 to 27.
                return "INSERT OR REPLACE INTO `payment_methods` (`id`,`accountId`,`paymentProviderId`,`displayName`,`image`,`deposit`,`withdrawal`,`paymentInputDepositParams`,`paymentInputWithdrawParams`,`paymentAccountType`,`visible`,`instructions`,`retailBetshopPaymentInfos`,`depositAmountRange`,`withdrawalAmountRange`,`allowDecimalsForDeposit`,`allowDecimalsForWithdraw`,`positionIndex`,`styleCSS`,`isFake`,`bankTransferType`,`allowAmountlessPayments`,`paymentBehaviourType`,`paymentClientParameters`,`cmnumericCode`,`cmalphabeticCode`,`cmrate`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 4:
                return "INSERT OR REPLACE INTO `payment_count` (`id`,`isSuccess`) VALUES (?,?)";
            case 5:
                return "INSERT OR REPLACE INTO `promo_header` (`primaryKey`,`id`,`revision`,`startDate`,`endDate`,`title`,`subtitleUp`,`subtitleDown`,`imageUrl`,`matchIds`,`regionId`,`sportId`,`sectionId`,`leagueIds`,`linkId`,`eventGame`,`eventGroup`,`locale`,`src`,`type`,`moduleId`,`clientId`,`productId`,`provider`,`tableId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 6:
                return "INSERT OR REPLACE INTO `promo_static` (`primaryKey`,`id`,`name`,`url`,`locale`) VALUES (?,?,?,?,?)";
            case 7:
                return "INSERT OR REPLACE INTO `region` (`id`,`name`,`sportId`,`iconName`,`orderNumber`,`outrightOrder`,`isOutright`) VALUES (?,?,?,?,?,?,?)";
            case 8:
                return "INSERT OR REPLACE INTO `region_outright` (`regionId`,`sportId`,`regionName`,`orderNumber`,`iconName`) VALUES (?,?,?,?,?)";
            case 9:
                return "INSERT OR REPLACE INTO `registration_configuration` (`id`,`fields`,`enableLogin`,`enableRegistration`,`availableAccountActivationMethod`,`redirectNonLoggedInUsers`,`notificationLanguage`,`enableNoIndexRule`,`enableStrongPasswordCheck`,`enableSMSLogin`,`enableRegistrationBankFields`,`enableRegistrationFileUpload`,`enableQRCodeLogin`,`enableSessionTimer`,`passwordResetURL`,`countryRegistrationRequired`,`allowedCountries`,`topCountries`,`cityRegistrationRequired`,`firstNameRegistrationRequired`,`lastNameRegistrationRequired`,`userNameRegistrationRequired`,`birthDayRegistrationRequired`,`enableNewsletterSMS`,`enableNewsletterPush`,`enableNewsletterEmail`,`emailRegistrationConstraints`,`forbiddenEmailDomains`,`privacyPolicyAndGDPRRequired`,`privacyPolicyAndGDPR`,`privacyPolicyUrl`,`termsAndConditionsRequired`,`termsAndConditions`,`allowedCities`,`termsAndConditionsURL`,`pepRequired`,`pep`,`legalAge`,`personalNumberRule`,`personalIdRule`,`personalIdRegistrationConstraints`,`passportNumberRegistrationConstraints`,`loyaltyCardNumberConstraints`,`userAccountIdAsLoginField`,`promoCodeEnabled`,`phoneNumberRegistrationConstraints`,`registrationWelcomeTitle`,`registrationWelcomeMessage`,`quickRegistrationWelcomeMessage`,`treatDocumentsEqually`,`personalIdRegex`,`passportNumberRegex`,`alienRegistrationCardNumberRegex`,`availableCurrencies`,`automaticAccountActivation`,`numberValidationEnabled`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 10:
                return "INSERT OR REPLACE INTO `selection` (`id`,`name`,`price`,`inTicket`,`displayOrder`,`gameId`,`eventId`,`isFake`,`oddsChange`,`state`,`eventState`,`gameName`,`gameTemplateId`,`ou`,`handicap`,`selectionId`,`betRadarMarketId`,`betRadarSpecifier`,`betRadarOutcomeId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            // Index 11 uses INSERT OR IGNORE, so an existing sport with the same key is kept
            // unchanged and the new row is dropped. Index 12 below replaces it instead.
            case 11:
                return "INSERT OR IGNORE INTO `sport` (`id`,`name`,`eventCount`,`liveOrderIndex`,`standardOrderIndex`,`showStandardSport`,`standardActive`,`liveActive`,`onlyOutrightLive`,`onlyOutrightStandard`,`totalEventCount`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            // Same columns and binder as index 11, but an existing sport row is overwritten. The
            // index chosen at construction therefore decides whether stored sport data survives an
            // insert.
            case 12:
                return "INSERT OR REPLACE INTO `sport` (`id`,`name`,`eventCount`,`liveOrderIndex`,`standardOrderIndex`,`showStandardSport`,`standardActive`,`liveActive`,`onlyOutrightLive`,`onlyOutrightStandard`,`totalEventCount`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            case 13:
                return "INSERT OR REPLACE INTO `ticket` (`id`,`forcedMode`,`betwin`,`bonusAmount`,`bonusTotal`,`happyHourBonusAmount`,`bonuses`,`maximumBetwin`,`maximumBetwinTax`,`maximumPrice`,`minimumBetWinWithBonuses`,`maximumPotentialPayout`,`minimumPotentialPayout`,`minimumBetwin`,`minimumBetwinTax`,`minimumPrice`,`numberOfCombinations`,`payin`,`payinTax`,`payout`,`stake`,`isCurrent`,`isTemporary`,`isScanned`,`minimumWins`,`maximumWins`,`timestamp`,`status`,`subStatus`,`isReport`,`ticketType`,`temporaryTicketCode`,`cashOutAmount`,`numberOfCombinationsForSystem`,`isBonusAccountChoose`,`isSportBonusAccountChoose`,`maximumBetwinSetByAlarm`,`violatedConstraints`,`hasChangesInStatus`,`automaticCashOutAmount`,`maxAutomaticCashOutAmount`,`minAutomaticCashOutAmount`,`splitTicket`,`recommendedSplitTicketNumber`,`chosenSplitTicketNumber`,`forceUpdatePayin`,`isTicketReportExpanded`,`isTicketDetailsCollected`,`scrollToItem`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 14:
                // The group column is backtick-quoted like every identifier here, which is what
                // lets a reserved word serve as a column name.
                return "INSERT OR REPLACE INTO `ticket_item` (`id`,`bunker`,`restBunkerFromSystem`,`bunkerForStatus`,`ticketId`,`itemType`,`maximumWins`,`minimumWins`,`payin`,`group`,`orderInGroup`,`groupName`,`selectionId`,`away`,`drawId`,`eventCode`,`eventId`,`eventStartTime`,`eventTemplateId`,`gameTemplateId`,`handicap`,`handicapTrend`,`home`,`leagueId`,`leagueName`,`regionId`,`regionName`,`manuallyResulted`,`marketId`,`marketName`,`multiplier`,`name`,`overUnder`,`overUnderTrend`,`price`,`priceTrend`,`selectedValues`,`sportId`,`sportName`,`status`,`submodule`,`antepost`,`eventType`,`formattedResult`,`matchTime`,`screenTime`,`periodDescription`,`emptyBet`,`live`,`resultedByCashout`,`customBetGroup`,`listStatusesCustomBet`,`braraTro`,`braraTroGroup`,`braraTroPrices`,`braraTroStatus`,`listStatusesBraraTro`,`dummy`,`triggersNativeRegionAlarm`,`earlyPayoutSelection`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 15:
                return "INSERT OR REPLACE INTO `translation` (`key`,`translation`) VALUES (?,?)";
            case 16:
                return "INSERT OR REPLACE INTO `virtual_event` (`id`,`code`,`drawId`,`state`,`subtype`,`startTime`) VALUES (?,?,?,?,?,?)";
            case 17:
                return "INSERT OR REPLACE INTO `virtual_games` (`id`,`name`,`slugUrl`,`images`,`favourite`,`minBet`,`maxBet`,`lines`,`casinoProviderName`,`casinoProviderId`,`funMode`,`displayOrder`,`rtp`,`url`,`sectionId`,`casinoPageId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            // Reached for every index outside 0 to 17, and matches bindGalveBexResults through
            // bind's default branch.
            default:
                return "INSERT OR REPLACE INTO `virtual_racing_results` (`eventId`,`drawId`,`offerSubtype`,`raceOrder`,`startTime`) VALUES (?,?,?,?,?)";
        }
    }

    /**
     * The owner argument is not stored. Only tableIndex is kept, so this constructor produces the
     * same adapter as the one-argument form with the same index.
     */
    public MultiTableInsertAdapter(Object owner, int i) {
        super();
        this.tableIndex = i;
    }
}
