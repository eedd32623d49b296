package app.database;

import androidx.room.RoomOpenDelegate;
import androidx.sqlite.SQLiteConnection;

import be.evvaria.meridianbet.core.room.MeridianDatabase_Impl;

import h9.ColumnInfo;
import h9.TableInfo;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

import jp.ListUtils;

import app.jalvedor.ticket.ViewInflater;

import app.viewmodel2.CodecUtils;

/**
 * Holds the schema validation for a group of database tables, comparing each
 * expected table layout with the one found in the open connection.
 */
public final class DatabaseSchemaDelegate extends RoomOpenDelegate {
    /**
     * The database instance this delegate was created for. It is kept for the open callbacks,
     * which the static validation below does not use.
     */
    public final MeridianDatabase_Impl database;

    /**
     * The database passed in is stored as given. Construction does no validation; that happens
     * only when validateSchema runs.
     */
    public DatabaseSchemaDelegate(MeridianDatabase_Impl database) {
        // Room's open delegate takes the schema version first and then two identity hashes.
        // Changing any table below without changing these values leaves the stored schema and the
        // expected schema out of step.
        super(278, "e6ed50ef5a6cf0ed79ef6c07eec2e0e4", "c453d250a2290efd1033006e20e64241");
        this.database = database;
    }

    /**
     * Checks each table in a fixed order against what the connection reports and stops at the
     * first mismatch. Tables after a failing one are never read, so a failure message names only
     * one table. A result of true means every listed table matched exactly.
     */
    public static ValidationResult validateSchema(SQLiteConnection connection) {
         // Expected columns for virtual_games. A LinkedHashMap keeps insertion order, so the
         // "Expected" text in a failure message lists columns in the order written here.
         LinkedHashMap linkedHashMap=new  LinkedHashMap();
        // The second argument is 1 only on key columns in every table here. A value of 2 appears
        // only as a second key position, so keep these numbers in step with the entity's key
        // order.
        linkedHashMap.put("id",new ColumnInfo("id", 1, 1, "INTEGER", null, true));
        linkedHashMap.put("name",new ColumnInfo("name", 0, 1, "TEXT", null, false));
        linkedHashMap.put("slugUrl",new ColumnInfo("slugUrl", 0, 1, "TEXT", null, false));
        linkedHashMap.put("images",new ColumnInfo("images", 0, 1, "TEXT", null, true));
        linkedHashMap.put("favourite",new ColumnInfo("favourite", 0, 1, "INTEGER", null, false));
        linkedHashMap.put("minBet",new ColumnInfo("minBet", 0, 1, "REAL", null, false));
        linkedHashMap.put("maxBet",new ColumnInfo("maxBet", 0, 1, "REAL", null, false));
        linkedHashMap.put("lines",new ColumnInfo("lines", 0, 1, "INTEGER", null, false));
        linkedHashMap.put("casinoProviderName",new ColumnInfo("casinoProviderName", 0, 1, "TEXT", null, false));
        linkedHashMap.put("casinoProviderId",new ColumnInfo("casinoProviderId", 0, 1, "INTEGER", null, true));
        linkedHashMap.put("funMode",new ColumnInfo("funMode", 0, 1, "INTEGER", null, false));
        linkedHashMap.put("displayOrder",new ColumnInfo("displayOrder", 0, 1, "INTEGER", null, false));
        linkedHashMap.put("rtp",new ColumnInfo("rtp", 0, 1, "REAL", null, false));
        linkedHashMap.put("url",new ColumnInfo("url", 0, 1, "TEXT", null, false));
        // sectionId carries 2 in the second argument, after id with 1, so this table's key spans
        // two columns in that order.
        linkedHashMap.put("sectionId",new ColumnInfo("sectionId", 2, 1, "INTEGER", null, true));
        // The last column goes through this helper instead of a plain put. It also returns the set
        // passed as the third TableInfo argument, so the helper call must stay last in each block
        // or later puts would come after it.
        LinkedHashSet linkedHashSet = ViewInflater.putColumnAndNewSet(linkedHashMap, "casinoPageId", new ColumnInfo("casinoPageId", 0, 1, "INTEGER", null, true));
        // This fourth set starts empty and gets nothing added, so the expected table lists nothing
        // in that slot. Any entry the connection reports there makes the comparison fail.
        LinkedHashSet linkedHashSet2 = new LinkedHashSet();
        TableInfo tableInfo = new TableInfo("virtual_games", linkedHashMap, linkedHashSet, linkedHashSet2);
        // Reads the table as it exists on disk, by the same name used in the expected TableInfo.
        // The two names must match, or the comparison can never succeed.
        TableInfo tableBlockNBO = ListUtils.readTableInfo(connection, "virtual_games");
        // The comparison is whole-table equality. Any difference in a column's type, nullability
        // or key position fails it, as does an extra or missing column.
        if (!tableInfo.equals(tableBlockNBO)) {
            // The message gives the table name with its model class, then both layouts, so a
            // mismatch can be read side by side.
            return new ValidationResult(false, CodecUtils.concatPair("virtual_games(be.evvaria.meridianbet.core.room.model.VirtualGamesModel).\n Expected:\n", tableInfo, "\n Found:\n", tableBlockNBO));
        }
         // analytics_cache has three columns with id as its only key. Every column is marked true
         // in the last argument.
         LinkedHashMap linkedHashMap4=new  LinkedHashMap();
        linkedHashMap4.put("id",new ColumnInfo("id", 1, 1, "INTEGER", null, true));
        linkedHashMap4.put("username",new ColumnInfo("username", 0, 1, "TEXT", null, true));
        LinkedHashSet linkedHashSet3 = ViewInflater.putColumnAndNewSet(linkedHashMap4, "timestamp", new ColumnInfo("timestamp", 0, 1, "INTEGER", null, true));
        LinkedHashSet linkedHashSet8 = new LinkedHashSet();
        TableInfo tableCcsDoc3 = new TableInfo("analytics_cache", linkedHashMap4, linkedHashSet3, linkedHashSet8);
        TableInfo tableWimaxLink = ListUtils.readTableInfo(connection, "analytics_cache");
        if (!tableCcsDoc3.equals(tableWimaxLink)) {
            return new ValidationResult(false, CodecUtils.concatPair("analytics_cache(be.evvaria.meridianbet.core.room.model.AnalyticsModel).\n Expected:\n", tableCcsDoc3, "\n Found:\n", tableWimaxLink));
        }
         // The key of account_navigation_item is a TEXT id, not an INTEGER. Only internalUrl and
         // externalUrl carry false in the last argument.
         LinkedHashMap linkedHashMapB=new  LinkedHashMap();
        linkedHashMapB.put("id",new ColumnInfo("id", 1, 1, "TEXT", null, true));
        linkedHashMapB.put("caption",new ColumnInfo("caption", 0, 1, "TEXT", null, true));
        linkedHashMapB.put("imageSvg",new ColumnInfo("imageSvg", 0, 1, "TEXT", null, true));
        linkedHashMapB.put("imagePdf",new ColumnInfo("imagePdf", 0, 1, "TEXT", null, true));
        linkedHashMapB.put("isTab",new ColumnInfo("isTab", 0, 1, "INTEGER", null, true));
        linkedHashMapB.put("type",new ColumnInfo("type", 0, 1, "TEXT", null, true));
        linkedHashMapB.put("internalUrl",new ColumnInfo("internalUrl", 0, 1, "TEXT", null, false));
        linkedHashMapB.put("externalUrl",new ColumnInfo("externalUrl", 0, 1, "TEXT", null, false));
        linkedHashMapB.put("flags",new ColumnInfo("flags", 0, 1, "TEXT", null, true));
        LinkedHashSet linkedHashSetB = ViewInflater.putColumnAndNewSet(linkedHashMapB, "orderItem", new ColumnInfo("orderItem", 0, 1, "INTEGER", null, true));
        LinkedHashSet linkedHashSetB2 = new LinkedHashSet();
        TableInfo tableCcsDocB2 = new TableInfo("account_navigation_item", linkedHashMapB, linkedHashSetB, linkedHashSetB2);
        TableInfo tableTableInfoB2 = ListUtils.readTableInfo(connection, "account_navigation_item");
        if (!tableCcsDocB2.equals(tableTableInfoB2)) {
            return new ValidationResult(false, CodecUtils.concatPair("account_navigation_item(be.evvaria.meridianbet.core.room.model.AccountNavigationItemModel).\n Expected:\n", tableCcsDocB2, "\n Found:\n", tableTableInfoB2));
        }
         // limit_availability_period is keyed on the TEXT dayOfWeek. The c_ and n_ columns form
         // two parallel groups of the same six fields and must stay identical in type to each
         // other.
         LinkedHashMap linkedHashMapKt2=new  LinkedHashMap();
        linkedHashMapKt2.put("dayOfWeek",new ColumnInfo("dayOfWeek", 1, 1, "TEXT", null, true));
        linkedHashMapKt2.put("orderIndex",new ColumnInfo("orderIndex", 0, 1, "INTEGER", null, true));
        // All c_ and n_ columns carry false in the last argument, unlike the two leading columns.
        linkedHashMapKt2.put("c_repeatsEveryWeek",new ColumnInfo("c_repeatsEveryWeek", 0, 1, "INTEGER", null, false));
        linkedHashMapKt2.put("c_availabilityType",new ColumnInfo("c_availabilityType", 0, 1, "TEXT", null, false));
        linkedHashMapKt2.put("c_activeOnSpecificTimeStartTimeInMinutes",new ColumnInfo("c_activeOnSpecificTimeStartTimeInMinutes", 0, 1, "INTEGER", null, false));
        linkedHashMapKt2.put("c_activeOnSpecificTimeEndTimeInMinutes",new ColumnInfo("c_activeOnSpecificTimeEndTimeInMinutes", 0, 1, "INTEGER", null, false));
        linkedHashMapKt2.put("c_createdTimestamp",new ColumnInfo("c_createdTimestamp", 0, 1, "INTEGER", null, false));
        linkedHashMapKt2.put("c_startTimeUTC",new ColumnInfo("c_startTimeUTC", 0, 1, "INTEGER", null, false));
        linkedHashMapKt2.put("n_repeatsEveryWeek",new ColumnInfo("n_repeatsEveryWeek", 0, 1, "INTEGER", null, false));
        linkedHashMapKt2.put("n_availabilityType",new ColumnInfo("n_availabilityType", 0, 1, "TEXT", null, false));
        linkedHashMapKt2.put("n_activeOnSpecificTimeStartTimeInMinutes",new ColumnInfo("n_activeOnSpecificTimeStartTimeInMinutes", 0, 1, "INTEGER", null, false));
        linkedHashMapKt2.put("n_activeOnSpecificTimeEndTimeInMinutes",new ColumnInfo("n_activeOnSpecificTimeEndTimeInMinutes", 0, 1, "INTEGER", null, false));
        linkedHashMapKt2.put("n_createdTimestamp",new ColumnInfo("n_createdTimestamp", 0, 1, "INTEGER", null, false));
        LinkedHashSet linkedHashSetKt2 = ViewInflater.putColumnAndNewSet(linkedHashMapKt2, "n_startTimeUTC", new ColumnInfo("n_startTimeUTC", 0, 1, "INTEGER", null, false));
        LinkedHashSet linkedHashSetKt22 = new LinkedHashSet();
        TableInfo tableChunk2 = new TableInfo("limit_availability_period", linkedHashMapKt2, linkedHashSetKt2, linkedHashSetKt22);
        TableInfo tableParsedContainer2 = ListUtils.readTableInfo(connection, "limit_availability_period");
        if (!tableChunk2.equals(tableParsedContainer2)) {
            return new ValidationResult(false, CodecUtils.concatPair("limit_availability_period(be.evvaria.meridianbet.core.room.model.LimitAvailabilityPeriodModel).\n Expected:\n", tableChunk2, "\n Found:\n", tableParsedContainer2));
        }
         // casino_bottom_navigation_item is keyed on itemId. It shares several column names with
         // account_navigation_item, but the two are checked separately and may differ.
         LinkedHashMap linkedHashMapElementComment=new  LinkedHashMap();
        linkedHashMapElementComment.put("itemId",new ColumnInfo("itemId", 1, 1, "TEXT", null, true));
        linkedHashMapElementComment.put("caption",new ColumnInfo("caption", 0, 1, "TEXT", null, true));
        linkedHashMapElementComment.put("imageSvg",new ColumnInfo("imageSvg", 0, 1, "TEXT", null, true));
        linkedHashMapElementComment.put("imagePdf",new ColumnInfo("imagePdf", 0, 1, "TEXT", null, true));
        linkedHashMapElementComment.put("isTab",new ColumnInfo("isTab", 0, 1, "INTEGER", null, true));
        linkedHashMapElementComment.put("type",new ColumnInfo("type", 0, 1, "TEXT", null, true));
        linkedHashMapElementComment.put("sportId",new ColumnInfo("sportId", 0, 1, "INTEGER", null, true));
        linkedHashMapElementComment.put("regionId",new ColumnInfo("regionId", 0, 1, "INTEGER", null, true));
        linkedHashMapElementComment.put("regionIconName",new ColumnInfo("regionIconName", 0, 1, "TEXT", null, true));
        linkedHashMapElementComment.put("leagueId",new ColumnInfo("leagueId", 0, 1, "INTEGER", null, true));
        linkedHashMapElementComment.put("categoryId",new ColumnInfo("categoryId", 0, 1, "TEXT", null, true));
        linkedHashMapElementComment.put("categoryOrder",new ColumnInfo("categoryOrder", 0, 1, "INTEGER", null, true));
        linkedHashMapElementComment.put("categoryTitle",new ColumnInfo("categoryTitle", 0, 1, "TEXT", null, true));
        linkedHashMapElementComment.put("categoryDisplay",new ColumnInfo("categoryDisplay", 0, 1, "TEXT", null, true));
        linkedHashMapElementComment.put("itemOrder",new ColumnInfo("itemOrder", 0, 1, "INTEGER", null, true));
        linkedHashMapElementComment.put("isVisible",new ColumnInfo("isVisible", 0, 1, "INTEGER", null, true));
        linkedHashMapElementComment.put("internalUrl",new ColumnInfo("internalUrl", 0, 1, "TEXT", null, false));
        linkedHashMapElementComment.put("externalUrl",new ColumnInfo("externalUrl", 0, 1, "TEXT", null, false));
        linkedHashMapElementComment.put("pageId",new ColumnInfo("pageId", 0, 1, "INTEGER", null, true));
        linkedHashMapElementComment.put("gameId",new ColumnInfo("gameId", 0, 1, "INTEGER", null, false));
        linkedHashMapElementComment.put("casinoPageId",new ColumnInfo("casinoPageId", 0, 1, "INTEGER", null, false));
        // The column named index is matched by name like any other. Its name is compared only as a
        // map key here.
        linkedHashMapElementComment.put("index",new ColumnInfo("index", 0, 1, "INTEGER", null, true));
        linkedHashMapElementComment.put("isSelected",new ColumnInfo("isSelected", 0, 1, "INTEGER", null, true));
        linkedHashMapElementComment.put("isPreselected",new ColumnInfo("isPreselected", 0, 1, "INTEGER", null, true));
        LinkedHashSet linkedHashSetElementComment = ViewInflater.putColumnAndNewSet(linkedHashMapElementComment, "flags", new ColumnInfo("flags", 0, 1, "TEXT", null, true));
        LinkedHashSet linkedHashSetElementComment2 = new LinkedHashSet();
        TableInfo tableElementComment2 = new TableInfo("casino_bottom_navigation_item", linkedHashMapElementComment, linkedHashSetElementComment, linkedHashSetElementComment2);
        TableInfo tableContentBase2 = ListUtils.readTableInfo(connection, "casino_bottom_navigation_item");
        if (!tableElementComment2.equals(tableContentBase2)) {
            return new ValidationResult(false, CodecUtils.concatPair("casino_bottom_navigation_item(be.evvaria.meridianbet.core.room.model.CasinoBottomNavigationItemModel).\n Expected:\n", tableElementComment2, "\n Found:\n", tableContentBase2));
        }
         // bank_configuration is keyed on an INTEGER id. Two of its five columns carry false in
         // the last argument.
         LinkedHashMap linkedHashMapParsedDoc2=new  LinkedHashMap();
        linkedHashMapParsedDoc2.put("id",new ColumnInfo("id", 1, 1, "INTEGER", null, true));
        linkedHashMapParsedDoc2.put("maxNumberOfBankAccounts",new ColumnInfo("maxNumberOfBankAccounts", 0, 1, "INTEGER", null, true));
        linkedHashMapParsedDoc2.put("enableDeletionOfSavedBankAccounts",new ColumnInfo("enableDeletionOfSavedBankAccounts", 0, 1, "INTEGER", null, false));
        linkedHashMapParsedDoc2.put("listOfBanks",new ColumnInfo("listOfBanks", 0, 1, "TEXT", null, true));
        LinkedHashSet linkedHashSetParsedDoc2 = ViewInflater.putColumnAndNewSet(linkedHashMapParsedDoc2, "requestDocumentVerification", new ColumnInfo("requestDocumentVerification", 0, 1, "INTEGER", null, false));
        LinkedHashSet linkedHashSetParsedDoc22 = new LinkedHashSet();
        TableInfo tableParsedDoc3 = new TableInfo("bank_configuration", linkedHashMapParsedDoc2, linkedHashSetParsedDoc2, linkedHashSetParsedDoc22);
        TableInfo tableXmlElement3 = ListUtils.readTableInfo(connection, "bank_configuration");
        if (!tableParsedDoc3.equals(tableXmlElement3)) {
            return new ValidationResult(false, CodecUtils.concatPair("bank_configuration(be.evvaria.meridianbet.core.room.model.BankConfigurationModel).\n Expected:\n", tableParsedDoc3, "\n Found:\n", tableXmlElement3));
        }
         // bank_account is keyed on the TEXT bankAccountNumber, not on bankAccountId.
         LinkedHashMap linkedHashMapParsedElement2=new  LinkedHashMap();
        linkedHashMapParsedElement2.put("bankAccountNumber",new ColumnInfo("bankAccountNumber", 1, 1, "TEXT", null, true));
        linkedHashMapParsedElement2.put("bankAccountId",new ColumnInfo("bankAccountId", 0, 1, "INTEGER", null, true));
        linkedHashMapParsedElement2.put("bankId",new ColumnInfo("bankId", 0, 1, "INTEGER", null, true));
        linkedHashMapParsedElement2.put("bankAccountName",new ColumnInfo("bankAccountName", 0, 1, "TEXT", null, false));
        linkedHashMapParsedElement2.put("iban",new ColumnInfo("iban", 0, 1, "TEXT", null, false));
        linkedHashMapParsedElement2.put("primary",new ColumnInfo("primary", 0, 1, "INTEGER", null, true));
        linkedHashMapParsedElement2.put("verified",new ColumnInfo("verified", 0, 1, "INTEGER", null, true));
        linkedHashMapParsedElement2.put("orderIndex",new ColumnInfo("orderIndex", 0, 1, "INTEGER", null, true));
        LinkedHashSet linkedHashSetParsedElement2 = ViewInflater.putColumnAndNewSet(linkedHashMapParsedElement2, "verificationStatus", new ColumnInfo("verificationStatus", 0, 1, "TEXT", null, false));
        LinkedHashSet linkedHashSetParsedElement22 = new LinkedHashSet();
        TableInfo tableParsedElement3 = new TableInfo("bank_account", linkedHashMapParsedElement2, linkedHashSetParsedElement2, linkedHashSetParsedElement22);
        TableInfo tableParsedContainer3 = ListUtils.readTableInfo(connection, "bank_account");
        if (!tableParsedElement3.equals(tableParsedContainer3)) {
            return new ValidationResult(false, CodecUtils.concatPair("bank_account(be.evvaria.meridianbet.core.room.model.BankAccountModel).\n Expected:\n", tableParsedElement3, "\n Found:\n", tableParsedContainer3));
        }
         // oracle_ticket_analytics_cache has the same three-column shape as analytics_cache,
         // except that the TEXT column is ticketId.
         LinkedHashMap linkedHashMapOracleTicketAnalyticsEntity=new  LinkedHashMap();
        linkedHashMapOracleTicketAnalyticsEntity.put("id",new ColumnInfo("id", 1, 1, "INTEGER", null, true));
        linkedHashMapOracleTicketAnalyticsEntity.put("ticketId",new ColumnInfo("ticketId", 0, 1, "TEXT", null, true));
        LinkedHashSet linkedHashSetOracleTicketAnalyticsEntity = ViewInflater.putColumnAndNewSet(linkedHashMapOracleTicketAnalyticsEntity, "timestamp", new ColumnInfo("timestamp", 0, 1, "INTEGER", null, true));
        LinkedHashSet linkedHashSetOracleTicketAnalyticsEntity2 = new LinkedHashSet();
        TableInfo tableOracleTicketAnalyticsEntity3 = new TableInfo("oracle_ticket_analytics_cache", linkedHashMapOracleTicketAnalyticsEntity, linkedHashSetOracleTicketAnalyticsEntity, linkedHashSetOracleTicketAnalyticsEntity2);
        TableInfo tableDomUtils2 = ListUtils.readTableInfo(connection, "oracle_ticket_analytics_cache");
        if (!tableOracleTicketAnalyticsEntity3.equals(tableDomUtils2)) {
            return new ValidationResult(false, CodecUtils.concatPair("oracle_ticket_analytics_cache(be.evvaria.meridianbet.core.room.model.OracleTicketAnalyticsModel).\n Expected:\n", tableOracleTicketAnalyticsEntity3, "\n Found:\n", tableDomUtils2));
        }
         // oracle_deposit_analytics_cache is keyed on the TEXT depositId. All four columns carry
         // true in the last argument.
         LinkedHashMap linkedHashMapOracleDepositAnalyticsEntity=new  LinkedHashMap();
        linkedHashMapOracleDepositAnalyticsEntity.put("depositId",new ColumnInfo("depositId", 1, 1, "TEXT", null, true));
        linkedHashMapOracleDepositAnalyticsEntity.put("timestamp",new ColumnInfo("timestamp", 0, 1, "INTEGER", null, true));
        linkedHashMapOracleDepositAnalyticsEntity.put("amount",new ColumnInfo("amount", 0, 1, "TEXT", null, true));
        LinkedHashSet linkedHashSetOracleDepositAnalyticsEntity = ViewInflater.putColumnAndNewSet(linkedHashMapOracleDepositAnalyticsEntity, "provider", new ColumnInfo("provider", 0, 1, "TEXT", null, true));
        LinkedHashSet linkedHashSetOracleDepositAnalyticsEntity2 = new LinkedHashSet();
        TableInfo tableOracleDepositAnalyticsEntity3 = new TableInfo("oracle_deposit_analytics_cache", linkedHashMapOracleDepositAnalyticsEntity, linkedHashSetOracleDepositAnalyticsEntity, linkedHashSetOracleDepositAnalyticsEntity2);
        TableInfo tableDomUtils3 = ListUtils.readTableInfo(connection, "oracle_deposit_analytics_cache");
        if (!tableOracleDepositAnalyticsEntity3.equals(tableDomUtils3)) {
            return new ValidationResult(false, CodecUtils.concatPair("oracle_deposit_analytics_cache(be.evvaria.meridianbet.core.room.model.OracleDepositAnalyticsModel).\n Expected:\n", tableOracleDepositAnalyticsEntity3, "\n Found:\n", tableDomUtils3));
        }
         // limit_configuration has ten columns, all marked true. The duration configurations are
         // stored as TEXT.
         LinkedHashMap linkedHashMapCachedLimitsModelKt2=new  LinkedHashMap();
        linkedHashMapCachedLimitsModelKt2.put("id",new ColumnInfo("id", 1, 1, "INTEGER", null, true));
        linkedHashMapCachedLimitsModelKt2.put("balanceLimits",new ColumnInfo("balanceLimits", 0, 1, "TEXT", null, true));
        linkedHashMapCachedLimitsModelKt2.put("timeoutLimit",new ColumnInfo("timeoutLimit", 0, 1, "INTEGER", null, true));
        linkedHashMapCachedLimitsModelKt2.put("selfExclusionLimit",new ColumnInfo("selfExclusionLimit", 0, 1, "INTEGER", null, true));
        linkedHashMapCachedLimitsModelKt2.put("sessionTimerLimit",new ColumnInfo("sessionTimerLimit", 0, 1, "INTEGER", null, true));
        linkedHashMapCachedLimitsModelKt2.put("availabilityPeriodLimit",new ColumnInfo("availabilityPeriodLimit", 0, 1, "INTEGER", null, true));
        linkedHashMapCachedLimitsModelKt2.put("pauseLimit",new ColumnInfo("pauseLimit", 0, 1, "INTEGER", null, true));
        linkedHashMapCachedLimitsModelKt2.put("timeoutDurationConfiguration",new ColumnInfo("timeoutDurationConfiguration", 0, 1, "TEXT", null, true));
        linkedHashMapCachedLimitsModelKt2.put("selfExclusionDurationConfiguration",new ColumnInfo("selfExclusionDurationConfiguration", 0, 1, "TEXT", null, true));
        LinkedHashSet linkedHashSetCachedLimitsModelKt2 = ViewInflater.putColumnAndNewSet(linkedHashMapCachedLimitsModelKt2, "pauseDurationConfiguration", new ColumnInfo("pauseDurationConfiguration", 0, 1, "TEXT", null, true));
        LinkedHashSet linkedHashSetCachedLimitsModelKt22 = new LinkedHashSet();
        TableInfo tableCachedLimitsModelKt3 = new TableInfo("limit_configuration", linkedHashMapCachedLimitsModelKt2, linkedHashSetCachedLimitsModelKt2, linkedHashSetCachedLimitsModelKt22);
        TableInfo tableDomUtils4 = ListUtils.readTableInfo(connection, "limit_configuration");
        if (!tableCachedLimitsModelKt3.equals(tableDomUtils4)) {
            return new ValidationResult(false, CodecUtils.concatPair("limit_configuration(be.evvaria.meridianbet.core.room.model.LimitConfigurationModel).\n Expected:\n", tableCachedLimitsModelKt3, "\n Found:\n", tableDomUtils4));
        }
         // payment_count holds only two columns: a TEXT key and isSuccess.
         LinkedHashMap linkedHashMapPaymentCountEntity=new  LinkedHashMap();
        linkedHashMapPaymentCountEntity.put("id",new ColumnInfo("id", 1, 1, "TEXT", null, true));
        LinkedHashSet linkedHashSetPaymentCountEntity = ViewInflater.putColumnAndNewSet(linkedHashMapPaymentCountEntity, "isSuccess", new ColumnInfo("isSuccess", 0, 1, "INTEGER", null, true));
        LinkedHashSet linkedHashSetPaymentCountEntity2 = new LinkedHashSet();
        TableInfo tablePaymentCountEntity3 = new TableInfo("payment_count", linkedHashMapPaymentCountEntity, linkedHashSetPaymentCountEntity, linkedHashSetPaymentCountEntity2);
        TableInfo tableDomUtils5 = ListUtils.readTableInfo(connection, "payment_count");
        if (!tablePaymentCountEntity3.equals(tableDomUtils5)) {
            return new ValidationResult(false, CodecUtils.concatPair("payment_count(be.evvaria.meridianbet.core.room.model.PaymentCountModel).\n Expected:\n", tablePaymentCountEntity3, "\n Found:\n", tableDomUtils5));
        }
         // banners is the second table with a two-part key: id at position 1 and language at
         // position 2.
         LinkedHashMap linkedHashMapCasinoBannerModel=new  LinkedHashMap();
        linkedHashMapCasinoBannerModel.put("id",new ColumnInfo("id", 1, 1, "INTEGER", null, true));
        // language is the second key column, so a banner id may repeat across languages only if
        // the key is enforced as declared here.
        linkedHashMapCasinoBannerModel.put("language",new ColumnInfo("language", 2, 1, "TEXT", null, true));
        linkedHashMapCasinoBannerModel.put("image",new ColumnInfo("image", 0, 1, "TEXT", null, false));
        // The column named order is matched by name like any other column.
        linkedHashMapCasinoBannerModel.put("order",new ColumnInfo("order", 0, 1, "INTEGER", null, true));
        linkedHashMapCasinoBannerModel.put("eventGroup",new ColumnInfo("eventGroup", 0, 1, "TEXT", null, false));
        LinkedHashSet linkedHashSetCasinoBannerModel = ViewInflater.putColumnAndNewSet(linkedHashMapCasinoBannerModel, "eventLink", new ColumnInfo("eventLink", 0, 1, "TEXT", null, false));
        LinkedHashSet linkedHashSetCasinoBannerModel2 = new LinkedHashSet();
        TableInfo tableCasinoBannerModel2 = new TableInfo("banners", linkedHashMapCasinoBannerModel, linkedHashSetCasinoBannerModel, linkedHashSetCasinoBannerModel2);
        TableInfo tableDomUtils6 = ListUtils.readTableInfo(connection, "banners");
        if (!tableCasinoBannerModel2.equals(tableDomUtils6)) {
            return new ValidationResult(false, CodecUtils.concatPair("banners(be.evvaria.meridianbet.core.room.model.CasinoBannerModel).\n Expected:\n", tableCasinoBannerModel2, "\n Found:\n", tableDomUtils6));
        }
         // casino_promotion_progress_report lists the same columns as casino_promotion_report
         // below. The one difference is that participationReleasedFunds carries false here and
         // true there.
         LinkedHashMap linkedHashMapCasinoPromotionProgressReportModel=new  LinkedHashMap();
        linkedHashMapCasinoPromotionProgressReportModel.put("playerPromotionId",new ColumnInfo("playerPromotionId", 1, 1, "TEXT", null, true));
        linkedHashMapCasinoPromotionProgressReportModel.put("accountId",new ColumnInfo("accountId", 0, 1, "INTEGER", null, true));
        linkedHashMapCasinoPromotionProgressReportModel.put("promotionStatus",new ColumnInfo("promotionStatus", 0, 1, "TEXT", null, true));
        linkedHashMapCasinoPromotionProgressReportModel.put("promotionState",new ColumnInfo("promotionState", 0, 1, "TEXT", null, true));
        linkedHashMapCasinoPromotionProgressReportModel.put("promotionId",new ColumnInfo("promotionId", 0, 1, "INTEGER", null, true));
        linkedHashMapCasinoPromotionProgressReportModel.put("promotionName",new ColumnInfo("promotionName", 0, 1, "TEXT", null, true));
        linkedHashMapCasinoPromotionProgressReportModel.put("participationStartedTime",new ColumnInfo("participationStartedTime", 0, 1, "INTEGER", null, true));
        linkedHashMapCasinoPromotionProgressReportModel.put("participationUntilTime",new ColumnInfo("participationUntilTime", 0, 1, "INTEGER", null, true));
        linkedHashMapCasinoPromotionProgressReportModel.put("rolloverCount",new ColumnInfo("rolloverCount", 0, 1, "INTEGER", null, true));
        linkedHashMapCasinoPromotionProgressReportModel.put("participationPercentageProgress",new ColumnInfo("participationPercentageProgress", 0, 1, "REAL", null, true));
        linkedHashMapCasinoPromotionProgressReportModel.put("participationReleasedFunds",new ColumnInfo("participationReleasedFunds", 0, 1, "REAL", null, false));
        linkedHashMapCasinoPromotionProgressReportModel.put("bonusAmount",new ColumnInfo("bonusAmount", 0, 1, "REAL", null, true));
        linkedHashMapCasinoPromotionProgressReportModel.put("currency",new ColumnInfo("currency", 0, 1, "TEXT", null, true));
        linkedHashMapCasinoPromotionProgressReportModel.put("playerInvestedAmount",new ColumnInfo("playerInvestedAmount", 0, 1, "REAL", null, true));
        LinkedHashSet linkedHashSetCasinoPromotionProgressReportModel = ViewInflater.putColumnAndNewSet(linkedHashMapCasinoPromotionProgressReportModel, "isExpanded", new ColumnInfo("isExpanded", 0, 1, "INTEGER", null, true));
        LinkedHashSet linkedHashSetCasinoPromotionProgressReportModel2 = new LinkedHashSet();
        TableInfo tableCasinoPromotionProgressReportModel3 = new TableInfo("casino_promotion_progress_report", linkedHashMapCasinoPromotionProgressReportModel, linkedHashSetCasinoPromotionProgressReportModel, linkedHashSetCasinoPromotionProgressReportModel2);
        TableInfo tableDomUtils7 = ListUtils.readTableInfo(connection, "casino_promotion_progress_report");
        if (!tableCasinoPromotionProgressReportModel3.equals(tableDomUtils7)) {
            return new ValidationResult(false, CodecUtils.concatPair("casino_promotion_progress_report(be.evvaria.meridianbet.core.room.model.CasinoPromotionProgressReportModel).\n Expected:\n", tableCasinoPromotionProgressReportModel3, "\n Found:\n", tableDomUtils7));
        }
         // casino_promotion_report differs from the table above only in the last argument of
         // participationReleasedFunds. Editing one block does not update the other.
         LinkedHashMap linkedHashMapUserDiscountModelKt2=new  LinkedHashMap();
        linkedHashMapUserDiscountModelKt2.put("playerPromotionId",new ColumnInfo("playerPromotionId", 1, 1, "TEXT", null, true));
        linkedHashMapUserDiscountModelKt2.put("accountId",new ColumnInfo("accountId", 0, 1, "INTEGER", null, true));
        linkedHashMapUserDiscountModelKt2.put("promotionStatus",new ColumnInfo("promotionStatus", 0, 1, "TEXT", null, true));
        linkedHashMapUserDiscountModelKt2.put("promotionState",new ColumnInfo("promotionState", 0, 1, "TEXT", null, true));
        linkedHashMapUserDiscountModelKt2.put("promotionId",new ColumnInfo("promotionId", 0, 1, "INTEGER", null, true));
        linkedHashMapUserDiscountModelKt2.put("promotionName",new ColumnInfo("promotionName", 0, 1, "TEXT", null, true));
        linkedHashMapUserDiscountModelKt2.put("participationStartedTime",new ColumnInfo("participationStartedTime", 0, 1, "INTEGER", null, true));
        linkedHashMapUserDiscountModelKt2.put("participationUntilTime",new ColumnInfo("participationUntilTime", 0, 1, "INTEGER", null, true));
        linkedHashMapUserDiscountModelKt2.put("rolloverCount",new ColumnInfo("rolloverCount", 0, 1, "INTEGER", null, true));
        linkedHashMapUserDiscountModelKt2.put("participationPercentageProgress",new ColumnInfo("participationPercentageProgress", 0, 1, "REAL", null, true));
        linkedHashMapUserDiscountModelKt2.put("participationReleasedFunds",new ColumnInfo("participationReleasedFunds", 0, 1, "REAL", null, true));
        linkedHashMapUserDiscountModelKt2.put("bonusAmount",new ColumnInfo("bonusAmount", 0, 1, "REAL", null, true));
        linkedHashMapUserDiscountModelKt2.put("currency",new ColumnInfo("currency", 0, 1, "TEXT", null, true));
        linkedHashMapUserDiscountModelKt2.put("playerInvestedAmount",new ColumnInfo("playerInvestedAmount", 0, 1, "REAL", null, true));
        LinkedHashSet linkedHashSetUserDiscountModelKt2 = ViewInflater.putColumnAndNewSet(linkedHashMapUserDiscountModelKt2, "isExpanded", new ColumnInfo("isExpanded", 0, 1, "INTEGER", null, true));
        LinkedHashSet linkedHashSetUserDiscountModelKt22 = new LinkedHashSet();
        TableInfo tableUserDiscountModelKt3 = new TableInfo("casino_promotion_report", linkedHashMapUserDiscountModelKt2, linkedHashSetUserDiscountModelKt2, linkedHashSetUserDiscountModelKt22);
        TableInfo tableDomUtils8 = ListUtils.readTableInfo(connection, "casino_promotion_report");
        if (!tableUserDiscountModelKt3.equals(tableDomUtils8)) {
            return new ValidationResult(false, CodecUtils.concatPair("casino_promotion_report(be.evvaria.meridianbet.core.room.model.CasinoPromotionProgressModel).\n Expected:\n", tableUserDiscountModelKt3, "\n Found:\n", tableDomUtils8));
        }
         // bet_boost_single_event is keyed on marketId. eventId is a plain column, so several
         // markets may share an event.
         LinkedHashMap linkedHashMapBraraTroSingleEventRoomKt2=new  LinkedHashMap();
        linkedHashMapBraraTroSingleEventRoomKt2.put("marketId",new ColumnInfo("marketId", 1, 1, "INTEGER", null, true));
        linkedHashMapBraraTroSingleEventRoomKt2.put("eventId",new ColumnInfo("eventId", 0, 1, "INTEGER", null, true));
        linkedHashMapBraraTroSingleEventRoomKt2.put("sportId",new ColumnInfo("sportId", 0, 1, "INTEGER", null, false));
        linkedHashMapBraraTroSingleEventRoomKt2.put("sportName",new ColumnInfo("sportName", 0, 1, "TEXT", null, false));
        linkedHashMapBraraTroSingleEventRoomKt2.put("leagueId",new ColumnInfo("leagueId", 0, 1, "INTEGER", null, false));
        linkedHashMapBraraTroSingleEventRoomKt2.put("leagueName",new ColumnInfo("leagueName", 0, 1, "TEXT", null, false));
        linkedHashMapBraraTroSingleEventRoomKt2.put("regionId",new ColumnInfo("regionId", 0, 1, "INTEGER", null, false));
        linkedHashMapBraraTroSingleEventRoomKt2.put("regionName",new ColumnInfo("regionName", 0, 1, "TEXT", null, false));
        linkedHashMapBraraTroSingleEventRoomKt2.put("startTime",new ColumnInfo("startTime", 0, 1, "INTEGER", null, false));
        linkedHashMapBraraTroSingleEventRoomKt2.put("rivals",new ColumnInfo("rivals", 0, 1, "TEXT", null, false));
        linkedHashMapBraraTroSingleEventRoomKt2.put("betBooster",new ColumnInfo("betBooster", 0, 1, "INTEGER", null, false));
        linkedHashMapBraraTroSingleEventRoomKt2.put("marketState",new ColumnInfo("marketState", 0, 1, "TEXT", null, false));
        linkedHashMapBraraTroSingleEventRoomKt2.put("selections",new ColumnInfo("selections", 0, 1, "TEXT", null, false));
        linkedHashMapBraraTroSingleEventRoomKt2.put("startPrice",new ColumnInfo("startPrice", 0, 1, "REAL", null, false));
        linkedHashMapBraraTroSingleEventRoomKt2.put("boostPrice",new ColumnInfo("boostPrice", 0, 1, "REAL", null, false));
        linkedHashMapBraraTroSingleEventRoomKt2.put("boosterType",new ColumnInfo("boosterType", 0, 1, "TEXT", null, false));
        // boosterTypeInt is the only column after the key columns to carry true in the last
        // argument. All others between it and the key carry false.
        LinkedHashSet linkedHashSetBraraTroSingleEventRoomKt2 = ViewInflater.putColumnAndNewSet(linkedHashMapBraraTroSingleEventRoomKt2, "boosterTypeInt", new ColumnInfo("boosterTypeInt", 0, 1, "INTEGER", null, true));
        LinkedHashSet linkedHashSetBraraTroSingleEventRoomKt22 = new LinkedHashSet();
        TableInfo tableBraraTroSingleEventRoomKt3 = new TableInfo("bet_boost_single_event", linkedHashMapBraraTroSingleEventRoomKt2, linkedHashSetBraraTroSingleEventRoomKt2, linkedHashSetBraraTroSingleEventRoomKt22);
        TableInfo tableDomUtils9 = ListUtils.readTableInfo(connection, "bet_boost_single_event");
        if (!tableBraraTroSingleEventRoomKt3.equals(tableDomUtils9)) {
            return new ValidationResult(false, CodecUtils.concatPair("bet_boost_single_event(be.evvaria.meridianbet.core.room.model.BraraTroSingleEventRoom).\n Expected:\n", tableBraraTroSingleEventRoomKt3, "\n Found:\n", tableDomUtils9));
        }
         // event_featured is the widest table checked. Because the comparison covers every column,
         // adding a field to its model without listing it here fails validation.
         LinkedHashMap linkedHashMapEventFeaturedModelKt2=new  LinkedHashMap();
        linkedHashMapEventFeaturedModelKt2.put("id",new ColumnInfo("id", 1, 1, "INTEGER", null, true));
        linkedHashMapEventFeaturedModelKt2.put("sportId",new ColumnInfo("sportId", 0, 1, "INTEGER", null, true));
        linkedHashMapEventFeaturedModelKt2.put("leagueId",new ColumnInfo("leagueId", 0, 1, "INTEGER", null, true));
        linkedHashMapEventFeaturedModelKt2.put("regionId",new ColumnInfo("regionId", 0, 1, "INTEGER", null, true));
        linkedHashMapEventFeaturedModelKt2.put("regionIconName",new ColumnInfo("regionIconName", 0, 1, "TEXT", null, false));
        linkedHashMapEventFeaturedModelKt2.put("code",new ColumnInfo("code", 0, 1, "TEXT", null, true));
        linkedHashMapEventFeaturedModelKt2.put("type",new ColumnInfo("type", 0, 1, "INTEGER", null, true));
        linkedHashMapEventFeaturedModelKt2.put("sportLabel",new ColumnInfo("sportLabel", 0, 1, "TEXT", null, true));
        linkedHashMapEventFeaturedModelKt2.put("leagueLabel",new ColumnInfo("leagueLabel", 0, 1, "TEXT", null, true));
        linkedHashMapEventFeaturedModelKt2.put("regionLabel",new ColumnInfo("regionLabel", 0, 1, "TEXT", null, true));
        linkedHashMapEventFeaturedModelKt2.put("periodDuration",new ColumnInfo("periodDuration", 0, 1, "TEXT", null, false));
        linkedHashMapEventFeaturedModelKt2.put("startTime",new ColumnInfo("startTime", 0, 1, "INTEGER", null, true));
        linkedHashMapEventFeaturedModelKt2.put("homeTeam",new ColumnInfo("homeTeam", 0, 1, "TEXT", null, true));
        linkedHashMapEventFeaturedModelKt2.put("awayTeam",new ColumnInfo("awayTeam", 0, 1, "TEXT", null, true));
        linkedHashMapEventFeaturedModelKt2.put("state",new ColumnInfo("state", 0, 1, "TEXT", null, true));
        linkedHashMapEventFeaturedModelKt2.put("orderBySportFilter",new ColumnInfo("orderBySportFilter", 0, 1, "INTEGER", null, true));
        linkedHashMapEventFeaturedModelKt2.put("selectedIndex",new ColumnInfo("selectedIndex", 0, 1, "INTEGER", null, true));
        linkedHashMapEventFeaturedModelKt2.put("groups",new ColumnInfo("groups", 0, 1, "TEXT", null, true));
        linkedHashMapEventFeaturedModelKt2.put("offerType",new ColumnInfo("offerType", 0, 1, "TEXT", null, true));
        linkedHashMapEventFeaturedModelKt2.put("statisticsURL",new ColumnInfo("statisticsURL", 0, 1, "TEXT", null, false));
        linkedHashMapEventFeaturedModelKt2.put("flags",new ColumnInfo("flags", 0, 1, "TEXT", null, true));
        linkedHashMapEventFeaturedModelKt2.put("isTopLive",new ColumnInfo("isTopLive", 0, 1, "INTEGER", null, true));
        linkedHashMapEventFeaturedModelKt2.put("setEventOrder",new ColumnInfo("setEventOrder", 0, 1, "INTEGER", null, true));
        linkedHashMapEventFeaturedModelKt2.put("isTopStandard",new ColumnInfo("isTopStandard", 0, 1, "INTEGER", null, true));
        linkedHashMapEventFeaturedModelKt2.put("matchTime",new ColumnInfo("matchTime", 0, 1, "TEXT", null, false));
        linkedHashMapEventFeaturedModelKt2.put("periodDescription",new ColumnInfo("periodDescription", 0, 1, "TEXT", null, false));
        linkedHashMapEventFeaturedModelKt2.put("favorite",new ColumnInfo("favorite", 0, 1, "INTEGER", null, true));
        linkedHashMapEventFeaturedModelKt2.put("positions",new ColumnInfo("positions", 0, 1, "TEXT", null, true));
        linkedHashMapEventFeaturedModelKt2.put("outrightId",new ColumnInfo("outrightId", 0, 1, "TEXT", null, true));
        linkedHashMapEventFeaturedModelKt2.put("configuredPositions",new ColumnInfo("configuredPositions", 0, 1, "INTEGER", null, true));
        linkedHashMapEventFeaturedModelKt2.put("isOverlayVisible",new ColumnInfo("isOverlayVisible", 0, 1, "INTEGER", null, true));
        linkedHashMapEventFeaturedModelKt2.put("orderStandard",new ColumnInfo("orderStandard", 0, 1, "INTEGER", null, true));
        linkedHashMapEventFeaturedModelKt2.put("matchTrackerAvailable",new ColumnInfo("matchTrackerAvailable", 0, 1, "INTEGER", null, true));
        linkedHashMapEventFeaturedModelKt2.put("arenaStreamId",new ColumnInfo("arenaStreamId", 0, 1, "TEXT", null, false));
        linkedHashMapEventFeaturedModelKt2.put("isInFrontArenaStreamId",new ColumnInfo("isInFrontArenaStreamId", 0, 1, "INTEGER", null, true));
        linkedHashMapEventFeaturedModelKt2.put("totalGoals",new ColumnInfo("totalGoals", 0, 1, "INTEGER", null, true));
        linkedHashMapEventFeaturedModelKt2.put("numberOfVisibleSelections",new ColumnInfo("numberOfVisibleSelections", 0, 1, "INTEGER", null, true));
        linkedHashMapEventFeaturedModelKt2.put("topMatch",new ColumnInfo("topMatch", 0, 1, "INTEGER", null, true));
        linkedHashMapEventFeaturedModelKt2.put("topLeagueIndex",new ColumnInfo("topLeagueIndex", 0, 1, "INTEGER", null, true));
        linkedHashMapEventFeaturedModelKt2.put("hasEarlyPayout",new ColumnInfo("hasEarlyPayout", 0, 1, "INTEGER", null, true));
        linkedHashMapEventFeaturedModelKt2.put("antepost",new ColumnInfo("antepost", 0, 1, "INTEGER", null, true));
        linkedHashMapEventFeaturedModelKt2.put("overrideOrderNumber",new ColumnInfo("overrideOrderNumber", 0, 1, "INTEGER", null, true));
        linkedHashMapEventFeaturedModelKt2.put("featuredIndex",new ColumnInfo("featuredIndex", 0, 1, "INTEGER", null, true));
        linkedHashMapEventFeaturedModelKt2.put("betBoosterLeague",new ColumnInfo("betBoosterLeague", 0, 1, "INTEGER", null, true));
        linkedHashMapEventFeaturedModelKt2.put("fromEarlyPayoutApi",new ColumnInfo("fromEarlyPayoutApi", 0, 1, "INTEGER", null, true));
        // The group_, market_, bet_radar_, result_ and position_ columns form prefixed groups that
        // all carry false in the last argument. Keep the prefixes exact, because matching is by
        // column name.
        linkedHashMapEventFeaturedModelKt2.put("group_name",new ColumnInfo("group_name", 0, 1, "TEXT", null, false));
        linkedHashMapEventFeaturedModelKt2.put("group_overUnder",new ColumnInfo("group_overUnder", 0, 1, "REAL", null, false));
        linkedHashMapEventFeaturedModelKt2.put("group_handicap",new ColumnInfo("group_handicap", 0, 1, "REAL", null, false));
        linkedHashMapEventFeaturedModelKt2.put("group_isSelected",new ColumnInfo("group_isSelected", 0, 1, "INTEGER", null, false));
        linkedHashMapEventFeaturedModelKt2.put("group_selections",new ColumnInfo("group_selections", 0, 1, "TEXT", null, false));
        linkedHashMapEventFeaturedModelKt2.put("group_containsTemplateWithVariableMarketName",new ColumnInfo("group_containsTemplateWithVariableMarketName", 0, 1, "INTEGER", null, false));
        linkedHashMapEventFeaturedModelKt2.put("market_name",new ColumnInfo("market_name", 0, 1, "TEXT", null, false));
        linkedHashMapEventFeaturedModelKt2.put("market_overUnder",new ColumnInfo("market_overUnder", 0, 1, "REAL", null, false));
        linkedHashMapEventFeaturedModelKt2.put("market_handicap",new ColumnInfo("market_handicap", 0, 1, "REAL", null, false));
        linkedHashMapEventFeaturedModelKt2.put("market_isSelected",new ColumnInfo("market_isSelected", 0, 1, "INTEGER", null, false));
        linkedHashMapEventFeaturedModelKt2.put("market_selections",new ColumnInfo("market_selections", 0, 1, "TEXT", null, false));
        linkedHashMapEventFeaturedModelKt2.put("market_containsTemplateWithVariableMarketName",new ColumnInfo("market_containsTemplateWithVariableMarketName", 0, 1, "INTEGER", null, false));
        linkedHashMapEventFeaturedModelKt2.put("bet_radar_betRadarId",new ColumnInfo("bet_radar_betRadarId", 0, 1, "INTEGER", null, false));
        linkedHashMapEventFeaturedModelKt2.put("bet_radar_locale",new ColumnInfo("bet_radar_locale", 0, 1, "TEXT", null, false));
        linkedHashMapEventFeaturedModelKt2.put("bet_radar_type",new ColumnInfo("bet_radar_type", 0, 1, "TEXT", null, false));
        linkedHashMapEventFeaturedModelKt2.put("bet_radar_name",new ColumnInfo("bet_radar_name", 0, 1, "TEXT", null, false));
        linkedHashMapEventFeaturedModelKt2.put("bet_radar_isUnifiedOutright",new ColumnInfo("bet_radar_isUnifiedOutright", 0, 1, "INTEGER", null, false));
        linkedHashMapEventFeaturedModelKt2.put("result_score",new ColumnInfo("result_score", 0, 1, "TEXT", null, false));
        linkedHashMapEventFeaturedModelKt2.put("result_periodScores",new ColumnInfo("result_periodScores", 0, 1, "TEXT", null, false));
        linkedHashMapEventFeaturedModelKt2.put("result_redCards",new ColumnInfo("result_redCards", 0, 1, "TEXT", null, false));
        linkedHashMapEventFeaturedModelKt2.put("result_yellowCards",new ColumnInfo("result_yellowCards", 0, 1, "TEXT", null, false));
        linkedHashMapEventFeaturedModelKt2.put("result_corners",new ColumnInfo("result_corners", 0, 1, "TEXT", null, false));
        linkedHashMapEventFeaturedModelKt2.put("result_servingIndex",new ColumnInfo("result_servingIndex", 0, 1, "INTEGER", null, false));
        linkedHashMapEventFeaturedModelKt2.put("position_name",new ColumnInfo("position_name", 0, 1, "TEXT", null, false));
        linkedHashMapEventFeaturedModelKt2.put("position_selectionsName",new ColumnInfo("position_selectionsName", 0, 1, "TEXT", null, false));
        LinkedHashSet linkedHashSetEventFeaturedModelKt2 = ViewInflater.putColumnAndNewSet(linkedHashMapEventFeaturedModelKt2, "position_containsTemplateWithVariableMarketName", new ColumnInfo("position_containsTemplateWithVariableMarketName", 0, 1, "INTEGER", null, false));
        LinkedHashSet linkedHashSetEventFeaturedModelKt22 = new LinkedHashSet();
        TableInfo tableEventFeaturedModelKt3 = new TableInfo("event_featured", linkedHashMapEventFeaturedModelKt2, linkedHashSetEventFeaturedModelKt2, linkedHashSetEventFeaturedModelKt22);
        TableInfo tableDomUtils10 = ListUtils.readTableInfo(connection, "event_featured");
        if (!tableEventFeaturedModelKt3.equals(tableDomUtils10)) {
            return new ValidationResult(false, CodecUtils.concatPair("event_featured(be.evvaria.meridianbet.core.room.model.EventFeaturedModel).\n Expected:\n", tableEventFeaturedModelKt3, "\n Found:\n", tableDomUtils10));
        }
         // mission_points is the last table checked. A mismatch anywhere earlier returns before it
         // is read.
         LinkedHashMap linkedHashMapMissionPointsKt2=new  LinkedHashMap();
        linkedHashMapMissionPointsKt2.put("id",new ColumnInfo("id", 1, 1, "INTEGER", null, true));
        linkedHashMapMissionPointsKt2.put("tier",new ColumnInfo("tier", 0, 1, "TEXT", null, true));
        linkedHashMapMissionPointsKt2.put("tierPoints",new ColumnInfo("tierPoints", 0, 1, "TEXT", null, true));
        linkedHashMapMissionPointsKt2.put("missionPoints",new ColumnInfo("missionPoints", 0, 1, "TEXT", null, true));
        linkedHashMapMissionPointsKt2.put("formatedMissionPoints",new ColumnInfo("formatedMissionPoints", 0, 1, "TEXT", null, true));
        linkedHashMapMissionPointsKt2.put("formatedTierPoints",new ColumnInfo("formatedTierPoints", 0, 1, "TEXT", null, true));
        linkedHashMapMissionPointsKt2.put("currentTierImageUrl",new ColumnInfo("currentTierImageUrl", 0, 1, "TEXT", null, true));
        linkedHashMapMissionPointsKt2.put("fromPoints",new ColumnInfo("fromPoints", 0, 1, "INTEGER", null, true));
        linkedHashMapMissionPointsKt2.put("toPoints",new ColumnInfo("toPoints", 0, 1, "INTEGER", null, true));
        LinkedHashSet linkedHashSetMissionPointsKt2 = ViewInflater.putColumnAndNewSet(linkedHashMapMissionPointsKt2, "tierName", new ColumnInfo("tierName", 0, 1, "TEXT", null, true));
        LinkedHashSet linkedHashSetMissionPointsKt22 = new LinkedHashSet();
        TableInfo tableMissionPointsKt3 = new TableInfo("mission_points", linkedHashMapMissionPointsKt2, linkedHashSetMissionPointsKt2, linkedHashSetMissionPointsKt22);
        TableInfo tableDomUtils11 = ListUtils.readTableInfo(connection, "mission_points");
        if (!tableMissionPointsKt3.equals(tableDomUtils11)) {
            return new ValidationResult(false, CodecUtils.concatPair("mission_points(be.evvaria.meridianbet.core.room.model.MissionPointsModel).\n Expected:\n", tableMissionPointsKt3, "\n Found:\n", tableDomUtils11));
        }
        // Reached only when every table above compared equal. No message is attached, so a null
        // message always means success.
        return new ValidationResult(true, null);
    }
}
