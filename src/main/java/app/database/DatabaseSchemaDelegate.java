/*
 * Creates, drops and checks the SQLite schema of a Room database through the RoomOpenDelegate
 * callbacks. createAllTables runs CREATE statements for 49 tables and one index and stores the
 * identity hash in room_master_table, while dropAllTables removes the same 49 tables.
 * onValidateSchema builds the expected TableInfo for each table, compares it with what
 * TableInfo.read finds and returns the first mismatch. It checks 32 tables itself and hands the
 * last 17 to the static validateSchema once those pass. onOpen turns on foreign-key enforcement
 * before starting the invalidation tracker. Each DDL string and its validation map describe one
 * table, so both must change together.
 */
package app.database;

import androidx.room.RoomOpenDelegate;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import be.evvaria.meridianbet.core.room.MeridianDatabase_Impl;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import kotlin.collections.CollectionsKt;

/**
 * Holds the schema validation for a group of database tables, comparing each
 * expected table layout with the one found in the open connection.
 *
 * Creates the database tables and their indexes on a new connection.
 *
 * Room open delegate for the database schema, called by Room when a connection is created,
 * migrated, opened or reset.
 *
 * Checks every table on the connection against its expected columns, foreign keys and indices,
 * and reports the first table that does not match.
 */
public final class DatabaseSchemaDelegate extends RoomOpenDelegate {
    /**
     * The database object this delegate works for. Only onOpen reads it, to start the invalidation
     * tracker on a newly opened connection. It is final and set once in the constructor, so it is
     * the same object for the delegate's whole life; none of the create, drop or validate
     * callbacks touch it, and they depend only on the connection Room passes in.
     */
    public final MeridianDatabase_Impl database;

    /**
     * Builds the delegate for one database instance. Besides that reference the delegate holds no
     * state of its own, so every callback works only from the connection it receives and the fixed
     * schema text written in this class.
     */
    public DatabaseSchemaDelegate(MeridianDatabase_Impl database) {
        // RoomOpenDelegate takes the schema version, the identity hash and the legacy identity
        // hash, in that order. The first hash string is the same literal that createAllTables
        // writes into room_master_table. On later opens Room compares the stored hash with these
        // values and refuses to open the database if neither matches. Changing the schema
        // therefore means raising the version, changing the DDL and validation, and putting the
        // same new hash both here and in the INSERT at the end of createAllTables.
        super(278, "e6ed50ef5a6cf0ed79ef6c07eec2e0e4", "c45b88bdf2b7bb0f6ceb2fb1227d5f40");
        this.database = database;
    }


  /**
   * Room runs this on a connection to a new, empty database, and again after dropAllTables when it
   * rebuilds the schema. The statements run one at a time in the order written. SQLite accepts a
   * foreign key that names a table not created yet, so the order of the tables is free. Two orders
   * are fixed: the index follows the `selection` table it indexes, and the master-table row is
   * inserted after that table's CREATE. IF NOT EXISTS makes each statement a no-op for a table
   * that is already there.
   */
  @Override
  public final void createAllTables(final SQLiteConnection connection) {
    // `event` declares PRIMARY KEY(`id`) on a single INTEGER column, which in SQLite makes `id` an
    // alias for the rowid, so a lookup by id uses the table's own b-tree and needs no extra index.
    // Columns written without NOT NULL, such as `regionIconName` and every column from
    // `group_name` to the end, accept null. The `event` validation block marks exactly these
    // columns with notNull false. `event_featured`, created further down, repeats this column list
    // word for word.
    SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `event` (`id` INTEGER NOT NULL, `sportId` INTEGER NOT NULL, `leagueId` INTEGER NOT NULL, `regionId` INTEGER NOT NULL, `regionIconName` TEXT, `code` TEXT NOT NULL, `type` INTEGER NOT NULL, `sportLabel` TEXT NOT NULL, `leagueLabel` TEXT NOT NULL, `regionLabel` TEXT NOT NULL, `periodDuration` TEXT, `startTime` INTEGER NOT NULL, `homeTeam` TEXT NOT NULL, `awayTeam` TEXT NOT NULL, `state` TEXT NOT NULL, `orderBySportFilter` INTEGER NOT NULL, `selectedIndex` INTEGER NOT NULL, `groups` TEXT NOT NULL, `offerType` TEXT NOT NULL, `statisticsURL` TEXT, `flags` TEXT NOT NULL, `isTopLive` INTEGER NOT NULL, `setEventOrder` INTEGER NOT NULL, `isTopStandard` INTEGER NOT NULL, `matchTime` TEXT, `periodDescription` TEXT, `favorite` INTEGER NOT NULL, `positions` TEXT NOT NULL, `outrightId` TEXT NOT NULL, `configuredPositions` INTEGER NOT NULL, `isOverlayVisible` INTEGER NOT NULL, `orderStandard` INTEGER NOT NULL, `matchTrackerAvailable` INTEGER NOT NULL, `arenaStreamId` TEXT, `isInFrontArenaStreamId` INTEGER NOT NULL, `totalGoals` INTEGER NOT NULL, `numberOfVisibleSelections` INTEGER NOT NULL, `topMatch` INTEGER NOT NULL, `topLeagueIndex` INTEGER NOT NULL, `hasEarlyPayout` INTEGER NOT NULL, `antepost` INTEGER NOT NULL, `overrideOrderNumber` INTEGER NOT NULL, `featuredIndex` INTEGER NOT NULL, `betBoosterLeague` INTEGER NOT NULL, `fromEarlyPayoutApi` INTEGER NOT NULL, `group_name` TEXT, `group_overUnder` REAL, `group_handicap` REAL, `group_isSelected` INTEGER, `group_selections` TEXT, `group_containsTemplateWithVariableMarketName` INTEGER, `market_name` TEXT, `market_overUnder` REAL, `market_handicap` REAL, `market_isSelected` INTEGER, `market_selections` TEXT, `market_containsTemplateWithVariableMarketName` INTEGER, `bet_radar_betRadarId` INTEGER, `bet_radar_locale` TEXT, `bet_radar_type` TEXT, `bet_radar_name` TEXT, `bet_radar_isUnifiedOutright` INTEGER, `result_score` TEXT, `result_periodScores` TEXT, `result_redCards` TEXT, `result_yellowCards` TEXT, `result_corners` TEXT, `result_servingIndex` INTEGER, `position_name` TEXT, `position_selectionsName` TEXT, `position_containsTemplateWithVariableMarketName` INTEGER, PRIMARY KEY(`id`))");
    // `game` is keyed by `gameId` alone and is the parent side of the schema's only foreign key,
    // since `selection`.`gameId` refers to this column. Once onOpen has enabled enforcement,
    // deleting a game row also removes its selection rows through ON DELETE CASCADE. Only four
    // columns may be null: `overUnderHandicapValue`, `marketGroupName`, `parentGroup` and
    // `favourite`. Leaving out any other column on insert makes SQLite raise a NOT NULL constraint
    // error.
    SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `game` (`gameId` INTEGER NOT NULL, `hasOverUnderHandicap` INTEGER NOT NULL, `overUnderHandicapValue` REAL, `overUnderHandicapName` TEXT NOT NULL, `active` INTEGER NOT NULL, `gameName` TEXT NOT NULL, `selections` TEXT NOT NULL, `selectionsSize` INTEGER NOT NULL, `templateId` INTEGER NOT NULL, `orderNumber` INTEGER NOT NULL, `eventId` INTEGER NOT NULL, `outrightId` TEXT NOT NULL, `marketGroupName` TEXT, `marketType` TEXT NOT NULL, `parentGroup` TEXT, `favourite` INTEGER, `betBuilder` INTEGER NOT NULL, `hasEarlyPayout` INTEGER NOT NULL, `gameSelectionSearchTag` TEXT NOT NULL, `sportId` INTEGER NOT NULL, PRIMARY KEY(`gameId`))");
    // `game_group` is keyed by the TEXT column `id`, so under SQLite's default BINARY collation
    // two ids that differ only in case, such as 'a1' and 'A1', are distinct keys. The column named
    // `key` is an SQL keyword, and the backtick quoting used throughout these statements lets it
    // serve as a column name. TableInfo.read reports the bare name `key`, which is the name the
    // validation map uses.
    SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `game_group` (`id` TEXT NOT NULL, `key` TEXT NOT NULL, `sportId` INTEGER NOT NULL, `groupName` TEXT NOT NULL, `templateIds` TEXT NOT NULL, `displayOrder` INTEGER NOT NULL, PRIMARY KEY(`id`))");
    SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `selection` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `price` REAL NOT NULL, `inTicket` INTEGER NOT NULL, `displayOrder` INTEGER NOT NULL, `gameId` INTEGER NOT NULL, `eventId` INTEGER NOT NULL, `isFake` INTEGER NOT NULL, `oddsChange` INTEGER NOT NULL, `state` TEXT NOT NULL, `eventState` TEXT NOT NULL, `gameName` TEXT, `gameTemplateId` INTEGER, `ou` REAL, `handicap` REAL, `selectionId` INTEGER, `betRadarMarketId` INTEGER, `betRadarSpecifier` TEXT, `betRadarOutcomeId` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`gameId`) REFERENCES `game`(`gameId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
    // Builds the non-unique ascending index on `selection`.`gameId` that validation expects under
    // the name `index_selection_gameId`. It must follow the CREATE TABLE for `selection`, because
    // SQLite rejects an index on a table that does not exist. Each cascade delete from `game`
    // looks up child rows by this column, and the index spares that lookup a scan of every
    // selection. Renaming the index here without renaming it in the validation block makes the
    // index sets differ and validation fail.
    SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_selection_gameId` ON `selection` (`gameId`)");
    // `event_game_group_header` has a two-column key, so uniqueness applies to the pair: rows (10,
    // 'A') and (10, 'B') coexist, while a second (10, 'A') conflicts. Validation records `eventId`
    // as key position 1 and `groupName` as position 2. Those numbers follow the order inside
    // PRIMARY KEY(...), not the order of the column list, which here happens to be the same.
    SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `event_game_group_header` (`eventId` INTEGER NOT NULL, `groupName` TEXT NOT NULL, `templatesIds` TEXT NOT NULL, `isNew` INTEGER NOT NULL, `displayOrder` INTEGER NOT NULL, PRIMARY KEY(`eventId`, `groupName`))");
    // `sport` has eleven columns, all NOT NULL, keyed by INTEGER `id`. Its validation block
    // mirrors this with notNull true on every entry, so making any column nullable here means
    // flipping that column's flag there as well. Otherwise the next migrated database would fail
    // the comparison.
    SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `sport` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `eventCount` INTEGER NOT NULL, `liveOrderIndex` INTEGER NOT NULL, `standardOrderIndex` INTEGER NOT NULL, `showStandardSport` INTEGER NOT NULL, `standardActive` INTEGER NOT NULL, `liveActive` INTEGER NOT NULL, `onlyOutrightLive` INTEGER NOT NULL, `onlyOutrightStandard` INTEGER NOT NULL, `totalEventCount` INTEGER NOT NULL, PRIMARY KEY(`id`))");
    // `league` is keyed by three columns, `id`, `regionId` and `sportId`, so the same league id
    // can be stored once per region and sport combination: (7, 3, 1) and (7, 4, 1) are two
    // separate rows. `regionId` and `sportId` are the fourth and fifth columns but positions 2 and
    // 3 of the key, and validation checks the positions. Every column is NOT NULL, so all three
    // key parts must be supplied on insert.
    SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `league` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `eventCount` INTEGER NOT NULL, `regionId` INTEGER NOT NULL, `sportId` INTEGER NOT NULL, `orderNumber` INTEGER NOT NULL, `isLoading` INTEGER NOT NULL, `outrightOrder` INTEGER NOT NULL, `isOutright` INTEGER NOT NULL, `favoriteLeague` INTEGER NOT NULL, `isBetbooster` INTEGER NOT NULL, PRIMARY KEY(`id`, `regionId`, `sportId`))");
    // `region` is keyed by (`id`, `sportId`), so one region id can appear under several sports:
    // (5, 1) and (5, 2) are separate rows. All seven columns are NOT NULL, including `iconName`,
    // whereas `event` declares its `regionIconName` nullable. A value copied from an event row
    // into this table therefore has to be non-null.
    SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `region` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `sportId` INTEGER NOT NULL, `iconName` TEXT NOT NULL, `orderNumber` INTEGER NOT NULL, `outrightOrder` INTEGER NOT NULL, `isOutright` INTEGER NOT NULL, PRIMARY KEY(`id`, `sportId`))");
    // `payment_methods` is keyed by TEXT `id`. Its six nullable columns are `depositAmountRange`,
    // `withdrawalAmountRange`, `bankTransferType`, `allowAmountlessPayments`,
    // `paymentClientParameters` and `cmrate`. The three columns prefixed cm do not share one rule:
    // `cmnumericCode` and `cmalphabeticCode` are NOT NULL while `cmrate` is nullable, and the
    // validation block lists each with its own flag. The table name is plural, unlike most tables
    // here, and must be spelled the same way in the validation block and in the drop statement.
    SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `payment_methods` (`id` TEXT NOT NULL, `accountId` TEXT NOT NULL, `paymentProviderId` TEXT NOT NULL, `displayName` TEXT NOT NULL, `image` TEXT NOT NULL, `deposit` INTEGER NOT NULL, `withdrawal` INTEGER NOT NULL, `paymentInputDepositParams` TEXT NOT NULL, `paymentInputWithdrawParams` TEXT NOT NULL, `paymentAccountType` TEXT NOT NULL, `visible` INTEGER NOT NULL, `instructions` TEXT NOT NULL, `retailBetshopPaymentInfos` TEXT NOT NULL, `depositAmountRange` TEXT, `withdrawalAmountRange` TEXT, `allowDecimalsForDeposit` INTEGER NOT NULL, `allowDecimalsForWithdraw` INTEGER NOT NULL, `positionIndex` INTEGER NOT NULL, `styleCSS` TEXT NOT NULL, `isFake` INTEGER NOT NULL, `bankTransferType` TEXT, `allowAmountlessPayments` INTEGER, `paymentBehaviourType` TEXT NOT NULL, `paymentClientParameters` TEXT, `cmnumericCode` INTEGER NOT NULL, `cmalphabeticCode` TEXT NOT NULL, `cmrate` REAL, PRIMARY KEY(`id`))");
    // `region_outright` is keyed by `regionId` alone, even though it also stores `sportId`;
    // `region` includes the sport in its key. So a regionId can occupy only one row here:
    // inserting (regionId 5, sportId 1) and then (5, 2) conflicts on the second row, and under a
    // replace strategy the second row overwrites the first.
    SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `region_outright` (`regionId` INTEGER NOT NULL, `sportId` INTEGER NOT NULL, `regionName` TEXT NOT NULL, `orderNumber` INTEGER NOT NULL, `iconName` TEXT NOT NULL, PRIMARY KEY(`regionId`))");
    // `league_outright` is keyed by `leagueId` alone, while `league` uses a three-part key. A
    // league id therefore takes exactly one row here whatever its `regionId` or `sportId`. All six
    // columns are NOT NULL, and no foreign key ties `regionId` or `sportId` to the region or sport
    // tables, so SQLite accepts any values in them.
    SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `league_outright` (`leagueId` INTEGER NOT NULL, `leagueName` TEXT NOT NULL, `regionId` INTEGER NOT NULL, `orderNumber` INTEGER NOT NULL, `favoriteLeague` INTEGER NOT NULL, `sportId` INTEGER NOT NULL, PRIMARY KEY(`leagueId`))");
    // `menu_item` quotes `index` because INDEX is an SQL keyword. Here `index` is nullable, while
    // `navigation_item`, `casino_navigation` and `casino_bottom_navigation_item` declare their
    // `index` NOT NULL, and each table's validation follows its own declaration. `gameId` is TEXT
    // in this table, although most other tables store a `gameId` as INTEGER. A numeric id written
    // here is kept with TEXT affinity and compared as a string.
    SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `menu_item` (`id` INTEGER NOT NULL, `displayOrder` INTEGER NOT NULL, `caption` TEXT, `isTab` INTEGER NOT NULL, `icon` TEXT, `gameId` TEXT, `categoryId` INTEGER NOT NULL, `categoryOrder` INTEGER NOT NULL, `categoryName` TEXT NOT NULL, `isNew` INTEGER NOT NULL, `bgcolor` TEXT, `showFlair` INTEGER NOT NULL, `index` INTEGER, `isSelected` INTEGER NOT NULL, PRIMARY KEY(`id`))");
    // `ticket` is keyed by TEXT `id` and mixes NOT NULL REAL amounts, such as `payin`, `payout`
    // and `stake`, with nullable ones such as `betwin`, `payinTax` and `cashOutAmount`. Changing
    // the nullability of any of them means editing both this text and that column's notNull flag
    // in the ticket validation block. A migration that adds a NOT NULL column through ALTER TABLE
    // must also give it a non-null DEFAULT, which SQLite requires.
    SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `ticket` (`id` TEXT NOT NULL, `forcedMode` INTEGER NOT NULL, `betwin` REAL, `bonusAmount` REAL, `bonusTotal` REAL, `happyHourBonusAmount` REAL, `bonuses` TEXT NOT NULL, `maximumBetwin` REAL NOT NULL, `maximumBetwinTax` REAL NOT NULL, `maximumPrice` REAL NOT NULL, `minimumBetWinWithBonuses` REAL NOT NULL, `maximumPotentialPayout` REAL NOT NULL, `minimumPotentialPayout` REAL NOT NULL, `minimumBetwin` REAL NOT NULL, `minimumBetwinTax` REAL NOT NULL, `minimumPrice` REAL NOT NULL, `numberOfCombinations` INTEGER NOT NULL, `payin` REAL NOT NULL, `payinTax` REAL, `payout` REAL NOT NULL, `stake` REAL NOT NULL, `isCurrent` INTEGER NOT NULL, `isTemporary` INTEGER NOT NULL, `isScanned` INTEGER NOT NULL, `minimumWins` INTEGER NOT NULL, `maximumWins` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `status` TEXT NOT NULL, `subStatus` TEXT NOT NULL, `isReport` INTEGER NOT NULL, `ticketType` TEXT NOT NULL, `temporaryTicketCode` TEXT, `cashOutAmount` REAL, `numberOfCombinationsForSystem` INTEGER NOT NULL, `isBonusAccountChoose` INTEGER NOT NULL, `isSportBonusAccountChoose` INTEGER NOT NULL, `maximumBetwinSetByAlarm` REAL, `violatedConstraints` TEXT, `hasChangesInStatus` INTEGER NOT NULL, `automaticCashOutAmount` REAL, `maxAutomaticCashOutAmount` REAL, `minAutomaticCashOutAmount` REAL, `splitTicket` INTEGER NOT NULL, `recommendedSplitTicketNumber` INTEGER NOT NULL, `chosenSplitTicketNumber` INTEGER, `forceUpdatePayin` INTEGER NOT NULL, `isTicketReportExpanded` INTEGER NOT NULL, `isTicketDetailsCollected` INTEGER NOT NULL, `scrollToItem` INTEGER NOT NULL, PRIMARY KEY(`id`))");
    // `ticket_item` is keyed by (`id`, `ticketId`), so the same item id can appear on several
    // tickets as separate rows. No foreign key links it to `ticket`, so deleting a ticket row
    // leaves its items in place unless they are deleted separately. The column named `group` is
    // the keyword GROUP and works as a name through the backticks. Queries that refer to it need
    // the same quoting.
    SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `ticket_item` (`id` TEXT NOT NULL, `bunker` INTEGER NOT NULL, `restBunkerFromSystem` INTEGER NOT NULL, `bunkerForStatus` INTEGER NOT NULL, `ticketId` TEXT NOT NULL, `itemType` TEXT NOT NULL, `maximumWins` INTEGER NOT NULL, `minimumWins` INTEGER NOT NULL, `payin` REAL NOT NULL, `group` INTEGER NOT NULL, `orderInGroup` INTEGER NOT NULL, `groupName` TEXT NOT NULL, `selectionId` TEXT NOT NULL, `away` TEXT, `drawId` TEXT, `eventCode` TEXT NOT NULL, `eventId` INTEGER NOT NULL, `eventStartTime` INTEGER NOT NULL, `eventTemplateId` INTEGER NOT NULL, `gameTemplateId` INTEGER NOT NULL, `handicap` REAL, `handicapTrend` TEXT, `home` TEXT NOT NULL, `leagueId` INTEGER NOT NULL, `leagueName` TEXT NOT NULL, `regionId` INTEGER NOT NULL, `regionName` TEXT, `manuallyResulted` INTEGER NOT NULL, `marketId` INTEGER NOT NULL, `marketName` TEXT NOT NULL, `multiplier` INTEGER NOT NULL, `name` TEXT NOT NULL, `overUnder` REAL, `overUnderTrend` TEXT, `price` REAL NOT NULL, `priceTrend` TEXT, `selectedValues` TEXT NOT NULL, `sportId` INTEGER NOT NULL, `sportName` TEXT, `status` TEXT NOT NULL, `submodule` TEXT NOT NULL, `antepost` INTEGER NOT NULL, `eventType` TEXT NOT NULL, `formattedResult` TEXT, `matchTime` TEXT, `screenTime` TEXT, `periodDescription` TEXT, `emptyBet` INTEGER NOT NULL, `live` INTEGER NOT NULL, `resultedByCashout` INTEGER NOT NULL, `customBetGroup` INTEGER, `listStatusesCustomBet` TEXT, `braraTro` INTEGER, `braraTroGroup` INTEGER, `braraTroPrices` TEXT, `braraTroStatus` TEXT, `listStatusesBraraTro` TEXT, `dummy` INTEGER NOT NULL, `triggersNativeRegionAlarm` INTEGER NOT NULL, `earlyPayoutSelection` INTEGER NOT NULL, PRIMARY KEY(`id`, `ticketId`))");
    // `virtual_event` is small: six NOT NULL columns keyed by INTEGER `id`, with `drawId`, `state`
    // and `subtype` stored as TEXT and `startTime` as INTEGER.
    SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `virtual_event` (`id` INTEGER NOT NULL, `code` TEXT NOT NULL, `drawId` TEXT NOT NULL, `state` TEXT NOT NULL, `subtype` TEXT NOT NULL, `startTime` INTEGER NOT NULL, PRIMARY KEY(`id`))");
    // `virtual_racing_results` is keyed by INTEGER `eventId`. `raceOrder` is a single NOT NULL
    // TEXT value, so whatever order it records has to be encoded into one string before it reaches
    // SQLite and decoded when read back.
    SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `virtual_racing_results` (`eventId` INTEGER NOT NULL, `drawId` TEXT NOT NULL, `offerSubtype` TEXT NOT NULL, `raceOrder` TEXT NOT NULL, `startTime` INTEGER NOT NULL, PRIMARY KEY(`eventId`))");
    // `lucky_six_results` declares its key `eventId` as TEXT, unlike the INTEGER `eventId` of
    // `virtual_racing_results`. With TEXT affinity SQLite stores a numeric value such as 5 as the
    // text '5', so keys sort and compare as strings: in an ORDER BY on this column '10' comes
    // before '9'. `numbers` is likewise one TEXT value.
    SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `lucky_six_results` (`eventId` TEXT NOT NULL, `drawId` TEXT NOT NULL, `numbers` TEXT NOT NULL, `bigBonus` INTEGER NOT NULL, `smallBonus` INTEGER NOT NULL, `startTime` INTEGER NOT NULL, PRIMARY KEY(`eventId`))");
    // `initial_configuration` is a single very wide table keyed by INTEGER `id`, mixing NOT NULL
    // and nullable flags, numbers and TEXT values. Its validation block repeats every column.
    // Adding or removing a column here therefore needs the same edit in that block, or the first
    // migrated database fails validation on this table. A column added by a migration as NOT NULL
    // needs a non-null DEFAULT in the ALTER TABLE statement, as SQLite requires.
    SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `initial_configuration` (`id` INTEGER NOT NULL, `enableEmptyBet` INTEGER NOT NULL, `enableTemporaryTicket` INTEGER NOT NULL, `enablePlayerLimits` INTEGER NOT NULL, `enableSmartTicketRecommender` INTEGER NOT NULL, `enableTicketCancelOnAuthorization` INTEGER NOT NULL, `enableSingleEventPreview` INTEGER NOT NULL, `enableBetBuilder` INTEGER NOT NULL, `enableBetLiveSportBuilder` INTEGER NOT NULL, `enableLastTicket` INTEGER NOT NULL, `enableMiniGameSection` INTEGER NOT NULL, `enableOnlineStream` INTEGER NOT NULL, `enableDisplayBalanceInHeader` INTEGER NOT NULL, `enablePlayerToPlayerTransfer` INTEGER NOT NULL, `enableReleaseReservedFunds` INTEGER NOT NULL, `enableSalesforceChatbot` INTEGER NOT NULL, `enableLiveDealer` INTEGER NOT NULL, `enableTicketBanner` INTEGER NOT NULL, `enableCustomerSupportForNotLoggerInUsers` INTEGER NOT NULL, `enableMaxPayin` INTEGER NOT NULL, `associatedWebSite` TEXT NOT NULL, `customURLScheme` TEXT NOT NULL, `kenoDrawURL` TEXT NOT NULL, `luck5DrawURL` TEXT NOT NULL, `streamJSON` TEXT NOT NULL, `statisticURL` TEXT NOT NULL, `h2hStatisticsUrl` TEXT NOT NULL, `couponURL` TEXT NOT NULL, `privacyPolicyURL` TEXT NOT NULL, `termsURL` TEXT NOT NULL, `ticketMoneyPayinStartStep` REAL NOT NULL, `enableCashOut` INTEGER NOT NULL, `enableCashOutAsARevoke` INTEGER NOT NULL, `enableAutomaticCashOut` INTEGER NOT NULL, `ticketUpdateInterval` INTEGER, `androidHomePageSlider` TEXT, `enableHomeCasino` INTEGER, `phoneNumberValidation` TEXT, `cashOutLimitSelectionPriceRatio` REAL NOT NULL, `cashOutMinimumWinnerItems` INTEGER NOT NULL, `cashOutPercentageOfPayin` REAL NOT NULL, `cashOutMinimumPayout` REAL NOT NULL, `enableBetting` INTEGER NOT NULL, `enableKeno` INTEGER NOT NULL, `enableLucky` INTEGER NOT NULL, `enableLotto` INTEGER NOT NULL, `enableSis` INTEGER NOT NULL, `enableGalveBex` INTEGER NOT NULL, `enableHistory` INTEGER NOT NULL, `enableCancelWithdrawal` INTEGER NOT NULL, `ignoredSports` TEXT NOT NULL, `ticketMoneyPayinSteps` TEXT NOT NULL, `topSports` TEXT NOT NULL, `topRegions` TEXT NOT NULL, `topLeagues` TEXT NOT NULL, `disabledGameTemplates` TEXT NOT NULL, `lucky6BigBonusValue` REAL NOT NULL, `lucky6SmallBonusValue` REAL NOT NULL, `defaultPayin` REAL NOT NULL, `forecastPriceFormula` TEXT NOT NULL, `forecastCombinationPriceFormula` TEXT NOT NULL, `tricastPriceFormula` TEXT NOT NULL, `tricastCombinationPriceFormula` TEXT NOT NULL, `quotaFormat` TEXT NOT NULL, `standardEventsHomepage` INTEGER NOT NULL, `liveEventsHomepage` INTEGER NOT NULL, `fetchingTimestamp` INTEGER NOT NULL, `bonusDefinition` TEXT, `enablePrintTemporaryTicket` INTEGER, `minimumPayin` REAL, `enableTicketCheck` INTEGER, `enableMatchStatistic` INTEGER, `alternateLanguageCode` TEXT, `homePageSlider` TEXT, `casinoPageSlider` TEXT, `casinoGames` TEXT, `casinoGames2` TEXT, `enablePayoutOfflineTicketToOnlineAccount` INTEGER, `betRadarMatchTrackerScriptUrl` TEXT, `statisticsUrl` TEXT, `enablePromoCodeAffiliate` INTEGER, `enableUploadDocuments` INTEGER, `predefinedTicketSteps` TEXT, `additionalLanguages` TEXT NOT NULL, `defaultLanguage` TEXT, `allowPayoutRetailTicketToOnlineAccount` TEXT, `enableLimits` INTEGER NOT NULL, `shareTicketUrl` TEXT NOT NULL, `multiLoginUsernameAllowed` INTEGER NOT NULL, `notifyNonVerified` INTEGER, `notifyNonVerifiedAfterSeconds` INTEGER, `notifyNonVerifiedUntilHours` INTEGER, `countryCodePrefix` TEXT, `lifetimeNetProfitKPI` INTEGER NOT NULL, `mandatoryLimitDefaultOfferedValue` REAL, `liveScoreUrl` TEXT, `passwordType` TEXT, `paymentWithdrawTransactionCheck` INTEGER NOT NULL, `paymentDepositTransactionCheck` INTEGER NOT NULL, `enablePaymentSilentPushNotif` INTEGER NOT NULL, `shareAndroidApp` TEXT, `numberOfRegistrationPages` INTEGER NOT NULL, `bankTransferStyleCSS` TEXT, `viberBotUrl` TEXT, `personalInfoOnRegistraionRegex` TEXT, `enableImgArenaStreaming` INTEGER, `enableInfrontStreaming` INTEGER, `odaChannelIdURL` TEXT, `odaCountry` TEXT, `odaChannelIdAndroid` TEXT, `androidFooterUrl` TEXT, `androidCasinoPageSlider` TEXT, `androidBanners` TEXT, `clientReportTimeLimit` INTEGER, `abnBetOffset` INTEGER, `abnDepositOffset` INTEGER, `androidCasinoPageSlider2` TEXT, `enableBouncer` INTEGER NOT NULL, `bouncerHost` TEXT NOT NULL, `bouncerEmailCheckRoute` TEXT NOT NULL, `bouncerApiKey` TEXT NOT NULL, `activeTicketTax` INTEGER NOT NULL, `payoutTaxTreshold` INTEGER NOT NULL, `registrationEmailNotificationSelected` INTEGER, `registrationPushNotificationSelected` INTEGER, `registrationSMSNotificationSelected` INTEGER, `streetOnRegistrationRegex` TEXT, `androidCasinoLobbyURL` TEXT, `showSecondsInClientReports` INTEGER, `enableGooglePlaceAPI` INTEGER, `enableGoogleGeocodeAPI` INTEGER, `allowAddressEntryOnlyFromGoogleResponse` INTEGER, `googlePlaceAndroidApiKey` TEXT, `googlePlaceAPICountryList` TEXT, `mobilePromoPageButtonUrl` TEXT, `showBonusInfoForBonusTicket` INTEGER NOT NULL, `peruvianCityAdjustments` INTEGER, `peruvianCityListUrl` TEXT, `activeCasinoTax` INTEGER, `showFlagOnRivalsForLeagues` TEXT, `monriAndroidSDKImplementation` INTEGER NOT NULL, `enableHomePageBraraTro` INTEGER, `registrationTermsAndConditionsUrl` TEXT, `enableCookieConsentPreview` INTEGER, `playerBalanceVisibilityEye` INTEGER, `googleAutocompleteTypes` TEXT, `donationsWebsiteId` TEXT NOT NULL, `googleUpdateLink` TEXT NOT NULL, `googleUpdateAppId` TEXT NOT NULL, `googleUpdateVersion` INTEGER NOT NULL, `huaweiUpdateLink` TEXT NOT NULL, `huaweiUpdateAppId` TEXT NOT NULL, `huaweiUpdateVersion` INTEGER NOT NULL, `backupUpdateLink` TEXT NOT NULL, `backupUpdateVersion` INTEGER NOT NULL, `useCpfChecker` INTEGER NOT NULL, `cpfApiToken` TEXT, `cpfBaseApi` TEXT, `enableEarlyPayout` INTEGER NOT NULL, `otpLoginEnabled` INTEGER NOT NULL, `enableDistributionAtlas` INTEGER NOT NULL, `disableFunModeForCasino` INTEGER NOT NULL, `resetPasswordSmsType` TEXT, `termsAndCondSelectedOnRegistration` INTEGER NOT NULL, `zeroBalanceEvent` INTEGER, `zeroBalanceLimit` INTEGER, `zeroBalanceOffset` INTEGER, `enableFastDepositOptionOnCasinoSinglePage` INTEGER, `fastDepositListOfAvailableProviders` TEXT, `enableDepositOptionOnCasinoSinglePage` INTEGER, `generalHelpUrl` TEXT NOT NULL, `ticketCheckFieldRegex` TEXT NOT NULL, `termsAndConditionsEnabled` INTEGER NOT NULL, `bigjackpotURL` TEXT, `amusnetJackpotFeedURL` TEXT, `expanseJackpotFeedURL` TEXT, `mainCurrency` TEXT, `enableAndroidLogging` INTEGER NOT NULL, `age18PlusOnRegistrations` INTEGER NOT NULL, `totalTermsAndConditionsAcceptanceOnRegistration` INTEGER NOT NULL, `tawkChatEnabled` INTEGER NOT NULL, `tawkChatForUnknownSession` INTEGER NOT NULL, `tawkChatUrl` TEXT, `eGamesWeeklyDepositLimit` INTEGER NOT NULL, `enableMissions` INTEGER NOT NULL, `sumsubLevelName` TEXT, `sumsubHostMicroService` TEXT, `associatedWebSiteFromCustomConfig` TEXT, `brDeactivationAccount` INTEGER NOT NULL, `deactivationEmailRecipient` TEXT, `deactivationEmailWebsite` TEXT, `missionsIconBeautify` INTEGER, `selfExclusionNewDesign` INTEGER NOT NULL, `popupCasinoBonusNotification` INTEGER, `popupInfoNotification` INTEGER, `popupMissionsLevelsNotification` INTEGER, `popupMissionsPointsNotification` INTEGER, `popupSportBonusNotification` INTEGER, `blinkingDocumentRenewalDays` INTEGER, `popupGarreLinNotification` INTEGER, `oracleBtnForLoginUserOnly` INTEGER, `viberBtnForLoginUserOnly` INTEGER, `betshopIdForCasinoTournaments` INTEGER, `activePaymentDepositTax` INTEGER NOT NULL, `activePaymentWithdrawTax` INTEGER NOT NULL, `paymentDepositTaxPercentage` REAL NOT NULL, `paymentWithdrawTaxPercentage` REAL NOT NULL, `unicoHostMicroService` TEXT, `factilizaBaseApi` TEXT, `factilizaToken` TEXT, `factilizaEnabled` INTEGER NOT NULL, `fullfillAdditionalDataFromFactiliza` INTEGER NOT NULL, `minBalanceForDepositRedirection` REAL, `sfchatSalesforceCode` TEXT NOT NULL, `sfchatEndpoint` TEXT NOT NULL, `sfsfChatEnabled` INTEGER NOT NULL, `sfsfChatAnonymousSessionAllowed` INTEGER NOT NULL, `mcmcAppId` TEXT, `mcmcAccessToken` TEXT, `mcmcSenderId` TEXT, `mcmcServerUrl` TEXT, `mcmcMID` TEXT, `bbenableBetBuilderForLive` INTEGER, `bbenableBetBuilderForPrematch` INTEGER, `bbenableBetBuilderForSportIds` TEXT, `cifaceRecognitionRecheckPeriod` INTEGER, `ciuseCheckinFaceRecognition` TEXT, `cicheckinApiKey` TEXT, `cicheckinApiUrl` TEXT, `cicheckinSdkKey` TEXT, `cicheckInFlowDocumentType` TEXT, PRIMARY KEY(`id`))");
    // `registration_configuration` is keyed by INTEGER `id`. Only four columns are nullable:
    // `personalNumberRule`, `personalIdRegex`, `passportNumberRegex` and
    // `alienRegistrationCardNumberRegex`. `personalIdRule`, despite its similar name, is NOT NULL,
    // so a row cannot be written without it even when `personalNumberRule` is null.
    SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `registration_configuration` (`id` INTEGER NOT NULL, `fields` TEXT NOT NULL, `enableLogin` INTEGER NOT NULL, `enableRegistration` INTEGER NOT NULL, `availableAccountActivationMethod` TEXT NOT NULL, `redirectNonLoggedInUsers` INTEGER NOT NULL, `notificationLanguage` TEXT NOT NULL, `enableNoIndexRule` INTEGER NOT NULL, `enableStrongPasswordCheck` INTEGER NOT NULL, `enableSMSLogin` INTEGER NOT NULL, `enableRegistrationBankFields` INTEGER NOT NULL, `enableRegistrationFileUpload` INTEGER NOT NULL, `enableQRCodeLogin` INTEGER NOT NULL, `enableSessionTimer` INTEGER NOT NULL, `passwordResetURL` TEXT NOT NULL, `countryRegistrationRequired` INTEGER NOT NULL, `allowedCountries` TEXT NOT NULL, `topCountries` TEXT NOT NULL, `cityRegistrationRequired` INTEGER NOT NULL, `firstNameRegistrationRequired` INTEGER NOT NULL, `lastNameRegistrationRequired` INTEGER NOT NULL, `userNameRegistrationRequired` INTEGER NOT NULL, `birthDayRegistrationRequired` INTEGER NOT NULL, `enableNewsletterSMS` INTEGER NOT NULL, `enableNewsletterPush` INTEGER NOT NULL, `enableNewsletterEmail` INTEGER NOT NULL, `emailRegistrationConstraints` TEXT NOT NULL, `forbiddenEmailDomains` TEXT NOT NULL, `privacyPolicyAndGDPRRequired` INTEGER NOT NULL, `privacyPolicyAndGDPR` TEXT NOT NULL, `privacyPolicyUrl` TEXT NOT NULL, `termsAndConditionsRequired` INTEGER NOT NULL, `termsAndConditions` TEXT NOT NULL, `allowedCities` TEXT NOT NULL, `termsAndConditionsURL` TEXT NOT NULL, `pepRequired` INTEGER NOT NULL, `pep` TEXT NOT NULL, `legalAge` INTEGER NOT NULL, `personalNumberRule` TEXT, `personalIdRule` TEXT NOT NULL, `personalIdRegistrationConstraints` TEXT NOT NULL, `passportNumberRegistrationConstraints` TEXT NOT NULL, `loyaltyCardNumberConstraints` TEXT NOT NULL, `userAccountIdAsLoginField` INTEGER NOT NULL, `promoCodeEnabled` INTEGER NOT NULL, `phoneNumberRegistrationConstraints` TEXT NOT NULL, `registrationWelcomeTitle` TEXT NOT NULL, `registrationWelcomeMessage` TEXT NOT NULL, `quickRegistrationWelcomeMessage` TEXT NOT NULL, `treatDocumentsEqually` INTEGER NOT NULL, `personalIdRegex` TEXT, `passportNumberRegex` TEXT, `alienRegistrationCardNumberRegex` TEXT, `availableCurrencies` TEXT NOT NULL, `automaticAccountActivation` INTEGER NOT NULL, `numberValidationEnabled` INTEGER NOT NULL, PRIMARY KEY(`id`))");
    // `home_casino_category` is keyed by TEXT `id`, and all eleven columns are NOT NULL, including
    // `url` and `image`. Those two are nullable in `casino_navigation`, so data moved from there
    // into this table needs non-null values for them.
    SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `home_casino_category` (`id` TEXT NOT NULL, `casinoNavigationItemType` TEXT NOT NULL, `name` TEXT NOT NULL, `url` TEXT NOT NULL, `image` TEXT NOT NULL, `slugUrl` TEXT NOT NULL, `casinoPageId` INTEGER NOT NULL, `casinoGameId` INTEGER NOT NULL, `displayOrder` INTEGER NOT NULL, `parentCasinoPageId` INTEGER NOT NULL, `parentType` INTEGER NOT NULL, PRIMARY KEY(`id`))");
    // `home_casino_games` is keyed by (`sectionId`, `gameId`), so one game listed in two sections
    // becomes two rows: (1, 500) and (2, 500) coexist. Unlike `casino_games`, every column here is
    // NOT NULL, including `minBet`, `maxBet`, `lines` and `rtp`.
    SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `home_casino_games` (`sectionId` INTEGER NOT NULL, `sectionDisplayOrder` INTEGER NOT NULL, `sectionName` TEXT NOT NULL, `gameId` INTEGER NOT NULL, `name` TEXT NOT NULL, `images` TEXT NOT NULL, `favourite` INTEGER NOT NULL, `casinoProviderName` TEXT NOT NULL, `casinoProviderId` INTEGER NOT NULL, `minBet` REAL NOT NULL, `maxBet` REAL NOT NULL, `lines` INTEGER NOT NULL, `funMode` INTEGER NOT NULL, `displayOrder` INTEGER NOT NULL, `rtp` REAL NOT NULL, `isIncludedInPromotion` INTEGER NOT NULL, `pageId` INTEGER NOT NULL, PRIMARY KEY(`sectionId`, `gameId`))");
    // `navigation_item` is keyed by TEXT `itemId`. Its first 25 columns match
    // `casino_bottom_navigation_item` exactly, and it adds `countFavoriteLeagues` (nullable) and
    // `titleForFavoriteLeague` (NOT NULL) at the end. The two tables' validation blocks are
    // therefore not interchangeable. `index` is the quoted keyword column and is NOT NULL here.
    SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `navigation_item` (`itemId` TEXT NOT NULL, `caption` TEXT NOT NULL, `imageSvg` TEXT NOT NULL, `imagePdf` TEXT NOT NULL, `isTab` INTEGER NOT NULL, `type` TEXT NOT NULL, `sportId` INTEGER NOT NULL, `regionId` INTEGER NOT NULL, `regionIconName` TEXT NOT NULL, `leagueId` INTEGER NOT NULL, `categoryId` TEXT NOT NULL, `categoryOrder` INTEGER NOT NULL, `categoryTitle` TEXT NOT NULL, `categoryDisplay` TEXT NOT NULL, `itemOrder` INTEGER NOT NULL, `isVisible` INTEGER NOT NULL, `internalUrl` TEXT, `externalUrl` TEXT, `pageId` INTEGER NOT NULL, `gameId` INTEGER, `casinoPageId` INTEGER, `index` INTEGER NOT NULL, `isSelected` INTEGER NOT NULL, `isPreselected` INTEGER NOT NULL, `flags` TEXT NOT NULL, `countFavoriteLeagues` INTEGER, `titleForFavoriteLeague` TEXT NOT NULL, PRIMARY KEY(`itemId`))");
    // `my_account` is keyed by INTEGER `accountId`. Every column from
    // `balance_standardBalanceAmount` to the end, including the three `balance_currency_` columns
    // and the `ea_` group, is nullable, so a row can exist with no balance or currency stored. The
    // NOT NULL profile columns such as `phone`, `email` and `birthdate` must be present on every
    // insert.
    SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `my_account` (`accountId` INTEGER NOT NULL, `nickname` TEXT NOT NULL, `firstName` TEXT NOT NULL, `lastName` TEXT NOT NULL, `loyaltyCardNumber` TEXT NOT NULL, `personalId` TEXT, `phone` TEXT NOT NULL, `email` TEXT NOT NULL, `street` TEXT NOT NULL, `city` TEXT NOT NULL, `postalCode` TEXT NOT NULL, `gender` TEXT, `notificationLanguage` TEXT NOT NULL, `defaultPayin` REAL NOT NULL, `country` TEXT NOT NULL, `passportNumber` TEXT NOT NULL, `birthdate` TEXT NOT NULL, `enableNotifications` INTEGER NOT NULL, `enableAutomaticCashOut` INTEGER NOT NULL, `accountActivationMethod` TEXT NOT NULL, `password` TEXT, `newsletterEmail` INTEGER NOT NULL, `newsletterSms` INTEGER NOT NULL, `newsletterPush` INTEGER NOT NULL, `enablePayoutRetailTicketToOnlineAccount` INTEGER NOT NULL, `createTime` INTEGER, `verified` INTEGER, `activeCasinoPromotionId` INTEGER, `bonusAccountActive` INTEGER, `isBalanceHidden` INTEGER NOT NULL, `lastFaceRecognitionTime` INTEGER, `checkInStatus` TEXT, `checkInAppId` TEXT, `checkInSuccessTime` INTEGER, `acceptedTermsAndConditions` INTEGER, `verifiedUntil` INTEGER, `sumsubStatusDTO` TEXT, `applicantId` TEXT, `unicoFaceRecognitionTime` INTEGER, `unicoProcessId` TEXT, `unicoStatus` TEXT, `alienRegistrationCardNumber` TEXT, `balance_standardBalanceAmount` REAL, `balance_bonusBalanceAmount` REAL, `balance_casinoPromoBalanceAmount` REAL, `balance_reservedMoneyAmount` REAL, `balance_currency_numericCode` INTEGER, `balance_currency_alphabeticCode` TEXT, `balance_currency_rate` REAL, `ea_provider` TEXT, `ea_providerId` TEXT, `ea_status` TEXT, `sumsub_idstatus` TEXT, `sumsub_idlevelName` TEXT, `sumsub_addressstatus` TEXT, `sumsub_addresslevelName` TEXT, PRIMARY KEY(`accountId`))");
    // `casino_navigation` is keyed by INTEGER `casinoPageId`, so each page id has at most one row.
    // `url` and `image` may be null, but `internalUrl`, `index` and `isSelected` may not.
    SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `casino_navigation` (`casinoPageId` INTEGER NOT NULL, `casinoNavigationItemType` TEXT NOT NULL, `name` TEXT NOT NULL, `url` TEXT, `casinoGameId` INTEGER NOT NULL, `image` TEXT, `displayOrder` INTEGER NOT NULL, `index` INTEGER NOT NULL, `isSelected` INTEGER NOT NULL, `internalUrl` TEXT NOT NULL, PRIMARY KEY(`casinoPageId`))");
    // `casino_sections` is keyed by INTEGER `sectionId`. Only `isCasinoSearchContent` is nullable;
    // the layout and type descriptors are NOT NULL TEXT values.
    SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `casino_sections` (`sectionId` INTEGER NOT NULL, `sectionName` TEXT NOT NULL, `casinoPageSectionType` TEXT NOT NULL, `casinoPageSectionLayoutType` TEXT NOT NULL, `numberOfGames` INTEGER NOT NULL, `displayOrder` INTEGER NOT NULL, `pageId` INTEGER NOT NULL, `isCasinoSearchContent` INTEGER, PRIMARY KEY(`sectionId`))");
    // `casino_games` is keyed by (`id`, `sectionId`), so a game is stored once per section, and
    // the same id in two sections gives two independent rows. Most descriptive columns are
    // nullable; the NOT NULL ones are the two key columns, `images`, `casinoProviderId`,
    // `isRecentlyPlayed` and `searchTerm`.
    SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `casino_games` (`id` INTEGER NOT NULL, `name` TEXT, `slugUrl` TEXT, `images` TEXT NOT NULL, `favourite` INTEGER, `minBet` REAL, `maxBet` REAL, `lines` INTEGER, `casinoProviderName` TEXT, `casinoProviderId` INTEGER NOT NULL, `funMode` INTEGER, `displayOrder` INTEGER, `rtp` REAL, `isRecentlyPlayed` INTEGER NOT NULL, `url` TEXT, `sectionId` INTEGER NOT NULL, `searchTerm` TEXT NOT NULL, `isIncludedInPromotion` INTEGER, `casinoCategoriesIds` TEXT, PRIMARY KEY(`id`, `sectionId`))");
    // `casino_sections_games` has only its two key columns, (`sectionId`, `id`), so it records
    // each section-game pair once: inserting (3, 8) twice conflicts on the second insert. No
    // foreign key ties it to `casino_sections` or `casino_games`, so SQLite lets pairs point at
    // ids that have no row in those tables.
    SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `casino_sections_games` (`sectionId` INTEGER NOT NULL, `id` INTEGER NOT NULL, PRIMARY KEY(`sectionId`, `id`))");
    // `casino_providers` is keyed by (`providerId`, `pageId`), so a provider appears once per
    // page: (4, 1) and (4, 2) are two rows sharing the provider name and slug.
    SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `casino_providers` (`providerId` INTEGER NOT NULL, `providerName` TEXT NOT NULL, `slugUrl` TEXT NOT NULL, `pageId` INTEGER NOT NULL, `isSelected` INTEGER NOT NULL, PRIMARY KEY(`providerId`, `pageId`))");
    // `promo_header` uses a TEXT column literally named `primaryKey` as its key, so the INTEGER
    // `id` column is not unique, and two rows may share an id as long as their `primaryKey` values
    // differ. Only `tableId` is nullable; the date columns are INTEGER.
    SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `promo_header` (`primaryKey` TEXT NOT NULL, `id` INTEGER NOT NULL, `revision` TEXT NOT NULL, `startDate` INTEGER NOT NULL, `endDate` INTEGER NOT NULL, `title` TEXT NOT NULL, `subtitleUp` TEXT NOT NULL, `subtitleDown` TEXT NOT NULL, `imageUrl` TEXT NOT NULL, `matchIds` TEXT NOT NULL, `regionId` INTEGER NOT NULL, `sportId` INTEGER NOT NULL, `sectionId` TEXT NOT NULL, `leagueIds` TEXT NOT NULL, `linkId` TEXT NOT NULL, `eventGame` TEXT NOT NULL, `eventGroup` TEXT NOT NULL, `locale` TEXT NOT NULL, `src` INTEGER NOT NULL, `type` TEXT NOT NULL, `moduleId` TEXT NOT NULL, `clientId` TEXT NOT NULL, `productId` TEXT NOT NULL, `provider` TEXT NOT NULL, `tableId` TEXT, PRIMARY KEY(`primaryKey`))");
    // `promo_static` follows the same pattern: TEXT `primaryKey` is the key and `id` is ordinary
    // data. All five columns are NOT NULL.
    SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `promo_static` (`primaryKey` TEXT NOT NULL, `id` INTEGER NOT NULL, `name` TEXT NOT NULL, `url` TEXT NOT NULL, `locale` TEXT NOT NULL, PRIMARY KEY(`primaryKey`))");
    // `translation` is a two-column lookup keyed by TEXT `key`, the same quoted keyword as in
    // `game_group`. Under the default collation keys compare case-sensitively, so 'Home' and
    // 'home' are different entries. The value column shares the table's name, which the backticks
    // keep unambiguous.
    SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `translation` (`key` TEXT NOT NULL, `translation` TEXT NOT NULL, PRIMARY KEY(`key`))");
    // `notification` is keyed by TEXT `id`. The From/To range pairs, such as `payinFrom` with
    // `payinTo` and `maxPayoutFrom` with `maxPayoutTo`, are nullable. `companyIds`, `marketIds`
    // and `betshopIds` are NOT NULL TEXT, so an empty list still needs a stored text value rather
    // than null.
    SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `notification` (`id` TEXT NOT NULL, `casinoPromotionId` INTEGER, `bulkId` TEXT, `accountId` INTEGER NOT NULL, `acceptDeadline` INTEGER NOT NULL, `expireDeadline` INTEGER NOT NULL, `headline` TEXT NOT NULL, `body` TEXT NOT NULL, `sentTime` INTEGER NOT NULL, `amount` REAL NOT NULL, `currency` TEXT NOT NULL, `companyId` INTEGER NOT NULL, `companyIds` TEXT NOT NULL, `marketId` INTEGER NOT NULL, `marketIds` TEXT NOT NULL, `betshopId` INTEGER NOT NULL, `betshopIds` TEXT NOT NULL, `scheduledTime` INTEGER NOT NULL, `minPricePerItemFrom` REAL, `minPricePerItemTo` REAL, `minNumberOfWinnerItemsFrom` INTEGER, `minNumberOfWinnerItemsTo` INTEGER, `maxPayoutFrom` REAL, `maxPayoutTo` REAL, `payinFrom` REAL, `payinTo` REAL, `numberOfCombinationsFrom` INTEGER, `numberOfCombinationsTo` INTEGER, `status` TEXT NOT NULL, `cancelTime` INTEGER NOT NULL, `isPending` INTEGER NOT NULL, `attachment` TEXT NOT NULL, `definitionId` TEXT NOT NULL, `name` TEXT NOT NULL, `active` INTEGER NOT NULL, `hidden` INTEGER NOT NULL, `type` TEXT NOT NULL, `missionId` INTEGER, `tier` TEXT, `points` INTEGER, `missionType` TEXT, `tierName` TEXT, `isAlreadyShownInPopup` INTEGER, `showingInPopupTime` INTEGER, `casinoPageId` INTEGER, `slugUrl` TEXT, `missionName` TEXT, `typeUITab` TEXT NOT NULL, `garreLinGames` TEXT NOT NULL, PRIMARY KEY(`id`))");
    // `virtual_games` is keyed by (`id`, `sectionId`) and shares most columns with `casino_games`.
    // It lacks `isRecentlyPlayed`, `searchTerm`, `isIncludedInPromotion` and
    // `casinoCategoriesIds`, and it adds a NOT NULL `casinoPageId`. Its validation is the first
    // check in the static validateSchema rather than in onValidateSchema.
    SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `virtual_games` (`id` INTEGER NOT NULL, `name` TEXT, `slugUrl` TEXT, `images` TEXT NOT NULL, `favourite` INTEGER, `minBet` REAL, `maxBet` REAL, `lines` INTEGER, `casinoProviderName` TEXT, `casinoProviderId` INTEGER NOT NULL, `funMode` INTEGER, `displayOrder` INTEGER, `rtp` REAL, `url` TEXT, `sectionId` INTEGER NOT NULL, `casinoPageId` INTEGER NOT NULL, PRIMARY KEY(`id`, `sectionId`))");
    SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `analytics_cache` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `username` TEXT NOT NULL, `timestamp` INTEGER NOT NULL)");
    // `account_navigation_item` is keyed by TEXT `id`. It has no sport, region, page or index
    // columns, and its ordering column is named `orderItem`, while the other navigation tables use
    // `itemOrder`; the validation block uses the same spelling.
    SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `account_navigation_item` (`id` TEXT NOT NULL, `caption` TEXT NOT NULL, `imageSvg` TEXT NOT NULL, `imagePdf` TEXT NOT NULL, `isTab` INTEGER NOT NULL, `type` TEXT NOT NULL, `internalUrl` TEXT, `externalUrl` TEXT, `flags` TEXT NOT NULL, `orderItem` INTEGER NOT NULL, PRIMARY KEY(`id`))");
    // `limit_availability_period` is keyed by TEXT `dayOfWeek`, so there is at most one row per
    // distinct day value. The twelve `c_` and `n_` columns form two parallel groups of six with
    // matching suffixes, all nullable, so either group can be empty on its own.
    SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `limit_availability_period` (`dayOfWeek` TEXT NOT NULL, `orderIndex` INTEGER NOT NULL, `c_repeatsEveryWeek` INTEGER, `c_availabilityType` TEXT, `c_activeOnSpecificTimeStartTimeInMinutes` INTEGER, `c_activeOnSpecificTimeEndTimeInMinutes` INTEGER, `c_createdTimestamp` INTEGER, `c_startTimeUTC` INTEGER, `n_repeatsEveryWeek` INTEGER, `n_availabilityType` TEXT, `n_activeOnSpecificTimeStartTimeInMinutes` INTEGER, `n_activeOnSpecificTimeEndTimeInMinutes` INTEGER, `n_createdTimestamp` INTEGER, `n_startTimeUTC` INTEGER, PRIMARY KEY(`dayOfWeek`))");
    // `casino_bottom_navigation_item` is keyed by TEXT `itemId` and has the same 25 columns, with
    // the same nullability, as the start of `navigation_item`, without the two favourite-league
    // columns at the end.
    SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `casino_bottom_navigation_item` (`itemId` TEXT NOT NULL, `caption` TEXT NOT NULL, `imageSvg` TEXT NOT NULL, `imagePdf` TEXT NOT NULL, `isTab` INTEGER NOT NULL, `type` TEXT NOT NULL, `sportId` INTEGER NOT NULL, `regionId` INTEGER NOT NULL, `regionIconName` TEXT NOT NULL, `leagueId` INTEGER NOT NULL, `categoryId` TEXT NOT NULL, `categoryOrder` INTEGER NOT NULL, `categoryTitle` TEXT NOT NULL, `categoryDisplay` TEXT NOT NULL, `itemOrder` INTEGER NOT NULL, `isVisible` INTEGER NOT NULL, `internalUrl` TEXT, `externalUrl` TEXT, `pageId` INTEGER NOT NULL, `gameId` INTEGER, `casinoPageId` INTEGER, `index` INTEGER NOT NULL, `isSelected` INTEGER NOT NULL, `isPreselected` INTEGER NOT NULL, `flags` TEXT NOT NULL, PRIMARY KEY(`itemId`))");
    // `bank_configuration` is keyed by INTEGER `id`. `enableDeletionOfSavedBankAccounts` and
    // `requestDocumentVerification` are nullable, while `maxNumberOfBankAccounts` and the TEXT
    // `listOfBanks` are NOT NULL.
    SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `bank_configuration` (`id` INTEGER NOT NULL, `maxNumberOfBankAccounts` INTEGER NOT NULL, `enableDeletionOfSavedBankAccounts` INTEGER, `listOfBanks` TEXT NOT NULL, `requestDocumentVerification` INTEGER, PRIMARY KEY(`id`))");
    // `bank_account` is keyed by TEXT `bankAccountNumber`, not by the INTEGER `bankAccountId`, so
    // two rows may share a bankAccountId but never an account number. The column named `primary`
    // is the keyword PRIMARY and relies on the backtick quoting, both here and in any query that
    // reads it.
    SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `bank_account` (`bankAccountNumber` TEXT NOT NULL, `bankAccountId` INTEGER NOT NULL, `bankId` INTEGER NOT NULL, `bankAccountName` TEXT, `iban` TEXT, `primary` INTEGER NOT NULL, `verified` INTEGER NOT NULL, `orderIndex` INTEGER NOT NULL, `verificationStatus` TEXT, PRIMARY KEY(`bankAccountNumber`))");
    // A ticket analytics cache keyed by INTEGER `id`, with NOT NULL `ticketId` and `timestamp`.
    // Unlike `analytics_cache` its id is a plain rowid alias without AUTOINCREMENT, so after the
    // highest id is deleted SQLite may hand that id out again.
    SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `oracle_ticket_analytics_cache` (`id` INTEGER NOT NULL, `ticketId` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))");
    // A deposit analytics cache keyed by TEXT `depositId`. `amount` is TEXT rather than REAL, so
    // amounts are stored as the text written, and SQL sums or comparisons on this column would
    // work on strings unless values are cast.
    SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `oracle_deposit_analytics_cache` (`depositId` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `amount` TEXT NOT NULL, `provider` TEXT NOT NULL, PRIMARY KEY(`depositId`))");
    // `limit_configuration` is keyed by INTEGER `id`, and all ten columns are NOT NULL, with the
    // balance limits and the three duration configurations stored as TEXT values.
    SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `limit_configuration` (`id` INTEGER NOT NULL, `balanceLimits` TEXT NOT NULL, `timeoutLimit` INTEGER NOT NULL, `selfExclusionLimit` INTEGER NOT NULL, `sessionTimerLimit` INTEGER NOT NULL, `availabilityPeriodLimit` INTEGER NOT NULL, `pauseLimit` INTEGER NOT NULL, `timeoutDurationConfiguration` TEXT NOT NULL, `selfExclusionDurationConfiguration` TEXT NOT NULL, `pauseDurationConfiguration` TEXT NOT NULL, PRIMARY KEY(`id`))");
    // `payment_count` holds one NOT NULL `isSuccess` flag per TEXT `id`. Because the id is the
    // key, writing the same id twice conflicts or replaces the earlier row; it never yields two
    // rows for one id.
    SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `payment_count` (`id` TEXT NOT NULL, `isSuccess` INTEGER NOT NULL, PRIMARY KEY(`id`))");
    // `banners` is keyed by (`id`, `language`), so one banner id has a separate row per language,
    // such as (3, 'en') and (3, 'de'). `order` is the keyword ORDER and works as a name through
    // the backticks; a query sorting by it must quote it the same way, since a bare ORDER BY order
    // does not parse.
    SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `banners` (`id` INTEGER NOT NULL, `language` TEXT NOT NULL, `image` TEXT, `order` INTEGER NOT NULL, `eventGroup` TEXT, `eventLink` TEXT, PRIMARY KEY(`id`, `language`))");
    // `casino_promotion_progress_report` is keyed by TEXT `playerPromotionId`. Its columns match
    // `casino_promotion_report` one for one, except that `participationReleasedFunds` is nullable
    // here.
    SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `casino_promotion_progress_report` (`playerPromotionId` TEXT NOT NULL, `accountId` INTEGER NOT NULL, `promotionStatus` TEXT NOT NULL, `promotionState` TEXT NOT NULL, `promotionId` INTEGER NOT NULL, `promotionName` TEXT NOT NULL, `participationStartedTime` INTEGER NOT NULL, `participationUntilTime` INTEGER NOT NULL, `rolloverCount` INTEGER NOT NULL, `participationPercentageProgress` REAL NOT NULL, `participationReleasedFunds` REAL, `bonusAmount` REAL NOT NULL, `currency` TEXT NOT NULL, `playerInvestedAmount` REAL NOT NULL, `isExpanded` INTEGER NOT NULL, PRIMARY KEY(`playerPromotionId`))");
    // `casino_promotion_report` repeats the progress-report columns but declares
    // `participationReleasedFunds` REAL NOT NULL. A row carrying a null there, which the progress
    // table accepts, is rejected by this table with a NOT NULL constraint error.
    SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `casino_promotion_report` (`playerPromotionId` TEXT NOT NULL, `accountId` INTEGER NOT NULL, `promotionStatus` TEXT NOT NULL, `promotionState` TEXT NOT NULL, `promotionId` INTEGER NOT NULL, `promotionName` TEXT NOT NULL, `participationStartedTime` INTEGER NOT NULL, `participationUntilTime` INTEGER NOT NULL, `rolloverCount` INTEGER NOT NULL, `participationPercentageProgress` REAL NOT NULL, `participationReleasedFunds` REAL NOT NULL, `bonusAmount` REAL NOT NULL, `currency` TEXT NOT NULL, `playerInvestedAmount` REAL NOT NULL, `isExpanded` INTEGER NOT NULL, PRIMARY KEY(`playerPromotionId`))");
    // `bet_boost_single_event` is keyed by INTEGER `marketId`. Apart from `eventId` and
    // `boosterTypeInt`, every non-key column accepts null, so the smallest valid row holds only
    // the market id, the event id and the integer booster type.
    SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `bet_boost_single_event` (`marketId` INTEGER NOT NULL, `eventId` INTEGER NOT NULL, `sportId` INTEGER, `sportName` TEXT, `leagueId` INTEGER, `leagueName` TEXT, `regionId` INTEGER, `regionName` TEXT, `startTime` INTEGER, `rivals` TEXT, `betBooster` INTEGER, `marketState` TEXT, `selections` TEXT, `startPrice` REAL, `boostPrice` REAL, `boosterType` TEXT, `boosterTypeInt` INTEGER NOT NULL, PRIMARY KEY(`marketId`))");
    // `event_featured` repeats the `event` column list, key and nullability exactly, as a separate
    // table, so the same id can sit in both tables at once without conflict. Its validation lives
    // in the static validateSchema, and that block has to be kept in step with this text
    // separately from the `event` block.
    SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `event_featured` (`id` INTEGER NOT NULL, `sportId` INTEGER NOT NULL, `leagueId` INTEGER NOT NULL, `regionId` INTEGER NOT NULL, `regionIconName` TEXT, `code` TEXT NOT NULL, `type` INTEGER NOT NULL, `sportLabel` TEXT NOT NULL, `leagueLabel` TEXT NOT NULL, `regionLabel` TEXT NOT NULL, `periodDuration` TEXT, `startTime` INTEGER NOT NULL, `homeTeam` TEXT NOT NULL, `awayTeam` TEXT NOT NULL, `state` TEXT NOT NULL, `orderBySportFilter` INTEGER NOT NULL, `selectedIndex` INTEGER NOT NULL, `groups` TEXT NOT NULL, `offerType` TEXT NOT NULL, `statisticsURL` TEXT, `flags` TEXT NOT NULL, `isTopLive` INTEGER NOT NULL, `setEventOrder` INTEGER NOT NULL, `isTopStandard` INTEGER NOT NULL, `matchTime` TEXT, `periodDescription` TEXT, `favorite` INTEGER NOT NULL, `positions` TEXT NOT NULL, `outrightId` TEXT NOT NULL, `configuredPositions` INTEGER NOT NULL, `isOverlayVisible` INTEGER NOT NULL, `orderStandard` INTEGER NOT NULL, `matchTrackerAvailable` INTEGER NOT NULL, `arenaStreamId` TEXT, `isInFrontArenaStreamId` INTEGER NOT NULL, `totalGoals` INTEGER NOT NULL, `numberOfVisibleSelections` INTEGER NOT NULL, `topMatch` INTEGER NOT NULL, `topLeagueIndex` INTEGER NOT NULL, `hasEarlyPayout` INTEGER NOT NULL, `antepost` INTEGER NOT NULL, `overrideOrderNumber` INTEGER NOT NULL, `featuredIndex` INTEGER NOT NULL, `betBoosterLeague` INTEGER NOT NULL, `fromEarlyPayoutApi` INTEGER NOT NULL, `group_name` TEXT, `group_overUnder` REAL, `group_handicap` REAL, `group_isSelected` INTEGER, `group_selections` TEXT, `group_containsTemplateWithVariableMarketName` INTEGER, `market_name` TEXT, `market_overUnder` REAL, `market_handicap` REAL, `market_isSelected` INTEGER, `market_selections` TEXT, `market_containsTemplateWithVariableMarketName` INTEGER, `bet_radar_betRadarId` INTEGER, `bet_radar_locale` TEXT, `bet_radar_type` TEXT, `bet_radar_name` TEXT, `bet_radar_isUnifiedOutright` INTEGER, `result_score` TEXT, `result_periodScores` TEXT, `result_redCards` TEXT, `result_yellowCards` TEXT, `result_corners` TEXT, `result_servingIndex` INTEGER, `position_name` TEXT, `position_selectionsName` TEXT, `position_containsTemplateWithVariableMarketName` INTEGER, PRIMARY KEY(`id`))");
    // `mission_points` is keyed by INTEGER `id`. `fromPoints` and `toPoints` are INTEGER while
    // `tierPoints` and `missionPoints` are TEXT, and all ten columns are NOT NULL.
    SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `mission_points` (`id` INTEGER NOT NULL, `tier` TEXT NOT NULL, `tierPoints` TEXT NOT NULL, `missionPoints` TEXT NOT NULL, `formatedMissionPoints` TEXT NOT NULL, `formatedTierPoints` TEXT NOT NULL, `currentTierImageUrl` TEXT NOT NULL, `fromPoints` INTEGER NOT NULL, `toPoints` INTEGER NOT NULL, `tierName` TEXT NOT NULL, PRIMARY KEY(`id`))");
    // Room's bookkeeping table, created without backticks because its names are plain identifiers.
    // onValidateSchema does not validate it and dropAllTables does not drop it, so it stays in
    // place across a reset and keeps its single identity row.
    SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
    // INSERT OR REPLACE keeps exactly one row under the fixed id: if the row already exists, the
    // stored hash is overwritten instead of the statement failing on the primary key. The hash
    // literal must equal the identity hash passed to the constructor, because Room reads this row
    // on later opens to decide whether the file matches the compiled schema.
    SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e6ed50ef5a6cf0ed79ef6c07eec2e0e4')");
  }


    /**
     * The body is empty, so creating a database does nothing beyond what createAllTables already
     * wrote; no table receives seed rows at creation time.
     */
    @Override
    public final void onCreate(SQLiteConnection connection) {
    }

    /**
     * Runs only on the migration path, before Room applies the migration steps from the stored
     * version up to 278.
     */
    @Override
    public final void onPreMigrate(SQLiteConnection connection) {
        // Drops the FTS sync triggers on the connection before migration steps run.
        DBUtil.dropFtsSyncTriggers(connection);
    }

    /**
     * Empty hook that Room calls after the migration steps and after onValidateSchema has accepted
     * the migrated tables, so any work added here would run on a schema already known to match.
     */
    @Override
    public final void onPostMigrate(SQLiteConnection connection) {
    }

    @Override
    public final void onOpen(SQLiteConnection connection) {
        SQLite.execSQL(connection, "PRAGMA foreign_keys = ON");
        // Read only for its side effect on the database class's static state.
        int version = MeridianDatabase_Impl.VERSION;
        // Starts the database's invalidation tracker on this connection; Room uses the tracker to
        // learn which tables a write touched, so observers of those tables are notified.
        this.database.initInvalidationTracker(connection);
    }

    /**
     * Room calls this when it discards the schema, for example on a destructive fallback
     * migration, and then rebuilds with createAllTables. All 49 tables from createAllTables are
     * dropped, and room_master_table is left alone. IF EXISTS turns each statement into a no-op
     * when its table is absent, so a database whose tables were only partly created can still be
     * reset.
     */
    @Override
    public final void dropAllTables(SQLiteConnection connection) {
        // In SQLite, dropping a table also drops every index on it, so no DROP INDEX statements
        // are needed here or for `index_selection_gameId`.
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `event`");
        // `game` is dropped before its child `selection`. With foreign keys on, SQLite first
        // performs an implicit DELETE of all game rows, and ON DELETE CASCADE removes the matching
        // selection rows, so dropping the parent first does not fail on dependent children.
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `game`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `game_group`");
        // Removes `selection` together with `index_selection_gameId`; after this statement no
        // foreign key is left in the schema.
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `selection`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `event_game_group_header`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `sport`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `league`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `region`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `payment_methods`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `region_outright`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `league_outright`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `menu_item`");
        // `ticket` and `ticket_item` have no foreign key between them, so their relative drop
        // order has no effect.
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `ticket`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `ticket_item`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `virtual_event`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `virtual_racing_results`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `lucky_six_results`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `initial_configuration`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `registration_configuration`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `home_casino_category`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `home_casino_games`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `navigation_item`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `my_account`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `casino_navigation`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `casino_sections`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `casino_games`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `casino_sections_games`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `casino_providers`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `promo_header`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `promo_static`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `translation`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `notification`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `virtual_games`");
        // `analytics_cache` is the one AUTOINCREMENT table; its id counter lives in SQLite's own
        // sqlite_sequence table, which no statement here touches.
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `analytics_cache`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `account_navigation_item`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `limit_availability_period`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `casino_bottom_navigation_item`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `bank_configuration`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `bank_account`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `oracle_ticket_analytics_cache`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `oracle_deposit_analytics_cache`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `limit_configuration`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `payment_count`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `banners`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `casino_promotion_progress_report`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `casino_promotion_report`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `bet_boost_single_event`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `event_featured`");
        // `mission_points` is the last of the 49. The drops follow the same table order as
        // createAllTables, so a new table can be added to both lists in matching places.
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `mission_points`");
    }


    /**
     * Room calls this after running migrations on an existing database and throws with the
     * returned message when isValid is false, so a migration that leaves any table different from
     * these expectations stops the open. Each braced block builds the expected TableInfo for one
     * table, reads the actual one and returns at the first difference; tables after the failing
     * one are not checked. This method covers the first 32 tables and then calls validateSchema
     * for the other 17.
     */
    @Override
    public final ValidationResult onValidateSchema(final SQLiteConnection connection) {
        {
            // Each block keeps its map, sets and TableInfo inside braces, so the same naming
            // pattern can repeat per table without clashes. LinkedHashMap keeps the columns in
            // insertion order, which affects only how the Expected text is printed, because map
            // equality in the comparison ignores order.
            final Map<String, TableInfo.Column> _columnsEventEntity = new LinkedHashMap<String, TableInfo.Column>();
            // The arguments are column name, declared type, notNull, primary-key position, default
            // value and an origin marker saying the column comes from the entity definition.
            // Position 1 makes `id` the first, and here the only, key column; 0 on the other
            // columns means not part of the key. The declared type is reduced to an affinity
            // before comparison, so INTEGER here matches any type SQLite reports with INTEGER
            // affinity.
            _columnsEventEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
            _columnsEventEntity.put("sportId", new TableInfo.Column("sportId", "INTEGER", true, 0, null, 1));
            _columnsEventEntity.put("leagueId", new TableInfo.Column("leagueId", "INTEGER", true, 0, null, 1));
            _columnsEventEntity.put("regionId", new TableInfo.Column("regionId", "INTEGER", true, 0, null, 1));
            // notNull false matches a column declared without NOT NULL. If a migration declared
            // `regionIconName` NOT NULL, TableInfo.read would report true and this table would
            // fail validation. A null default here leaves the column's DEFAULT clause out of the
            // comparison, so a migration may add a default without breaking this check.
            _columnsEventEntity.put("regionIconName", new TableInfo.Column("regionIconName", "TEXT", false, 0, null, 1));
            _columnsEventEntity.put("code", new TableInfo.Column("code", "TEXT", true, 0, null, 1));
            _columnsEventEntity.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, 1));
            _columnsEventEntity.put("sportLabel", new TableInfo.Column("sportLabel", "TEXT", true, 0, null, 1));
            _columnsEventEntity.put("leagueLabel", new TableInfo.Column("leagueLabel", "TEXT", true, 0, null, 1));
            _columnsEventEntity.put("regionLabel", new TableInfo.Column("regionLabel", "TEXT", true, 0, null, 1));
            _columnsEventEntity.put("periodDuration", new TableInfo.Column("periodDuration", "TEXT", false, 0, null, 1));
            _columnsEventEntity.put("startTime", new TableInfo.Column("startTime", "INTEGER", true, 0, null, 1));
            _columnsEventEntity.put("homeTeam", new TableInfo.Column("homeTeam", "TEXT", true, 0, null, 1));
            _columnsEventEntity.put("awayTeam", new TableInfo.Column("awayTeam", "TEXT", true, 0, null, 1));
            _columnsEventEntity.put("state", new TableInfo.Column("state", "TEXT", true, 0, null, 1));
            _columnsEventEntity.put("orderBySportFilter", new TableInfo.Column("orderBySportFilter", "INTEGER", true, 0, null, 1));
            _columnsEventEntity.put("selectedIndex", new TableInfo.Column("selectedIndex", "INTEGER", true, 0, null, 1));
            _columnsEventEntity.put("groups", new TableInfo.Column("groups", "TEXT", true, 0, null, 1));
            _columnsEventEntity.put("offerType", new TableInfo.Column("offerType", "TEXT", true, 0, null, 1));
            _columnsEventEntity.put("statisticsURL", new TableInfo.Column("statisticsURL", "TEXT", false, 0, null, 1));
            _columnsEventEntity.put("flags", new TableInfo.Column("flags", "TEXT", true, 0, null, 1));
            _columnsEventEntity.put("isTopLive", new TableInfo.Column("isTopLive", "INTEGER", true, 0, null, 1));
            _columnsEventEntity.put("setEventOrder", new TableInfo.Column("setEventOrder", "INTEGER", true, 0, null, 1));
            _columnsEventEntity.put("isTopStandard", new TableInfo.Column("isTopStandard", "INTEGER", true, 0, null, 1));
            _columnsEventEntity.put("matchTime", new TableInfo.Column("matchTime", "TEXT", false, 0, null, 1));
            _columnsEventEntity.put("periodDescription", new TableInfo.Column("periodDescription", "TEXT", false, 0, null, 1));
            _columnsEventEntity.put("favorite", new TableInfo.Column("favorite", "INTEGER", true, 0, null, 1));
            _columnsEventEntity.put("positions", new TableInfo.Column("positions", "TEXT", true, 0, null, 1));
            _columnsEventEntity.put("outrightId", new TableInfo.Column("outrightId", "TEXT", true, 0, null, 1));
            _columnsEventEntity.put("configuredPositions", new TableInfo.Column("configuredPositions", "INTEGER", true, 0, null, 1));
            _columnsEventEntity.put("isOverlayVisible", new TableInfo.Column("isOverlayVisible", "INTEGER", true, 0, null, 1));
            _columnsEventEntity.put("orderStandard", new TableInfo.Column("orderStandard", "INTEGER", true, 0, null, 1));
            _columnsEventEntity.put("matchTrackerAvailable", new TableInfo.Column("matchTrackerAvailable", "INTEGER", true, 0, null, 1));
            _columnsEventEntity.put("arenaStreamId", new TableInfo.Column("arenaStreamId", "TEXT", false, 0, null, 1));
            _columnsEventEntity.put("isInFrontArenaStreamId", new TableInfo.Column("isInFrontArenaStreamId", "INTEGER", true, 0, null, 1));
            _columnsEventEntity.put("totalGoals", new TableInfo.Column("totalGoals", "INTEGER", true, 0, null, 1));
            _columnsEventEntity.put("numberOfVisibleSelections", new TableInfo.Column("numberOfVisibleSelections", "INTEGER", true, 0, null, 1));
            _columnsEventEntity.put("topMatch", new TableInfo.Column("topMatch", "INTEGER", true, 0, null, 1));
            _columnsEventEntity.put("topLeagueIndex", new TableInfo.Column("topLeagueIndex", "INTEGER", true, 0, null, 1));
            _columnsEventEntity.put("hasEarlyPayout", new TableInfo.Column("hasEarlyPayout", "INTEGER", true, 0, null, 1));
            _columnsEventEntity.put("antepost", new TableInfo.Column("antepost", "INTEGER", true, 0, null, 1));
            _columnsEventEntity.put("overrideOrderNumber", new TableInfo.Column("overrideOrderNumber", "INTEGER", true, 0, null, 1));
            _columnsEventEntity.put("featuredIndex", new TableInfo.Column("featuredIndex", "INTEGER", true, 0, null, 1));
            _columnsEventEntity.put("betBoosterLeague", new TableInfo.Column("betBoosterLeague", "INTEGER", true, 0, null, 1));
            _columnsEventEntity.put("fromEarlyPayoutApi", new TableInfo.Column("fromEarlyPayoutApi", "INTEGER", true, 0, null, 1));
            // From `group_name` to the end the columns carry prefixes and are all nullable. Each
            // is checked as its own column, so all 26 prefixed names must exist on disk with
            // matching type affinity and nullability; renaming one in the DDL shows up here as one
            // column absent and another extra.
            _columnsEventEntity.put("group_name", new TableInfo.Column("group_name", "TEXT", false, 0, null, 1));
            _columnsEventEntity.put("group_overUnder", new TableInfo.Column("group_overUnder", "REAL", false, 0, null, 1));
            _columnsEventEntity.put("group_handicap", new TableInfo.Column("group_handicap", "REAL", false, 0, null, 1));
            _columnsEventEntity.put("group_isSelected", new TableInfo.Column("group_isSelected", "INTEGER", false, 0, null, 1));
            _columnsEventEntity.put("group_selections", new TableInfo.Column("group_selections", "TEXT", false, 0, null, 1));
            _columnsEventEntity.put("group_containsTemplateWithVariableMarketName", new TableInfo.Column("group_containsTemplateWithVariableMarketName", "INTEGER", false, 0, null, 1));
            _columnsEventEntity.put("market_name", new TableInfo.Column("market_name", "TEXT", false, 0, null, 1));
            _columnsEventEntity.put("market_overUnder", new TableInfo.Column("market_overUnder", "REAL", false, 0, null, 1));
            _columnsEventEntity.put("market_handicap", new TableInfo.Column("market_handicap", "REAL", false, 0, null, 1));
            _columnsEventEntity.put("market_isSelected", new TableInfo.Column("market_isSelected", "INTEGER", false, 0, null, 1));
            _columnsEventEntity.put("market_selections", new TableInfo.Column("market_selections", "TEXT", false, 0, null, 1));
            _columnsEventEntity.put("market_containsTemplateWithVariableMarketName", new TableInfo.Column("market_containsTemplateWithVariableMarketName", "INTEGER", false, 0, null, 1));
            _columnsEventEntity.put("bet_radar_betRadarId", new TableInfo.Column("bet_radar_betRadarId", "INTEGER", false, 0, null, 1));
            _columnsEventEntity.put("bet_radar_locale", new TableInfo.Column("bet_radar_locale", "TEXT", false, 0, null, 1));
            _columnsEventEntity.put("bet_radar_type", new TableInfo.Column("bet_radar_type", "TEXT", false, 0, null, 1));
            _columnsEventEntity.put("bet_radar_name", new TableInfo.Column("bet_radar_name", "TEXT", false, 0, null, 1));
            _columnsEventEntity.put("bet_radar_isUnifiedOutright", new TableInfo.Column("bet_radar_isUnifiedOutright", "INTEGER", false, 0, null, 1));
            _columnsEventEntity.put("result_score", new TableInfo.Column("result_score", "TEXT", false, 0, null, 1));
            _columnsEventEntity.put("result_periodScores", new TableInfo.Column("result_periodScores", "TEXT", false, 0, null, 1));
            _columnsEventEntity.put("result_redCards", new TableInfo.Column("result_redCards", "TEXT", false, 0, null, 1));
            _columnsEventEntity.put("result_yellowCards", new TableInfo.Column("result_yellowCards", "TEXT", false, 0, null, 1));
            _columnsEventEntity.put("result_corners", new TableInfo.Column("result_corners", "TEXT", false, 0, null, 1));
            _columnsEventEntity.put("result_servingIndex", new TableInfo.Column("result_servingIndex", "INTEGER", false, 0, null, 1));
            _columnsEventEntity.put("position_name", new TableInfo.Column("position_name", "TEXT", false, 0, null, 1));
            _columnsEventEntity.put("position_selectionsName", new TableInfo.Column("position_selectionsName", "TEXT", false, 0, null, 1));
            _columnsEventEntity.put("position_containsTemplateWithVariableMarketName", new TableInfo.Column("position_containsTemplateWithVariableMarketName", "INTEGER", false, 0, null, 1));
            // An empty set means `event` must have no foreign keys on disk. One added by a
            // migration would appear in the set TableInfo.read builds and make the comparison
            // fail.
            final Set<TableInfo.ForeignKey> _foreignKeysEventEntity = new LinkedHashSet<TableInfo.ForeignKey>();
            // An empty index set likewise expects no index on `event`. An index created with
            // CREATE INDEX by a migration would be reported by the read side and cause a mismatch,
            // so any such index has to be added here too.
            final Set<TableInfo.Index> _indicesEventEntity = new LinkedHashSet<TableInfo.Index>();
            // Bundles name, columns, foreign keys and indices into the expected description;
            // TableInfo.equals compares these four parts with the ones read from the connection.
            final TableInfo _infoEventEntity = new TableInfo("event", _columnsEventEntity, _foreignKeysEventEntity, _indicesEventEntity);
            final TableInfo _existingEventEntity = TableInfo.read(connection, "event");
            // A single failed equality returns at once, so at most one table is reported per
            // validation run; a second broken table shows up only once the first one matches.
            if (!_infoEventEntity.equals(_existingEventEntity)) {
                // The message names the table, then the model class in parentheses, then the
                // printed expected and found TableInfo. Room puts this text into the exception it
                // throws, so comparing the two printouts column by column is how a mismatch is
                // located.
                return new ValidationResult(false, "event(be.evvaria.meridianbet.core.room.model.EventModel).\n"
                        + " Expected:\n" + _infoEventEntity + "\n"
                        + " Found:\n" + _existingEventEntity);
            }
        }
        {
            // The `game` block expects `gameId` as key position 1 and no foreign keys or indices.
            // Being the parent of the `selection` foreign key adds nothing to this table's sets,
            // because SQLite lists a foreign key only on the child table.
            final Map<String, TableInfo.Column> _columnsGameEntity = new LinkedHashMap<String, TableInfo.Column>();
            _columnsGameEntity.put("gameId", new TableInfo.Column("gameId", "INTEGER", true, 1, null, 1));
            _columnsGameEntity.put("hasOverUnderHandicap", new TableInfo.Column("hasOverUnderHandicap", "INTEGER", true, 0, null, 1));
            _columnsGameEntity.put("overUnderHandicapValue", new TableInfo.Column("overUnderHandicapValue", "REAL", false, 0, null, 1));
            _columnsGameEntity.put("overUnderHandicapName", new TableInfo.Column("overUnderHandicapName", "TEXT", true, 0, null, 1));
            _columnsGameEntity.put("active", new TableInfo.Column("active", "INTEGER", true, 0, null, 1));
            _columnsGameEntity.put("gameName", new TableInfo.Column("gameName", "TEXT", true, 0, null, 1));
            _columnsGameEntity.put("selections", new TableInfo.Column("selections", "TEXT", true, 0, null, 1));
            _columnsGameEntity.put("selectionsSize", new TableInfo.Column("selectionsSize", "INTEGER", true, 0, null, 1));
            _columnsGameEntity.put("templateId", new TableInfo.Column("templateId", "INTEGER", true, 0, null, 1));
            _columnsGameEntity.put("orderNumber", new TableInfo.Column("orderNumber", "INTEGER", true, 0, null, 1));
            _columnsGameEntity.put("eventId", new TableInfo.Column("eventId", "INTEGER", true, 0, null, 1));
            _columnsGameEntity.put("outrightId", new TableInfo.Column("outrightId", "TEXT", true, 0, null, 1));
            _columnsGameEntity.put("marketGroupName", new TableInfo.Column("marketGroupName", "TEXT", false, 0, null, 1));
            _columnsGameEntity.put("marketType", new TableInfo.Column("marketType", "TEXT", true, 0, null, 1));
            _columnsGameEntity.put("parentGroup", new TableInfo.Column("parentGroup", "TEXT", false, 0, null, 1));
            _columnsGameEntity.put("favourite", new TableInfo.Column("favourite", "INTEGER", false, 0, null, 1));
            _columnsGameEntity.put("betBuilder", new TableInfo.Column("betBuilder", "INTEGER", true, 0, null, 1));
            _columnsGameEntity.put("hasEarlyPayout", new TableInfo.Column("hasEarlyPayout", "INTEGER", true, 0, null, 1));
            _columnsGameEntity.put("gameSelectionSearchTag", new TableInfo.Column("gameSelectionSearchTag", "TEXT", true, 0, null, 1));
            _columnsGameEntity.put("sportId", new TableInfo.Column("sportId", "INTEGER", true, 0, null, 1));
            final Set<TableInfo.ForeignKey> _foreignKeysGameEntity = new LinkedHashSet<TableInfo.ForeignKey>();
            final Set<TableInfo.Index> _indicesGameEntity = new LinkedHashSet<TableInfo.Index>();
            final TableInfo _infoGameEntity = new TableInfo("game", _columnsGameEntity, _foreignKeysGameEntity, _indicesGameEntity);
            final TableInfo _existingGameEntity = TableInfo.read(connection, "game");
            if (!_infoGameEntity.equals(_existingGameEntity)) {
                return new ValidationResult(false, "game(be.evvaria.meridianbet.core.room.model.GameModel).\n"
                        + " Expected:\n" + _infoGameEntity + "\n"
                        + " Found:\n" + _existingGameEntity);
            }
        }
        {
            // Expects TEXT `id` as the only key of `game_group`. The `key` column is looked up by
            // its bare name, because TableInfo.read reports names without the backticks used in
            // the DDL.
            final Map<String, TableInfo.Column> _columnsGameGroupEntity = new LinkedHashMap<String, TableInfo.Column>();
            _columnsGameGroupEntity.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
            _columnsGameGroupEntity.put("key", new TableInfo.Column("key", "TEXT", true, 0, null, 1));
            _columnsGameGroupEntity.put("sportId", new TableInfo.Column("sportId", "INTEGER", true, 0, null, 1));
            _columnsGameGroupEntity.put("groupName", new TableInfo.Column("groupName", "TEXT", true, 0, null, 1));
            _columnsGameGroupEntity.put("templateIds", new TableInfo.Column("templateIds", "TEXT", true, 0, null, 1));
            _columnsGameGroupEntity.put("displayOrder", new TableInfo.Column("displayOrder", "INTEGER", true, 0, null, 1));
            final Set<TableInfo.ForeignKey> _foreignKeysGameGroupEntity = new LinkedHashSet<TableInfo.ForeignKey>();
            final Set<TableInfo.Index> _indicesGameGroupEntity = new LinkedHashSet<TableInfo.Index>();
            final TableInfo _infoGameGroupEntity = new TableInfo("game_group", _columnsGameGroupEntity, _foreignKeysGameGroupEntity, _indicesGameGroupEntity);
            final TableInfo _existingGameGroupEntity = TableInfo.read(connection, "game_group");
            if (!_infoGameGroupEntity.equals(_existingGameGroupEntity)) {
                return new ValidationResult(false, "game_group(be.evvaria.meridianbet.core.room.model.GameGroupModel).\n"
                        + " Expected:\n" + _infoGameGroupEntity + "\n"
                        + " Found:\n" + _existingGameGroupEntity);
            }
        }
        {
            // `selection` is the only table whose expected foreign-key and index sets are not both
            // empty: it expects one foreign key and one index, and both must match exactly,
            // including the index name and the ON DELETE and ON UPDATE actions.
            final Map<String, TableInfo.Column> _columnsSelectionEntity = new LinkedHashMap<String, TableInfo.Column>();
            _columnsSelectionEntity.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
            _columnsSelectionEntity.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
            _columnsSelectionEntity.put("price", new TableInfo.Column("price", "REAL", true, 0, null, 1));
            _columnsSelectionEntity.put("inTicket", new TableInfo.Column("inTicket", "INTEGER", true, 0, null, 1));
            _columnsSelectionEntity.put("displayOrder", new TableInfo.Column("displayOrder", "INTEGER", true, 0, null, 1));
            _columnsSelectionEntity.put("gameId", new TableInfo.Column("gameId", "INTEGER", true, 0, null, 1));
            _columnsSelectionEntity.put("eventId", new TableInfo.Column("eventId", "INTEGER", true, 0, null, 1));
            _columnsSelectionEntity.put("isFake", new TableInfo.Column("isFake", "INTEGER", true, 0, null, 1));
            _columnsSelectionEntity.put("oddsChange", new TableInfo.Column("oddsChange", "INTEGER", true, 0, null, 1));
            _columnsSelectionEntity.put("state", new TableInfo.Column("state", "TEXT", true, 0, null, 1));
            _columnsSelectionEntity.put("eventState", new TableInfo.Column("eventState", "TEXT", true, 0, null, 1));
            _columnsSelectionEntity.put("gameName", new TableInfo.Column("gameName", "TEXT", false, 0, null, 1));
            _columnsSelectionEntity.put("gameTemplateId", new TableInfo.Column("gameTemplateId", "INTEGER", false, 0, null, 1));
            _columnsSelectionEntity.put("ou", new TableInfo.Column("ou", "REAL", false, 0, null, 1));
            _columnsSelectionEntity.put("handicap", new TableInfo.Column("handicap", "REAL", false, 0, null, 1));
            _columnsSelectionEntity.put("selectionId", new TableInfo.Column("selectionId", "INTEGER", false, 0, null, 1));
            _columnsSelectionEntity.put("betRadarMarketId", new TableInfo.Column("betRadarMarketId", "INTEGER", false, 0, null, 1));
            _columnsSelectionEntity.put("betRadarSpecifier", new TableInfo.Column("betRadarSpecifier", "TEXT", false, 0, null, 1));
            _columnsSelectionEntity.put("betRadarOutcomeId", new TableInfo.Column("betRadarOutcomeId", "TEXT", false, 0, null, 1));
            final Set<TableInfo.ForeignKey> _foreignKeysSelectionEntity = new LinkedHashSet<TableInfo.ForeignKey>();
            // ForeignKey takes the referenced table, the ON DELETE action, the ON UPDATE action,
            // the child columns and the parent columns. This mirrors REFERENCES `game`(`gameId`)
            // ON UPDATE NO ACTION ON DELETE CASCADE. Swapping the two action strings would
            // describe ON DELETE NO ACTION and fail against the table createAllTables builds.
            _foreignKeysSelectionEntity.add(new TableInfo.ForeignKey("game", "CASCADE", "NO ACTION", CollectionsKt.listOf("gameId"), CollectionsKt.listOf("gameId")));
            final Set<TableInfo.Index> _indicesSelectionEntity = new LinkedHashSet<TableInfo.Index>();
            // Index takes name, unique flag, columns and sort orders. false and ASC match the
            // plain CREATE INDEX in createAllTables, which has no UNIQUE keyword and uses the
            // default ascending order. The two lists pair up by position, one order per column, so
            // a two-column index would need two entries in each.
            _indicesSelectionEntity.add(new TableInfo.Index("index_selection_gameId", false, CollectionsKt.listOf("gameId"), CollectionsKt.listOf("ASC")));
            final TableInfo _infoSelectionEntity = new TableInfo("selection", _columnsSelectionEntity, _foreignKeysSelectionEntity, _indicesSelectionEntity);
            final TableInfo _existingSelectionEntity = TableInfo.read(connection, "selection");
            if (!_infoSelectionEntity.equals(_existingSelectionEntity)) {
                return new ValidationResult(false, "selection(be.evvaria.meridianbet.core.room.model.SelectionModel).\n"
                        + " Expected:\n" + _infoSelectionEntity + "\n"
                        + " Found:\n" + _existingSelectionEntity);
            }
        }
        {
            final Map<String, TableInfo.Column> _columnsEventGameGroupHeaderEntity = new LinkedHashMap<String, TableInfo.Column>();
            // Position 1 for `eventId` and 2 for `groupName` follow PRIMARY KEY(`eventId`,
            // `groupName`). Declaring the key the other way round would report swapped positions,
            // which the comparison treats as a different column.
            _columnsEventGameGroupHeaderEntity.put("eventId", new TableInfo.Column("eventId", "INTEGER", true, 1, null, 1));
            _columnsEventGameGroupHeaderEntity.put("groupName", new TableInfo.Column("groupName", "TEXT", true, 2, null, 1));
            _columnsEventGameGroupHeaderEntity.put("templatesIds", new TableInfo.Column("templatesIds", "TEXT", true, 0, null, 1));
            _columnsEventGameGroupHeaderEntity.put("isNew", new TableInfo.Column("isNew", "INTEGER", true, 0, null, 1));
            _columnsEventGameGroupHeaderEntity.put("displayOrder", new TableInfo.Column("displayOrder", "INTEGER", true, 0, null, 1));
            final Set<TableInfo.ForeignKey> _foreignKeysEventGameGroupHeaderEntity = new LinkedHashSet<TableInfo.ForeignKey>();
            final Set<TableInfo.Index> _indicesEventGameGroupHeaderEntity = new LinkedHashSet<TableInfo.Index>();
            final TableInfo _infoEventGameGroupHeaderEntity = new TableInfo("event_game_group_header", _columnsEventGameGroupHeaderEntity, _foreignKeysEventGameGroupHeaderEntity, _indicesEventGameGroupHeaderEntity);
            final TableInfo _existingEventGameGroupHeaderEntity = TableInfo.read(connection, "event_game_group_header");
            if (!_infoEventGameGroupHeaderEntity.equals(_existingEventGameGroupHeaderEntity)) {
                return new ValidationResult(false, "event_game_group_header(be.evvaria.meridianbet.core.room.model.EventGameGroupHeaderModel).\n"
                        + " Expected:\n" + _infoEventGameGroupHeaderEntity + "\n"
                        + " Found:\n" + _existingEventGameGroupHeaderEntity);
            }
        }
        {
            // Expects all eleven `sport` columns NOT NULL, with `id` as the only key column. A
            // migration that adds a column to `sport` needs a matching put here, because an extra
            // column on disk makes the two column maps unequal.
            final Map<String, TableInfo.Column> _columnsSportEntity = new LinkedHashMap<String, TableInfo.Column>();
            _columnsSportEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
            _columnsSportEntity.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
            _columnsSportEntity.put("eventCount", new TableInfo.Column("eventCount", "INTEGER", true, 0, null, 1));
            _columnsSportEntity.put("liveOrderIndex", new TableInfo.Column("liveOrderIndex", "INTEGER", true, 0, null, 1));
            _columnsSportEntity.put("standardOrderIndex", new TableInfo.Column("standardOrderIndex", "INTEGER", true, 0, null, 1));
            _columnsSportEntity.put("showStandardSport", new TableInfo.Column("showStandardSport", "INTEGER", true, 0, null, 1));
            _columnsSportEntity.put("standardActive", new TableInfo.Column("standardActive", "INTEGER", true, 0, null, 1));
            _columnsSportEntity.put("liveActive", new TableInfo.Column("liveActive", "INTEGER", true, 0, null, 1));
            _columnsSportEntity.put("onlyOutrightLive", new TableInfo.Column("onlyOutrightLive", "INTEGER", true, 0, null, 1));
            _columnsSportEntity.put("onlyOutrightStandard", new TableInfo.Column("onlyOutrightStandard", "INTEGER", true, 0, null, 1));
            _columnsSportEntity.put("totalEventCount", new TableInfo.Column("totalEventCount", "INTEGER", true, 0, null, 1));
            final Set<TableInfo.ForeignKey> _foreignKeysSportEntity = new LinkedHashSet<TableInfo.ForeignKey>();
            final Set<TableInfo.Index> _indicesSportEntity = new LinkedHashSet<TableInfo.Index>();
            final TableInfo _infoSportEntity = new TableInfo("sport", _columnsSportEntity, _foreignKeysSportEntity, _indicesSportEntity);
            final TableInfo _existingSportEntity = TableInfo.read(connection, "sport");
            if (!_infoSportEntity.equals(_existingSportEntity)) {
                return new ValidationResult(false, "sport(be.evvaria.meridianbet.core.room.model.SportModel).\n"
                        + " Expected:\n" + _infoSportEntity + "\n"
                        + " Found:\n" + _existingSportEntity);
            }
        }
        {
            // In the `league` block, key positions differ most from column order: `regionId` and
            // `sportId` sit fourth and fifth in the map yet carry key positions 2 and 3.
            final Map<String, TableInfo.Column> _columnsLeagueEntity = new LinkedHashMap<String, TableInfo.Column>();
            _columnsLeagueEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
            _columnsLeagueEntity.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
            _columnsLeagueEntity.put("eventCount", new TableInfo.Column("eventCount", "INTEGER", true, 0, null, 1));
            // Key position 2 of the composite key. A 0 here would claim that `regionId` is
            // ordinary data and would fail against PRIMARY KEY(`id`, `regionId`, `sportId`).
            _columnsLeagueEntity.put("regionId", new TableInfo.Column("regionId", "INTEGER", true, 2, null, 1));
            // Key position 3, the last key column. Since all three key columns are NOT NULL, every
            // insert has to supply a value for each.
            _columnsLeagueEntity.put("sportId", new TableInfo.Column("sportId", "INTEGER", true, 3, null, 1));
            _columnsLeagueEntity.put("orderNumber", new TableInfo.Column("orderNumber", "INTEGER", true, 0, null, 1));
            _columnsLeagueEntity.put("isLoading", new TableInfo.Column("isLoading", "INTEGER", true, 0, null, 1));
            _columnsLeagueEntity.put("outrightOrder", new TableInfo.Column("outrightOrder", "INTEGER", true, 0, null, 1));
            _columnsLeagueEntity.put("isOutright", new TableInfo.Column("isOutright", "INTEGER", true, 0, null, 1));
            _columnsLeagueEntity.put("favoriteLeague", new TableInfo.Column("favoriteLeague", "INTEGER", true, 0, null, 1));
            _columnsLeagueEntity.put("isBetbooster", new TableInfo.Column("isBetbooster", "INTEGER", true, 0, null, 1));
            final Set<TableInfo.ForeignKey> _foreignKeysLeagueEntity = new LinkedHashSet<TableInfo.ForeignKey>();
            final Set<TableInfo.Index> _indicesLeagueEntity = new LinkedHashSet<TableInfo.Index>();
            final TableInfo _infoLeagueEntity = new TableInfo("league", _columnsLeagueEntity, _foreignKeysLeagueEntity, _indicesLeagueEntity);
            final TableInfo _existingLeagueEntity = TableInfo.read(connection, "league");
            if (!_infoLeagueEntity.equals(_existingLeagueEntity)) {
                return new ValidationResult(false, "league(be.evvaria.meridianbet.core.room.model.LeagueModel).\n"
                        + " Expected:\n" + _infoLeagueEntity + "\n"
                        + " Found:\n" + _existingLeagueEntity);
            }
        }
        {
            final Map<String, TableInfo.Column> _columnsRegionEntity = new LinkedHashMap<String, TableInfo.Column>();
            _columnsRegionEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
            _columnsRegionEntity.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
            // Key position 2 pairs `sportId` with `id`. In the `region_outright` block further
            // down, `sportId` has position 0 because that table is keyed by region alone.
            _columnsRegionEntity.put("sportId", new TableInfo.Column("sportId", "INTEGER", true, 2, null, 1));
            _columnsRegionEntity.put("iconName", new TableInfo.Column("iconName", "TEXT", true, 0, null, 1));
            _columnsRegionEntity.put("orderNumber", new TableInfo.Column("orderNumber", "INTEGER", true, 0, null, 1));
            _columnsRegionEntity.put("outrightOrder", new TableInfo.Column("outrightOrder", "INTEGER", true, 0, null, 1));
            _columnsRegionEntity.put("isOutright", new TableInfo.Column("isOutright", "INTEGER", true, 0, null, 1));
            final Set<TableInfo.ForeignKey> _foreignKeysRegionEntity = new LinkedHashSet<TableInfo.ForeignKey>();
            final Set<TableInfo.Index> _indicesRegionEntity = new LinkedHashSet<TableInfo.Index>();
            final TableInfo _infoRegionEntity = new TableInfo("region", _columnsRegionEntity, _foreignKeysRegionEntity, _indicesRegionEntity);
            final TableInfo _existingRegionEntity = TableInfo.read(connection, "region");
            if (!_infoRegionEntity.equals(_existingRegionEntity)) {
                return new ValidationResult(false, "region(be.evvaria.meridianbet.core.room.model.RegionModel).\n"
                        + " Expected:\n" + _infoRegionEntity + "\n"
                        + " Found:\n" + _existingRegionEntity);
            }
        }
        {
            // The map for `payment_methods` is named after its model rather than its table. Only
            // the table-name literals given to TableInfo and TableInfo.read tie the block to the
            // DDL, so both must read payment_methods.
            final Map<String, TableInfo.Column> _columnsPaymentModel = new LinkedHashMap<String, TableInfo.Column>();
            _columnsPaymentModel.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
            _columnsPaymentModel.put("accountId", new TableInfo.Column("accountId", "TEXT", true, 0, null, 1));
            _columnsPaymentModel.put("paymentProviderId", new TableInfo.Column("paymentProviderId", "TEXT", true, 0, null, 1));
            _columnsPaymentModel.put("displayName", new TableInfo.Column("displayName", "TEXT", true, 0, null, 1));
            _columnsPaymentModel.put("image", new TableInfo.Column("image", "TEXT", true, 0, null, 1));
            _columnsPaymentModel.put("deposit", new TableInfo.Column("deposit", "INTEGER", true, 0, null, 1));
            _columnsPaymentModel.put("withdrawal", new TableInfo.Column("withdrawal", "INTEGER", true, 0, null, 1));
            _columnsPaymentModel.put("paymentInputDepositParams", new TableInfo.Column("paymentInputDepositParams", "TEXT", true, 0, null, 1));
            _columnsPaymentModel.put("paymentInputWithdrawParams", new TableInfo.Column("paymentInputWithdrawParams", "TEXT", true, 0, null, 1));
            _columnsPaymentModel.put("paymentAccountType", new TableInfo.Column("paymentAccountType", "TEXT", true, 0, null, 1));
            _columnsPaymentModel.put("visible", new TableInfo.Column("visible", "INTEGER", true, 0, null, 1));
            _columnsPaymentModel.put("instructions", new TableInfo.Column("instructions", "TEXT", true, 0, null, 1));
            _columnsPaymentModel.put("retailBetshopPaymentInfos", new TableInfo.Column("retailBetshopPaymentInfos", "TEXT", true, 0, null, 1));
            _columnsPaymentModel.put("depositAmountRange", new TableInfo.Column("depositAmountRange", "TEXT", false, 0, null, 1));
            _columnsPaymentModel.put("withdrawalAmountRange", new TableInfo.Column("withdrawalAmountRange", "TEXT", false, 0, null, 1));
            _columnsPaymentModel.put("allowDecimalsForDeposit", new TableInfo.Column("allowDecimalsForDeposit", "INTEGER", true, 0, null, 1));
            _columnsPaymentModel.put("allowDecimalsForWithdraw", new TableInfo.Column("allowDecimalsForWithdraw", "INTEGER", true, 0, null, 1));
            _columnsPaymentModel.put("positionIndex", new TableInfo.Column("positionIndex", "INTEGER", true, 0, null, 1));
            _columnsPaymentModel.put("styleCSS", new TableInfo.Column("styleCSS", "TEXT", true, 0, null, 1));
            _columnsPaymentModel.put("isFake", new TableInfo.Column("isFake", "INTEGER", true, 0, null, 1));
            _columnsPaymentModel.put("bankTransferType", new TableInfo.Column("bankTransferType", "TEXT", false, 0, null, 1));
            _columnsPaymentModel.put("allowAmountlessPayments", new TableInfo.Column("allowAmountlessPayments", "INTEGER", false, 0, null, 1));
            _columnsPaymentModel.put("paymentBehaviourType", new TableInfo.Column("paymentBehaviourType", "TEXT", true, 0, null, 1));
            _columnsPaymentModel.put("paymentClientParameters", new TableInfo.Column("paymentClientParameters", "TEXT", false, 0, null, 1));
            // The three columns prefixed cm are checked like any others: `cmnumericCode` INTEGER
            // NOT NULL, `cmalphabeticCode` TEXT NOT NULL and `cmrate` REAL nullable, exactly as
            // declared in createAllTables.
            _columnsPaymentModel.put("cmnumericCode", new TableInfo.Column("cmnumericCode", "INTEGER", true, 0, null, 1));
            _columnsPaymentModel.put("cmalphabeticCode", new TableInfo.Column("cmalphabeticCode", "TEXT", true, 0, null, 1));
            _columnsPaymentModel.put("cmrate", new TableInfo.Column("cmrate", "REAL", false, 0, null, 1));
            final Set<TableInfo.ForeignKey> _foreignKeysPaymentModel = new LinkedHashSet<TableInfo.ForeignKey>();
            final Set<TableInfo.Index> _indicesPaymentModel = new LinkedHashSet<TableInfo.Index>();
            final TableInfo _infoPaymentModel = new TableInfo("payment_methods", _columnsPaymentModel, _foreignKeysPaymentModel, _indicesPaymentModel);
            final TableInfo _existingPaymentModel = TableInfo.read(connection, "payment_methods");
            if (!_infoPaymentModel.equals(_existingPaymentModel)) {
                return new ValidationResult(false, "payment_methods(be.evvaria.meridianbet.core.room.model.PaymentModel).\n"
                        + " Expected:\n" + _infoPaymentModel + "\n"
                        + " Found:\n" + _existingPaymentModel);
            }
        }
        {
            final Map<String, TableInfo.Column> _columnsRegionOutrightModel = new LinkedHashMap<String, TableInfo.Column>();
            _columnsRegionOutrightModel.put("regionId", new TableInfo.Column("regionId", "INTEGER", true, 1, null, 1));
            // Position 0: only `regionId` forms the key of `region_outright`, so the same region
            // cannot be stored for two sports.
            _columnsRegionOutrightModel.put("sportId", new TableInfo.Column("sportId", "INTEGER", true, 0, null, 1));
            _columnsRegionOutrightModel.put("regionName", new TableInfo.Column("regionName", "TEXT", true, 0, null, 1));
            _columnsRegionOutrightModel.put("orderNumber", new TableInfo.Column("orderNumber", "INTEGER", true, 0, null, 1));
            _columnsRegionOutrightModel.put("iconName", new TableInfo.Column("iconName", "TEXT", true, 0, null, 1));
            final Set<TableInfo.ForeignKey> _foreignKeysRegionOutrightModel = new LinkedHashSet<TableInfo.ForeignKey>();
            final Set<TableInfo.Index> _indicesRegionOutrightModel = new LinkedHashSet<TableInfo.Index>();
            final TableInfo _infoRegionOutrightModel = new TableInfo("region_outright", _columnsRegionOutrightModel, _foreignKeysRegionOutrightModel, _indicesRegionOutrightModel);
            final TableInfo _existingRegionOutrightModel = TableInfo.read(connection, "region_outright");
            if (!_infoRegionOutrightModel.equals(_existingRegionOutrightModel)) {
                return new ValidationResult(false, "region_outright(be.evvaria.meridianbet.core.room.model.RegionOutrightModel).\n"
                        + " Expected:\n" + _infoRegionOutrightModel + "\n"
                        + " Found:\n" + _existingRegionOutrightModel);
            }
        }
        {
            // Expects `leagueId` alone as the key and all six columns NOT NULL. Its `regionId` and
            // `sportId` are plain data, and no foreign key is expected on them.
            final Map<String, TableInfo.Column> _columnsLeagueOutrightModel = new LinkedHashMap<String, TableInfo.Column>();
            _columnsLeagueOutrightModel.put("leagueId", new TableInfo.Column("leagueId", "INTEGER", true, 1, null, 1));
            _columnsLeagueOutrightModel.put("leagueName", new TableInfo.Column("leagueName", "TEXT", true, 0, null, 1));
            _columnsLeagueOutrightModel.put("regionId", new TableInfo.Column("regionId", "INTEGER", true, 0, null, 1));
            _columnsLeagueOutrightModel.put("orderNumber", new TableInfo.Column("orderNumber", "INTEGER", true, 0, null, 1));
            _columnsLeagueOutrightModel.put("favoriteLeague", new TableInfo.Column("favoriteLeague", "INTEGER", true, 0, null, 1));
            _columnsLeagueOutrightModel.put("sportId", new TableInfo.Column("sportId", "INTEGER", true, 0, null, 1));
            final Set<TableInfo.ForeignKey> _foreignKeysLeagueOutrightModel = new LinkedHashSet<TableInfo.ForeignKey>();
            final Set<TableInfo.Index> _indicesLeagueOutrightModel = new LinkedHashSet<TableInfo.Index>();
            final TableInfo _infoLeagueOutrightModel = new TableInfo("league_outright", _columnsLeagueOutrightModel, _foreignKeysLeagueOutrightModel, _indicesLeagueOutrightModel);
            final TableInfo _existingLeagueOutrightModel = TableInfo.read(connection, "league_outright");
            if (!_infoLeagueOutrightModel.equals(_existingLeagueOutrightModel)) {
                return new ValidationResult(false, "league_outright(be.evvaria.meridianbet.core.room.model.LeagueOutrightModel).\n"
                        + " Expected:\n" + _infoLeagueOutrightModel + "\n"
                        + " Found:\n" + _existingLeagueOutrightModel);
            }
        }
        {
            final Map<String, TableInfo.Column> _columnsMenuItemModel = new LinkedHashMap<String, TableInfo.Column>();
            _columnsMenuItemModel.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
            _columnsMenuItemModel.put("displayOrder", new TableInfo.Column("displayOrder", "INTEGER", true, 0, null, 1));
            _columnsMenuItemModel.put("caption", new TableInfo.Column("caption", "TEXT", false, 0, null, 1));
            _columnsMenuItemModel.put("isTab", new TableInfo.Column("isTab", "INTEGER", true, 0, null, 1));
            _columnsMenuItemModel.put("icon", new TableInfo.Column("icon", "TEXT", false, 0, null, 1));
            // TEXT affinity for `gameId` in this table. Declaring it INTEGER in a migration would
            // change the affinity and fail this comparison, even though other tables use INTEGER
            // for a column of the same name.
            _columnsMenuItemModel.put("gameId", new TableInfo.Column("gameId", "TEXT", false, 0, null, 1));
            _columnsMenuItemModel.put("categoryId", new TableInfo.Column("categoryId", "INTEGER", true, 0, null, 1));
            _columnsMenuItemModel.put("categoryOrder", new TableInfo.Column("categoryOrder", "INTEGER", true, 0, null, 1));
            _columnsMenuItemModel.put("categoryName", new TableInfo.Column("categoryName", "TEXT", true, 0, null, 1));
            _columnsMenuItemModel.put("isNew", new TableInfo.Column("isNew", "INTEGER", true, 0, null, 1));
            _columnsMenuItemModel.put("bgcolor", new TableInfo.Column("bgcolor", "TEXT", false, 0, null, 1));
            _columnsMenuItemModel.put("showFlair", new TableInfo.Column("showFlair", "INTEGER", true, 0, null, 1));
            // The keyword column `index` is nullable in `menu_item`, whereas the navigation tables
            // declare it NOT NULL, so copying this put into another block unchanged would make
            // that block fail.
            _columnsMenuItemModel.put("index", new TableInfo.Column("index", "INTEGER", false, 0, null, 1));
            _columnsMenuItemModel.put("isSelected", new TableInfo.Column("isSelected", "INTEGER", true, 0, null, 1));
            final Set<TableInfo.ForeignKey> _foreignKeysMenuItemModel = new LinkedHashSet<TableInfo.ForeignKey>();
            final Set<TableInfo.Index> _indicesMenuItemModel = new LinkedHashSet<TableInfo.Index>();
            final TableInfo _infoMenuItemModel = new TableInfo("menu_item", _columnsMenuItemModel, _foreignKeysMenuItemModel, _indicesMenuItemModel);
            final TableInfo _existingMenuItemModel = TableInfo.read(connection, "menu_item");
            if (!_infoMenuItemModel.equals(_existingMenuItemModel)) {
                return new ValidationResult(false, "menu_item(be.evvaria.meridianbet.core.room.model.MenuItemModel).\n"
                        + " Expected:\n" + _infoMenuItemModel + "\n"
                        + " Found:\n" + _existingMenuItemModel);
            }
        }
        {
            final Map<String, TableInfo.Column> _columnsTicketModel = new LinkedHashMap<String, TableInfo.Column>();
            // Expects TEXT `id` as the only key of `ticket`, and the empty sets below expect no
            // index or foreign key, even though `ticket_item` stores a `ticketId` that refers to
            // tickets by value.
            _columnsTicketModel.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
            _columnsTicketModel.put("forcedMode", new TableInfo.Column("forcedMode", "INTEGER", true, 0, null, 1));
            _columnsTicketModel.put("betwin", new TableInfo.Column("betwin", "REAL", false, 0, null, 1));
            _columnsTicketModel.put("bonusAmount", new TableInfo.Column("bonusAmount", "REAL", false, 0, null, 1));
            _columnsTicketModel.put("bonusTotal", new TableInfo.Column("bonusTotal", "REAL", false, 0, null, 1));
            _columnsTicketModel.put("happyHourBonusAmount", new TableInfo.Column("happyHourBonusAmount", "REAL", false, 0, null, 1));
            _columnsTicketModel.put("bonuses", new TableInfo.Column("bonuses", "TEXT", true, 0, null, 1));
            _columnsTicketModel.put("maximumBetwin", new TableInfo.Column("maximumBetwin", "REAL", true, 0, null, 1));
            _columnsTicketModel.put("maximumBetwinTax", new TableInfo.Column("maximumBetwinTax", "REAL", true, 0, null, 1));
            _columnsTicketModel.put("maximumPrice", new TableInfo.Column("maximumPrice", "REAL", true, 0, null, 1));
            _columnsTicketModel.put("minimumBetWinWithBonuses", new TableInfo.Column("minimumBetWinWithBonuses", "REAL", true, 0, null, 1));
            _columnsTicketModel.put("maximumPotentialPayout", new TableInfo.Column("maximumPotentialPayout", "REAL", true, 0, null, 1));
            _columnsTicketModel.put("minimumPotentialPayout", new TableInfo.Column("minimumPotentialPayout", "REAL", true, 0, null, 1));
            _columnsTicketModel.put("minimumBetwin", new TableInfo.Column("minimumBetwin", "REAL", true, 0, null, 1));
            _columnsTicketModel.put("minimumBetwinTax", new TableInfo.Column("minimumBetwinTax", "REAL", true, 0, null, 1));
            _columnsTicketModel.put("minimumPrice", new TableInfo.Column("minimumPrice", "REAL", true, 0, null, 1));
            _columnsTicketModel.put("numberOfCombinations", new TableInfo.Column("numberOfCombinations", "INTEGER", true, 0, null, 1));
            _columnsTicketModel.put("payin", new TableInfo.Column("payin", "REAL", true, 0, null, 1));
            _columnsTicketModel.put("payinTax", new TableInfo.Column("payinTax", "REAL", false, 0, null, 1));
            _columnsTicketModel.put("payout", new TableInfo.Column("payout", "REAL", true, 0, null, 1));
            _columnsTicketModel.put("stake", new TableInfo.Column("stake", "REAL", true, 0, null, 1));
            _columnsTicketModel.put("isCurrent", new TableInfo.Column("isCurrent", "INTEGER", true, 0, null, 1));
            _columnsTicketModel.put("isTemporary", new TableInfo.Column("isTemporary", "INTEGER", true, 0, null, 1));
            _columnsTicketModel.put("isScanned", new TableInfo.Column("isScanned", "INTEGER", true, 0, null, 1));
            _columnsTicketModel.put("minimumWins", new TableInfo.Column("minimumWins", "INTEGER", true, 0, null, 1));
            _columnsTicketModel.put("maximumWins", new TableInfo.Column("maximumWins", "INTEGER", true, 0, null, 1));
            _columnsTicketModel.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, 1));
            _columnsTicketModel.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, 1));
            _columnsTicketModel.put("subStatus", new TableInfo.Column("subStatus", "TEXT", true, 0, null, 1));
            _columnsTicketModel.put("isReport", new TableInfo.Column("isReport", "INTEGER", true, 0, null, 1));
            _columnsTicketModel.put("ticketType", new TableInfo.Column("ticketType", "TEXT", true, 0, null, 1));
            _columnsTicketModel.put("temporaryTicketCode", new TableInfo.Column("temporaryTicketCode", "TEXT", false, 0, null, 1));
            _columnsTicketModel.put("cashOutAmount", new TableInfo.Column("cashOutAmount", "REAL", false, 0, null, 1));
            _columnsTicketModel.put("numberOfCombinationsForSystem", new TableInfo.Column("numberOfCombinationsForSystem", "INTEGER", true, 0, null, 1));
            _columnsTicketModel.put("isBonusAccountChoose", new TableInfo.Column("isBonusAccountChoose", "INTEGER", true, 0, null, 1));
            _columnsTicketModel.put("isSportBonusAccountChoose", new TableInfo.Column("isSportBonusAccountChoose", "INTEGER", true, 0, null, 1));
            _columnsTicketModel.put("maximumBetwinSetByAlarm", new TableInfo.Column("maximumBetwinSetByAlarm", "REAL", false, 0, null, 1));
            _columnsTicketModel.put("violatedConstraints", new TableInfo.Column("violatedConstraints", "TEXT", false, 0, null, 1));
            _columnsTicketModel.put("hasChangesInStatus", new TableInfo.Column("hasChangesInStatus", "INTEGER", true, 0, null, 1));
            _columnsTicketModel.put("automaticCashOutAmount", new TableInfo.Column("automaticCashOutAmount", "REAL", false, 0, null, 1));
            _columnsTicketModel.put("maxAutomaticCashOutAmount", new TableInfo.Column("maxAutomaticCashOutAmount", "REAL", false, 0, null, 1));
            _columnsTicketModel.put("minAutomaticCashOutAmount", new TableInfo.Column("minAutomaticCashOutAmount", "REAL", false, 0, null, 1));
            _columnsTicketModel.put("splitTicket", new TableInfo.Column("splitTicket", "INTEGER", true, 0, null, 1));
            _columnsTicketModel.put("recommendedSplitTicketNumber", new TableInfo.Column("recommendedSplitTicketNumber", "INTEGER", true, 0, null, 1));
            _columnsTicketModel.put("chosenSplitTicketNumber", new TableInfo.Column("chosenSplitTicketNumber", "INTEGER", false, 0, null, 1));
            _columnsTicketModel.put("forceUpdatePayin", new TableInfo.Column("forceUpdatePayin", "INTEGER", true, 0, null, 1));
            _columnsTicketModel.put("isTicketReportExpanded", new TableInfo.Column("isTicketReportExpanded", "INTEGER", true, 0, null, 1));
            _columnsTicketModel.put("isTicketDetailsCollected", new TableInfo.Column("isTicketDetailsCollected", "INTEGER", true, 0, null, 1));
            _columnsTicketModel.put("scrollToItem", new TableInfo.Column("scrollToItem", "INTEGER", true, 0, null, 1));
            final Set<TableInfo.ForeignKey> _foreignKeysTicketModel = new LinkedHashSet<TableInfo.ForeignKey>();
            final Set<TableInfo.Index> _indicesTicketModel = new LinkedHashSet<TableInfo.Index>();
            final TableInfo _infoTicketModel = new TableInfo("ticket", _columnsTicketModel, _foreignKeysTicketModel, _indicesTicketModel);
            final TableInfo _existingTicketModel = TableInfo.read(connection, "ticket");
            if (!_infoTicketModel.equals(_existingTicketModel)) {
                return new ValidationResult(false, "ticket(be.evvaria.meridianbet.core.room.model.TicketModel).\n"
                        + " Expected:\n" + _infoTicketModel + "\n"
                        + " Found:\n" + _existingTicketModel);
            }
        }
        {
            final Map<String, TableInfo.Column> _columnsTicketItemModel = new LinkedHashMap<String, TableInfo.Column>();
            _columnsTicketItemModel.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
            _columnsTicketItemModel.put("bunker", new TableInfo.Column("bunker", "INTEGER", true, 0, null, 1));
            _columnsTicketItemModel.put("restBunkerFromSystem", new TableInfo.Column("restBunkerFromSystem", "INTEGER", true, 0, null, 1));
            _columnsTicketItemModel.put("bunkerForStatus", new TableInfo.Column("bunkerForStatus", "INTEGER", true, 0, null, 1));
            // `ticketId` is key position 2 although it is the fifth column, matching PRIMARY
            // KEY(`id`, `ticketId`).
            _columnsTicketItemModel.put("ticketId", new TableInfo.Column("ticketId", "TEXT", true, 2, null, 1));
            _columnsTicketItemModel.put("itemType", new TableInfo.Column("itemType", "TEXT", true, 0, null, 1));
            _columnsTicketItemModel.put("maximumWins", new TableInfo.Column("maximumWins", "INTEGER", true, 0, null, 1));
            _columnsTicketItemModel.put("minimumWins", new TableInfo.Column("minimumWins", "INTEGER", true, 0, null, 1));
            _columnsTicketItemModel.put("payin", new TableInfo.Column("payin", "REAL", true, 0, null, 1));
            // The `group` column is checked under its plain name, because SQLite reports column
            // names without the quoting.
            _columnsTicketItemModel.put("group", new TableInfo.Column("group", "INTEGER", true, 0, null, 1));
            _columnsTicketItemModel.put("orderInGroup", new TableInfo.Column("orderInGroup", "INTEGER", true, 0, null, 1));
            _columnsTicketItemModel.put("groupName", new TableInfo.Column("groupName", "TEXT", true, 0, null, 1));
            _columnsTicketItemModel.put("selectionId", new TableInfo.Column("selectionId", "TEXT", true, 0, null, 1));
            _columnsTicketItemModel.put("away", new TableInfo.Column("away", "TEXT", false, 0, null, 1));
            _columnsTicketItemModel.put("drawId", new TableInfo.Column("drawId", "TEXT", false, 0, null, 1));
            _columnsTicketItemModel.put("eventCode", new TableInfo.Column("eventCode", "TEXT", true, 0, null, 1));
            _columnsTicketItemModel.put("eventId", new TableInfo.Column("eventId", "INTEGER", true, 0, null, 1));
            _columnsTicketItemModel.put("eventStartTime", new TableInfo.Column("eventStartTime", "INTEGER", true, 0, null, 1));
            _columnsTicketItemModel.put("eventTemplateId", new TableInfo.Column("eventTemplateId", "INTEGER", true, 0, null, 1));
            _columnsTicketItemModel.put("gameTemplateId", new TableInfo.Column("gameTemplateId", "INTEGER", true, 0, null, 1));
            _columnsTicketItemModel.put("handicap", new TableInfo.Column("handicap", "REAL", false, 0, null, 1));
            _columnsTicketItemModel.put("handicapTrend", new TableInfo.Column("handicapTrend", "TEXT", false, 0, null, 1));
            _columnsTicketItemModel.put("home", new TableInfo.Column("home", "TEXT", true, 0, null, 1));
            _columnsTicketItemModel.put("leagueId", new TableInfo.Column("leagueId", "INTEGER", true, 0, null, 1));
            _columnsTicketItemModel.put("leagueName", new TableInfo.Column("leagueName", "TEXT", true, 0, null, 1));
            _columnsTicketItemModel.put("regionId", new TableInfo.Column("regionId", "INTEGER", true, 0, null, 1));
            _columnsTicketItemModel.put("regionName", new TableInfo.Column("regionName", "TEXT", false, 0, null, 1));
            _columnsTicketItemModel.put("manuallyResulted", new TableInfo.Column("manuallyResulted", "INTEGER", true, 0, null, 1));
            _columnsTicketItemModel.put("marketId", new TableInfo.Column("marketId", "INTEGER", true, 0, null, 1));
            _columnsTicketItemModel.put("marketName", new TableInfo.Column("marketName", "TEXT", true, 0, null, 1));
            _columnsTicketItemModel.put("multiplier", new TableInfo.Column("multiplier", "INTEGER", true, 0, null, 1));
            _columnsTicketItemModel.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
            _columnsTicketItemModel.put("overUnder", new TableInfo.Column("overUnder", "REAL", false, 0, null, 1));
            _columnsTicketItemModel.put("overUnderTrend", new TableInfo.Column("overUnderTrend", "TEXT", false, 0, null, 1));
            _columnsTicketItemModel.put("price", new TableInfo.Column("price", "REAL", true, 0, null, 1));
            _columnsTicketItemModel.put("priceTrend", new TableInfo.Column("priceTrend", "TEXT", false, 0, null, 1));
            _columnsTicketItemModel.put("selectedValues", new TableInfo.Column("selectedValues", "TEXT", true, 0, null, 1));
            _columnsTicketItemModel.put("sportId", new TableInfo.Column("sportId", "INTEGER", true, 0, null, 1));
            _columnsTicketItemModel.put("sportName", new TableInfo.Column("sportName", "TEXT", false, 0, null, 1));
            _columnsTicketItemModel.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, 1));
            _columnsTicketItemModel.put("submodule", new TableInfo.Column("submodule", "TEXT", true, 0, null, 1));
            _columnsTicketItemModel.put("antepost", new TableInfo.Column("antepost", "INTEGER", true, 0, null, 1));
            _columnsTicketItemModel.put("eventType", new TableInfo.Column("eventType", "TEXT", true, 0, null, 1));
            _columnsTicketItemModel.put("formattedResult", new TableInfo.Column("formattedResult", "TEXT", false, 0, null, 1));
            _columnsTicketItemModel.put("matchTime", new TableInfo.Column("matchTime", "TEXT", false, 0, null, 1));
            _columnsTicketItemModel.put("screenTime", new TableInfo.Column("screenTime", "TEXT", false, 0, null, 1));
            _columnsTicketItemModel.put("periodDescription", new TableInfo.Column("periodDescription", "TEXT", false, 0, null, 1));
            _columnsTicketItemModel.put("emptyBet", new TableInfo.Column("emptyBet", "INTEGER", true, 0, null, 1));
            _columnsTicketItemModel.put("live", new TableInfo.Column("live", "INTEGER", true, 0, null, 1));
            _columnsTicketItemModel.put("resultedByCashout", new TableInfo.Column("resultedByCashout", "INTEGER", true, 0, null, 1));
            _columnsTicketItemModel.put("customBetGroup", new TableInfo.Column("customBetGroup", "INTEGER", false, 0, null, 1));
            _columnsTicketItemModel.put("listStatusesCustomBet", new TableInfo.Column("listStatusesCustomBet", "TEXT", false, 0, null, 1));
            _columnsTicketItemModel.put("braraTro", new TableInfo.Column("braraTro", "INTEGER", false, 0, null, 1));
            _columnsTicketItemModel.put("braraTroGroup", new TableInfo.Column("braraTroGroup", "INTEGER", false, 0, null, 1));
            _columnsTicketItemModel.put("braraTroPrices", new TableInfo.Column("braraTroPrices", "TEXT", false, 0, null, 1));
            _columnsTicketItemModel.put("braraTroStatus", new TableInfo.Column("braraTroStatus", "TEXT", false, 0, null, 1));
            _columnsTicketItemModel.put("listStatusesBraraTro", new TableInfo.Column("listStatusesBraraTro", "TEXT", false, 0, null, 1));
            _columnsTicketItemModel.put("dummy", new TableInfo.Column("dummy", "INTEGER", true, 0, null, 1));
            _columnsTicketItemModel.put("triggersNativeRegionAlarm", new TableInfo.Column("triggersNativeRegionAlarm", "INTEGER", true, 0, null, 1));
            _columnsTicketItemModel.put("earlyPayoutSelection", new TableInfo.Column("earlyPayoutSelection", "INTEGER", true, 0, null, 1));
            final Set<TableInfo.ForeignKey> _foreignKeysTicketItemModel = new LinkedHashSet<TableInfo.ForeignKey>();
            final Set<TableInfo.Index> _indicesTicketItemModel = new LinkedHashSet<TableInfo.Index>();
            final TableInfo _infoTicketItemModel = new TableInfo("ticket_item", _columnsTicketItemModel, _foreignKeysTicketItemModel, _indicesTicketItemModel);
            final TableInfo _existingTicketItemModel = TableInfo.read(connection, "ticket_item");
            if (!_infoTicketItemModel.equals(_existingTicketItemModel)) {
                return new ValidationResult(false, "ticket_item(be.evvaria.meridianbet.core.room.model.TicketItemModel).\n"
                        + " Expected:\n" + _infoTicketItemModel + "\n"
                        + " Found:\n" + _existingTicketItemModel);
            }
        }
        {
            // Six NOT NULL columns with `id` as key. `drawId` is NOT NULL TEXT here and in
            // `virtual_racing_results`, but nullable TEXT in `ticket_item`, so each block sets its
            // own flag.
            final Map<String, TableInfo.Column> _columnsVirtualEventModel = new LinkedHashMap<String, TableInfo.Column>();
            _columnsVirtualEventModel.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
            _columnsVirtualEventModel.put("code", new TableInfo.Column("code", "TEXT", true, 0, null, 1));
            _columnsVirtualEventModel.put("drawId", new TableInfo.Column("drawId", "TEXT", true, 0, null, 1));
            _columnsVirtualEventModel.put("state", new TableInfo.Column("state", "TEXT", true, 0, null, 1));
            _columnsVirtualEventModel.put("subtype", new TableInfo.Column("subtype", "TEXT", true, 0, null, 1));
            _columnsVirtualEventModel.put("startTime", new TableInfo.Column("startTime", "INTEGER", true, 0, null, 1));
            final Set<TableInfo.ForeignKey> _foreignKeysVirtualEventModel = new LinkedHashSet<TableInfo.ForeignKey>();
            final Set<TableInfo.Index> _indicesVirtualEventModel = new LinkedHashSet<TableInfo.Index>();
            final TableInfo _infoVirtualEventModel = new TableInfo("virtual_event", _columnsVirtualEventModel, _foreignKeysVirtualEventModel, _indicesVirtualEventModel);
            final TableInfo _existingVirtualEventModel = TableInfo.read(connection, "virtual_event");
            if (!_infoVirtualEventModel.equals(_existingVirtualEventModel)) {
                return new ValidationResult(false, "virtual_event(be.evvaria.meridianbet.core.room.model.VirtualEventModel).\n"
                        + " Expected:\n" + _infoVirtualEventModel + "\n"
                        + " Found:\n" + _existingVirtualEventModel);
            }
        }
        {
            // Validates `virtual_racing_results`. The variables are named after another model, but
            // only the table-name literals given to TableInfo and TableInfo.read decide which
            // table is checked.
            final Map<String, TableInfo.Column> _columnsGalveBexResultsModel = new LinkedHashMap<String, TableInfo.Column>();
            _columnsGalveBexResultsModel.put("eventId", new TableInfo.Column("eventId", "INTEGER", true, 1, null, 1));
            _columnsGalveBexResultsModel.put("drawId", new TableInfo.Column("drawId", "TEXT", true, 0, null, 1));
            _columnsGalveBexResultsModel.put("offerSubtype", new TableInfo.Column("offerSubtype", "TEXT", true, 0, null, 1));
            _columnsGalveBexResultsModel.put("raceOrder", new TableInfo.Column("raceOrder", "TEXT", true, 0, null, 1));
            _columnsGalveBexResultsModel.put("startTime", new TableInfo.Column("startTime", "INTEGER", true, 0, null, 1));
            final Set<TableInfo.ForeignKey> _foreignKeysGalveBexResultsModel = new LinkedHashSet<TableInfo.ForeignKey>();
            final Set<TableInfo.Index> _indicesGalveBexResultsModel = new LinkedHashSet<TableInfo.Index>();
            final TableInfo _infoGalveBexResultsModel = new TableInfo("virtual_racing_results", _columnsGalveBexResultsModel, _foreignKeysGalveBexResultsModel, _indicesGalveBexResultsModel);
            final TableInfo _existingGalveBexResultsModel = TableInfo.read(connection, "virtual_racing_results");
            if (!_infoGalveBexResultsModel.equals(_existingGalveBexResultsModel)) {
                return new ValidationResult(false, "virtual_racing_results(be.evvaria.meridianbet.core.room.model.GalveBexResultsModel).\n"
                        + " Expected:\n" + _infoGalveBexResultsModel + "\n"
                        + " Found:\n" + _existingGalveBexResultsModel);
            }
        }
        {
            final Map<String, TableInfo.Column> _columnsLuckySixResultsModel = new LinkedHashMap<String, TableInfo.Column>();
            // The key `eventId` is checked with TEXT affinity, which differs from the INTEGER key
            // of the racing results table; swapping the two puts would make both blocks fail.
            _columnsLuckySixResultsModel.put("eventId", new TableInfo.Column("eventId", "TEXT", true, 1, null, 1));
            _columnsLuckySixResultsModel.put("drawId", new TableInfo.Column("drawId", "TEXT", true, 0, null, 1));
            _columnsLuckySixResultsModel.put("numbers", new TableInfo.Column("numbers", "TEXT", true, 0, null, 1));
            _columnsLuckySixResultsModel.put("bigBonus", new TableInfo.Column("bigBonus", "INTEGER", true, 0, null, 1));
            _columnsLuckySixResultsModel.put("smallBonus", new TableInfo.Column("smallBonus", "INTEGER", true, 0, null, 1));
            _columnsLuckySixResultsModel.put("startTime", new TableInfo.Column("startTime", "INTEGER", true, 0, null, 1));
            final Set<TableInfo.ForeignKey> _foreignKeysLuckySixResultsModel = new LinkedHashSet<TableInfo.ForeignKey>();
            final Set<TableInfo.Index> _indicesLuckySixResultsModel = new LinkedHashSet<TableInfo.Index>();
            final TableInfo _infoLuckySixResultsModel = new TableInfo("lucky_six_results", _columnsLuckySixResultsModel, _foreignKeysLuckySixResultsModel, _indicesLuckySixResultsModel);
            final TableInfo _existingLuckySixResultsModel = TableInfo.read(connection, "lucky_six_results");
            if (!_infoLuckySixResultsModel.equals(_existingLuckySixResultsModel)) {
                return new ValidationResult(false, "lucky_six_results(be.evvaria.meridianbet.core.room.model.LuckySixResultModel).\n"
                        + " Expected:\n" + _infoLuckySixResultsModel + "\n"
                        + " Found:\n" + _existingLuckySixResultsModel);
            }
        }
        {
            // The longest block. Columns compare as a map, so a name put twice keeps only its last
            // value. A name typed differently from the DDL makes one column seem absent and
            // another extra, and the whole table fails.
            final Map<String, TableInfo.Column> _columnsInitialConfigurationModel = new LinkedHashMap<String, TableInfo.Column>();
            _columnsInitialConfigurationModel.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
            _columnsInitialConfigurationModel.put("enableEmptyBet", new TableInfo.Column("enableEmptyBet", "INTEGER", true, 0, null, 1));
            _columnsInitialConfigurationModel.put("enableTemporaryTicket", new TableInfo.Column("enableTemporaryTicket", "INTEGER", true, 0, null, 1));
            _columnsInitialConfigurationModel.put("enablePlayerLimits", new TableInfo.Column("enablePlayerLimits", "INTEGER", true, 0, null, 1));
            _columnsInitialConfigurationModel.put("enableSmartTicketRecommender", new TableInfo.Column("enableSmartTicketRecommender", "INTEGER", true, 0, null, 1));
            _columnsInitialConfigurationModel.put("enableTicketCancelOnAuthorization", new TableInfo.Column("enableTicketCancelOnAuthorization", "INTEGER", true, 0, null, 1));
            _columnsInitialConfigurationModel.put("enableSingleEventPreview", new TableInfo.Column("enableSingleEventPreview", "INTEGER", true, 0, null, 1));
            _columnsInitialConfigurationModel.put("enableBetBuilder", new TableInfo.Column("enableBetBuilder", "INTEGER", true, 0, null, 1));
            _columnsInitialConfigurationModel.put("enableBetLiveSportBuilder", new TableInfo.Column("enableBetLiveSportBuilder", "INTEGER", true, 0, null, 1));
            _columnsInitialConfigurationModel.put("enableLastTicket", new TableInfo.Column("enableLastTicket", "INTEGER", true, 0, null, 1));
            _columnsInitialConfigurationModel.put("enableMiniGameSection", new TableInfo.Column("enableMiniGameSection", "INTEGER", true, 0, null, 1));
            _columnsInitialConfigurationModel.put("enableOnlineStream", new TableInfo.Column("enableOnlineStream", "INTEGER", true, 0, null, 1));
            _columnsInitialConfigurationModel.put("enableDisplayBalanceInHeader", new TableInfo.Column("enableDisplayBalanceInHeader", "INTEGER", true, 0, null, 1));
            _columnsInitialConfigurationModel.put("enablePlayerToPlayerTransfer", new TableInfo.Column("enablePlayerToPlayerTransfer", "INTEGER", true, 0, null, 1));
            _columnsInitialConfigurationModel.put("enableReleaseReservedFunds", new TableInfo.Column("enableReleaseReservedFunds", "INTEGER", true, 0, null, 1));
            _columnsInitialConfigurationModel.put("enableSalesforceChatbot", new TableInfo.Column("enableSalesforceChatbot", "INTEGER", true, 0, null, 1));
            _columnsInitialConfigurationModel.put("enableLiveDealer", new TableInfo.Column("enableLiveDealer", "INTEGER", true, 0, null, 1));
            _columnsInitialConfigurationModel.put("enableTicketBanner", new TableInfo.Column("enableTicketBanner", "INTEGER", true, 0, null, 1));
            _columnsInitialConfigurationModel.put("enableCustomerSupportForNotLoggerInUsers", new TableInfo.Column("enableCustomerSupportForNotLoggerInUsers", "INTEGER", true, 0, null, 1));
            _columnsInitialConfigurationModel.put("enableMaxPayin", new TableInfo.Column("enableMaxPayin", "INTEGER", true, 0, null, 1));
            _columnsInitialConfigurationModel.put("associatedWebSite", new TableInfo.Column("associatedWebSite", "TEXT", true, 0, null, 1));
            _columnsInitialConfigurationModel.put("customURLScheme", new TableInfo.Column("customURLScheme", "TEXT", true, 0, null, 1));
            _columnsInitialConfigurationModel.put("kenoDrawURL", new TableInfo.Column("kenoDrawURL", "TEXT", true, 0, null, 1));
            _columnsInitialConfigurationModel.put("luck5DrawURL", new TableInfo.Column("luck5DrawURL", "TEXT", true, 0, null, 1));
            _columnsInitialConfigurationModel.put("streamJSON", new TableInfo.Column("streamJSON", "TEXT", true, 0, null, 1));
            _columnsInitialConfigurationModel.put("statisticURL", new TableInfo.Column("statisticURL", "TEXT", true, 0, null, 1));
            _columnsInitialConfigurationModel.put("h2hStatisticsUrl", new TableInfo.Column("h2hStatisticsUrl", "TEXT", true, 0, null, 1));
            _columnsInitialConfigurationModel.put("couponURL", new TableInfo.Column("couponURL", "TEXT", true, 0, null, 1));
            _columnsInitialConfigurationModel.put("privacyPolicyURL", new TableInfo.Column("privacyPolicyURL", "TEXT", true, 0, null, 1));
            _columnsInitialConfigurationModel.put("termsURL", new TableInfo.Column("termsURL", "TEXT", true, 0, null, 1));
            _columnsInitialConfigurationModel.put("ticketMoneyPayinStartStep", new TableInfo.Column("ticketMoneyPayinStartStep", "REAL", true, 0, null, 1));
            _columnsInitialConfigurationModel.put("enableCashOut", new TableInfo.Column("enableCashOut", "INTEGER", true, 0, null, 1));
            _columnsInitialConfigurationModel.put("enableCashOutAsARevoke", new TableInfo.Column("enableCashOutAsARevoke", "INTEGER", true, 0, null, 1));
            _columnsInitialConfigurationModel.put("enableAutomaticCashOut", new TableInfo.Column("enableAutomaticCashOut", "INTEGER", true, 0, null, 1));
            _columnsInitialConfigurationModel.put("ticketUpdateInterval", new TableInfo.Column("ticketUpdateInterval", "INTEGER", false, 0, null, 1));
            _columnsInitialConfigurationModel.put("androidHomePageSlider", new TableInfo.Column("androidHomePageSlider", "TEXT", false, 0, null, 1));
            _columnsInitialConfigurationModel.put("enableHomeCasino", new TableInfo.Column("enableHomeCasino", "INTEGER", false, 0, null, 1));
            _columnsInitialConfigurationModel.put("phoneNumberValidation", new TableInfo.Column("phoneNumberValidation", "TEXT", false, 0, null, 1));
            _columnsInitialConfigurationModel.put("cashOutLimitSelectionPriceRatio", new TableInfo.Column("cashOutLimitSelectionPriceRatio", "REAL", true, 0, null, 1));
            _columnsInitialConfigurationModel.put("cashOutMinimumWinnerItems", new TableInfo.Column("cashOutMinimumWinnerItems", "INTEGER", true, 0, null, 1));
            _columnsInitialConfigurationModel.put("cashOutPercentageOfPayin", new TableInfo.Column("cashOutPercentageOfPayin", "REAL", true, 0, null, 1));
            _columnsInitialConfigurationModel.put("cashOutMinimumPayout", new TableInfo.Column("cashOutMinimumPayout", "REAL", true, 0, null, 1));
            _columnsInitialConfigurationModel.put("enableBetting", new TableInfo.Column("enableBetting", "INTEGER", true, 0, null, 1));
            _columnsInitialConfigurationModel.put("enableKeno", new TableInfo.Column("enableKeno", "INTEGER", true, 0, null, 1));
            _columnsInitialConfigurationModel.put("enableLucky", new TableInfo.Column("enableLucky", "INTEGER", true, 0, null, 1));
            _columnsInitialConfigurationModel.put("enableLotto", new TableInfo.Column("enableLotto", "INTEGER", true, 0, null, 1));
            _columnsInitialConfigurationModel.put("enableSis", new TableInfo.Column("enableSis", "INTEGER", true, 0, null, 1));
            _columnsInitialConfigurationModel.put("enableGalveBex", new TableInfo.Column("enableGalveBex", "INTEGER", true, 0, null, 1));
            _columnsInitialConfigurationModel.put("enableHistory", new TableInfo.Column("enableHistory", "INTEGER", true, 0, null, 1));
            _columnsInitialConfigurationModel.put("enableCancelWithdrawal", new TableInfo.Column("enableCancelWithdrawal", "INTEGER", true, 0, null, 1));
            _columnsInitialConfigurationModel.put("ignoredSports", new TableInfo.Column("ignoredSports", "TEXT", true, 0, null, 1));
            _columnsInitialConfigurationModel.put("ticketMoneyPayinSteps", new TableInfo.Column("ticketMoneyPayinSteps", "TEXT", true, 0, null, 1));
            _columnsInitialConfigurationModel.put("topSports", new TableInfo.Column("topSports", "TEXT", true, 0, null, 1));
            _columnsInitialConfigurationModel.put("topRegions", new TableInfo.Column("topRegions", "TEXT", true, 0, null, 1));
            _columnsInitialConfigurationModel.put("topLeagues", new TableInfo.Column("topLeagues", "TEXT", true, 0, null, 1));
            _columnsInitialConfigurationModel.put("disabledGameTemplates", new TableInfo.Column("disabledGameTemplates", "TEXT", true, 0, null, 1));
            _columnsInitialConfigurationModel.put("lucky6BigBonusValue", new TableInfo.Column("lucky6BigBonusValue", "REAL", true, 0, null, 1));
            _columnsInitialConfigurationModel.put("lucky6SmallBonusValue", new TableInfo.Column("lucky6SmallBonusValue", "REAL", true, 0, null, 1));
            _columnsInitialConfigurationModel.put("defaultPayin", new TableInfo.Column("defaultPayin", "REAL", true, 0, null, 1));
            _columnsInitialConfigurationModel.put("forecastPriceFormula", new TableInfo.Column("forecastPriceFormula", "TEXT", true, 0, null, 1));
            _columnsInitialConfigurationModel.put("forecastCombinationPriceFormula", new TableInfo.Column("forecastCombinationPriceFormula", "TEXT", true, 0, null, 1));
            _columnsInitialConfigurationModel.put("tricastPriceFormula", new TableInfo.Column("tricastPriceFormula", "TEXT", true, 0, null, 1));
            _columnsInitialConfigurationModel.put("tricastCombinationPriceFormula", new TableInfo.Column("tricastCombinationPriceFormula", "TEXT", true, 0, null, 1));
            _columnsInitialConfigurationModel.put("quotaFormat", new TableInfo.Column("quotaFormat", "TEXT", true, 0, null, 1));
            _columnsInitialConfigurationModel.put("standardEventsHomepage", new TableInfo.Column("standardEventsHomepage", "INTEGER", true, 0, null, 1));
            _columnsInitialConfigurationModel.put("liveEventsHomepage", new TableInfo.Column("liveEventsHomepage", "INTEGER", true, 0, null, 1));
            _columnsInitialConfigurationModel.put("fetchingTimestamp", new TableInfo.Column("fetchingTimestamp", "INTEGER", true, 0, null, 1));
            _columnsInitialConfigurationModel.put("bonusDefinition", new TableInfo.Column("bonusDefinition", "TEXT", false, 0, null, 1));
            _columnsInitialConfigurationModel.put("enablePrintTemporaryTicket", new TableInfo.Column("enablePrintTemporaryTicket", "INTEGER", false, 0, null, 1));
            _columnsInitialConfigurationModel.put("minimumPayin", new TableInfo.Column("minimumPayin", "REAL", false, 0, null, 1));
            _columnsInitialConfigurationModel.put("enableTicketCheck", new TableInfo.Column("enableTicketCheck", "INTEGER", false, 0, null, 1));
            _columnsInitialConfigurationModel.put("enableMatchStatistic", new TableInfo.Column("enableMatchStatistic", "INTEGER", false, 0, null, 1));
            _columnsInitialConfigurationModel.put("alternateLanguageCode", new TableInfo.Column("alternateLanguageCode", "TEXT", false, 0, null, 1));
            _columnsInitialConfigurationModel.put("homePageSlider", new TableInfo.Column("homePageSlider", "TEXT", false, 0, null, 1));
            _columnsInitialConfigurationModel.put("casinoPageSlider", new TableInfo.Column("casinoPageSlider", "TEXT", false, 0, null, 1));
            _columnsInitialConfigurationModel.put("casinoGames", new TableInfo.Column("casinoGames", "TEXT", false, 0, null, 1));
            _columnsInitialConfigurationModel.put("casinoGames2", new TableInfo.Column("casinoGames2", "TEXT", false, 0, null, 1));
            _columnsInitialConfigurationModel.put("enablePayoutOfflineTicketToOnlineAccount", new TableInfo.Column("enablePayoutOfflineTicketToOnlineAccount", "INTEGER", false, 0, null, 1));
            _columnsInitialConfigurationModel.put("betRadarMatchTrackerScriptUrl", new TableInfo.Column("betRadarMatchTrackerScriptUrl", "TEXT", false, 0, null, 1));
            _columnsInitialConfigurationModel.put("statisticsUrl", new TableInfo.Column("statisticsUrl", "TEXT", false, 0, null, 1));
            _columnsInitialConfigurationModel.put("enablePromoCodeAffiliate", new TableInfo.Column("enablePromoCodeAffiliate", "INTEGER", false, 0, null, 1));
            _columnsInitialConfigurationModel.put("enableUploadDocuments", new TableInfo.Column("enableUploadDocuments", "INTEGER", false, 0, null, 1));
            _columnsInitialConfigurationModel.put("predefinedTicketSteps", new TableInfo.Column("predefinedTicketSteps", "TEXT", false, 0, null, 1));
            _columnsInitialConfigurationModel.put("additionalLanguages", new TableInfo.Column("additionalLanguages", "TEXT", true, 0, null, 1));
            _columnsInitialConfigurationModel.put("defaultLanguage", new TableInfo.Column("defaultLanguage", "TEXT", false, 0, null, 1));
            _columnsInitialConfigurationModel.put("allowPayoutRetailTicketToOnlineAccount", new TableInfo.Column("allowPayoutRetailTicketToOnlineAccount", "TEXT", false, 0, null, 1));
            _columnsInitialConfigurationModel.put("enableLimits", new TableInfo.Column("enableLimits", "INTEGER", true, 0, null, 1));
            _columnsInitialConfigurationModel.put("shareTicketUrl", new TableInfo.Column("shareTicketUrl", "TEXT", true, 0, null, 1));
            _columnsInitialConfigurationModel.put("multiLoginUsernameAllowed", new TableInfo.Column("multiLoginUsernameAllowed", "INTEGER", true, 0, null, 1));
            _columnsInitialConfigurationModel.put("notifyNonVerified", new TableInfo.Column("notifyNonVerified", "INTEGER", false, 0, null, 1));
            _columnsInitialConfigurationModel.put("notifyNonVerifiedAfterSeconds", new TableInfo.Column("notifyNonVerifiedAfterSeconds", "INTEGER", false, 0, null, 1));
            _columnsInitialConfigurationModel.put("notifyNonVerifiedUntilHours", new TableInfo.Column("notifyNonVerifiedUntilHours", "INTEGER", false, 0, null, 1));
            _columnsInitialConfigurationModel.put("countryCodePrefix", new TableInfo.Column("countryCodePrefix", "TEXT", false, 0, null, 1));
            _columnsInitialConfigurationModel.put("lifetimeNetProfitKPI", new TableInfo.Column("lifetimeNetProfitKPI", "INTEGER", true, 0, null, 1));
            _columnsInitialConfigurationModel.put("mandatoryLimitDefaultOfferedValue", new TableInfo.Column("mandatoryLimitDefaultOfferedValue", "REAL", false, 0, null, 1));
            _columnsInitialConfigurationModel.put("liveScoreUrl", new TableInfo.Column("liveScoreUrl", "TEXT", false, 0, null, 1));
            _columnsInitialConfigurationModel.put("passwordType", new TableInfo.Column("passwordType", "TEXT", false, 0, null, 1));
            _columnsInitialConfigurationModel.put("paymentWithdrawTransactionCheck", new TableInfo.Column("paymentWithdrawTransactionCheck", "INTEGER", true, 0, null, 1));
            _columnsInitialConfigurationModel.put("paymentDepositTransactionCheck", new TableInfo.Column("paymentDepositTransactionCheck", "INTEGER", true, 0, null, 1));
            _columnsInitialConfigurationModel.put("enablePaymentSilentPushNotif", new TableInfo.Column("enablePaymentSilentPushNotif", "INTEGER", true, 0, null, 1));
            _columnsInitialConfigurationModel.put("shareAndroidApp", new TableInfo.Column("shareAndroidApp", "TEXT", false, 0, null, 1));
            _columnsInitialConfigurationModel.put("numberOfRegistrationPages", new TableInfo.Column("numberOfRegistrationPages", "INTEGER", true, 0, null, 1));
            _columnsInitialConfigurationModel.put("bankTransferStyleCSS", new TableInfo.Column("bankTransferStyleCSS", "TEXT", false, 0, null, 1));
            _columnsInitialConfigurationModel.put("viberBotUrl", new TableInfo.Column("viberBotUrl", "TEXT", false, 0, null, 1));
            _columnsInitialConfigurationModel.put("personalInfoOnRegistraionRegex", new TableInfo.Column("personalInfoOnRegistraionRegex", "TEXT", false, 0, null, 1));
            _columnsInitialConfigurationModel.put("enableImgArenaStreaming", new TableInfo.Column("enableImgArenaStreaming", "INTEGER", false, 0, null, 1));
            _columnsInitialConfigurationModel.put("enableInfrontStreaming", new TableInfo.Column("enableInfrontStreaming", "INTEGER", false, 0, null, 1));
            _columnsInitialConfigurationModel.put("odaChannelIdURL", new TableInfo.Column("odaChannelIdURL", "TEXT", false, 0, null, 1));
            _columnsInitialConfigurationModel.put("odaCountry", new TableInfo.Column("odaCountry", "TEXT", false, 0, null, 1));
            _columnsInitialConfigurationModel.put("odaChannelIdAndroid", new TableInfo.Column("odaChannelIdAndroid", "TEXT", false, 0, null, 1));
            _columnsInitialConfigurationModel.put("androidFooterUrl", new TableInfo.Column("androidFooterUrl", "TEXT", false, 0, null, 1));
            _columnsInitialConfigurationModel.put("androidCasinoPageSlider", new TableInfo.Column("androidCasinoPageSlider", "TEXT", false, 0, null, 1));
            _columnsInitialConfigurationModel.put("androidBanners", new TableInfo.Column("androidBanners", "TEXT", false, 0, null, 1));
            _columnsInitialConfigurationModel.put("clientReportTimeLimit", new TableInfo.Column("clientReportTimeLimit", "INTEGER", false, 0, null, 1));
            _columnsInitialConfigurationModel.put("abnBetOffset", new TableInfo.Column("abnBetOffset", "INTEGER", false, 0, null, 1));
            _columnsInitialConfigurationModel.put("abnDepositOffset", new TableInfo.Column("abnDepositOffset", "INTEGER", false, 0, null, 1));
            _columnsInitialConfigurationModel.put("androidCasinoPageSlider2", new TableInfo.Column("androidCasinoPageSlider2", "TEXT", false, 0, null, 1));
            _columnsInitialConfigurationModel.put("enableBouncer", new TableInfo.Column("enableBouncer", "INTEGER", true, 0, null, 1));
            _columnsInitialConfigurationModel.put("bouncerHost", new TableInfo.Column("bouncerHost", "TEXT", true, 0, null, 1));
            _columnsInitialConfigurationModel.put("bouncerEmailCheckRoute", new TableInfo.Column("bouncerEmailCheckRoute", "TEXT", true, 0, null, 1));
            _columnsInitialConfigurationModel.put("bouncerApiKey", new TableInfo.Column("bouncerApiKey", "TEXT", true, 0, null, 1));
            _columnsInitialConfigurationModel.put("activeTicketTax", new TableInfo.Column("activeTicketTax", "INTEGER", true, 0, null, 1));
            _columnsInitialConfigurationModel.put("payoutTaxTreshold", new TableInfo.Column("payoutTaxTreshold", "INTEGER", true, 0, null, 1));
            _columnsInitialConfigurationModel.put("registrationEmailNotificationSelected", new TableInfo.Column("registrationEmailNotificationSelected", "INTEGER", false, 0, null, 1));
            _columnsInitialConfigurationModel.put("registrationPushNotificationSelected", new TableInfo.Column("registrationPushNotificationSelected", "INTEGER", false, 0, null, 1));
            _columnsInitialConfigurationModel.put("registrationSMSNotificationSelected", new TableInfo.Column("registrationSMSNotificationSelected", "INTEGER", false, 0, null, 1));
            _columnsInitialConfigurationModel.put("streetOnRegistrationRegex", new TableInfo.Column("streetOnRegistrationRegex", "TEXT", false, 0, null, 1));
            _columnsInitialConfigurationModel.put("androidCasinoLobbyURL", new TableInfo.Column("androidCasinoLobbyURL", "TEXT", false, 0, null, 1));
            _columnsInitialConfigurationModel.put("showSecondsInClientReports", new TableInfo.Column("showSecondsInClientReports", "INTEGER", false, 0, null, 1));
            _columnsInitialConfigurationModel.put("enableGooglePlaceAPI", new TableInfo.Column("enableGooglePlaceAPI", "INTEGER", false, 0, null, 1));
            _columnsInitialConfigurationModel.put("enableGoogleGeocodeAPI", new TableInfo.Column("enableGoogleGeocodeAPI", "INTEGER", false, 0, null, 1));
            _columnsInitialConfigurationModel.put("allowAddressEntryOnlyFromGoogleResponse", new TableInfo.Column("allowAddressEntryOnlyFromGoogleResponse", "INTEGER", false, 0, null, 1));
            _columnsInitialConfigurationModel.put("googlePlaceAndroidApiKey", new TableInfo.Column("googlePlaceAndroidApiKey", "TEXT", false, 0, null, 1));
            _columnsInitialConfigurationModel.put("googlePlaceAPICountryList", new TableInfo.Column("googlePlaceAPICountryList", "TEXT", false, 0, null, 1));
            _columnsInitialConfigurationModel.put("mobilePromoPageButtonUrl", new TableInfo.Column("mobilePromoPageButtonUrl", "TEXT", false, 0, null, 1));
            _columnsInitialConfigurationModel.put("showBonusInfoForBonusTicket", new TableInfo.Column("showBonusInfoForBonusTicket", "INTEGER", true, 0, null, 1));
            _columnsInitialConfigurationModel.put("peruvianCityAdjustments", new TableInfo.Column("peruvianCityAdjustments", "INTEGER", false, 0, null, 1));
            _columnsInitialConfigurationModel.put("peruvianCityListUrl", new TableInfo.Column("peruvianCityListUrl", "TEXT", false, 0, null, 1));
            _columnsInitialConfigurationModel.put("activeCasinoTax", new TableInfo.Column("activeCasinoTax", "INTEGER", false, 0, null, 1));
            _columnsInitialConfigurationModel.put("showFlagOnRivalsForLeagues", new TableInfo.Column("showFlagOnRivalsForLeagues", "TEXT", false, 0, null, 1));
            _columnsInitialConfigurationModel.put("monriAndroidSDKImplementation", new TableInfo.Column("monriAndroidSDKImplementation", "INTEGER", true, 0, null, 1));
            _columnsInitialConfigurationModel.put("enableHomePageBraraTro", new TableInfo.Column("enableHomePageBraraTro", "INTEGER", false, 0, null, 1));
            _columnsInitialConfigurationModel.put("registrationTermsAndConditionsUrl", new TableInfo.Column("registrationTermsAndConditionsUrl", "TEXT", false, 0, null, 1));
            _columnsInitialConfigurationModel.put("enableCookieConsentPreview", new TableInfo.Column("enableCookieConsentPreview", "INTEGER", false, 0, null, 1));
            _columnsInitialConfigurationModel.put("playerBalanceVisibilityEye", new TableInfo.Column("playerBalanceVisibilityEye", "INTEGER", false, 0, null, 1));
            _columnsInitialConfigurationModel.put("googleAutocompleteTypes", new TableInfo.Column("googleAutocompleteTypes", "TEXT", false, 0, null, 1));
            _columnsInitialConfigurationModel.put("donationsWebsiteId", new TableInfo.Column("donationsWebsiteId", "TEXT", true, 0, null, 1));
            _columnsInitialConfigurationModel.put("googleUpdateLink", new TableInfo.Column("googleUpdateLink", "TEXT", true, 0, null, 1));
            _columnsInitialConfigurationModel.put("googleUpdateAppId", new TableInfo.Column("googleUpdateAppId", "TEXT", true, 0, null, 1));
            _columnsInitialConfigurationModel.put("googleUpdateVersion", new TableInfo.Column("googleUpdateVersion", "INTEGER", true, 0, null, 1));
            _columnsInitialConfigurationModel.put("huaweiUpdateLink", new TableInfo.Column("huaweiUpdateLink", "TEXT", true, 0, null, 1));
            _columnsInitialConfigurationModel.put("huaweiUpdateAppId", new TableInfo.Column("huaweiUpdateAppId", "TEXT", true, 0, null, 1));
            _columnsInitialConfigurationModel.put("huaweiUpdateVersion", new TableInfo.Column("huaweiUpdateVersion", "INTEGER", true, 0, null, 1));
            _columnsInitialConfigurationModel.put("backupUpdateLink", new TableInfo.Column("backupUpdateLink", "TEXT", true, 0, null, 1));
            _columnsInitialConfigurationModel.put("backupUpdateVersion", new TableInfo.Column("backupUpdateVersion", "INTEGER", true, 0, null, 1));
            _columnsInitialConfigurationModel.put("useCpfChecker", new TableInfo.Column("useCpfChecker", "INTEGER", true, 0, null, 1));
            _columnsInitialConfigurationModel.put("cpfApiToken", new TableInfo.Column("cpfApiToken", "TEXT", false, 0, null, 1));
            _columnsInitialConfigurationModel.put("cpfBaseApi", new TableInfo.Column("cpfBaseApi", "TEXT", false, 0, null, 1));
            _columnsInitialConfigurationModel.put("enableEarlyPayout", new TableInfo.Column("enableEarlyPayout", "INTEGER", true, 0, null, 1));
            _columnsInitialConfigurationModel.put("otpLoginEnabled", new TableInfo.Column("otpLoginEnabled", "INTEGER", true, 0, null, 1));
            _columnsInitialConfigurationModel.put("enableDistributionAtlas", new TableInfo.Column("enableDistributionAtlas", "INTEGER", true, 0, null, 1));
            _columnsInitialConfigurationModel.put("disableFunModeForCasino", new TableInfo.Column("disableFunModeForCasino", "INTEGER", true, 0, null, 1));
            _columnsInitialConfigurationModel.put("resetPasswordSmsType", new TableInfo.Column("resetPasswordSmsType", "TEXT", false, 0, null, 1));
            _columnsInitialConfigurationModel.put("termsAndCondSelectedOnRegistration", new TableInfo.Column("termsAndCondSelectedOnRegistration", "INTEGER", true, 0, null, 1));
            _columnsInitialConfigurationModel.put("zeroBalanceEvent", new TableInfo.Column("zeroBalanceEvent", "INTEGER", false, 0, null, 1));
            _columnsInitialConfigurationModel.put("zeroBalanceLimit", new TableInfo.Column("zeroBalanceLimit", "INTEGER", false, 0, null, 1));
            _columnsInitialConfigurationModel.put("zeroBalanceOffset", new TableInfo.Column("zeroBalanceOffset", "INTEGER", false, 0, null, 1));
            _columnsInitialConfigurationModel.put("enableFastDepositOptionOnCasinoSinglePage", new TableInfo.Column("enableFastDepositOptionOnCasinoSinglePage", "INTEGER", false, 0, null, 1));
            _columnsInitialConfigurationModel.put("fastDepositListOfAvailableProviders", new TableInfo.Column("fastDepositListOfAvailableProviders", "TEXT", false, 0, null, 1));
            _columnsInitialConfigurationModel.put("enableDepositOptionOnCasinoSinglePage", new TableInfo.Column("enableDepositOptionOnCasinoSinglePage", "INTEGER", false, 0, null, 1));
            _columnsInitialConfigurationModel.put("generalHelpUrl", new TableInfo.Column("generalHelpUrl", "TEXT", true, 0, null, 1));
            _columnsInitialConfigurationModel.put("ticketCheckFieldRegex", new TableInfo.Column("ticketCheckFieldRegex", "TEXT", true, 0, null, 1));
            _columnsInitialConfigurationModel.put("termsAndConditionsEnabled", new TableInfo.Column("termsAndConditionsEnabled", "INTEGER", true, 0, null, 1));
            _columnsInitialConfigurationModel.put("bigjackpotURL", new TableInfo.Column("bigjackpotURL", "TEXT", false, 0, null, 1));
            _columnsInitialConfigurationModel.put("amusnetJackpotFeedURL", new TableInfo.Column("amusnetJackpotFeedURL", "TEXT", false, 0, null, 1));
            _columnsInitialConfigurationModel.put("expanseJackpotFeedURL", new TableInfo.Column("expanseJackpotFeedURL", "TEXT", false, 0, null, 1));
            _columnsInitialConfigurationModel.put("mainCurrency", new TableInfo.Column("mainCurrency", "TEXT", false, 0, null, 1));
            _columnsInitialConfigurationModel.put("enableAndroidLogging", new TableInfo.Column("enableAndroidLogging", "INTEGER", true, 0, null, 1));
            _columnsInitialConfigurationModel.put("age18PlusOnRegistrations", new TableInfo.Column("age18PlusOnRegistrations", "INTEGER", true, 0, null, 1));
            _columnsInitialConfigurationModel.put("totalTermsAndConditionsAcceptanceOnRegistration", new TableInfo.Column("totalTermsAndConditionsAcceptanceOnRegistration", "INTEGER", true, 0, null, 1));
            _columnsInitialConfigurationModel.put("tawkChatEnabled", new TableInfo.Column("tawkChatEnabled", "INTEGER", true, 0, null, 1));
            _columnsInitialConfigurationModel.put("tawkChatForUnknownSession", new TableInfo.Column("tawkChatForUnknownSession", "INTEGER", true, 0, null, 1));
            _columnsInitialConfigurationModel.put("tawkChatUrl", new TableInfo.Column("tawkChatUrl", "TEXT", false, 0, null, 1));
            _columnsInitialConfigurationModel.put("eGamesWeeklyDepositLimit", new TableInfo.Column("eGamesWeeklyDepositLimit", "INTEGER", true, 0, null, 1));
            _columnsInitialConfigurationModel.put("enableMissions", new TableInfo.Column("enableMissions", "INTEGER", true, 0, null, 1));
            _columnsInitialConfigurationModel.put("sumsubLevelName", new TableInfo.Column("sumsubLevelName", "TEXT", false, 0, null, 1));
            _columnsInitialConfigurationModel.put("sumsubHostMicroService", new TableInfo.Column("sumsubHostMicroService", "TEXT", false, 0, null, 1));
            _columnsInitialConfigurationModel.put("associatedWebSiteFromCustomConfig", new TableInfo.Column("associatedWebSiteFromCustomConfig", "TEXT", false, 0, null, 1));
            _columnsInitialConfigurationModel.put("brDeactivationAccount", new TableInfo.Column("brDeactivationAccount", "INTEGER", true, 0, null, 1));
            _columnsInitialConfigurationModel.put("deactivationEmailRecipient", new TableInfo.Column("deactivationEmailRecipient", "TEXT", false, 0, null, 1));
            _columnsInitialConfigurationModel.put("deactivationEmailWebsite", new TableInfo.Column("deactivationEmailWebsite", "TEXT", false, 0, null, 1));
            _columnsInitialConfigurationModel.put("missionsIconBeautify", new TableInfo.Column("missionsIconBeautify", "INTEGER", false, 0, null, 1));
            _columnsInitialConfigurationModel.put("selfExclusionNewDesign", new TableInfo.Column("selfExclusionNewDesign", "INTEGER", true, 0, null, 1));
            _columnsInitialConfigurationModel.put("popupCasinoBonusNotification", new TableInfo.Column("popupCasinoBonusNotification", "INTEGER", false, 0, null, 1));
            _columnsInitialConfigurationModel.put("popupInfoNotification", new TableInfo.Column("popupInfoNotification", "INTEGER", false, 0, null, 1));
            _columnsInitialConfigurationModel.put("popupMissionsLevelsNotification", new TableInfo.Column("popupMissionsLevelsNotification", "INTEGER", false, 0, null, 1));
            _columnsInitialConfigurationModel.put("popupMissionsPointsNotification", new TableInfo.Column("popupMissionsPointsNotification", "INTEGER", false, 0, null, 1));
            _columnsInitialConfigurationModel.put("popupSportBonusNotification", new TableInfo.Column("popupSportBonusNotification", "INTEGER", false, 0, null, 1));
            _columnsInitialConfigurationModel.put("blinkingDocumentRenewalDays", new TableInfo.Column("blinkingDocumentRenewalDays", "INTEGER", false, 0, null, 1));
            _columnsInitialConfigurationModel.put("popupGarreLinNotification", new TableInfo.Column("popupGarreLinNotification", "INTEGER", false, 0, null, 1));
            _columnsInitialConfigurationModel.put("oracleBtnForLoginUserOnly", new TableInfo.Column("oracleBtnForLoginUserOnly", "INTEGER", false, 0, null, 1));
            _columnsInitialConfigurationModel.put("viberBtnForLoginUserOnly", new TableInfo.Column("viberBtnForLoginUserOnly", "INTEGER", false, 0, null, 1));
            _columnsInitialConfigurationModel.put("betshopIdForCasinoTournaments", new TableInfo.Column("betshopIdForCasinoTournaments", "INTEGER", false, 0, null, 1));
            _columnsInitialConfigurationModel.put("activePaymentDepositTax", new TableInfo.Column("activePaymentDepositTax", "INTEGER", true, 0, null, 1));
            _columnsInitialConfigurationModel.put("activePaymentWithdrawTax", new TableInfo.Column("activePaymentWithdrawTax", "INTEGER", true, 0, null, 1));
            _columnsInitialConfigurationModel.put("paymentDepositTaxPercentage", new TableInfo.Column("paymentDepositTaxPercentage", "REAL", true, 0, null, 1));
            _columnsInitialConfigurationModel.put("paymentWithdrawTaxPercentage", new TableInfo.Column("paymentWithdrawTaxPercentage", "REAL", true, 0, null, 1));
            _columnsInitialConfigurationModel.put("unicoHostMicroService", new TableInfo.Column("unicoHostMicroService", "TEXT", false, 0, null, 1));
            _columnsInitialConfigurationModel.put("factilizaBaseApi", new TableInfo.Column("factilizaBaseApi", "TEXT", false, 0, null, 1));
            _columnsInitialConfigurationModel.put("factilizaToken", new TableInfo.Column("factilizaToken", "TEXT", false, 0, null, 1));
            _columnsInitialConfigurationModel.put("factilizaEnabled", new TableInfo.Column("factilizaEnabled", "INTEGER", true, 0, null, 1));
            _columnsInitialConfigurationModel.put("fullfillAdditionalDataFromFactiliza", new TableInfo.Column("fullfillAdditionalDataFromFactiliza", "INTEGER", true, 0, null, 1));
            _columnsInitialConfigurationModel.put("minBalanceForDepositRedirection", new TableInfo.Column("minBalanceForDepositRedirection", "REAL", false, 0, null, 1));
            _columnsInitialConfigurationModel.put("sfchatSalesforceCode", new TableInfo.Column("sfchatSalesforceCode", "TEXT", true, 0, null, 1));
            _columnsInitialConfigurationModel.put("sfchatEndpoint", new TableInfo.Column("sfchatEndpoint", "TEXT", true, 0, null, 1));
            _columnsInitialConfigurationModel.put("sfsfChatEnabled", new TableInfo.Column("sfsfChatEnabled", "INTEGER", true, 0, null, 1));
            _columnsInitialConfigurationModel.put("sfsfChatAnonymousSessionAllowed", new TableInfo.Column("sfsfChatAnonymousSessionAllowed", "INTEGER", true, 0, null, 1));
            _columnsInitialConfigurationModel.put("mcmcAppId", new TableInfo.Column("mcmcAppId", "TEXT", false, 0, null, 1));
            _columnsInitialConfigurationModel.put("mcmcAccessToken", new TableInfo.Column("mcmcAccessToken", "TEXT", false, 0, null, 1));
            _columnsInitialConfigurationModel.put("mcmcSenderId", new TableInfo.Column("mcmcSenderId", "TEXT", false, 0, null, 1));
            _columnsInitialConfigurationModel.put("mcmcServerUrl", new TableInfo.Column("mcmcServerUrl", "TEXT", false, 0, null, 1));
            _columnsInitialConfigurationModel.put("mcmcMID", new TableInfo.Column("mcmcMID", "TEXT", false, 0, null, 1));
            _columnsInitialConfigurationModel.put("bbenableBetBuilderForLive", new TableInfo.Column("bbenableBetBuilderForLive", "INTEGER", false, 0, null, 1));
            _columnsInitialConfigurationModel.put("bbenableBetBuilderForPrematch", new TableInfo.Column("bbenableBetBuilderForPrematch", "INTEGER", false, 0, null, 1));
            _columnsInitialConfigurationModel.put("bbenableBetBuilderForSportIds", new TableInfo.Column("bbenableBetBuilderForSportIds", "TEXT", false, 0, null, 1));
            _columnsInitialConfigurationModel.put("cifaceRecognitionRecheckPeriod", new TableInfo.Column("cifaceRecognitionRecheckPeriod", "INTEGER", false, 0, null, 1));
            _columnsInitialConfigurationModel.put("ciuseCheckinFaceRecognition", new TableInfo.Column("ciuseCheckinFaceRecognition", "TEXT", false, 0, null, 1));
            _columnsInitialConfigurationModel.put("cicheckinApiKey", new TableInfo.Column("cicheckinApiKey", "TEXT", false, 0, null, 1));
            _columnsInitialConfigurationModel.put("cicheckinApiUrl", new TableInfo.Column("cicheckinApiUrl", "TEXT", false, 0, null, 1));
            _columnsInitialConfigurationModel.put("cicheckinSdkKey", new TableInfo.Column("cicheckinSdkKey", "TEXT", false, 0, null, 1));
            _columnsInitialConfigurationModel.put("cicheckInFlowDocumentType", new TableInfo.Column("cicheckInFlowDocumentType", "TEXT", false, 0, null, 1));
            final Set<TableInfo.ForeignKey> _foreignKeysInitialConfigurationModel = new LinkedHashSet<TableInfo.ForeignKey>();
            final Set<TableInfo.Index> _indicesInitialConfigurationModel = new LinkedHashSet<TableInfo.Index>();
            final TableInfo _infoInitialConfigurationModel = new TableInfo("initial_configuration", _columnsInitialConfigurationModel, _foreignKeysInitialConfigurationModel, _indicesInitialConfigurationModel);
            final TableInfo _existingInitialConfigurationModel = TableInfo.read(connection, "initial_configuration");
            if (!_infoInitialConfigurationModel.equals(_existingInitialConfigurationModel)) {
                return new ValidationResult(false, "initial_configuration(be.evvaria.meridianbet.core.room.model.InitialConfigurationModel).\n"
                        + " Expected:\n" + _infoInitialConfigurationModel + "\n"
                        + " Found:\n" + _existingInitialConfigurationModel);
            }
        }
        {
            // Expects four nullable TEXT columns in `registration_configuration` and everything
            // else NOT NULL. `personalNumberRule` (nullable) and `personalIdRule` (NOT NULL) have
            // similar names but different flags.
            final Map<String, TableInfo.Column> _columnsRegisterConfigurationModel = new LinkedHashMap<String, TableInfo.Column>();
            _columnsRegisterConfigurationModel.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
            _columnsRegisterConfigurationModel.put("fields", new TableInfo.Column("fields", "TEXT", true, 0, null, 1));
            _columnsRegisterConfigurationModel.put("enableLogin", new TableInfo.Column("enableLogin", "INTEGER", true, 0, null, 1));
            _columnsRegisterConfigurationModel.put("enableRegistration", new TableInfo.Column("enableRegistration", "INTEGER", true, 0, null, 1));
            _columnsRegisterConfigurationModel.put("availableAccountActivationMethod", new TableInfo.Column("availableAccountActivationMethod", "TEXT", true, 0, null, 1));
            _columnsRegisterConfigurationModel.put("redirectNonLoggedInUsers", new TableInfo.Column("redirectNonLoggedInUsers", "INTEGER", true, 0, null, 1));
            _columnsRegisterConfigurationModel.put("notificationLanguage", new TableInfo.Column("notificationLanguage", "TEXT", true, 0, null, 1));
            _columnsRegisterConfigurationModel.put("enableNoIndexRule", new TableInfo.Column("enableNoIndexRule", "INTEGER", true, 0, null, 1));
            _columnsRegisterConfigurationModel.put("enableStrongPasswordCheck", new TableInfo.Column("enableStrongPasswordCheck", "INTEGER", true, 0, null, 1));
            _columnsRegisterConfigurationModel.put("enableSMSLogin", new TableInfo.Column("enableSMSLogin", "INTEGER", true, 0, null, 1));
            _columnsRegisterConfigurationModel.put("enableRegistrationBankFields", new TableInfo.Column("enableRegistrationBankFields", "INTEGER", true, 0, null, 1));
            _columnsRegisterConfigurationModel.put("enableRegistrationFileUpload", new TableInfo.Column("enableRegistrationFileUpload", "INTEGER", true, 0, null, 1));
            _columnsRegisterConfigurationModel.put("enableQRCodeLogin", new TableInfo.Column("enableQRCodeLogin", "INTEGER", true, 0, null, 1));
            _columnsRegisterConfigurationModel.put("enableSessionTimer", new TableInfo.Column("enableSessionTimer", "INTEGER", true, 0, null, 1));
            _columnsRegisterConfigurationModel.put("passwordResetURL", new TableInfo.Column("passwordResetURL", "TEXT", true, 0, null, 1));
            _columnsRegisterConfigurationModel.put("countryRegistrationRequired", new TableInfo.Column("countryRegistrationRequired", "INTEGER", true, 0, null, 1));
            _columnsRegisterConfigurationModel.put("allowedCountries", new TableInfo.Column("allowedCountries", "TEXT", true, 0, null, 1));
            _columnsRegisterConfigurationModel.put("topCountries", new TableInfo.Column("topCountries", "TEXT", true, 0, null, 1));
            _columnsRegisterConfigurationModel.put("cityRegistrationRequired", new TableInfo.Column("cityRegistrationRequired", "INTEGER", true, 0, null, 1));
            _columnsRegisterConfigurationModel.put("firstNameRegistrationRequired", new TableInfo.Column("firstNameRegistrationRequired", "INTEGER", true, 0, null, 1));
            _columnsRegisterConfigurationModel.put("lastNameRegistrationRequired", new TableInfo.Column("lastNameRegistrationRequired", "INTEGER", true, 0, null, 1));
            _columnsRegisterConfigurationModel.put("userNameRegistrationRequired", new TableInfo.Column("userNameRegistrationRequired", "INTEGER", true, 0, null, 1));
            _columnsRegisterConfigurationModel.put("birthDayRegistrationRequired", new TableInfo.Column("birthDayRegistrationRequired", "INTEGER", true, 0, null, 1));
            _columnsRegisterConfigurationModel.put("enableNewsletterSMS", new TableInfo.Column("enableNewsletterSMS", "INTEGER", true, 0, null, 1));
            _columnsRegisterConfigurationModel.put("enableNewsletterPush", new TableInfo.Column("enableNewsletterPush", "INTEGER", true, 0, null, 1));
            _columnsRegisterConfigurationModel.put("enableNewsletterEmail", new TableInfo.Column("enableNewsletterEmail", "INTEGER", true, 0, null, 1));
            _columnsRegisterConfigurationModel.put("emailRegistrationConstraints", new TableInfo.Column("emailRegistrationConstraints", "TEXT", true, 0, null, 1));
            _columnsRegisterConfigurationModel.put("forbiddenEmailDomains", new TableInfo.Column("forbiddenEmailDomains", "TEXT", true, 0, null, 1));
            _columnsRegisterConfigurationModel.put("privacyPolicyAndGDPRRequired", new TableInfo.Column("privacyPolicyAndGDPRRequired", "INTEGER", true, 0, null, 1));
            _columnsRegisterConfigurationModel.put("privacyPolicyAndGDPR", new TableInfo.Column("privacyPolicyAndGDPR", "TEXT", true, 0, null, 1));
            _columnsRegisterConfigurationModel.put("privacyPolicyUrl", new TableInfo.Column("privacyPolicyUrl", "TEXT", true, 0, null, 1));
            _columnsRegisterConfigurationModel.put("termsAndConditionsRequired", new TableInfo.Column("termsAndConditionsRequired", "INTEGER", true, 0, null, 1));
            _columnsRegisterConfigurationModel.put("termsAndConditions", new TableInfo.Column("termsAndConditions", "TEXT", true, 0, null, 1));
            _columnsRegisterConfigurationModel.put("allowedCities", new TableInfo.Column("allowedCities", "TEXT", true, 0, null, 1));
            _columnsRegisterConfigurationModel.put("termsAndConditionsURL", new TableInfo.Column("termsAndConditionsURL", "TEXT", true, 0, null, 1));
            _columnsRegisterConfigurationModel.put("pepRequired", new TableInfo.Column("pepRequired", "INTEGER", true, 0, null, 1));
            _columnsRegisterConfigurationModel.put("pep", new TableInfo.Column("pep", "TEXT", true, 0, null, 1));
            _columnsRegisterConfigurationModel.put("legalAge", new TableInfo.Column("legalAge", "INTEGER", true, 0, null, 1));
            _columnsRegisterConfigurationModel.put("personalNumberRule", new TableInfo.Column("personalNumberRule", "TEXT", false, 0, null, 1));
            _columnsRegisterConfigurationModel.put("personalIdRule", new TableInfo.Column("personalIdRule", "TEXT", true, 0, null, 1));
            _columnsRegisterConfigurationModel.put("personalIdRegistrationConstraints", new TableInfo.Column("personalIdRegistrationConstraints", "TEXT", true, 0, null, 1));
            _columnsRegisterConfigurationModel.put("passportNumberRegistrationConstraints", new TableInfo.Column("passportNumberRegistrationConstraints", "TEXT", true, 0, null, 1));
            _columnsRegisterConfigurationModel.put("loyaltyCardNumberConstraints", new TableInfo.Column("loyaltyCardNumberConstraints", "TEXT", true, 0, null, 1));
            _columnsRegisterConfigurationModel.put("userAccountIdAsLoginField", new TableInfo.Column("userAccountIdAsLoginField", "INTEGER", true, 0, null, 1));
            _columnsRegisterConfigurationModel.put("promoCodeEnabled", new TableInfo.Column("promoCodeEnabled", "INTEGER", true, 0, null, 1));
            _columnsRegisterConfigurationModel.put("phoneNumberRegistrationConstraints", new TableInfo.Column("phoneNumberRegistrationConstraints", "TEXT", true, 0, null, 1));
            _columnsRegisterConfigurationModel.put("registrationWelcomeTitle", new TableInfo.Column("registrationWelcomeTitle", "TEXT", true, 0, null, 1));
            _columnsRegisterConfigurationModel.put("registrationWelcomeMessage", new TableInfo.Column("registrationWelcomeMessage", "TEXT", true, 0, null, 1));
            _columnsRegisterConfigurationModel.put("quickRegistrationWelcomeMessage", new TableInfo.Column("quickRegistrationWelcomeMessage", "TEXT", true, 0, null, 1));
            _columnsRegisterConfigurationModel.put("treatDocumentsEqually", new TableInfo.Column("treatDocumentsEqually", "INTEGER", true, 0, null, 1));
            _columnsRegisterConfigurationModel.put("personalIdRegex", new TableInfo.Column("personalIdRegex", "TEXT", false, 0, null, 1));
            _columnsRegisterConfigurationModel.put("passportNumberRegex", new TableInfo.Column("passportNumberRegex", "TEXT", false, 0, null, 1));
            _columnsRegisterConfigurationModel.put("alienRegistrationCardNumberRegex", new TableInfo.Column("alienRegistrationCardNumberRegex", "TEXT", false, 0, null, 1));
            _columnsRegisterConfigurationModel.put("availableCurrencies", new TableInfo.Column("availableCurrencies", "TEXT", true, 0, null, 1));
            _columnsRegisterConfigurationModel.put("automaticAccountActivation", new TableInfo.Column("automaticAccountActivation", "INTEGER", true, 0, null, 1));
            _columnsRegisterConfigurationModel.put("numberValidationEnabled", new TableInfo.Column("numberValidationEnabled", "INTEGER", true, 0, null, 1));
            final Set<TableInfo.ForeignKey> _foreignKeysRegisterConfigurationModel = new LinkedHashSet<TableInfo.ForeignKey>();
            final Set<TableInfo.Index> _indicesRegisterConfigurationModel = new LinkedHashSet<TableInfo.Index>();
            final TableInfo _infoRegisterConfigurationModel = new TableInfo("registration_configuration", _columnsRegisterConfigurationModel, _foreignKeysRegisterConfigurationModel, _indicesRegisterConfigurationModel);
            final TableInfo _existingRegisterConfigurationModel = TableInfo.read(connection, "registration_configuration");
            if (!_infoRegisterConfigurationModel.equals(_existingRegisterConfigurationModel)) {
                return new ValidationResult(false, "registration_configuration(be.evvaria.meridianbet.core.room.model.RegisterConfigurationModel).\n"
                        + " Expected:\n" + _infoRegisterConfigurationModel + "\n"
                        + " Found:\n" + _existingRegisterConfigurationModel);
            }
        }
        {
            // Expects all eleven `home_casino_category` columns NOT NULL, with TEXT `id` as the
            // only key column.
            final Map<String, TableInfo.Column> _columnsHomeCasinoCategoryModel = new LinkedHashMap<String, TableInfo.Column>();
            _columnsHomeCasinoCategoryModel.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
            _columnsHomeCasinoCategoryModel.put("casinoNavigationItemType", new TableInfo.Column("casinoNavigationItemType", "TEXT", true, 0, null, 1));
            _columnsHomeCasinoCategoryModel.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
            _columnsHomeCasinoCategoryModel.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, 1));
            _columnsHomeCasinoCategoryModel.put("image", new TableInfo.Column("image", "TEXT", true, 0, null, 1));
            _columnsHomeCasinoCategoryModel.put("slugUrl", new TableInfo.Column("slugUrl", "TEXT", true, 0, null, 1));
            _columnsHomeCasinoCategoryModel.put("casinoPageId", new TableInfo.Column("casinoPageId", "INTEGER", true, 0, null, 1));
            _columnsHomeCasinoCategoryModel.put("casinoGameId", new TableInfo.Column("casinoGameId", "INTEGER", true, 0, null, 1));
            _columnsHomeCasinoCategoryModel.put("displayOrder", new TableInfo.Column("displayOrder", "INTEGER", true, 0, null, 1));
            _columnsHomeCasinoCategoryModel.put("parentCasinoPageId", new TableInfo.Column("parentCasinoPageId", "INTEGER", true, 0, null, 1));
            _columnsHomeCasinoCategoryModel.put("parentType", new TableInfo.Column("parentType", "INTEGER", true, 0, null, 1));
            final Set<TableInfo.ForeignKey> _foreignKeysHomeCasinoCategoryModel = new LinkedHashSet<TableInfo.ForeignKey>();
            final Set<TableInfo.Index> _indicesHomeCasinoCategoryModel = new LinkedHashSet<TableInfo.Index>();
            final TableInfo _infoHomeCasinoCategoryModel = new TableInfo("home_casino_category", _columnsHomeCasinoCategoryModel, _foreignKeysHomeCasinoCategoryModel, _indicesHomeCasinoCategoryModel);
            final TableInfo _existingHomeCasinoCategoryModel = TableInfo.read(connection, "home_casino_category");
            if (!_infoHomeCasinoCategoryModel.equals(_existingHomeCasinoCategoryModel)) {
                return new ValidationResult(false, "home_casino_category(be.evvaria.meridianbet.core.room.model.HomeCasinoCategoryModel).\n"
                        + " Expected:\n" + _infoHomeCasinoCategoryModel + "\n"
                        + " Found:\n" + _existingHomeCasinoCategoryModel);
            }
        }
        {
            final Map<String, TableInfo.Column> _columnsHomeCasinoGameModel = new LinkedHashMap<String, TableInfo.Column>();
            _columnsHomeCasinoGameModel.put("sectionId", new TableInfo.Column("sectionId", "INTEGER", true, 1, null, 1));
            _columnsHomeCasinoGameModel.put("sectionDisplayOrder", new TableInfo.Column("sectionDisplayOrder", "INTEGER", true, 0, null, 1));
            _columnsHomeCasinoGameModel.put("sectionName", new TableInfo.Column("sectionName", "TEXT", true, 0, null, 1));
            // `gameId` is key position 2 after `sectionId` at position 1, matching PRIMARY
            // KEY(`sectionId`, `gameId`); it is the fourth column of the table.
            _columnsHomeCasinoGameModel.put("gameId", new TableInfo.Column("gameId", "INTEGER", true, 2, null, 1));
            _columnsHomeCasinoGameModel.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
            _columnsHomeCasinoGameModel.put("images", new TableInfo.Column("images", "TEXT", true, 0, null, 1));
            _columnsHomeCasinoGameModel.put("favourite", new TableInfo.Column("favourite", "INTEGER", true, 0, null, 1));
            _columnsHomeCasinoGameModel.put("casinoProviderName", new TableInfo.Column("casinoProviderName", "TEXT", true, 0, null, 1));
            _columnsHomeCasinoGameModel.put("casinoProviderId", new TableInfo.Column("casinoProviderId", "INTEGER", true, 0, null, 1));
            _columnsHomeCasinoGameModel.put("minBet", new TableInfo.Column("minBet", "REAL", true, 0, null, 1));
            _columnsHomeCasinoGameModel.put("maxBet", new TableInfo.Column("maxBet", "REAL", true, 0, null, 1));
            _columnsHomeCasinoGameModel.put("lines", new TableInfo.Column("lines", "INTEGER", true, 0, null, 1));
            _columnsHomeCasinoGameModel.put("funMode", new TableInfo.Column("funMode", "INTEGER", true, 0, null, 1));
            _columnsHomeCasinoGameModel.put("displayOrder", new TableInfo.Column("displayOrder", "INTEGER", true, 0, null, 1));
            _columnsHomeCasinoGameModel.put("rtp", new TableInfo.Column("rtp", "REAL", true, 0, null, 1));
            _columnsHomeCasinoGameModel.put("isIncludedInPromotion", new TableInfo.Column("isIncludedInPromotion", "INTEGER", true, 0, null, 1));
            _columnsHomeCasinoGameModel.put("pageId", new TableInfo.Column("pageId", "INTEGER", true, 0, null, 1));
            final Set<TableInfo.ForeignKey> _foreignKeysHomeCasinoGameModel = new LinkedHashSet<TableInfo.ForeignKey>();
            final Set<TableInfo.Index> _indicesHomeCasinoGameModel = new LinkedHashSet<TableInfo.Index>();
            final TableInfo _infoHomeCasinoGameModel = new TableInfo("home_casino_games", _columnsHomeCasinoGameModel, _foreignKeysHomeCasinoGameModel, _indicesHomeCasinoGameModel);
            final TableInfo _existingHomeCasinoGameModel = TableInfo.read(connection, "home_casino_games");
            if (!_infoHomeCasinoGameModel.equals(_existingHomeCasinoGameModel)) {
                return new ValidationResult(false, "home_casino_games(be.evvaria.meridianbet.core.room.model.HomeCasinoGameModel).\n"
                        + " Expected:\n" + _infoHomeCasinoGameModel + "\n"
                        + " Found:\n" + _existingHomeCasinoGameModel);
            }
        }
        {
            final Map<String, TableInfo.Column> _columnsNavigationItemModel = new LinkedHashMap<String, TableInfo.Column>();
            _columnsNavigationItemModel.put("itemId", new TableInfo.Column("itemId", "TEXT", true, 1, null, 1));
            _columnsNavigationItemModel.put("caption", new TableInfo.Column("caption", "TEXT", true, 0, null, 1));
            _columnsNavigationItemModel.put("imageSvg", new TableInfo.Column("imageSvg", "TEXT", true, 0, null, 1));
            _columnsNavigationItemModel.put("imagePdf", new TableInfo.Column("imagePdf", "TEXT", true, 0, null, 1));
            _columnsNavigationItemModel.put("isTab", new TableInfo.Column("isTab", "INTEGER", true, 0, null, 1));
            _columnsNavigationItemModel.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
            _columnsNavigationItemModel.put("sportId", new TableInfo.Column("sportId", "INTEGER", true, 0, null, 1));
            _columnsNavigationItemModel.put("regionId", new TableInfo.Column("regionId", "INTEGER", true, 0, null, 1));
            _columnsNavigationItemModel.put("regionIconName", new TableInfo.Column("regionIconName", "TEXT", true, 0, null, 1));
            _columnsNavigationItemModel.put("leagueId", new TableInfo.Column("leagueId", "INTEGER", true, 0, null, 1));
            _columnsNavigationItemModel.put("categoryId", new TableInfo.Column("categoryId", "TEXT", true, 0, null, 1));
            _columnsNavigationItemModel.put("categoryOrder", new TableInfo.Column("categoryOrder", "INTEGER", true, 0, null, 1));
            _columnsNavigationItemModel.put("categoryTitle", new TableInfo.Column("categoryTitle", "TEXT", true, 0, null, 1));
            _columnsNavigationItemModel.put("categoryDisplay", new TableInfo.Column("categoryDisplay", "TEXT", true, 0, null, 1));
            _columnsNavigationItemModel.put("itemOrder", new TableInfo.Column("itemOrder", "INTEGER", true, 0, null, 1));
            _columnsNavigationItemModel.put("isVisible", new TableInfo.Column("isVisible", "INTEGER", true, 0, null, 1));
            _columnsNavigationItemModel.put("internalUrl", new TableInfo.Column("internalUrl", "TEXT", false, 0, null, 1));
            _columnsNavigationItemModel.put("externalUrl", new TableInfo.Column("externalUrl", "TEXT", false, 0, null, 1));
            _columnsNavigationItemModel.put("pageId", new TableInfo.Column("pageId", "INTEGER", true, 0, null, 1));
            _columnsNavigationItemModel.put("gameId", new TableInfo.Column("gameId", "INTEGER", false, 0, null, 1));
            _columnsNavigationItemModel.put("casinoPageId", new TableInfo.Column("casinoPageId", "INTEGER", false, 0, null, 1));
            // `index` is NOT NULL in `navigation_item`, unlike the nullable column of the same
            // name in `menu_item`.
            _columnsNavigationItemModel.put("index", new TableInfo.Column("index", "INTEGER", true, 0, null, 1));
            _columnsNavigationItemModel.put("isSelected", new TableInfo.Column("isSelected", "INTEGER", true, 0, null, 1));
            _columnsNavigationItemModel.put("isPreselected", new TableInfo.Column("isPreselected", "INTEGER", true, 0, null, 1));
            _columnsNavigationItemModel.put("flags", new TableInfo.Column("flags", "TEXT", true, 0, null, 1));
            // The two favourite-league columns at the end separate this block from the
            // `casino_bottom_navigation_item` block. `countFavoriteLeagues` is nullable INTEGER
            // and `titleForFavoriteLeague` is NOT NULL TEXT.
            _columnsNavigationItemModel.put("countFavoriteLeagues", new TableInfo.Column("countFavoriteLeagues", "INTEGER", false, 0, null, 1));
            _columnsNavigationItemModel.put("titleForFavoriteLeague", new TableInfo.Column("titleForFavoriteLeague", "TEXT", true, 0, null, 1));
            final Set<TableInfo.ForeignKey> _foreignKeysNavigationItemModel = new LinkedHashSet<TableInfo.ForeignKey>();
            final Set<TableInfo.Index> _indicesNavigationItemModel = new LinkedHashSet<TableInfo.Index>();
            final TableInfo _infoNavigationItemModel = new TableInfo("navigation_item", _columnsNavigationItemModel, _foreignKeysNavigationItemModel, _indicesNavigationItemModel);
            final TableInfo _existingNavigationItemModel = TableInfo.read(connection, "navigation_item");
            if (!_infoNavigationItemModel.equals(_existingNavigationItemModel)) {
                return new ValidationResult(false, "navigation_item(be.evvaria.meridianbet.core.room.model.NavigationItemModel).\n"
                        + " Expected:\n" + _infoNavigationItemModel + "\n"
                        + " Found:\n" + _existingNavigationItemModel);
            }
        }
        {
            // Expects INTEGER `accountId` as the only key of `my_account`; the profile columns
            // that follow are NOT NULL unless flagged false.
            final Map<String, TableInfo.Column> _columnsMyAccountModel = new LinkedHashMap<String, TableInfo.Column>();
            _columnsMyAccountModel.put("accountId", new TableInfo.Column("accountId", "INTEGER", true, 1, null, 1));
            _columnsMyAccountModel.put("nickname", new TableInfo.Column("nickname", "TEXT", true, 0, null, 1));
            _columnsMyAccountModel.put("firstName", new TableInfo.Column("firstName", "TEXT", true, 0, null, 1));
            _columnsMyAccountModel.put("lastName", new TableInfo.Column("lastName", "TEXT", true, 0, null, 1));
            _columnsMyAccountModel.put("loyaltyCardNumber", new TableInfo.Column("loyaltyCardNumber", "TEXT", true, 0, null, 1));
            _columnsMyAccountModel.put("personalId", new TableInfo.Column("personalId", "TEXT", false, 0, null, 1));
            _columnsMyAccountModel.put("phone", new TableInfo.Column("phone", "TEXT", true, 0, null, 1));
            _columnsMyAccountModel.put("email", new TableInfo.Column("email", "TEXT", true, 0, null, 1));
            _columnsMyAccountModel.put("street", new TableInfo.Column("street", "TEXT", true, 0, null, 1));
            _columnsMyAccountModel.put("city", new TableInfo.Column("city", "TEXT", true, 0, null, 1));
            _columnsMyAccountModel.put("postalCode", new TableInfo.Column("postalCode", "TEXT", true, 0, null, 1));
            _columnsMyAccountModel.put("gender", new TableInfo.Column("gender", "TEXT", false, 0, null, 1));
            _columnsMyAccountModel.put("notificationLanguage", new TableInfo.Column("notificationLanguage", "TEXT", true, 0, null, 1));
            _columnsMyAccountModel.put("defaultPayin", new TableInfo.Column("defaultPayin", "REAL", true, 0, null, 1));
            _columnsMyAccountModel.put("country", new TableInfo.Column("country", "TEXT", true, 0, null, 1));
            _columnsMyAccountModel.put("passportNumber", new TableInfo.Column("passportNumber", "TEXT", true, 0, null, 1));
            _columnsMyAccountModel.put("birthdate", new TableInfo.Column("birthdate", "TEXT", true, 0, null, 1));
            _columnsMyAccountModel.put("enableNotifications", new TableInfo.Column("enableNotifications", "INTEGER", true, 0, null, 1));
            _columnsMyAccountModel.put("enableAutomaticCashOut", new TableInfo.Column("enableAutomaticCashOut", "INTEGER", true, 0, null, 1));
            _columnsMyAccountModel.put("accountActivationMethod", new TableInfo.Column("accountActivationMethod", "TEXT", true, 0, null, 1));
            _columnsMyAccountModel.put("password", new TableInfo.Column("password", "TEXT", false, 0, null, 1));
            _columnsMyAccountModel.put("newsletterEmail", new TableInfo.Column("newsletterEmail", "INTEGER", true, 0, null, 1));
            _columnsMyAccountModel.put("newsletterSms", new TableInfo.Column("newsletterSms", "INTEGER", true, 0, null, 1));
            _columnsMyAccountModel.put("newsletterPush", new TableInfo.Column("newsletterPush", "INTEGER", true, 0, null, 1));
            _columnsMyAccountModel.put("enablePayoutRetailTicketToOnlineAccount", new TableInfo.Column("enablePayoutRetailTicketToOnlineAccount", "INTEGER", true, 0, null, 1));
            _columnsMyAccountModel.put("createTime", new TableInfo.Column("createTime", "INTEGER", false, 0, null, 1));
            _columnsMyAccountModel.put("verified", new TableInfo.Column("verified", "INTEGER", false, 0, null, 1));
            _columnsMyAccountModel.put("activeCasinoPromotionId", new TableInfo.Column("activeCasinoPromotionId", "INTEGER", false, 0, null, 1));
            _columnsMyAccountModel.put("bonusAccountActive", new TableInfo.Column("bonusAccountActive", "INTEGER", false, 0, null, 1));
            _columnsMyAccountModel.put("isBalanceHidden", new TableInfo.Column("isBalanceHidden", "INTEGER", true, 0, null, 1));
            _columnsMyAccountModel.put("lastFaceRecognitionTime", new TableInfo.Column("lastFaceRecognitionTime", "INTEGER", false, 0, null, 1));
            _columnsMyAccountModel.put("checkInStatus", new TableInfo.Column("checkInStatus", "TEXT", false, 0, null, 1));
            _columnsMyAccountModel.put("checkInAppId", new TableInfo.Column("checkInAppId", "TEXT", false, 0, null, 1));
            _columnsMyAccountModel.put("checkInSuccessTime", new TableInfo.Column("checkInSuccessTime", "INTEGER", false, 0, null, 1));
            _columnsMyAccountModel.put("acceptedTermsAndConditions", new TableInfo.Column("acceptedTermsAndConditions", "INTEGER", false, 0, null, 1));
            _columnsMyAccountModel.put("verifiedUntil", new TableInfo.Column("verifiedUntil", "INTEGER", false, 0, null, 1));
            _columnsMyAccountModel.put("sumsubStatusDTO", new TableInfo.Column("sumsubStatusDTO", "TEXT", false, 0, null, 1));
            _columnsMyAccountModel.put("applicantId", new TableInfo.Column("applicantId", "TEXT", false, 0, null, 1));
            _columnsMyAccountModel.put("unicoFaceRecognitionTime", new TableInfo.Column("unicoFaceRecognitionTime", "INTEGER", false, 0, null, 1));
            _columnsMyAccountModel.put("unicoProcessId", new TableInfo.Column("unicoProcessId", "TEXT", false, 0, null, 1));
            _columnsMyAccountModel.put("unicoStatus", new TableInfo.Column("unicoStatus", "TEXT", false, 0, null, 1));
            _columnsMyAccountModel.put("alienRegistrationCardNumber", new TableInfo.Column("alienRegistrationCardNumber", "TEXT", false, 0, null, 1));
            // From this column to the end, every entry is nullable. A migration that added any of
            // them as NOT NULL would need a DEFAULT and would also fail here, because notNull
            // would differ.
            _columnsMyAccountModel.put("balance_standardBalanceAmount", new TableInfo.Column("balance_standardBalanceAmount", "REAL", false, 0, null, 1));
            _columnsMyAccountModel.put("balance_bonusBalanceAmount", new TableInfo.Column("balance_bonusBalanceAmount", "REAL", false, 0, null, 1));
            _columnsMyAccountModel.put("balance_casinoPromoBalanceAmount", new TableInfo.Column("balance_casinoPromoBalanceAmount", "REAL", false, 0, null, 1));
            _columnsMyAccountModel.put("balance_reservedMoneyAmount", new TableInfo.Column("balance_reservedMoneyAmount", "REAL", false, 0, null, 1));
            _columnsMyAccountModel.put("balance_currency_numericCode", new TableInfo.Column("balance_currency_numericCode", "INTEGER", false, 0, null, 1));
            _columnsMyAccountModel.put("balance_currency_alphabeticCode", new TableInfo.Column("balance_currency_alphabeticCode", "TEXT", false, 0, null, 1));
            _columnsMyAccountModel.put("balance_currency_rate", new TableInfo.Column("balance_currency_rate", "REAL", false, 0, null, 1));
            _columnsMyAccountModel.put("ea_provider", new TableInfo.Column("ea_provider", "TEXT", false, 0, null, 1));
            _columnsMyAccountModel.put("ea_providerId", new TableInfo.Column("ea_providerId", "TEXT", false, 0, null, 1));
            _columnsMyAccountModel.put("ea_status", new TableInfo.Column("ea_status", "TEXT", false, 0, null, 1));
            _columnsMyAccountModel.put("sumsub_idstatus", new TableInfo.Column("sumsub_idstatus", "TEXT", false, 0, null, 1));
            _columnsMyAccountModel.put("sumsub_idlevelName", new TableInfo.Column("sumsub_idlevelName", "TEXT", false, 0, null, 1));
            _columnsMyAccountModel.put("sumsub_addressstatus", new TableInfo.Column("sumsub_addressstatus", "TEXT", false, 0, null, 1));
            _columnsMyAccountModel.put("sumsub_addresslevelName", new TableInfo.Column("sumsub_addresslevelName", "TEXT", false, 0, null, 1));
            final Set<TableInfo.ForeignKey> _foreignKeysMyAccountModel = new LinkedHashSet<TableInfo.ForeignKey>();
            final Set<TableInfo.Index> _indicesMyAccountModel = new LinkedHashSet<TableInfo.Index>();
            final TableInfo _infoMyAccountModel = new TableInfo("my_account", _columnsMyAccountModel, _foreignKeysMyAccountModel, _indicesMyAccountModel);
            final TableInfo _existingMyAccountModel = TableInfo.read(connection, "my_account");
            if (!_infoMyAccountModel.equals(_existingMyAccountModel)) {
                return new ValidationResult(false, "my_account(be.evvaria.meridianbet.core.room.model.MyAccountModel).\n"
                        + " Expected:\n" + _infoMyAccountModel + "\n"
                        + " Found:\n" + _existingMyAccountModel);
            }
        }
        {
            // The variables are named after a page model but validate `casino_navigation`, keyed
            // by INTEGER `casinoPageId` at position 1.
            final Map<String, TableInfo.Column> _columnsCasinoPageModel = new LinkedHashMap<String, TableInfo.Column>();
            _columnsCasinoPageModel.put("casinoPageId", new TableInfo.Column("casinoPageId", "INTEGER", true, 1, null, 1));
            _columnsCasinoPageModel.put("casinoNavigationItemType", new TableInfo.Column("casinoNavigationItemType", "TEXT", true, 0, null, 1));
            _columnsCasinoPageModel.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
            _columnsCasinoPageModel.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, 1));
            _columnsCasinoPageModel.put("casinoGameId", new TableInfo.Column("casinoGameId", "INTEGER", true, 0, null, 1));
            _columnsCasinoPageModel.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, 1));
            _columnsCasinoPageModel.put("displayOrder", new TableInfo.Column("displayOrder", "INTEGER", true, 0, null, 1));
            _columnsCasinoPageModel.put("index", new TableInfo.Column("index", "INTEGER", true, 0, null, 1));
            _columnsCasinoPageModel.put("isSelected", new TableInfo.Column("isSelected", "INTEGER", true, 0, null, 1));
            _columnsCasinoPageModel.put("internalUrl", new TableInfo.Column("internalUrl", "TEXT", true, 0, null, 1));
            final Set<TableInfo.ForeignKey> _foreignKeysCasinoPageModel = new LinkedHashSet<TableInfo.ForeignKey>();
            final Set<TableInfo.Index> _indicesCasinoPageModel = new LinkedHashSet<TableInfo.Index>();
            final TableInfo _infoCasinoPageModel = new TableInfo("casino_navigation", _columnsCasinoPageModel, _foreignKeysCasinoPageModel, _indicesCasinoPageModel);
            final TableInfo _existingCasinoPageModel = TableInfo.read(connection, "casino_navigation");
            if (!_infoCasinoPageModel.equals(_existingCasinoPageModel)) {
                return new ValidationResult(false, "casino_navigation(be.evvaria.meridianbet.core.room.model.CasinoPageModel).\n"
                        + " Expected:\n" + _infoCasinoPageModel + "\n"
                        + " Found:\n" + _existingCasinoPageModel);
            }
        }
        {
            // Expects `casino_sections` with `isCasinoSearchContent` as its only nullable column
            // and `sectionId` as its key.
            final Map<String, TableInfo.Column> _columnsCasinoSectionModel = new LinkedHashMap<String, TableInfo.Column>();
            _columnsCasinoSectionModel.put("sectionId", new TableInfo.Column("sectionId", "INTEGER", true, 1, null, 1));
            _columnsCasinoSectionModel.put("sectionName", new TableInfo.Column("sectionName", "TEXT", true, 0, null, 1));
            _columnsCasinoSectionModel.put("casinoPageSectionType", new TableInfo.Column("casinoPageSectionType", "TEXT", true, 0, null, 1));
            _columnsCasinoSectionModel.put("casinoPageSectionLayoutType", new TableInfo.Column("casinoPageSectionLayoutType", "TEXT", true, 0, null, 1));
            _columnsCasinoSectionModel.put("numberOfGames", new TableInfo.Column("numberOfGames", "INTEGER", true, 0, null, 1));
            _columnsCasinoSectionModel.put("displayOrder", new TableInfo.Column("displayOrder", "INTEGER", true, 0, null, 1));
            _columnsCasinoSectionModel.put("pageId", new TableInfo.Column("pageId", "INTEGER", true, 0, null, 1));
            _columnsCasinoSectionModel.put("isCasinoSearchContent", new TableInfo.Column("isCasinoSearchContent", "INTEGER", false, 0, null, 1));
            final Set<TableInfo.ForeignKey> _foreignKeysCasinoSectionModel = new LinkedHashSet<TableInfo.ForeignKey>();
            final Set<TableInfo.Index> _indicesCasinoSectionModel = new LinkedHashSet<TableInfo.Index>();
            final TableInfo _infoCasinoSectionModel = new TableInfo("casino_sections", _columnsCasinoSectionModel, _foreignKeysCasinoSectionModel, _indicesCasinoSectionModel);
            final TableInfo _existingCasinoSectionModel = TableInfo.read(connection, "casino_sections");
            if (!_infoCasinoSectionModel.equals(_existingCasinoSectionModel)) {
                return new ValidationResult(false, "casino_sections(be.evvaria.meridianbet.core.room.model.CasinoSectionModel).\n"
                        + " Expected:\n" + _infoCasinoSectionModel + "\n"
                        + " Found:\n" + _existingCasinoSectionModel);
            }
        }
        {
            final Map<String, TableInfo.Column> _columnsCasinoGameModel = new LinkedHashMap<String, TableInfo.Column>();
            _columnsCasinoGameModel.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
            _columnsCasinoGameModel.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
            _columnsCasinoGameModel.put("slugUrl", new TableInfo.Column("slugUrl", "TEXT", false, 0, null, 1));
            _columnsCasinoGameModel.put("images", new TableInfo.Column("images", "TEXT", true, 0, null, 1));
            _columnsCasinoGameModel.put("favourite", new TableInfo.Column("favourite", "INTEGER", false, 0, null, 1));
            _columnsCasinoGameModel.put("minBet", new TableInfo.Column("minBet", "REAL", false, 0, null, 1));
            _columnsCasinoGameModel.put("maxBet", new TableInfo.Column("maxBet", "REAL", false, 0, null, 1));
            _columnsCasinoGameModel.put("lines", new TableInfo.Column("lines", "INTEGER", false, 0, null, 1));
            _columnsCasinoGameModel.put("casinoProviderName", new TableInfo.Column("casinoProviderName", "TEXT", false, 0, null, 1));
            _columnsCasinoGameModel.put("casinoProviderId", new TableInfo.Column("casinoProviderId", "INTEGER", true, 0, null, 1));
            _columnsCasinoGameModel.put("funMode", new TableInfo.Column("funMode", "INTEGER", false, 0, null, 1));
            _columnsCasinoGameModel.put("displayOrder", new TableInfo.Column("displayOrder", "INTEGER", false, 0, null, 1));
            _columnsCasinoGameModel.put("rtp", new TableInfo.Column("rtp", "REAL", false, 0, null, 1));
            _columnsCasinoGameModel.put("isRecentlyPlayed", new TableInfo.Column("isRecentlyPlayed", "INTEGER", true, 0, null, 1));
            _columnsCasinoGameModel.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, 1));
            // `sectionId` is key position 2 after `id`, although it is the sixteenth column of
            // `casino_games`.
            _columnsCasinoGameModel.put("sectionId", new TableInfo.Column("sectionId", "INTEGER", true, 2, null, 1));
            _columnsCasinoGameModel.put("searchTerm", new TableInfo.Column("searchTerm", "TEXT", true, 0, null, 1));
            _columnsCasinoGameModel.put("isIncludedInPromotion", new TableInfo.Column("isIncludedInPromotion", "INTEGER", false, 0, null, 1));
            _columnsCasinoGameModel.put("casinoCategoriesIds", new TableInfo.Column("casinoCategoriesIds", "TEXT", false, 0, null, 1));
            final Set<TableInfo.ForeignKey> _foreignKeysCasinoGameModel = new LinkedHashSet<TableInfo.ForeignKey>();
            final Set<TableInfo.Index> _indicesCasinoGameModel = new LinkedHashSet<TableInfo.Index>();
            final TableInfo _infoCasinoGameModel = new TableInfo("casino_games", _columnsCasinoGameModel, _foreignKeysCasinoGameModel, _indicesCasinoGameModel);
            final TableInfo _existingCasinoGameModel = TableInfo.read(connection, "casino_games");
            if (!_infoCasinoGameModel.equals(_existingCasinoGameModel)) {
                return new ValidationResult(false, "casino_games(be.evvaria.meridianbet.core.room.model.CasinoGameModel).\n"
                        + " Expected:\n" + _infoCasinoGameModel + "\n"
                        + " Found:\n" + _existingCasinoGameModel);
            }
        }
        {
            // The cross-reference table consists only of its composite key: `sectionId` at
            // position 1 and `id` at position 2, both NOT NULL.
            final Map<String, TableInfo.Column> _columnsCasinoSectionGamesCrossRef = new LinkedHashMap<String, TableInfo.Column>();
            _columnsCasinoSectionGamesCrossRef.put("sectionId", new TableInfo.Column("sectionId", "INTEGER", true, 1, null, 1));
            _columnsCasinoSectionGamesCrossRef.put("id", new TableInfo.Column("id", "INTEGER", true, 2, null, 1));
            final Set<TableInfo.ForeignKey> _foreignKeysCasinoSectionGamesCrossRef = new LinkedHashSet<TableInfo.ForeignKey>();
            final Set<TableInfo.Index> _indicesCasinoSectionGamesCrossRef = new LinkedHashSet<TableInfo.Index>();
            final TableInfo _infoCasinoSectionGamesCrossRef = new TableInfo("casino_sections_games", _columnsCasinoSectionGamesCrossRef, _foreignKeysCasinoSectionGamesCrossRef, _indicesCasinoSectionGamesCrossRef);
            final TableInfo _existingCasinoSectionGamesCrossRef = TableInfo.read(connection, "casino_sections_games");
            if (!_infoCasinoSectionGamesCrossRef.equals(_existingCasinoSectionGamesCrossRef)) {
                return new ValidationResult(false, "casino_sections_games(be.evvaria.meridianbet.core.room.model.CasinoSectionGamesCrossRef).\n"
                        + " Expected:\n" + _infoCasinoSectionGamesCrossRef + "\n"
                        + " Found:\n" + _existingCasinoSectionGamesCrossRef);
            }
        }
        {
            final Map<String, TableInfo.Column> _columnsCasinoProvidersModel = new LinkedHashMap<String, TableInfo.Column>();
            _columnsCasinoProvidersModel.put("providerId", new TableInfo.Column("providerId", "INTEGER", true, 1, null, 1));
            _columnsCasinoProvidersModel.put("providerName", new TableInfo.Column("providerName", "TEXT", true, 0, null, 1));
            _columnsCasinoProvidersModel.put("slugUrl", new TableInfo.Column("slugUrl", "TEXT", true, 0, null, 1));
            // `pageId` completes the two-part key of `casino_providers` at position 2.
            _columnsCasinoProvidersModel.put("pageId", new TableInfo.Column("pageId", "INTEGER", true, 2, null, 1));
            _columnsCasinoProvidersModel.put("isSelected", new TableInfo.Column("isSelected", "INTEGER", true, 0, null, 1));
            final Set<TableInfo.ForeignKey> _foreignKeysCasinoProvidersModel = new LinkedHashSet<TableInfo.ForeignKey>();
            final Set<TableInfo.Index> _indicesCasinoProvidersModel = new LinkedHashSet<TableInfo.Index>();
            final TableInfo _infoCasinoProvidersModel = new TableInfo("casino_providers", _columnsCasinoProvidersModel, _foreignKeysCasinoProvidersModel, _indicesCasinoProvidersModel);
            final TableInfo _existingCasinoProvidersModel = TableInfo.read(connection, "casino_providers");
            if (!_infoCasinoProvidersModel.equals(_existingCasinoProvidersModel)) {
                return new ValidationResult(false, "casino_providers(be.evvaria.meridianbet.core.room.model.CasinoProvidersModel).\n"
                        + " Expected:\n" + _infoCasinoProvidersModel + "\n"
                        + " Found:\n" + _existingCasinoProvidersModel);
            }
        }
        {
            final Map<String, TableInfo.Column> _columnsPromoHeaderRoom = new LinkedHashMap<String, TableInfo.Column>();
            // The column literally named `primaryKey` is key position 1; the INTEGER `id` after it
            // has position 0 and is not unique.
            _columnsPromoHeaderRoom.put("primaryKey", new TableInfo.Column("primaryKey", "TEXT", true, 1, null, 1));
            _columnsPromoHeaderRoom.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, 1));
            _columnsPromoHeaderRoom.put("revision", new TableInfo.Column("revision", "TEXT", true, 0, null, 1));
            _columnsPromoHeaderRoom.put("startDate", new TableInfo.Column("startDate", "INTEGER", true, 0, null, 1));
            _columnsPromoHeaderRoom.put("endDate", new TableInfo.Column("endDate", "INTEGER", true, 0, null, 1));
            _columnsPromoHeaderRoom.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
            _columnsPromoHeaderRoom.put("subtitleUp", new TableInfo.Column("subtitleUp", "TEXT", true, 0, null, 1));
            _columnsPromoHeaderRoom.put("subtitleDown", new TableInfo.Column("subtitleDown", "TEXT", true, 0, null, 1));
            _columnsPromoHeaderRoom.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", true, 0, null, 1));
            _columnsPromoHeaderRoom.put("matchIds", new TableInfo.Column("matchIds", "TEXT", true, 0, null, 1));
            _columnsPromoHeaderRoom.put("regionId", new TableInfo.Column("regionId", "INTEGER", true, 0, null, 1));
            _columnsPromoHeaderRoom.put("sportId", new TableInfo.Column("sportId", "INTEGER", true, 0, null, 1));
            _columnsPromoHeaderRoom.put("sectionId", new TableInfo.Column("sectionId", "TEXT", true, 0, null, 1));
            _columnsPromoHeaderRoom.put("leagueIds", new TableInfo.Column("leagueIds", "TEXT", true, 0, null, 1));
            _columnsPromoHeaderRoom.put("linkId", new TableInfo.Column("linkId", "TEXT", true, 0, null, 1));
            _columnsPromoHeaderRoom.put("eventGame", new TableInfo.Column("eventGame", "TEXT", true, 0, null, 1));
            _columnsPromoHeaderRoom.put("eventGroup", new TableInfo.Column("eventGroup", "TEXT", true, 0, null, 1));
            _columnsPromoHeaderRoom.put("locale", new TableInfo.Column("locale", "TEXT", true, 0, null, 1));
            _columnsPromoHeaderRoom.put("src", new TableInfo.Column("src", "INTEGER", true, 0, null, 1));
            _columnsPromoHeaderRoom.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
            _columnsPromoHeaderRoom.put("moduleId", new TableInfo.Column("moduleId", "TEXT", true, 0, null, 1));
            _columnsPromoHeaderRoom.put("clientId", new TableInfo.Column("clientId", "TEXT", true, 0, null, 1));
            _columnsPromoHeaderRoom.put("productId", new TableInfo.Column("productId", "TEXT", true, 0, null, 1));
            _columnsPromoHeaderRoom.put("provider", new TableInfo.Column("provider", "TEXT", true, 0, null, 1));
            _columnsPromoHeaderRoom.put("tableId", new TableInfo.Column("tableId", "TEXT", false, 0, null, 1));
            final Set<TableInfo.ForeignKey> _foreignKeysPromoHeaderRoom = new LinkedHashSet<TableInfo.ForeignKey>();
            final Set<TableInfo.Index> _indicesPromoHeaderRoom = new LinkedHashSet<TableInfo.Index>();
            final TableInfo _infoPromoHeaderRoom = new TableInfo("promo_header", _columnsPromoHeaderRoom, _foreignKeysPromoHeaderRoom, _indicesPromoHeaderRoom);
            final TableInfo _existingPromoHeaderRoom = TableInfo.read(connection, "promo_header");
            if (!_infoPromoHeaderRoom.equals(_existingPromoHeaderRoom)) {
                return new ValidationResult(false, "promo_header(be.evvaria.meridianbet.core.room.model.PromoHeaderRoom).\n"
                        + " Expected:\n" + _infoPromoHeaderRoom + "\n"
                        + " Found:\n" + _existingPromoHeaderRoom);
            }
        }
        {
            // Expects `promo_static` keyed by TEXT `primaryKey`, with all five columns NOT NULL.
            final Map<String, TableInfo.Column> _columnsPromoStaticRoom = new LinkedHashMap<String, TableInfo.Column>();
            _columnsPromoStaticRoom.put("primaryKey", new TableInfo.Column("primaryKey", "TEXT", true, 1, null, 1));
            _columnsPromoStaticRoom.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, 1));
            _columnsPromoStaticRoom.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
            _columnsPromoStaticRoom.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, 1));
            _columnsPromoStaticRoom.put("locale", new TableInfo.Column("locale", "TEXT", true, 0, null, 1));
            final Set<TableInfo.ForeignKey> _foreignKeysPromoStaticRoom = new LinkedHashSet<TableInfo.ForeignKey>();
            final Set<TableInfo.Index> _indicesPromoStaticRoom = new LinkedHashSet<TableInfo.Index>();
            final TableInfo _infoPromoStaticRoom = new TableInfo("promo_static", _columnsPromoStaticRoom, _foreignKeysPromoStaticRoom, _indicesPromoStaticRoom);
            final TableInfo _existingPromoStaticRoom = TableInfo.read(connection, "promo_static");
            if (!_infoPromoStaticRoom.equals(_existingPromoStaticRoom)) {
                return new ValidationResult(false, "promo_static(be.evvaria.meridianbet.core.room.model.PromoStaticRoom).\n"
                        + " Expected:\n" + _infoPromoStaticRoom + "\n"
                        + " Found:\n" + _existingPromoStaticRoom);
            }
        }
        {
            final Map<String, TableInfo.Column> _columnsTranslationModel = new LinkedHashMap<String, TableInfo.Column>();
            // `key` is checked under its plain name as the only key column of `translation`.
            _columnsTranslationModel.put("key", new TableInfo.Column("key", "TEXT", true, 1, null, 1));
            _columnsTranslationModel.put("translation", new TableInfo.Column("translation", "TEXT", true, 0, null, 1));
            final Set<TableInfo.ForeignKey> _foreignKeysTranslationModel = new LinkedHashSet<TableInfo.ForeignKey>();
            final Set<TableInfo.Index> _indicesTranslationModel = new LinkedHashSet<TableInfo.Index>();
            final TableInfo _infoTranslationModel = new TableInfo("translation", _columnsTranslationModel, _foreignKeysTranslationModel, _indicesTranslationModel);
            final TableInfo _existingTranslationModel = TableInfo.read(connection, "translation");
            if (!_infoTranslationModel.equals(_existingTranslationModel)) {
                return new ValidationResult(false, "translation(be.evvaria.meridianbet.core.room.model.TranslationModel).\n"
                        + " Expected:\n" + _infoTranslationModel + "\n"
                        + " Found:\n" + _existingTranslationModel);
            }
        }
        {
            // Expects TEXT `id` as the key of `notification`, with the From/To range columns and
            // the mission-related columns nullable.
            final Map<String, TableInfo.Column> _columnsNotificationModel = new LinkedHashMap<String, TableInfo.Column>();
            _columnsNotificationModel.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
            _columnsNotificationModel.put("casinoPromotionId", new TableInfo.Column("casinoPromotionId", "INTEGER", false, 0, null, 1));
            _columnsNotificationModel.put("bulkId", new TableInfo.Column("bulkId", "TEXT", false, 0, null, 1));
            _columnsNotificationModel.put("accountId", new TableInfo.Column("accountId", "INTEGER", true, 0, null, 1));
            _columnsNotificationModel.put("acceptDeadline", new TableInfo.Column("acceptDeadline", "INTEGER", true, 0, null, 1));
            _columnsNotificationModel.put("expireDeadline", new TableInfo.Column("expireDeadline", "INTEGER", true, 0, null, 1));
            _columnsNotificationModel.put("headline", new TableInfo.Column("headline", "TEXT", true, 0, null, 1));
            _columnsNotificationModel.put("body", new TableInfo.Column("body", "TEXT", true, 0, null, 1));
            _columnsNotificationModel.put("sentTime", new TableInfo.Column("sentTime", "INTEGER", true, 0, null, 1));
            _columnsNotificationModel.put("amount", new TableInfo.Column("amount", "REAL", true, 0, null, 1));
            _columnsNotificationModel.put("currency", new TableInfo.Column("currency", "TEXT", true, 0, null, 1));
            _columnsNotificationModel.put("companyId", new TableInfo.Column("companyId", "INTEGER", true, 0, null, 1));
            _columnsNotificationModel.put("companyIds", new TableInfo.Column("companyIds", "TEXT", true, 0, null, 1));
            _columnsNotificationModel.put("marketId", new TableInfo.Column("marketId", "INTEGER", true, 0, null, 1));
            _columnsNotificationModel.put("marketIds", new TableInfo.Column("marketIds", "TEXT", true, 0, null, 1));
            _columnsNotificationModel.put("betshopId", new TableInfo.Column("betshopId", "INTEGER", true, 0, null, 1));
            _columnsNotificationModel.put("betshopIds", new TableInfo.Column("betshopIds", "TEXT", true, 0, null, 1));
            _columnsNotificationModel.put("scheduledTime", new TableInfo.Column("scheduledTime", "INTEGER", true, 0, null, 1));
            _columnsNotificationModel.put("minPricePerItemFrom", new TableInfo.Column("minPricePerItemFrom", "REAL", false, 0, null, 1));
            _columnsNotificationModel.put("minPricePerItemTo", new TableInfo.Column("minPricePerItemTo", "REAL", false, 0, null, 1));
            _columnsNotificationModel.put("minNumberOfWinnerItemsFrom", new TableInfo.Column("minNumberOfWinnerItemsFrom", "INTEGER", false, 0, null, 1));
            _columnsNotificationModel.put("minNumberOfWinnerItemsTo", new TableInfo.Column("minNumberOfWinnerItemsTo", "INTEGER", false, 0, null, 1));
            _columnsNotificationModel.put("maxPayoutFrom", new TableInfo.Column("maxPayoutFrom", "REAL", false, 0, null, 1));
            _columnsNotificationModel.put("maxPayoutTo", new TableInfo.Column("maxPayoutTo", "REAL", false, 0, null, 1));
            _columnsNotificationModel.put("payinFrom", new TableInfo.Column("payinFrom", "REAL", false, 0, null, 1));
            _columnsNotificationModel.put("payinTo", new TableInfo.Column("payinTo", "REAL", false, 0, null, 1));
            _columnsNotificationModel.put("numberOfCombinationsFrom", new TableInfo.Column("numberOfCombinationsFrom", "INTEGER", false, 0, null, 1));
            _columnsNotificationModel.put("numberOfCombinationsTo", new TableInfo.Column("numberOfCombinationsTo", "INTEGER", false, 0, null, 1));
            _columnsNotificationModel.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, 1));
            _columnsNotificationModel.put("cancelTime", new TableInfo.Column("cancelTime", "INTEGER", true, 0, null, 1));
            _columnsNotificationModel.put("isPending", new TableInfo.Column("isPending", "INTEGER", true, 0, null, 1));
            _columnsNotificationModel.put("attachment", new TableInfo.Column("attachment", "TEXT", true, 0, null, 1));
            _columnsNotificationModel.put("definitionId", new TableInfo.Column("definitionId", "TEXT", true, 0, null, 1));
            _columnsNotificationModel.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
            _columnsNotificationModel.put("active", new TableInfo.Column("active", "INTEGER", true, 0, null, 1));
            _columnsNotificationModel.put("hidden", new TableInfo.Column("hidden", "INTEGER", true, 0, null, 1));
            _columnsNotificationModel.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
            _columnsNotificationModel.put("missionId", new TableInfo.Column("missionId", "INTEGER", false, 0, null, 1));
            _columnsNotificationModel.put("tier", new TableInfo.Column("tier", "TEXT", false, 0, null, 1));
            _columnsNotificationModel.put("points", new TableInfo.Column("points", "INTEGER", false, 0, null, 1));
            _columnsNotificationModel.put("missionType", new TableInfo.Column("missionType", "TEXT", false, 0, null, 1));
            _columnsNotificationModel.put("tierName", new TableInfo.Column("tierName", "TEXT", false, 0, null, 1));
            _columnsNotificationModel.put("isAlreadyShownInPopup", new TableInfo.Column("isAlreadyShownInPopup", "INTEGER", false, 0, null, 1));
            _columnsNotificationModel.put("showingInPopupTime", new TableInfo.Column("showingInPopupTime", "INTEGER", false, 0, null, 1));
            _columnsNotificationModel.put("casinoPageId", new TableInfo.Column("casinoPageId", "INTEGER", false, 0, null, 1));
            _columnsNotificationModel.put("slugUrl", new TableInfo.Column("slugUrl", "TEXT", false, 0, null, 1));
            _columnsNotificationModel.put("missionName", new TableInfo.Column("missionName", "TEXT", false, 0, null, 1));
            _columnsNotificationModel.put("typeUITab", new TableInfo.Column("typeUITab", "TEXT", true, 0, null, 1));
            _columnsNotificationModel.put("garreLinGames", new TableInfo.Column("garreLinGames", "TEXT", true, 0, null, 1));
            final Set<TableInfo.ForeignKey> _foreignKeysNotificationModel = new LinkedHashSet<TableInfo.ForeignKey>();
            final Set<TableInfo.Index> _indicesNotificationModel = new LinkedHashSet<TableInfo.Index>();
            final TableInfo _infoNotificationModel = new TableInfo("notification", _columnsNotificationModel, _foreignKeysNotificationModel, _indicesNotificationModel);
            final TableInfo _existingNotificationModel = TableInfo.read(connection, "notification");
            if (!_infoNotificationModel.equals(_existingNotificationModel)) {
                return new ValidationResult(false, "notification(be.evvaria.meridianbet.core.room.model.NotificationModel).\n"
                        + " Expected:\n" + _infoNotificationModel + "\n"
                        + " Found:\n" + _existingNotificationModel);
            }
        }
        // Second stage: the remaining 17 tables are checked by validateSchema, which runs only
        // after all 32 tables above have matched.
        final ValidationResult _existingCommon = validateSchema(connection);
        // When isValid is false, the helper has already built the Expected/Found message for its
        // failing table, so that result is passed back unchanged.
        if (!_existingCommon.isValid) {
            return _existingCommon;
        }
        // Reached only when all 49 tables matched; the null message accompanies a valid result.
        return new ValidationResult(true, null);
    }

    /**
     * Checks the last 17 tables the same way onValidateSchema checks the first 32, returning the
     * first mismatch or a valid result. It uses no instance state, only the connection it
     * receives. It uses raw LinkedHashMap and LinkedHashSet types, which TableInfo's constructor
     * accepts through unchecked conversion. There are no enclosing braces, so each table's
     * variables carry distinct names.
     */
    public static ValidationResult validateSchema(SQLiteConnection connection) {
         // Columns of `virtual_games` in declaration order; the last one, `casinoPageId`, is added
         // through putColumnAndNewSet.
         LinkedHashMap linkedHashMap=new  LinkedHashMap();
        linkedHashMap.put("id",new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        linkedHashMap.put("name",new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        linkedHashMap.put("slugUrl",new TableInfo.Column("slugUrl", "TEXT", false, 0, null, 1));
        linkedHashMap.put("images",new TableInfo.Column("images", "TEXT", true, 0, null, 1));
        linkedHashMap.put("favourite",new TableInfo.Column("favourite", "INTEGER", false, 0, null, 1));
        linkedHashMap.put("minBet",new TableInfo.Column("minBet", "REAL", false, 0, null, 1));
        linkedHashMap.put("maxBet",new TableInfo.Column("maxBet", "REAL", false, 0, null, 1));
        linkedHashMap.put("lines",new TableInfo.Column("lines", "INTEGER", false, 0, null, 1));
        linkedHashMap.put("casinoProviderName",new TableInfo.Column("casinoProviderName", "TEXT", false, 0, null, 1));
        linkedHashMap.put("casinoProviderId",new TableInfo.Column("casinoProviderId", "INTEGER", true, 0, null, 1));
        linkedHashMap.put("funMode",new TableInfo.Column("funMode", "INTEGER", false, 0, null, 1));
        linkedHashMap.put("displayOrder",new TableInfo.Column("displayOrder", "INTEGER", false, 0, null, 1));
        linkedHashMap.put("rtp",new TableInfo.Column("rtp", "REAL", false, 0, null, 1));
        linkedHashMap.put("url",new TableInfo.Column("url", "TEXT", false, 0, null, 1));
        linkedHashMap.put("sectionId",new TableInfo.Column("sectionId", "INTEGER", true, 2, null, 1));
        // putColumnAndNewSet adds `casinoPageId` and returns a new empty set, which is passed
        // below as the foreign-key set, so `virtual_games` must have no foreign keys.
        LinkedHashSet linkedHashSet = putColumnAndNewSet(linkedHashMap, "casinoPageId", new TableInfo.Column("casinoPageId", "INTEGER", true, 0, null, 1));
        // A second new empty set, passed as the index set, so no index on `virtual_games` is
        // expected.
        LinkedHashSet linkedHashSet2 = new LinkedHashSet();
        // Arguments in the same order as in onValidateSchema: name, columns, foreign keys,
        // indices.
        TableInfo tableInfo = new TableInfo("virtual_games", linkedHashMap, linkedHashSet, linkedHashSet2);
        // Reads the table as it exists on the connection; the variable's name has no bearing on
        // the check.
        TableInfo tableBlockNBO = TableInfo.read(connection, "virtual_games");
        // A mismatch returns immediately, so no table after `virtual_games` is read in that run.
        if (!tableInfo.equals(tableBlockNBO)) {
            return new ValidationResult(false, "virtual_games(be.evvaria.meridianbet.core.room.model.VirtualGamesModel).\n Expected:\n" + tableInfo + "\n Found:\n" + tableBlockNBO);
        }
         // Expects `id`, `username` and `timestamp`, all NOT NULL, with `id` as key position 1;
         // `timestamp` is the last column and is added through the helper.
         LinkedHashMap linkedHashMap4=new  LinkedHashMap();
        linkedHashMap4.put("id",new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        linkedHashMap4.put("username",new TableInfo.Column("username", "TEXT", true, 0, null, 1));
        LinkedHashSet linkedHashSet3 = putColumnAndNewSet(linkedHashMap4, "timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, 1));
        LinkedHashSet linkedHashSet8 = new LinkedHashSet();
        TableInfo tableCcsDoc3 = new TableInfo("analytics_cache", linkedHashMap4, linkedHashSet3, linkedHashSet8);
        TableInfo tableWimaxLink = TableInfo.read(connection, "analytics_cache");
        if (!tableCcsDoc3.equals(tableWimaxLink)) {
            return new ValidationResult(false, "analytics_cache(be.evvaria.meridianbet.core.room.model.AnalyticsModel).\n Expected:\n" + tableCcsDoc3 + "\n Found:\n" + tableWimaxLink);
        }
         // `account_navigation_item`: ten columns keyed by TEXT `id`, with `internalUrl` and
         // `externalUrl` as the only nullable ones.
         LinkedHashMap linkedHashMapB=new  LinkedHashMap();
        linkedHashMapB.put("id",new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        linkedHashMapB.put("caption",new TableInfo.Column("caption", "TEXT", true, 0, null, 1));
        linkedHashMapB.put("imageSvg",new TableInfo.Column("imageSvg", "TEXT", true, 0, null, 1));
        linkedHashMapB.put("imagePdf",new TableInfo.Column("imagePdf", "TEXT", true, 0, null, 1));
        linkedHashMapB.put("isTab",new TableInfo.Column("isTab", "INTEGER", true, 0, null, 1));
        linkedHashMapB.put("type",new TableInfo.Column("type", "TEXT", true, 0, null, 1));
        linkedHashMapB.put("internalUrl",new TableInfo.Column("internalUrl", "TEXT", false, 0, null, 1));
        linkedHashMapB.put("externalUrl",new TableInfo.Column("externalUrl", "TEXT", false, 0, null, 1));
        linkedHashMapB.put("flags",new TableInfo.Column("flags", "TEXT", true, 0, null, 1));
        LinkedHashSet linkedHashSetB = putColumnAndNewSet(linkedHashMapB, "orderItem", new TableInfo.Column("orderItem", "INTEGER", true, 0, null, 1));
        LinkedHashSet linkedHashSetB2 = new LinkedHashSet();
        TableInfo tableCcsDocB2 = new TableInfo("account_navigation_item", linkedHashMapB, linkedHashSetB, linkedHashSetB2);
        TableInfo tableTableInfoB2 = TableInfo.read(connection, "account_navigation_item");
        if (!tableCcsDocB2.equals(tableTableInfoB2)) {
            return new ValidationResult(false, "account_navigation_item(be.evvaria.meridianbet.core.room.model.AccountNavigationItemModel).\n Expected:\n" + tableCcsDocB2 + "\n Found:\n" + tableTableInfoB2);
        }
         // `limit_availability_period` is keyed by TEXT `dayOfWeek`; the twelve prefixed columns
         // follow in c_ then n_ order, and all are nullable.
         LinkedHashMap linkedHashMapKt2=new  LinkedHashMap();
        linkedHashMapKt2.put("dayOfWeek",new TableInfo.Column("dayOfWeek", "TEXT", true, 1, null, 1));
        linkedHashMapKt2.put("orderIndex",new TableInfo.Column("orderIndex", "INTEGER", true, 0, null, 1));
        linkedHashMapKt2.put("c_repeatsEveryWeek",new TableInfo.Column("c_repeatsEveryWeek", "INTEGER", false, 0, null, 1));
        linkedHashMapKt2.put("c_availabilityType",new TableInfo.Column("c_availabilityType", "TEXT", false, 0, null, 1));
        linkedHashMapKt2.put("c_activeOnSpecificTimeStartTimeInMinutes",new TableInfo.Column("c_activeOnSpecificTimeStartTimeInMinutes", "INTEGER", false, 0, null, 1));
        linkedHashMapKt2.put("c_activeOnSpecificTimeEndTimeInMinutes",new TableInfo.Column("c_activeOnSpecificTimeEndTimeInMinutes", "INTEGER", false, 0, null, 1));
        linkedHashMapKt2.put("c_createdTimestamp",new TableInfo.Column("c_createdTimestamp", "INTEGER", false, 0, null, 1));
        linkedHashMapKt2.put("c_startTimeUTC",new TableInfo.Column("c_startTimeUTC", "INTEGER", false, 0, null, 1));
        linkedHashMapKt2.put("n_repeatsEveryWeek",new TableInfo.Column("n_repeatsEveryWeek", "INTEGER", false, 0, null, 1));
        linkedHashMapKt2.put("n_availabilityType",new TableInfo.Column("n_availabilityType", "TEXT", false, 0, null, 1));
        linkedHashMapKt2.put("n_activeOnSpecificTimeStartTimeInMinutes",new TableInfo.Column("n_activeOnSpecificTimeStartTimeInMinutes", "INTEGER", false, 0, null, 1));
        linkedHashMapKt2.put("n_activeOnSpecificTimeEndTimeInMinutes",new TableInfo.Column("n_activeOnSpecificTimeEndTimeInMinutes", "INTEGER", false, 0, null, 1));
        linkedHashMapKt2.put("n_createdTimestamp",new TableInfo.Column("n_createdTimestamp", "INTEGER", false, 0, null, 1));
        LinkedHashSet linkedHashSetKt2 = putColumnAndNewSet(linkedHashMapKt2, "n_startTimeUTC", new TableInfo.Column("n_startTimeUTC", "INTEGER", false, 0, null, 1));
        LinkedHashSet linkedHashSetKt22 = new LinkedHashSet();
        TableInfo tableChunk2 = new TableInfo("limit_availability_period", linkedHashMapKt2, linkedHashSetKt2, linkedHashSetKt22);
        TableInfo tableParsedContainer2 = TableInfo.read(connection, "limit_availability_period");
        if (!tableChunk2.equals(tableParsedContainer2)) {
            return new ValidationResult(false, "limit_availability_period(be.evvaria.meridianbet.core.room.model.LimitAvailabilityPeriodModel).\n Expected:\n" + tableChunk2 + "\n Found:\n" + tableParsedContainer2);
        }
         // Columns of `casino_bottom_navigation_item`. `flags`, the final put, goes through the
         // helper, so this table has 25 columns and none of the favourite-league columns of
         // `navigation_item`.
         LinkedHashMap linkedHashMapElementComment=new  LinkedHashMap();
        linkedHashMapElementComment.put("itemId",new TableInfo.Column("itemId", "TEXT", true, 1, null, 1));
        linkedHashMapElementComment.put("caption",new TableInfo.Column("caption", "TEXT", true, 0, null, 1));
        linkedHashMapElementComment.put("imageSvg",new TableInfo.Column("imageSvg", "TEXT", true, 0, null, 1));
        linkedHashMapElementComment.put("imagePdf",new TableInfo.Column("imagePdf", "TEXT", true, 0, null, 1));
        linkedHashMapElementComment.put("isTab",new TableInfo.Column("isTab", "INTEGER", true, 0, null, 1));
        linkedHashMapElementComment.put("type",new TableInfo.Column("type", "TEXT", true, 0, null, 1));
        linkedHashMapElementComment.put("sportId",new TableInfo.Column("sportId", "INTEGER", true, 0, null, 1));
        linkedHashMapElementComment.put("regionId",new TableInfo.Column("regionId", "INTEGER", true, 0, null, 1));
        linkedHashMapElementComment.put("regionIconName",new TableInfo.Column("regionIconName", "TEXT", true, 0, null, 1));
        linkedHashMapElementComment.put("leagueId",new TableInfo.Column("leagueId", "INTEGER", true, 0, null, 1));
        linkedHashMapElementComment.put("categoryId",new TableInfo.Column("categoryId", "TEXT", true, 0, null, 1));
        linkedHashMapElementComment.put("categoryOrder",new TableInfo.Column("categoryOrder", "INTEGER", true, 0, null, 1));
        linkedHashMapElementComment.put("categoryTitle",new TableInfo.Column("categoryTitle", "TEXT", true, 0, null, 1));
        linkedHashMapElementComment.put("categoryDisplay",new TableInfo.Column("categoryDisplay", "TEXT", true, 0, null, 1));
        linkedHashMapElementComment.put("itemOrder",new TableInfo.Column("itemOrder", "INTEGER", true, 0, null, 1));
        linkedHashMapElementComment.put("isVisible",new TableInfo.Column("isVisible", "INTEGER", true, 0, null, 1));
        linkedHashMapElementComment.put("internalUrl",new TableInfo.Column("internalUrl", "TEXT", false, 0, null, 1));
        linkedHashMapElementComment.put("externalUrl",new TableInfo.Column("externalUrl", "TEXT", false, 0, null, 1));
        linkedHashMapElementComment.put("pageId",new TableInfo.Column("pageId", "INTEGER", true, 0, null, 1));
        linkedHashMapElementComment.put("gameId",new TableInfo.Column("gameId", "INTEGER", false, 0, null, 1));
        linkedHashMapElementComment.put("casinoPageId",new TableInfo.Column("casinoPageId", "INTEGER", false, 0, null, 1));
        linkedHashMapElementComment.put("index",new TableInfo.Column("index", "INTEGER", true, 0, null, 1));
        linkedHashMapElementComment.put("isSelected",new TableInfo.Column("isSelected", "INTEGER", true, 0, null, 1));
        linkedHashMapElementComment.put("isPreselected",new TableInfo.Column("isPreselected", "INTEGER", true, 0, null, 1));
        LinkedHashSet linkedHashSetElementComment = putColumnAndNewSet(linkedHashMapElementComment, "flags", new TableInfo.Column("flags", "TEXT", true, 0, null, 1));
        LinkedHashSet linkedHashSetElementComment2 = new LinkedHashSet();
        TableInfo tableElementComment2 = new TableInfo("casino_bottom_navigation_item", linkedHashMapElementComment, linkedHashSetElementComment, linkedHashSetElementComment2);
        TableInfo tableContentBase2 = TableInfo.read(connection, "casino_bottom_navigation_item");
        if (!tableElementComment2.equals(tableContentBase2)) {
            return new ValidationResult(false, "casino_bottom_navigation_item(be.evvaria.meridianbet.core.room.model.CasinoBottomNavigationItemModel).\n Expected:\n" + tableElementComment2 + "\n Found:\n" + tableContentBase2);
        }
         // `bank_configuration`: `maxNumberOfBankAccounts` and `listOfBanks` are NOT NULL, and the
         // two flags are nullable.
         LinkedHashMap linkedHashMapParsedDoc2=new  LinkedHashMap();
        linkedHashMapParsedDoc2.put("id",new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        linkedHashMapParsedDoc2.put("maxNumberOfBankAccounts",new TableInfo.Column("maxNumberOfBankAccounts", "INTEGER", true, 0, null, 1));
        linkedHashMapParsedDoc2.put("enableDeletionOfSavedBankAccounts",new TableInfo.Column("enableDeletionOfSavedBankAccounts", "INTEGER", false, 0, null, 1));
        linkedHashMapParsedDoc2.put("listOfBanks",new TableInfo.Column("listOfBanks", "TEXT", true, 0, null, 1));
        LinkedHashSet linkedHashSetParsedDoc2 = putColumnAndNewSet(linkedHashMapParsedDoc2, "requestDocumentVerification", new TableInfo.Column("requestDocumentVerification", "INTEGER", false, 0, null, 1));
        LinkedHashSet linkedHashSetParsedDoc22 = new LinkedHashSet();
        TableInfo tableParsedDoc3 = new TableInfo("bank_configuration", linkedHashMapParsedDoc2, linkedHashSetParsedDoc2, linkedHashSetParsedDoc22);
        TableInfo tableXmlElement3 = TableInfo.read(connection, "bank_configuration");
        if (!tableParsedDoc3.equals(tableXmlElement3)) {
            return new ValidationResult(false, "bank_configuration(be.evvaria.meridianbet.core.room.model.BankConfigurationModel).\n Expected:\n" + tableParsedDoc3 + "\n Found:\n" + tableXmlElement3);
        }
         // `bank_account` is keyed by TEXT `bankAccountNumber`; `bankAccountName`, `iban` and
         // `verificationStatus` are its nullable columns.
         LinkedHashMap linkedHashMapParsedElement2=new  LinkedHashMap();
        linkedHashMapParsedElement2.put("bankAccountNumber",new TableInfo.Column("bankAccountNumber", "TEXT", true, 1, null, 1));
        linkedHashMapParsedElement2.put("bankAccountId",new TableInfo.Column("bankAccountId", "INTEGER", true, 0, null, 1));
        linkedHashMapParsedElement2.put("bankId",new TableInfo.Column("bankId", "INTEGER", true, 0, null, 1));
        linkedHashMapParsedElement2.put("bankAccountName",new TableInfo.Column("bankAccountName", "TEXT", false, 0, null, 1));
        linkedHashMapParsedElement2.put("iban",new TableInfo.Column("iban", "TEXT", false, 0, null, 1));
        // The keyword column `primary` appears under its plain name here and is NOT NULL.
        linkedHashMapParsedElement2.put("primary",new TableInfo.Column("primary", "INTEGER", true, 0, null, 1));
        linkedHashMapParsedElement2.put("verified",new TableInfo.Column("verified", "INTEGER", true, 0, null, 1));
        linkedHashMapParsedElement2.put("orderIndex",new TableInfo.Column("orderIndex", "INTEGER", true, 0, null, 1));
        LinkedHashSet linkedHashSetParsedElement2 = putColumnAndNewSet(linkedHashMapParsedElement2, "verificationStatus", new TableInfo.Column("verificationStatus", "TEXT", false, 0, null, 1));
        LinkedHashSet linkedHashSetParsedElement22 = new LinkedHashSet();
        TableInfo tableParsedElement3 = new TableInfo("bank_account", linkedHashMapParsedElement2, linkedHashSetParsedElement2, linkedHashSetParsedElement22);
        TableInfo tableParsedContainer3 = TableInfo.read(connection, "bank_account");
        if (!tableParsedElement3.equals(tableParsedContainer3)) {
            return new ValidationResult(false, "bank_account(be.evvaria.meridianbet.core.room.model.BankAccountModel).\n Expected:\n" + tableParsedElement3 + "\n Found:\n" + tableParsedContainer3);
        }
         // Ticket analytics cache: INTEGER key `id`, with NOT NULL `ticketId` and `timestamp`.
         LinkedHashMap linkedHashMapOracleTicketAnalyticsEntity=new  LinkedHashMap();
        linkedHashMapOracleTicketAnalyticsEntity.put("id",new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        linkedHashMapOracleTicketAnalyticsEntity.put("ticketId",new TableInfo.Column("ticketId", "TEXT", true, 0, null, 1));
        LinkedHashSet linkedHashSetOracleTicketAnalyticsEntity = putColumnAndNewSet(linkedHashMapOracleTicketAnalyticsEntity, "timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, 1));
        LinkedHashSet linkedHashSetOracleTicketAnalyticsEntity2 = new LinkedHashSet();
        TableInfo tableOracleTicketAnalyticsEntity3 = new TableInfo("oracle_ticket_analytics_cache", linkedHashMapOracleTicketAnalyticsEntity, linkedHashSetOracleTicketAnalyticsEntity, linkedHashSetOracleTicketAnalyticsEntity2);
        TableInfo tableDomUtils2 = TableInfo.read(connection, "oracle_ticket_analytics_cache");
        if (!tableOracleTicketAnalyticsEntity3.equals(tableDomUtils2)) {
            return new ValidationResult(false, "oracle_ticket_analytics_cache(be.evvaria.meridianbet.core.room.model.OracleTicketAnalyticsModel).\n Expected:\n" + tableOracleTicketAnalyticsEntity3 + "\n Found:\n" + tableDomUtils2);
        }
         // Deposit analytics cache keyed by TEXT `depositId`; `amount` is expected as TEXT, so a
         // migration that turned it into REAL would fail here.
         LinkedHashMap linkedHashMapOracleDepositAnalyticsEntity=new  LinkedHashMap();
        linkedHashMapOracleDepositAnalyticsEntity.put("depositId",new TableInfo.Column("depositId", "TEXT", true, 1, null, 1));
        linkedHashMapOracleDepositAnalyticsEntity.put("timestamp",new TableInfo.Column("timestamp", "INTEGER", true, 0, null, 1));
        linkedHashMapOracleDepositAnalyticsEntity.put("amount",new TableInfo.Column("amount", "TEXT", true, 0, null, 1));
        LinkedHashSet linkedHashSetOracleDepositAnalyticsEntity = putColumnAndNewSet(linkedHashMapOracleDepositAnalyticsEntity, "provider", new TableInfo.Column("provider", "TEXT", true, 0, null, 1));
        LinkedHashSet linkedHashSetOracleDepositAnalyticsEntity2 = new LinkedHashSet();
        TableInfo tableOracleDepositAnalyticsEntity3 = new TableInfo("oracle_deposit_analytics_cache", linkedHashMapOracleDepositAnalyticsEntity, linkedHashSetOracleDepositAnalyticsEntity, linkedHashSetOracleDepositAnalyticsEntity2);
        TableInfo tableDomUtils3 = TableInfo.read(connection, "oracle_deposit_analytics_cache");
        if (!tableOracleDepositAnalyticsEntity3.equals(tableDomUtils3)) {
            return new ValidationResult(false, "oracle_deposit_analytics_cache(be.evvaria.meridianbet.core.room.model.OracleDepositAnalyticsModel).\n Expected:\n" + tableOracleDepositAnalyticsEntity3 + "\n Found:\n" + tableDomUtils3);
        }
         // `limit_configuration`: ten NOT NULL columns keyed by INTEGER `id`, with the three
         // duration configurations as TEXT.
         LinkedHashMap linkedHashMapCachedLimitsModelKt2=new  LinkedHashMap();
        linkedHashMapCachedLimitsModelKt2.put("id",new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        linkedHashMapCachedLimitsModelKt2.put("balanceLimits",new TableInfo.Column("balanceLimits", "TEXT", true, 0, null, 1));
        linkedHashMapCachedLimitsModelKt2.put("timeoutLimit",new TableInfo.Column("timeoutLimit", "INTEGER", true, 0, null, 1));
        linkedHashMapCachedLimitsModelKt2.put("selfExclusionLimit",new TableInfo.Column("selfExclusionLimit", "INTEGER", true, 0, null, 1));
        linkedHashMapCachedLimitsModelKt2.put("sessionTimerLimit",new TableInfo.Column("sessionTimerLimit", "INTEGER", true, 0, null, 1));
        linkedHashMapCachedLimitsModelKt2.put("availabilityPeriodLimit",new TableInfo.Column("availabilityPeriodLimit", "INTEGER", true, 0, null, 1));
        linkedHashMapCachedLimitsModelKt2.put("pauseLimit",new TableInfo.Column("pauseLimit", "INTEGER", true, 0, null, 1));
        linkedHashMapCachedLimitsModelKt2.put("timeoutDurationConfiguration",new TableInfo.Column("timeoutDurationConfiguration", "TEXT", true, 0, null, 1));
        linkedHashMapCachedLimitsModelKt2.put("selfExclusionDurationConfiguration",new TableInfo.Column("selfExclusionDurationConfiguration", "TEXT", true, 0, null, 1));
        LinkedHashSet linkedHashSetCachedLimitsModelKt2 = putColumnAndNewSet(linkedHashMapCachedLimitsModelKt2, "pauseDurationConfiguration", new TableInfo.Column("pauseDurationConfiguration", "TEXT", true, 0, null, 1));
        LinkedHashSet linkedHashSetCachedLimitsModelKt22 = new LinkedHashSet();
        TableInfo tableCachedLimitsModelKt3 = new TableInfo("limit_configuration", linkedHashMapCachedLimitsModelKt2, linkedHashSetCachedLimitsModelKt2, linkedHashSetCachedLimitsModelKt22);
        TableInfo tableDomUtils4 = TableInfo.read(connection, "limit_configuration");
        if (!tableCachedLimitsModelKt3.equals(tableDomUtils4)) {
            return new ValidationResult(false, "limit_configuration(be.evvaria.meridianbet.core.room.model.LimitConfigurationModel).\n Expected:\n" + tableCachedLimitsModelKt3 + "\n Found:\n" + tableDomUtils4);
        }
         // `payment_count` is the smallest table checked: the key `id` and the `isSuccess` flag,
         // which is added last through the helper.
         LinkedHashMap linkedHashMapPaymentCountEntity=new  LinkedHashMap();
        linkedHashMapPaymentCountEntity.put("id",new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        LinkedHashSet linkedHashSetPaymentCountEntity = putColumnAndNewSet(linkedHashMapPaymentCountEntity, "isSuccess", new TableInfo.Column("isSuccess", "INTEGER", true, 0, null, 1));
        LinkedHashSet linkedHashSetPaymentCountEntity2 = new LinkedHashSet();
        TableInfo tablePaymentCountEntity3 = new TableInfo("payment_count", linkedHashMapPaymentCountEntity, linkedHashSetPaymentCountEntity, linkedHashSetPaymentCountEntity2);
        TableInfo tableDomUtils5 = TableInfo.read(connection, "payment_count");
        if (!tablePaymentCountEntity3.equals(tableDomUtils5)) {
            return new ValidationResult(false, "payment_count(be.evvaria.meridianbet.core.room.model.PaymentCountModel).\n Expected:\n" + tablePaymentCountEntity3 + "\n Found:\n" + tableDomUtils5);
        }
         // `banners` is keyed by `id` at position 1 and `language` at position 2.
         LinkedHashMap linkedHashMapCasinoBannerModel=new  LinkedHashMap();
        linkedHashMapCasinoBannerModel.put("id",new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        linkedHashMapCasinoBannerModel.put("language",new TableInfo.Column("language", "TEXT", true, 2, null, 1));
        linkedHashMapCasinoBannerModel.put("image",new TableInfo.Column("image", "TEXT", false, 0, null, 1));
        // `order` is the keyword column and is NOT NULL, while `image`, `eventGroup` and
        // `eventLink` are nullable.
        linkedHashMapCasinoBannerModel.put("order",new TableInfo.Column("order", "INTEGER", true, 0, null, 1));
        linkedHashMapCasinoBannerModel.put("eventGroup",new TableInfo.Column("eventGroup", "TEXT", false, 0, null, 1));
        LinkedHashSet linkedHashSetCasinoBannerModel = putColumnAndNewSet(linkedHashMapCasinoBannerModel, "eventLink", new TableInfo.Column("eventLink", "TEXT", false, 0, null, 1));
        LinkedHashSet linkedHashSetCasinoBannerModel2 = new LinkedHashSet();
        TableInfo tableCasinoBannerModel2 = new TableInfo("banners", linkedHashMapCasinoBannerModel, linkedHashSetCasinoBannerModel, linkedHashSetCasinoBannerModel2);
        TableInfo tableDomUtils6 = TableInfo.read(connection, "banners");
        if (!tableCasinoBannerModel2.equals(tableDomUtils6)) {
            return new ValidationResult(false, "banners(be.evvaria.meridianbet.core.room.model.CasinoBannerModel).\n Expected:\n" + tableCasinoBannerModel2 + "\n Found:\n" + tableDomUtils6);
        }
         // The `casino_promotion_progress_report` block; it differs from the next block only in
         // the nullability of `participationReleasedFunds`.
         LinkedHashMap linkedHashMapCasinoPromotionProgressReportModel=new  LinkedHashMap();
        linkedHashMapCasinoPromotionProgressReportModel.put("playerPromotionId",new TableInfo.Column("playerPromotionId", "TEXT", true, 1, null, 1));
        linkedHashMapCasinoPromotionProgressReportModel.put("accountId",new TableInfo.Column("accountId", "INTEGER", true, 0, null, 1));
        linkedHashMapCasinoPromotionProgressReportModel.put("promotionStatus",new TableInfo.Column("promotionStatus", "TEXT", true, 0, null, 1));
        linkedHashMapCasinoPromotionProgressReportModel.put("promotionState",new TableInfo.Column("promotionState", "TEXT", true, 0, null, 1));
        linkedHashMapCasinoPromotionProgressReportModel.put("promotionId",new TableInfo.Column("promotionId", "INTEGER", true, 0, null, 1));
        linkedHashMapCasinoPromotionProgressReportModel.put("promotionName",new TableInfo.Column("promotionName", "TEXT", true, 0, null, 1));
        linkedHashMapCasinoPromotionProgressReportModel.put("participationStartedTime",new TableInfo.Column("participationStartedTime", "INTEGER", true, 0, null, 1));
        linkedHashMapCasinoPromotionProgressReportModel.put("participationUntilTime",new TableInfo.Column("participationUntilTime", "INTEGER", true, 0, null, 1));
        linkedHashMapCasinoPromotionProgressReportModel.put("rolloverCount",new TableInfo.Column("rolloverCount", "INTEGER", true, 0, null, 1));
        linkedHashMapCasinoPromotionProgressReportModel.put("participationPercentageProgress",new TableInfo.Column("participationPercentageProgress", "REAL", true, 0, null, 1));
        // notNull false: released funds may be null in the progress report, as declared in
        // createAllTables.
        linkedHashMapCasinoPromotionProgressReportModel.put("participationReleasedFunds",new TableInfo.Column("participationReleasedFunds", "REAL", false, 0, null, 1));
        linkedHashMapCasinoPromotionProgressReportModel.put("bonusAmount",new TableInfo.Column("bonusAmount", "REAL", true, 0, null, 1));
        linkedHashMapCasinoPromotionProgressReportModel.put("currency",new TableInfo.Column("currency", "TEXT", true, 0, null, 1));
        linkedHashMapCasinoPromotionProgressReportModel.put("playerInvestedAmount",new TableInfo.Column("playerInvestedAmount", "REAL", true, 0, null, 1));
        LinkedHashSet linkedHashSetCasinoPromotionProgressReportModel = putColumnAndNewSet(linkedHashMapCasinoPromotionProgressReportModel, "isExpanded", new TableInfo.Column("isExpanded", "INTEGER", true, 0, null, 1));
        LinkedHashSet linkedHashSetCasinoPromotionProgressReportModel2 = new LinkedHashSet();
        TableInfo tableCasinoPromotionProgressReportModel3 = new TableInfo("casino_promotion_progress_report", linkedHashMapCasinoPromotionProgressReportModel, linkedHashSetCasinoPromotionProgressReportModel, linkedHashSetCasinoPromotionProgressReportModel2);
        TableInfo tableDomUtils7 = TableInfo.read(connection, "casino_promotion_progress_report");
        if (!tableCasinoPromotionProgressReportModel3.equals(tableDomUtils7)) {
            return new ValidationResult(false, "casino_promotion_progress_report(be.evvaria.meridianbet.core.room.model.CasinoPromotionProgressReportModel).\n Expected:\n" + tableCasinoPromotionProgressReportModel3 + "\n Found:\n" + tableDomUtils7);
        }
         // The `casino_promotion_report` block, with the same column names as the previous block
         // under another table name.
         LinkedHashMap linkedHashMapUserDiscountModelKt2=new  LinkedHashMap();
        linkedHashMapUserDiscountModelKt2.put("playerPromotionId",new TableInfo.Column("playerPromotionId", "TEXT", true, 1, null, 1));
        linkedHashMapUserDiscountModelKt2.put("accountId",new TableInfo.Column("accountId", "INTEGER", true, 0, null, 1));
        linkedHashMapUserDiscountModelKt2.put("promotionStatus",new TableInfo.Column("promotionStatus", "TEXT", true, 0, null, 1));
        linkedHashMapUserDiscountModelKt2.put("promotionState",new TableInfo.Column("promotionState", "TEXT", true, 0, null, 1));
        linkedHashMapUserDiscountModelKt2.put("promotionId",new TableInfo.Column("promotionId", "INTEGER", true, 0, null, 1));
        linkedHashMapUserDiscountModelKt2.put("promotionName",new TableInfo.Column("promotionName", "TEXT", true, 0, null, 1));
        linkedHashMapUserDiscountModelKt2.put("participationStartedTime",new TableInfo.Column("participationStartedTime", "INTEGER", true, 0, null, 1));
        linkedHashMapUserDiscountModelKt2.put("participationUntilTime",new TableInfo.Column("participationUntilTime", "INTEGER", true, 0, null, 1));
        linkedHashMapUserDiscountModelKt2.put("rolloverCount",new TableInfo.Column("rolloverCount", "INTEGER", true, 0, null, 1));
        linkedHashMapUserDiscountModelKt2.put("participationPercentageProgress",new TableInfo.Column("participationPercentageProgress", "REAL", true, 0, null, 1));
        // notNull true here, while the same column is false in the progress report, so moving a
        // put unchanged between the two blocks would break one of them.
        linkedHashMapUserDiscountModelKt2.put("participationReleasedFunds",new TableInfo.Column("participationReleasedFunds", "REAL", true, 0, null, 1));
        linkedHashMapUserDiscountModelKt2.put("bonusAmount",new TableInfo.Column("bonusAmount", "REAL", true, 0, null, 1));
        linkedHashMapUserDiscountModelKt2.put("currency",new TableInfo.Column("currency", "TEXT", true, 0, null, 1));
        linkedHashMapUserDiscountModelKt2.put("playerInvestedAmount",new TableInfo.Column("playerInvestedAmount", "REAL", true, 0, null, 1));
        LinkedHashSet linkedHashSetUserDiscountModelKt2 = putColumnAndNewSet(linkedHashMapUserDiscountModelKt2, "isExpanded", new TableInfo.Column("isExpanded", "INTEGER", true, 0, null, 1));
        LinkedHashSet linkedHashSetUserDiscountModelKt22 = new LinkedHashSet();
        TableInfo tableUserDiscountModelKt3 = new TableInfo("casino_promotion_report", linkedHashMapUserDiscountModelKt2, linkedHashSetUserDiscountModelKt2, linkedHashSetUserDiscountModelKt22);
        TableInfo tableDomUtils8 = TableInfo.read(connection, "casino_promotion_report");
        if (!tableUserDiscountModelKt3.equals(tableDomUtils8)) {
            return new ValidationResult(false, "casino_promotion_report(be.evvaria.meridianbet.core.room.model.CasinoPromotionProgressModel).\n Expected:\n" + tableUserDiscountModelKt3 + "\n Found:\n" + tableDomUtils8);
        }
         // `bet_boost_single_event` is keyed by INTEGER `marketId`; apart from `eventId`, the
         // following columns are nullable until the last one.
         LinkedHashMap linkedHashMapBraraTroSingleEventRoomKt2=new  LinkedHashMap();
        linkedHashMapBraraTroSingleEventRoomKt2.put("marketId",new TableInfo.Column("marketId", "INTEGER", true, 1, null, 1));
        linkedHashMapBraraTroSingleEventRoomKt2.put("eventId",new TableInfo.Column("eventId", "INTEGER", true, 0, null, 1));
        linkedHashMapBraraTroSingleEventRoomKt2.put("sportId",new TableInfo.Column("sportId", "INTEGER", false, 0, null, 1));
        linkedHashMapBraraTroSingleEventRoomKt2.put("sportName",new TableInfo.Column("sportName", "TEXT", false, 0, null, 1));
        linkedHashMapBraraTroSingleEventRoomKt2.put("leagueId",new TableInfo.Column("leagueId", "INTEGER", false, 0, null, 1));
        linkedHashMapBraraTroSingleEventRoomKt2.put("leagueName",new TableInfo.Column("leagueName", "TEXT", false, 0, null, 1));
        linkedHashMapBraraTroSingleEventRoomKt2.put("regionId",new TableInfo.Column("regionId", "INTEGER", false, 0, null, 1));
        linkedHashMapBraraTroSingleEventRoomKt2.put("regionName",new TableInfo.Column("regionName", "TEXT", false, 0, null, 1));
        linkedHashMapBraraTroSingleEventRoomKt2.put("startTime",new TableInfo.Column("startTime", "INTEGER", false, 0, null, 1));
        linkedHashMapBraraTroSingleEventRoomKt2.put("rivals",new TableInfo.Column("rivals", "TEXT", false, 0, null, 1));
        linkedHashMapBraraTroSingleEventRoomKt2.put("betBooster",new TableInfo.Column("betBooster", "INTEGER", false, 0, null, 1));
        linkedHashMapBraraTroSingleEventRoomKt2.put("marketState",new TableInfo.Column("marketState", "TEXT", false, 0, null, 1));
        linkedHashMapBraraTroSingleEventRoomKt2.put("selections",new TableInfo.Column("selections", "TEXT", false, 0, null, 1));
        linkedHashMapBraraTroSingleEventRoomKt2.put("startPrice",new TableInfo.Column("startPrice", "REAL", false, 0, null, 1));
        linkedHashMapBraraTroSingleEventRoomKt2.put("boostPrice",new TableInfo.Column("boostPrice", "REAL", false, 0, null, 1));
        linkedHashMapBraraTroSingleEventRoomKt2.put("boosterType",new TableInfo.Column("boosterType", "TEXT", false, 0, null, 1));
        // `boosterTypeInt`, the only NOT NULL column after `eventId`, closes the map and yields
        // the empty foreign-key set.
        LinkedHashSet linkedHashSetBraraTroSingleEventRoomKt2 = putColumnAndNewSet(linkedHashMapBraraTroSingleEventRoomKt2, "boosterTypeInt", new TableInfo.Column("boosterTypeInt", "INTEGER", true, 0, null, 1));
        LinkedHashSet linkedHashSetBraraTroSingleEventRoomKt22 = new LinkedHashSet();
        TableInfo tableBraraTroSingleEventRoomKt3 = new TableInfo("bet_boost_single_event", linkedHashMapBraraTroSingleEventRoomKt2, linkedHashSetBraraTroSingleEventRoomKt2, linkedHashSetBraraTroSingleEventRoomKt22);
        TableInfo tableDomUtils9 = TableInfo.read(connection, "bet_boost_single_event");
        if (!tableBraraTroSingleEventRoomKt3.equals(tableDomUtils9)) {
            return new ValidationResult(false, "bet_boost_single_event(be.evvaria.meridianbet.core.room.model.BraraTroSingleEventRoom).\n Expected:\n" + tableBraraTroSingleEventRoomKt3 + "\n Found:\n" + tableDomUtils9);
        }
         // `event_featured` expects the same 71 columns as the `event` block in onValidateSchema.
         // A column added to both tables needs a put in both blocks.
         LinkedHashMap linkedHashMapEventFeaturedModelKt2=new  LinkedHashMap();
        linkedHashMapEventFeaturedModelKt2.put("id",new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        linkedHashMapEventFeaturedModelKt2.put("sportId",new TableInfo.Column("sportId", "INTEGER", true, 0, null, 1));
        linkedHashMapEventFeaturedModelKt2.put("leagueId",new TableInfo.Column("leagueId", "INTEGER", true, 0, null, 1));
        linkedHashMapEventFeaturedModelKt2.put("regionId",new TableInfo.Column("regionId", "INTEGER", true, 0, null, 1));
        linkedHashMapEventFeaturedModelKt2.put("regionIconName",new TableInfo.Column("regionIconName", "TEXT", false, 0, null, 1));
        linkedHashMapEventFeaturedModelKt2.put("code",new TableInfo.Column("code", "TEXT", true, 0, null, 1));
        linkedHashMapEventFeaturedModelKt2.put("type",new TableInfo.Column("type", "INTEGER", true, 0, null, 1));
        linkedHashMapEventFeaturedModelKt2.put("sportLabel",new TableInfo.Column("sportLabel", "TEXT", true, 0, null, 1));
        linkedHashMapEventFeaturedModelKt2.put("leagueLabel",new TableInfo.Column("leagueLabel", "TEXT", true, 0, null, 1));
        linkedHashMapEventFeaturedModelKt2.put("regionLabel",new TableInfo.Column("regionLabel", "TEXT", true, 0, null, 1));
        linkedHashMapEventFeaturedModelKt2.put("periodDuration",new TableInfo.Column("periodDuration", "TEXT", false, 0, null, 1));
        linkedHashMapEventFeaturedModelKt2.put("startTime",new TableInfo.Column("startTime", "INTEGER", true, 0, null, 1));
        linkedHashMapEventFeaturedModelKt2.put("homeTeam",new TableInfo.Column("homeTeam", "TEXT", true, 0, null, 1));
        linkedHashMapEventFeaturedModelKt2.put("awayTeam",new TableInfo.Column("awayTeam", "TEXT", true, 0, null, 1));
        linkedHashMapEventFeaturedModelKt2.put("state",new TableInfo.Column("state", "TEXT", true, 0, null, 1));
        linkedHashMapEventFeaturedModelKt2.put("orderBySportFilter",new TableInfo.Column("orderBySportFilter", "INTEGER", true, 0, null, 1));
        linkedHashMapEventFeaturedModelKt2.put("selectedIndex",new TableInfo.Column("selectedIndex", "INTEGER", true, 0, null, 1));
        linkedHashMapEventFeaturedModelKt2.put("groups",new TableInfo.Column("groups", "TEXT", true, 0, null, 1));
        linkedHashMapEventFeaturedModelKt2.put("offerType",new TableInfo.Column("offerType", "TEXT", true, 0, null, 1));
        linkedHashMapEventFeaturedModelKt2.put("statisticsURL",new TableInfo.Column("statisticsURL", "TEXT", false, 0, null, 1));
        linkedHashMapEventFeaturedModelKt2.put("flags",new TableInfo.Column("flags", "TEXT", true, 0, null, 1));
        linkedHashMapEventFeaturedModelKt2.put("isTopLive",new TableInfo.Column("isTopLive", "INTEGER", true, 0, null, 1));
        linkedHashMapEventFeaturedModelKt2.put("setEventOrder",new TableInfo.Column("setEventOrder", "INTEGER", true, 0, null, 1));
        linkedHashMapEventFeaturedModelKt2.put("isTopStandard",new TableInfo.Column("isTopStandard", "INTEGER", true, 0, null, 1));
        linkedHashMapEventFeaturedModelKt2.put("matchTime",new TableInfo.Column("matchTime", "TEXT", false, 0, null, 1));
        linkedHashMapEventFeaturedModelKt2.put("periodDescription",new TableInfo.Column("periodDescription", "TEXT", false, 0, null, 1));
        linkedHashMapEventFeaturedModelKt2.put("favorite",new TableInfo.Column("favorite", "INTEGER", true, 0, null, 1));
        linkedHashMapEventFeaturedModelKt2.put("positions",new TableInfo.Column("positions", "TEXT", true, 0, null, 1));
        linkedHashMapEventFeaturedModelKt2.put("outrightId",new TableInfo.Column("outrightId", "TEXT", true, 0, null, 1));
        linkedHashMapEventFeaturedModelKt2.put("configuredPositions",new TableInfo.Column("configuredPositions", "INTEGER", true, 0, null, 1));
        linkedHashMapEventFeaturedModelKt2.put("isOverlayVisible",new TableInfo.Column("isOverlayVisible", "INTEGER", true, 0, null, 1));
        linkedHashMapEventFeaturedModelKt2.put("orderStandard",new TableInfo.Column("orderStandard", "INTEGER", true, 0, null, 1));
        linkedHashMapEventFeaturedModelKt2.put("matchTrackerAvailable",new TableInfo.Column("matchTrackerAvailable", "INTEGER", true, 0, null, 1));
        linkedHashMapEventFeaturedModelKt2.put("arenaStreamId",new TableInfo.Column("arenaStreamId", "TEXT", false, 0, null, 1));
        linkedHashMapEventFeaturedModelKt2.put("isInFrontArenaStreamId",new TableInfo.Column("isInFrontArenaStreamId", "INTEGER", true, 0, null, 1));
        linkedHashMapEventFeaturedModelKt2.put("totalGoals",new TableInfo.Column("totalGoals", "INTEGER", true, 0, null, 1));
        linkedHashMapEventFeaturedModelKt2.put("numberOfVisibleSelections",new TableInfo.Column("numberOfVisibleSelections", "INTEGER", true, 0, null, 1));
        linkedHashMapEventFeaturedModelKt2.put("topMatch",new TableInfo.Column("topMatch", "INTEGER", true, 0, null, 1));
        linkedHashMapEventFeaturedModelKt2.put("topLeagueIndex",new TableInfo.Column("topLeagueIndex", "INTEGER", true, 0, null, 1));
        linkedHashMapEventFeaturedModelKt2.put("hasEarlyPayout",new TableInfo.Column("hasEarlyPayout", "INTEGER", true, 0, null, 1));
        linkedHashMapEventFeaturedModelKt2.put("antepost",new TableInfo.Column("antepost", "INTEGER", true, 0, null, 1));
        linkedHashMapEventFeaturedModelKt2.put("overrideOrderNumber",new TableInfo.Column("overrideOrderNumber", "INTEGER", true, 0, null, 1));
        linkedHashMapEventFeaturedModelKt2.put("featuredIndex",new TableInfo.Column("featuredIndex", "INTEGER", true, 0, null, 1));
        linkedHashMapEventFeaturedModelKt2.put("betBoosterLeague",new TableInfo.Column("betBoosterLeague", "INTEGER", true, 0, null, 1));
        linkedHashMapEventFeaturedModelKt2.put("fromEarlyPayoutApi",new TableInfo.Column("fromEarlyPayoutApi", "INTEGER", true, 0, null, 1));
        linkedHashMapEventFeaturedModelKt2.put("group_name",new TableInfo.Column("group_name", "TEXT", false, 0, null, 1));
        linkedHashMapEventFeaturedModelKt2.put("group_overUnder",new TableInfo.Column("group_overUnder", "REAL", false, 0, null, 1));
        linkedHashMapEventFeaturedModelKt2.put("group_handicap",new TableInfo.Column("group_handicap", "REAL", false, 0, null, 1));
        linkedHashMapEventFeaturedModelKt2.put("group_isSelected",new TableInfo.Column("group_isSelected", "INTEGER", false, 0, null, 1));
        linkedHashMapEventFeaturedModelKt2.put("group_selections",new TableInfo.Column("group_selections", "TEXT", false, 0, null, 1));
        linkedHashMapEventFeaturedModelKt2.put("group_containsTemplateWithVariableMarketName",new TableInfo.Column("group_containsTemplateWithVariableMarketName", "INTEGER", false, 0, null, 1));
        linkedHashMapEventFeaturedModelKt2.put("market_name",new TableInfo.Column("market_name", "TEXT", false, 0, null, 1));
        linkedHashMapEventFeaturedModelKt2.put("market_overUnder",new TableInfo.Column("market_overUnder", "REAL", false, 0, null, 1));
        linkedHashMapEventFeaturedModelKt2.put("market_handicap",new TableInfo.Column("market_handicap", "REAL", false, 0, null, 1));
        linkedHashMapEventFeaturedModelKt2.put("market_isSelected",new TableInfo.Column("market_isSelected", "INTEGER", false, 0, null, 1));
        linkedHashMapEventFeaturedModelKt2.put("market_selections",new TableInfo.Column("market_selections", "TEXT", false, 0, null, 1));
        linkedHashMapEventFeaturedModelKt2.put("market_containsTemplateWithVariableMarketName",new TableInfo.Column("market_containsTemplateWithVariableMarketName", "INTEGER", false, 0, null, 1));
        linkedHashMapEventFeaturedModelKt2.put("bet_radar_betRadarId",new TableInfo.Column("bet_radar_betRadarId", "INTEGER", false, 0, null, 1));
        linkedHashMapEventFeaturedModelKt2.put("bet_radar_locale",new TableInfo.Column("bet_radar_locale", "TEXT", false, 0, null, 1));
        linkedHashMapEventFeaturedModelKt2.put("bet_radar_type",new TableInfo.Column("bet_radar_type", "TEXT", false, 0, null, 1));
        linkedHashMapEventFeaturedModelKt2.put("bet_radar_name",new TableInfo.Column("bet_radar_name", "TEXT", false, 0, null, 1));
        linkedHashMapEventFeaturedModelKt2.put("bet_radar_isUnifiedOutright",new TableInfo.Column("bet_radar_isUnifiedOutright", "INTEGER", false, 0, null, 1));
        linkedHashMapEventFeaturedModelKt2.put("result_score",new TableInfo.Column("result_score", "TEXT", false, 0, null, 1));
        linkedHashMapEventFeaturedModelKt2.put("result_periodScores",new TableInfo.Column("result_periodScores", "TEXT", false, 0, null, 1));
        linkedHashMapEventFeaturedModelKt2.put("result_redCards",new TableInfo.Column("result_redCards", "TEXT", false, 0, null, 1));
        linkedHashMapEventFeaturedModelKt2.put("result_yellowCards",new TableInfo.Column("result_yellowCards", "TEXT", false, 0, null, 1));
        linkedHashMapEventFeaturedModelKt2.put("result_corners",new TableInfo.Column("result_corners", "TEXT", false, 0, null, 1));
        linkedHashMapEventFeaturedModelKt2.put("result_servingIndex",new TableInfo.Column("result_servingIndex", "INTEGER", false, 0, null, 1));
        linkedHashMapEventFeaturedModelKt2.put("position_name",new TableInfo.Column("position_name", "TEXT", false, 0, null, 1));
        linkedHashMapEventFeaturedModelKt2.put("position_selectionsName",new TableInfo.Column("position_selectionsName", "TEXT", false, 0, null, 1));
        LinkedHashSet linkedHashSetEventFeaturedModelKt2 = putColumnAndNewSet(linkedHashMapEventFeaturedModelKt2, "position_containsTemplateWithVariableMarketName", new TableInfo.Column("position_containsTemplateWithVariableMarketName", "INTEGER", false, 0, null, 1));
        LinkedHashSet linkedHashSetEventFeaturedModelKt22 = new LinkedHashSet();
        TableInfo tableEventFeaturedModelKt3 = new TableInfo("event_featured", linkedHashMapEventFeaturedModelKt2, linkedHashSetEventFeaturedModelKt2, linkedHashSetEventFeaturedModelKt22);
        TableInfo tableDomUtils10 = TableInfo.read(connection, "event_featured");
        if (!tableEventFeaturedModelKt3.equals(tableDomUtils10)) {
            return new ValidationResult(false, "event_featured(be.evvaria.meridianbet.core.room.model.EventFeaturedModel).\n Expected:\n" + tableEventFeaturedModelKt3 + "\n Found:\n" + tableDomUtils10);
        }
         // `mission_points`, the last table checked: ten NOT NULL columns keyed by INTEGER `id`.
         LinkedHashMap linkedHashMapMissionPointsKt2=new  LinkedHashMap();
        linkedHashMapMissionPointsKt2.put("id",new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        linkedHashMapMissionPointsKt2.put("tier",new TableInfo.Column("tier", "TEXT", true, 0, null, 1));
        linkedHashMapMissionPointsKt2.put("tierPoints",new TableInfo.Column("tierPoints", "TEXT", true, 0, null, 1));
        linkedHashMapMissionPointsKt2.put("missionPoints",new TableInfo.Column("missionPoints", "TEXT", true, 0, null, 1));
        linkedHashMapMissionPointsKt2.put("formatedMissionPoints",new TableInfo.Column("formatedMissionPoints", "TEXT", true, 0, null, 1));
        linkedHashMapMissionPointsKt2.put("formatedTierPoints",new TableInfo.Column("formatedTierPoints", "TEXT", true, 0, null, 1));
        linkedHashMapMissionPointsKt2.put("currentTierImageUrl",new TableInfo.Column("currentTierImageUrl", "TEXT", true, 0, null, 1));
        linkedHashMapMissionPointsKt2.put("fromPoints",new TableInfo.Column("fromPoints", "INTEGER", true, 0, null, 1));
        linkedHashMapMissionPointsKt2.put("toPoints",new TableInfo.Column("toPoints", "INTEGER", true, 0, null, 1));
        LinkedHashSet linkedHashSetMissionPointsKt2 = putColumnAndNewSet(linkedHashMapMissionPointsKt2, "tierName", new TableInfo.Column("tierName", "TEXT", true, 0, null, 1));
        LinkedHashSet linkedHashSetMissionPointsKt22 = new LinkedHashSet();
        TableInfo tableMissionPointsKt3 = new TableInfo("mission_points", linkedHashMapMissionPointsKt2, linkedHashSetMissionPointsKt2, linkedHashSetMissionPointsKt22);
        TableInfo tableDomUtils11 = TableInfo.read(connection, "mission_points");
        if (!tableMissionPointsKt3.equals(tableDomUtils11)) {
            return new ValidationResult(false, "mission_points(be.evvaria.meridianbet.core.room.model.MissionPointsModel).\n Expected:\n" + tableMissionPointsKt3 + "\n Found:\n" + tableDomUtils11);
        }
        // Reached only when all 17 tables in this group matched.
        return new ValidationResult(true, null);
    }

    /**
     * Puts the last column of a table and returns the new, empty foreign-key set for the same
     * table (an R8-outlined helper of the generated validation).
     */
    private static LinkedHashSet putColumnAndNewSet(LinkedHashMap map, String name, TableInfo.Column column) {
        // Adds the final column to the map the caller is filling. The map is changed in place, so
        // the TableInfo the caller builds next sees this column.
        map.put(name, column);
        // Returns a new empty set on every call, so no two tables share a foreign-key set; callers
        // pass it as the foreign-key argument of TableInfo.
        return new LinkedHashSet();
    }
}
