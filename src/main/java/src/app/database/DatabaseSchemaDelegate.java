package app.database;

import androidx.room.RoomOpenDelegate;
import androidx.sqlite.SQLiteConnection;

import be.evvaria.meridianbet.core.room.MeridianDatabase_Impl;

import h9.t_2;
import h9.u_2;
import h9.v_2;
import h9.w_2;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import jp.e_2;

import kotlin.collections.CollectionsKt;

// Checks every table on the connection against its expected columns, foreign keys and indices,
// and reports the first table that does not match.
public final class DatabaseSchemaDelegate extends RoomOpenDelegate {
    public final MeridianDatabase_Impl database;

    /**
     * Runs one block per table in a fixed order and returns as soon as a table fails, so a report
     * names only the first mismatch; tables after it are not read at all. Each block builds the
     * expected description, reads the one stored under the same table name, compares the two with
     * equals, and on a difference returns invalid with both descriptions.
     */
    @Override
    public final ValidationResult onValidateSchema(final SQLiteConnection connection) {
        {
            // LinkedHashMap keeps insertion order, so the Expected text lists columns in the order
            // written here. Adding or renaming a column means adding a matching put here, or every
            // existing install reports event as mismatched.
            final Map<String, t_2> _columnsEventEntity = new LinkedHashMap<String, t_2>();
            // The type strings are SQLite type names. Boolean and count fields are declared
            // INTEGER, so a change to a field's Kotlin or Java type must be mirrored in the string
            // here.
            _columnsEventEntity.put("id", new t_2("id", 1, 1, "INTEGER", null, true));
            _columnsEventEntity.put("sportId", new t_2("sportId", 0, 1, "INTEGER", null, true));
            _columnsEventEntity.put("leagueId", new t_2("leagueId", 0, 1, "INTEGER", null, true));
            _columnsEventEntity.put("regionId", new t_2("regionId", 0, 1, "INTEGER", null, true));
            _columnsEventEntity.put("regionIconName", new t_2("regionIconName", 0, 1, "TEXT", null, false));
            _columnsEventEntity.put("code", new t_2("code", 0, 1, "TEXT", null, true));
            _columnsEventEntity.put("type", new t_2("type", 0, 1, "INTEGER", null, true));
            _columnsEventEntity.put("sportLabel", new t_2("sportLabel", 0, 1, "TEXT", null, true));
            _columnsEventEntity.put("leagueLabel", new t_2("leagueLabel", 0, 1, "TEXT", null, true));
            _columnsEventEntity.put("regionLabel", new t_2("regionLabel", 0, 1, "TEXT", null, true));
            _columnsEventEntity.put("periodDuration", new t_2("periodDuration", 0, 1, "TEXT", null, false));
            _columnsEventEntity.put("startTime", new t_2("startTime", 0, 1, "INTEGER", null, true));
            _columnsEventEntity.put("homeTeam", new t_2("homeTeam", 0, 1, "TEXT", null, true));
            _columnsEventEntity.put("awayTeam", new t_2("awayTeam", 0, 1, "TEXT", null, true));
            _columnsEventEntity.put("state", new t_2("state", 0, 1, "TEXT", null, true));
            _columnsEventEntity.put("orderBySportFilter", new t_2("orderBySportFilter", 0, 1, "INTEGER", null, true));
            _columnsEventEntity.put("selectedIndex", new t_2("selectedIndex", 0, 1, "INTEGER", null, true));
            _columnsEventEntity.put("groups", new t_2("groups", 0, 1, "TEXT", null, true));
            _columnsEventEntity.put("offerType", new t_2("offerType", 0, 1, "TEXT", null, true));
            _columnsEventEntity.put("statisticsURL", new t_2("statisticsURL", 0, 1, "TEXT", null, false));
            _columnsEventEntity.put("flags", new t_2("flags", 0, 1, "TEXT", null, true));
            _columnsEventEntity.put("isTopLive", new t_2("isTopLive", 0, 1, "INTEGER", null, true));
            _columnsEventEntity.put("setEventOrder", new t_2("setEventOrder", 0, 1, "INTEGER", null, true));
            _columnsEventEntity.put("isTopStandard", new t_2("isTopStandard", 0, 1, "INTEGER", null, true));
            _columnsEventEntity.put("matchTime", new t_2("matchTime", 0, 1, "TEXT", null, false));
            _columnsEventEntity.put("periodDescription", new t_2("periodDescription", 0, 1, "TEXT", null, false));
            _columnsEventEntity.put("favorite", new t_2("favorite", 0, 1, "INTEGER", null, true));
            _columnsEventEntity.put("positions", new t_2("positions", 0, 1, "TEXT", null, true));
            _columnsEventEntity.put("outrightId", new t_2("outrightId", 0, 1, "TEXT", null, true));
            _columnsEventEntity.put("configuredPositions", new t_2("configuredPositions", 0, 1, "INTEGER", null, true));
            _columnsEventEntity.put("isOverlayVisible", new t_2("isOverlayVisible", 0, 1, "INTEGER", null, true));
            _columnsEventEntity.put("orderStandard", new t_2("orderStandard", 0, 1, "INTEGER", null, true));
            _columnsEventEntity.put("matchTrackerAvailable", new t_2("matchTrackerAvailable", 0, 1, "INTEGER", null, true));
            _columnsEventEntity.put("arenaStreamId", new t_2("arenaStreamId", 0, 1, "TEXT", null, false));
            _columnsEventEntity.put("isInFrontArenaStreamId", new t_2("isInFrontArenaStreamId", 0, 1, "INTEGER", null, true));
            _columnsEventEntity.put("totalGoals", new t_2("totalGoals", 0, 1, "INTEGER", null, true));
            _columnsEventEntity.put("numberOfVisibleSelections", new t_2("numberOfVisibleSelections", 0, 1, "INTEGER", null, true));
            _columnsEventEntity.put("topMatch", new t_2("topMatch", 0, 1, "INTEGER", null, true));
            _columnsEventEntity.put("topLeagueIndex", new t_2("topLeagueIndex", 0, 1, "INTEGER", null, true));
            _columnsEventEntity.put("hasEarlyPayout", new t_2("hasEarlyPayout", 0, 1, "INTEGER", null, true));
            _columnsEventEntity.put("antepost", new t_2("antepost", 0, 1, "INTEGER", null, true));
            _columnsEventEntity.put("overrideOrderNumber", new t_2("overrideOrderNumber", 0, 1, "INTEGER", null, true));
            _columnsEventEntity.put("featuredIndex", new t_2("featuredIndex", 0, 1, "INTEGER", null, true));
            _columnsEventEntity.put("betBoosterLeague", new t_2("betBoosterLeague", 0, 1, "INTEGER", null, true));
            _columnsEventEntity.put("fromEarlyPayoutApi", new t_2("fromEarlyPayoutApi", 0, 1, "INTEGER", null, true));
            // The prefixed names (group_, market_, bet_radar_, result_, position_) are stored as
            // flat columns of event. They are listed individually, so each prefixed field needs
            // its own entry.
            _columnsEventEntity.put("group_name", new t_2("group_name", 0, 1, "TEXT", null, false));
            _columnsEventEntity.put("group_overUnder", new t_2("group_overUnder", 0, 1, "REAL", null, false));
            _columnsEventEntity.put("group_handicap", new t_2("group_handicap", 0, 1, "REAL", null, false));
            _columnsEventEntity.put("group_isSelected", new t_2("group_isSelected", 0, 1, "INTEGER", null, false));
            _columnsEventEntity.put("group_selections", new t_2("group_selections", 0, 1, "TEXT", null, false));
            _columnsEventEntity.put("group_containsTemplateWithVariableMarketName", new t_2("group_containsTemplateWithVariableMarketName", 0, 1, "INTEGER", null, false));
            _columnsEventEntity.put("market_name", new t_2("market_name", 0, 1, "TEXT", null, false));
            _columnsEventEntity.put("market_overUnder", new t_2("market_overUnder", 0, 1, "REAL", null, false));
            _columnsEventEntity.put("market_handicap", new t_2("market_handicap", 0, 1, "REAL", null, false));
            _columnsEventEntity.put("market_isSelected", new t_2("market_isSelected", 0, 1, "INTEGER", null, false));
            _columnsEventEntity.put("market_selections", new t_2("market_selections", 0, 1, "TEXT", null, false));
            _columnsEventEntity.put("market_containsTemplateWithVariableMarketName", new t_2("market_containsTemplateWithVariableMarketName", 0, 1, "INTEGER", null, false));
            _columnsEventEntity.put("bet_radar_betRadarId", new t_2("bet_radar_betRadarId", 0, 1, "INTEGER", null, false));
            _columnsEventEntity.put("bet_radar_locale", new t_2("bet_radar_locale", 0, 1, "TEXT", null, false));
            _columnsEventEntity.put("bet_radar_type", new t_2("bet_radar_type", 0, 1, "TEXT", null, false));
            _columnsEventEntity.put("bet_radar_name", new t_2("bet_radar_name", 0, 1, "TEXT", null, false));
            _columnsEventEntity.put("bet_radar_isUnifiedOutright", new t_2("bet_radar_isUnifiedOutright", 0, 1, "INTEGER", null, false));
            _columnsEventEntity.put("result_score", new t_2("result_score", 0, 1, "TEXT", null, false));
            _columnsEventEntity.put("result_periodScores", new t_2("result_periodScores", 0, 1, "TEXT", null, false));
            _columnsEventEntity.put("result_redCards", new t_2("result_redCards", 0, 1, "TEXT", null, false));
            _columnsEventEntity.put("result_yellowCards", new t_2("result_yellowCards", 0, 1, "TEXT", null, false));
            _columnsEventEntity.put("result_corners", new t_2("result_corners", 0, 1, "TEXT", null, false));
            _columnsEventEntity.put("result_servingIndex", new t_2("result_servingIndex", 0, 1, "INTEGER", null, false));
            _columnsEventEntity.put("position_name", new t_2("position_name", 0, 1, "TEXT", null, false));
            _columnsEventEntity.put("position_selectionsName", new t_2("position_selectionsName", 0, 1, "TEXT", null, false));
            _columnsEventEntity.put("position_containsTemplateWithVariableMarketName", new t_2("position_containsTemplateWithVariableMarketName", 0, 1, "INTEGER", null, false));
            // An empty set is a real expectation, not a placeholder: the comparison requires the
            // stored table to have no foreign keys and no indices either.
            final Set<u_2> _foreignKeysEventEntity = new LinkedHashSet<u_2>();
            final Set<v_2> _indicesEventEntity = new LinkedHashSet<v_2>();
            final w_2 _infoEventEntity = new w_2("event", _columnsEventEntity, _foreignKeysEventEntity, _indicesEventEntity);
            // The table name passed here must match the one given to the expected value on the
            // line above. If they differ, one table's live shape is compared against another
            // table's expectation.
            final w_2 _existingEventEntity = e_2.M(connection, "event");
            // The stored side is the argument, so a missing table is also reported as a mismatch
            // through this same branch.
            if (!_infoEventEntity.equals(_existingEventEntity)) {
                // The message carries the table name and its model class, then the expected and
                // found descriptions on separate lines, so a failure can be traced to the entity
                // whose declaration drifted.
                return new ValidationResult(false, "event(be.evvaria.meridianbet.core.room.model.EventModel).\n"
                        + " Expected:\n" + _infoEventEntity + "\n"
                        + " Found:\n" + _existingEventEntity);
            }
        }
        {
            final Map<String, t_2> _columnsGameEntity = new LinkedHashMap<String, t_2>();
            _columnsGameEntity.put("gameId", new t_2("gameId", 1, 1, "INTEGER", null, true));
            _columnsGameEntity.put("hasOverUnderHandicap", new t_2("hasOverUnderHandicap", 0, 1, "INTEGER", null, true));
            _columnsGameEntity.put("overUnderHandicapValue", new t_2("overUnderHandicapValue", 0, 1, "REAL", null, false));
            _columnsGameEntity.put("overUnderHandicapName", new t_2("overUnderHandicapName", 0, 1, "TEXT", null, true));
            _columnsGameEntity.put("active", new t_2("active", 0, 1, "INTEGER", null, true));
            _columnsGameEntity.put("gameName", new t_2("gameName", 0, 1, "TEXT", null, true));
            _columnsGameEntity.put("selections", new t_2("selections", 0, 1, "TEXT", null, true));
            _columnsGameEntity.put("selectionsSize", new t_2("selectionsSize", 0, 1, "INTEGER", null, true));
            _columnsGameEntity.put("templateId", new t_2("templateId", 0, 1, "INTEGER", null, true));
            _columnsGameEntity.put("orderNumber", new t_2("orderNumber", 0, 1, "INTEGER", null, true));
            _columnsGameEntity.put("eventId", new t_2("eventId", 0, 1, "INTEGER", null, true));
            _columnsGameEntity.put("outrightId", new t_2("outrightId", 0, 1, "TEXT", null, true));
            _columnsGameEntity.put("marketGroupName", new t_2("marketGroupName", 0, 1, "TEXT", null, false));
            _columnsGameEntity.put("marketType", new t_2("marketType", 0, 1, "TEXT", null, true));
            _columnsGameEntity.put("parentGroup", new t_2("parentGroup", 0, 1, "TEXT", null, false));
            _columnsGameEntity.put("favourite", new t_2("favourite", 0, 1, "INTEGER", null, false));
            _columnsGameEntity.put("betBuilder", new t_2("betBuilder", 0, 1, "INTEGER", null, true));
            _columnsGameEntity.put("hasEarlyPayout", new t_2("hasEarlyPayout", 0, 1, "INTEGER", null, true));
            _columnsGameEntity.put("gameSelectionSearchTag", new t_2("gameSelectionSearchTag", 0, 1, "TEXT", null, true));
            _columnsGameEntity.put("sportId", new t_2("sportId", 0, 1, "INTEGER", null, true));
            final Set<u_2> _foreignKeysGameEntity = new LinkedHashSet<u_2>();
            final Set<v_2> _indicesGameEntity = new LinkedHashSet<v_2>();
            final w_2 _infoGameEntity = new w_2("game", _columnsGameEntity, _foreignKeysGameEntity, _indicesGameEntity);
            final w_2 _existingGameEntity = e_2.M(connection, "game");
            if (!_infoGameEntity.equals(_existingGameEntity)) {
                return new ValidationResult(false, "game(be.evvaria.meridianbet.core.room.model.GameModel).\n"
                        + " Expected:\n" + _infoGameEntity + "\n"
                        + " Found:\n" + _existingGameEntity);
            }
        }
        {
            final Map<String, t_2> _columnsGameGroupEntity = new LinkedHashMap<String, t_2>();
            _columnsGameGroupEntity.put("id", new t_2("id", 1, 1, "TEXT", null, true));
            _columnsGameGroupEntity.put("key", new t_2("key", 0, 1, "TEXT", null, true));
            _columnsGameGroupEntity.put("sportId", new t_2("sportId", 0, 1, "INTEGER", null, true));
            _columnsGameGroupEntity.put("groupName", new t_2("groupName", 0, 1, "TEXT", null, true));
            _columnsGameGroupEntity.put("templateIds", new t_2("templateIds", 0, 1, "TEXT", null, true));
            _columnsGameGroupEntity.put("displayOrder", new t_2("displayOrder", 0, 1, "INTEGER", null, true));
            final Set<u_2> _foreignKeysGameGroupEntity = new LinkedHashSet<u_2>();
            final Set<v_2> _indicesGameGroupEntity = new LinkedHashSet<v_2>();
            final w_2 _infoGameGroupEntity = new w_2("game_group", _columnsGameGroupEntity, _foreignKeysGameGroupEntity, _indicesGameGroupEntity);
            final w_2 _existingGameGroupEntity = e_2.M(connection, "game_group");
            if (!_infoGameGroupEntity.equals(_existingGameGroupEntity)) {
                return new ValidationResult(false, "game_group(be.evvaria.meridianbet.core.room.model.GameGroupModel).\n"
                        + " Expected:\n" + _infoGameGroupEntity + "\n"
                        + " Found:\n" + _existingGameGroupEntity);
            }
        }
        {
            final Map<String, t_2> _columnsSelectionEntity = new LinkedHashMap<String, t_2>();
            _columnsSelectionEntity.put("id", new t_2("id", 1, 1, "TEXT", null, true));
            _columnsSelectionEntity.put("name", new t_2("name", 0, 1, "TEXT", null, true));
            _columnsSelectionEntity.put("price", new t_2("price", 0, 1, "REAL", null, true));
            _columnsSelectionEntity.put("inTicket", new t_2("inTicket", 0, 1, "INTEGER", null, true));
            _columnsSelectionEntity.put("displayOrder", new t_2("displayOrder", 0, 1, "INTEGER", null, true));
            _columnsSelectionEntity.put("gameId", new t_2("gameId", 0, 1, "INTEGER", null, true));
            _columnsSelectionEntity.put("eventId", new t_2("eventId", 0, 1, "INTEGER", null, true));
            _columnsSelectionEntity.put("isFake", new t_2("isFake", 0, 1, "INTEGER", null, true));
            _columnsSelectionEntity.put("oddsChange", new t_2("oddsChange", 0, 1, "INTEGER", null, true));
            _columnsSelectionEntity.put("state", new t_2("state", 0, 1, "TEXT", null, true));
            _columnsSelectionEntity.put("eventState", new t_2("eventState", 0, 1, "TEXT", null, true));
            _columnsSelectionEntity.put("gameName", new t_2("gameName", 0, 1, "TEXT", null, false));
            _columnsSelectionEntity.put("gameTemplateId", new t_2("gameTemplateId", 0, 1, "INTEGER", null, false));
            _columnsSelectionEntity.put("ou", new t_2("ou", 0, 1, "REAL", null, false));
            _columnsSelectionEntity.put("handicap", new t_2("handicap", 0, 1, "REAL", null, false));
            _columnsSelectionEntity.put("selectionId", new t_2("selectionId", 0, 1, "INTEGER", null, false));
            _columnsSelectionEntity.put("betRadarMarketId", new t_2("betRadarMarketId", 0, 1, "INTEGER", null, false));
            _columnsSelectionEntity.put("betRadarSpecifier", new t_2("betRadarSpecifier", 0, 1, "TEXT", null, false));
            _columnsSelectionEntity.put("betRadarOutcomeId", new t_2("betRadarOutcomeId", 0, 1, "TEXT", null, false));
            final Set<u_2> _foreignKeysSelectionEntity = new LinkedHashSet<u_2>();
            // selection is the only table in this check that declares a foreign key: gameId
            // references game.gameId with CASCADE as one action and NO ACTION as the other.
            // Changing either action, or the referenced column, makes this block fail against
            // existing databases.
            _foreignKeysSelectionEntity.add(new u_2("game", "CASCADE", CollectionsKt.listOf("gameId"), "NO ACTION", CollectionsKt.listOf("gameId")));
            final Set<v_2> _indicesSelectionEntity = new LinkedHashSet<v_2>();
            // The index name, its column list and ASC order must all match what was created on
            // disk. A renamed index fails validation even if it covers the same column.
            _indicesSelectionEntity.add(new v_2("index_selection_gameId", false, CollectionsKt.listOf("gameId"), CollectionsKt.listOf("ASC")));
            final w_2 _infoSelectionEntity = new w_2("selection", _columnsSelectionEntity, _foreignKeysSelectionEntity, _indicesSelectionEntity);
            final w_2 _existingSelectionEntity = e_2.M(connection, "selection");
            if (!_infoSelectionEntity.equals(_existingSelectionEntity)) {
                return new ValidationResult(false, "selection(be.evvaria.meridianbet.core.room.model.SelectionModel).\n"
                        + " Expected:\n" + _infoSelectionEntity + "\n"
                        + " Found:\n" + _existingSelectionEntity);
            }
        }
        {
            final Map<String, t_2> _columnsEventGameGroupHeaderEntity = new LinkedHashMap<String, t_2>();
            // eventId and groupName carry 1 and 2 in the second argument where plain columns carry
            // 0. Reordering them, or changing those numbers, changes the expected description.
            _columnsEventGameGroupHeaderEntity.put("eventId", new t_2("eventId", 1, 1, "INTEGER", null, true));
            _columnsEventGameGroupHeaderEntity.put("groupName", new t_2("groupName", 2, 1, "TEXT", null, true));
            _columnsEventGameGroupHeaderEntity.put("templatesIds", new t_2("templatesIds", 0, 1, "TEXT", null, true));
            _columnsEventGameGroupHeaderEntity.put("isNew", new t_2("isNew", 0, 1, "INTEGER", null, true));
            _columnsEventGameGroupHeaderEntity.put("displayOrder", new t_2("displayOrder", 0, 1, "INTEGER", null, true));
            final Set<u_2> _foreignKeysEventGameGroupHeaderEntity = new LinkedHashSet<u_2>();
            final Set<v_2> _indicesEventGameGroupHeaderEntity = new LinkedHashSet<v_2>();
            final w_2 _infoEventGameGroupHeaderEntity = new w_2("event_game_group_header", _columnsEventGameGroupHeaderEntity, _foreignKeysEventGameGroupHeaderEntity, _indicesEventGameGroupHeaderEntity);
            final w_2 _existingEventGameGroupHeaderEntity = e_2.M(connection, "event_game_group_header");
            if (!_infoEventGameGroupHeaderEntity.equals(_existingEventGameGroupHeaderEntity)) {
                return new ValidationResult(false, "event_game_group_header(be.evvaria.meridianbet.core.room.model.EventGameGroupHeaderModel).\n"
                        + " Expected:\n" + _infoEventGameGroupHeaderEntity + "\n"
                        + " Found:\n" + _existingEventGameGroupHeaderEntity);
            }
        }
        {
            final Map<String, t_2> _columnsSportEntity = new LinkedHashMap<String, t_2>();
            _columnsSportEntity.put("id", new t_2("id", 1, 1, "INTEGER", null, true));
            _columnsSportEntity.put("name", new t_2("name", 0, 1, "TEXT", null, true));
            _columnsSportEntity.put("eventCount", new t_2("eventCount", 0, 1, "INTEGER", null, true));
            _columnsSportEntity.put("liveOrderIndex", new t_2("liveOrderIndex", 0, 1, "INTEGER", null, true));
            _columnsSportEntity.put("standardOrderIndex", new t_2("standardOrderIndex", 0, 1, "INTEGER", null, true));
            _columnsSportEntity.put("showStandardSport", new t_2("showStandardSport", 0, 1, "INTEGER", null, true));
            _columnsSportEntity.put("standardActive", new t_2("standardActive", 0, 1, "INTEGER", null, true));
            _columnsSportEntity.put("liveActive", new t_2("liveActive", 0, 1, "INTEGER", null, true));
            _columnsSportEntity.put("onlyOutrightLive", new t_2("onlyOutrightLive", 0, 1, "INTEGER", null, true));
            _columnsSportEntity.put("onlyOutrightStandard", new t_2("onlyOutrightStandard", 0, 1, "INTEGER", null, true));
            _columnsSportEntity.put("totalEventCount", new t_2("totalEventCount", 0, 1, "INTEGER", null, true));
            final Set<u_2> _foreignKeysSportEntity = new LinkedHashSet<u_2>();
            final Set<v_2> _indicesSportEntity = new LinkedHashSet<v_2>();
            final w_2 _infoSportEntity = new w_2("sport", _columnsSportEntity, _foreignKeysSportEntity, _indicesSportEntity);
            final w_2 _existingSportEntity = e_2.M(connection, "sport");
            if (!_infoSportEntity.equals(_existingSportEntity)) {
                return new ValidationResult(false, "sport(be.evvaria.meridianbet.core.room.model.SportModel).\n"
                        + " Expected:\n" + _infoSportEntity + "\n"
                        + " Found:\n" + _existingSportEntity);
            }
        }
        {
            final Map<String, t_2> _columnsLeagueEntity = new LinkedHashMap<String, t_2>();
            _columnsLeagueEntity.put("id", new t_2("id", 1, 1, "INTEGER", null, true));
            _columnsLeagueEntity.put("name", new t_2("name", 0, 1, "TEXT", null, true));
            _columnsLeagueEntity.put("eventCount", new t_2("eventCount", 0, 1, "INTEGER", null, true));
            // regionId and sportId carry 2 and 3 here, alongside 1 on id. league and region are
            // the tables in this check with such values beyond 1 on more than one column.
            _columnsLeagueEntity.put("regionId", new t_2("regionId", 2, 1, "INTEGER", null, true));
            _columnsLeagueEntity.put("sportId", new t_2("sportId", 3, 1, "INTEGER", null, true));
            _columnsLeagueEntity.put("orderNumber", new t_2("orderNumber", 0, 1, "INTEGER", null, true));
            _columnsLeagueEntity.put("isLoading", new t_2("isLoading", 0, 1, "INTEGER", null, true));
            _columnsLeagueEntity.put("outrightOrder", new t_2("outrightOrder", 0, 1, "INTEGER", null, true));
            _columnsLeagueEntity.put("isOutright", new t_2("isOutright", 0, 1, "INTEGER", null, true));
            _columnsLeagueEntity.put("favoriteLeague", new t_2("favoriteLeague", 0, 1, "INTEGER", null, true));
            _columnsLeagueEntity.put("isBetbooster", new t_2("isBetbooster", 0, 1, "INTEGER", null, true));
            final Set<u_2> _foreignKeysLeagueEntity = new LinkedHashSet<u_2>();
            final Set<v_2> _indicesLeagueEntity = new LinkedHashSet<v_2>();
            final w_2 _infoLeagueEntity = new w_2("league", _columnsLeagueEntity, _foreignKeysLeagueEntity, _indicesLeagueEntity);
            final w_2 _existingLeagueEntity = e_2.M(connection, "league");
            if (!_infoLeagueEntity.equals(_existingLeagueEntity)) {
                return new ValidationResult(false, "league(be.evvaria.meridianbet.core.room.model.LeagueModel).\n"
                        + " Expected:\n" + _infoLeagueEntity + "\n"
                        + " Found:\n" + _existingLeagueEntity);
            }
        }
        {
            final Map<String, t_2> _columnsRegionEntity = new LinkedHashMap<String, t_2>();
            _columnsRegionEntity.put("id", new t_2("id", 1, 1, "INTEGER", null, true));
            _columnsRegionEntity.put("name", new t_2("name", 0, 1, "TEXT", null, true));
            _columnsRegionEntity.put("sportId", new t_2("sportId", 2, 1, "INTEGER", null, true));
            _columnsRegionEntity.put("iconName", new t_2("iconName", 0, 1, "TEXT", null, true));
            _columnsRegionEntity.put("orderNumber", new t_2("orderNumber", 0, 1, "INTEGER", null, true));
            _columnsRegionEntity.put("outrightOrder", new t_2("outrightOrder", 0, 1, "INTEGER", null, true));
            _columnsRegionEntity.put("isOutright", new t_2("isOutright", 0, 1, "INTEGER", null, true));
            final Set<u_2> _foreignKeysRegionEntity = new LinkedHashSet<u_2>();
            final Set<v_2> _indicesRegionEntity = new LinkedHashSet<v_2>();
            final w_2 _infoRegionEntity = new w_2("region", _columnsRegionEntity, _foreignKeysRegionEntity, _indicesRegionEntity);
            final w_2 _existingRegionEntity = e_2.M(connection, "region");
            if (!_infoRegionEntity.equals(_existingRegionEntity)) {
                return new ValidationResult(false, "region(be.evvaria.meridianbet.core.room.model.RegionModel).\n"
                        + " Expected:\n" + _infoRegionEntity + "\n"
                        + " Found:\n" + _existingRegionEntity);
            }
        }
        {
            // The block is named for PaymentModel but the table is payment_methods. The string
            // passed below, not the class name, selects what is read from the connection.
            final Map<String, t_2> _columnsPaymentModel = new LinkedHashMap<String, t_2>();
            _columnsPaymentModel.put("id", new t_2("id", 1, 1, "TEXT", null, true));
            _columnsPaymentModel.put("accountId", new t_2("accountId", 0, 1, "TEXT", null, true));
            _columnsPaymentModel.put("paymentProviderId", new t_2("paymentProviderId", 0, 1, "TEXT", null, true));
            _columnsPaymentModel.put("displayName", new t_2("displayName", 0, 1, "TEXT", null, true));
            _columnsPaymentModel.put("image", new t_2("image", 0, 1, "TEXT", null, true));
            _columnsPaymentModel.put("deposit", new t_2("deposit", 0, 1, "INTEGER", null, true));
            _columnsPaymentModel.put("withdrawal", new t_2("withdrawal", 0, 1, "INTEGER", null, true));
            _columnsPaymentModel.put("paymentInputDepositParams", new t_2("paymentInputDepositParams", 0, 1, "TEXT", null, true));
            _columnsPaymentModel.put("paymentInputWithdrawParams", new t_2("paymentInputWithdrawParams", 0, 1, "TEXT", null, true));
            _columnsPaymentModel.put("paymentAccountType", new t_2("paymentAccountType", 0, 1, "TEXT", null, true));
            _columnsPaymentModel.put("visible", new t_2("visible", 0, 1, "INTEGER", null, true));
            _columnsPaymentModel.put("instructions", new t_2("instructions", 0, 1, "TEXT", null, true));
            _columnsPaymentModel.put("retailBetshopPaymentInfos", new t_2("retailBetshopPaymentInfos", 0, 1, "TEXT", null, true));
            _columnsPaymentModel.put("depositAmountRange", new t_2("depositAmountRange", 0, 1, "TEXT", null, false));
            _columnsPaymentModel.put("withdrawalAmountRange", new t_2("withdrawalAmountRange", 0, 1, "TEXT", null, false));
            _columnsPaymentModel.put("allowDecimalsForDeposit", new t_2("allowDecimalsForDeposit", 0, 1, "INTEGER", null, true));
            _columnsPaymentModel.put("allowDecimalsForWithdraw", new t_2("allowDecimalsForWithdraw", 0, 1, "INTEGER", null, true));
            _columnsPaymentModel.put("positionIndex", new t_2("positionIndex", 0, 1, "INTEGER", null, true));
            _columnsPaymentModel.put("styleCSS", new t_2("styleCSS", 0, 1, "TEXT", null, true));
            _columnsPaymentModel.put("isFake", new t_2("isFake", 0, 1, "INTEGER", null, true));
            _columnsPaymentModel.put("bankTransferType", new t_2("bankTransferType", 0, 1, "TEXT", null, false));
            _columnsPaymentModel.put("allowAmountlessPayments", new t_2("allowAmountlessPayments", 0, 1, "INTEGER", null, false));
            _columnsPaymentModel.put("paymentBehaviourType", new t_2("paymentBehaviourType", 0, 1, "TEXT", null, true));
            _columnsPaymentModel.put("paymentClientParameters", new t_2("paymentClientParameters", 0, 1, "TEXT", null, false));
            _columnsPaymentModel.put("cmnumericCode", new t_2("cmnumericCode", 0, 1, "INTEGER", null, true));
            _columnsPaymentModel.put("cmalphabeticCode", new t_2("cmalphabeticCode", 0, 1, "TEXT", null, true));
            _columnsPaymentModel.put("cmrate", new t_2("cmrate", 0, 1, "REAL", null, false));
            final Set<u_2> _foreignKeysPaymentModel = new LinkedHashSet<u_2>();
            final Set<v_2> _indicesPaymentModel = new LinkedHashSet<v_2>();
            final w_2 _infoPaymentModel = new w_2("payment_methods", _columnsPaymentModel, _foreignKeysPaymentModel, _indicesPaymentModel);
            final w_2 _existingPaymentModel = e_2.M(connection, "payment_methods");
            if (!_infoPaymentModel.equals(_existingPaymentModel)) {
                return new ValidationResult(false, "payment_methods(be.evvaria.meridianbet.core.room.model.PaymentModel).\n"
                        + " Expected:\n" + _infoPaymentModel + "\n"
                        + " Found:\n" + _existingPaymentModel);
            }
        }
        {
            final Map<String, t_2> _columnsRegionOutrightModel = new LinkedHashMap<String, t_2>();
            _columnsRegionOutrightModel.put("regionId", new t_2("regionId", 1, 1, "INTEGER", null, true));
            _columnsRegionOutrightModel.put("sportId", new t_2("sportId", 0, 1, "INTEGER", null, true));
            _columnsRegionOutrightModel.put("regionName", new t_2("regionName", 0, 1, "TEXT", null, true));
            _columnsRegionOutrightModel.put("orderNumber", new t_2("orderNumber", 0, 1, "INTEGER", null, true));
            _columnsRegionOutrightModel.put("iconName", new t_2("iconName", 0, 1, "TEXT", null, true));
            final Set<u_2> _foreignKeysRegionOutrightModel = new LinkedHashSet<u_2>();
            final Set<v_2> _indicesRegionOutrightModel = new LinkedHashSet<v_2>();
            final w_2 _infoRegionOutrightModel = new w_2("region_outright", _columnsRegionOutrightModel, _foreignKeysRegionOutrightModel, _indicesRegionOutrightModel);
            final w_2 _existingRegionOutrightModel = e_2.M(connection, "region_outright");
            if (!_infoRegionOutrightModel.equals(_existingRegionOutrightModel)) {
                return new ValidationResult(false, "region_outright(be.evvaria.meridianbet.core.room.model.RegionOutrightModel).\n"
                        + " Expected:\n" + _infoRegionOutrightModel + "\n"
                        + " Found:\n" + _existingRegionOutrightModel);
            }
        }
        {
            final Map<String, t_2> _columnsLeagueOutrightModel = new LinkedHashMap<String, t_2>();
            _columnsLeagueOutrightModel.put("leagueId", new t_2("leagueId", 1, 1, "INTEGER", null, true));
            _columnsLeagueOutrightModel.put("leagueName", new t_2("leagueName", 0, 1, "TEXT", null, true));
            _columnsLeagueOutrightModel.put("regionId", new t_2("regionId", 0, 1, "INTEGER", null, true));
            _columnsLeagueOutrightModel.put("orderNumber", new t_2("orderNumber", 0, 1, "INTEGER", null, true));
            _columnsLeagueOutrightModel.put("favoriteLeague", new t_2("favoriteLeague", 0, 1, "INTEGER", null, true));
            _columnsLeagueOutrightModel.put("sportId", new t_2("sportId", 0, 1, "INTEGER", null, true));
            final Set<u_2> _foreignKeysLeagueOutrightModel = new LinkedHashSet<u_2>();
            final Set<v_2> _indicesLeagueOutrightModel = new LinkedHashSet<v_2>();
            final w_2 _infoLeagueOutrightModel = new w_2("league_outright", _columnsLeagueOutrightModel, _foreignKeysLeagueOutrightModel, _indicesLeagueOutrightModel);
            final w_2 _existingLeagueOutrightModel = e_2.M(connection, "league_outright");
            if (!_infoLeagueOutrightModel.equals(_existingLeagueOutrightModel)) {
                return new ValidationResult(false, "league_outright(be.evvaria.meridianbet.core.room.model.LeagueOutrightModel).\n"
                        + " Expected:\n" + _infoLeagueOutrightModel + "\n"
                        + " Found:\n" + _existingLeagueOutrightModel);
            }
        }
        {
            final Map<String, t_2> _columnsMenuItemModel = new LinkedHashMap<String, t_2>();
            _columnsMenuItemModel.put("id", new t_2("id", 1, 1, "INTEGER", null, true));
            _columnsMenuItemModel.put("displayOrder", new t_2("displayOrder", 0, 1, "INTEGER", null, true));
            _columnsMenuItemModel.put("caption", new t_2("caption", 0, 1, "TEXT", null, false));
            _columnsMenuItemModel.put("isTab", new t_2("isTab", 0, 1, "INTEGER", null, true));
            _columnsMenuItemModel.put("icon", new t_2("icon", 0, 1, "TEXT", null, false));
            _columnsMenuItemModel.put("gameId", new t_2("gameId", 0, 1, "TEXT", null, false));
            _columnsMenuItemModel.put("categoryId", new t_2("categoryId", 0, 1, "INTEGER", null, true));
            _columnsMenuItemModel.put("categoryOrder", new t_2("categoryOrder", 0, 1, "INTEGER", null, true));
            _columnsMenuItemModel.put("categoryName", new t_2("categoryName", 0, 1, "TEXT", null, true));
            _columnsMenuItemModel.put("isNew", new t_2("isNew", 0, 1, "INTEGER", null, true));
            _columnsMenuItemModel.put("bgcolor", new t_2("bgcolor", 0, 1, "TEXT", null, false));
            _columnsMenuItemModel.put("showFlair", new t_2("showFlair", 0, 1, "INTEGER", null, true));
            _columnsMenuItemModel.put("index", new t_2("index", 0, 1, "INTEGER", null, false));
            _columnsMenuItemModel.put("isSelected", new t_2("isSelected", 0, 1, "INTEGER", null, true));
            final Set<u_2> _foreignKeysMenuItemModel = new LinkedHashSet<u_2>();
            final Set<v_2> _indicesMenuItemModel = new LinkedHashSet<v_2>();
            final w_2 _infoMenuItemModel = new w_2("menu_item", _columnsMenuItemModel, _foreignKeysMenuItemModel, _indicesMenuItemModel);
            final w_2 _existingMenuItemModel = e_2.M(connection, "menu_item");
            if (!_infoMenuItemModel.equals(_existingMenuItemModel)) {
                return new ValidationResult(false, "menu_item(be.evvaria.meridianbet.core.room.model.MenuItemModel).\n"
                        + " Expected:\n" + _infoMenuItemModel + "\n"
                        + " Found:\n" + _existingMenuItemModel);
            }
        }
        {
            final Map<String, t_2> _columnsTicketModel = new LinkedHashMap<String, t_2>();
            _columnsTicketModel.put("id", new t_2("id", 1, 1, "TEXT", null, true));
            _columnsTicketModel.put("forcedMode", new t_2("forcedMode", 0, 1, "INTEGER", null, true));
            _columnsTicketModel.put("betwin", new t_2("betwin", 0, 1, "REAL", null, false));
            _columnsTicketModel.put("bonusAmount", new t_2("bonusAmount", 0, 1, "REAL", null, false));
            _columnsTicketModel.put("bonusTotal", new t_2("bonusTotal", 0, 1, "REAL", null, false));
            _columnsTicketModel.put("happyHourBonusAmount", new t_2("happyHourBonusAmount", 0, 1, "REAL", null, false));
            _columnsTicketModel.put("bonuses", new t_2("bonuses", 0, 1, "TEXT", null, true));
            _columnsTicketModel.put("maximumBetwin", new t_2("maximumBetwin", 0, 1, "REAL", null, true));
            _columnsTicketModel.put("maximumBetwinTax", new t_2("maximumBetwinTax", 0, 1, "REAL", null, true));
            _columnsTicketModel.put("maximumPrice", new t_2("maximumPrice", 0, 1, "REAL", null, true));
            _columnsTicketModel.put("minimumBetWinWithBonuses", new t_2("minimumBetWinWithBonuses", 0, 1, "REAL", null, true));
            _columnsTicketModel.put("maximumPotentialPayout", new t_2("maximumPotentialPayout", 0, 1, "REAL", null, true));
            _columnsTicketModel.put("minimumPotentialPayout", new t_2("minimumPotentialPayout", 0, 1, "REAL", null, true));
            _columnsTicketModel.put("minimumBetwin", new t_2("minimumBetwin", 0, 1, "REAL", null, true));
            _columnsTicketModel.put("minimumBetwinTax", new t_2("minimumBetwinTax", 0, 1, "REAL", null, true));
            _columnsTicketModel.put("minimumPrice", new t_2("minimumPrice", 0, 1, "REAL", null, true));
            _columnsTicketModel.put("numberOfCombinations", new t_2("numberOfCombinations", 0, 1, "INTEGER", null, true));
            _columnsTicketModel.put("payin", new t_2("payin", 0, 1, "REAL", null, true));
            _columnsTicketModel.put("payinTax", new t_2("payinTax", 0, 1, "REAL", null, false));
            _columnsTicketModel.put("payout", new t_2("payout", 0, 1, "REAL", null, true));
            _columnsTicketModel.put("stake", new t_2("stake", 0, 1, "REAL", null, true));
            _columnsTicketModel.put("isCurrent", new t_2("isCurrent", 0, 1, "INTEGER", null, true));
            _columnsTicketModel.put("isTemporary", new t_2("isTemporary", 0, 1, "INTEGER", null, true));
            _columnsTicketModel.put("isScanned", new t_2("isScanned", 0, 1, "INTEGER", null, true));
            _columnsTicketModel.put("minimumWins", new t_2("minimumWins", 0, 1, "INTEGER", null, true));
            _columnsTicketModel.put("maximumWins", new t_2("maximumWins", 0, 1, "INTEGER", null, true));
            _columnsTicketModel.put("timestamp", new t_2("timestamp", 0, 1, "INTEGER", null, true));
            _columnsTicketModel.put("status", new t_2("status", 0, 1, "TEXT", null, true));
            _columnsTicketModel.put("subStatus", new t_2("subStatus", 0, 1, "TEXT", null, true));
            _columnsTicketModel.put("isReport", new t_2("isReport", 0, 1, "INTEGER", null, true));
            _columnsTicketModel.put("ticketType", new t_2("ticketType", 0, 1, "TEXT", null, true));
            _columnsTicketModel.put("temporaryTicketCode", new t_2("temporaryTicketCode", 0, 1, "TEXT", null, false));
            _columnsTicketModel.put("cashOutAmount", new t_2("cashOutAmount", 0, 1, "REAL", null, false));
            _columnsTicketModel.put("numberOfCombinationsForSystem", new t_2("numberOfCombinationsForSystem", 0, 1, "INTEGER", null, true));
            _columnsTicketModel.put("isBonusAccountChoose", new t_2("isBonusAccountChoose", 0, 1, "INTEGER", null, true));
            _columnsTicketModel.put("isSportBonusAccountChoose", new t_2("isSportBonusAccountChoose", 0, 1, "INTEGER", null, true));
            _columnsTicketModel.put("maximumBetwinSetByAlarm", new t_2("maximumBetwinSetByAlarm", 0, 1, "REAL", null, false));
            _columnsTicketModel.put("violatedConstraints", new t_2("violatedConstraints", 0, 1, "TEXT", null, false));
            _columnsTicketModel.put("hasChangesInStatus", new t_2("hasChangesInStatus", 0, 1, "INTEGER", null, true));
            _columnsTicketModel.put("automaticCashOutAmount", new t_2("automaticCashOutAmount", 0, 1, "REAL", null, false));
            _columnsTicketModel.put("maxAutomaticCashOutAmount", new t_2("maxAutomaticCashOutAmount", 0, 1, "REAL", null, false));
            _columnsTicketModel.put("minAutomaticCashOutAmount", new t_2("minAutomaticCashOutAmount", 0, 1, "REAL", null, false));
            _columnsTicketModel.put("splitTicket", new t_2("splitTicket", 0, 1, "INTEGER", null, true));
            _columnsTicketModel.put("recommendedSplitTicketNumber", new t_2("recommendedSplitTicketNumber", 0, 1, "INTEGER", null, true));
            _columnsTicketModel.put("chosenSplitTicketNumber", new t_2("chosenSplitTicketNumber", 0, 1, "INTEGER", null, false));
            _columnsTicketModel.put("forceUpdatePayin", new t_2("forceUpdatePayin", 0, 1, "INTEGER", null, true));
            _columnsTicketModel.put("isTicketReportExpanded", new t_2("isTicketReportExpanded", 0, 1, "INTEGER", null, true));
            _columnsTicketModel.put("isTicketDetailsCollected", new t_2("isTicketDetailsCollected", 0, 1, "INTEGER", null, true));
            _columnsTicketModel.put("scrollToItem", new t_2("scrollToItem", 0, 1, "INTEGER", null, true));
            final Set<u_2> _foreignKeysTicketModel = new LinkedHashSet<u_2>();
            final Set<v_2> _indicesTicketModel = new LinkedHashSet<v_2>();
            final w_2 _infoTicketModel = new w_2("ticket", _columnsTicketModel, _foreignKeysTicketModel, _indicesTicketModel);
            final w_2 _existingTicketModel = e_2.M(connection, "ticket");
            if (!_infoTicketModel.equals(_existingTicketModel)) {
                return new ValidationResult(false, "ticket(be.evvaria.meridianbet.core.room.model.TicketModel).\n"
                        + " Expected:\n" + _infoTicketModel + "\n"
                        + " Found:\n" + _existingTicketModel);
            }
        }
        {
            final Map<String, t_2> _columnsTicketItemModel = new LinkedHashMap<String, t_2>();
            _columnsTicketItemModel.put("id", new t_2("id", 1, 1, "TEXT", null, true));
            _columnsTicketItemModel.put("bunker", new t_2("bunker", 0, 1, "INTEGER", null, true));
            _columnsTicketItemModel.put("restBunkerFromSystem", new t_2("restBunkerFromSystem", 0, 1, "INTEGER", null, true));
            _columnsTicketItemModel.put("bunkerForStatus", new t_2("bunkerForStatus", 0, 1, "INTEGER", null, true));
            _columnsTicketItemModel.put("ticketId", new t_2("ticketId", 2, 1, "TEXT", null, true));
            _columnsTicketItemModel.put("itemType", new t_2("itemType", 0, 1, "TEXT", null, true));
            _columnsTicketItemModel.put("maximumWins", new t_2("maximumWins", 0, 1, "INTEGER", null, true));
            _columnsTicketItemModel.put("minimumWins", new t_2("minimumWins", 0, 1, "INTEGER", null, true));
            _columnsTicketItemModel.put("payin", new t_2("payin", 0, 1, "REAL", null, true));
            _columnsTicketItemModel.put("group", new t_2("group", 0, 1, "INTEGER", null, true));
            _columnsTicketItemModel.put("orderInGroup", new t_2("orderInGroup", 0, 1, "INTEGER", null, true));
            _columnsTicketItemModel.put("groupName", new t_2("groupName", 0, 1, "TEXT", null, true));
            _columnsTicketItemModel.put("selectionId", new t_2("selectionId", 0, 1, "TEXT", null, true));
            _columnsTicketItemModel.put("away", new t_2("away", 0, 1, "TEXT", null, false));
            _columnsTicketItemModel.put("drawId", new t_2("drawId", 0, 1, "TEXT", null, false));
            _columnsTicketItemModel.put("eventCode", new t_2("eventCode", 0, 1, "TEXT", null, true));
            _columnsTicketItemModel.put("eventId", new t_2("eventId", 0, 1, "INTEGER", null, true));
            _columnsTicketItemModel.put("eventStartTime", new t_2("eventStartTime", 0, 1, "INTEGER", null, true));
            _columnsTicketItemModel.put("eventTemplateId", new t_2("eventTemplateId", 0, 1, "INTEGER", null, true));
            _columnsTicketItemModel.put("gameTemplateId", new t_2("gameTemplateId", 0, 1, "INTEGER", null, true));
            _columnsTicketItemModel.put("handicap", new t_2("handicap", 0, 1, "REAL", null, false));
            _columnsTicketItemModel.put("handicapTrend", new t_2("handicapTrend", 0, 1, "TEXT", null, false));
            _columnsTicketItemModel.put("home", new t_2("home", 0, 1, "TEXT", null, true));
            _columnsTicketItemModel.put("leagueId", new t_2("leagueId", 0, 1, "INTEGER", null, true));
            _columnsTicketItemModel.put("leagueName", new t_2("leagueName", 0, 1, "TEXT", null, true));
            _columnsTicketItemModel.put("regionId", new t_2("regionId", 0, 1, "INTEGER", null, true));
            _columnsTicketItemModel.put("regionName", new t_2("regionName", 0, 1, "TEXT", null, false));
            _columnsTicketItemModel.put("manuallyResulted", new t_2("manuallyResulted", 0, 1, "INTEGER", null, true));
            _columnsTicketItemModel.put("marketId", new t_2("marketId", 0, 1, "INTEGER", null, true));
            _columnsTicketItemModel.put("marketName", new t_2("marketName", 0, 1, "TEXT", null, true));
            _columnsTicketItemModel.put("multiplier", new t_2("multiplier", 0, 1, "INTEGER", null, true));
            _columnsTicketItemModel.put("name", new t_2("name", 0, 1, "TEXT", null, true));
            _columnsTicketItemModel.put("overUnder", new t_2("overUnder", 0, 1, "REAL", null, false));
            _columnsTicketItemModel.put("overUnderTrend", new t_2("overUnderTrend", 0, 1, "TEXT", null, false));
            _columnsTicketItemModel.put("price", new t_2("price", 0, 1, "REAL", null, true));
            _columnsTicketItemModel.put("priceTrend", new t_2("priceTrend", 0, 1, "TEXT", null, false));
            _columnsTicketItemModel.put("selectedValues", new t_2("selectedValues", 0, 1, "TEXT", null, true));
            _columnsTicketItemModel.put("sportId", new t_2("sportId", 0, 1, "INTEGER", null, true));
            _columnsTicketItemModel.put("sportName", new t_2("sportName", 0, 1, "TEXT", null, false));
            _columnsTicketItemModel.put("status", new t_2("status", 0, 1, "TEXT", null, true));
            _columnsTicketItemModel.put("submodule", new t_2("submodule", 0, 1, "TEXT", null, true));
            _columnsTicketItemModel.put("antepost", new t_2("antepost", 0, 1, "INTEGER", null, true));
            _columnsTicketItemModel.put("eventType", new t_2("eventType", 0, 1, "TEXT", null, true));
            _columnsTicketItemModel.put("formattedResult", new t_2("formattedResult", 0, 1, "TEXT", null, false));
            _columnsTicketItemModel.put("matchTime", new t_2("matchTime", 0, 1, "TEXT", null, false));
            _columnsTicketItemModel.put("screenTime", new t_2("screenTime", 0, 1, "TEXT", null, false));
            _columnsTicketItemModel.put("periodDescription", new t_2("periodDescription", 0, 1, "TEXT", null, false));
            _columnsTicketItemModel.put("emptyBet", new t_2("emptyBet", 0, 1, "INTEGER", null, true));
            _columnsTicketItemModel.put("live", new t_2("live", 0, 1, "INTEGER", null, true));
            _columnsTicketItemModel.put("resultedByCashout", new t_2("resultedByCashout", 0, 1, "INTEGER", null, true));
            _columnsTicketItemModel.put("customBetGroup", new t_2("customBetGroup", 0, 1, "INTEGER", null, false));
            _columnsTicketItemModel.put("listStatusesCustomBet", new t_2("listStatusesCustomBet", 0, 1, "TEXT", null, false));
            _columnsTicketItemModel.put("braraTro", new t_2("braraTro", 0, 1, "INTEGER", null, false));
            _columnsTicketItemModel.put("braraTroGroup", new t_2("braraTroGroup", 0, 1, "INTEGER", null, false));
            _columnsTicketItemModel.put("braraTroPrices", new t_2("braraTroPrices", 0, 1, "TEXT", null, false));
            _columnsTicketItemModel.put("braraTroStatus", new t_2("braraTroStatus", 0, 1, "TEXT", null, false));
            _columnsTicketItemModel.put("listStatusesBraraTro", new t_2("listStatusesBraraTro", 0, 1, "TEXT", null, false));
            _columnsTicketItemModel.put("dummy", new t_2("dummy", 0, 1, "INTEGER", null, true));
            _columnsTicketItemModel.put("triggersNativeRegionAlarm", new t_2("triggersNativeRegionAlarm", 0, 1, "INTEGER", null, true));
            _columnsTicketItemModel.put("earlyPayoutSelection", new t_2("earlyPayoutSelection", 0, 1, "INTEGER", null, true));
            final Set<u_2> _foreignKeysTicketItemModel = new LinkedHashSet<u_2>();
            final Set<v_2> _indicesTicketItemModel = new LinkedHashSet<v_2>();
            final w_2 _infoTicketItemModel = new w_2("ticket_item", _columnsTicketItemModel, _foreignKeysTicketItemModel, _indicesTicketItemModel);
            final w_2 _existingTicketItemModel = e_2.M(connection, "ticket_item");
            if (!_infoTicketItemModel.equals(_existingTicketItemModel)) {
                return new ValidationResult(false, "ticket_item(be.evvaria.meridianbet.core.room.model.TicketItemModel).\n"
                        + " Expected:\n" + _infoTicketItemModel + "\n"
                        + " Found:\n" + _existingTicketItemModel);
            }
        }
        {
            final Map<String, t_2> _columnsVirtualEventModel = new LinkedHashMap<String, t_2>();
            _columnsVirtualEventModel.put("id", new t_2("id", 1, 1, "INTEGER", null, true));
            _columnsVirtualEventModel.put("code", new t_2("code", 0, 1, "TEXT", null, true));
            _columnsVirtualEventModel.put("drawId", new t_2("drawId", 0, 1, "TEXT", null, true));
            _columnsVirtualEventModel.put("state", new t_2("state", 0, 1, "TEXT", null, true));
            _columnsVirtualEventModel.put("subtype", new t_2("subtype", 0, 1, "TEXT", null, true));
            _columnsVirtualEventModel.put("startTime", new t_2("startTime", 0, 1, "INTEGER", null, true));
            final Set<u_2> _foreignKeysVirtualEventModel = new LinkedHashSet<u_2>();
            final Set<v_2> _indicesVirtualEventModel = new LinkedHashSet<v_2>();
            final w_2 _infoVirtualEventModel = new w_2("virtual_event", _columnsVirtualEventModel, _foreignKeysVirtualEventModel, _indicesVirtualEventModel);
            final w_2 _existingVirtualEventModel = e_2.M(connection, "virtual_event");
            if (!_infoVirtualEventModel.equals(_existingVirtualEventModel)) {
                return new ValidationResult(false, "virtual_event(be.evvaria.meridianbet.core.room.model.VirtualEventModel).\n"
                        + " Expected:\n" + _infoVirtualEventModel + "\n"
                        + " Found:\n" + _existingVirtualEventModel);
            }
        }
        {
            final Map<String, t_2> _columnsGalveBexResultsModel = new LinkedHashMap<String, t_2>();
            _columnsGalveBexResultsModel.put("eventId", new t_2("eventId", 1, 1, "INTEGER", null, true));
            _columnsGalveBexResultsModel.put("drawId", new t_2("drawId", 0, 1, "TEXT", null, true));
            _columnsGalveBexResultsModel.put("offerSubtype", new t_2("offerSubtype", 0, 1, "TEXT", null, true));
            _columnsGalveBexResultsModel.put("raceOrder", new t_2("raceOrder", 0, 1, "TEXT", null, true));
            _columnsGalveBexResultsModel.put("startTime", new t_2("startTime", 0, 1, "INTEGER", null, true));
            final Set<u_2> _foreignKeysGalveBexResultsModel = new LinkedHashSet<u_2>();
            final Set<v_2> _indicesGalveBexResultsModel = new LinkedHashSet<v_2>();
            final w_2 _infoGalveBexResultsModel = new w_2("virtual_racing_results", _columnsGalveBexResultsModel, _foreignKeysGalveBexResultsModel, _indicesGalveBexResultsModel);
            final w_2 _existingGalveBexResultsModel = e_2.M(connection, "virtual_racing_results");
            if (!_infoGalveBexResultsModel.equals(_existingGalveBexResultsModel)) {
                return new ValidationResult(false, "virtual_racing_results(be.evvaria.meridianbet.core.room.model.GalveBexResultsModel).\n"
                        + " Expected:\n" + _infoGalveBexResultsModel + "\n"
                        + " Found:\n" + _existingGalveBexResultsModel);
            }
        }
        {
            final Map<String, t_2> _columnsLuckySixResultsModel = new LinkedHashMap<String, t_2>();
            _columnsLuckySixResultsModel.put("eventId", new t_2("eventId", 1, 1, "TEXT", null, true));
            _columnsLuckySixResultsModel.put("drawId", new t_2("drawId", 0, 1, "TEXT", null, true));
            _columnsLuckySixResultsModel.put("numbers", new t_2("numbers", 0, 1, "TEXT", null, true));
            _columnsLuckySixResultsModel.put("bigBonus", new t_2("bigBonus", 0, 1, "INTEGER", null, true));
            _columnsLuckySixResultsModel.put("smallBonus", new t_2("smallBonus", 0, 1, "INTEGER", null, true));
            _columnsLuckySixResultsModel.put("startTime", new t_2("startTime", 0, 1, "INTEGER", null, true));
            final Set<u_2> _foreignKeysLuckySixResultsModel = new LinkedHashSet<u_2>();
            final Set<v_2> _indicesLuckySixResultsModel = new LinkedHashSet<v_2>();
            final w_2 _infoLuckySixResultsModel = new w_2("lucky_six_results", _columnsLuckySixResultsModel, _foreignKeysLuckySixResultsModel, _indicesLuckySixResultsModel);
            final w_2 _existingLuckySixResultsModel = e_2.M(connection, "lucky_six_results");
            if (!_infoLuckySixResultsModel.equals(_existingLuckySixResultsModel)) {
                return new ValidationResult(false, "lucky_six_results(be.evvaria.meridianbet.core.room.model.LuckySixResultModel).\n"
                        + " Expected:\n" + _infoLuckySixResultsModel + "\n"
                        + " Found:\n" + _existingLuckySixResultsModel);
            }
        }
        {
            final Map<String, t_2> _columnsInitialConfigurationModel = new LinkedHashMap<String, t_2>();
            _columnsInitialConfigurationModel.put("id", new t_2("id", 1, 1, "INTEGER", null, true));
            _columnsInitialConfigurationModel.put("enableEmptyBet", new t_2("enableEmptyBet", 0, 1, "INTEGER", null, true));
            _columnsInitialConfigurationModel.put("enableTemporaryTicket", new t_2("enableTemporaryTicket", 0, 1, "INTEGER", null, true));
            _columnsInitialConfigurationModel.put("enablePlayerLimits", new t_2("enablePlayerLimits", 0, 1, "INTEGER", null, true));
            _columnsInitialConfigurationModel.put("enableSmartTicketRecommender", new t_2("enableSmartTicketRecommender", 0, 1, "INTEGER", null, true));
            _columnsInitialConfigurationModel.put("enableTicketCancelOnAuthorization", new t_2("enableTicketCancelOnAuthorization", 0, 1, "INTEGER", null, true));
            _columnsInitialConfigurationModel.put("enableSingleEventPreview", new t_2("enableSingleEventPreview", 0, 1, "INTEGER", null, true));
            _columnsInitialConfigurationModel.put("enableBetBuilder", new t_2("enableBetBuilder", 0, 1, "INTEGER", null, true));
            _columnsInitialConfigurationModel.put("enableBetLiveSportBuilder", new t_2("enableBetLiveSportBuilder", 0, 1, "INTEGER", null, true));
            _columnsInitialConfigurationModel.put("enableLastTicket", new t_2("enableLastTicket", 0, 1, "INTEGER", null, true));
            _columnsInitialConfigurationModel.put("enableMiniGameSection", new t_2("enableMiniGameSection", 0, 1, "INTEGER", null, true));
            _columnsInitialConfigurationModel.put("enableOnlineStream", new t_2("enableOnlineStream", 0, 1, "INTEGER", null, true));
            _columnsInitialConfigurationModel.put("enableDisplayBalanceInHeader", new t_2("enableDisplayBalanceInHeader", 0, 1, "INTEGER", null, true));
            _columnsInitialConfigurationModel.put("enablePlayerToPlayerTransfer", new t_2("enablePlayerToPlayerTransfer", 0, 1, "INTEGER", null, true));
            _columnsInitialConfigurationModel.put("enableReleaseReservedFunds", new t_2("enableReleaseReservedFunds", 0, 1, "INTEGER", null, true));
            _columnsInitialConfigurationModel.put("enableSalesforceChatbot", new t_2("enableSalesforceChatbot", 0, 1, "INTEGER", null, true));
            _columnsInitialConfigurationModel.put("enableLiveDealer", new t_2("enableLiveDealer", 0, 1, "INTEGER", null, true));
            _columnsInitialConfigurationModel.put("enableTicketBanner", new t_2("enableTicketBanner", 0, 1, "INTEGER", null, true));
            _columnsInitialConfigurationModel.put("enableCustomerSupportForNotLoggerInUsers", new t_2("enableCustomerSupportForNotLoggerInUsers", 0, 1, "INTEGER", null, true));
            _columnsInitialConfigurationModel.put("enableMaxPayin", new t_2("enableMaxPayin", 0, 1, "INTEGER", null, true));
            _columnsInitialConfigurationModel.put("associatedWebSite", new t_2("associatedWebSite", 0, 1, "TEXT", null, true));
            _columnsInitialConfigurationModel.put("customURLScheme", new t_2("customURLScheme", 0, 1, "TEXT", null, true));
            _columnsInitialConfigurationModel.put("kenoDrawURL", new t_2("kenoDrawURL", 0, 1, "TEXT", null, true));
            _columnsInitialConfigurationModel.put("luck5DrawURL", new t_2("luck5DrawURL", 0, 1, "TEXT", null, true));
            _columnsInitialConfigurationModel.put("streamJSON", new t_2("streamJSON", 0, 1, "TEXT", null, true));
            _columnsInitialConfigurationModel.put("statisticURL", new t_2("statisticURL", 0, 1, "TEXT", null, true));
            _columnsInitialConfigurationModel.put("h2hStatisticsUrl", new t_2("h2hStatisticsUrl", 0, 1, "TEXT", null, true));
            _columnsInitialConfigurationModel.put("couponURL", new t_2("couponURL", 0, 1, "TEXT", null, true));
            _columnsInitialConfigurationModel.put("privacyPolicyURL", new t_2("privacyPolicyURL", 0, 1, "TEXT", null, true));
            _columnsInitialConfigurationModel.put("termsURL", new t_2("termsURL", 0, 1, "TEXT", null, true));
            _columnsInitialConfigurationModel.put("ticketMoneyPayinStartStep", new t_2("ticketMoneyPayinStartStep", 0, 1, "REAL", null, true));
            _columnsInitialConfigurationModel.put("enableCashOut", new t_2("enableCashOut", 0, 1, "INTEGER", null, true));
            _columnsInitialConfigurationModel.put("enableCashOutAsARevoke", new t_2("enableCashOutAsARevoke", 0, 1, "INTEGER", null, true));
            _columnsInitialConfigurationModel.put("enableAutomaticCashOut", new t_2("enableAutomaticCashOut", 0, 1, "INTEGER", null, true));
            _columnsInitialConfigurationModel.put("ticketUpdateInterval", new t_2("ticketUpdateInterval", 0, 1, "INTEGER", null, false));
            _columnsInitialConfigurationModel.put("androidHomePageSlider", new t_2("androidHomePageSlider", 0, 1, "TEXT", null, false));
            _columnsInitialConfigurationModel.put("enableHomeCasino", new t_2("enableHomeCasino", 0, 1, "INTEGER", null, false));
            _columnsInitialConfigurationModel.put("phoneNumberValidation", new t_2("phoneNumberValidation", 0, 1, "TEXT", null, false));
            _columnsInitialConfigurationModel.put("cashOutLimitSelectionPriceRatio", new t_2("cashOutLimitSelectionPriceRatio", 0, 1, "REAL", null, true));
            _columnsInitialConfigurationModel.put("cashOutMinimumWinnerItems", new t_2("cashOutMinimumWinnerItems", 0, 1, "INTEGER", null, true));
            _columnsInitialConfigurationModel.put("cashOutPercentageOfPayin", new t_2("cashOutPercentageOfPayin", 0, 1, "REAL", null, true));
            _columnsInitialConfigurationModel.put("cashOutMinimumPayout", new t_2("cashOutMinimumPayout", 0, 1, "REAL", null, true));
            _columnsInitialConfigurationModel.put("enableBetting", new t_2("enableBetting", 0, 1, "INTEGER", null, true));
            _columnsInitialConfigurationModel.put("enableKeno", new t_2("enableKeno", 0, 1, "INTEGER", null, true));
            _columnsInitialConfigurationModel.put("enableLucky", new t_2("enableLucky", 0, 1, "INTEGER", null, true));
            _columnsInitialConfigurationModel.put("enableLotto", new t_2("enableLotto", 0, 1, "INTEGER", null, true));
            _columnsInitialConfigurationModel.put("enableSis", new t_2("enableSis", 0, 1, "INTEGER", null, true));
            _columnsInitialConfigurationModel.put("enableGalveBex", new t_2("enableGalveBex", 0, 1, "INTEGER", null, true));
            _columnsInitialConfigurationModel.put("enableHistory", new t_2("enableHistory", 0, 1, "INTEGER", null, true));
            _columnsInitialConfigurationModel.put("enableCancelWithdrawal", new t_2("enableCancelWithdrawal", 0, 1, "INTEGER", null, true));
            _columnsInitialConfigurationModel.put("ignoredSports", new t_2("ignoredSports", 0, 1, "TEXT", null, true));
            _columnsInitialConfigurationModel.put("ticketMoneyPayinSteps", new t_2("ticketMoneyPayinSteps", 0, 1, "TEXT", null, true));
            _columnsInitialConfigurationModel.put("topSports", new t_2("topSports", 0, 1, "TEXT", null, true));
            _columnsInitialConfigurationModel.put("topRegions", new t_2("topRegions", 0, 1, "TEXT", null, true));
            _columnsInitialConfigurationModel.put("topLeagues", new t_2("topLeagues", 0, 1, "TEXT", null, true));
            _columnsInitialConfigurationModel.put("disabledGameTemplates", new t_2("disabledGameTemplates", 0, 1, "TEXT", null, true));
            _columnsInitialConfigurationModel.put("lucky6BigBonusValue", new t_2("lucky6BigBonusValue", 0, 1, "REAL", null, true));
            _columnsInitialConfigurationModel.put("lucky6SmallBonusValue", new t_2("lucky6SmallBonusValue", 0, 1, "REAL", null, true));
            _columnsInitialConfigurationModel.put("defaultPayin", new t_2("defaultPayin", 0, 1, "REAL", null, true));
            _columnsInitialConfigurationModel.put("forecastPriceFormula", new t_2("forecastPriceFormula", 0, 1, "TEXT", null, true));
            _columnsInitialConfigurationModel.put("forecastCombinationPriceFormula", new t_2("forecastCombinationPriceFormula", 0, 1, "TEXT", null, true));
            _columnsInitialConfigurationModel.put("tricastPriceFormula", new t_2("tricastPriceFormula", 0, 1, "TEXT", null, true));
            _columnsInitialConfigurationModel.put("tricastCombinationPriceFormula", new t_2("tricastCombinationPriceFormula", 0, 1, "TEXT", null, true));
            _columnsInitialConfigurationModel.put("quotaFormat", new t_2("quotaFormat", 0, 1, "TEXT", null, true));
            _columnsInitialConfigurationModel.put("standardEventsHomepage", new t_2("standardEventsHomepage", 0, 1, "INTEGER", null, true));
            _columnsInitialConfigurationModel.put("liveEventsHomepage", new t_2("liveEventsHomepage", 0, 1, "INTEGER", null, true));
            _columnsInitialConfigurationModel.put("fetchingTimestamp", new t_2("fetchingTimestamp", 0, 1, "INTEGER", null, true));
            _columnsInitialConfigurationModel.put("bonusDefinition", new t_2("bonusDefinition", 0, 1, "TEXT", null, false));
            _columnsInitialConfigurationModel.put("enablePrintTemporaryTicket", new t_2("enablePrintTemporaryTicket", 0, 1, "INTEGER", null, false));
            _columnsInitialConfigurationModel.put("minimumPayin", new t_2("minimumPayin", 0, 1, "REAL", null, false));
            _columnsInitialConfigurationModel.put("enableTicketCheck", new t_2("enableTicketCheck", 0, 1, "INTEGER", null, false));
            _columnsInitialConfigurationModel.put("enableMatchStatistic", new t_2("enableMatchStatistic", 0, 1, "INTEGER", null, false));
            _columnsInitialConfigurationModel.put("alternateLanguageCode", new t_2("alternateLanguageCode", 0, 1, "TEXT", null, false));
            _columnsInitialConfigurationModel.put("homePageSlider", new t_2("homePageSlider", 0, 1, "TEXT", null, false));
            _columnsInitialConfigurationModel.put("casinoPageSlider", new t_2("casinoPageSlider", 0, 1, "TEXT", null, false));
            _columnsInitialConfigurationModel.put("casinoGames", new t_2("casinoGames", 0, 1, "TEXT", null, false));
            _columnsInitialConfigurationModel.put("casinoGames2", new t_2("casinoGames2", 0, 1, "TEXT", null, false));
            _columnsInitialConfigurationModel.put("enablePayoutOfflineTicketToOnlineAccount", new t_2("enablePayoutOfflineTicketToOnlineAccount", 0, 1, "INTEGER", null, false));
            _columnsInitialConfigurationModel.put("betRadarMatchTrackerScriptUrl", new t_2("betRadarMatchTrackerScriptUrl", 0, 1, "TEXT", null, false));
            _columnsInitialConfigurationModel.put("statisticsUrl", new t_2("statisticsUrl", 0, 1, "TEXT", null, false));
            _columnsInitialConfigurationModel.put("enablePromoCodeAffiliate", new t_2("enablePromoCodeAffiliate", 0, 1, "INTEGER", null, false));
            _columnsInitialConfigurationModel.put("enableUploadDocuments", new t_2("enableUploadDocuments", 0, 1, "INTEGER", null, false));
            _columnsInitialConfigurationModel.put("predefinedTicketSteps", new t_2("predefinedTicketSteps", 0, 1, "TEXT", null, false));
            _columnsInitialConfigurationModel.put("additionalLanguages", new t_2("additionalLanguages", 0, 1, "TEXT", null, true));
            _columnsInitialConfigurationModel.put("defaultLanguage", new t_2("defaultLanguage", 0, 1, "TEXT", null, false));
            _columnsInitialConfigurationModel.put("allowPayoutRetailTicketToOnlineAccount", new t_2("allowPayoutRetailTicketToOnlineAccount", 0, 1, "TEXT", null, false));
            _columnsInitialConfigurationModel.put("enableLimits", new t_2("enableLimits", 0, 1, "INTEGER", null, true));
            _columnsInitialConfigurationModel.put("shareTicketUrl", new t_2("shareTicketUrl", 0, 1, "TEXT", null, true));
            _columnsInitialConfigurationModel.put("multiLoginUsernameAllowed", new t_2("multiLoginUsernameAllowed", 0, 1, "INTEGER", null, true));
            _columnsInitialConfigurationModel.put("notifyNonVerified", new t_2("notifyNonVerified", 0, 1, "INTEGER", null, false));
            _columnsInitialConfigurationModel.put("notifyNonVerifiedAfterSeconds", new t_2("notifyNonVerifiedAfterSeconds", 0, 1, "INTEGER", null, false));
            _columnsInitialConfigurationModel.put("notifyNonVerifiedUntilHours", new t_2("notifyNonVerifiedUntilHours", 0, 1, "INTEGER", null, false));
            _columnsInitialConfigurationModel.put("countryCodePrefix", new t_2("countryCodePrefix", 0, 1, "TEXT", null, false));
            _columnsInitialConfigurationModel.put("lifetimeNetProfitKPI", new t_2("lifetimeNetProfitKPI", 0, 1, "INTEGER", null, true));
            _columnsInitialConfigurationModel.put("mandatoryLimitDefaultOfferedValue", new t_2("mandatoryLimitDefaultOfferedValue", 0, 1, "REAL", null, false));
            _columnsInitialConfigurationModel.put("liveScoreUrl", new t_2("liveScoreUrl", 0, 1, "TEXT", null, false));
            _columnsInitialConfigurationModel.put("passwordType", new t_2("passwordType", 0, 1, "TEXT", null, false));
            _columnsInitialConfigurationModel.put("paymentWithdrawTransactionCheck", new t_2("paymentWithdrawTransactionCheck", 0, 1, "INTEGER", null, true));
            _columnsInitialConfigurationModel.put("paymentDepositTransactionCheck", new t_2("paymentDepositTransactionCheck", 0, 1, "INTEGER", null, true));
            _columnsInitialConfigurationModel.put("enablePaymentSilentPushNotif", new t_2("enablePaymentSilentPushNotif", 0, 1, "INTEGER", null, true));
            _columnsInitialConfigurationModel.put("shareAndroidApp", new t_2("shareAndroidApp", 0, 1, "TEXT", null, false));
            _columnsInitialConfigurationModel.put("numberOfRegistrationPages", new t_2("numberOfRegistrationPages", 0, 1, "INTEGER", null, true));
            _columnsInitialConfigurationModel.put("bankTransferStyleCSS", new t_2("bankTransferStyleCSS", 0, 1, "TEXT", null, false));
            _columnsInitialConfigurationModel.put("viberBotUrl", new t_2("viberBotUrl", 0, 1, "TEXT", null, false));
            _columnsInitialConfigurationModel.put("personalInfoOnRegistraionRegex", new t_2("personalInfoOnRegistraionRegex", 0, 1, "TEXT", null, false));
            _columnsInitialConfigurationModel.put("enableImgArenaStreaming", new t_2("enableImgArenaStreaming", 0, 1, "INTEGER", null, false));
            _columnsInitialConfigurationModel.put("enableInfrontStreaming", new t_2("enableInfrontStreaming", 0, 1, "INTEGER", null, false));
            _columnsInitialConfigurationModel.put("odaChannelIdURL", new t_2("odaChannelIdURL", 0, 1, "TEXT", null, false));
            _columnsInitialConfigurationModel.put("odaCountry", new t_2("odaCountry", 0, 1, "TEXT", null, false));
            _columnsInitialConfigurationModel.put("odaChannelIdAndroid", new t_2("odaChannelIdAndroid", 0, 1, "TEXT", null, false));
            _columnsInitialConfigurationModel.put("androidFooterUrl", new t_2("androidFooterUrl", 0, 1, "TEXT", null, false));
            _columnsInitialConfigurationModel.put("androidCasinoPageSlider", new t_2("androidCasinoPageSlider", 0, 1, "TEXT", null, false));
            _columnsInitialConfigurationModel.put("androidBanners", new t_2("androidBanners", 0, 1, "TEXT", null, false));
            _columnsInitialConfigurationModel.put("clientReportTimeLimit", new t_2("clientReportTimeLimit", 0, 1, "INTEGER", null, false));
            _columnsInitialConfigurationModel.put("abnBetOffset", new t_2("abnBetOffset", 0, 1, "INTEGER", null, false));
            _columnsInitialConfigurationModel.put("abnDepositOffset", new t_2("abnDepositOffset", 0, 1, "INTEGER", null, false));
            _columnsInitialConfigurationModel.put("androidCasinoPageSlider2", new t_2("androidCasinoPageSlider2", 0, 1, "TEXT", null, false));
            _columnsInitialConfigurationModel.put("enableBouncer", new t_2("enableBouncer", 0, 1, "INTEGER", null, true));
            _columnsInitialConfigurationModel.put("bouncerHost", new t_2("bouncerHost", 0, 1, "TEXT", null, true));
            _columnsInitialConfigurationModel.put("bouncerEmailCheckRoute", new t_2("bouncerEmailCheckRoute", 0, 1, "TEXT", null, true));
            _columnsInitialConfigurationModel.put("bouncerApiKey", new t_2("bouncerApiKey", 0, 1, "TEXT", null, true));
            _columnsInitialConfigurationModel.put("activeTicketTax", new t_2("activeTicketTax", 0, 1, "INTEGER", null, true));
            _columnsInitialConfigurationModel.put("payoutTaxTreshold", new t_2("payoutTaxTreshold", 0, 1, "INTEGER", null, true));
            _columnsInitialConfigurationModel.put("registrationEmailNotificationSelected", new t_2("registrationEmailNotificationSelected", 0, 1, "INTEGER", null, false));
            _columnsInitialConfigurationModel.put("registrationPushNotificationSelected", new t_2("registrationPushNotificationSelected", 0, 1, "INTEGER", null, false));
            _columnsInitialConfigurationModel.put("registrationSMSNotificationSelected", new t_2("registrationSMSNotificationSelected", 0, 1, "INTEGER", null, false));
            _columnsInitialConfigurationModel.put("streetOnRegistrationRegex", new t_2("streetOnRegistrationRegex", 0, 1, "TEXT", null, false));
            _columnsInitialConfigurationModel.put("androidCasinoLobbyURL", new t_2("androidCasinoLobbyURL", 0, 1, "TEXT", null, false));
            _columnsInitialConfigurationModel.put("showSecondsInClientReports", new t_2("showSecondsInClientReports", 0, 1, "INTEGER", null, false));
            _columnsInitialConfigurationModel.put("enableGooglePlaceAPI", new t_2("enableGooglePlaceAPI", 0, 1, "INTEGER", null, false));
            _columnsInitialConfigurationModel.put("enableGoogleGeocodeAPI", new t_2("enableGoogleGeocodeAPI", 0, 1, "INTEGER", null, false));
            _columnsInitialConfigurationModel.put("allowAddressEntryOnlyFromGoogleResponse", new t_2("allowAddressEntryOnlyFromGoogleResponse", 0, 1, "INTEGER", null, false));
            _columnsInitialConfigurationModel.put("googlePlaceAndroidApiKey", new t_2("googlePlaceAndroidApiKey", 0, 1, "TEXT", null, false));
            _columnsInitialConfigurationModel.put("googlePlaceAPICountryList", new t_2("googlePlaceAPICountryList", 0, 1, "TEXT", null, false));
            _columnsInitialConfigurationModel.put("mobilePromoPageButtonUrl", new t_2("mobilePromoPageButtonUrl", 0, 1, "TEXT", null, false));
            _columnsInitialConfigurationModel.put("showBonusInfoForBonusTicket", new t_2("showBonusInfoForBonusTicket", 0, 1, "INTEGER", null, true));
            _columnsInitialConfigurationModel.put("peruvianCityAdjustments", new t_2("peruvianCityAdjustments", 0, 1, "INTEGER", null, false));
            _columnsInitialConfigurationModel.put("peruvianCityListUrl", new t_2("peruvianCityListUrl", 0, 1, "TEXT", null, false));
            _columnsInitialConfigurationModel.put("activeCasinoTax", new t_2("activeCasinoTax", 0, 1, "INTEGER", null, false));
            _columnsInitialConfigurationModel.put("showFlagOnRivalsForLeagues", new t_2("showFlagOnRivalsForLeagues", 0, 1, "TEXT", null, false));
            _columnsInitialConfigurationModel.put("monriAndroidSDKImplementation", new t_2("monriAndroidSDKImplementation", 0, 1, "INTEGER", null, true));
            _columnsInitialConfigurationModel.put("enableHomePageBraraTro", new t_2("enableHomePageBraraTro", 0, 1, "INTEGER", null, false));
            _columnsInitialConfigurationModel.put("registrationTermsAndConditionsUrl", new t_2("registrationTermsAndConditionsUrl", 0, 1, "TEXT", null, false));
            _columnsInitialConfigurationModel.put("enableCookieConsentPreview", new t_2("enableCookieConsentPreview", 0, 1, "INTEGER", null, false));
            _columnsInitialConfigurationModel.put("playerBalanceVisibilityEye", new t_2("playerBalanceVisibilityEye", 0, 1, "INTEGER", null, false));
            _columnsInitialConfigurationModel.put("googleAutocompleteTypes", new t_2("googleAutocompleteTypes", 0, 1, "TEXT", null, false));
            _columnsInitialConfigurationModel.put("donationsWebsiteId", new t_2("donationsWebsiteId", 0, 1, "TEXT", null, true));
            _columnsInitialConfigurationModel.put("googleUpdateLink", new t_2("googleUpdateLink", 0, 1, "TEXT", null, true));
            _columnsInitialConfigurationModel.put("googleUpdateAppId", new t_2("googleUpdateAppId", 0, 1, "TEXT", null, true));
            _columnsInitialConfigurationModel.put("googleUpdateVersion", new t_2("googleUpdateVersion", 0, 1, "INTEGER", null, true));
            _columnsInitialConfigurationModel.put("huaweiUpdateLink", new t_2("huaweiUpdateLink", 0, 1, "TEXT", null, true));
            _columnsInitialConfigurationModel.put("huaweiUpdateAppId", new t_2("huaweiUpdateAppId", 0, 1, "TEXT", null, true));
            _columnsInitialConfigurationModel.put("huaweiUpdateVersion", new t_2("huaweiUpdateVersion", 0, 1, "INTEGER", null, true));
            _columnsInitialConfigurationModel.put("backupUpdateLink", new t_2("backupUpdateLink", 0, 1, "TEXT", null, true));
            _columnsInitialConfigurationModel.put("backupUpdateVersion", new t_2("backupUpdateVersion", 0, 1, "INTEGER", null, true));
            _columnsInitialConfigurationModel.put("useCpfChecker", new t_2("useCpfChecker", 0, 1, "INTEGER", null, true));
            _columnsInitialConfigurationModel.put("cpfApiToken", new t_2("cpfApiToken", 0, 1, "TEXT", null, false));
            _columnsInitialConfigurationModel.put("cpfBaseApi", new t_2("cpfBaseApi", 0, 1, "TEXT", null, false));
            _columnsInitialConfigurationModel.put("enableEarlyPayout", new t_2("enableEarlyPayout", 0, 1, "INTEGER", null, true));
            _columnsInitialConfigurationModel.put("otpLoginEnabled", new t_2("otpLoginEnabled", 0, 1, "INTEGER", null, true));
            _columnsInitialConfigurationModel.put("enableDistributionAtlas", new t_2("enableDistributionAtlas", 0, 1, "INTEGER", null, true));
            _columnsInitialConfigurationModel.put("disableFunModeForCasino", new t_2("disableFunModeForCasino", 0, 1, "INTEGER", null, true));
            _columnsInitialConfigurationModel.put("resetPasswordSmsType", new t_2("resetPasswordSmsType", 0, 1, "TEXT", null, false));
            _columnsInitialConfigurationModel.put("termsAndCondSelectedOnRegistration", new t_2("termsAndCondSelectedOnRegistration", 0, 1, "INTEGER", null, true));
            _columnsInitialConfigurationModel.put("zeroBalanceEvent", new t_2("zeroBalanceEvent", 0, 1, "INTEGER", null, false));
            _columnsInitialConfigurationModel.put("zeroBalanceLimit", new t_2("zeroBalanceLimit", 0, 1, "INTEGER", null, false));
            _columnsInitialConfigurationModel.put("zeroBalanceOffset", new t_2("zeroBalanceOffset", 0, 1, "INTEGER", null, false));
            _columnsInitialConfigurationModel.put("enableFastDepositOptionOnCasinoSinglePage", new t_2("enableFastDepositOptionOnCasinoSinglePage", 0, 1, "INTEGER", null, false));
            _columnsInitialConfigurationModel.put("fastDepositListOfAvailableProviders", new t_2("fastDepositListOfAvailableProviders", 0, 1, "TEXT", null, false));
            _columnsInitialConfigurationModel.put("enableDepositOptionOnCasinoSinglePage", new t_2("enableDepositOptionOnCasinoSinglePage", 0, 1, "INTEGER", null, false));
            _columnsInitialConfigurationModel.put("generalHelpUrl", new t_2("generalHelpUrl", 0, 1, "TEXT", null, true));
            _columnsInitialConfigurationModel.put("ticketCheckFieldRegex", new t_2("ticketCheckFieldRegex", 0, 1, "TEXT", null, true));
            _columnsInitialConfigurationModel.put("termsAndConditionsEnabled", new t_2("termsAndConditionsEnabled", 0, 1, "INTEGER", null, true));
            _columnsInitialConfigurationModel.put("bigjackpotURL", new t_2("bigjackpotURL", 0, 1, "TEXT", null, false));
            _columnsInitialConfigurationModel.put("amusnetJackpotFeedURL", new t_2("amusnetJackpotFeedURL", 0, 1, "TEXT", null, false));
            _columnsInitialConfigurationModel.put("expanseJackpotFeedURL", new t_2("expanseJackpotFeedURL", 0, 1, "TEXT", null, false));
            _columnsInitialConfigurationModel.put("mainCurrency", new t_2("mainCurrency", 0, 1, "TEXT", null, false));
            _columnsInitialConfigurationModel.put("enableAndroidLogging", new t_2("enableAndroidLogging", 0, 1, "INTEGER", null, true));
            _columnsInitialConfigurationModel.put("age18PlusOnRegistrations", new t_2("age18PlusOnRegistrations", 0, 1, "INTEGER", null, true));
            _columnsInitialConfigurationModel.put("totalTermsAndConditionsAcceptanceOnRegistration", new t_2("totalTermsAndConditionsAcceptanceOnRegistration", 0, 1, "INTEGER", null, true));
            _columnsInitialConfigurationModel.put("tawkChatEnabled", new t_2("tawkChatEnabled", 0, 1, "INTEGER", null, true));
            _columnsInitialConfigurationModel.put("tawkChatForUnknownSession", new t_2("tawkChatForUnknownSession", 0, 1, "INTEGER", null, true));
            _columnsInitialConfigurationModel.put("tawkChatUrl", new t_2("tawkChatUrl", 0, 1, "TEXT", null, false));
            _columnsInitialConfigurationModel.put("eGamesWeeklyDepositLimit", new t_2("eGamesWeeklyDepositLimit", 0, 1, "INTEGER", null, true));
            _columnsInitialConfigurationModel.put("enableMissions", new t_2("enableMissions", 0, 1, "INTEGER", null, true));
            _columnsInitialConfigurationModel.put("sumsubLevelName", new t_2("sumsubLevelName", 0, 1, "TEXT", null, false));
            _columnsInitialConfigurationModel.put("sumsubHostMicroService", new t_2("sumsubHostMicroService", 0, 1, "TEXT", null, false));
            _columnsInitialConfigurationModel.put("associatedWebSiteFromCustomConfig", new t_2("associatedWebSiteFromCustomConfig", 0, 1, "TEXT", null, false));
            _columnsInitialConfigurationModel.put("brDeactivationAccount", new t_2("brDeactivationAccount", 0, 1, "INTEGER", null, true));
            _columnsInitialConfigurationModel.put("deactivationEmailRecipient", new t_2("deactivationEmailRecipient", 0, 1, "TEXT", null, false));
            _columnsInitialConfigurationModel.put("deactivationEmailWebsite", new t_2("deactivationEmailWebsite", 0, 1, "TEXT", null, false));
            _columnsInitialConfigurationModel.put("missionsIconBeautify", new t_2("missionsIconBeautify", 0, 1, "INTEGER", null, false));
            _columnsInitialConfigurationModel.put("selfExclusionNewDesign", new t_2("selfExclusionNewDesign", 0, 1, "INTEGER", null, true));
            _columnsInitialConfigurationModel.put("popupCasinoBonusNotification", new t_2("popupCasinoBonusNotification", 0, 1, "INTEGER", null, false));
            _columnsInitialConfigurationModel.put("popupInfoNotification", new t_2("popupInfoNotification", 0, 1, "INTEGER", null, false));
            _columnsInitialConfigurationModel.put("popupMissionsLevelsNotification", new t_2("popupMissionsLevelsNotification", 0, 1, "INTEGER", null, false));
            _columnsInitialConfigurationModel.put("popupMissionsPointsNotification", new t_2("popupMissionsPointsNotification", 0, 1, "INTEGER", null, false));
            _columnsInitialConfigurationModel.put("popupSportBonusNotification", new t_2("popupSportBonusNotification", 0, 1, "INTEGER", null, false));
            _columnsInitialConfigurationModel.put("blinkingDocumentRenewalDays", new t_2("blinkingDocumentRenewalDays", 0, 1, "INTEGER", null, false));
            _columnsInitialConfigurationModel.put("popupGarreLinNotification", new t_2("popupGarreLinNotification", 0, 1, "INTEGER", null, false));
            _columnsInitialConfigurationModel.put("oracleBtnForLoginUserOnly", new t_2("oracleBtnForLoginUserOnly", 0, 1, "INTEGER", null, false));
            _columnsInitialConfigurationModel.put("viberBtnForLoginUserOnly", new t_2("viberBtnForLoginUserOnly", 0, 1, "INTEGER", null, false));
            _columnsInitialConfigurationModel.put("betshopIdForCasinoTournaments", new t_2("betshopIdForCasinoTournaments", 0, 1, "INTEGER", null, false));
            _columnsInitialConfigurationModel.put("activePaymentDepositTax", new t_2("activePaymentDepositTax", 0, 1, "INTEGER", null, true));
            _columnsInitialConfigurationModel.put("activePaymentWithdrawTax", new t_2("activePaymentWithdrawTax", 0, 1, "INTEGER", null, true));
            _columnsInitialConfigurationModel.put("paymentDepositTaxPercentage", new t_2("paymentDepositTaxPercentage", 0, 1, "REAL", null, true));
            _columnsInitialConfigurationModel.put("paymentWithdrawTaxPercentage", new t_2("paymentWithdrawTaxPercentage", 0, 1, "REAL", null, true));
            _columnsInitialConfigurationModel.put("unicoHostMicroService", new t_2("unicoHostMicroService", 0, 1, "TEXT", null, false));
            _columnsInitialConfigurationModel.put("factilizaBaseApi", new t_2("factilizaBaseApi", 0, 1, "TEXT", null, false));
            _columnsInitialConfigurationModel.put("factilizaToken", new t_2("factilizaToken", 0, 1, "TEXT", null, false));
            _columnsInitialConfigurationModel.put("factilizaEnabled", new t_2("factilizaEnabled", 0, 1, "INTEGER", null, true));
            _columnsInitialConfigurationModel.put("fullfillAdditionalDataFromFactiliza", new t_2("fullfillAdditionalDataFromFactiliza", 0, 1, "INTEGER", null, true));
            _columnsInitialConfigurationModel.put("minBalanceForDepositRedirection", new t_2("minBalanceForDepositRedirection", 0, 1, "REAL", null, false));
            _columnsInitialConfigurationModel.put("sfchatSalesforceCode", new t_2("sfchatSalesforceCode", 0, 1, "TEXT", null, true));
            _columnsInitialConfigurationModel.put("sfchatEndpoint", new t_2("sfchatEndpoint", 0, 1, "TEXT", null, true));
            _columnsInitialConfigurationModel.put("sfsfChatEnabled", new t_2("sfsfChatEnabled", 0, 1, "INTEGER", null, true));
            _columnsInitialConfigurationModel.put("sfsfChatAnonymousSessionAllowed", new t_2("sfsfChatAnonymousSessionAllowed", 0, 1, "INTEGER", null, true));
            _columnsInitialConfigurationModel.put("mcmcAppId", new t_2("mcmcAppId", 0, 1, "TEXT", null, false));
            _columnsInitialConfigurationModel.put("mcmcAccessToken", new t_2("mcmcAccessToken", 0, 1, "TEXT", null, false));
            _columnsInitialConfigurationModel.put("mcmcSenderId", new t_2("mcmcSenderId", 0, 1, "TEXT", null, false));
            _columnsInitialConfigurationModel.put("mcmcServerUrl", new t_2("mcmcServerUrl", 0, 1, "TEXT", null, false));
            _columnsInitialConfigurationModel.put("mcmcMID", new t_2("mcmcMID", 0, 1, "TEXT", null, false));
            _columnsInitialConfigurationModel.put("bbenableBetBuilderForLive", new t_2("bbenableBetBuilderForLive", 0, 1, "INTEGER", null, false));
            _columnsInitialConfigurationModel.put("bbenableBetBuilderForPrematch", new t_2("bbenableBetBuilderForPrematch", 0, 1, "INTEGER", null, false));
            _columnsInitialConfigurationModel.put("bbenableBetBuilderForSportIds", new t_2("bbenableBetBuilderForSportIds", 0, 1, "TEXT", null, false));
            _columnsInitialConfigurationModel.put("cifaceRecognitionRecheckPeriod", new t_2("cifaceRecognitionRecheckPeriod", 0, 1, "INTEGER", null, false));
            _columnsInitialConfigurationModel.put("ciuseCheckinFaceRecognition", new t_2("ciuseCheckinFaceRecognition", 0, 1, "TEXT", null, false));
            _columnsInitialConfigurationModel.put("cicheckinApiKey", new t_2("cicheckinApiKey", 0, 1, "TEXT", null, false));
            _columnsInitialConfigurationModel.put("cicheckinApiUrl", new t_2("cicheckinApiUrl", 0, 1, "TEXT", null, false));
            _columnsInitialConfigurationModel.put("cicheckinSdkKey", new t_2("cicheckinSdkKey", 0, 1, "TEXT", null, false));
            _columnsInitialConfigurationModel.put("cicheckInFlowDocumentType", new t_2("cicheckInFlowDocumentType", 0, 1, "TEXT", null, false));
            final Set<u_2> _foreignKeysInitialConfigurationModel = new LinkedHashSet<u_2>();
            final Set<v_2> _indicesInitialConfigurationModel = new LinkedHashSet<v_2>();
            final w_2 _infoInitialConfigurationModel = new w_2("initial_configuration", _columnsInitialConfigurationModel, _foreignKeysInitialConfigurationModel, _indicesInitialConfigurationModel);
            final w_2 _existingInitialConfigurationModel = e_2.M(connection, "initial_configuration");
            if (!_infoInitialConfigurationModel.equals(_existingInitialConfigurationModel)) {
                return new ValidationResult(false, "initial_configuration(be.evvaria.meridianbet.core.room.model.InitialConfigurationModel).\n"
                        + " Expected:\n" + _infoInitialConfigurationModel + "\n"
                        + " Found:\n" + _existingInitialConfigurationModel);
            }
        }
        {
            final Map<String, t_2> _columnsRegisterConfigurationModel = new LinkedHashMap<String, t_2>();
            _columnsRegisterConfigurationModel.put("id", new t_2("id", 1, 1, "INTEGER", null, true));
            _columnsRegisterConfigurationModel.put("fields", new t_2("fields", 0, 1, "TEXT", null, true));
            _columnsRegisterConfigurationModel.put("enableLogin", new t_2("enableLogin", 0, 1, "INTEGER", null, true));
            _columnsRegisterConfigurationModel.put("enableRegistration", new t_2("enableRegistration", 0, 1, "INTEGER", null, true));
            _columnsRegisterConfigurationModel.put("availableAccountActivationMethod", new t_2("availableAccountActivationMethod", 0, 1, "TEXT", null, true));
            _columnsRegisterConfigurationModel.put("redirectNonLoggedInUsers", new t_2("redirectNonLoggedInUsers", 0, 1, "INTEGER", null, true));
            _columnsRegisterConfigurationModel.put("notificationLanguage", new t_2("notificationLanguage", 0, 1, "TEXT", null, true));
            _columnsRegisterConfigurationModel.put("enableNoIndexRule", new t_2("enableNoIndexRule", 0, 1, "INTEGER", null, true));
            _columnsRegisterConfigurationModel.put("enableStrongPasswordCheck", new t_2("enableStrongPasswordCheck", 0, 1, "INTEGER", null, true));
            _columnsRegisterConfigurationModel.put("enableSMSLogin", new t_2("enableSMSLogin", 0, 1, "INTEGER", null, true));
            _columnsRegisterConfigurationModel.put("enableRegistrationBankFields", new t_2("enableRegistrationBankFields", 0, 1, "INTEGER", null, true));
            _columnsRegisterConfigurationModel.put("enableRegistrationFileUpload", new t_2("enableRegistrationFileUpload", 0, 1, "INTEGER", null, true));
            _columnsRegisterConfigurationModel.put("enableQRCodeLogin", new t_2("enableQRCodeLogin", 0, 1, "INTEGER", null, true));
            _columnsRegisterConfigurationModel.put("enableSessionTimer", new t_2("enableSessionTimer", 0, 1, "INTEGER", null, true));
            _columnsRegisterConfigurationModel.put("passwordResetURL", new t_2("passwordResetURL", 0, 1, "TEXT", null, true));
            _columnsRegisterConfigurationModel.put("countryRegistrationRequired", new t_2("countryRegistrationRequired", 0, 1, "INTEGER", null, true));
            _columnsRegisterConfigurationModel.put("allowedCountries", new t_2("allowedCountries", 0, 1, "TEXT", null, true));
            _columnsRegisterConfigurationModel.put("topCountries", new t_2("topCountries", 0, 1, "TEXT", null, true));
            _columnsRegisterConfigurationModel.put("cityRegistrationRequired", new t_2("cityRegistrationRequired", 0, 1, "INTEGER", null, true));
            _columnsRegisterConfigurationModel.put("firstNameRegistrationRequired", new t_2("firstNameRegistrationRequired", 0, 1, "INTEGER", null, true));
            _columnsRegisterConfigurationModel.put("lastNameRegistrationRequired", new t_2("lastNameRegistrationRequired", 0, 1, "INTEGER", null, true));
            _columnsRegisterConfigurationModel.put("userNameRegistrationRequired", new t_2("userNameRegistrationRequired", 0, 1, "INTEGER", null, true));
            _columnsRegisterConfigurationModel.put("birthDayRegistrationRequired", new t_2("birthDayRegistrationRequired", 0, 1, "INTEGER", null, true));
            _columnsRegisterConfigurationModel.put("enableNewsletterSMS", new t_2("enableNewsletterSMS", 0, 1, "INTEGER", null, true));
            _columnsRegisterConfigurationModel.put("enableNewsletterPush", new t_2("enableNewsletterPush", 0, 1, "INTEGER", null, true));
            _columnsRegisterConfigurationModel.put("enableNewsletterEmail", new t_2("enableNewsletterEmail", 0, 1, "INTEGER", null, true));
            _columnsRegisterConfigurationModel.put("emailRegistrationConstraints", new t_2("emailRegistrationConstraints", 0, 1, "TEXT", null, true));
            _columnsRegisterConfigurationModel.put("forbiddenEmailDomains", new t_2("forbiddenEmailDomains", 0, 1, "TEXT", null, true));
            _columnsRegisterConfigurationModel.put("privacyPolicyAndGDPRRequired", new t_2("privacyPolicyAndGDPRRequired", 0, 1, "INTEGER", null, true));
            _columnsRegisterConfigurationModel.put("privacyPolicyAndGDPR", new t_2("privacyPolicyAndGDPR", 0, 1, "TEXT", null, true));
            _columnsRegisterConfigurationModel.put("privacyPolicyUrl", new t_2("privacyPolicyUrl", 0, 1, "TEXT", null, true));
            _columnsRegisterConfigurationModel.put("termsAndConditionsRequired", new t_2("termsAndConditionsRequired", 0, 1, "INTEGER", null, true));
            _columnsRegisterConfigurationModel.put("termsAndConditions", new t_2("termsAndConditions", 0, 1, "TEXT", null, true));
            _columnsRegisterConfigurationModel.put("allowedCities", new t_2("allowedCities", 0, 1, "TEXT", null, true));
            _columnsRegisterConfigurationModel.put("termsAndConditionsURL", new t_2("termsAndConditionsURL", 0, 1, "TEXT", null, true));
            _columnsRegisterConfigurationModel.put("pepRequired", new t_2("pepRequired", 0, 1, "INTEGER", null, true));
            _columnsRegisterConfigurationModel.put("pep", new t_2("pep", 0, 1, "TEXT", null, true));
            _columnsRegisterConfigurationModel.put("legalAge", new t_2("legalAge", 0, 1, "INTEGER", null, true));
            _columnsRegisterConfigurationModel.put("personalNumberRule", new t_2("personalNumberRule", 0, 1, "TEXT", null, false));
            _columnsRegisterConfigurationModel.put("personalIdRule", new t_2("personalIdRule", 0, 1, "TEXT", null, true));
            _columnsRegisterConfigurationModel.put("personalIdRegistrationConstraints", new t_2("personalIdRegistrationConstraints", 0, 1, "TEXT", null, true));
            _columnsRegisterConfigurationModel.put("passportNumberRegistrationConstraints", new t_2("passportNumberRegistrationConstraints", 0, 1, "TEXT", null, true));
            _columnsRegisterConfigurationModel.put("loyaltyCardNumberConstraints", new t_2("loyaltyCardNumberConstraints", 0, 1, "TEXT", null, true));
            _columnsRegisterConfigurationModel.put("userAccountIdAsLoginField", new t_2("userAccountIdAsLoginField", 0, 1, "INTEGER", null, true));
            _columnsRegisterConfigurationModel.put("promoCodeEnabled", new t_2("promoCodeEnabled", 0, 1, "INTEGER", null, true));
            _columnsRegisterConfigurationModel.put("phoneNumberRegistrationConstraints", new t_2("phoneNumberRegistrationConstraints", 0, 1, "TEXT", null, true));
            _columnsRegisterConfigurationModel.put("registrationWelcomeTitle", new t_2("registrationWelcomeTitle", 0, 1, "TEXT", null, true));
            _columnsRegisterConfigurationModel.put("registrationWelcomeMessage", new t_2("registrationWelcomeMessage", 0, 1, "TEXT", null, true));
            _columnsRegisterConfigurationModel.put("quickRegistrationWelcomeMessage", new t_2("quickRegistrationWelcomeMessage", 0, 1, "TEXT", null, true));
            _columnsRegisterConfigurationModel.put("treatDocumentsEqually", new t_2("treatDocumentsEqually", 0, 1, "INTEGER", null, true));
            _columnsRegisterConfigurationModel.put("personalIdRegex", new t_2("personalIdRegex", 0, 1, "TEXT", null, false));
            _columnsRegisterConfigurationModel.put("passportNumberRegex", new t_2("passportNumberRegex", 0, 1, "TEXT", null, false));
            _columnsRegisterConfigurationModel.put("alienRegistrationCardNumberRegex", new t_2("alienRegistrationCardNumberRegex", 0, 1, "TEXT", null, false));
            _columnsRegisterConfigurationModel.put("availableCurrencies", new t_2("availableCurrencies", 0, 1, "TEXT", null, true));
            _columnsRegisterConfigurationModel.put("automaticAccountActivation", new t_2("automaticAccountActivation", 0, 1, "INTEGER", null, true));
            _columnsRegisterConfigurationModel.put("numberValidationEnabled", new t_2("numberValidationEnabled", 0, 1, "INTEGER", null, true));
            final Set<u_2> _foreignKeysRegisterConfigurationModel = new LinkedHashSet<u_2>();
            final Set<v_2> _indicesRegisterConfigurationModel = new LinkedHashSet<v_2>();
            final w_2 _infoRegisterConfigurationModel = new w_2("registration_configuration", _columnsRegisterConfigurationModel, _foreignKeysRegisterConfigurationModel, _indicesRegisterConfigurationModel);
            final w_2 _existingRegisterConfigurationModel = e_2.M(connection, "registration_configuration");
            if (!_infoRegisterConfigurationModel.equals(_existingRegisterConfigurationModel)) {
                return new ValidationResult(false, "registration_configuration(be.evvaria.meridianbet.core.room.model.RegisterConfigurationModel).\n"
                        + " Expected:\n" + _infoRegisterConfigurationModel + "\n"
                        + " Found:\n" + _existingRegisterConfigurationModel);
            }
        }
        {
            final Map<String, t_2> _columnsHomeCasinoCategoryModel = new LinkedHashMap<String, t_2>();
            _columnsHomeCasinoCategoryModel.put("id", new t_2("id", 1, 1, "TEXT", null, true));
            _columnsHomeCasinoCategoryModel.put("casinoNavigationItemType", new t_2("casinoNavigationItemType", 0, 1, "TEXT", null, true));
            _columnsHomeCasinoCategoryModel.put("name", new t_2("name", 0, 1, "TEXT", null, true));
            _columnsHomeCasinoCategoryModel.put("url", new t_2("url", 0, 1, "TEXT", null, true));
            _columnsHomeCasinoCategoryModel.put("image", new t_2("image", 0, 1, "TEXT", null, true));
            _columnsHomeCasinoCategoryModel.put("slugUrl", new t_2("slugUrl", 0, 1, "TEXT", null, true));
            _columnsHomeCasinoCategoryModel.put("casinoPageId", new t_2("casinoPageId", 0, 1, "INTEGER", null, true));
            _columnsHomeCasinoCategoryModel.put("casinoGameId", new t_2("casinoGameId", 0, 1, "INTEGER", null, true));
            _columnsHomeCasinoCategoryModel.put("displayOrder", new t_2("displayOrder", 0, 1, "INTEGER", null, true));
            _columnsHomeCasinoCategoryModel.put("parentCasinoPageId", new t_2("parentCasinoPageId", 0, 1, "INTEGER", null, true));
            _columnsHomeCasinoCategoryModel.put("parentType", new t_2("parentType", 0, 1, "INTEGER", null, true));
            final Set<u_2> _foreignKeysHomeCasinoCategoryModel = new LinkedHashSet<u_2>();
            final Set<v_2> _indicesHomeCasinoCategoryModel = new LinkedHashSet<v_2>();
            final w_2 _infoHomeCasinoCategoryModel = new w_2("home_casino_category", _columnsHomeCasinoCategoryModel, _foreignKeysHomeCasinoCategoryModel, _indicesHomeCasinoCategoryModel);
            final w_2 _existingHomeCasinoCategoryModel = e_2.M(connection, "home_casino_category");
            if (!_infoHomeCasinoCategoryModel.equals(_existingHomeCasinoCategoryModel)) {
                return new ValidationResult(false, "home_casino_category(be.evvaria.meridianbet.core.room.model.HomeCasinoCategoryModel).\n"
                        + " Expected:\n" + _infoHomeCasinoCategoryModel + "\n"
                        + " Found:\n" + _existingHomeCasinoCategoryModel);
            }
        }
        {
            final Map<String, t_2> _columnsHomeCasinoGameModel = new LinkedHashMap<String, t_2>();
            _columnsHomeCasinoGameModel.put("sectionId", new t_2("sectionId", 1, 1, "INTEGER", null, true));
            _columnsHomeCasinoGameModel.put("sectionDisplayOrder", new t_2("sectionDisplayOrder", 0, 1, "INTEGER", null, true));
            _columnsHomeCasinoGameModel.put("sectionName", new t_2("sectionName", 0, 1, "TEXT", null, true));
            _columnsHomeCasinoGameModel.put("gameId", new t_2("gameId", 2, 1, "INTEGER", null, true));
            _columnsHomeCasinoGameModel.put("name", new t_2("name", 0, 1, "TEXT", null, true));
            _columnsHomeCasinoGameModel.put("images", new t_2("images", 0, 1, "TEXT", null, true));
            _columnsHomeCasinoGameModel.put("favourite", new t_2("favourite", 0, 1, "INTEGER", null, true));
            _columnsHomeCasinoGameModel.put("casinoProviderName", new t_2("casinoProviderName", 0, 1, "TEXT", null, true));
            _columnsHomeCasinoGameModel.put("casinoProviderId", new t_2("casinoProviderId", 0, 1, "INTEGER", null, true));
            _columnsHomeCasinoGameModel.put("minBet", new t_2("minBet", 0, 1, "REAL", null, true));
            _columnsHomeCasinoGameModel.put("maxBet", new t_2("maxBet", 0, 1, "REAL", null, true));
            _columnsHomeCasinoGameModel.put("lines", new t_2("lines", 0, 1, "INTEGER", null, true));
            _columnsHomeCasinoGameModel.put("funMode", new t_2("funMode", 0, 1, "INTEGER", null, true));
            _columnsHomeCasinoGameModel.put("displayOrder", new t_2("displayOrder", 0, 1, "INTEGER", null, true));
            _columnsHomeCasinoGameModel.put("rtp", new t_2("rtp", 0, 1, "REAL", null, true));
            _columnsHomeCasinoGameModel.put("isIncludedInPromotion", new t_2("isIncludedInPromotion", 0, 1, "INTEGER", null, true));
            _columnsHomeCasinoGameModel.put("pageId", new t_2("pageId", 0, 1, "INTEGER", null, true));
            final Set<u_2> _foreignKeysHomeCasinoGameModel = new LinkedHashSet<u_2>();
            final Set<v_2> _indicesHomeCasinoGameModel = new LinkedHashSet<v_2>();
            final w_2 _infoHomeCasinoGameModel = new w_2("home_casino_games", _columnsHomeCasinoGameModel, _foreignKeysHomeCasinoGameModel, _indicesHomeCasinoGameModel);
            final w_2 _existingHomeCasinoGameModel = e_2.M(connection, "home_casino_games");
            if (!_infoHomeCasinoGameModel.equals(_existingHomeCasinoGameModel)) {
                return new ValidationResult(false, "home_casino_games(be.evvaria.meridianbet.core.room.model.HomeCasinoGameModel).\n"
                        + " Expected:\n" + _infoHomeCasinoGameModel + "\n"
                        + " Found:\n" + _existingHomeCasinoGameModel);
            }
        }
        {
            final Map<String, t_2> _columnsNavigationItemModel = new LinkedHashMap<String, t_2>();
            _columnsNavigationItemModel.put("itemId", new t_2("itemId", 1, 1, "TEXT", null, true));
            _columnsNavigationItemModel.put("caption", new t_2("caption", 0, 1, "TEXT", null, true));
            _columnsNavigationItemModel.put("imageSvg", new t_2("imageSvg", 0, 1, "TEXT", null, true));
            _columnsNavigationItemModel.put("imagePdf", new t_2("imagePdf", 0, 1, "TEXT", null, true));
            _columnsNavigationItemModel.put("isTab", new t_2("isTab", 0, 1, "INTEGER", null, true));
            _columnsNavigationItemModel.put("type", new t_2("type", 0, 1, "TEXT", null, true));
            _columnsNavigationItemModel.put("sportId", new t_2("sportId", 0, 1, "INTEGER", null, true));
            _columnsNavigationItemModel.put("regionId", new t_2("regionId", 0, 1, "INTEGER", null, true));
            _columnsNavigationItemModel.put("regionIconName", new t_2("regionIconName", 0, 1, "TEXT", null, true));
            _columnsNavigationItemModel.put("leagueId", new t_2("leagueId", 0, 1, "INTEGER", null, true));
            _columnsNavigationItemModel.put("categoryId", new t_2("categoryId", 0, 1, "TEXT", null, true));
            _columnsNavigationItemModel.put("categoryOrder", new t_2("categoryOrder", 0, 1, "INTEGER", null, true));
            _columnsNavigationItemModel.put("categoryTitle", new t_2("categoryTitle", 0, 1, "TEXT", null, true));
            _columnsNavigationItemModel.put("categoryDisplay", new t_2("categoryDisplay", 0, 1, "TEXT", null, true));
            _columnsNavigationItemModel.put("itemOrder", new t_2("itemOrder", 0, 1, "INTEGER", null, true));
            _columnsNavigationItemModel.put("isVisible", new t_2("isVisible", 0, 1, "INTEGER", null, true));
            _columnsNavigationItemModel.put("internalUrl", new t_2("internalUrl", 0, 1, "TEXT", null, false));
            _columnsNavigationItemModel.put("externalUrl", new t_2("externalUrl", 0, 1, "TEXT", null, false));
            _columnsNavigationItemModel.put("pageId", new t_2("pageId", 0, 1, "INTEGER", null, true));
            _columnsNavigationItemModel.put("gameId", new t_2("gameId", 0, 1, "INTEGER", null, false));
            _columnsNavigationItemModel.put("casinoPageId", new t_2("casinoPageId", 0, 1, "INTEGER", null, false));
            _columnsNavigationItemModel.put("index", new t_2("index", 0, 1, "INTEGER", null, true));
            _columnsNavigationItemModel.put("isSelected", new t_2("isSelected", 0, 1, "INTEGER", null, true));
            _columnsNavigationItemModel.put("isPreselected", new t_2("isPreselected", 0, 1, "INTEGER", null, true));
            _columnsNavigationItemModel.put("flags", new t_2("flags", 0, 1, "TEXT", null, true));
            _columnsNavigationItemModel.put("countFavoriteLeagues", new t_2("countFavoriteLeagues", 0, 1, "INTEGER", null, false));
            _columnsNavigationItemModel.put("titleForFavoriteLeague", new t_2("titleForFavoriteLeague", 0, 1, "TEXT", null, true));
            final Set<u_2> _foreignKeysNavigationItemModel = new LinkedHashSet<u_2>();
            final Set<v_2> _indicesNavigationItemModel = new LinkedHashSet<v_2>();
            final w_2 _infoNavigationItemModel = new w_2("navigation_item", _columnsNavigationItemModel, _foreignKeysNavigationItemModel, _indicesNavigationItemModel);
            final w_2 _existingNavigationItemModel = e_2.M(connection, "navigation_item");
            if (!_infoNavigationItemModel.equals(_existingNavigationItemModel)) {
                return new ValidationResult(false, "navigation_item(be.evvaria.meridianbet.core.room.model.NavigationItemModel).\n"
                        + " Expected:\n" + _infoNavigationItemModel + "\n"
                        + " Found:\n" + _existingNavigationItemModel);
            }
        }
        {
            final Map<String, t_2> _columnsMyAccountModel = new LinkedHashMap<String, t_2>();
            _columnsMyAccountModel.put("accountId", new t_2("accountId", 1, 1, "INTEGER", null, true));
            _columnsMyAccountModel.put("nickname", new t_2("nickname", 0, 1, "TEXT", null, true));
            _columnsMyAccountModel.put("firstName", new t_2("firstName", 0, 1, "TEXT", null, true));
            _columnsMyAccountModel.put("lastName", new t_2("lastName", 0, 1, "TEXT", null, true));
            _columnsMyAccountModel.put("loyaltyCardNumber", new t_2("loyaltyCardNumber", 0, 1, "TEXT", null, true));
            _columnsMyAccountModel.put("personalId", new t_2("personalId", 0, 1, "TEXT", null, false));
            _columnsMyAccountModel.put("phone", new t_2("phone", 0, 1, "TEXT", null, true));
            _columnsMyAccountModel.put("email", new t_2("email", 0, 1, "TEXT", null, true));
            _columnsMyAccountModel.put("street", new t_2("street", 0, 1, "TEXT", null, true));
            _columnsMyAccountModel.put("city", new t_2("city", 0, 1, "TEXT", null, true));
            _columnsMyAccountModel.put("postalCode", new t_2("postalCode", 0, 1, "TEXT", null, true));
            _columnsMyAccountModel.put("gender", new t_2("gender", 0, 1, "TEXT", null, false));
            _columnsMyAccountModel.put("notificationLanguage", new t_2("notificationLanguage", 0, 1, "TEXT", null, true));
            _columnsMyAccountModel.put("defaultPayin", new t_2("defaultPayin", 0, 1, "REAL", null, true));
            _columnsMyAccountModel.put("country", new t_2("country", 0, 1, "TEXT", null, true));
            _columnsMyAccountModel.put("passportNumber", new t_2("passportNumber", 0, 1, "TEXT", null, true));
            _columnsMyAccountModel.put("birthdate", new t_2("birthdate", 0, 1, "TEXT", null, true));
            _columnsMyAccountModel.put("enableNotifications", new t_2("enableNotifications", 0, 1, "INTEGER", null, true));
            _columnsMyAccountModel.put("enableAutomaticCashOut", new t_2("enableAutomaticCashOut", 0, 1, "INTEGER", null, true));
            _columnsMyAccountModel.put("accountActivationMethod", new t_2("accountActivationMethod", 0, 1, "TEXT", null, true));
            _columnsMyAccountModel.put("password", new t_2("password", 0, 1, "TEXT", null, false));
            _columnsMyAccountModel.put("newsletterEmail", new t_2("newsletterEmail", 0, 1, "INTEGER", null, true));
            _columnsMyAccountModel.put("newsletterSms", new t_2("newsletterSms", 0, 1, "INTEGER", null, true));
            _columnsMyAccountModel.put("newsletterPush", new t_2("newsletterPush", 0, 1, "INTEGER", null, true));
            _columnsMyAccountModel.put("enablePayoutRetailTicketToOnlineAccount", new t_2("enablePayoutRetailTicketToOnlineAccount", 0, 1, "INTEGER", null, true));
            _columnsMyAccountModel.put("createTime", new t_2("createTime", 0, 1, "INTEGER", null, false));
            _columnsMyAccountModel.put("verified", new t_2("verified", 0, 1, "INTEGER", null, false));
            _columnsMyAccountModel.put("activeCasinoPromotionId", new t_2("activeCasinoPromotionId", 0, 1, "INTEGER", null, false));
            _columnsMyAccountModel.put("bonusAccountActive", new t_2("bonusAccountActive", 0, 1, "INTEGER", null, false));
            _columnsMyAccountModel.put("isBalanceHidden", new t_2("isBalanceHidden", 0, 1, "INTEGER", null, true));
            _columnsMyAccountModel.put("lastFaceRecognitionTime", new t_2("lastFaceRecognitionTime", 0, 1, "INTEGER", null, false));
            _columnsMyAccountModel.put("checkInStatus", new t_2("checkInStatus", 0, 1, "TEXT", null, false));
            _columnsMyAccountModel.put("checkInAppId", new t_2("checkInAppId", 0, 1, "TEXT", null, false));
            _columnsMyAccountModel.put("checkInSuccessTime", new t_2("checkInSuccessTime", 0, 1, "INTEGER", null, false));
            _columnsMyAccountModel.put("acceptedTermsAndConditions", new t_2("acceptedTermsAndConditions", 0, 1, "INTEGER", null, false));
            _columnsMyAccountModel.put("verifiedUntil", new t_2("verifiedUntil", 0, 1, "INTEGER", null, false));
            _columnsMyAccountModel.put("sumsubStatusDTO", new t_2("sumsubStatusDTO", 0, 1, "TEXT", null, false));
            _columnsMyAccountModel.put("applicantId", new t_2("applicantId", 0, 1, "TEXT", null, false));
            _columnsMyAccountModel.put("unicoFaceRecognitionTime", new t_2("unicoFaceRecognitionTime", 0, 1, "INTEGER", null, false));
            _columnsMyAccountModel.put("unicoProcessId", new t_2("unicoProcessId", 0, 1, "TEXT", null, false));
            _columnsMyAccountModel.put("unicoStatus", new t_2("unicoStatus", 0, 1, "TEXT", null, false));
            _columnsMyAccountModel.put("alienRegistrationCardNumber", new t_2("alienRegistrationCardNumber", 0, 1, "TEXT", null, false));
            _columnsMyAccountModel.put("balance_standardBalanceAmount", new t_2("balance_standardBalanceAmount", 0, 1, "REAL", null, false));
            _columnsMyAccountModel.put("balance_bonusBalanceAmount", new t_2("balance_bonusBalanceAmount", 0, 1, "REAL", null, false));
            _columnsMyAccountModel.put("balance_casinoPromoBalanceAmount", new t_2("balance_casinoPromoBalanceAmount", 0, 1, "REAL", null, false));
            _columnsMyAccountModel.put("balance_reservedMoneyAmount", new t_2("balance_reservedMoneyAmount", 0, 1, "REAL", null, false));
            _columnsMyAccountModel.put("balance_currency_numericCode", new t_2("balance_currency_numericCode", 0, 1, "INTEGER", null, false));
            _columnsMyAccountModel.put("balance_currency_alphabeticCode", new t_2("balance_currency_alphabeticCode", 0, 1, "TEXT", null, false));
            _columnsMyAccountModel.put("balance_currency_rate", new t_2("balance_currency_rate", 0, 1, "REAL", null, false));
            _columnsMyAccountModel.put("ea_provider", new t_2("ea_provider", 0, 1, "TEXT", null, false));
            _columnsMyAccountModel.put("ea_providerId", new t_2("ea_providerId", 0, 1, "TEXT", null, false));
            _columnsMyAccountModel.put("ea_status", new t_2("ea_status", 0, 1, "TEXT", null, false));
            _columnsMyAccountModel.put("sumsub_idstatus", new t_2("sumsub_idstatus", 0, 1, "TEXT", null, false));
            _columnsMyAccountModel.put("sumsub_idlevelName", new t_2("sumsub_idlevelName", 0, 1, "TEXT", null, false));
            _columnsMyAccountModel.put("sumsub_addressstatus", new t_2("sumsub_addressstatus", 0, 1, "TEXT", null, false));
            _columnsMyAccountModel.put("sumsub_addresslevelName", new t_2("sumsub_addresslevelName", 0, 1, "TEXT", null, false));
            final Set<u_2> _foreignKeysMyAccountModel = new LinkedHashSet<u_2>();
            final Set<v_2> _indicesMyAccountModel = new LinkedHashSet<v_2>();
            final w_2 _infoMyAccountModel = new w_2("my_account", _columnsMyAccountModel, _foreignKeysMyAccountModel, _indicesMyAccountModel);
            final w_2 _existingMyAccountModel = e_2.M(connection, "my_account");
            if (!_infoMyAccountModel.equals(_existingMyAccountModel)) {
                return new ValidationResult(false, "my_account(be.evvaria.meridianbet.core.room.model.MyAccountModel).\n"
                        + " Expected:\n" + _infoMyAccountModel + "\n"
                        + " Found:\n" + _existingMyAccountModel);
            }
        }
        {
            final Map<String, t_2> _columnsCasinoPageModel = new LinkedHashMap<String, t_2>();
            _columnsCasinoPageModel.put("casinoPageId", new t_2("casinoPageId", 1, 1, "INTEGER", null, true));
            _columnsCasinoPageModel.put("casinoNavigationItemType", new t_2("casinoNavigationItemType", 0, 1, "TEXT", null, true));
            _columnsCasinoPageModel.put("name", new t_2("name", 0, 1, "TEXT", null, true));
            _columnsCasinoPageModel.put("url", new t_2("url", 0, 1, "TEXT", null, false));
            _columnsCasinoPageModel.put("casinoGameId", new t_2("casinoGameId", 0, 1, "INTEGER", null, true));
            _columnsCasinoPageModel.put("image", new t_2("image", 0, 1, "TEXT", null, false));
            _columnsCasinoPageModel.put("displayOrder", new t_2("displayOrder", 0, 1, "INTEGER", null, true));
            _columnsCasinoPageModel.put("index", new t_2("index", 0, 1, "INTEGER", null, true));
            _columnsCasinoPageModel.put("isSelected", new t_2("isSelected", 0, 1, "INTEGER", null, true));
            _columnsCasinoPageModel.put("internalUrl", new t_2("internalUrl", 0, 1, "TEXT", null, true));
            final Set<u_2> _foreignKeysCasinoPageModel = new LinkedHashSet<u_2>();
            final Set<v_2> _indicesCasinoPageModel = new LinkedHashSet<v_2>();
            final w_2 _infoCasinoPageModel = new w_2("casino_navigation", _columnsCasinoPageModel, _foreignKeysCasinoPageModel, _indicesCasinoPageModel);
            final w_2 _existingCasinoPageModel = e_2.M(connection, "casino_navigation");
            if (!_infoCasinoPageModel.equals(_existingCasinoPageModel)) {
                return new ValidationResult(false, "casino_navigation(be.evvaria.meridianbet.core.room.model.CasinoPageModel).\n"
                        + " Expected:\n" + _infoCasinoPageModel + "\n"
                        + " Found:\n" + _existingCasinoPageModel);
            }
        }
        {
            final Map<String, t_2> _columnsCasinoSectionModel = new LinkedHashMap<String, t_2>();
            _columnsCasinoSectionModel.put("sectionId", new t_2("sectionId", 1, 1, "INTEGER", null, true));
            _columnsCasinoSectionModel.put("sectionName", new t_2("sectionName", 0, 1, "TEXT", null, true));
            _columnsCasinoSectionModel.put("casinoPageSectionType", new t_2("casinoPageSectionType", 0, 1, "TEXT", null, true));
            _columnsCasinoSectionModel.put("casinoPageSectionLayoutType", new t_2("casinoPageSectionLayoutType", 0, 1, "TEXT", null, true));
            _columnsCasinoSectionModel.put("numberOfGames", new t_2("numberOfGames", 0, 1, "INTEGER", null, true));
            _columnsCasinoSectionModel.put("displayOrder", new t_2("displayOrder", 0, 1, "INTEGER", null, true));
            _columnsCasinoSectionModel.put("pageId", new t_2("pageId", 0, 1, "INTEGER", null, true));
            _columnsCasinoSectionModel.put("isCasinoSearchContent", new t_2("isCasinoSearchContent", 0, 1, "INTEGER", null, false));
            final Set<u_2> _foreignKeysCasinoSectionModel = new LinkedHashSet<u_2>();
            final Set<v_2> _indicesCasinoSectionModel = new LinkedHashSet<v_2>();
            final w_2 _infoCasinoSectionModel = new w_2("casino_sections", _columnsCasinoSectionModel, _foreignKeysCasinoSectionModel, _indicesCasinoSectionModel);
            final w_2 _existingCasinoSectionModel = e_2.M(connection, "casino_sections");
            if (!_infoCasinoSectionModel.equals(_existingCasinoSectionModel)) {
                return new ValidationResult(false, "casino_sections(be.evvaria.meridianbet.core.room.model.CasinoSectionModel).\n"
                        + " Expected:\n" + _infoCasinoSectionModel + "\n"
                        + " Found:\n" + _existingCasinoSectionModel);
            }
        }
        {
            final Map<String, t_2> _columnsCasinoGameModel = new LinkedHashMap<String, t_2>();
            _columnsCasinoGameModel.put("id", new t_2("id", 1, 1, "INTEGER", null, true));
            _columnsCasinoGameModel.put("name", new t_2("name", 0, 1, "TEXT", null, false));
            _columnsCasinoGameModel.put("slugUrl", new t_2("slugUrl", 0, 1, "TEXT", null, false));
            _columnsCasinoGameModel.put("images", new t_2("images", 0, 1, "TEXT", null, true));
            _columnsCasinoGameModel.put("favourite", new t_2("favourite", 0, 1, "INTEGER", null, false));
            _columnsCasinoGameModel.put("minBet", new t_2("minBet", 0, 1, "REAL", null, false));
            _columnsCasinoGameModel.put("maxBet", new t_2("maxBet", 0, 1, "REAL", null, false));
            _columnsCasinoGameModel.put("lines", new t_2("lines", 0, 1, "INTEGER", null, false));
            _columnsCasinoGameModel.put("casinoProviderName", new t_2("casinoProviderName", 0, 1, "TEXT", null, false));
            _columnsCasinoGameModel.put("casinoProviderId", new t_2("casinoProviderId", 0, 1, "INTEGER", null, true));
            _columnsCasinoGameModel.put("funMode", new t_2("funMode", 0, 1, "INTEGER", null, false));
            _columnsCasinoGameModel.put("displayOrder", new t_2("displayOrder", 0, 1, "INTEGER", null, false));
            _columnsCasinoGameModel.put("rtp", new t_2("rtp", 0, 1, "REAL", null, false));
            _columnsCasinoGameModel.put("isRecentlyPlayed", new t_2("isRecentlyPlayed", 0, 1, "INTEGER", null, true));
            _columnsCasinoGameModel.put("url", new t_2("url", 0, 1, "TEXT", null, false));
            _columnsCasinoGameModel.put("sectionId", new t_2("sectionId", 2, 1, "INTEGER", null, true));
            _columnsCasinoGameModel.put("searchTerm", new t_2("searchTerm", 0, 1, "TEXT", null, true));
            _columnsCasinoGameModel.put("isIncludedInPromotion", new t_2("isIncludedInPromotion", 0, 1, "INTEGER", null, false));
            _columnsCasinoGameModel.put("casinoCategoriesIds", new t_2("casinoCategoriesIds", 0, 1, "TEXT", null, false));
            final Set<u_2> _foreignKeysCasinoGameModel = new LinkedHashSet<u_2>();
            final Set<v_2> _indicesCasinoGameModel = new LinkedHashSet<v_2>();
            final w_2 _infoCasinoGameModel = new w_2("casino_games", _columnsCasinoGameModel, _foreignKeysCasinoGameModel, _indicesCasinoGameModel);
            final w_2 _existingCasinoGameModel = e_2.M(connection, "casino_games");
            if (!_infoCasinoGameModel.equals(_existingCasinoGameModel)) {
                return new ValidationResult(false, "casino_games(be.evvaria.meridianbet.core.room.model.CasinoGameModel).\n"
                        + " Expected:\n" + _infoCasinoGameModel + "\n"
                        + " Found:\n" + _existingCasinoGameModel);
            }
        }
        {
            // This table has only two columns, sectionId and id, with 1 and 2 in the second
            // argument and no declared foreign keys. Links to casino_sections and casino_games are
            // therefore not enforced by the schema.
            final Map<String, t_2> _columnsCasinoSectionGamesCrossRef = new LinkedHashMap<String, t_2>();
            _columnsCasinoSectionGamesCrossRef.put("sectionId", new t_2("sectionId", 1, 1, "INTEGER", null, true));
            _columnsCasinoSectionGamesCrossRef.put("id", new t_2("id", 2, 1, "INTEGER", null, true));
            final Set<u_2> _foreignKeysCasinoSectionGamesCrossRef = new LinkedHashSet<u_2>();
            final Set<v_2> _indicesCasinoSectionGamesCrossRef = new LinkedHashSet<v_2>();
            final w_2 _infoCasinoSectionGamesCrossRef = new w_2("casino_sections_games", _columnsCasinoSectionGamesCrossRef, _foreignKeysCasinoSectionGamesCrossRef, _indicesCasinoSectionGamesCrossRef);
            final w_2 _existingCasinoSectionGamesCrossRef = e_2.M(connection, "casino_sections_games");
            if (!_infoCasinoSectionGamesCrossRef.equals(_existingCasinoSectionGamesCrossRef)) {
                return new ValidationResult(false, "casino_sections_games(be.evvaria.meridianbet.core.room.model.CasinoSectionGamesCrossRef).\n"
                        + " Expected:\n" + _infoCasinoSectionGamesCrossRef + "\n"
                        + " Found:\n" + _existingCasinoSectionGamesCrossRef);
            }
        }
        {
            final Map<String, t_2> _columnsCasinoProvidersModel = new LinkedHashMap<String, t_2>();
            _columnsCasinoProvidersModel.put("providerId", new t_2("providerId", 1, 1, "INTEGER", null, true));
            _columnsCasinoProvidersModel.put("providerName", new t_2("providerName", 0, 1, "TEXT", null, true));
            _columnsCasinoProvidersModel.put("slugUrl", new t_2("slugUrl", 0, 1, "TEXT", null, true));
            _columnsCasinoProvidersModel.put("pageId", new t_2("pageId", 2, 1, "INTEGER", null, true));
            _columnsCasinoProvidersModel.put("isSelected", new t_2("isSelected", 0, 1, "INTEGER", null, true));
            final Set<u_2> _foreignKeysCasinoProvidersModel = new LinkedHashSet<u_2>();
            final Set<v_2> _indicesCasinoProvidersModel = new LinkedHashSet<v_2>();
            final w_2 _infoCasinoProvidersModel = new w_2("casino_providers", _columnsCasinoProvidersModel, _foreignKeysCasinoProvidersModel, _indicesCasinoProvidersModel);
            final w_2 _existingCasinoProvidersModel = e_2.M(connection, "casino_providers");
            if (!_infoCasinoProvidersModel.equals(_existingCasinoProvidersModel)) {
                return new ValidationResult(false, "casino_providers(be.evvaria.meridianbet.core.room.model.CasinoProvidersModel).\n"
                        + " Expected:\n" + _infoCasinoProvidersModel + "\n"
                        + " Found:\n" + _existingCasinoProvidersModel);
            }
        }
        {
            // The column named primaryKey carries 1, while the column named id carries 0 and is an
            // ordinary column; the same pattern repeats in promo_static.
            final Map<String, t_2> _columnsPromoHeaderRoom = new LinkedHashMap<String, t_2>();
            _columnsPromoHeaderRoom.put("primaryKey", new t_2("primaryKey", 1, 1, "TEXT", null, true));
            _columnsPromoHeaderRoom.put("id", new t_2("id", 0, 1, "INTEGER", null, true));
            _columnsPromoHeaderRoom.put("revision", new t_2("revision", 0, 1, "TEXT", null, true));
            _columnsPromoHeaderRoom.put("startDate", new t_2("startDate", 0, 1, "INTEGER", null, true));
            _columnsPromoHeaderRoom.put("endDate", new t_2("endDate", 0, 1, "INTEGER", null, true));
            _columnsPromoHeaderRoom.put("title", new t_2("title", 0, 1, "TEXT", null, true));
            _columnsPromoHeaderRoom.put("subtitleUp", new t_2("subtitleUp", 0, 1, "TEXT", null, true));
            _columnsPromoHeaderRoom.put("subtitleDown", new t_2("subtitleDown", 0, 1, "TEXT", null, true));
            _columnsPromoHeaderRoom.put("imageUrl", new t_2("imageUrl", 0, 1, "TEXT", null, true));
            _columnsPromoHeaderRoom.put("matchIds", new t_2("matchIds", 0, 1, "TEXT", null, true));
            _columnsPromoHeaderRoom.put("regionId", new t_2("regionId", 0, 1, "INTEGER", null, true));
            _columnsPromoHeaderRoom.put("sportId", new t_2("sportId", 0, 1, "INTEGER", null, true));
            _columnsPromoHeaderRoom.put("sectionId", new t_2("sectionId", 0, 1, "TEXT", null, true));
            _columnsPromoHeaderRoom.put("leagueIds", new t_2("leagueIds", 0, 1, "TEXT", null, true));
            _columnsPromoHeaderRoom.put("linkId", new t_2("linkId", 0, 1, "TEXT", null, true));
            _columnsPromoHeaderRoom.put("eventGame", new t_2("eventGame", 0, 1, "TEXT", null, true));
            _columnsPromoHeaderRoom.put("eventGroup", new t_2("eventGroup", 0, 1, "TEXT", null, true));
            _columnsPromoHeaderRoom.put("locale", new t_2("locale", 0, 1, "TEXT", null, true));
            _columnsPromoHeaderRoom.put("src", new t_2("src", 0, 1, "INTEGER", null, true));
            _columnsPromoHeaderRoom.put("type", new t_2("type", 0, 1, "TEXT", null, true));
            _columnsPromoHeaderRoom.put("moduleId", new t_2("moduleId", 0, 1, "TEXT", null, true));
            _columnsPromoHeaderRoom.put("clientId", new t_2("clientId", 0, 1, "TEXT", null, true));
            _columnsPromoHeaderRoom.put("productId", new t_2("productId", 0, 1, "TEXT", null, true));
            _columnsPromoHeaderRoom.put("provider", new t_2("provider", 0, 1, "TEXT", null, true));
            _columnsPromoHeaderRoom.put("tableId", new t_2("tableId", 0, 1, "TEXT", null, false));
            final Set<u_2> _foreignKeysPromoHeaderRoom = new LinkedHashSet<u_2>();
            final Set<v_2> _indicesPromoHeaderRoom = new LinkedHashSet<v_2>();
            final w_2 _infoPromoHeaderRoom = new w_2("promo_header", _columnsPromoHeaderRoom, _foreignKeysPromoHeaderRoom, _indicesPromoHeaderRoom);
            final w_2 _existingPromoHeaderRoom = e_2.M(connection, "promo_header");
            if (!_infoPromoHeaderRoom.equals(_existingPromoHeaderRoom)) {
                return new ValidationResult(false, "promo_header(be.evvaria.meridianbet.core.room.model.PromoHeaderRoom).\n"
                        + " Expected:\n" + _infoPromoHeaderRoom + "\n"
                        + " Found:\n" + _existingPromoHeaderRoom);
            }
        }
        {
            final Map<String, t_2> _columnsPromoStaticRoom = new LinkedHashMap<String, t_2>();
            _columnsPromoStaticRoom.put("primaryKey", new t_2("primaryKey", 1, 1, "TEXT", null, true));
            _columnsPromoStaticRoom.put("id", new t_2("id", 0, 1, "INTEGER", null, true));
            _columnsPromoStaticRoom.put("name", new t_2("name", 0, 1, "TEXT", null, true));
            _columnsPromoStaticRoom.put("url", new t_2("url", 0, 1, "TEXT", null, true));
            _columnsPromoStaticRoom.put("locale", new t_2("locale", 0, 1, "TEXT", null, true));
            final Set<u_2> _foreignKeysPromoStaticRoom = new LinkedHashSet<u_2>();
            final Set<v_2> _indicesPromoStaticRoom = new LinkedHashSet<v_2>();
            final w_2 _infoPromoStaticRoom = new w_2("promo_static", _columnsPromoStaticRoom, _foreignKeysPromoStaticRoom, _indicesPromoStaticRoom);
            final w_2 _existingPromoStaticRoom = e_2.M(connection, "promo_static");
            if (!_infoPromoStaticRoom.equals(_existingPromoStaticRoom)) {
                return new ValidationResult(false, "promo_static(be.evvaria.meridianbet.core.room.model.PromoStaticRoom).\n"
                        + " Expected:\n" + _infoPromoStaticRoom + "\n"
                        + " Found:\n" + _existingPromoStaticRoom);
            }
        }
        {
            final Map<String, t_2> _columnsTranslationModel = new LinkedHashMap<String, t_2>();
            _columnsTranslationModel.put("key", new t_2("key", 1, 1, "TEXT", null, true));
            _columnsTranslationModel.put("translation", new t_2("translation", 0, 1, "TEXT", null, true));
            final Set<u_2> _foreignKeysTranslationModel = new LinkedHashSet<u_2>();
            final Set<v_2> _indicesTranslationModel = new LinkedHashSet<v_2>();
            final w_2 _infoTranslationModel = new w_2("translation", _columnsTranslationModel, _foreignKeysTranslationModel, _indicesTranslationModel);
            final w_2 _existingTranslationModel = e_2.M(connection, "translation");
            if (!_infoTranslationModel.equals(_existingTranslationModel)) {
                return new ValidationResult(false, "translation(be.evvaria.meridianbet.core.room.model.TranslationModel).\n"
                        + " Expected:\n" + _infoTranslationModel + "\n"
                        + " Found:\n" + _existingTranslationModel);
            }
        }
        {
            final Map<String, t_2> _columnsNotificationModel = new LinkedHashMap<String, t_2>();
            _columnsNotificationModel.put("id", new t_2("id", 1, 1, "TEXT", null, true));
            _columnsNotificationModel.put("casinoPromotionId", new t_2("casinoPromotionId", 0, 1, "INTEGER", null, false));
            _columnsNotificationModel.put("bulkId", new t_2("bulkId", 0, 1, "TEXT", null, false));
            _columnsNotificationModel.put("accountId", new t_2("accountId", 0, 1, "INTEGER", null, true));
            _columnsNotificationModel.put("acceptDeadline", new t_2("acceptDeadline", 0, 1, "INTEGER", null, true));
            _columnsNotificationModel.put("expireDeadline", new t_2("expireDeadline", 0, 1, "INTEGER", null, true));
            _columnsNotificationModel.put("headline", new t_2("headline", 0, 1, "TEXT", null, true));
            _columnsNotificationModel.put("body", new t_2("body", 0, 1, "TEXT", null, true));
            _columnsNotificationModel.put("sentTime", new t_2("sentTime", 0, 1, "INTEGER", null, true));
            _columnsNotificationModel.put("amount", new t_2("amount", 0, 1, "REAL", null, true));
            _columnsNotificationModel.put("currency", new t_2("currency", 0, 1, "TEXT", null, true));
            _columnsNotificationModel.put("companyId", new t_2("companyId", 0, 1, "INTEGER", null, true));
            _columnsNotificationModel.put("companyIds", new t_2("companyIds", 0, 1, "TEXT", null, true));
            _columnsNotificationModel.put("marketId", new t_2("marketId", 0, 1, "INTEGER", null, true));
            _columnsNotificationModel.put("marketIds", new t_2("marketIds", 0, 1, "TEXT", null, true));
            _columnsNotificationModel.put("betshopId", new t_2("betshopId", 0, 1, "INTEGER", null, true));
            _columnsNotificationModel.put("betshopIds", new t_2("betshopIds", 0, 1, "TEXT", null, true));
            _columnsNotificationModel.put("scheduledTime", new t_2("scheduledTime", 0, 1, "INTEGER", null, true));
            _columnsNotificationModel.put("minPricePerItemFrom", new t_2("minPricePerItemFrom", 0, 1, "REAL", null, false));
            _columnsNotificationModel.put("minPricePerItemTo", new t_2("minPricePerItemTo", 0, 1, "REAL", null, false));
            _columnsNotificationModel.put("minNumberOfWinnerItemsFrom", new t_2("minNumberOfWinnerItemsFrom", 0, 1, "INTEGER", null, false));
            _columnsNotificationModel.put("minNumberOfWinnerItemsTo", new t_2("minNumberOfWinnerItemsTo", 0, 1, "INTEGER", null, false));
            _columnsNotificationModel.put("maxPayoutFrom", new t_2("maxPayoutFrom", 0, 1, "REAL", null, false));
            _columnsNotificationModel.put("maxPayoutTo", new t_2("maxPayoutTo", 0, 1, "REAL", null, false));
            _columnsNotificationModel.put("payinFrom", new t_2("payinFrom", 0, 1, "REAL", null, false));
            _columnsNotificationModel.put("payinTo", new t_2("payinTo", 0, 1, "REAL", null, false));
            _columnsNotificationModel.put("numberOfCombinationsFrom", new t_2("numberOfCombinationsFrom", 0, 1, "INTEGER", null, false));
            _columnsNotificationModel.put("numberOfCombinationsTo", new t_2("numberOfCombinationsTo", 0, 1, "INTEGER", null, false));
            _columnsNotificationModel.put("status", new t_2("status", 0, 1, "TEXT", null, true));
            _columnsNotificationModel.put("cancelTime", new t_2("cancelTime", 0, 1, "INTEGER", null, true));
            _columnsNotificationModel.put("isPending", new t_2("isPending", 0, 1, "INTEGER", null, true));
            _columnsNotificationModel.put("attachment", new t_2("attachment", 0, 1, "TEXT", null, true));
            _columnsNotificationModel.put("definitionId", new t_2("definitionId", 0, 1, "TEXT", null, true));
            _columnsNotificationModel.put("name", new t_2("name", 0, 1, "TEXT", null, true));
            _columnsNotificationModel.put("active", new t_2("active", 0, 1, "INTEGER", null, true));
            _columnsNotificationModel.put("hidden", new t_2("hidden", 0, 1, "INTEGER", null, true));
            _columnsNotificationModel.put("type", new t_2("type", 0, 1, "TEXT", null, true));
            _columnsNotificationModel.put("missionId", new t_2("missionId", 0, 1, "INTEGER", null, false));
            _columnsNotificationModel.put("tier", new t_2("tier", 0, 1, "TEXT", null, false));
            _columnsNotificationModel.put("points", new t_2("points", 0, 1, "INTEGER", null, false));
            _columnsNotificationModel.put("missionType", new t_2("missionType", 0, 1, "TEXT", null, false));
            _columnsNotificationModel.put("tierName", new t_2("tierName", 0, 1, "TEXT", null, false));
            _columnsNotificationModel.put("isAlreadyShownInPopup", new t_2("isAlreadyShownInPopup", 0, 1, "INTEGER", null, false));
            _columnsNotificationModel.put("showingInPopupTime", new t_2("showingInPopupTime", 0, 1, "INTEGER", null, false));
            _columnsNotificationModel.put("casinoPageId", new t_2("casinoPageId", 0, 1, "INTEGER", null, false));
            _columnsNotificationModel.put("slugUrl", new t_2("slugUrl", 0, 1, "TEXT", null, false));
            _columnsNotificationModel.put("missionName", new t_2("missionName", 0, 1, "TEXT", null, false));
            _columnsNotificationModel.put("typeUITab", new t_2("typeUITab", 0, 1, "TEXT", null, true));
            _columnsNotificationModel.put("garreLinGames", new t_2("garreLinGames", 0, 1, "TEXT", null, true));
            final Set<u_2> _foreignKeysNotificationModel = new LinkedHashSet<u_2>();
            final Set<v_2> _indicesNotificationModel = new LinkedHashSet<v_2>();
            final w_2 _infoNotificationModel = new w_2("notification", _columnsNotificationModel, _foreignKeysNotificationModel, _indicesNotificationModel);
            final w_2 _existingNotificationModel = e_2.M(connection, "notification");
            if (!_infoNotificationModel.equals(_existingNotificationModel)) {
                return new ValidationResult(false, "notification(be.evvaria.meridianbet.core.room.model.NotificationModel).\n"
                        + " Expected:\n" + _infoNotificationModel + "\n"
                        + " Found:\n" + _existingNotificationModel);
            }
        }
        // Runs only after every table block above has matched. Its result is returned as is on
        // failure, so its own message reaches the caller unchanged.
        final ValidationResult _existingCommon = validateSchema(connection);
        if (!_existingCommon.isValid) {
            return _existingCommon;
        }
        // A valid result carries a null message; only failures carry text.
        return new ValidationResult(true, null);
    }

}
