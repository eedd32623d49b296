/*
 * Binds one Room entity at a time into a prepared SQLite INSERT. The integer entityType, fixed
 * when the adapter is built, picks both the table and the bind layout. Room's EntityInsertAdapter
 * gets the SQL text from createQuery, prepares it, and then calls bind for each entity, so for a
 * given entityType both switch statements must agree: the case in bind fills exactly the
 * placeholders that the matching case in createQuery lists, in the same order. Values 0–28 each
 * name one layout, and any other value falls to the navigation_item query and the
 * NavigationItemModel binding. Booleans become 0 or 1, nullable values become SQL NULL, and lists
 * and nested objects become text through TypeConverters2 or Gson. Embedded objects are spread over
 * prefixed columns, which are all bound NULL when the object is absent.
 */
package app.dao;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

import be.evvaria.meridianbet.core.api.dto.response.Image;
import be.evvaria.meridianbet.core.room.model.AccountBalancesModel;
import be.evvaria.meridianbet.core.room.model.AccountNavigationItemModel;
import be.evvaria.meridianbet.core.room.model.AnalyticsModel;
import be.evvaria.meridianbet.core.room.model.BalanceLimitsModel;
import be.evvaria.meridianbet.core.room.model.BankAccountModel;
import be.evvaria.meridianbet.core.room.model.BankConfigItemModel;
import be.evvaria.meridianbet.core.room.model.BankConfigurationModel;
import be.evvaria.meridianbet.core.room.model.BraraTroSelectionRoom;
import be.evvaria.meridianbet.core.room.model.BraraTroSingleEventRoom;
import be.evvaria.meridianbet.core.room.model.CasinoBannerModel;
import be.evvaria.meridianbet.core.room.model.CasinoBottomNavigationItemModel;
import be.evvaria.meridianbet.core.room.model.CasinoGameModel;
import be.evvaria.meridianbet.core.room.model.CasinoPageModel;
import be.evvaria.meridianbet.core.room.model.CasinoPromotionProgressModel;
import be.evvaria.meridianbet.core.room.model.CasinoPromotionProgressReportModel;
import be.evvaria.meridianbet.core.room.model.CasinoProvidersModel;
import be.evvaria.meridianbet.core.room.model.CasinoSectionGamesCrossRef;
import be.evvaria.meridianbet.core.room.model.CasinoSectionModel;
import be.evvaria.meridianbet.core.room.model.CurrencyModel;
import be.evvaria.meridianbet.core.room.model.DurationConfigurationModel;
import be.evvaria.meridianbet.core.room.model.EventBetRadarModel;
import be.evvaria.meridianbet.core.room.model.EventFeaturedModel;
import be.evvaria.meridianbet.core.room.model.EventGameGroupHeaderModel;
import be.evvaria.meridianbet.core.room.model.EventGroupModel;
import be.evvaria.meridianbet.core.room.model.EventModel;
import be.evvaria.meridianbet.core.room.model.EventPosition;
import be.evvaria.meridianbet.core.room.model.EventResultModel;
import be.evvaria.meridianbet.core.room.model.ExternalAccountInfoModel;
import be.evvaria.meridianbet.core.room.model.GameGroupModel;
import be.evvaria.meridianbet.core.room.model.GameModel;
import be.evvaria.meridianbet.core.room.model.HomeCasinoCategoryModel;
import be.evvaria.meridianbet.core.room.model.HomeCasinoGameModel;
import be.evvaria.meridianbet.core.room.model.LeagueModel;
import be.evvaria.meridianbet.core.room.model.LeagueOutrightModel;
import be.evvaria.meridianbet.core.room.model.LimitAvailabilityPeriodDataModel;
import be.evvaria.meridianbet.core.room.model.LimitAvailabilityPeriodModel;
import be.evvaria.meridianbet.core.room.model.LimitConfigurationModel;
import be.evvaria.meridianbet.core.room.model.LuckySixResultModel;
import be.evvaria.meridianbet.core.room.model.MissionPointsModel;
import be.evvaria.meridianbet.core.room.model.MyAccountModel;
import be.evvaria.meridianbet.core.room.model.NavigationItemModel;
import be.evvaria.meridianbet.core.room.model.PauseDurationConfigurationModel;
import be.evvaria.meridianbet.core.room.model.SumSubDataModel;
import com.google.gson.Gson;
import converters.TypeConverters2;


import java.util.List;

/**
 * One adapter class serves every table below, so the Java type of the entity is not fixed at
 * compile time. bind casts its Object argument to the model class chosen by entityType. Pairing an
 * adapter with the wrong model class therefore fails with a ClassCastException when bind runs, not
 * when the adapter is built.
 */
public final class RoomInsertAdapter extends EntityInsertAdapter {
    // Selects which entity table this adapter binds and inserts into
    public final int entityType;

    /**
     * Stores the value as given with no range check. A value outside 0–28 is still valid here,
     * because the default branches of bind and createQuery both handle it, as the navigation_item
     * layout.
     */
    public RoomInsertAdapter(int value) {
        super();
        this.entityType = value;
    }

    /**
     * Fills all 71 placeholders of the event INSERT used by entityType 14. Indices 1–45 hold the
     * model's own columns. The embedded objects follow: 46–51 for selectedGroup, 52–57 for
     * singleMarket, 58–62 for betRadar, 63–68 for results and 69–71 for selectedPosition, matching
     * the group_, market_, bet_radar_, result_ and position_ columns in createQuery. Every index
     * is bound on every path, NULL included. A prepared SQLite statement that is reset and reused
     * keeps its earlier bindings until they are overwritten, so skipping an index could carry a
     * value over from the previous entity.
     */
    private final void bindEventModel(SQLiteStatement statement, EventModel model) {
        statement.bindLong(1, model.getId());
        statement.bindLong(2, model.getSportId());
        statement.bindLong(3, model.getLeagueId());
        statement.bindLong(4, model.getRegionId());
        // Optional text columns all use this pattern: a null Java value goes to bindNull instead
        // of bindText, so the column stores SQL NULL rather than failing or storing text.
        String regionIconName = model.getRegionIconName();
        if (regionIconName == null) {
            statement.bindNull(5);
        } else {
            statement.bindText(5, regionIconName);
        }
        statement.bindText(6, model.getCode());
        statement.bindLong(7, model.getType());
        statement.bindText(8, model.getSportLabel());
        statement.bindText(9, model.getLeagueLabel());
        statement.bindText(10, model.getRegionLabel());
        String periodDuration = model.getPeriodDuration();
        if (periodDuration == null) {
            statement.bindNull(11);
        } else {
            statement.bindText(11, periodDuration);
        }
        statement.bindLong(12, model.getStartTime());
        statement.bindText(13, model.getHomeTeam());
        statement.bindText(14, model.getAwayTeam());
        statement.bindText(15, model.getState());
        statement.bindLong(16, model.getOrderBySportFilter());
        statement.bindLong(17, model.getSelectedIndex());
        // groups is converted by TypeConverters2.listToString only when the list exists. A missing
        // list and a converter that returns null both end up as NULL in column 18.
        List<EventGroupModel> groups = model.getGroups();
        // Set to null up front so that it stays null unless the results block further down finds
        // period scores. It is read only for index 64.
        String periodScoresText = null;
        String groupsText;
        if (groups == null) {
            groupsText = null;
        } else {
            groupsText = TypeConverters2.listToString(groups);
        }
        if (groupsText == null) {
            statement.bindNull(18);
        } else {
            statement.bindText(18, groupsText);
        }
        statement.bindText(19, model.getOfferType());
        String statisticsURL = model.getStatisticsURL();
        if (statisticsURL == null) {
            statement.bindNull(20);
        } else {
            statement.bindText(20, statisticsURL);
        }
        // Unlike groups, the flags list goes to joinList without a local null check. Whether
        // column 21 holds NULL depends only on what the converter returns.
        String flagsText = TypeConverters2.joinList(model.getFlags());
        if (flagsText == null) {
            statement.bindNull(21);
        } else {
            statement.bindText(21, flagsText);
        }
        // Primitive booleans are stored as integers: true binds 1 and false binds 0. For example,
        // isTopLive() == true puts 1 in isTopLive at index 22. Every primitive boolean in this
        // method is converted the same way.
        statement.bindLong(22, (long) (model.isTopLive() ? 1 : 0));
        statement.bindLong(23, model.getSetEventOrder());
        statement.bindLong(24, (long) (model.isTopStandard() ? 1 : 0));
        String matchTime = model.getMatchTime();
        if (matchTime == null) {
            statement.bindNull(25);
        } else {
            statement.bindText(25, matchTime);
        }
        String periodDescription = model.getPeriodDescription();
        if (periodDescription == null) {
            statement.bindNull(26);
        } else {
            statement.bindText(26, periodDescription);
        }
        statement.bindLong(27, (long) (model.getFavorite() ? 1 : 0));
        // positions follows the same two-step rule as groups: convert with listToString only when
        // the list is present, then bind NULL if the text is null. The result goes to index 28.
        List<EventPosition> positions = model.getPositions();
        String positionsText;
        if (positions == null) {
            positionsText = null;
        } else {
            positionsText = TypeConverters2.listToString(positions);
        }
        if (positionsText == null) {
            statement.bindNull(28);
        } else {
            statement.bindText(28, positionsText);
        }
        statement.bindText(29, model.getOutrightId());
        // configuredPositions, isOverlayVisible and the later flags are plain booleans, so they
        // never store NULL, only 0 or 1. Numeric fields such as orderStandard and
        // matchTrackerAvailable are bound directly as integers.
        statement.bindLong(30, (long) (model.getConfiguredPositions() ? 1 : 0));
        statement.bindLong(31, (long) (model.isOverlayVisible() ? 1 : 0));
        statement.bindLong(32, model.getOrderStandard());
        statement.bindLong(33, model.getMatchTrackerAvailable());
        String arenaStreamId = model.getArenaStreamId();
        if (arenaStreamId == null) {
            statement.bindNull(34);
        } else {
            statement.bindText(34, arenaStreamId);
        }
        statement.bindLong(35, (long) (model.isInFrontArenaStreamId() ? 1 : 0));
        statement.bindLong(36, model.getTotalGoals());
        statement.bindLong(37, model.getNumberOfVisibleSelections());
        statement.bindLong(38, (long) (model.getTopMatch() ? 1 : 0));
        statement.bindLong(39, model.getTopLeagueIndex());
        statement.bindLong(40, (long) (model.getHasEarlyPayout() ? 1 : 0));
        statement.bindLong(41, (long) (model.getAntepost() ? 1 : 0));
        statement.bindLong(42, model.getOverrideOrderNumber());
        statement.bindLong(43, model.getFeaturedIndex());
        statement.bindLong(44, (long) (model.getBetBoosterLeague() ? 1 : 0));
        statement.bindLong(45, (long) (model.getFromEarlyPayoutApi() ? 1 : 0));
        // selectedGroup is spread over the group_ columns 46–51. When it exists, its name is text,
        // overUnder and handicap are REAL or NULL, isSelected is 0/1, selections is converted
        // text, and the template flag is 0/1. When it is absent, all six slots are cleared to
        // NULL.
        EventGroupModel selectedGroup = model.getSelectedGroup();
        if (selectedGroup != null) {
            statement.bindText(46, selectedGroup.getName());
            // overUnder is a boxed Double. Passing it to bindDouble unboxes it, so the null check
            // has to come first: calling bindDouble on a null Double would throw a
            // NullPointerException.
            Double overUnder = selectedGroup.getOverUnder();
            if (overUnder == null) {
                statement.bindNull(47);
            } else {
                statement.bindDouble(47, overUnder);
            }
            Double handicap = selectedGroup.getHandicap();
            if (handicap == null) {
                statement.bindNull(48);
            } else {
                statement.bindDouble(48, handicap);
            }
            statement.bindLong(49, (long) (selectedGroup.isSelected() ? 1 : 0));
            // The group's selections go through fromSelections. If that returns null, column 50 is
            // NULL even though the group itself exists, so a present group does not guarantee
            // non-NULL selections.
            String selectionsText = TypeConverters2.fromSelections(selectedGroup.getSelections());
            if (selectionsText == null) {
                statement.bindNull(50);
            } else {
                statement.bindText(50, selectionsText);
            }
            statement.bindLong(51, (long) (selectedGroup.getContainsTemplateWithVariableMarketName() ? 1 : 0));
        } else {
            statement.bindNull(46);
            statement.bindNull(47);
            statement.bindNull(48);
            statement.bindNull(49);
            statement.bindNull(50);
            statement.bindNull(51);
        }
        // singleMarket uses the same per-field rules as selectedGroup, shifted by six under the
        // market_ prefix: name 52, overUnder 53, handicap 54, isSelected 55, selections 56,
        // template flag 57.
        EventGroupModel singleMarket = model.getSingleMarket();
        if (singleMarket != null) {
            statement.bindText(52, singleMarket.getName());
            Double overUnder = singleMarket.getOverUnder();
            if (overUnder == null) {
                statement.bindNull(53);
            } else {
                statement.bindDouble(53, overUnder);
            }
            Double handicap = singleMarket.getHandicap();
            if (handicap == null) {
                statement.bindNull(54);
            } else {
                statement.bindDouble(54, handicap);
            }
            statement.bindLong(55, (long) (singleMarket.isSelected() ? 1 : 0));
            String selectionsText = TypeConverters2.fromSelections(singleMarket.getSelections());
            if (selectionsText == null) {
                statement.bindNull(56);
            } else {
                statement.bindText(56, selectionsText);
            }
            statement.bindLong(57, (long) (singleMarket.getContainsTemplateWithVariableMarketName() ? 1 : 0));
        } else {
            statement.bindNull(52);
            statement.bindNull(53);
            statement.bindNull(54);
            statement.bindNull(55);
            statement.bindNull(56);
            statement.bindNull(57);
        }
        // betRadar fills 58–62. Its id, locale, type and name are bound without their own null
        // checks, so only a missing betRadar object writes NULLs into this range.
        EventBetRadarModel betRadar = model.getBetRadar();
        if (betRadar != null) {
            statement.bindLong(58, betRadar.getBetRadarId());
            statement.bindText(59, betRadar.getLocale());
            statement.bindText(60, betRadar.getType());
            statement.bindText(61, betRadar.getName());
            statement.bindLong(62, (long) (betRadar.isUnifiedOutright() ? 1 : 0));
        } else {
            statement.bindNull(58);
            statement.bindNull(59);
            statement.bindNull(60);
            statement.bindNull(61);
            statement.bindNull(62);
        }
        // results fills 63–68. The score, red card, yellow card and corner lists each pass through
        // fromIntList. periodScores, a list of lists, uses listToString instead, and only when it
        // is non-null, which is why periodScoresText was set to null at the top.
        EventResultModel results = model.getResults();
        if (results != null) {
            String scoreText = TypeConverters2.fromIntList(results.getScore());
            if (scoreText == null) {
                statement.bindNull(63);
            } else {
                statement.bindText(63, scoreText);
            }
            List<List<Integer>> periodScores = results.getPeriodScores();
            if (periodScores != null) {
                periodScoresText = TypeConverters2.listToString(periodScores);
            }
            if (periodScoresText == null) {
                statement.bindNull(64);
            } else {
                statement.bindText(64, periodScoresText);
            }
            String redCardsText = TypeConverters2.fromIntList(results.getRedCards());
            if (redCardsText == null) {
                statement.bindNull(65);
            } else {
                statement.bindText(65, redCardsText);
            }
            String yellowCardsText = TypeConverters2.fromIntList(results.getYellowCards());
            if (yellowCardsText == null) {
                statement.bindNull(66);
            } else {
                statement.bindText(66, yellowCardsText);
            }
            String cornersText = TypeConverters2.fromIntList(results.getCorners());
            if (cornersText == null) {
                statement.bindNull(67);
            } else {
                statement.bindText(67, cornersText);
            }
            // servingIndex is a nullable Integer. intValue() is called only after the null check,
            // and the int widens to long for bindLong. For example, servingIndex 1 stores 1, while
            // a null index stores NULL.
            Integer servingIndex = results.getServingIndex();
            if (servingIndex == null) {
                statement.bindNull(68);
            } else {
                statement.bindLong(68, servingIndex.intValue());
            }
        } else {
            statement.bindNull(63);
            statement.bindNull(64);
            statement.bindNull(65);
            statement.bindNull(66);
            statement.bindNull(67);
            statement.bindNull(68);
        }
        // selectedPosition is the last embedded object, at 69–71. The return after binding it
        // skips the three NULL binds below, which therefore run only when there is no selected
        // position.
        EventPosition selectedPosition = model.getSelectedPosition();
        if (selectedPosition != null) {
            statement.bindText(69, selectedPosition.getName());
            String selectionsNameText = TypeConverters2.joinList(selectedPosition.getSelectionsName());
            if (selectionsNameText == null) {
                statement.bindNull(70);
            } else {
                statement.bindText(70, selectionsNameText);
            }
            statement.bindLong(71, (long) (selectedPosition.getContainsTemplateWithVariableMarketName() ? 1 : 0));
            return;
        }
        statement.bindNull(69);
        statement.bindNull(70);
        statement.bindNull(71);
    }

    /**
     * The binding for entityType 16 into event_featured, whose column list in createQuery is the
     * same as event's. This body matches bindEventModel index for index on an EventFeaturedModel.
     * A column added to or moved in one event-shaped table needs the same change here, in
     * bindEventModel and in the inline block of case 13, or the placeholders will no longer line
     * up.
     */
    private final void bindEventFeaturedModel(SQLiteStatement statement, EventFeaturedModel model) {
        statement.bindLong(1, model.getId());
        statement.bindLong(2, model.getSportId());
        statement.bindLong(3, model.getLeagueId());
        statement.bindLong(4, model.getRegionId());
        String regionIconName = model.getRegionIconName();
        if (regionIconName == null) {
            statement.bindNull(5);
        } else {
            statement.bindText(5, regionIconName);
        }
        statement.bindText(6, model.getCode());
        statement.bindLong(7, model.getType());
        statement.bindText(8, model.getSportLabel());
        statement.bindText(9, model.getLeagueLabel());
        statement.bindText(10, model.getRegionLabel());
        String periodDuration = model.getPeriodDuration();
        if (periodDuration == null) {
            statement.bindNull(11);
        } else {
            statement.bindText(11, periodDuration);
        }
        statement.bindLong(12, model.getStartTime());
        statement.bindText(13, model.getHomeTeam());
        statement.bindText(14, model.getAwayTeam());
        statement.bindText(15, model.getState());
        statement.bindLong(16, model.getOrderBySportFilter());
        statement.bindLong(17, model.getSelectedIndex());
        // groups, positions and periodScores use the same rule as in bindEventModel: convert the
        // list only when it is present, then turn a null text result into NULL.
        List<EventGroupModel> groups = model.getGroups();
        String periodScoresText = null;
        String groupsText;
        if (groups == null) {
            groupsText = null;
        } else {
            groupsText = TypeConverters2.listToString(groups);
        }
        if (groupsText == null) {
            statement.bindNull(18);
        } else {
            statement.bindText(18, groupsText);
        }
        statement.bindText(19, model.getOfferType());
        String statisticsURL = model.getStatisticsURL();
        if (statisticsURL == null) {
            statement.bindNull(20);
        } else {
            statement.bindText(20, statisticsURL);
        }
        // flags goes through joinList with no local null check, so column 21 is NULL only when the
        // converter returns null.
        String flagsText = TypeConverters2.joinList(model.getFlags());
        if (flagsText == null) {
            statement.bindNull(21);
        } else {
            statement.bindText(21, flagsText);
        }
        statement.bindLong(22, (long) (model.isTopLive() ? 1 : 0));
        statement.bindLong(23, model.getSetEventOrder());
        statement.bindLong(24, (long) (model.isTopStandard() ? 1 : 0));
        String matchTime = model.getMatchTime();
        if (matchTime == null) {
            statement.bindNull(25);
        } else {
            statement.bindText(25, matchTime);
        }
        String periodDescription = model.getPeriodDescription();
        if (periodDescription == null) {
            statement.bindNull(26);
        } else {
            statement.bindText(26, periodDescription);
        }
        statement.bindLong(27, (long) (model.getFavorite() ? 1 : 0));
        List<EventPosition> positions = model.getPositions();
        String positionsText;
        if (positions == null) {
            positionsText = null;
        } else {
            positionsText = TypeConverters2.listToString(positions);
        }
        if (positionsText == null) {
            statement.bindNull(28);
        } else {
            statement.bindText(28, positionsText);
        }
        statement.bindText(29, model.getOutrightId());
        statement.bindLong(30, (long) (model.getConfiguredPositions() ? 1 : 0));
        statement.bindLong(31, (long) (model.isOverlayVisible() ? 1 : 0));
        statement.bindLong(32, model.getOrderStandard());
        statement.bindLong(33, model.getMatchTrackerAvailable());
        String arenaStreamId = model.getArenaStreamId();
        if (arenaStreamId == null) {
            statement.bindNull(34);
        } else {
            statement.bindText(34, arenaStreamId);
        }
        statement.bindLong(35, (long) (model.isInFrontArenaStreamId() ? 1 : 0));
        statement.bindLong(36, model.getTotalGoals());
        statement.bindLong(37, model.getNumberOfVisibleSelections());
        statement.bindLong(38, (long) (model.getTopMatch() ? 1 : 0));
        statement.bindLong(39, model.getTopLeagueIndex());
        statement.bindLong(40, (long) (model.getHasEarlyPayout() ? 1 : 0));
        statement.bindLong(41, (long) (model.getAntepost() ? 1 : 0));
        statement.bindLong(42, model.getOverrideOrderNumber());
        statement.bindLong(43, model.getFeaturedIndex());
        statement.bindLong(44, (long) (model.getBetBoosterLeague() ? 1 : 0));
        statement.bindLong(45, (long) (model.getFromEarlyPayoutApi() ? 1 : 0));
        // selectedGroup (46–51) and singleMarket (52–57) are bound with identical per-field rules.
        // An absent object clears all six of its slots, so an earlier featured event's values
        // cannot remain.
        EventGroupModel selectedGroup = model.getSelectedGroup();
        if (selectedGroup != null) {
            statement.bindText(46, selectedGroup.getName());
            Double overUnder = selectedGroup.getOverUnder();
            if (overUnder == null) {
                statement.bindNull(47);
            } else {
                statement.bindDouble(47, overUnder);
            }
            Double handicap = selectedGroup.getHandicap();
            if (handicap == null) {
                statement.bindNull(48);
            } else {
                statement.bindDouble(48, handicap);
            }
            statement.bindLong(49, (long) (selectedGroup.isSelected() ? 1 : 0));
            String selectionsText = TypeConverters2.fromSelections(selectedGroup.getSelections());
            if (selectionsText == null) {
                statement.bindNull(50);
            } else {
                statement.bindText(50, selectionsText);
            }
            statement.bindLong(51, (long) (selectedGroup.getContainsTemplateWithVariableMarketName() ? 1 : 0));
        } else {
            statement.bindNull(46);
            statement.bindNull(47);
            statement.bindNull(48);
            statement.bindNull(49);
            statement.bindNull(50);
            statement.bindNull(51);
        }
        EventGroupModel singleMarket = model.getSingleMarket();
        if (singleMarket != null) {
            statement.bindText(52, singleMarket.getName());
            Double overUnder = singleMarket.getOverUnder();
            if (overUnder == null) {
                statement.bindNull(53);
            } else {
                statement.bindDouble(53, overUnder);
            }
            Double handicap = singleMarket.getHandicap();
            if (handicap == null) {
                statement.bindNull(54);
            } else {
                statement.bindDouble(54, handicap);
            }
            statement.bindLong(55, (long) (singleMarket.isSelected() ? 1 : 0));
            String selectionsText = TypeConverters2.fromSelections(singleMarket.getSelections());
            if (selectionsText == null) {
                statement.bindNull(56);
            } else {
                statement.bindText(56, selectionsText);
            }
            statement.bindLong(57, (long) (singleMarket.getContainsTemplateWithVariableMarketName() ? 1 : 0));
        } else {
            statement.bindNull(52);
            statement.bindNull(53);
            statement.bindNull(54);
            statement.bindNull(55);
            statement.bindNull(56);
            statement.bindNull(57);
        }
        // The betRadar range 58–62 is written in full or cleared in full, depending only on
        // whether the object exists.
        EventBetRadarModel betRadar = model.getBetRadar();
        if (betRadar != null) {
            statement.bindLong(58, betRadar.getBetRadarId());
            statement.bindText(59, betRadar.getLocale());
            statement.bindText(60, betRadar.getType());
            statement.bindText(61, betRadar.getName());
            statement.bindLong(62, (long) (betRadar.isUnifiedOutright() ? 1 : 0));
        } else {
            statement.bindNull(58);
            statement.bindNull(59);
            statement.bindNull(60);
            statement.bindNull(61);
            statement.bindNull(62);
        }
        // results fills 63–68. The periodScores text is the only one built with listToString; the
        // other lists use fromIntList, and servingIndex is a nullable Integer.
        EventResultModel results = model.getResults();
        if (results != null) {
            String scoreText = TypeConverters2.fromIntList(results.getScore());
            if (scoreText == null) {
                statement.bindNull(63);
            } else {
                statement.bindText(63, scoreText);
            }
            List<List<Integer>> periodScores = results.getPeriodScores();
            if (periodScores != null) {
                periodScoresText = TypeConverters2.listToString(periodScores);
            }
            if (periodScoresText == null) {
                statement.bindNull(64);
            } else {
                statement.bindText(64, periodScoresText);
            }
            String redCardsText = TypeConverters2.fromIntList(results.getRedCards());
            if (redCardsText == null) {
                statement.bindNull(65);
            } else {
                statement.bindText(65, redCardsText);
            }
            String yellowCardsText = TypeConverters2.fromIntList(results.getYellowCards());
            if (yellowCardsText == null) {
                statement.bindNull(66);
            } else {
                statement.bindText(66, yellowCardsText);
            }
            String cornersText = TypeConverters2.fromIntList(results.getCorners());
            if (cornersText == null) {
                statement.bindNull(67);
            } else {
                statement.bindText(67, cornersText);
            }
            Integer servingIndex = results.getServingIndex();
            if (servingIndex == null) {
                statement.bindNull(68);
            } else {
                statement.bindLong(68, servingIndex.intValue());
            }
        } else {
            statement.bindNull(63);
            statement.bindNull(64);
            statement.bindNull(65);
            statement.bindNull(66);
            statement.bindNull(67);
            statement.bindNull(68);
        }
        // Ends binding at index 71. The return inside the if leaves the three NULL binds below for
        // the case with no selected position.
        EventPosition selectedPosition = model.getSelectedPosition();
        if (selectedPosition != null) {
            statement.bindText(69, selectedPosition.getName());
            String selectionsNameText = TypeConverters2.joinList(selectedPosition.getSelectionsName());
            if (selectionsNameText == null) {
                statement.bindNull(70);
            } else {
                statement.bindText(70, selectionsNameText);
            }
            statement.bindLong(71, (long) (selectedPosition.getContainsTemplateWithVariableMarketName() ? 1 : 0));
            return;
        }
        statement.bindNull(69);
        statement.bindNull(70);
        statement.bindNull(71);
    }

    /**
     * Binds the five columns of event_game_group_header (entityType 19). templatesIds, a
     * List<Long>, is stored as one text value from listToString, or NULL when the list is null or
     * the conversion returns null. isNew becomes 0/1 and displayOrder an integer.
     */
    private final void bindEventGameGroupHeaderModel(SQLiteStatement statement, EventGameGroupHeaderModel model) {
        statement.bindLong(1, model.getEventId());
        statement.bindText(2, model.getGroupName());
        List<Long> templatesIds = model.getTemplatesIds();
        String templatesIdsText;
        if (templatesIds == null) {
            templatesIdsText = null;
        } else {
            templatesIdsText = TypeConverters2.listToString(templatesIds);
        }
        if (templatesIdsText == null) {
            statement.bindNull(3);
        } else {
            statement.bindText(3, templatesIdsText);
        }
        statement.bindLong(4, (long) (model.isNew() ? 1 : 0));
        statement.bindLong(5, model.getDisplayOrder());
    }

    /**
     * Binds home_casino_category (entityType 20) with no null checks at all: six text values (id,
     * navigation type, name, url, image, slugUrl) followed by five integers (two page ids, the
     * game id, displayOrder and parentType). The order matches the eleven columns of case 20 in
     * createQuery.
     */
    private final void bindHomeCasinoCategoryModel(SQLiteStatement statement, HomeCasinoCategoryModel homeCasinoCategoryModel) {
        statement.bindText(1, homeCasinoCategoryModel.getId());
        statement.bindText(2, homeCasinoCategoryModel.getCasinoNavigationItemType());
        statement.bindText(3, homeCasinoCategoryModel.getName());
        statement.bindText(4, homeCasinoCategoryModel.getUrl());
        statement.bindText(5, homeCasinoCategoryModel.getImage());
        statement.bindText(6, homeCasinoCategoryModel.getSlugUrl());
        statement.bindLong(7, homeCasinoCategoryModel.getCasinoPageId());
        statement.bindLong(8, homeCasinoCategoryModel.getCasinoGameId());
        statement.bindLong(9, homeCasinoCategoryModel.getDisplayOrder());
        statement.bindLong(10, homeCasinoCategoryModel.getParentCasinoPageId());
        statement.bindLong(11, homeCasinoCategoryModel.getParentType());
    }

    /**
     * Binds home_casino_games (entityType 21). The section fields come first, then the game
     * fields. minBet, maxBet and rtp are bound as REAL, and favourite, funMode and
     * isIncludedInPromotion become 0/1.
     */
    private final void bindHomeCasinoGameModel(SQLiteStatement statement, HomeCasinoGameModel homeCasinoGameModel) {
        statement.bindLong(1, homeCasinoGameModel.getSectionId());
        statement.bindLong(2, homeCasinoGameModel.getSectionDisplayOrder());
        statement.bindText(3, homeCasinoGameModel.getSectionName());
        statement.bindLong(4, homeCasinoGameModel.getGameId());
        statement.bindText(5, homeCasinoGameModel.getName());
        List<Image> images = homeCasinoGameModel.getImages();
        // The image list is serialized with a new Gson instance rather than TypeConverters2.
        // Gson.toJson returns a String even for a null list (the text null), so column 6 always
        // receives text and never SQL NULL.
        statement.bindText(6, new Gson().toJson(images));
        statement.bindLong(7, (long) (homeCasinoGameModel.getFavourite() ? 1 : 0));
        statement.bindText(8, homeCasinoGameModel.getCasinoProviderName());
        statement.bindLong(9, homeCasinoGameModel.getCasinoProviderId());
        statement.bindDouble(10, homeCasinoGameModel.getMinBet());
        statement.bindDouble(11, homeCasinoGameModel.getMaxBet());
        statement.bindLong(12, homeCasinoGameModel.getLines());
        statement.bindLong(13, (long) (homeCasinoGameModel.getFunMode() ? 1 : 0));
        statement.bindLong(14, homeCasinoGameModel.getDisplayOrder());
        statement.bindDouble(15, homeCasinoGameModel.getRtp());
        statement.bindLong(16, (long) (homeCasinoGameModel.isIncludedInPromotion() ? 1 : 0));
        statement.bindLong(17, homeCasinoGameModel.getPageId());
    }

    /**
     * Binds the eleven league columns (entityType 22). name is the only text. isLoading,
     * isOutright, favoriteLeague and isBetbooster are stored as 0/1, and the other six values (id,
     * count, region, sport and the two order numbers) are integers.
     */
    private final void bindLeagueModel(SQLiteStatement statement, LeagueModel leagueModel) {
        statement.bindLong(1, leagueModel.getId());
        statement.bindText(2, leagueModel.getName());
        statement.bindLong(3, leagueModel.getEventCount());
        statement.bindLong(4, leagueModel.getRegionId());
        statement.bindLong(5, leagueModel.getSportId());
        statement.bindLong(6, leagueModel.getOrderNumber());
        statement.bindLong(7, (long) (leagueModel.isLoading() ? 1 : 0));
        statement.bindLong(8, leagueModel.getOutrightOrder());
        statement.bindLong(9, (long) (leagueModel.isOutright() ? 1 : 0));
        statement.bindLong(10, (long) (leagueModel.getFavoriteLeague() ? 1 : 0));
        statement.bindLong(11, (long) (leagueModel.isBetbooster() ? 1 : 0));
    }

    /**
     * Binds the six league_outright columns (entityType 23). sportId is bound last, at index 6
     * after favoriteLeague, because that is where the column list places it, not next to regionId.
     */
    private final void bindLeagueOutrightModel(SQLiteStatement statement, LeagueOutrightModel leagueOutrightModel) {
        statement.bindLong(1, leagueOutrightModel.getLeagueId());
        statement.bindText(2, leagueOutrightModel.getLeagueName());
        statement.bindLong(3, leagueOutrightModel.getRegionId());
        statement.bindLong(4, leagueOutrightModel.getOrderNumber());
        statement.bindLong(5, (long) (leagueOutrightModel.getFavoriteLeague() ? 1 : 0));
        statement.bindLong(6, leagueOutrightModel.getSportId());
    }

    /**
     * Binds limit_availability_period (entityType 24). dayOfWeek and orderIndex take 1–2. The
     * current daily limit is spread over the c_ columns 3–8 and the next daily limit over the n_
     * columns 9–14. Both use the same field order: repeatsEveryWeek, availabilityType, start
     * minutes, end minutes, createdTimestamp, startTimeUTC.
     */
    private final void bindLimitAvailabilityPeriodModel(SQLiteStatement statement, LimitAvailabilityPeriodModel limitAvailabilityPeriodModel) {
        statement.bindText(1, limitAvailabilityPeriodModel.getDayOfWeek());
        statement.bindLong(2, limitAvailabilityPeriodModel.getOrderIndex());
        LimitAvailabilityPeriodDataModel currentAvailabilityPeriodDailyLimit = limitAvailabilityPeriodModel.getCurrentAvailabilityPeriodDailyLimit();
        // With no current limit, all six c_ slots are NULL. With one, repeatsEveryWeek is 0/1,
        // availabilityType is text, and each boxed Long is checked before bindLong so that a
        // missing time stays NULL instead of failing on unboxing.
        if (currentAvailabilityPeriodDailyLimit != null) {
            statement.bindLong(3, (long) (currentAvailabilityPeriodDailyLimit.getRepeatsEveryWeek() ? 1 : 0));
            statement.bindText(4, currentAvailabilityPeriodDailyLimit.getAvailabilityType());
            // For example, a start of 480 minutes binds 480 into
            // c_activeOnSpecificTimeStartTimeInMinutes, while a null start binds NULL there.
            Long activeOnSpecificTimeStartTimeInMinutes = currentAvailabilityPeriodDailyLimit.getActiveOnSpecificTimeStartTimeInMinutes();
            if (activeOnSpecificTimeStartTimeInMinutes == null) {
                statement.bindNull(5);
            } else {
                statement.bindLong(5, activeOnSpecificTimeStartTimeInMinutes);
            }
            Long activeOnSpecificTimeEndTimeInMinutes = currentAvailabilityPeriodDailyLimit.getActiveOnSpecificTimeEndTimeInMinutes();
            if (activeOnSpecificTimeEndTimeInMinutes == null) {
                statement.bindNull(6);
            } else {
                statement.bindLong(6, activeOnSpecificTimeEndTimeInMinutes);
            }
            Long createdTimestamp = currentAvailabilityPeriodDailyLimit.getCreatedTimestamp();
            if (createdTimestamp == null) {
                statement.bindNull(7);
            } else {
                statement.bindLong(7, createdTimestamp);
            }
            Long startTimeUTC = currentAvailabilityPeriodDailyLimit.getStartTimeUTC();
            if (startTimeUTC == null) {
                statement.bindNull(8);
            } else {
                statement.bindLong(8, startTimeUTC);
            }
        } else {
            statement.bindNull(3);
            statement.bindNull(4);
            statement.bindNull(5);
            statement.bindNull(6);
            statement.bindNull(7);
            statement.bindNull(8);
        }
        // The next limit uses the same fields shifted by six (3→9 … 8→14). Both inner branches of
        // the last field return, so the trailing NULL binds run only when there is no next limit.
        LimitAvailabilityPeriodDataModel nextAvailabilityPeriodDailyLimit = limitAvailabilityPeriodModel.getNextAvailabilityPeriodDailyLimit();
        if (nextAvailabilityPeriodDailyLimit != null) {
            statement.bindLong(9, (long) (nextAvailabilityPeriodDailyLimit.getRepeatsEveryWeek() ? 1 : 0));
            statement.bindText(10, nextAvailabilityPeriodDailyLimit.getAvailabilityType());
            Long activeOnSpecificTimeStartTimeInMinutes = nextAvailabilityPeriodDailyLimit.getActiveOnSpecificTimeStartTimeInMinutes();
            if (activeOnSpecificTimeStartTimeInMinutes == null) {
                statement.bindNull(11);
            } else {
                statement.bindLong(11, activeOnSpecificTimeStartTimeInMinutes);
            }
            Long activeOnSpecificTimeEndTimeInMinutes = nextAvailabilityPeriodDailyLimit.getActiveOnSpecificTimeEndTimeInMinutes();
            if (activeOnSpecificTimeEndTimeInMinutes == null) {
                statement.bindNull(12);
            } else {
                statement.bindLong(12, activeOnSpecificTimeEndTimeInMinutes);
            }
            Long createdTimestamp = nextAvailabilityPeriodDailyLimit.getCreatedTimestamp();
            if (createdTimestamp == null) {
                statement.bindNull(13);
            } else {
                statement.bindLong(13, createdTimestamp);
            }
            Long startTimeUTC = nextAvailabilityPeriodDailyLimit.getStartTimeUTC();
            if (startTimeUTC == null) {
                statement.bindNull(14);
                return;
            }
            statement.bindLong(14, startTimeUTC);
            return;
        }
        statement.bindNull(9);
        statement.bindNull(10);
        statement.bindNull(11);
        statement.bindNull(12);
        statement.bindNull(13);
        statement.bindNull(14);
    }

    /**
     * Binds limit_configuration (entityType 25) in order: id; the balanceLimits list as text; five
     * limit flags as 0/1 (timeout, self-exclusion, session timer, availability period, pause);
     * then the timeout, self-exclusion and pause duration lists as text in columns 8–10.
     */
    private final void bindLimitConfigurationModel(SQLiteStatement statement, LimitConfigurationModel limitConfigurationModel) {
        statement.bindLong(1, limitConfigurationModel.getId());
        List<BalanceLimitsModel> balanceLimits = limitConfigurationModel.getBalanceLimits();
        // Set to null up front so that it stays null when pauseDurationConfiguration is missing.
        // The last column then falls to the bindNull branch.
        String pauseDurationText = null;
        String balanceLimitsText;
        if (balanceLimits == null) {
            balanceLimitsText = null;
        } else {
            balanceLimitsText = TypeConverters2.listToString(balanceLimits);
        }
        if (balanceLimitsText == null) {
            statement.bindNull(2);
        } else {
            statement.bindText(2, balanceLimitsText);
        }
        statement.bindLong(3, (long) (limitConfigurationModel.getTimeoutLimit() ? 1 : 0));
        statement.bindLong(4, (long) (limitConfigurationModel.getSelfExclusionLimit() ? 1 : 0));
        statement.bindLong(5, (long) (limitConfigurationModel.getSessionTimerLimit() ? 1 : 0));
        statement.bindLong(6, (long) (limitConfigurationModel.getAvailabilityPeriodLimit() ? 1 : 0));
        statement.bindLong(7, (long) (limitConfigurationModel.getPauseLimit() ? 1 : 0));
        // Each duration list is converted only when it is non-null. A null list and a null
        // converter result both leave the column NULL.
        List<DurationConfigurationModel> timeoutDurationConfiguration = limitConfigurationModel.getTimeoutDurationConfiguration();
        String timeoutDurationText;
        if (timeoutDurationConfiguration == null) {
            timeoutDurationText = null;
        } else {
            timeoutDurationText = TypeConverters2.listToString(timeoutDurationConfiguration);
        }
        if (timeoutDurationText == null) {
            statement.bindNull(8);
        } else {
            statement.bindText(8, timeoutDurationText);
        }
        List<DurationConfigurationModel> selfExclusionDurationConfiguration = limitConfigurationModel.getSelfExclusionDurationConfiguration();
        String selfExclusionDurationText;
        if (selfExclusionDurationConfiguration == null) {
            selfExclusionDurationText = null;
        } else {
            selfExclusionDurationText = TypeConverters2.listToString(selfExclusionDurationConfiguration);
        }
        if (selfExclusionDurationText == null) {
            statement.bindNull(9);
        } else {
            statement.bindText(9, selfExclusionDurationText);
        }
        List<PauseDurationConfigurationModel> pauseDurationConfiguration = limitConfigurationModel.getPauseDurationConfiguration();
        if (pauseDurationConfiguration != null) {
            pauseDurationText = TypeConverters2.listToString(pauseDurationConfiguration);
        }
        // This is the last column, so the NULL branch returns at once and the text branch is the
        // final statement of the method.
        if (pauseDurationText == null) {
            statement.bindNull(10);
            return;
        }
        statement.bindText(10, pauseDurationText);
    }

    /**
     * Binds lucky_six_results (entityType 26). eventId and drawId are text. The numbers list is
     * joined into one text value by joinList, or NULL if that returns null. bigBonus, smallBonus
     * and startTime follow as integers.
     */
    private final void bindLuckySixResultModel(SQLiteStatement statement, LuckySixResultModel model) {
        statement.bindText(1, model.getEventId());
        statement.bindText(2, model.getDrawId());
        String numbersText = TypeConverters2.joinList(model.getNumbers());
        if (numbersText == null) {
            statement.bindNull(3);
        } else {
            statement.bindText(3, numbersText);
        }
        statement.bindLong(4, model.getBigBonus());
        statement.bindLong(5, model.getSmallBonus());
        statement.bindLong(6, model.getStartTime());
    }

    /**
     * Binds the ten mission_points columns (entityType 27). tier, tierPoints, missionPoints, both
     * formatted values, the image url and tierName are text. Only id, fromPoints and toPoints are
     * integers, so the point totals in columns 3 and 4 are stored as text, not numbers.
     */
    private final void bindMissionPointsModel(SQLiteStatement statement, MissionPointsModel missionPointsModel) {
        statement.bindLong(1, missionPointsModel.getId());
        statement.bindText(2, missionPointsModel.getTier());
        statement.bindText(3, missionPointsModel.getTierPoints());
        statement.bindText(4, missionPointsModel.getMissionPoints());
        statement.bindText(5, missionPointsModel.getFormatedMissionPoints());
        statement.bindText(6, missionPointsModel.getFormatedTierPoints());
        statement.bindText(7, missionPointsModel.getCurrentTierImageUrl());
        statement.bindLong(8, missionPointsModel.getFromPoints());
        statement.bindLong(9, missionPointsModel.getToPoints());
        statement.bindText(10, missionPointsModel.getTierName());
    }

    /**
     * Binds all 56 my_account columns (entityType 28). Indices 1–42 are the account's own fields.
     * Then come 43–49 for balances and its currency (balance_ and balance_currency_ columns),
     * 50–52 for externalAccountInfo (ea_), 53–54 for the identification SumSubDataModel and 55–56
     * for the address SumSubDataModel.
     */
    private final void bindMyAccountModel(SQLiteStatement statement, MyAccountModel model) {
        statement.bindLong(1, model.getAccountId());
        statement.bindText(2, model.getNickname());
        statement.bindText(3, model.getFirstName());
        statement.bindText(4, model.getLastName());
        statement.bindText(5, model.getLoyaltyCardNumber());
        // personalId, gender and password are the optional text fields among the first 21 columns.
        // Each null one becomes SQL NULL, and the rest are bound as given.
        String personalId = model.getPersonalId();
        if (personalId == null) {
            statement.bindNull(6);
        } else {
            statement.bindText(6, personalId);
        }
        statement.bindText(7, model.getPhone());
        statement.bindText(8, model.getEmail());
        statement.bindText(9, model.getStreet());
        statement.bindText(10, model.getCity());
        statement.bindText(11, model.getPostalCode());
        String gender = model.getGender();
        if (gender == null) {
            statement.bindNull(12);
        } else {
            statement.bindText(12, gender);
        }
        statement.bindText(13, model.getNotificationLanguage());
        // defaultPayin is bound as REAL. The four newsletter and notification flags below it are
        // plain booleans stored as 0/1.
        statement.bindDouble(14, model.getDefaultPayin());
        statement.bindText(15, model.getCountry());
        statement.bindText(16, model.getPassportNumber());
        statement.bindText(17, model.getBirthdate());
        statement.bindLong(18, (long) (model.getEnableNotifications() ? 1 : 0));
        statement.bindLong(19, (long) (model.getEnableAutomaticCashOut() ? 1 : 0));
        statement.bindText(20, model.getAccountActivationMethod());
        String password = model.getPassword();
        if (password == null) {
            statement.bindNull(21);
        } else {
            statement.bindText(21, password);
        }
        statement.bindLong(22, (long) (model.getNewsletterEmail() ? 1 : 0));
        statement.bindLong(23, (long) (model.getNewsletterSms() ? 1 : 0));
        statement.bindLong(24, (long) (model.getNewsletterPush() ? 1 : 0));
        statement.bindLong(25, (long) (model.getEnablePayoutRetailTicketToOnlineAccount() ? 1 : 0));
        // createTime is a nullable Long, checked before unboxing, so an unknown creation time
        // stores NULL rather than 0.
        Long createTime = model.getCreateTime();
        if (createTime == null) {
            statement.bindNull(26);
        } else {
            statement.bindLong(26, createTime);
        }
        // Nullable Booleans have three stored states: null → NULL, FALSE → 0, TRUE → 1. The
        // Integer temporary keeps NULL separate from 0, which a primitive boolean could not do.
        Boolean verified = model.getVerified();
        // acceptedTermsValue starts as null and is used only for column 35, further down.
        Integer acceptedTermsValue = null;
        Integer verifiedValue;
        if (verified != null) {
            verifiedValue = verified.booleanValue() ? 1 : 0;
        } else {
            verifiedValue = null;
        }
        if (verifiedValue == null) {
            statement.bindNull(27);
        } else {
            statement.bindLong(27, verifiedValue.intValue());
        }
        // activeCasinoPromotionId is an optional Integer. Only a present id calls intValue(), and
        // a missing one stores NULL.
        Integer activeCasinoPromotionId = model.getActiveCasinoPromotionId();
        if (activeCasinoPromotionId == null) {
            statement.bindNull(28);
        } else {
            statement.bindLong(28, activeCasinoPromotionId.intValue());
        }
        Boolean bonusAccountActive = model.getBonusAccountActive();
        Integer bonusAccountActiveValue;
        if (bonusAccountActive != null) {
            bonusAccountActiveValue = bonusAccountActive.booleanValue() ? 1 : 0;
        } else {
            bonusAccountActiveValue = null;
        }
        if (bonusAccountActiveValue == null) {
            statement.bindNull(29);
        } else {
            statement.bindLong(29, bonusAccountActiveValue.intValue());
        }
        // isBalanceHidden is a primitive boolean, so column 30 is always 0 or 1, unlike the
        // three-state verified and bonusAccountActive columns around it.
        statement.bindLong(30, (long) (model.isBalanceHidden() ? 1 : 0));
        Long lastFaceRecognitionTime = model.getLastFaceRecognitionTime();
        if (lastFaceRecognitionTime == null) {
            statement.bindNull(31);
        } else {
            statement.bindLong(31, lastFaceRecognitionTime);
        }
        // The check-in, verification and face recognition fields from here to index 42 are all
        // optional. Each one is bound as NULL or as its text or integer value on its own,
        // independent of the others.
        String checkInStatus = model.getCheckInStatus();
        if (checkInStatus == null) {
            statement.bindNull(32);
        } else {
            statement.bindText(32, checkInStatus);
        }
        String checkInAppId = model.getCheckInAppId();
        if (checkInAppId == null) {
            statement.bindNull(33);
        } else {
            statement.bindText(33, checkInAppId);
        }
        Long checkInSuccessTime = model.getCheckInSuccessTime();
        if (checkInSuccessTime == null) {
            statement.bindNull(34);
        } else {
            statement.bindLong(34, checkInSuccessTime);
        }
        // acceptedTermsValue was set to null up front, so only a non-null Boolean changes it. For
        // example, Boolean.TRUE binds 1 at index 35 and a missing value binds NULL.
        Boolean acceptedTermsAndConditions = model.getAcceptedTermsAndConditions();
        if (acceptedTermsAndConditions != null) {
            acceptedTermsValue = acceptedTermsAndConditions.booleanValue() ? 1 : 0;
        }
        if (acceptedTermsValue == null) {
            statement.bindNull(35);
        } else {
            statement.bindLong(35, acceptedTermsValue.intValue());
        }
        Long verifiedUntil = model.getVerifiedUntil();
        if (verifiedUntil == null) {
            statement.bindNull(36);
        } else {
            statement.bindLong(36, verifiedUntil);
        }
        String sumsubStatusDTO = model.getSumsubStatusDTO();
        if (sumsubStatusDTO == null) {
            statement.bindNull(37);
        } else {
            statement.bindText(37, sumsubStatusDTO);
        }
        String applicantId = model.getApplicantId();
        if (applicantId == null) {
            statement.bindNull(38);
        } else {
            statement.bindText(38, applicantId);
        }
        Integer unicoFaceRecognitionTime = model.getUnicoFaceRecognitionTime();
        if (unicoFaceRecognitionTime == null) {
            statement.bindNull(39);
        } else {
            statement.bindLong(39, unicoFaceRecognitionTime.intValue());
        }
        String unicoProcessId = model.getUnicoProcessId();
        if (unicoProcessId == null) {
            statement.bindNull(40);
        } else {
            statement.bindText(40, unicoProcessId);
        }
        String unicoStatus = model.getUnicoStatus();
        if (unicoStatus == null) {
            statement.bindNull(41);
        } else {
            statement.bindText(41, unicoStatus);
        }
        String alienRegistrationCardNumber = model.getAlienRegistrationCardNumber();
        if (alienRegistrationCardNumber == null) {
            statement.bindNull(42);
        } else {
            statement.bindText(42, alienRegistrationCardNumber);
        }
        // When balances exists, the four amounts go to 43–46 as REAL. The currency's numericCode
        // and alphabeticCode go to 47–48, and its rate, the one optional currency field, goes to
        // 49. When balances is absent, all seven slots are NULL.
        AccountBalancesModel balances = model.getBalances();
        if (balances != null) {
            statement.bindDouble(43, balances.getStandardBalanceAmount());
            statement.bindDouble(44, balances.getBonusBalanceAmount());
            statement.bindDouble(45, balances.getCasinoPromoBalanceAmount());
            statement.bindDouble(46, balances.getReservedMoneyAmount());
            CurrencyModel currency = balances.getCurrency();
            statement.bindLong(47, currency.getNumericCode());
            statement.bindText(48, currency.getAlphabeticCode());
            Double rate = currency.getRate();
            if (rate == null) {
                statement.bindNull(49);
            } else {
                statement.bindDouble(49, rate);
            }
        } else {
            statement.bindNull(43);
            statement.bindNull(44);
            statement.bindNull(45);
            statement.bindNull(46);
            statement.bindNull(47);
            statement.bindNull(48);
            statement.bindNull(49);
        }
        // Each of the three ea_ fields is optional on its own, so a present externalAccountInfo
        // can still leave any of 50–52 NULL.
        ExternalAccountInfoModel externalAccountInfo = model.getExternalAccountInfo();
        if (externalAccountInfo != null) {
            String provider = externalAccountInfo.getProvider();
            if (provider == null) {
                statement.bindNull(50);
            } else {
                statement.bindText(50, provider);
            }
            String providerId = externalAccountInfo.getProviderId();
            if (providerId == null) {
                statement.bindNull(51);
            } else {
                statement.bindText(51, providerId);
            }
            String status = externalAccountInfo.getStatus();
            if (status == null) {
                statement.bindNull(52);
            } else {
                statement.bindText(52, status);
            }
        } else {
            statement.bindNull(50);
            statement.bindNull(51);
            statement.bindNull(52);
        }
        // The identification SumSubDataModel fills sumsub_idstatus and sumsub_idlevelName at
        // 53–54. Status and level are each NULL when missing.
        SumSubDataModel sumsubIdentificationInfo = model.getSumsubIdentificationInfo();
        if (sumsubIdentificationInfo != null) {
            String status = sumsubIdentificationInfo.getStatus();
            if (status == null) {
                statement.bindNull(53);
            } else {
                statement.bindText(53, status);
            }
            String levelName = sumsubIdentificationInfo.getLevelName();
            if (levelName == null) {
                statement.bindNull(54);
            } else {
                statement.bindText(54, levelName);
            }
        } else {
            statement.bindNull(53);
            statement.bindNull(54);
        }
        // The address SumSubDataModel fills the last two columns. Both inner paths return, so the
        // final NULL binds run only when there is no address data.
        SumSubDataModel sumsubPoaInfo = model.getSumsubPoaInfo();
        if (sumsubPoaInfo != null) {
            String status = sumsubPoaInfo.getStatus();
            if (status == null) {
                statement.bindNull(55);
            } else {
                statement.bindText(55, status);
            }
            String levelName = sumsubPoaInfo.getLevelName();
            if (levelName == null) {
                statement.bindNull(56);
                return;
            }
            statement.bindText(56, levelName);
            return;
        }
        statement.bindNull(55);
        statement.bindNull(56);
    }

    /**
     * Room calls this once per entity with the prepared statement for createQuery's text. The case
     * for entityType casts o and binds it. The smaller layouts are bound inline, while entityType
     * 14, 16 and 19–28 go through the private helpers. Each case returns after binding, so no case
     * runs into the next.
     */
    @Override
    public final void bind(SQLiteStatement statement, Object o) {
        switch (this.entityType) {
            case 0: {
                // account_navigation_item, with ten columns. id, caption, both image fields and
                // type are text. isTab is 0/1, the two urls are optional, flags is joined text or
                // NULL, and orderItem ends the row.
                AccountNavigationItemModel model = (AccountNavigationItemModel) o;
                statement.bindText(1, model.getId());
                statement.bindText(2, model.getCaption());
                statement.bindText(3, model.getImageSvg());
                statement.bindText(4, model.getImagePdf());
                statement.bindLong(5, (long) (model.isTab() ? 1 : 0));
                statement.bindText(6, model.getType());
                String internalUrl = model.getInternalUrl();
                if (internalUrl == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindText(7, internalUrl);
                }
                String externalUrl = model.getExternalUrl();
                if (externalUrl == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindText(8, externalUrl);
                }
                String flagsText = TypeConverters2.joinList(model.getFlags());
                if (flagsText == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindText(9, flagsText);
                }
                statement.bindLong(10, model.getOrderItem());
                return;
            }
            case 1: {
                // analytics_cache. The id is bound at index 1, which createQuery wraps in
                // nullif(?, 0), so an id of 0 is inserted as SQL NULL and any other id, such as
                // 12, is stored as 12. If the column is an INTEGER PRIMARY KEY, SQLite assigns a
                // new key for that NULL.
                AnalyticsModel model = (AnalyticsModel) o;
                statement.bindLong(1, model.getId());
                statement.bindText(2, model.getUsername());
                statement.bindLong(3, model.getTimestamp());
                return;
            }
            case 2: {
                // bank_account. The text bankAccountNumber is the first column, ahead of the
                // numeric bankAccountId. primary and verified are plain booleans (0/1), while
                // name, iban and verificationStatus may be NULL.
                BankAccountModel model = (BankAccountModel) o;
                statement.bindText(1, model.getBankAccountNumber());
                statement.bindLong(2, model.getBankAccountId());
                statement.bindLong(3, model.getBankId());
                String bankAccountName = model.getBankAccountName();
                if (bankAccountName == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, bankAccountName);
                }
                String iban = model.getIban();
                if (iban == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5, iban);
                }
                statement.bindLong(6, (long) (model.getPrimary() ? 1 : 0));
                statement.bindLong(7, (long) (model.getVerified() ? 1 : 0));
                statement.bindLong(8, model.getOrderIndex());
                String verificationStatus = model.getVerificationStatus();
                if (verificationStatus == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindText(9, verificationStatus);
                }
                return;
            }
            case 3: {
                // bank_configuration. enableDeletionOfSavedBankAccounts (3) and
                // requestDocumentVerification (5) keep three states through Integer temporaries.
                // listOfBanks (4) is text from listToString, or NULL.
                BankConfigurationModel model = (BankConfigurationModel) o;
                statement.bindLong(1, model.getId());
                statement.bindLong(2, model.getMaxNumberOfBankAccounts());
                Boolean enableDeletionOfSavedBankAccounts = model.getEnableDeletionOfSavedBankAccounts();
                // Set to null up front. It changes only if requestDocumentVerification is
                // non-null, further down.
                Integer requestDocumentVerificationValue = null;
                Integer enableDeletionValue;
                if (enableDeletionOfSavedBankAccounts != null) {
                    enableDeletionValue = enableDeletionOfSavedBankAccounts.booleanValue() ? 1 : 0;
                } else {
                    enableDeletionValue = null;
                }
                if (enableDeletionValue == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, enableDeletionValue.intValue());
                }
                List<BankConfigItemModel> listOfBanks = model.getListOfBanks();
                String listOfBanksText;
                if (listOfBanks == null) {
                    listOfBanksText = null;
                } else {
                    listOfBanksText = TypeConverters2.listToString(listOfBanks);
                }
                if (listOfBanksText == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, listOfBanksText);
                }
                Boolean requestDocumentVerification = model.getRequestDocumentVerification();
                if (requestDocumentVerification != null) {
                    requestDocumentVerificationValue = requestDocumentVerification.booleanValue() ? 1 : 0;
                }
                if (requestDocumentVerificationValue == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, requestDocumentVerificationValue.intValue());
                }
                return;
            }
            case 4: {
                // banners. id and order are integers, and image, eventGroup and eventLink are
                // optional text. The matching SQL quotes `order` in back-quotes, which SQLite
                // needs for a column named after the ORDER keyword.
                CasinoBannerModel model = (CasinoBannerModel) o;
                statement.bindLong(1, model.getId());
                statement.bindText(2, model.getLanguage());
                String image = model.getImage();
                if (image == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, image);
                }
                statement.bindLong(4, model.getOrder());
                String eventGroup = model.getEventGroup();
                if (eventGroup == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5, eventGroup);
                }
                String eventLink = model.getEventLink();
                if (eventLink == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindText(6, eventLink);
                }
                return;
            }
            case 5: {
                // casino_bottom_navigation_item. Its 25 columns use the same order and rules as
                // the first 25 of navigation_item in the default branch. gameId and casinoPageId
                // are nullable Integers, so an absent id stores NULL rather than 0.
                CasinoBottomNavigationItemModel model = (CasinoBottomNavigationItemModel) o;
                statement.bindText(1, model.getItemId());
                statement.bindText(2, model.getCaption());
                statement.bindText(3, model.getImageSvg());
                statement.bindText(4, model.getImagePdf());
                statement.bindLong(5, (long) (model.isTab() ? 1 : 0));
                statement.bindText(6, model.getType());
                statement.bindLong(7, model.getSportId());
                statement.bindLong(8, model.getRegionId());
                statement.bindText(9, model.getRegionIconName());
                statement.bindLong(10, model.getLeagueId());
                statement.bindText(11, model.getCategoryId());
                statement.bindLong(12, model.getCategoryOrder());
                statement.bindText(13, model.getCategoryTitle());
                statement.bindText(14, model.getCategoryDisplay());
                statement.bindLong(15, model.getItemOrder());
                statement.bindLong(16, (long) (model.isVisible() ? 1 : 0));
                String internalUrl = model.getInternalUrl();
                if (internalUrl == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindText(17, internalUrl);
                }
                String externalUrl = model.getExternalUrl();
                if (externalUrl == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindText(18, externalUrl);
                }
                statement.bindLong(19, model.getPageId());
                Integer gameId = model.getGameId();
                if (gameId == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindLong(20, gameId.intValue());
                }
                Integer casinoPageId = model.getCasinoPageId();
                if (casinoPageId == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindLong(21, casinoPageId.intValue());
                }
                statement.bindLong(22, model.getIndex());
                statement.bindLong(23, (long) (model.isSelected() ? 1 : 0));
                statement.bindLong(24, (long) (model.isPreselected() ? 1 : 0));
                String flagsText = TypeConverters2.joinList(model.getFlags());
                if (flagsText == null) {
                    statement.bindNull(25);
                } else {
                    statement.bindText(25, flagsText);
                }
                return;
            }
            case 6: {
                // casino_games, with 19 columns. Most fields here are boxed and optional:
                // favourite, funMode and includedInPromotion map null/false/true to NULL/0/1;
                // minBet, maxBet and rtp map to NULL or REAL; lines and displayOrder map to NULL
                // or INTEGER. id, casinoProviderId and sectionId are plain numbers.
                CasinoGameModel model = (CasinoGameModel) o;
                statement.bindLong(1, model.getId());
                String name = model.getName();
                if (name == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, name);
                }
                String slugUrl = model.getSlugUrl();
                if (slugUrl == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, slugUrl);
                }
                List<Image> images = model.getImages();
                // As in bindHomeCasinoGameModel, the images are serialized with Gson and always
                // bound as text, even when the list is null.
                statement.bindText(4, new Gson().toJson(images));
                Boolean favourite = model.getFavourite();
                // Set to null up front. It gets a value only from the casinoCategoriesIds
                // conversion at the end of this case.
                String categoriesIdsText = null;
                Integer favouriteValue;
                if (favourite != null) {
                    favouriteValue = favourite.booleanValue() ? 1 : 0;
                } else {
                    favouriteValue = null;
                }
                if (favouriteValue == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, favouriteValue.intValue());
                }
                Double minBet = model.getMinBet();
                if (minBet == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindDouble(6, minBet);
                }
                Double maxBet = model.getMaxBet();
                if (maxBet == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindDouble(7, maxBet);
                }
                Integer lines = model.getLines();
                if (lines == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, lines.intValue());
                }
                String casinoProviderName = model.getCasinoProviderName();
                if (casinoProviderName == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindText(9, casinoProviderName);
                }
                statement.bindLong(10, model.getCasinoProviderId());
                Boolean funMode = model.getFunMode();
                Integer funModeValue;
                if (funMode != null) {
                    funModeValue = funMode.booleanValue() ? 1 : 0;
                } else {
                    funModeValue = null;
                }
                if (funModeValue == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindLong(11, funModeValue.intValue());
                }
                Integer displayOrder = model.getDisplayOrder();
                if (displayOrder == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindLong(12, displayOrder.intValue());
                }
                Double rtp = model.getRtp();
                if (rtp == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindDouble(13, rtp);
                }
                // isRecentlyPlayed is a primitive boolean, so index 14 is always 0 or 1.
                // searchTerm at 17 is bound as text without a null check.
                statement.bindLong(14, (long) (model.isRecentlyPlayed() ? 1 : 0));
                String url = model.getUrl();
                if (url == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindText(15, url);
                }
                statement.bindLong(16, model.getSectionId());
                statement.bindText(17, model.getSearchTerm());
                Boolean includedInPromotion = model.isIncludedInPromotion();
                Integer includedInPromotionValue;
                if (includedInPromotion != null) {
                    includedInPromotionValue = includedInPromotion.booleanValue() ? 1 : 0;
                } else {
                    includedInPromotionValue = null;
                }
                if (includedInPromotionValue == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindLong(18, includedInPromotionValue.intValue());
                }
                // casinoCategoriesIds is a List<Integer>. It goes through fromIntList, and only
                // when it is non-null.
                List<Integer> casinoCategoriesIds = model.getCasinoCategoriesIds();
                if (casinoCategoriesIds != null) {
                    categoriesIdsText = TypeConverters2.fromIntList(casinoCategoriesIds);
                }
                if (categoriesIdsText == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindText(19, categoriesIdsText);
                }
                return;
            }
            case 7: {
                // casino_navigation. url and image are optional. internalUrl, in the last column,
                // is bound directly. displayOrder and index are stored as two separate integers,
                // and isSelected is 0/1.
                CasinoPageModel model = (CasinoPageModel) o;
                statement.bindLong(1, model.getCasinoPageId());
                statement.bindText(2, model.getCasinoNavigationItemType());
                statement.bindText(3, model.getName());
                String url = model.getUrl();
                if (url == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, url);
                }
                statement.bindLong(5, model.getCasinoGameId());
                String image = model.getImage();
                if (image == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindText(6, image);
                }
                statement.bindLong(7, model.getDisplayOrder());
                statement.bindLong(8, model.getIndex());
                statement.bindLong(9, (long) (model.isSelected() ? 1 : 0));
                statement.bindText(10, model.getInternalUrl());
                return;
            }
            case 8: {
                // Binds a CasinoPromotionProgressModel into casino_promotion_report. The column
                // list matches case 9's casino_promotion_progress_report; only the table name
                // differs. Here participationReleasedFunds is a primitive double bound directly,
                // while case 9 treats it as optional.
                CasinoPromotionProgressModel model = (CasinoPromotionProgressModel) o;
                statement.bindText(1, model.getPlayerPromotionId());
                statement.bindLong(2, model.getAccountId());
                statement.bindText(3, model.getPromotionStatus());
                statement.bindText(4, model.getPromotionState());
                statement.bindLong(5, model.getPromotionId());
                statement.bindText(6, model.getPromotionName());
                statement.bindLong(7, model.getParticipationStartedTime());
                statement.bindLong(8, model.getParticipationUntilTime());
                statement.bindLong(9, model.getRolloverCount());
                statement.bindDouble(10, model.getParticipationPercentageProgress());
                statement.bindDouble(11, model.getParticipationReleasedFunds());
                statement.bindDouble(12, model.getBonusAmount());
                // The currency object is stored whole as one Gson JSON text, unlike my_account,
                // which spreads a currency over three columns. The null check comes before Gson,
                // so a missing currency stores SQL NULL rather than the text null.
                CurrencyModel currency = model.getCurrency();
                String currencyJson;
                if (currency == null) {
                    currencyJson = null;
                } else {
                    currencyJson = new Gson().toJson(currency);
                }
                if (currencyJson == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindText(13, currencyJson);
                }
                statement.bindDouble(14, model.getPlayerInvestedAmount());
                // The participation times and rolloverCount are integers, progress and amounts are
                // REAL, and isExpanded is 0/1.
                statement.bindLong(15, (long) (model.isExpanded() ? 1 : 0));
                return;
            }
            case 9: {
                // casino_promotion_progress_report. It has the same fifteen columns and order as
                // case 8, but binds a CasinoPromotionProgressReportModel.
                CasinoPromotionProgressReportModel model = (CasinoPromotionProgressReportModel) o;
                statement.bindText(1, model.getPlayerPromotionId());
                statement.bindLong(2, model.getAccountId());
                statement.bindText(3, model.getPromotionStatus());
                statement.bindText(4, model.getPromotionState());
                statement.bindLong(5, model.getPromotionId());
                statement.bindText(6, model.getPromotionName());
                statement.bindLong(7, model.getParticipationStartedTime());
                statement.bindLong(8, model.getParticipationUntilTime());
                statement.bindLong(9, model.getRolloverCount());
                statement.bindDouble(10, model.getParticipationPercentageProgress());
                // In this model participationReleasedFunds is a nullable Double, so index 11 can
                // hold NULL here, unlike case 8.
                Double participationReleasedFunds = model.getParticipationReleasedFunds();
                if (participationReleasedFunds == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindDouble(11, participationReleasedFunds);
                }
                statement.bindDouble(12, model.getBonusAmount());
                // The currency becomes Gson JSON text or SQL NULL, with the same null-first rule
                // as case 8.
                CurrencyModel currency = model.getCurrency();
                String currencyJson;
                if (currency == null) {
                    currencyJson = null;
                } else {
                    currencyJson = new Gson().toJson(currency);
                }
                if (currencyJson == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindText(13, currencyJson);
                }
                statement.bindDouble(14, model.getPlayerInvestedAmount());
                statement.bindLong(15, (long) (model.isExpanded() ? 1 : 0));
                return;
            }
            case 10: {
                // casino_providers. providerId and pageId are integers, name and slugUrl are text,
                // and isSelected is 0/1.
                CasinoProvidersModel model = (CasinoProvidersModel) o;
                statement.bindLong(1, model.getProviderId());
                statement.bindText(2, model.getProviderName());
                statement.bindText(3, model.getSlugUrl());
                statement.bindLong(4, model.getPageId());
                statement.bindLong(5, (long) (model.isSelected() ? 1 : 0));
                return;
            }
            case 11: {
                // casino_sections. Seven values are bound directly. isCasinoSearchContent is a
                // nullable Boolean, stored as NULL/0/1 at index 8.
                CasinoSectionModel model = (CasinoSectionModel) o;
                statement.bindLong(1, model.getSectionId());
                statement.bindText(2, model.getSectionName());
                statement.bindText(3, model.getCasinoPageSectionType());
                statement.bindText(4, model.getCasinoPageSectionLayoutType());
                statement.bindLong(5, model.getNumberOfGames());
                statement.bindLong(6, model.getDisplayOrder());
                statement.bindLong(7, model.getPageId());
                Boolean casinoSearchContent = model.isCasinoSearchContent();
                Integer casinoSearchContentValue;
                if (casinoSearchContent != null) {
                    casinoSearchContentValue = casinoSearchContent.booleanValue() ? 1 : 0;
                } else {
                    casinoSearchContentValue = null;
                }
                if (casinoSearchContentValue == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, casinoSearchContentValue.intValue());
                }
                return;
            }
            case 12: {
                // casino_sections_games: two integers that link a section id to a game id. Under
                // INSERT OR REPLACE, inserting a pair again replaces the stored row only when a
                // uniqueness constraint of the table covers it.
                CasinoSectionGamesCrossRef ref = (CasinoSectionGamesCrossRef) o;
                statement.bindLong(1, ref.getSectionId());
                statement.bindLong(2, ref.getId());
                return;
            }
            case 13: {
                // The same 71-value event layout as bindEventModel, written inline. The difference
                // from case 14 is in createQuery: case 13 uses INSERT OR IGNORE, so on a
                // uniqueness conflict in event the stored row is kept and these bindings are
                // dropped, while case 14 replaces that row.
                EventModel model = (EventModel) o;
                statement.bindLong(1, model.getId());
                statement.bindLong(2, model.getSportId());
                statement.bindLong(3, model.getLeagueId());
                statement.bindLong(4, model.getRegionId());
                String regionIconName = model.getRegionIconName();
                if (regionIconName == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5, regionIconName);
                }
                statement.bindText(6, model.getCode());
                statement.bindLong(7, model.getType());
                statement.bindText(8, model.getSportLabel());
                statement.bindText(9, model.getLeagueLabel());
                statement.bindText(10, model.getRegionLabel());
                String periodDuration = model.getPeriodDuration();
                if (periodDuration == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindText(11, periodDuration);
                }
                statement.bindLong(12, model.getStartTime());
                statement.bindText(13, model.getHomeTeam());
                statement.bindText(14, model.getAwayTeam());
                statement.bindText(15, model.getState());
                statement.bindLong(16, model.getOrderBySportFilter());
                statement.bindLong(17, model.getSelectedIndex());
                List<EventGroupModel> groups = model.getGroups();
                // Set to null up front, as in the helper, so that index 64 is NULL unless results
                // holds period scores.
                String periodScoresText = null;
                String groupsText;
                if (groups == null) {
                    groupsText = null;
                } else {
                    groupsText = TypeConverters2.listToString(groups);
                }
                if (groupsText == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindText(18, groupsText);
                }
                statement.bindText(19, model.getOfferType());
                String statisticsURL = model.getStatisticsURL();
                if (statisticsURL == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindText(20, statisticsURL);
                }
                String flagsText = TypeConverters2.joinList(model.getFlags());
                if (flagsText == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindText(21, flagsText);
                }
                // The booleans from isTopLive through fromEarlyPayoutApi (indices 22–45) are
                // stored as 0/1, and the numeric fields between them as integers.
                statement.bindLong(22, (long) (model.isTopLive() ? 1 : 0));
                statement.bindLong(23, model.getSetEventOrder());
                statement.bindLong(24, (long) (model.isTopStandard() ? 1 : 0));
                String matchTime = model.getMatchTime();
                if (matchTime == null) {
                    statement.bindNull(25);
                } else {
                    statement.bindText(25, matchTime);
                }
                String periodDescription = model.getPeriodDescription();
                if (periodDescription == null) {
                    statement.bindNull(26);
                } else {
                    statement.bindText(26, periodDescription);
                }
                statement.bindLong(27, (long) (model.getFavorite() ? 1 : 0));
                List<EventPosition> positions = model.getPositions();
                String positionsText;
                if (positions == null) {
                    positionsText = null;
                } else {
                    positionsText = TypeConverters2.listToString(positions);
                }
                if (positionsText == null) {
                    statement.bindNull(28);
                } else {
                    statement.bindText(28, positionsText);
                }
                statement.bindText(29, model.getOutrightId());
                statement.bindLong(30, (long) (model.getConfiguredPositions() ? 1 : 0));
                statement.bindLong(31, (long) (model.isOverlayVisible() ? 1 : 0));
                statement.bindLong(32, model.getOrderStandard());
                statement.bindLong(33, model.getMatchTrackerAvailable());
                String arenaStreamId = model.getArenaStreamId();
                if (arenaStreamId == null) {
                    statement.bindNull(34);
                } else {
                    statement.bindText(34, arenaStreamId);
                }
                statement.bindLong(35, (long) (model.isInFrontArenaStreamId() ? 1 : 0));
                statement.bindLong(36, model.getTotalGoals());
                statement.bindLong(37, model.getNumberOfVisibleSelections());
                statement.bindLong(38, (long) (model.getTopMatch() ? 1 : 0));
                statement.bindLong(39, model.getTopLeagueIndex());
                statement.bindLong(40, (long) (model.getHasEarlyPayout() ? 1 : 0));
                statement.bindLong(41, (long) (model.getAntepost() ? 1 : 0));
                statement.bindLong(42, model.getOverrideOrderNumber());
                statement.bindLong(43, model.getFeaturedIndex());
                statement.bindLong(44, (long) (model.getBetBoosterLeague() ? 1 : 0));
                statement.bindLong(45, (long) (model.getFromEarlyPayoutApi() ? 1 : 0));
                // The six group_ slots 46–51 are filled from selectedGroup or cleared together.
                EventGroupModel selectedGroup = model.getSelectedGroup();
                if (selectedGroup != null) {
                    statement.bindText(46, selectedGroup.getName());
                    Double overUnder = selectedGroup.getOverUnder();
                    if (overUnder == null) {
                        statement.bindNull(47);
                    } else {
                        statement.bindDouble(47, overUnder);
                    }
                    Double handicap = selectedGroup.getHandicap();
                    if (handicap == null) {
                        statement.bindNull(48);
                    } else {
                        statement.bindDouble(48, handicap);
                    }
                    statement.bindLong(49, (long) (selectedGroup.isSelected() ? 1 : 0));
                    String selectionsText = TypeConverters2.fromSelections(selectedGroup.getSelections());
                    if (selectionsText == null) {
                        statement.bindNull(50);
                    } else {
                        statement.bindText(50, selectionsText);
                    }
                    statement.bindLong(51,
                            (long) (selectedGroup.getContainsTemplateWithVariableMarketName() ? 1 : 0));
                } else {
                    statement.bindNull(46);
                    statement.bindNull(47);
                    statement.bindNull(48);
                    statement.bindNull(49);
                    statement.bindNull(50);
                    statement.bindNull(51);
                }
                // The six market_ slots 52–57 repeat the selectedGroup rules for singleMarket.
                EventGroupModel singleMarket = model.getSingleMarket();
                if (singleMarket != null) {
                    statement.bindText(52, singleMarket.getName());
                    Double overUnder = singleMarket.getOverUnder();
                    if (overUnder == null) {
                        statement.bindNull(53);
                    } else {
                        statement.bindDouble(53, overUnder);
                    }
                    Double handicap = singleMarket.getHandicap();
                    if (handicap == null) {
                        statement.bindNull(54);
                    } else {
                        statement.bindDouble(54, handicap);
                    }
                    statement.bindLong(55, (long) (singleMarket.isSelected() ? 1 : 0));
                    String selectionsText = TypeConverters2.fromSelections(singleMarket.getSelections());
                    if (selectionsText == null) {
                        statement.bindNull(56);
                    } else {
                        statement.bindText(56, selectionsText);
                    }
                    statement.bindLong(57,
                            (long) (singleMarket.getContainsTemplateWithVariableMarketName() ? 1 : 0));
                } else {
                    statement.bindNull(52);
                    statement.bindNull(53);
                    statement.bindNull(54);
                    statement.bindNull(55);
                    statement.bindNull(56);
                    statement.bindNull(57);
                }
                // The bet_radar_ range 58–62 is all values or all NULL, depending on whether
                // betRadar exists.
                EventBetRadarModel betRadar = model.getBetRadar();
                if (betRadar != null) {
                    statement.bindLong(58, betRadar.getBetRadarId());
                    statement.bindText(59, betRadar.getLocale());
                    statement.bindText(60, betRadar.getType());
                    statement.bindText(61, betRadar.getName());
                    statement.bindLong(62, (long) (betRadar.isUnifiedOutright() ? 1 : 0));
                } else {
                    statement.bindNull(58);
                    statement.bindNull(59);
                    statement.bindNull(60);
                    statement.bindNull(61);
                    statement.bindNull(62);
                }
                // result_ columns 63–68. The four plain integer lists go through fromIntList,
                // periodScores through listToString, and servingIndex is a nullable Integer.
                EventResultModel results = model.getResults();
                if (results != null) {
                    String scoreText = TypeConverters2.fromIntList(results.getScore());
                    if (scoreText == null) {
                        statement.bindNull(63);
                    } else {
                        statement.bindText(63, scoreText);
                    }
                    List<List<Integer>> periodScores = results.getPeriodScores();
                    if (periodScores != null) {
                        periodScoresText = TypeConverters2.listToString(periodScores);
                    }
                    if (periodScoresText == null) {
                        statement.bindNull(64);
                    } else {
                        statement.bindText(64, periodScoresText);
                    }
                    String redCardsText = TypeConverters2.fromIntList(results.getRedCards());
                    if (redCardsText == null) {
                        statement.bindNull(65);
                    } else {
                        statement.bindText(65, redCardsText);
                    }
                    String yellowCardsText = TypeConverters2.fromIntList(results.getYellowCards());
                    if (yellowCardsText == null) {
                        statement.bindNull(66);
                    } else {
                        statement.bindText(66, yellowCardsText);
                    }
                    String cornersText = TypeConverters2.fromIntList(results.getCorners());
                    if (cornersText == null) {
                        statement.bindNull(67);
                    } else {
                        statement.bindText(67, cornersText);
                    }
                    Integer servingIndex = results.getServingIndex();
                    if (servingIndex == null) {
                        statement.bindNull(68);
                    } else {
                        statement.bindLong(68, servingIndex.intValue());
                    }
                } else {
                    statement.bindNull(63);
                    statement.bindNull(64);
                    statement.bindNull(65);
                    statement.bindNull(66);
                    statement.bindNull(67);
                    statement.bindNull(68);
                }
                EventPosition selectedPosition = model.getSelectedPosition();
                // Unlike the helper, this inline copy uses if/else and a single return at the end,
                // so the NULL branch for a missing position is explicit.
                if (selectedPosition != null) {
                    statement.bindText(69, selectedPosition.getName());
                    String selectionsNameText = TypeConverters2.joinList(selectedPosition.getSelectionsName());
                    if (selectionsNameText == null) {
                        statement.bindNull(70);
                    } else {
                        statement.bindText(70, selectionsNameText);
                    }
                    statement.bindLong(71,
                            (long) (selectedPosition.getContainsTemplateWithVariableMarketName() ? 1 : 0));
                } else {
                    statement.bindNull(69);
                    statement.bindNull(70);
                    statement.bindNull(71);
                }
                return;
            }
            case 14:
                // INSERT OR REPLACE into event, through the shared helper.
                bindEventModel(statement, (EventModel) o);
                return;
            case 15: {
                // bet_boost_single_event, with 17 columns. marketId and eventId are required
                // integers, and almost every other field is boxed and stored as NULL when missing.
                // sportId is a Long while leagueId and regionId are Integers, but all three are
                // written with bindLong.
                BraraTroSingleEventRoom room = (BraraTroSingleEventRoom) o;
                statement.bindLong(1, room.getMarketId());
                statement.bindLong(2, room.getEventId());
                Long sportId = room.getSportId();
                if (sportId == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, sportId);
                }
                String sportName = room.getSportName();
                if (sportName == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, sportName);
                }
                Integer leagueId = room.getLeagueId();
                if (leagueId == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, leagueId.intValue());
                }
                String leagueName = room.getLeagueName();
                if (leagueName == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindText(6, leagueName);
                }
                Integer regionId = room.getRegionId();
                if (regionId == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, regionId.intValue());
                }
                String regionName = room.getRegionName();
                if (regionName == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindText(8, regionName);
                }
                Long startTime = room.getStartTime();
                if (startTime == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindLong(9, startTime);
                }
                // The rivals list is joined into one text value, or NULL when joinList returns
                // null.
                String rivalsText = TypeConverters2.joinList(room.getRivals());
                if (rivalsText == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindText(10, rivalsText);
                }
                // betBooster is a nullable Boolean stored as NULL/0/1. selectionsText, set to null
                // here, is filled only if selections exists.
                Boolean betBooster = room.getBetBooster();
                String selectionsText = null;
                Integer betBoosterValue;
                if (betBooster != null) {
                    betBoosterValue = betBooster.booleanValue() ? 1 : 0;
                } else {
                    betBoosterValue = null;
                }
                if (betBoosterValue == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindLong(11, betBoosterValue.intValue());
                }
                String marketState = room.getMarketState();
                if (marketState == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindText(12, marketState);
                }
                // The selections list is converted with listToString only when present. Otherwise
                // column 13 stays NULL.
                List<BraraTroSelectionRoom> selections = room.getSelections();
                if (selections != null) {
                    selectionsText = TypeConverters2.listToString(selections);
                }
                if (selectionsText == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindText(13, selectionsText);
                }
                Double startPrice = room.getStartPrice();
                if (startPrice == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindDouble(14, startPrice);
                }
                Double boostPrice = room.getBoostPrice();
                if (boostPrice == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindDouble(15, boostPrice);
                }
                String boosterType = room.getBoosterType();
                if (boosterType == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindText(16, boosterType);
                }
                // boosterTypeInt is a primitive, so the last column always holds an integer, even
                // when the text boosterType at 16 is NULL.
                statement.bindLong(17, room.getBoosterTypeInt());
                return;
            }
            case 16:
                // INSERT OR REPLACE into event_featured, through bindEventFeaturedModel.
                bindEventFeaturedModel(statement, (EventFeaturedModel) o);
                return;
            case 17: {
                // game, with 20 columns. overUnderHandicapValue is an optional REAL. favourite is
                // a nullable Boolean (NULL/0/1), while hasOverUnderHandicap, active, betBuilder
                // and hasEarlyPayout are plain 0/1. selections is text from fromSelections, and
                // selectionsSize is stored separately as an integer.
                GameModel model = (GameModel) o;
                statement.bindLong(1, model.getGameId());
                statement.bindLong(2, (long) (model.getHasOverUnderHandicap() ? 1 : 0));
                Double overUnderHandicapValue = model.getOverUnderHandicapValue();
                if (overUnderHandicapValue == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindDouble(3, overUnderHandicapValue);
                }
                statement.bindText(4, model.getOverUnderHandicapName());
                statement.bindLong(5, (long) (model.getActive() ? 1 : 0));
                statement.bindText(6, model.getGameName());
                String selectionsText = TypeConverters2.fromSelections(model.getSelections());
                if (selectionsText == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindText(7, selectionsText);
                }
                statement.bindLong(8, model.getSelectionsSize());
                statement.bindLong(9, model.getTemplateId());
                statement.bindLong(10, model.getOrderNumber());
                statement.bindLong(11, model.getEventId());
                statement.bindText(12, model.getOutrightId());
                String marketGroupName = model.getMarketGroupName();
                if (marketGroupName == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindText(13, marketGroupName);
                }
                statement.bindText(14, model.getMarketType());
                String parentGroup = model.getParentGroup();
                if (parentGroup == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindText(15, parentGroup);
                }
                Boolean favourite = model.getFavourite();
                Integer favouriteValue;
                if (favourite != null) {
                    favouriteValue = favourite.booleanValue() ? 1 : 0;
                } else {
                    favouriteValue = null;
                }
                if (favouriteValue == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindLong(16, favouriteValue.intValue());
                }
                statement.bindLong(17, (long) (model.getBetBuilder() ? 1 : 0));
                statement.bindLong(18, (long) (model.getHasEarlyPayout() ? 1 : 0));
                statement.bindText(19, model.getGameSelectionSearchTag());
                statement.bindLong(20, model.getSportId());
                return;
            }
            case 18: {
                // game_group. id and key are text, then sportId and groupName. templateIds is text
                // from listToString, or NULL, and displayOrder is last.
                GameGroupModel model = (GameGroupModel) o;
                statement.bindText(1, model.getId());
                statement.bindText(2, model.getKey());
                statement.bindLong(3, model.getSportId());
                statement.bindText(4, model.getGroupName());
                List<Long> templateIds = model.getTemplateIds();
                String templateIdsText;
                if (templateIds == null) {
                    templateIdsText = null;
                } else {
                    templateIdsText = TypeConverters2.listToString(templateIds);
                }
                if (templateIdsText == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5, templateIdsText);
                }
                statement.bindLong(6, model.getDisplayOrder());
                return;
            }
            case 19:
                // Cases 19–28 only cast and hand off to the matching private helper, one per
                // table.
                bindEventGameGroupHeaderModel(statement, (EventGameGroupHeaderModel) o);
                return;
            case 20:
                bindHomeCasinoCategoryModel(statement, (HomeCasinoCategoryModel) o);
                return;
            case 21:
                bindHomeCasinoGameModel(statement, (HomeCasinoGameModel) o);
                return;
            case 22:
                bindLeagueModel(statement, (LeagueModel) o);
                return;
            case 23:
                bindLeagueOutrightModel(statement, (LeagueOutrightModel) o);
                return;
            case 24:
                bindLimitAvailabilityPeriodModel(statement, (LimitAvailabilityPeriodModel) o);
                return;
            case 25:
                bindLimitConfigurationModel(statement, (LimitConfigurationModel) o);
                return;
            case 26:
                bindLuckySixResultModel(statement, (LuckySixResultModel) o);
                return;
            case 27:
                bindMissionPointsModel(statement, (MissionPointsModel) o);
                return;
            case 28:
                bindMyAccountModel(statement, (MyAccountModel) o);
                return;
            default: {
                // Any entityType outside 0–28 lands here, matching createQuery's default, which
                // targets navigation_item. For example, an adapter built with 29 casts o to
                // NavigationItemModel. Columns 1–25 follow case 5, then countFavoriteLeagues
                // (nullable Integer, 26) and titleForFavoriteLeague (text, 27).
                NavigationItemModel model = (NavigationItemModel) o;
                statement.bindText(1, model.getItemId());
                statement.bindText(2, model.getCaption());
                statement.bindText(3, model.getImageSvg());
                statement.bindText(4, model.getImagePdf());
                statement.bindLong(5, (long) (model.isTab() ? 1 : 0));
                statement.bindText(6, model.getType());
                statement.bindLong(7, model.getSportId());
                statement.bindLong(8, model.getRegionId());
                statement.bindText(9, model.getRegionIconName());
                statement.bindLong(10, model.getLeagueId());
                statement.bindText(11, model.getCategoryId());
                statement.bindLong(12, model.getCategoryOrder());
                statement.bindText(13, model.getCategoryTitle());
                statement.bindText(14, model.getCategoryDisplay());
                statement.bindLong(15, model.getItemOrder());
                statement.bindLong(16, (long) (model.isVisible() ? 1 : 0));
                String internalUrl = model.getInternalUrl();
                if (internalUrl == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindText(17, internalUrl);
                }
                String externalUrl = model.getExternalUrl();
                if (externalUrl == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindText(18, externalUrl);
                }
                statement.bindLong(19, model.getPageId());
                Integer gameId = model.getGameId();
                if (gameId == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindLong(20, gameId.intValue());
                }
                Integer casinoPageId = model.getCasinoPageId();
                if (casinoPageId == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindLong(21, casinoPageId.intValue());
                }
                statement.bindLong(22, model.getIndex());
                statement.bindLong(23, (long) (model.isSelected() ? 1 : 0));
                statement.bindLong(24, (long) (model.isPreselected() ? 1 : 0));
                String flagsText = TypeConverters2.joinList(model.getFlags());
                if (flagsText == null) {
                    statement.bindNull(25);
                } else {
                    statement.bindText(25, flagsText);
                }
                // countFavoriteLeagues is unboxed only when present. A missing count stores NULL
                // rather than 0.
                Integer countFavoriteLeagues = model.getCountFavoriteLeagues();
                if (countFavoriteLeagues == null) {
                    statement.bindNull(26);
                } else {
                    statement.bindLong(26, countFavoriteLeagues.intValue());
                }
                statement.bindText(27, model.getTitleForFavoriteLeague());
                return;
            }
        }
    }

    /**
     * Returns the INSERT text for entityType. Room prepares it before calling bind, and the order
     * of column names here sets the meaning of each bind index. Every table uses INSERT OR REPLACE
     * except case 13, which uses INSERT OR IGNORE on the same event table as case 14. The default
     * label comes first, but Java matches numbered cases wherever they appear, so only values
     * outside 0–28 reach it.
     */
    @Override
    public final String createQuery() {
        switch (this.entityType) {
            default: {
                // navigation_item, with 27 columns, bound by the default branch of bind. The first
                // 25 column names match casino_bottom_navigation_item.
                return "INSERT OR REPLACE INTO `navigation_item` (`itemId`,`caption`,`imageSvg`,`imagePdf`,`isTab`,`type`,`sportId`,`regionId`,`regionIconName`,`leagueId`,`categoryId`,`categoryOrder`,`categoryTitle`,`categoryDisplay`,`itemOrder`,`isVisible`,`internalUrl`,`externalUrl`,`pageId`,`gameId`,`casinoPageId`,`index`,`isSelected`,`isPreselected`,`flags`,`countFavoriteLeagues`,`titleForFavoriteLeague`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
            case 28: {
                // my_account columns 1–42 are the account's own fields. The prefixed columns after
                // them carry the flattened balances, currency, external account and the two SumSub
                // records that bindMyAccountModel fills at 43–56.
                return "INSERT OR REPLACE INTO `my_account` (`accountId`,`nickname`,`firstName`,`lastName`,`loyaltyCardNumber`,`personalId`,`phone`,`email`,`street`,`city`,`postalCode`,`gender`,`notificationLanguage`,`defaultPayin`,`country`,`passportNumber`,`birthdate`,`enableNotifications`,`enableAutomaticCashOut`,`accountActivationMethod`,`password`,`newsletterEmail`,`newsletterSms`,`newsletterPush`,`enablePayoutRetailTicketToOnlineAccount`,`createTime`,`verified`,`activeCasinoPromotionId`,`bonusAccountActive`,`isBalanceHidden`,`lastFaceRecognitionTime`,`checkInStatus`,`checkInAppId`,`checkInSuccessTime`,`acceptedTermsAndConditions`,`verifiedUntil`,`sumsubStatusDTO`,`applicantId`,`unicoFaceRecognitionTime`,`unicoProcessId`,`unicoStatus`,`alienRegistrationCardNumber`,`balance_standardBalanceAmount`,`balance_bonusBalanceAmount`,`balance_casinoPromoBalanceAmount`,`balance_reservedMoneyAmount`,`balance_currency_numericCode`,`balance_currency_alphabeticCode`,`balance_currency_rate`,`ea_provider`,`ea_providerId`,`ea_status`,`sumsub_idstatus`,`sumsub_idlevelName`,`sumsub_addressstatus`,`sumsub_addresslevelName`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
            case 27: {
                return "INSERT OR REPLACE INTO `mission_points` (`id`,`tier`,`tierPoints`,`missionPoints`,`formatedMissionPoints`,`formatedTierPoints`,`currentTierImageUrl`,`fromPoints`,`toPoints`,`tierName`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            }
            case 26: {
                return "INSERT OR REPLACE INTO `lucky_six_results` (`eventId`,`drawId`,`numbers`,`bigBonus`,`smallBonus`,`startTime`) VALUES (?,?,?,?,?,?)";
            }
            case 25: {
                // Each of the three …DurationConfiguration columns and balanceLimits holds one
                // converted text value, not a child table.
                return "INSERT OR REPLACE INTO `limit_configuration` (`id`,`balanceLimits`,`timeoutLimit`,`selfExclusionLimit`,`sessionTimerLimit`,`availabilityPeriodLimit`,`pauseLimit`,`timeoutDurationConfiguration`,`selfExclusionDurationConfiguration`,`pauseDurationConfiguration`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            }
            case 24: {
                // c_ marks the six columns of the current daily limit and n_ the six of the next
                // one, in the same field order for both.
                return "INSERT OR REPLACE INTO `limit_availability_period` (`dayOfWeek`,`orderIndex`,`c_repeatsEveryWeek`,`c_availabilityType`,`c_activeOnSpecificTimeStartTimeInMinutes`,`c_activeOnSpecificTimeEndTimeInMinutes`,`c_createdTimestamp`,`c_startTimeUTC`,`n_repeatsEveryWeek`,`n_availabilityType`,`n_activeOnSpecificTimeStartTimeInMinutes`,`n_activeOnSpecificTimeEndTimeInMinutes`,`n_createdTimestamp`,`n_startTimeUTC`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
            case 23: {
                return "INSERT OR REPLACE INTO `league_outright` (`leagueId`,`leagueName`,`regionId`,`orderNumber`,`favoriteLeague`,`sportId`) VALUES (?,?,?,?,?,?)";
            }
            case 22: {
                return "INSERT OR REPLACE INTO `league` (`id`,`name`,`eventCount`,`regionId`,`sportId`,`orderNumber`,`isLoading`,`outrightOrder`,`isOutright`,`favoriteLeague`,`isBetbooster`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            }
            case 21: {
                return "INSERT OR REPLACE INTO `home_casino_games` (`sectionId`,`sectionDisplayOrder`,`sectionName`,`gameId`,`name`,`images`,`favourite`,`casinoProviderName`,`casinoProviderId`,`minBet`,`maxBet`,`lines`,`funMode`,`displayOrder`,`rtp`,`isIncludedInPromotion`,`pageId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
            case 20: {
                return "INSERT OR REPLACE INTO `home_casino_category` (`id`,`casinoNavigationItemType`,`name`,`url`,`image`,`slugUrl`,`casinoPageId`,`casinoGameId`,`displayOrder`,`parentCasinoPageId`,`parentType`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            }
            case 19: {
                return "INSERT OR REPLACE INTO `event_game_group_header` (`eventId`,`groupName`,`templatesIds`,`isNew`,`displayOrder`) VALUES (?,?,?,?,?)";
            }
            case 18: {
                return "INSERT OR REPLACE INTO `game_group` (`id`,`key`,`sportId`,`groupName`,`templateIds`,`displayOrder`) VALUES (?,?,?,?,?,?)";
            }
            case 17: {
                return "INSERT OR REPLACE INTO `game` (`gameId`,`hasOverUnderHandicap`,`overUnderHandicapValue`,`overUnderHandicapName`,`active`,`gameName`,`selections`,`selectionsSize`,`templateId`,`orderNumber`,`eventId`,`outrightId`,`marketGroupName`,`marketType`,`parentGroup`,`favourite`,`betBuilder`,`hasEarlyPayout`,`gameSelectionSearchTag`,`sportId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
            case 16: {
                // event_featured has the same column list as event, so bindEventFeaturedModel can
                // follow bindEventModel index for index.
                return "INSERT OR REPLACE INTO `event_featured` (`id`,`sportId`,`leagueId`,`regionId`,`regionIconName`,`code`,`type`,`sportLabel`,`leagueLabel`,`regionLabel`,`periodDuration`,`startTime`,`homeTeam`,`awayTeam`,`state`,`orderBySportFilter`,`selectedIndex`,`groups`,`offerType`,`statisticsURL`,`flags`,`isTopLive`,`setEventOrder`,`isTopStandard`,`matchTime`,`periodDescription`,`favorite`,`positions`,`outrightId`,`configuredPositions`,`isOverlayVisible`,`orderStandard`,`matchTrackerAvailable`,`arenaStreamId`,`isInFrontArenaStreamId`,`totalGoals`,`numberOfVisibleSelections`,`topMatch`,`topLeagueIndex`,`hasEarlyPayout`,`antepost`,`overrideOrderNumber`,`featuredIndex`,`betBoosterLeague`,`fromEarlyPayoutApi`,`group_name`,`group_overUnder`,`group_handicap`,`group_isSelected`,`group_selections`,`group_containsTemplateWithVariableMarketName`,`market_name`,`market_overUnder`,`market_handicap`,`market_isSelected`,`market_selections`,`market_containsTemplateWithVariableMarketName`,`bet_radar_betRadarId`,`bet_radar_locale`,`bet_radar_type`,`bet_radar_name`,`bet_radar_isUnifiedOutright`,`result_score`,`result_periodScores`,`result_redCards`,`result_yellowCards`,`result_corners`,`result_servingIndex`,`position_name`,`position_selectionsName`,`position_containsTemplateWithVariableMarketName`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
            case 15: {
                return "INSERT OR REPLACE INTO `bet_boost_single_event` (`marketId`,`eventId`,`sportId`,`sportName`,`leagueId`,`leagueName`,`regionId`,`regionName`,`startTime`,`rivals`,`betBooster`,`marketState`,`selections`,`startPrice`,`boostPrice`,`boosterType`,`boosterTypeInt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
            case 14: {
                // REPLACE: on a uniqueness conflict SQLite deletes the conflicting row and inserts
                // this one, so every column is rewritten from the new entity, including NULLs for
                // absent embedded objects.
                return "INSERT OR REPLACE INTO `event` (`id`,`sportId`,`leagueId`,`regionId`,`regionIconName`,`code`,`type`,`sportLabel`,`leagueLabel`,`regionLabel`,`periodDuration`,`startTime`,`homeTeam`,`awayTeam`,`state`,`orderBySportFilter`,`selectedIndex`,`groups`,`offerType`,`statisticsURL`,`flags`,`isTopLive`,`setEventOrder`,`isTopStandard`,`matchTime`,`periodDescription`,`favorite`,`positions`,`outrightId`,`configuredPositions`,`isOverlayVisible`,`orderStandard`,`matchTrackerAvailable`,`arenaStreamId`,`isInFrontArenaStreamId`,`totalGoals`,`numberOfVisibleSelections`,`topMatch`,`topLeagueIndex`,`hasEarlyPayout`,`antepost`,`overrideOrderNumber`,`featuredIndex`,`betBoosterLeague`,`fromEarlyPayoutApi`,`group_name`,`group_overUnder`,`group_handicap`,`group_isSelected`,`group_selections`,`group_containsTemplateWithVariableMarketName`,`market_name`,`market_overUnder`,`market_handicap`,`market_isSelected`,`market_selections`,`market_containsTemplateWithVariableMarketName`,`bet_radar_betRadarId`,`bet_radar_locale`,`bet_radar_type`,`bet_radar_name`,`bet_radar_isUnifiedOutright`,`result_score`,`result_periodScores`,`result_redCards`,`result_yellowCards`,`result_corners`,`result_servingIndex`,`position_name`,`position_selectionsName`,`position_containsTemplateWithVariableMarketName`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
            case 13: {
                // IGNORE: on a uniqueness conflict SQLite skips this row without raising an error
                // and leaves the stored event untouched.
                return "INSERT OR IGNORE INTO `event` (`id`,`sportId`,`leagueId`,`regionId`,`regionIconName`,`code`,`type`,`sportLabel`,`leagueLabel`,`regionLabel`,`periodDuration`,`startTime`,`homeTeam`,`awayTeam`,`state`,`orderBySportFilter`,`selectedIndex`,`groups`,`offerType`,`statisticsURL`,`flags`,`isTopLive`,`setEventOrder`,`isTopStandard`,`matchTime`,`periodDescription`,`favorite`,`positions`,`outrightId`,`configuredPositions`,`isOverlayVisible`,`orderStandard`,`matchTrackerAvailable`,`arenaStreamId`,`isInFrontArenaStreamId`,`totalGoals`,`numberOfVisibleSelections`,`topMatch`,`topLeagueIndex`,`hasEarlyPayout`,`antepost`,`overrideOrderNumber`,`featuredIndex`,`betBoosterLeague`,`fromEarlyPayoutApi`,`group_name`,`group_overUnder`,`group_handicap`,`group_isSelected`,`group_selections`,`group_containsTemplateWithVariableMarketName`,`market_name`,`market_overUnder`,`market_handicap`,`market_isSelected`,`market_selections`,`market_containsTemplateWithVariableMarketName`,`bet_radar_betRadarId`,`bet_radar_locale`,`bet_radar_type`,`bet_radar_name`,`bet_radar_isUnifiedOutright`,`result_score`,`result_periodScores`,`result_redCards`,`result_yellowCards`,`result_corners`,`result_servingIndex`,`position_name`,`position_selectionsName`,`position_containsTemplateWithVariableMarketName`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
            case 12: {
                // Only two columns, both bound with bindLong by case 12.
                return "INSERT OR REPLACE INTO `casino_sections_games` (`sectionId`,`id`) VALUES (?,?)";
            }
            case 11: {
                return "INSERT OR REPLACE INTO `casino_sections` (`sectionId`,`sectionName`,`casinoPageSectionType`,`casinoPageSectionLayoutType`,`numberOfGames`,`displayOrder`,`pageId`,`isCasinoSearchContent`) VALUES (?,?,?,?,?,?,?,?)";
            }
            case 10: {
                return "INSERT OR REPLACE INTO `casino_providers` (`providerId`,`providerName`,`slugUrl`,`pageId`,`isSelected`) VALUES (?,?,?,?,?)";
            }
            case 9: {
                // casino_promotion_progress_report and casino_promotion_report (case 8) share this
                // fifteen-column order. Only the table differs.
                return "INSERT OR REPLACE INTO `casino_promotion_progress_report` (`playerPromotionId`,`accountId`,`promotionStatus`,`promotionState`,`promotionId`,`promotionName`,`participationStartedTime`,`participationUntilTime`,`rolloverCount`,`participationPercentageProgress`,`participationReleasedFunds`,`bonusAmount`,`currency`,`playerInvestedAmount`,`isExpanded`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
            case 8: {
                return "INSERT OR REPLACE INTO `casino_promotion_report` (`playerPromotionId`,`accountId`,`promotionStatus`,`promotionState`,`promotionId`,`promotionName`,`participationStartedTime`,`participationUntilTime`,`rolloverCount`,`participationPercentageProgress`,`participationReleasedFunds`,`bonusAmount`,`currency`,`playerInvestedAmount`,`isExpanded`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
            case 7: {
                return "INSERT OR REPLACE INTO `casino_navigation` (`casinoPageId`,`casinoNavigationItemType`,`name`,`url`,`casinoGameId`,`image`,`displayOrder`,`index`,`isSelected`,`internalUrl`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            }
            case 6: {
                return "INSERT OR REPLACE INTO `casino_games` (`id`,`name`,`slugUrl`,`images`,`favourite`,`minBet`,`maxBet`,`lines`,`casinoProviderName`,`casinoProviderId`,`funMode`,`displayOrder`,`rtp`,`isRecentlyPlayed`,`url`,`sectionId`,`searchTerm`,`isIncludedInPromotion`,`casinoCategoriesIds`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
            case 5: {
                return "INSERT OR REPLACE INTO `casino_bottom_navigation_item` (`itemId`,`caption`,`imageSvg`,`imagePdf`,`isTab`,`type`,`sportId`,`regionId`,`regionIconName`,`leagueId`,`categoryId`,`categoryOrder`,`categoryTitle`,`categoryDisplay`,`itemOrder`,`isVisible`,`internalUrl`,`externalUrl`,`pageId`,`gameId`,`casinoPageId`,`index`,`isSelected`,`isPreselected`,`flags`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
            case 4: {
                return "INSERT OR REPLACE INTO `banners` (`id`,`language`,`image`,`order`,`eventGroup`,`eventLink`) VALUES (?,?,?,?,?,?)";
            }
            case 3: {
                return "INSERT OR REPLACE INTO `bank_configuration` (`id`,`maxNumberOfBankAccounts`,`enableDeletionOfSavedBankAccounts`,`listOfBanks`,`requestDocumentVerification`) VALUES (?,?,?,?,?)";
            }
            case 2: {
                return "INSERT OR REPLACE INTO `bank_account` (`bankAccountNumber`,`bankAccountId`,`bankId`,`bankAccountName`,`iban`,`primary`,`verified`,`orderIndex`,`verificationStatus`) VALUES (?,?,?,?,?,?,?,?,?)";
            }
            case 1: {
                // nullif(?, 0) gives NULL when the bound id is 0 and the id itself otherwise, so a
                // model with id 0 is inserted without an explicit id.
                return "INSERT OR REPLACE INTO `analytics_cache` (`id`,`username`,`timestamp`) VALUES (nullif(?, 0),?,?)";
            }
            // Case 0 has no statement, so control leaves the switch and reaches the
            // account_navigation_item return below.
            case 0: 
        }
        // Reached only for entityType 0, because every other value returns inside the switch,
        // including the default.
        return "INSERT OR REPLACE INTO `account_navigation_item` (`id`,`caption`,`imageSvg`,`imagePdf`,`isTab`,`type`,`internalUrl`,`externalUrl`,`flags`,`orderItem`) VALUES (?,?,?,?,?,?,?,?,?,?)";
    }

    /**
     * Sets entityType exactly as the one-argument constructor does, so an adapter built this way
     * picks the same query and binding for a given value.
     */
    public RoomInsertAdapter(Object owner, int value) {
        super();
        this.entityType = value;
    }
}
