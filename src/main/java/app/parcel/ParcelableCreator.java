package app.parcel;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.widget.RemoteViews;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;
import com.monri.android.model.ConfirmPaymentParams;
import com.monri.android.model.ConfirmPaymentResponse;
import com.monri.android.model.CustomerParams;
import com.monri.android.model.MonriApiOptions;
import com.monri.android.model.PaymentActionRequired;
import com.monri.android.model.PaymentMethodParams;
import com.monri.android.model.PaymentResult;
import com.monri.android.model.PaymentStatusParams;

import java.util.ArrayList;

import reader.AppLogger;

import evdenor.CashOutDialog;
import evdenor.ChatMessage;
import evdenor.ResumableSourceHost;
import evdenor.TicketDismissEvent;

import location.BaseDialogFragment2;
import location.BaseSessionDialogFragment;
import location.BankAccountListeners;
import location.ClientEntry;
import location.ClientInfo;
import location.LocationUpdates;
import location.RacingTabs;

import viewstate.DepositStateObserver;

import signal.SignalEvent;

import info.ShortInfo;

import feature.FeatureVersion;

import payload.PayloadBytes;
import payload.PayloadCode;
import payload.PayloadFlags;
import payload.PayloadIntent;
import payload.PayloadView;

public final class ParcelableCreator implements Parcelable.Creator {

    // Selects which parcelable type this creator builds.
    public final int creatorType;

    public ParcelableCreator(int classSize) {
        this.creatorType = classSize;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (creatorType) {
            case 0:
                long price = 0L;
                long tax = 0L;
                int p = AppLogger.readHeaderEnd(parcel);
                while (parcel.dataPosition() < p) {
                    int po = parcel.readInt();
                    switch ((char) po) {
                        case '\u0002':
                            price = AppLogger.readLong(parcel, po);
                            break;
                        case '\u0003':
                            tax = AppLogger.readLong(parcel, po);
                            break;
                        default:
                            AppLogger.skipUnknownField(parcel, po);
                            break;
                    }
                }
                AppLogger.finishHeader(parcel, p);
                PriceLabel _result = new PriceLabel();
                _result.amount = price;
                _result.tax = tax;
                return _result;
            case 1:
                String name = null;
                String address = null;
                int p2 = AppLogger.readHeaderEnd(parcel);
                while (parcel.dataPosition() < p2) {
                    int po2 = parcel.readInt();
                    switch ((char) po2) {
                        case '\u0002':
                            name = AppLogger.readString(parcel, po2);
                            break;
                        case '\u0003':
                            address = AppLogger.readString(parcel, po2);
                            break;
                        default:
                            AppLogger.skipUnknownField(parcel, po2);
                            break;
                    }
                }
                AppLogger.finishHeader(parcel, p2);
                PlaceItem _result2 = new PlaceItem();
                _result2.name = name;
                _result2.address = address;
                return _result2;
            case 2:
                String id = null;
                String title = null;
                PriceLabel price2 = null;
                PlaceItem from = null;
                PlaceItem to = null;
                int p3 = AppLogger.readHeaderEnd(parcel);
                while (parcel.dataPosition() < p3) {
                    int po3 = parcel.readInt();
                    switch ((char) po3) {
                        case '\u0002':
                            id = AppLogger.readString(parcel, po3);
                            break;
                        case '\u0003':
                            title = AppLogger.readString(parcel, po3);
                            break;
                        case '\u0004':
                            price2 = (PriceLabel) AppLogger.readParcelable(parcel, po3, PriceLabel.CREATOR);
                            break;
                        case '\u0005':
                            from = (PlaceItem) AppLogger.readParcelable(parcel, po3, PlaceItem.CREATOR);
                            break;
                        case '\u0006':
                            to = (PlaceItem) AppLogger.readParcelable(parcel, po3, PlaceItem.CREATOR);
                            break;
                        default:
                            AppLogger.skipUnknownField(parcel, po3);
                            break;
                    }
                }
                AppLogger.finishHeader(parcel, p3);
                LocationItem _result3 = new LocationItem();
                _result3.id = id;
                _result3.title = title;
                _result3.price = price2;
                _result3.from = from;
                _result3.to = to;
                return _result3;
            case 3:
                DepositStateObserver DepositStateObserver = new DepositStateObserver(parcel);
                DepositStateObserver.state = parcel.readInt();
                return DepositStateObserver;
            case 4:
                widget.DepositStateObserver DepositTypeAdapter = new widget.DepositStateObserver(parcel);
                DepositTypeAdapter.code = parcel.readString();
                DepositTypeAdapter.rate = parcel.readFloat();
                DepositTypeAdapter.enabled = parcel.readInt() == 1;
                DepositTypeAdapter.label = parcel.readString();
                DepositTypeAdapter.count = parcel.readInt();
                DepositTypeAdapter.index = parcel.readInt();
                return DepositTypeAdapter;
            case 5:
                CashOutDialog TicketDismissEvent = new CashOutDialog();
                TicketDismissEvent.status = parcel.readInt();
                TicketDismissEvent.messages = parcel.createTypedArrayList(ChatMessage.CREATOR);
                TicketDismissEvent.title = parcel.readString();
                TicketDismissEvent.body = parcel.readString();
                TicketDismissEvent.width = parcel.readInt();
                TicketDismissEvent.height = parcel.readInt();
                return TicketDismissEvent;
            case 6:
                ResumableSourceHost ResumableSourceHost = new ResumableSourceHost();
                ResumableSourceHost.id = parcel.readString();
                ResumableSourceHost.name = parcel.readString();
                ResumableSourceHost.email = parcel.readString();
                ResumableSourceHost.phone = parcel.readString();
                ResumableSourceHost.address = parcel.readString();
                ResumableSourceHost.city = parcel.readString();
                ResumableSourceHost.zip = parcel.readString();
                ResumableSourceHost.country = parcel.readString();
                ResumableSourceHost.token = parcel.readString();
                return ResumableSourceHost;
            case 7:
                ChatMessage ChatMessage = new ChatMessage();
                ChatMessage.id = parcel.readString();
                ChatMessage.text = parcel.readString();
                ChatMessage.sender = parcel.readString();
                ChatMessage.time = parcel.readString();
                ChatMessage.type = parcel.readString();
                return ChatMessage;
            case 8:
                TicketDismissEvent TicketDismissEvent2 = new TicketDismissEvent();
                TicketDismissEvent2.id = parcel.readString();
                TicketDismissEvent2.subject = parcel.readString();
                TicketDismissEvent2.description = parcel.readString();
                TicketDismissEvent2.code = parcel.readString();
                TicketDismissEvent2.status = parcel.readString();
                TicketDismissEvent2.priority = parcel.readString();
                TicketDismissEvent2.category = parcel.readString();
                TicketDismissEvent2.source = parcel.readString();
                TicketDismissEvent2.createdAt = (java.util.Date) parcel.readSerializable();
                TicketDismissEvent2.updatedAt = (java.util.Date) parcel.readSerializable();
                TicketDismissEvent2.extras = new java.util.HashMap<>();
                parcel.readMap(TicketDismissEvent2.extras, String.class.getClassLoader());
                TicketDismissEvent2.closed = parcel.readInt() == 1;
                TicketDismissEvent2.reason = parcel.readString();
                return TicketDismissEvent2;
            case 9:
                SignalEvent SignalEvent = new SignalEvent(7, false);
                SignalEvent.name = parcel.readString();
                SignalEvent.value = parcel.readString();
                SignalEvent.type = (signal.SignalType) parcel.readSerializable();
                SignalEvent.tag = parcel.readString();
                return SignalEvent;
            case 10:
                int _id = 0;
                IBinder binder = null;
                IBinder binder2 = null;
                PendingIntent pendingIntent = null;
                String hexHash = null;
                int p4 = AppLogger.readHeaderEnd(parcel);
                while (parcel.dataPosition() < p4) {
                    int po4 = parcel.readInt();
                    switch ((char) po4) {
                        case '\u0001':
                            _id = AppLogger.readInt(parcel, po4);
                            break;
                        case '\u0002':
                            binder = AppLogger.readBinder(parcel, po4);
                            break;
                        case '\u0003':
                            binder2 = AppLogger.readBinder(parcel, po4);
                            break;
                        case '\u0004':
                            pendingIntent = (PendingIntent) AppLogger.readParcelable(parcel, po4, PendingIntent.CREATOR);
                            break;
                        case '\u0006':
                            hexHash = AppLogger.readString(parcel, po4);
                            break;
                        default:
                            AppLogger.skipUnknownField(parcel, po4);
                            break;
                    }
                }
                AppLogger.finishHeader(parcel, p4);
                return new RacingTabs(_id, binder, binder2, pendingIntent, hexHash);
            case 11:
                ArrayList friends = null;
                LocationRequest locationRequest = null;
                boolean firstFlag = false;
                boolean secondFlag = false;
                boolean thirdFlag = false;
                boolean fourthFlag = false;
                long limit = Long.MAX_VALUE;
                int p5 = AppLogger.readHeaderEnd(parcel);
                while (parcel.dataPosition() < p5) {
                    int po5 = parcel.readInt();
                    switch ((char) po5) {
                        case '\u0001':
                            locationRequest = (LocationRequest) AppLogger.readParcelable(parcel, po5, LocationRequest.CREATOR);
                            break;
                        case '\u0005':
                            friends = AppLogger.readTypedList(parcel, po5, ShortInfo.CREATOR);
                            break;
                        case '\b':
                            firstFlag = AppLogger.readBoolean(parcel, po5);
                            break;
                        case '\t':
                            secondFlag = AppLogger.readBoolean(parcel, po5);
                            break;
                        case '\u000b':
                            thirdFlag = AppLogger.readBoolean(parcel, po5);
                            break;
                        case '\f':
                            fourthFlag = AppLogger.readBoolean(parcel, po5);
                            break;
                        case '\r':
                            // Field 13 is read but not used.
                            AppLogger.readString(parcel, po5);
                            break;
                        case '\u000e':
                            limit = AppLogger.readLong(parcel, po5);
                            break;
                        default:
                            AppLogger.skipUnknownField(parcel, po5);
                            break;
                    }
                }
                AppLogger.finishHeader(parcel, p5);
                return new LocationUpdates(locationRequest, friends, firstFlag, secondFlag, thirdFlag, fourthFlag, limit);
            case '\f':
                int user = 1;
                LocationUpdates requestData = null;
                IBinder callback = null;
                IBinder spy = null;
                PendingIntent pendingIntent2 = null;
                IBinder callbackData = null;
                String callingData = null;
                int p6 = AppLogger.readHeaderEnd(parcel);
                while (parcel.dataPosition() < p6) {
                    int po6 = parcel.readInt();
                    switch ((char) po6) {
                        case '\u0001':
                            user = AppLogger.readInt(parcel, po6);
                            break;
                        case '\u0002':
                            requestData = (LocationUpdates) AppLogger.readParcelable(parcel, po6, LocationUpdates.CREATOR);
                            break;
                        case '\u0003':
                            callback = AppLogger.readBinder(parcel, po6);
                            break;
                        case '\u0004':
                            pendingIntent2 = (PendingIntent) AppLogger.readParcelable(parcel, po6, PendingIntent.CREATOR);
                            break;
                        case '\u0005':
                            spy = AppLogger.readBinder(parcel, po6);
                            break;
                        case '\u0006':
                            callbackData = AppLogger.readBinder(parcel, po6);
                            break;
                        case '\b':
                            callingData = AppLogger.readString(parcel, po6);
                            break;
                        default:
                            AppLogger.skipUnknownField(parcel, po6);
                            break;
                    }
                }
                AppLogger.finishHeader(parcel, p6);
                return new BaseDialogFragment2(user, requestData, callback, spy, pendingIntent2, callbackData, callingData);
            case '\r':
                int flags = -1;
                int flags3 = 0;
                short flags4 = 0;
                int flags5 = 0;
                long flags6 = 0;
                float flags7 = 0.0f;
                double flags8 = 0.0d;
                double flags9 = 0.0d;
                String flags10 = null;
                int p7 = AppLogger.readHeaderEnd(parcel);
                while (parcel.dataPosition() < p7) {
                    int po7 = parcel.readInt();
                    switch ((char) po7) {
                        case '\u0001':
                            flags10 = AppLogger.readString(parcel, po7);
                            break;
                        case '\u0002':
                            flags6 = AppLogger.readLong(parcel, po7);
                            break;
                        case '\u0003':
                            AppLogger.checkFieldSize(parcel, po7, 4);
                            flags4 = (short) parcel.readInt();
                            break;
                        case '\u0004':
                            AppLogger.checkFieldSize(parcel, po7, 8);
                            flags8 = parcel.readDouble();
                            break;
                        case '\u0005':
                            AppLogger.checkFieldSize(parcel, po7, 8);
                            flags9 = parcel.readDouble();
                            break;
                        case '\u0006':
                            AppLogger.checkFieldSize(parcel, po7, 4);
                            flags7 = parcel.readFloat();
                            break;
                        case '\u0007':
                            flags3 = AppLogger.readInt(parcel, po7);
                            break;
                        case '\b':
                            flags5 = AppLogger.readInt(parcel, po7);
                            break;
                        case '\t':
                            flags = AppLogger.readInt(parcel, po7);
                            break;
                        default:
                            AppLogger.skipUnknownField(parcel, po7);
                            break;
                    }
                }
                AppLogger.finishHeader(parcel, p7);
                return new ClientEntry(flags10, flags3, flags4, flags8, flags9, flags7, flags6, flags5, flags);
            case 14:
                ArrayList starterData = null;
                String packageName = "";
                PendingIntent pendingIntent3 = null;
                int p8 = AppLogger.readHeaderEnd(parcel);
                while (parcel.dataPosition() < p8) {
                    int po8 = parcel.readInt();
                    switch ((char) po8) {
                        case '\u0001':
                            starterData = AppLogger.readBinderList(parcel, po8);
                            break;
                        case '\u0002':
                            pendingIntent3 = (PendingIntent) AppLogger.readParcelable(parcel, po8, PendingIntent.CREATOR);
                            break;
                        case '\u0003':
                            packageName = AppLogger.readString(parcel, po8);
                            break;
                        default:
                            AppLogger.skipUnknownField(parcel, po8);
                            break;
                    }
                }
                AppLogger.finishHeader(parcel, p8);
                return new BaseSessionDialogFragment(starterData, pendingIntent3, packageName);
            case 15:
                int carrier = 0;
                String country = null;
                String cpu = null;
                String mobile = null;
                ClientInfo platform = null;
                ArrayList sdk = null;
                int p9 = AppLogger.readHeaderEnd(parcel);
                while (parcel.dataPosition() < p9) {
                    int po9 = parcel.readInt();
                    switch ((char) po9) {
                        case '\u0001':
                            carrier = AppLogger.readInt(parcel, po9);
                            break;
                        case '\u0003':
                            country = AppLogger.readString(parcel, po9);
                            break;
                        case '\u0004':
                            cpu = AppLogger.readString(parcel, po9);
                            break;
                        case '\u0006':
                            mobile = AppLogger.readString(parcel, po9);
                            break;
                        case '\u0007':
                            platform = (ClientInfo) AppLogger.readParcelable(parcel, po9, ClientInfo.CREATOR);
                            break;
                        case '\b':
                            sdk = AppLogger.readTypedList(parcel, po9, FeatureVersion.CREATOR);
                            break;
                        default:
                            AppLogger.skipUnknownField(parcel, po9);
                            break;
                    }
                }
                AppLogger.finishHeader(parcel, p9);
                return new ClientInfo(carrier, country, cpu, mobile, sdk, platform);
            case 16:
                Status status = null;
                int p10 = AppLogger.readHeaderEnd(parcel);
                while (parcel.dataPosition() < p10) {
                    int po10 = parcel.readInt();
                    if ((char) po10 != 1) {
                        AppLogger.skipUnknownField(parcel, po10);
                    } else {
                        status = (Status) AppLogger.readParcelable(parcel, po10, Status.CREATOR);
                    }
                }
                AppLogger.finishHeader(parcel, p10);
                return new BankAccountListeners(status);
            case 17:
                byte[] data = null;
                int p11 = AppLogger.readHeaderEnd(parcel);
                while (parcel.dataPosition() < p11) {
                    int po11 = parcel.readInt();
                    if ((char) po11 != 2) {
                        AppLogger.skipUnknownField(parcel, po11);
                    } else {
                        data = AppLogger.readByteArray(parcel, po11);
                    }
                }
                AppLogger.finishHeader(parcel, p11);
                return new PayloadBytes(data);
            case 18:
                byte[] data2 = null;
                int p12 = AppLogger.readHeaderEnd(parcel);
                while (parcel.dataPosition() < p12) {
                    int po12 = parcel.readInt();
                    if ((char) po12 != 2) {
                        AppLogger.skipUnknownField(parcel, po12);
                    } else {
                        data2 = AppLogger.readByteArray(parcel, po12);
                    }
                }
                AppLogger.finishHeader(parcel, p12);
                return new PayloadCode(data2);
            case 19:
                byte[] data3 = null;
                int p13 = AppLogger.readHeaderEnd(parcel);
                while (parcel.dataPosition() < p13) {
                    int po13 = parcel.readInt();
                    if ((char) po13 != 1) {
                        AppLogger.skipUnknownField(parcel, po13);
                    } else {
                        data3 = AppLogger.readByteArray(parcel, po13);
                    }
                }
                AppLogger.finishHeader(parcel, p13);
                return new PayloadFlags(data3);
            case 20:
                PendingIntent pendingIntent4 = null;
                int p14 = AppLogger.readHeaderEnd(parcel);
                while (parcel.dataPosition() < p14) {
                    int po14 = parcel.readInt();
                    if ((char) po14 != 1) {
                        AppLogger.skipUnknownField(parcel, po14);
                    } else {
                        pendingIntent4 = (PendingIntent) AppLogger.readParcelable(parcel, po14, PendingIntent.CREATOR);
                    }
                }
                AppLogger.finishHeader(parcel, p14);
                return new PayloadIntent(pendingIntent4);
            case 21:
                String[] data4 = null;
                int[] extraData = null;
                RemoteViews extraBundle = null;
                byte[] groupId = null;
                int p15 = AppLogger.readHeaderEnd(parcel);
                while (parcel.dataPosition() < p15) {
                    int po15 = parcel.readInt();
                    switch ((char) po15) {
                        case '\u0001':
                            data4 = AppLogger.readStringArray(parcel, po15);
                            break;
                        case '\u0002':
                            extraData = AppLogger.readIntArray(parcel, po15);
                            break;
                        case '\u0003':
                            extraBundle = (RemoteViews) AppLogger.readParcelable(parcel, po15, RemoteViews.CREATOR);
                            break;
                        case '\u0004':
                            groupId = AppLogger.readByteArray(parcel, po15);
                            break;
                        default:
                            AppLogger.skipUnknownField(parcel, po15);
                            break;
                    }
                }
                AppLogger.finishHeader(parcel, p15);
                PayloadView PayloadView = new PayloadView();
                PayloadView.strings = data4;
                PayloadView.ints = extraData;
                PayloadView.views = extraBundle;
                PayloadView.bytes = groupId;
                return PayloadView;
            case 22:
                return new ConfirmPaymentParams(parcel);
            case 23:
                return new ConfirmPaymentResponse(parcel);
            case 24:
                return new CustomerParams(parcel);
            case 25:
                return new MonriApiOptions(parcel);
            case 26:
                return new PaymentActionRequired(parcel);
            case 27:
                return new PaymentMethodParams(parcel);
            case 28:
                return new PaymentResult(parcel);
            default:
                return new PaymentStatusParams(parcel);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (creatorType) {
            case 0:
                return new PriceLabel[size];
            case 1:
                return new PlaceItem[size];
            case 2:
                return new LocationItem[size];
            case 3:
                return new DepositStateObserver[size];
            case 4:
                return new widget.DepositStateObserver[size];
            case 5:
                return new CashOutDialog[size];
            case 6:
                return new ResumableSourceHost[size];
            case 7:
                return new ChatMessage[size];
            case 8:
                return new TicketDismissEvent[size];
            case 9:
                return new SignalEvent[size];
            case 10:
                return new RacingTabs[size];
            case 11:
                return new LocationUpdates[size];
            case '\f':
                return new BaseDialogFragment2[size];
            case '\r':
                return new ClientEntry[size];
            case 14:
                return new BaseSessionDialogFragment[size];
            case 15:
                return new ClientInfo[size];
            case 16:
                return new BankAccountListeners[size];
            case 17:
                return new PayloadBytes[size];
            case 18:
                return new PayloadCode[size];
            case 19:
                return new PayloadFlags[size];
            case 20:
                return new PayloadIntent[size];
            case 21:
                return new PayloadView[size];
            case 22:
                return new ConfirmPaymentParams[size];
            case 23:
                return new ConfirmPaymentResponse[size];
            case 24:
                return new CustomerParams[size];
            case 25:
                return new MonriApiOptions[size];
            case 26:
                return new PaymentActionRequired[size];
            case 27:
                return new PaymentMethodParams[size];
            case 28:
                return new PaymentResult[size];
            default:
                return new PaymentStatusParams[size];
        }
    }
}
