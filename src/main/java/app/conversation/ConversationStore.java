/*
 * Holds six untyped slots that different groups of methods cast to different types, so an instance
 * is usable only through the methods that match how it was filled; a mismatched call fails with
 * ClassCastException. Built from a ConversationDatabase_Impl, it reads Conversation rows for a
 * user and runs the prepared statement kept in third. As a DependencyContainer, first to fifth are
 * sets of declared keys and sixth is the delegate container that answers permitted requests. Other
 * methods track media period positions against a timeline, copy listener sets under a lock, or
 * assemble audio encoder settings from the slots.
 */
package app.conversation;

import android.database.Cursor;
import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.view.Surface;

import androidx.camera.core.impl.Timebase;
import androidx.fragment.app.g0;
import androidx.lifecycle.i;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import app.casino.ui.MapBuilder;

import app.dispatch3.BaseDialogFragment2;

import app.dispatch5.AudioEncoderSettings;

import source.PeriodPosition;

import components.BaseSessionDialogFragment;
import components.DependencyContainer;
import components.DismissAction;
import components.GuardedPublisher;

import data.database.SqliteStatement;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Objects;
import java.util.Set;

import media.Period;
import media.Player;
import media.RouteMatcher;
import media.Timeline;

import model.ConversationRecord;

import oracle.cloud.bots.mobile.core.internals.Dao.ConversationDatabase_Impl;

import app.emoji.callbacks.ExoPlayerImpl;
import app.emoji.callbacks.PlayerPositionHolder;

import collections.FixedList;
import collections.FixedMap;

import input.InputConnectionHolder;

import routing.RouteEntry;

import unnamed.TextJoiner;

public final class ConversationStore implements DependencyContainer
{
    // Generic slots; their meaning depends on which constructor and methods are used.
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
    public Object fifth;
    public Object sixth;
    
    public ConversationStore() {
    }
    
    public ConversationStore(final RouteEntry routeEntry, final MediaFormat mediaFormat, final RouteMatcher routeMatcher, final Surface surface, final MediaCrypto crypto, final InputConnectionHolder inputConnectionHolder) {
        this.first = routeEntry;
        this.second = mediaFormat;
        this.third = routeMatcher;
        this.fourth = surface;
        this.fifth = crypto;
        this.sixth = inputConnectionHolder;
    }
    
    /**
     * Keeps the database in first and a statement holder in each of third to sixth.
     * deleteConversation later acquires its statement from the holder in third.
     */
    public ConversationStore(final ConversationDatabase_Impl database) {
        this.first = database;
        this.second = new app.dispatch3.DatabaseAdapter(database, 6);
        new BaseDialogFragment2(database, 20);
        this.third = new BaseDialogFragment2(database, 21);
        this.fourth = new BaseDialogFragment2(database, 22);
        this.fifth = new BaseDialogFragment2(database, 23);
        this.sixth = new BaseDialogFragment2(database, 24);
    }
    
    /**
     * A position matches when its uid equals periodUid and one of two cases holds. Either an ad is
     * playing and its group and index equal the playing ad's, or content is playing, its
     * groupIndex is -1 and its nextGroupIndex equals nextAdGroupIndex. For example, with playingAd
     * false and nextAdGroupIndex 2, a position with groupIndex -1 and nextGroupIndex 2 matches,
     * but one with groupIndex 0 does not.
     */
    public static boolean matchesPeriod(final PeriodPosition periodPosition, final Object periodUid, final boolean playingAd, final int adGroupIndex, final int adIndexInGroup, final int nextAdGroupIndex) {
        final Object uid = periodPosition.uid;
        final int groupIndex = periodPosition.groupIndex;
        return uid.equals(periodUid) && ((playingAd && groupIndex == adGroupIndex && periodPosition.indexInGroup == adIndexInGroup) || (!playingAd && groupIndex == -1 && periodPosition.nextGroupIndex == nextAdGroupIndex));
    }
    
    /**
     * Returns the first item matching the player's current period and ad state, falls back to
     * periodPosition, or returns null. The player must be an ExoPlayerImpl, and checkThread runs
     * before the position holder is read.
     */
    public static PeriodPosition findMatchingItem(final Player player, final FixedList items, final PeriodPosition periodPosition, final Period period) {
        final ExoPlayerImpl exoPlayerImpl = (ExoPlayerImpl)player;
        final Timeline timeline = exoPlayerImpl.getCurrentTimeline();
        exoPlayerImpl.checkThread();
        int periodIndex;
        // An empty timeline in the position holder gives period index 0. Otherwise the index of
        // the holder's current uid in its timeline is used.
        if (exoPlayerImpl.positionHolder.timeline.isEmpty()) {
            periodIndex = 0;
        }
        else {
            final PlayerPositionHolder positionHolder = exoPlayerImpl.positionHolder;
            periodIndex = positionHolder.timeline.indexOf(positionHolder.periodPosition.uid);
        }
        final Object noUid = null;
        Object periodUid;
        // With an empty current timeline there is no uid to take, so periodUid stays null.
        if (timeline.isEmpty()) {
            periodUid = noUid;
        }
        else {
            periodUid = timeline.getUid(periodIndex);
        }
        int adGroupIndex;
        if (!exoPlayerImpl.isPlayingAd() && !timeline.isEmpty()) {
            // The next ad group is looked up only during content playback. Java evaluates the
            // getPeriod call before the argument that reads period.positionInWindow, so anything
            // getPeriod writes into the scratch period is in place when it is subtracted.
            adGroupIndex = timeline.getPeriod(periodIndex, period, false).adGroupIndexAfter(util.ArgChecker.toMicros(exoPlayerImpl.getContentPosition()) - period.positionInWindow);
        }
        else {
            // During ad playback or with an empty timeline, -1 is used; matchesPeriod compares
            // this value with nextGroupIndex for content positions.
            adGroupIndex = -1;
        }
        for (int i = 0; i < items.size(); ++i) {
            final PeriodPosition candidate = (PeriodPosition)items.get(i);
            if (matchesPeriod(candidate, periodUid, exoPlayerImpl.isPlayingAd(), exoPlayerImpl.getAdGroupIndex(), exoPlayerImpl.getAdIndexInGroup(), adGroupIndex)) {
                return candidate;
            }
        }
        // The fallback applies only to an empty list. A non-empty list with no match returns null
        // even if periodPosition would match.
        if (items.isEmpty() && periodPosition != null && matchesPeriod(periodPosition, periodUid, exoPlayerImpl.isPlayingAd(), exoPlayerImpl.getAdGroupIndex(), exoPlayerImpl.getAdIndexInGroup(), adGroupIndex)) {
            return periodPosition;
        }
        return null;
    }
    
    /**
     * Null positions are skipped. A position whose uid is in the given timeline is paired with
     * that timeline. Otherwise the timeline stored for it in the map held by third is reused, and
     * the position is left out when there is no such entry.
     */
    public void putIfPresent(final MapBuilder mapBuilder, final PeriodPosition periodPosition, final Timeline timeline) {
        if (periodPosition != null) {
            if (timeline.indexOf(periodPosition.uid) != -1) {
                mapBuilder.put(periodPosition, timeline);
            }
            else {
                final Timeline storedTimeline = (Timeline)((FixedMap)this.third).get(periodPosition);
                if (storedTimeline != null) {
                    mapBuilder.put(periodPosition, storedTimeline);
                }
            }
        }
    }
    
    /**
     * Only keys in the first set may be requested directly. The class is turned into a key with
     * DismissAction.forClass before the check, and an undeclared request throws g0 before the
     * delegate in sixth is asked.
     */
    @Override
    public final Object get(final Class clazz) {
        if (!((Set)this.first).contains(DismissAction.forClass(clazz))) {
            throw new g0(i.p("Attempting to request an undeclared dependency ", ".", clazz));
        }
        final Object instance = ((DependencyContainer)this.sixth).get(clazz);
        // Requests for EventPublisher get a new GuardedPublisher wrapping the delegate's
        // instance, after checking that instance with cast.
        if (!clazz.equals(events.EventPublisher.class)) {
            return instance;
        }
        clazz.cast(instance);
        return new GuardedPublisher((events.EventPublisher) instance);
    }
    
    @Override
    public final Object getQualified(final DismissAction dismissAction) {
        // Uses the same first-set check as get, but returns the delegate's result without
        // wrapping, even for the publisher type.
        if (((Set)this.first).contains(dismissAction)) {
            return ((DependencyContainer)this.sixth).getQualified(dismissAction);
        }
        throw new g0("Attempting to request an undeclared dependency " + dismissAction + ".");
    }
    
    /**
     * Set providers are checked against fifth. Each request kind has its own declared set
     * (providers second, deferred values third, sets fourth), so a key declared for one kind is
     * rejected by the others.
     */
    @Override
    public final providers.DependencyProvider getSetProvider(final DismissAction dismissAction) {
        if (((Set)this.fifth).contains(dismissAction)) {
            return ((DependencyContainer)this.sixth).getSetProvider(dismissAction);
        }
        throw new g0("Attempting to request an undeclared dependency Provider<Set<" + dismissAction + ">>.");
    }
    
    @Override
    public final BaseSessionDialogFragment getDeferred(final DismissAction dismissAction) {
        if (((Set)this.third).contains(dismissAction)) {
            return ((DependencyContainer)this.sixth).getDeferred(dismissAction);
        }
        throw new g0("Attempting to request an undeclared dependency Deferred<" + dismissAction + ">.");
    }
    
    @Override
    public final providers.DependencyProvider getProvider(final DismissAction dismissAction) {
        if (((Set)this.second).contains(dismissAction)) {
            return ((DependencyContainer)this.sixth).getProvider(dismissAction);
        }
        throw new g0("Attempting to request an undeclared dependency Provider<" + dismissAction + ">.");
    }
    
    @Override
    public final providers.DependencyProvider getProviderForClass(final Class clazz) {
        // Converts the class to a key, so the same second-set check as getProvider applies.
        return this.getProvider(DismissAction.forClass(clazz));
    }
    
    @Override
    public final Set getSet(final DismissAction dismissAction) {
        if (((Set)this.fourth).contains(dismissAction)) {
            return ((DependencyContainer)this.sixth).getSet(dismissAction);
        }
        throw new g0("Attempting to request an undeclared dependency Set<" + dismissAction + ">.");
    }
    
    /**
     * Requires that no suspending transaction is active, then runs the statement from third with
     * the argument bound at index 1. A null argument binds SQL NULL instead of throwing.
     */
    public void deleteConversation(final String s) {
        ((RoomDatabase)this.first).assertNotSuspendingTransaction();
        final SqliteStatement acquire = ((BaseDialogFragment2)this.third).acquire();
        if (s == null) {
            acquire.bindNull(1);
        }
        else {
            acquire.bindString(1, s);
        }
        // The transaction is marked successful only after executeUpdateDelete returns, so a
        // failure makes endTransaction roll back. The outer finally hands the shared statement
        // back to its holder even then.
        try {
            ((RoomDatabase)this.first).beginTransaction();
            try {
                acquire.executeUpdateDelete();
                ((RoomDatabase)this.first).setTransactionSuccessful();
            }
            finally {
                ((RoomDatabase)this.first).endTransaction();
            }
        }
        finally {
            ((SharedSQLiteStatement)this.third).release(acquire);
        }
    }
    
    /**
     * Returns the snapshot of third followed by a copy of fifth, both taken while holding the lock
     * on second, so no change can slip in between them. The nested locks on the same object are
     * reentrant and do not block. An element present in both sets appears twice.
     */
    public ArrayList getAllListeners() {
        final ArrayList list;
        synchronized (this.second) {
            list = new ArrayList();
            list.addAll(this.snapshot());
            final ArrayList pending;
            synchronized (this.second) {
                pending = new ArrayList((LinkedHashSet)this.fifth);
            }
            list.addAll(pending);
        }
        return list;
    }
    
    /**
     * Selects every column of the rows whose UserId equals the argument. A null argument binds
     * NULL, and because UserId = NULL is never true in SQL, the result is an empty list.
     */
    public ArrayList getConversations(final String s) {
        final RoomDatabase database = (RoomDatabase)this.first;
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("Select * from Conversation where UserId = ?", 1);
        if (s == null) {
            acquire.bindNull(1);
        }
        else {
            acquire.bindString(1, s);
        }
        database.assertNotSuspendingTransaction();
        final Cursor query = ((RoomDatabase)this.first).query(acquire, null);
        try {
            // Column positions are resolved once by name, so the row loop does not depend on the
            // column order of Select *.
            final int idIndex = schema.CursorHelper.requireColumnIndex(query, "Id");
            final int userIdIndex = schema.CursorHelper.requireColumnIndex(query, "UserId");
            final int typeIndex = schema.CursorHelper.requireColumnIndex(query, "Type");
            final int payloadIndex = schema.CursorHelper.requireColumnIndex(query, "Payload");
            final int timeStampIndex = schema.CursorHelper.requireColumnIndex(query, "TimeStamp");
            final int statusIndex = schema.CursorHelper.requireColumnIndex(query, "Status");
            final int deliveryStatusIndex = schema.CursorHelper.requireColumnIndex(query, "DeliveryStatus");
            final ArrayList<ConversationRecord> list = new ArrayList<ConversationRecord>(query.getCount());
            while (query.moveToNext()) {
                final ConversationRecord conversationRecord = new ConversationRecord();
                // The nullable text columns map to null, not to an empty string.
                conversationRecord.id = query.getInt(idIndex);
                String userId;
                if (query.isNull(userIdIndex)) {
                    userId = null;
                }
                else {
                    userId = query.getString(userIdIndex);
                }
                conversationRecord.userId = userId;
                String type;
                if (query.isNull(typeIndex)) {
                    type = null;
                }
                else {
                    type = query.getString(typeIndex);
                }
                conversationRecord.type = type;
                String payload;
                if (query.isNull(payloadIndex)) {
                    payload = null;
                }
                else {
                    payload = query.getString(payloadIndex);
                }
                conversationRecord.payload = payload;
                String timeStamp;
                if (query.isNull(timeStampIndex)) {
                    timeStamp = null;
                }
                else {
                    timeStamp = query.getString(timeStampIndex);
                }
                conversationRecord.timeStamp = timeStamp;
                // Status and DeliveryStatus are stored as integers and read as booleans: 0 gives
                // false, and any other value, such as 2, gives true.
                conversationRecord.status = (query.getInt(statusIndex) != 0);
                boolean deliveryStatus = false;
                if (query.getInt(deliveryStatusIndex) != 0) {
                    deliveryStatus = true;
                }
                conversationRecord.deliveryStatus = deliveryStatus;
                list.add(conversationRecord);
            }
            return list;
        }
        finally {
            // Closing the cursor and releasing the query in finally frees both even when reading a
            // row throws.
            query.close();
            acquire.release();
        }
    }
    
    /**
     * Collects the names of unset slots (first as mimeType, third to sixth as inputTimebase,
     * bitrate, sampleRate and channelCount) and builds settings only when none is missing. With
     * only first unset, the list is " mimeType" and the exception reads "Missing required
     * properties: mimeType".
     */
    public AudioEncoderSettings build() {
        String missing = "";
        if (this.first == null) {
            missing = " mimeType";
        }
        String afterTimebase = missing;
        if (this.third == null) {
            afterTimebase = TextJoiner.concat(missing, " inputTimebase");
        }
        String afterBitrate = afterTimebase;
        if (this.fourth == null) {
            afterBitrate = TextJoiner.concat(afterTimebase, " bitrate");
        }
        String afterSampleRate = afterBitrate;
        if (this.fifth == null) {
            afterSampleRate = TextJoiner.concat(afterBitrate, " sampleRate");
        }
        Object afterChannelCount = afterSampleRate;
        if (this.sixth == null) {
            afterChannelCount = TextJoiner.concat(afterSampleRate, " channelCount");
        }
        if (((String)afterChannelCount).isEmpty()) {
            final String mimeType = (String)this.first;
            final int profile = (Integer)this.second;
            final AudioEncoderSettings settings = new AudioEncoderSettings(mimeType, profile, (Timebase)this.third, (Integer)this.fourth, (Integer)this.fifth, (Integer)this.sixth);
            // An AAC mime type with profile -1 throws even when every slot is set. Any other mime
            // type accepts -1.
            if (Objects.equals(mimeType, "audio/mp4a-latm") && profile == -1) {
                throw new IllegalArgumentException("Encoder mime set to AAC, but no AAC profile was provided.");
            }
            return settings;
        }
        throw new IllegalStateException("Missing required properties:".concat((String)afterChannelCount));
    }
    
    public BaseSessionDialogFragment getDeferredForClass(final Class clazz) {
        return this.getDeferred(DismissAction.forClass(clazz));
    }
    
    /**
     * Rebuilds the position-to-timeline map in third for a new timeline. With an empty list in
     * second, it considers the positions in fifth, sixth and fourth and skips any equal to one
     * already considered. Otherwise it considers every listed position, plus fourth when the list
     * lacks it.
     */
    public void refresh(final Timeline timeline) {
        final MapBuilder mapBuilder = new MapBuilder(4);
        if (((FixedList)this.second).isEmpty()) {
            this.putIfPresent(mapBuilder, (PeriodPosition)this.fifth, timeline);
            if (!Objects.equals((PeriodPosition)this.sixth, (PeriodPosition)this.fifth)) {
                this.putIfPresent(mapBuilder, (PeriodPosition)this.sixth, timeline);
            }
            if (!Objects.equals((PeriodPosition)this.fourth, (PeriodPosition)this.fifth) && !Objects.equals((PeriodPosition)this.fourth, (PeriodPosition)this.sixth)) {
                this.putIfPresent(mapBuilder, (PeriodPosition)this.fourth, timeline);
            }
        }
        else {
            for (int i = 0; i < ((FixedList)this.second).size(); ++i) {
                this.putIfPresent(mapBuilder, (PeriodPosition)((FixedList)this.second).get(i), timeline);
            }
            if (!((FixedList)this.second).contains(this.fourth)) {
                this.putIfPresent(mapBuilder, (PeriodPosition)this.fourth, timeline);
            }
        }
        // The map is replaced only after all lookups, because putIfPresent reads the previous map
        // from third for positions missing from the new timeline.
        this.third = mapBuilder.build();
    }
    
    public ArrayList snapshot() {
        // Copies third while holding the lock on second, so callers can iterate the copy without
        // holding the lock.
        synchronized (this.second) {
            return new ArrayList((LinkedHashSet)this.third);
        }
    }
}
