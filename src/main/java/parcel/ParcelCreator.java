/*
 * Turns Android Parcel data into objects of many classes and can write one of those classes back
 * out. The integer type code fixed at construction picks the class. createFromParcel switches on
 * that code. Codes 0 to 2 hand the parcel to that class's own Parcel constructor. Every other code
 * reads a tagged object: it gets an end position from AppLogger.readHeaderEnd, loops over field
 * headers up to that position, keeps local defaults for ids that never appear, checks the end with
 * ensureAtEnd and calls the target constructor. newArray repeats the same code-to-class mapping,
 * and writeFields emits the tagged ConfigHolder layout that the code-25 branch reads back.
 */
package parcel;

import android.accounts.Account;
import android.app.PendingIntent;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.WorkSource;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.maps.model.LatLng;
import com.monri.android.model.PaymentStatusResponse;
import com.monri.android.model.SavedCardPaymentMethod;
import com.monri.android.model.TransactionParams;

import java.util.ArrayList;
import java.util.List;

import lr.AppLogger;

import lu.LiveDataObserverHelper;

import pp.ClientInfo;
import pp.ClientEntry;

import vp.TimeoutRequest;
import vp.LocationSettingsRequest;
import vp.SettingsFlags;
import vp.IntervalSpec;
import vp.SettingsResponse;
import vp.ListResponse;

import yo.ResolutionInfo;
import yo.FeatureVersion;
import yo.ConnectionInfo;

import zo.ResultHolder;
import zo.ShortInfo;
import zo.ConfigHolder;
import zo.ServiceInfo;
import zo.FlagsHolder;
import zo.ListHolder;
import zo.AccountInfo;
import zo.BinderInfo;
import zo.RouteInfo;

import zp.ProxyInfo;
import zp.CounterInfo;
import zp.SessionInfo;
import zp.BundleHolder;
import zp.BundleWrapper;
import zp.TimeSpan;

// One creator for many parcelable classes; the type code selects which class is built.
public final class ParcelCreator implements Parcelable.Creator {
    /**
     * Selects the target class for both createFromParcel and newArray. Codes 0 to 28 each map to
     * one class, and any other value, negative ones included, falls to the BundleWrapper branch.
     * Being final, it means one creator instance always builds the same class.
     */
    public final int type;

    /**
     * No range check is made here, so an out-of-range code is accepted and only takes effect later
     * through the default branches.
     */
    public ParcelCreator(int type) {
        this.type = type;
    }

    /**
     * Writes a ConfigHolder as one tagged object whose ids match the ones the type-25 branch of
     * createFromParcel reads, so changing an id or a field kind here needs the same change there.
     * flags is passed unchanged to the nested typed-array and parcelable writers.
     */
    public static void writeFields(ConfigHolder configHolder, Parcel parcel, int flags) {
        // The returned start position must be kept and handed to finishObjectHeader after the last
        // field; the value 20293 is passed through as given.
        int start = LiveDataObserverHelper.beginObjectHeader(parcel, 20293);
        int version = configHolder.version;
        // Each primitive field is a header for its id followed by the value. The 4 matches the
        // four bytes a single Parcel.writeInt adds, and the reader takes ids 1 to 3 back with
        // AppLogger.readInt.
        LiveDataObserverHelper.writeHeader(parcel, 1, 4);
        parcel.writeInt(version);
        int serviceId = configHolder.serviceId;
        LiveDataObserverHelper.writeHeader(parcel, 2, 4);
        parcel.writeInt(serviceId);
        int clientVersion = configHolder.clientVersion;
        LiveDataObserverHelper.writeHeader(parcel, 3, 4);
        parcel.writeInt(clientVersion);
        // Object-valued fields go through helpers that take the id directly instead of a separate
        // writeHeader call. Id 9 is never written, and the type-25 reader sends id 9 to skipField,
        // so both sides expect nothing under that id.
        LiveDataObserverHelper.writeString(parcel, 4, configHolder.packageName);
        LiveDataObserverHelper.writeBinder(parcel, 5, configHolder.binder);
        LiveDataObserverHelper.writeTypedArray(parcel, 6, configHolder.scopes, flags);
        LiveDataObserverHelper.writeBundle(parcel, 7, configHolder.extras);
        LiveDataObserverHelper.writeParcelable(parcel, 8, configHolder.account, flags);
        LiveDataObserverHelper.writeTypedArray(parcel, 10, configHolder.features, flags);
        LiveDataObserverHelper.writeTypedArray(parcel, 11, configHolder.apiFeatures, flags);
        boolean optionEnabled = configHolder.optionEnabled;
        // Booleans travel as an int of 1 or 0 under a 4-byte header, which the type-25 reader
        // turns back into a boolean with readBoolean for ids 12 and 14.
        LiveDataObserverHelper.writeHeader(parcel, 12, 4);
        parcel.writeInt(optionEnabled ? 1 : 0);
        int requestCode = configHolder.requestCode;
        LiveDataObserverHelper.writeHeader(parcel, 13, 4);
        parcel.writeInt(requestCode);
        boolean extraEnabled = configHolder.extraEnabled;
        LiveDataObserverHelper.writeHeader(parcel, 14, 4);
        parcel.writeInt(extraEnabled ? 1 : 0);
        LiveDataObserverHelper.writeString(parcel, 15, configHolder.tag);
        // Closes the object opened at the top using the saved start; a field written after this
        // call would sit after the close instead of inside the object.
        LiveDataObserverHelper.finishObjectHeader(parcel, start);
    }

    /**
     * Builds one instance of the class selected by type from the parcel's current position. Apart
     * from codes 0 to 2, each branch keeps local defaults, overwrites a local when its id appears
     * and passes the locals to a constructor. So ids may arrive in any order, a repeated id keeps
     * its last value, and an object with no fields yields an instance built from the defaults
     * alone.
     */
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // Codes 0 to 2 bypass the tagged reading entirely and leave all parsing to each class's
        // own Parcel constructor.
        switch (this.type) {
            case 0:
                return new PaymentStatusResponse(parcel);
            case 1:
                return new SavedCardPaymentMethod(parcel);
            case 2:
                return new TransactionParams(parcel);
            case 3: {
                // readHeaderEnd gives the position at which this object's fields stop, and the
                // loop below reads headers only while dataPosition is before it.
                int end = AppLogger.readHeaderEnd(parcel);
                String id = null;
                String idToken = null;
                String email = null;
                String displayName = null;
                Uri photoUrl = null;
                String serverAuthCode = null;
                String obfuscatedId = null;
                ArrayList grantedScopes = null;
                String givenName = null;
                String familyName = null;
                long expirationTime = 0;
                int version = 0;
                // Each pass begins with Parcel.readInt, which moves the position four bytes
                // forward, and then the matched reader or skipField consumes the field that
                // follows.
                while (parcel.dataPosition() < end) {
                    // Each header int carries the field id in its low 16 bits, and the char cast
                    // keeps just those bits. For example, a header of 65539 (65536 + 3) dispatches
                    // to case 3. The whole int, not the id, is what the readers receive.
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case 1:
                            version = AppLogger.readInt(parcel, readInt);
                            break;
                        case 2:
                            id = AppLogger.readString(parcel, readInt);
                            break;
                        case 3:
                            idToken = AppLogger.readString(parcel, readInt);
                            break;
                        case 4:
                            email = AppLogger.readString(parcel, readInt);
                            break;
                        case 5:
                            displayName = AppLogger.readString(parcel, readInt);
                            break;
                        case 6:
                            // photoUrl and grantedScopes (id 10) are rebuilt by Uri.CREATOR and
                            // Scope.CREATOR rather than read as plain values.
                            photoUrl = (Uri) AppLogger.readParcelable(parcel, readInt, Uri.CREATOR);
                            break;
                        case 7:
                            serverAuthCode = AppLogger.readString(parcel, readInt);
                            break;
                        // The char literals are ids: '\b' is 8, '\t' is 9, '\n' is 10 and '\f' is
                        // 12, so this branch reads ids 1 to 12 without gaps.
                        case '\b':
                            expirationTime = AppLogger.readLong(parcel, readInt);
                            break;
                        case '\t':
                            obfuscatedId = AppLogger.readString(parcel, readInt);
                            break;
                        case '\n':
                            grantedScopes = AppLogger.readTypedList(parcel, readInt, Scope.CREATOR);
                            break;
                        case 11:
                            givenName = AppLogger.readString(parcel, readInt);
                            break;
                        case '\f':
                            familyName = AppLogger.readString(parcel, readInt);
                            break;
                        default:
                            // Ids outside 1 to 12 are handed to skipField and change no local, so
                            // every constructor argument keeps its default unless its own id
                            // arrived.
                            AppLogger.skipField(parcel, readInt);
                            break;
                    }
                }
                // Called once the loop exits, with the same end value, before the object is built;
                // every tagged branch below does the same.
                AppLogger.ensureAtEnd(parcel, end);
                // Absent fields reach the constructor as null, with expirationTime and version as
                // 0. The argument order follows ids 1 to 12.
                return new GoogleSignInAccount(version, id, idToken, email, displayName, photoUrl, serverAuthCode, expirationTime, obfuscatedId, grantedScopes, givenName, familyName);
            }
            case 4: {
                int end = AppLogger.readHeaderEnd(parcel);
                ClientInfo clientInfo = null;
                int mode = 0;
                boolean enabled = false;
                // A missing id 1 leaves timeout at Long.MAX_VALUE rather than 0, so the
                // constructed request gets the largest long when the field is absent.
                long timeout = Long.MAX_VALUE;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char fieldId = (char) readInt;
                    if (fieldId == 1) {
                        timeout = AppLogger.readLong(parcel, readInt);
                    } else if (fieldId == 2) {
                        mode = AppLogger.readInt(parcel, readInt);
                    } else if (fieldId == 3) {
                        enabled = AppLogger.readBoolean(parcel, readInt);
                    } else if (fieldId != 5) {
                        AppLogger.skipField(parcel, readInt);
                    } else {
                        clientInfo = (ClientInfo) AppLogger.readParcelable(parcel, readInt, ClientInfo.CREATOR);
                    }
                }
                AppLogger.ensureAtEnd(parcel, end);
                // Constructor order is timeout, mode, enabled, clientInfo, which is ids 1, 2, 3
                // and 5.
                return new TimeoutRequest(timeout, mode, enabled, clientInfo);
            }
            case 5: {
                int end = AppLogger.readHeaderEnd(parcel);
                IntervalSpec[] intervalSpecs = null;
                // Defaults used when the matching id is absent: locationStatus 1000, cellStatus
                // and wifiStatus 1, elapsedTime 0 and null interval specs.
                int locationStatus = 1000;
                int cellStatus = 1;
                int wifiStatus = 1;
                long elapsedTime = 0;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case 1:
                            // Id 1 fills cellStatus, id 2 wifiStatus and id 4 locationStatus. The
                            // constructor takes locationStatus first, so keep the mapping by name,
                            // not by id order, when editing.
                            cellStatus = AppLogger.readInt(parcel, readInt);
                            break;
                        case 2:
                            wifiStatus = AppLogger.readInt(parcel, readInt);
                            break;
                        case 3:
                            elapsedTime = AppLogger.readLong(parcel, readInt);
                            break;
                        case 4:
                            locationStatus = AppLogger.readInt(parcel, readInt);
                            break;
                        case 5:
                            intervalSpecs = (IntervalSpec[]) AppLogger.readTypedArray(parcel, readInt, IntervalSpec.CREATOR);
                            break;
                        case 6:
                            AppLogger.readBoolean(parcel, readInt);
                            break;
                        default:
                            AppLogger.skipField(parcel, readInt);
                            break;
                    }
                }
                AppLogger.ensureAtEnd(parcel, end);
                return new LocationAvailability(locationStatus, cellStatus, wifiStatus, elapsedTime, intervalSpecs);
            }
            case 6: {
                int end = AppLogger.readHeaderEnd(parcel);
                // Every id this branch reads has a default here, so a parcel carrying only some
                // ids still yields a full request. For example, an empty object gives priority
                // 102, interval 3600000, minUpdateInterval 600000, maxUpdateAge -1 and maxUpdates
                // Integer.MAX_VALUE.
                int priority = 102;
                long interval = 3600000;
                long minUpdateInterval = 600000;
                long maxUpdateDelay = 0;
                long duration = Long.MAX_VALUE;
                long expirationTime = Long.MAX_VALUE;
                float minUpdateDistance = 0.0f;
                boolean waitForAccurate = false;
                long maxUpdateAge = -1;
                int granularity = 0;
                int throttleBehavior = 0;
                boolean bypass = false;
                int maxUpdates = Integer.MAX_VALUE;
                ClientInfo clientInfo = null;
                // workSource starts as a fresh empty WorkSource instead of null and is replaced
                // only when id 16 appears. clientInfo, by contrast, stays null without id 17.
                WorkSource workSource = new WorkSource();
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    // Ids 4 and 14 have no case here and go to skipField, along with any id above
                    // 17.
                    switch ((char) readInt) {
                        case 1:
                            priority = AppLogger.readInt(parcel, readInt);
                            break;
                        case 2:
                            interval = AppLogger.readLong(parcel, readInt);
                            break;
                        case 3:
                            minUpdateInterval = AppLogger.readLong(parcel, readInt);
                            break;
                        case 5:
                            expirationTime = AppLogger.readLong(parcel, readInt);
                            break;
                        case 6:
                            maxUpdates = AppLogger.readInt(parcel, readInt);
                            break;
                        case 7:
                            // The float has no AppLogger reader, so the declared size is checked
                            // against 4 before Parcel.readFloat consumes four bytes.
                            AppLogger.checkFieldSize(parcel, readInt, 4);
                            minUpdateDistance = parcel.readFloat();
                            break;
                        case '\b':
                            maxUpdateDelay = AppLogger.readLong(parcel, readInt);
                            break;
                        case '\t':
                            waitForAccurate = AppLogger.readBoolean(parcel, readInt);
                            break;
                        case '\n':
                            duration = AppLogger.readLong(parcel, readInt);
                            break;
                        case 11:
                            maxUpdateAge = AppLogger.readLong(parcel, readInt);
                            break;
                        case '\f':
                            granularity = AppLogger.readInt(parcel, readInt);
                            break;
                        case '\r':
                            throttleBehavior = AppLogger.readInt(parcel, readInt);
                            break;
                        case 15:
                            bypass = AppLogger.readBoolean(parcel, readInt);
                            break;
                        case 16:
                            workSource = (WorkSource) AppLogger.readParcelable(parcel, readInt, WorkSource.CREATOR);
                            break;
                        case 17:
                            // Uses ClientInfo.CREATOR, the same creator case 4 uses for its id 5.
                            clientInfo = (ClientInfo) AppLogger.readParcelable(parcel, readInt, ClientInfo.CREATOR);
                            break;
                        default:
                            AppLogger.skipField(parcel, readInt);
                            break;
                    }
                }
                AppLogger.ensureAtEnd(parcel, end);
                // Arguments are not in id order: maxUpdateDelay (id 8) comes fourth,
                // expirationTime (id 5) precedes duration (id 10), and maxUpdates (id 6) follows
                // them. Match arguments by name when changing this call.
                return new LocationRequest(priority, interval, minUpdateInterval, maxUpdateDelay, expirationTime, duration, maxUpdates, minUpdateDistance, waitForAccurate, maxUpdateAge, granularity, throttleBehavior, bypass, workSource, clientInfo);
            }
            case 7: {
                int end = AppLogger.readHeaderEnd(parcel);
                // locations starts from LocationResult.e and is replaced only when id 1 is
                // present; any other id is skipped.
                List locations = LocationResult.e;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    if (((char) readInt) != 1) {
                        AppLogger.skipField(parcel, readInt);
                    } else {
                        locations = AppLogger.readTypedList(parcel, readInt, Location.CREATOR);
                    }
                }
                AppLogger.ensureAtEnd(parcel, end);
                return new LocationResult(locations);
            }
            case 8: {
                int end = AppLogger.readHeaderEnd(parcel);
                boolean alwaysShow = false;
                // requests stays null unless id 1 supplies a typed list built with
                // LocationRequest.CREATOR, and both booleans default to false.
                ArrayList requests = null;
                boolean needBle = false;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char fieldId = (char) readInt;
                    if (fieldId == 1) {
                        requests = AppLogger.readTypedList(parcel, readInt, LocationRequest.CREATOR);
                    } else if (fieldId == 2) {
                        alwaysShow = AppLogger.readBoolean(parcel, readInt);
                    } else if (fieldId != 3) {
                        AppLogger.skipField(parcel, readInt);
                    } else {
                        needBle = AppLogger.readBoolean(parcel, readInt);
                    }
                }
                AppLogger.ensureAtEnd(parcel, end);
                // Constructor order requests, alwaysShow, needBle follows ids 1, 2 and 3.
                return new LocationSettingsRequest(requests, alwaysShow, needBle);
            }
            case 9: {
                int end = AppLogger.readHeaderEnd(parcel);
                // Both parts are nested parcelables read through their own creators, and either
                // stays null when its id is missing.
                Status status = null;
                SettingsFlags settingsFlags = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char fieldId = (char) readInt;
                    if (fieldId == 1) {
                        status = (Status) AppLogger.readParcelable(parcel, readInt, Status.CREATOR);
                    } else if (fieldId != 2) {
                        AppLogger.skipField(parcel, readInt);
                    } else {
                        settingsFlags = (SettingsFlags) AppLogger.readParcelable(parcel, readInt, SettingsFlags.CREATOR);
                    }
                }
                AppLogger.ensureAtEnd(parcel, end);
                return new SettingsResponse(status, settingsFlags);
            }
            case 10: {
                int end = AppLogger.readHeaderEnd(parcel);
                // Six booleans on ids 1 to 6, all defaulting to false and passed to the
                // constructor in id order.
                boolean gpsUsable = false;
                boolean networkUsable = false;
                boolean bleUsable = false;
                boolean gpsPresent = false;
                boolean networkPresent = false;
                boolean blePresent = false;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case 1:
                            gpsUsable = AppLogger.readBoolean(parcel, readInt);
                            break;
                        case 2:
                            networkUsable = AppLogger.readBoolean(parcel, readInt);
                            break;
                        case 3:
                            bleUsable = AppLogger.readBoolean(parcel, readInt);
                            break;
                        case 4:
                            gpsPresent = AppLogger.readBoolean(parcel, readInt);
                            break;
                        case 5:
                            networkPresent = AppLogger.readBoolean(parcel, readInt);
                            break;
                        case 6:
                            blePresent = AppLogger.readBoolean(parcel, readInt);
                            break;
                        default:
                            AppLogger.skipField(parcel, readInt);
                            break;
                    }
                }
                AppLogger.ensureAtEnd(parcel, end);
                return new SettingsFlags(gpsUsable, networkUsable, bleUsable, gpsPresent, networkPresent, blePresent);
            }
            case 11: {
                int end = AppLogger.readHeaderEnd(parcel);
                // Statuses default to 1 and both timestamps to -1 when their ids are absent,
                // unlike case 5, whose elapsedTime defaults to 0.
                int primaryStatus = 1;
                int secondaryStatus = 1;
                long firstTimestamp = -1;
                long secondTimestamp = -1;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char fieldId = (char) readInt;
                    if (fieldId == 1) {
                        primaryStatus = AppLogger.readInt(parcel, readInt);
                    } else if (fieldId == 2) {
                        secondaryStatus = AppLogger.readInt(parcel, readInt);
                    } else if (fieldId == 3) {
                        firstTimestamp = AppLogger.readLong(parcel, readInt);
                    } else if (fieldId != 4) {
                        AppLogger.skipField(parcel, readInt);
                    } else {
                        secondTimestamp = AppLogger.readLong(parcel, readInt);
                    }
                }
                AppLogger.ensureAtEnd(parcel, end);
                return new IntervalSpec(primaryStatus, secondaryStatus, firstTimestamp, secondTimestamp);
            }
            case 12: {
                int end = AppLogger.readHeaderEnd(parcel);
                // Ids 1, 2 and 4 are read, and id 3 falls through to skipField. The constructor
                // takes code, message, entries, which is ids 2, 4, 1.
                ArrayList entries = null;
                String message = null;
                int code = 0;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char fieldId = (char) readInt;
                    if (fieldId == 1) {
                        entries = AppLogger.readTypedList(parcel, readInt, ClientEntry.CREATOR);
                    } else if (fieldId == 2) {
                        code = AppLogger.readInt(parcel, readInt);
                    } else if (fieldId != 4) {
                        AppLogger.skipField(parcel, readInt);
                    } else {
                        message = AppLogger.readString(parcel, readInt);
                    }
                }
                AppLogger.ensureAtEnd(parcel, end);
                return new ListResponse(code, message, entries);
            }
            case 13: {
                int end = AppLogger.readHeaderEnd(parcel);
                // Both coordinates default to 0.0. Id 1 is skipped, id 2 is latitude and id 3 is
                // longitude.
                double latitude = 0.0d;
                double longitude = 0.0d;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char fieldId = (char) readInt;
                    if (fieldId == 2) {
                        // Doubles are read straight from the parcel after checking that the
                        // declared size is 8, the byte count Parcel.readDouble consumes.
                        AppLogger.checkFieldSize(parcel, readInt, 8);
                        latitude = parcel.readDouble();
                    } else if (fieldId != 3) {
                        AppLogger.skipField(parcel, readInt);
                    } else {
                        AppLogger.checkFieldSize(parcel, readInt, 8);
                        longitude = parcel.readDouble();
                    }
                }
                AppLogger.ensureAtEnd(parcel, end);
                return new LatLng(latitude, longitude);
            }
            case 14: {
                int end = AppLogger.readHeaderEnd(parcel);
                int version = 0;
                int statusCode = 0;
                // pendingIntent (id 3, via PendingIntent.CREATOR) and message (id 4) stay null,
                // and both ints stay 0, when absent. Arguments follow ids 1 to 4.
                PendingIntent pendingIntent = null;
                String message = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char fieldId = (char) readInt;
                    if (fieldId == 1) {
                        version = AppLogger.readInt(parcel, readInt);
                    } else if (fieldId == 2) {
                        statusCode = AppLogger.readInt(parcel, readInt);
                    } else if (fieldId == 3) {
                        pendingIntent = (PendingIntent) AppLogger.readParcelable(parcel, readInt, PendingIntent.CREATOR);
                    } else if (fieldId != 4) {
                        AppLogger.skipField(parcel, readInt);
                    } else {
                        message = AppLogger.readString(parcel, readInt);
                    }
                }
                AppLogger.ensureAtEnd(parcel, end);
                return new ResolutionInfo(version, statusCode, pendingIntent, message);
            }
            case 15: {
                int end = AppLogger.readHeaderEnd(parcel);
                int oldVersion = 0;
                // version (id 3, a long) defaults to -1 while oldVersion (id 2, an int) defaults
                // to 0. name comes from id 1 and is first in the constructor too.
                long version = -1;
                String name = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char fieldId = (char) readInt;
                    if (fieldId == 1) {
                        name = AppLogger.readString(parcel, readInt);
                    } else if (fieldId == 2) {
                        oldVersion = AppLogger.readInt(parcel, readInt);
                    } else if (fieldId != 3) {
                        AppLogger.skipField(parcel, readInt);
                    } else {
                        version = AppLogger.readLong(parcel, readInt);
                    }
                }
                AppLogger.ensureAtEnd(parcel, end);
                return new FeatureVersion(name, oldVersion, version);
            }
            case 16: {
                int end = AppLogger.readHeaderEnd(parcel);
                // Ids map as 1 flag, 2 name, 3 code, 4 subCode, while the constructor takes name,
                // code, subCode, flag. So flag moves from the first id to the last argument.
                int subCode = 0;
                String name = null;
                int code = 0;
                boolean flag = false;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char fieldId = (char) readInt;
                    if (fieldId == 1) {
                        flag = AppLogger.readBoolean(parcel, readInt);
                    } else if (fieldId == 2) {
                        name = AppLogger.readString(parcel, readInt);
                    } else if (fieldId == 3) {
                        code = AppLogger.readInt(parcel, readInt);
                    } else if (fieldId != 4) {
                        AppLogger.skipField(parcel, readInt);
                    } else {
                        subCode = AppLogger.readInt(parcel, readInt);
                    }
                }
                AppLogger.ensureAtEnd(parcel, end);
                return new ConnectionInfo(name, code, subCode, flag);
            }
            case 17: {
                int end = AppLogger.readHeaderEnd(parcel);
                // Id 1 is the int code and id 2 the text, and they keep 0 and null when missing.
                String text = null;
                int code = 0;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char fieldId = (char) readInt;
                    if (fieldId == 1) {
                        code = AppLogger.readInt(parcel, readInt);
                    } else if (fieldId != 2) {
                        AppLogger.skipField(parcel, readInt);
                    } else {
                        text = AppLogger.readString(parcel, readInt);
                    }
                }
                AppLogger.ensureAtEnd(parcel, end);
                return new ShortInfo(code, text);
            }
            case 18: {
                int end = AppLogger.readHeaderEnd(parcel);
                // services is built with ServiceInfo.CREATOR and stays null without id 2; version
                // comes from id 1.
                ArrayList services = null;
                int version = 0;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char fieldId = (char) readInt;
                    if (fieldId == 1) {
                        version = AppLogger.readInt(parcel, readInt);
                    } else if (fieldId != 2) {
                        AppLogger.skipField(parcel, readInt);
                    } else {
                        services = AppLogger.readTypedList(parcel, readInt, ServiceInfo.CREATOR);
                    }
                }
                AppLogger.ensureAtEnd(parcel, end);
                return new ListHolder(version, services);
            }
            case 19: {
                int end = AppLogger.readHeaderEnd(parcel);
                int methodKey = 0;
                int resultCode = 0;
                int connectionCode = 0;
                int serviceId = 0;
                String moduleId = null;
                String entryPoint = null;
                long startTime = 0;
                long endTime = 0;
                // latency is the only field here with a non-zero default, so an absent id 9 gives
                // -1 rather than 0.
                int latency = -1;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case 1:
                            methodKey = AppLogger.readInt(parcel, readInt);
                            break;
                        case 2:
                            resultCode = AppLogger.readInt(parcel, readInt);
                            break;
                        case 3:
                            connectionCode = AppLogger.readInt(parcel, readInt);
                            break;
                        case 4:
                            startTime = AppLogger.readLong(parcel, readInt);
                            break;
                        case 5:
                            endTime = AppLogger.readLong(parcel, readInt);
                            break;
                        case 6:
                            moduleId = AppLogger.readString(parcel, readInt);
                            break;
                        case 7:
                            entryPoint = AppLogger.readString(parcel, readInt);
                            break;
                        case '\b':
                            serviceId = AppLogger.readInt(parcel, readInt);
                            break;
                        case '\t':
                            latency = AppLogger.readInt(parcel, readInt);
                            break;
                        default:
                            AppLogger.skipField(parcel, readInt);
                            break;
                    }
                }
                AppLogger.ensureAtEnd(parcel, end);
                // Arguments follow ids 1 to 9 in order.
                return new ServiceInfo(methodKey, resultCode, connectionCode, startTime, endTime, moduleId, entryPoint, serviceId, latency);
            }
            case 20: {
                int end = AppLogger.readHeaderEnd(parcel);
                int version = 0;
                int sessionId = 0;
                // The account arrives on id 2 and the sign-in account on id 4, each as a nested
                // parcelable that stays null if absent.
                GoogleSignInAccount googleSignInAccount = null;
                Account account = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char fieldId = (char) readInt;
                    if (fieldId == 1) {
                        version = AppLogger.readInt(parcel, readInt);
                    } else if (fieldId == 2) {
                        account = (Account) AppLogger.readParcelable(parcel, readInt, Account.CREATOR);
                    } else if (fieldId == 3) {
                        sessionId = AppLogger.readInt(parcel, readInt);
                    } else if (fieldId != 4) {
                        AppLogger.skipField(parcel, readInt);
                    } else {
                        googleSignInAccount = (GoogleSignInAccount) AppLogger.readParcelable(parcel, readInt, GoogleSignInAccount.CREATOR);
                    }
                }
                AppLogger.ensureAtEnd(parcel, end);
                return new AccountInfo(version, account, sessionId, googleSignInAccount);
            }
            case 21: {
                int end = AppLogger.readHeaderEnd(parcel);
                int version = 0;
                IBinder iBinder = null;
                ResolutionInfo resolutionInfo = null;
                boolean saveDefault = false;
                boolean crossClient = false;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char fieldId = (char) readInt;
                    if (fieldId == 1) {
                        version = AppLogger.readInt(parcel, readInt);
                    } else if (fieldId == 2) {
                        // Id 2 is read as a raw binder through readBinder rather than through a
                        // parcelable creator.
                        iBinder = AppLogger.readBinder(parcel, readInt);
                    } else if (fieldId == 3) {
                        // Reads a ResolutionInfo, the same class case 14 constructs, through
                        // ResolutionInfo.CREATOR.
                        resolutionInfo = (ResolutionInfo) AppLogger.readParcelable(parcel, readInt, ResolutionInfo.CREATOR);
                    } else if (fieldId == 4) {
                        saveDefault = AppLogger.readBoolean(parcel, readInt);
                    } else if (fieldId != 5) {
                        AppLogger.skipField(parcel, readInt);
                    } else {
                        crossClient = AppLogger.readBoolean(parcel, readInt);
                    }
                }
                AppLogger.ensureAtEnd(parcel, end);
                return new BinderInfo(version, iBinder, resolutionInfo, saveDefault, crossClient);
            }
            case 22: {
                int end = AppLogger.readHeaderEnd(parcel);
                // Five fields on ids 1 to 5, each defaulting to 0 or false, passed to the
                // constructor in id order.
                int version = 0;
                boolean invocationsEnabled = false;
                boolean timingEnabled = false;
                int batchPeriod = 0;
                int maxBatchSize = 0;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char fieldId = (char) readInt;
                    if (fieldId == 1) {
                        version = AppLogger.readInt(parcel, readInt);
                    } else if (fieldId == 2) {
                        invocationsEnabled = AppLogger.readBoolean(parcel, readInt);
                    } else if (fieldId == 3) {
                        timingEnabled = AppLogger.readBoolean(parcel, readInt);
                    } else if (fieldId == 4) {
                        batchPeriod = AppLogger.readInt(parcel, readInt);
                    } else if (fieldId != 5) {
                        AppLogger.skipField(parcel, readInt);
                    } else {
                        maxBatchSize = AppLogger.readInt(parcel, readInt);
                    }
                }
                AppLogger.ensureAtEnd(parcel, end);
                return new FlagsHolder(version, invocationsEnabled, timingEnabled, batchPeriod, maxBatchSize);
            }
            case 23: {
                int end = AppLogger.readHeaderEnd(parcel);
                RouteInfo routeInfo = null;
                Bundle bundle = null;
                int code = 0;
                FeatureVersion[] features = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char fieldId = (char) readInt;
                    if (fieldId == 1) {
                        bundle = AppLogger.readBundle(parcel, readInt);
                    } else if (fieldId == 2) {
                        // features are FeatureVersion objects, the class case 15 constructs, and
                        // routeInfo on id 4 is a RouteInfo, the class case 24 constructs.
                        features = (FeatureVersion[]) AppLogger.readTypedArray(parcel, readInt, FeatureVersion.CREATOR);
                    } else if (fieldId == 3) {
                        code = AppLogger.readInt(parcel, readInt);
                    } else if (fieldId != 4) {
                        AppLogger.skipField(parcel, readInt);
                    } else {
                        routeInfo = (RouteInfo) AppLogger.readParcelable(parcel, readInt, RouteInfo.CREATOR);
                    }
                }
                AppLogger.ensureAtEnd(parcel, end);
                // Unlike the other tagged branches, the result is made with a no-argument
                // constructor and filled by field assignment. Id 1 goes to extras, id 2 to
                // features, id 3 to code and id 4 to routeInfo.
                ResultHolder resultHolder = new ResultHolder();
                resultHolder.extras = bundle;
                resultHolder.features = features;
                resultHolder.code = code;
                resultHolder.routeInfo = routeInfo;
                return resultHolder;
            }
            case 24: {
                int end = AppLogger.readHeaderEnd(parcel);
                FlagsHolder flagsHolder = null;
                boolean enabled = false;
                boolean timingEnabled = false;
                // includedMethods (id 4) and excludedMethods (id 6) are int arrays read with
                // readIntArray, and both stay null when absent.
                int[] includedMethods = null;
                int maxCount = 0;
                int[] excludedMethods = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case 1:
                            // Reads a FlagsHolder, the class case 22 builds, through
                            // FlagsHolder.CREATOR.
                            flagsHolder = (FlagsHolder) AppLogger.readParcelable(parcel, readInt, FlagsHolder.CREATOR);
                            break;
                        case 2:
                            enabled = AppLogger.readBoolean(parcel, readInt);
                            break;
                        case 3:
                            timingEnabled = AppLogger.readBoolean(parcel, readInt);
                            break;
                        case 4:
                            includedMethods = AppLogger.readIntArray(parcel, readInt);
                            break;
                        case 5:
                            maxCount = AppLogger.readInt(parcel, readInt);
                            break;
                        case 6:
                            excludedMethods = AppLogger.readIntArray(parcel, readInt);
                            break;
                        default:
                            AppLogger.skipField(parcel, readInt);
                            break;
                    }
                }
                AppLogger.ensureAtEnd(parcel, end);
                return new RouteInfo(flagsHolder, enabled, timingEnabled, includedMethods, maxCount, excludedMethods);
            }
            case 25: {
                int end = AppLogger.readHeaderEnd(parcel);
                // extras starts from a new empty Bundle rather than null, and scopes and features
                // start from ConfigHolder's defaults. packageName, iBinder, account and tag start
                // as null.
                Scope[] scopes = ConfigHolder.DEFAULT_SCOPES;
                FeatureVersion[] features = ConfigHolder.DEFAULT_FEATURES;
                Bundle extras = new Bundle();
                int version = 0;
                int serviceId = 0;
                int clientVersion = 0;
                String packageName = null;
                IBinder iBinder = null;
                Account account = null;
                String tag = null;
                // apiFeatures takes the same array reference as features at this point, so with
                // neither id 10 nor id 11 present both arguments are
                // ConfigHolder.DEFAULT_FEATURES. Reading id 10 replaces only features and leaves
                // apiFeatures on the default.
                FeatureVersion[] apiFeatures = features;
                boolean optionEnabled = false;
                int requestCode = 0;
                boolean extraEnabled = false;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case 1:
                            version = AppLogger.readInt(parcel, readInt);
                            break;
                        case 2:
                            serviceId = AppLogger.readInt(parcel, readInt);
                            break;
                        case 3:
                            clientVersion = AppLogger.readInt(parcel, readInt);
                            break;
                        case 4:
                            packageName = AppLogger.readString(parcel, readInt);
                            break;
                        case 5:
                            iBinder = AppLogger.readBinder(parcel, readInt);
                            break;
                        case 6:
                            // scopes on id 6 and the FeatureVersion arrays on ids 10 and 11 are
                            // typed arrays, mirroring the writeTypedArray calls in writeFields.
                            scopes = (Scope[]) AppLogger.readTypedArray(parcel, readInt, Scope.CREATOR);
                            break;
                        case 7:
                            extras = AppLogger.readBundle(parcel, readInt);
                            break;
                        case '\b':
                            account = (Account) AppLogger.readParcelable(parcel, readInt, Account.CREATOR);
                            break;
                        // Id 9 shares the default branch and is skipped, matching writeFields,
                        // which writes nothing under id 9. Placing default mid-switch does not
                        // change dispatch, because the later labels still match their own ids.
                        case '\t':
                        default:
                            AppLogger.skipField(parcel, readInt);
                            break;
                        case '\n':
                            features = (FeatureVersion[]) AppLogger.readTypedArray(parcel, readInt, FeatureVersion.CREATOR);
                            break;
                        case 11:
                            apiFeatures = (FeatureVersion[]) AppLogger.readTypedArray(parcel, readInt, FeatureVersion.CREATOR);
                            break;
                        case '\f':
                            optionEnabled = AppLogger.readBoolean(parcel, readInt);
                            break;
                        case '\r':
                            requestCode = AppLogger.readInt(parcel, readInt);
                            break;
                        case 14:
                            extraEnabled = AppLogger.readBoolean(parcel, readInt);
                            break;
                        case 15:
                            tag = AppLogger.readString(parcel, readInt);
                            break;
                    }
                }
                AppLogger.ensureAtEnd(parcel, end);
                // Argument order matches the ids written by writeFields, 1 to 8 and then 10 to 15,
                // so a parcel produced by writeFields reads back field for field.
                return new ConfigHolder(version, serviceId, clientVersion, packageName, iBinder, scopes, extras, account, features, apiFeatures, optionEnabled, requestCode, extraEnabled, tag);
            }
            case 26: {
                int end = AppLogger.readHeaderEnd(parcel);
                // Id 1 fills firstTimestamp, id 2 value and id 3 secondTimestamp. The constructor
                // takes value first, so id 2 leads the argument list.
                int value = 0;
                long firstTimestamp = 0;
                long secondTimestamp = 0;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char fieldId = (char) readInt;
                    if (fieldId == 1) {
                        firstTimestamp = AppLogger.readLong(parcel, readInt);
                    } else if (fieldId == 2) {
                        value = AppLogger.readInt(parcel, readInt);
                    } else if (fieldId != 3) {
                        AppLogger.skipField(parcel, readInt);
                    } else {
                        secondTimestamp = AppLogger.readLong(parcel, readInt);
                    }
                }
                AppLogger.ensureAtEnd(parcel, end);
                return new CounterInfo(value, firstTimestamp, secondTimestamp);
            }
            case 27: {
                int end = AppLogger.readHeaderEnd(parcel);
                TimeSpan timedOutSpan = null;
                ProxyInfo proxyInfo = null;
                TimeSpan triggeredSpan = null;
                TimeSpan expiredSpan = null;
                // Ids 2 to 12 are read, and id 1 has no case, so it is skipped. The three TimeSpan
                // fields come from ids 8, 10 and 12 and stay null if missing.
                String appId = null;
                String origin = null;
                boolean active = false;
                String triggerName = null;
                long createdAt = 0;
                long triggerTimeout = 0;
                long timeToLive = 0;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case 2:
                            appId = AppLogger.readString(parcel, readInt);
                            break;
                        case 3:
                            origin = AppLogger.readString(parcel, readInt);
                            break;
                        case 4:
                            proxyInfo = (ProxyInfo) AppLogger.readParcelable(parcel, readInt, ProxyInfo.CREATOR);
                            break;
                        case 5:
                            createdAt = AppLogger.readLong(parcel, readInt);
                            break;
                        case 6:
                            active = AppLogger.readBoolean(parcel, readInt);
                            break;
                        case 7:
                            triggerName = AppLogger.readString(parcel, readInt);
                            break;
                        // Plain int labels 8, 9 and 10 are used here where other branches write
                        // '\b', '\t' and '\n'; the values are the same.
                        case 8:
                            timedOutSpan = (TimeSpan) AppLogger.readParcelable(parcel, readInt, TimeSpan.CREATOR);
                            break;
                        case 9:
                            triggerTimeout = AppLogger.readLong(parcel, readInt);
                            break;
                        case 10:
                            triggeredSpan = (TimeSpan) AppLogger.readParcelable(parcel, readInt, TimeSpan.CREATOR);
                            break;
                        case 11:
                            timeToLive = AppLogger.readLong(parcel, readInt);
                            break;
                        case '\f':
                            expiredSpan = (TimeSpan) AppLogger.readParcelable(parcel, readInt, TimeSpan.CREATOR);
                            break;
                        default:
                            AppLogger.skipField(parcel, readInt);
                            break;
                    }
                }
                AppLogger.ensureAtEnd(parcel, end);
                // Arguments follow ids 2 to 12 in order.
                return new SessionInfo(appId, origin, proxyInfo, createdAt, active, triggerName, timedOutSpan, triggerTimeout, triggeredSpan, timeToLive, expiredSpan);
            }
            case 28: {
                int end = AppLogger.readHeaderEnd(parcel);
                // Only id 1 is read, into the bundle; anything else is skipped, and the bundle
                // stays null without id 1.
                Bundle bundle = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    if (((char) readInt) != 1) {
                        AppLogger.skipField(parcel, readInt);
                    } else {
                        bundle = AppLogger.readBundle(parcel, readInt);
                    }
                }
                AppLogger.ensureAtEnd(parcel, end);
                return new BundleHolder(bundle);
            }
            // Reached for any type outside 0 to 28, including negatives. Unlike case 28, it reads
            // its bundle from id 2, so id 1 is skipped here.
            default: {
                int end = AppLogger.readHeaderEnd(parcel);
                Bundle bundle = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    if (((char) readInt) != 2) {
                        AppLogger.skipField(parcel, readInt);
                    } else {
                        bundle = AppLogger.readBundle(parcel, readInt);
                    }
                }
                AppLogger.ensureAtEnd(parcel, end);
                return new BundleWrapper(bundle);
            }
        }
    }

    /**
     * Must map each code to the same class as createFromParcel so arrays built for a code can hold
     * what that code creates; codes outside 0 to 28 again give BundleWrapper. size goes straight
     * into the array allocation, so a negative size throws NegativeArraySizeException.
     */
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        switch (this.type) {
            case 0:
                return new PaymentStatusResponse[size];
            case 1:
                return new SavedCardPaymentMethod[size];
            case 2:
                return new TransactionParams[size];
            case 3:
                return new GoogleSignInAccount[size];
            case 4:
                return new TimeoutRequest[size];
            case 5:
                return new LocationAvailability[size];
            case 6:
                return new LocationRequest[size];
            case 7:
                return new LocationResult[size];
            case 8:
                return new LocationSettingsRequest[size];
            case 9:
                return new SettingsResponse[size];
            case 10:
                return new SettingsFlags[size];
            case 11:
                return new IntervalSpec[size];
            case 12:
                return new ListResponse[size];
            case 13:
                return new LatLng[size];
            case 14:
                return new ResolutionInfo[size];
            case 15:
                return new FeatureVersion[size];
            case 16:
                return new ConnectionInfo[size];
            case 17:
                return new ShortInfo[size];
            case 18:
                return new ListHolder[size];
            case 19:
                return new ServiceInfo[size];
            case 20:
                return new AccountInfo[size];
            case 21:
                return new BinderInfo[size];
            case 22:
                return new FlagsHolder[size];
            case 23:
                return new ResultHolder[size];
            case 24:
                return new RouteInfo[size];
            case 25:
                return new ConfigHolder[size];
            case 26:
                return new CounterInfo[size];
            case 27:
                return new SessionInfo[size];
            case 28:
                return new BundleHolder[size];
            default:
                return new BundleWrapper[size];
        }
    }
}
