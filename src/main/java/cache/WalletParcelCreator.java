/*
 * Rebuilds objects from Android parcels for thirty result types. Kinds 0 to 28 each pick one type,
 * and any other kind yields a GenericField, so one creator class can back many Parcelable types.
 * Kinds 0 to 2 read plain positional values straight off the parcel, in the order they were
 * written. Every other kind reads a length-bounded object: AppLogger.readObjectEnd fixes where the
 * object stops, each field starts with an int header whose low 16 bits are a tag, and the
 * AppLogger read helpers turn a header into a value or skip it. Nested values are read by passing
 * other types' CREATOR objects to those helpers, and newArray must mirror createFromParcel kind
 * for kind.
 */
package cache;

import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.identity.intents.model.UserAddress;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.wallet.FullWallet;
import com.google.android.gms.wallet.MaskedWallet;
import com.google.android.gms.wallet.button.ButtonOptions;
import com.google.android.gms.wallet.wobs.CommonWalletObject;

import activity.ActivityResult;
import activity.IntentSenderRequest;

import wallet.CardInfo;
import wallet.CardList;
import wallet.FullWalletDetails;
import wallet.LoyaltyList;
import wallet.OfferItem;
import wallet.PendingIntentHolder;
import wallet.PhoneChoice;
import wallet.WalletCard;
import wallet.WalletRequest;
import wallet.PaymentDataBundle;
import wallet.WalletInstrument;
import wallet.ItemList;
import wallet.PaymentMethod;
import wallet.WalletAddressHolder;
import wallet.PaymentCredentials;
import wallet.TokenHolder;

import app.parcel.CouponCode;
import app.parcel.GenericField;
import app.parcel.LocationItem;
import app.parcel.MoneyAmount;
import app.parcel.PlaceItem;
import app.parcel.PriceLabel;
import app.parcel.ShippingOption;
import app.parcel.TextField;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import parcels.AppLogger;

import zo.z_2;

import buyer.BuyerInfo;

/**
 * Parcelable creator shared by several parcelable types; {@code kind} selects which type is read.
 */
public final class WalletParcelCreator implements Parcelable.Creator {
    /**
     * Selects the branch in both createFromParcel and newArray. It is fixed at construction and
     * never checked against a range, so a value such as 29, 99 or -1 does not fail; it quietly
     * reads and allocates GenericField. Two creators built with the same kind behave identically,
     * since they share no other state.
     */
    public final int kind;

    /**
     * Stores the selector only and does no parsing or validation. Every decision about which
     * layout to read is deferred to createFromParcel and newArray, which both switch on this value
     * each time they are called.
     */
    public WalletParcelCreator(int kind) {
        this.kind = kind;
    }

    /**
     * Reads one object from the parcel's current position and leaves the position just past it.
     * The parcel must already sit at the first value this kind expects, because no branch searches
     * for a start marker. The result is typed as Object, so each caller casts to the type its kind
     * produces. A branch that meets data it cannot read lets the AppLogger helper or the Android
     * reader decide what happens; nothing here catches those failures.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Kinds 0 to 2 are plain positional layouts read in a fixed order. Kinds 3 and up all
        // share the tagged-field loop, in which the first value read is the object's end position
        // and each field begins with its own header.
        switch (this.kind) {
            case 0: {
                // The key string comes first; the count of extra pairs follows it, and the pairs
                // themselves come last.
                String key = parcel.readString();
                int extraCount = parcel.readInt();
                // The count becomes the map's initial capacity. A count of 0 gives an empty map
                // and skips the loop, while a negative count makes the LinkedHashMap constructor
                // throw IllegalArgumentException before any pair is read.
                LinkedHashMap extras = new LinkedHashMap(extraCount);
                for (int i = 0; i < extraCount; i++) {
                    // Java evaluates arguments left to right, so each pair is read key first, then
                    // value. If a key repeats, its later value replaces the earlier one, but the
                    // entry keeps its first insertion position, and the map then holds fewer
                    // entries than the count read.
                    extras.put(parcel.readString(), parcel.readString());
                }
                return new CacheKey(key, extras);
            }
            case 1: {
                // The result code precedes the presence flag, so the writer must emit them in this
                // same order or every value after them shifts.
                int resultCode = parcel.readInt();
                // a zero flag means no intent follows
                int hasData = parcel.readInt();
                // Any non-zero flag reads an Intent through Intent.CREATOR; for example, a flag of
                // 1 or of -1 both lead to reading an Intent. A zero flag leaves the parcel
                // position just after the flag.
                return new ActivityResult(resultCode, hasData == 0 ? null : Intent.CREATOR.createFromParcel(parcel));
            }
            case 2:
                // Java evaluates these arguments left to right, so the parcel is read as
                // IntentSender, then Intent, then two ints. Reordering the arguments would change
                // the read order and misread every value that follows.
                return new IntentSenderRequest((IntentSender) parcel.readParcelable(IntentSender.class.getClassLoader()), (Intent) parcel.readParcelable(Intent.class.getClassLoader()), parcel.readInt(), parcel.readInt());
            case 3: {
                // The returned end position bounds the loop below. Reads never look past it, so
                // fields appended after the last known tag by a newer writer are handled by
                // skipping rather than by running into the next object.
                int end = AppLogger.readObjectEnd(parcel);
                String requestId = null;
                WalletCard card = null;
                UserAddress address = null;
                WalletInstrument instrument = null;
                String message = null;
                Bundle extras = null;
                String payload = null;
                Bundle options = null;
                // The loop runs until the read position reaches the end, so fields may arrive in
                // any order. If a tag appears twice, the later value overwrites the earlier one.
                while (parcel.dataPosition() < end) {
                    // The whole header, upper bits included, is handed to the reader for that
                    // field; only the low 16 bits are used to pick the case.
                    int header = parcel.readInt();
                    // Casting to char keeps only the low 16 bits of the header as the tag. For
                    // example, a header of 0x00100002 selects case 2, while the full value still
                    // reaches AppLogger.readString.
                    switch ((char) header) {
                        case 1:
                            requestId = AppLogger.readString(parcel, header);
                            break;
                        case 2:
                            card = (WalletCard) AppLogger.readParcelable(parcel, header, WalletCard.CREATOR);
                            break;
                        case 3:
                            address = (UserAddress) AppLogger.readParcelable(parcel, header, UserAddress.CREATOR);
                            break;
                        case 4:
                            instrument = (WalletInstrument) AppLogger.readParcelable(parcel, header, WalletInstrument.CREATOR);
                            break;
                        case 5:
                            message = AppLogger.readString(parcel, header);
                            break;
                        case 6:
                            extras = AppLogger.readBundle(parcel, header);
                            break;
                        case 7:
                            payload = AppLogger.readString(parcel, header);
                            break;
                        case 8:
                            options = AppLogger.readBundle(parcel, header);
                            break;
                        // Tags this kind does not map go to skipField, which has to move the
                        // position past that field's value. Otherwise the loop would read the same
                        // header again on its next pass and never reach the end.
                        default:
                            AppLogger.skipField(parcel, header);
                            break;
                    }
                }
                // Runs once the loop stops, comparing where reading ended with the end position
                // announced at the start, so an overrun shows up here rather than inside a later
                // object.
                AppLogger.checkEnd(parcel, end);
                // The result is built only after the whole object has been read. Any field whose
                // tag never appeared keeps its initial null, so every WalletRequest field may be
                // null.
                WalletRequest walletRequest = new WalletRequest();
                walletRequest.requestId = requestId;
                walletRequest.card = card;
                walletRequest.address = address;
                walletRequest.instrument = instrument;
                walletRequest.message = message;
                walletRequest.extras = extras;
                walletRequest.payload = payload;
                walletRequest.options = options;
                return walletRequest;
            }
            case 4: {
                int end = AppLogger.readObjectEnd(parcel);
                CardList cardList = null;
                ArrayList values = null;
                CardInfo cardInfo = null;
                PaymentMethod paymentMethod = null;
                String text = null;
                byte[] data = null;
                Bundle extras = null;
                // This boolean starts true, unlike the other three booleans, so a parcel without
                // tag 9 yields an interactive bundle while the other flags default to false.
                boolean interactive = true;
                boolean visible = false;
                boolean required = false;
                boolean enabled = false;
                ItemList itemList = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Tags 1 to 12 are handled; tags are matched by value, not by the order in
                    // which the locals are declared, so enabled comes from tag 1 and interactive
                    // from tag 9.
                    switch ((char) header) {
                        case 1:
                            enabled = AppLogger.readBoolean(parcel, header);
                            break;
                        case 2:
                            visible = AppLogger.readBoolean(parcel, header);
                            break;
                        case 3:
                            cardList = (CardList) AppLogger.readParcelable(parcel, header, CardList.CREATOR);
                            break;
                        case 4:
                            required = AppLogger.readBoolean(parcel, header);
                            break;
                        case 5:
                            itemList = (ItemList) AppLogger.readParcelable(parcel, header, ItemList.CREATOR);
                            break;
                        case 6:
                            // readArrayList returns whatever that helper builds; if tag 6 is
                            // absent the values field stays null rather than being an empty list.
                            values = AppLogger.readArrayList(parcel, header);
                            break;
                        case 7:
                            cardInfo = (CardInfo) AppLogger.readParcelable(parcel, header, CardInfo.CREATOR);
                            break;
                        case 8:
                            paymentMethod = (PaymentMethod) AppLogger.readParcelable(parcel, header, PaymentMethod.CREATOR);
                            break;
                        case 9:
                            interactive = AppLogger.readBoolean(parcel, header);
                            break;
                        case 10:
                            text = AppLogger.readString(parcel, header);
                            break;
                        case 11:
                            extras = AppLogger.readBundle(parcel, header);
                            break;
                        case 12:
                            // Tag 12 carries raw bytes, so data is null when the tag is missing
                            // and otherwise holds the array returned by AppLogger.readByteArray.
                            data = AppLogger.readByteArray(parcel, header);
                            break;
                        default:
                            AppLogger.skipField(parcel, header);
                            break;
                    }
                }
                AppLogger.checkEnd(parcel, end);
                // Every one of the twelve tagged values is copied across, including the defaults
                // for tags that never appeared.
                PaymentDataBundle paymentDataBundle = new PaymentDataBundle();
                paymentDataBundle.enabled = enabled;
                paymentDataBundle.visible = visible;
                paymentDataBundle.cardList = cardList;
                paymentDataBundle.required = required;
                paymentDataBundle.itemList = itemList;
                paymentDataBundle.values = values;
                paymentDataBundle.cardInfo = cardInfo;
                paymentDataBundle.paymentMethod = paymentMethod;
                paymentDataBundle.interactive = interactive;
                paymentDataBundle.text = text;
                paymentDataBundle.data = data;
                paymentDataBundle.extras = extras;
                return paymentDataBundle;
            }
            case 5: {
                int end = AppLogger.readObjectEnd(parcel);
                String token = null;
                int type = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    // This if-chain has the same effect as a switch: tag 2 reads the int, any tag
                    // other than 3 is skipped, and the final else can only be tag 3. Kinds 5 to 15
                    // and 19 to 28 use this shape.
                    if (field == 2) {
                        type = AppLogger.readInt(parcel, header);
                    } else if (field != 3) {
                        AppLogger.skipField(parcel, header);
                    } else {
                        token = AppLogger.readString(parcel, header);
                    }
                }
                AppLogger.checkEnd(parcel, end);
                WalletInstrument walletInstrument = new WalletInstrument();
                walletInstrument.type = type;
                walletInstrument.token = token;
                return walletInstrument;
            }
            case 6: {
                int end = AppLogger.readObjectEnd(parcel);
                // With no tag 2, the code stays 0, and without tag 3 the extras stay null; both
                // values still reach the CardInfo constructor.
                int code = 0;
                Bundle extras = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 2) {
                        code = AppLogger.readInt(parcel, header);
                    } else if (field != 3) {
                        AppLogger.skipField(parcel, header);
                    } else {
                        extras = AppLogger.readBundle(parcel, header);
                    }
                }
                AppLogger.checkEnd(parcel, end);
                return new CardInfo(code, extras);
            }
            case 7: {
                int end = AppLogger.readObjectEnd(parcel);
                int year = 0;
                String number = null;
                String code = null;
                int month = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    // Tags 2 to 5 map to number, code, month and year. Both ints default to 0, so
                    // a missing month or year reads as 0, not as an error.
                    if (field == 2) {
                        number = AppLogger.readString(parcel, header);
                    } else if (field == 3) {
                        code = AppLogger.readString(parcel, header);
                    } else if (field == 4) {
                        month = AppLogger.readInt(parcel, header);
                    } else if (field != 5) {
                        AppLogger.skipField(parcel, header);
                    } else {
                        year = AppLogger.readInt(parcel, header);
                    }
                }
                AppLogger.checkEnd(parcel, end);
                // Constructor arguments follow the tag order, not the declaration order of the
                // locals, so the year local declared first is still passed last.
                return new PaymentCredentials(number, code, month, year);
            }
            case 8: {
                int end = AppLogger.readObjectEnd(parcel);
                ArrayList items = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Only tag 1 is read; every other tag is skipped. Without tag 1 the items
                    // field stays null, unlike the list fields of kinds 17 and 24, which start as
                    // empty lists.
                    if (((char) header) != 1) {
                        AppLogger.skipField(parcel, header);
                    } else {
                        items = AppLogger.readList(parcel, header);
                    }
                }
                AppLogger.checkEnd(parcel, end);
                ItemList itemList = new ItemList();
                itemList.items = items;
                return itemList;
            }
            case 9: {
                int end = AppLogger.readObjectEnd(parcel);
                int type = 0;
                String name = null;
                String description = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    // Tag 1 is the int type, tag 2 the name and tag 3 the description. Any other
                    // tag is skipped, and a missing type leaves 0.
                    if (field == 1) {
                        type = AppLogger.readInt(parcel, header);
                    } else if (field == 2) {
                        name = AppLogger.readString(parcel, header);
                    } else if (field != 3) {
                        AppLogger.skipField(parcel, header);
                    } else {
                        description = AppLogger.readString(parcel, header);
                    }
                }
                AppLogger.checkEnd(parcel, end);
                PaymentMethod paymentMethod = new PaymentMethod();
                paymentMethod.type = type;
                paymentMethod.name = name;
                paymentMethod.description = description;
                return paymentMethod;
            }
            case 10: {
                int end = AppLogger.readObjectEnd(parcel);
                String token = null;
                Bundle extras = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    // Tag 2 supplies the token and tag 3 the extras bundle, matching the tag pair
                    // used by kind 6 but with a string at tag 2 instead of an int.
                    if (field == 2) {
                        token = AppLogger.readString(parcel, header);
                    } else if (field != 3) {
                        AppLogger.skipField(parcel, header);
                    } else {
                        extras = AppLogger.readBundle(parcel, header);
                    }
                }
                AppLogger.checkEnd(parcel, end);
                TokenHolder tokenHolder = new TokenHolder();
                tokenHolder.token = token;
                tokenHolder.extras = extras;
                return tokenHolder;
            }
            case 11: {
                int end = AppLogger.readObjectEnd(parcel);
                String name = null;
                String line2 = null;
                String line3 = null;
                String region = null;
                String city = null;
                String area = null;
                String postalCode = null;
                String phone = null;
                String company = null;
                boolean poBox = false;
                String line1 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Handled tags run from 2 to 12, and tag 1 is not mapped, so a tag 1 field is
                    // skipped. line1 is filled from tag 3 even though its local is declared last,
                    // and tag 11 is the only boolean.
                    switch ((char) header) {
                        case 2:
                            name = AppLogger.readString(parcel, header);
                            break;
                        case 3:
                            line1 = AppLogger.readString(parcel, header);
                            break;
                        case 4:
                            line2 = AppLogger.readString(parcel, header);
                            break;
                        case 5:
                            line3 = AppLogger.readString(parcel, header);
                            break;
                        case 6:
                            region = AppLogger.readString(parcel, header);
                            break;
                        case 7:
                            city = AppLogger.readString(parcel, header);
                            break;
                        case 8:
                            area = AppLogger.readString(parcel, header);
                            break;
                        case 9:
                            postalCode = AppLogger.readString(parcel, header);
                            break;
                        case 10:
                            phone = AppLogger.readString(parcel, header);
                            break;
                        case 11:
                            poBox = AppLogger.readBoolean(parcel, header);
                            break;
                        case 12:
                            company = AppLogger.readString(parcel, header);
                            break;
                        default:
                            AppLogger.skipField(parcel, header);
                            break;
                    }
                }
                AppLogger.checkEnd(parcel, end);
                // All eleven locals are copied, so fields absent from the parcel arrive as null
                // or, for poBox, false.
                WalletAddressHolder walletAddressHolder = new WalletAddressHolder();
                walletAddressHolder.name = name;
                walletAddressHolder.line1 = line1;
                walletAddressHolder.line2 = line2;
                walletAddressHolder.line3 = line3;
                walletAddressHolder.region = region;
                walletAddressHolder.city = city;
                walletAddressHolder.area = area;
                walletAddressHolder.postalCode = postalCode;
                walletAddressHolder.phone = phone;
                walletAddressHolder.poBox = poBox;
                walletAddressHolder.company = company;
                return walletAddressHolder;
            }
            case 12: {
                int end = AppLogger.readObjectEnd(parcel);
                String name = null;
                String number = null;
                UserAddress address = null;
                int type = 0;
                String description = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    // Tags 1 to 5 map to name, description, number, type and address. The address
                    // reads through UserAddress.CREATOR, whose layout is that of kind 23.
                    if (field == 1) {
                        name = AppLogger.readString(parcel, header);
                    } else if (field == 2) {
                        description = AppLogger.readString(parcel, header);
                    } else if (field == 3) {
                        number = AppLogger.readString(parcel, header);
                    } else if (field == 4) {
                        type = AppLogger.readInt(parcel, header);
                    } else if (field != 5) {
                        AppLogger.skipField(parcel, header);
                    } else {
                        address = (UserAddress) AppLogger.readParcelable(parcel, header, UserAddress.CREATOR);
                    }
                }
                AppLogger.checkEnd(parcel, end);
                WalletCard walletCard = new WalletCard();
                walletCard.name = name;
                walletCard.description = description;
                walletCard.number = number;
                walletCard.type = type;
                walletCard.address = address;
                return walletCard;
            }
            case 13: {
                int end = AppLogger.readObjectEnd(parcel);
                ArrayList types = null;
                // acceptAll starts true, so a parcel without tag 2 yields a list that accepts
                // everything, while needsAddress starts false and format starts 0.
                boolean acceptAll = true;
                boolean needsAddress = false;
                int format = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        // If tag 1 is absent, types stays null instead of becoming an empty list.
                        types = AppLogger.readArrayList(parcel, header);
                    } else if (field == 2) {
                        acceptAll = AppLogger.readBoolean(parcel, header);
                    } else if (field == 3) {
                        needsAddress = AppLogger.readBoolean(parcel, header);
                    } else if (field != 4) {
                        AppLogger.skipField(parcel, header);
                    } else {
                        format = AppLogger.readInt(parcel, header);
                    }
                }
                AppLogger.checkEnd(parcel, end);
                CardList cardList = new CardList();
                cardList.types = types;
                cardList.acceptAll = acceptAll;
                cardList.needsAddress = needsAddress;
                cardList.format = format;
                return cardList;
            }
            case 14: {
                int end = AppLogger.readObjectEnd(parcel);
                String id = null;
                String reference = null;
                PaymentCredentials credentials = null;
                String email = null;
                WalletAddressHolder billingHolder = null;
                WalletAddressHolder shippingHolder = null;
                String[] descriptions = null;
                UserAddress billingAddress = null;
                UserAddress shippingAddress = null;
                PhoneChoice[] phones = null;
                WalletInstrument instrument = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Tags 2 to 12 are mapped; tag 1 and anything above 12 are skipped. Addresses
                    // come twice, once as WalletAddressHolder at tags 6 and 7 and once as
                    // UserAddress at tags 9 and 10.
                    switch ((char) header) {
                        case 2:
                            id = AppLogger.readString(parcel, header);
                            break;
                        case 3:
                            reference = AppLogger.readString(parcel, header);
                            break;
                        case 4:
                            credentials = (PaymentCredentials) AppLogger.readParcelable(parcel, header, PaymentCredentials.CREATOR);
                            break;
                        case 5:
                            email = AppLogger.readString(parcel, header);
                            break;
                        case 6:
                            billingHolder = (WalletAddressHolder) AppLogger.readParcelable(parcel, header, WalletAddressHolder.CREATOR);
                            break;
                        case 7:
                            shippingHolder = (WalletAddressHolder) AppLogger.readParcelable(parcel, header, WalletAddressHolder.CREATOR);
                            break;
                        case 8:
                            descriptions = AppLogger.readStringArray(parcel, header);
                            break;
                        case 9:
                            billingAddress = (UserAddress) AppLogger.readParcelable(parcel, header, UserAddress.CREATOR);
                            break;
                        case 10:
                            shippingAddress = (UserAddress) AppLogger.readParcelable(parcel, header, UserAddress.CREATOR);
                            break;
                        case 11:
                            // The phone choices come back as an array built by
                            // AppLogger.readTypedArray with PhoneChoice.CREATOR and are cast to
                            // PhoneChoice[]. If tag 11 is absent, phones stays null.
                            phones = (PhoneChoice[]) AppLogger.readTypedArray(parcel, header, PhoneChoice.CREATOR);
                            break;
                        case 12:
                            instrument = (WalletInstrument) AppLogger.readParcelable(parcel, header, WalletInstrument.CREATOR);
                            break;
                        default:
                            AppLogger.skipField(parcel, header);
                            break;
                    }
                }
                AppLogger.checkEnd(parcel, end);
                // Values are stored into d through n in tag order, so tag 2 lands in d and tag 12
                // in n. Adding a tag means adding a field assignment here as well.
                FullWallet fullWallet = new FullWallet();
                fullWallet.d = id;
                fullWallet.e = reference;
                fullWallet.f = credentials;
                fullWallet.g = email;
                fullWallet.h = billingHolder;
                fullWallet.i = shippingHolder;
                fullWallet.j = descriptions;
                fullWallet.k = billingAddress;
                fullWallet.l = shippingAddress;
                fullWallet.m = phones;
                fullWallet.n = instrument;
                return fullWallet;
            }
            case 15: {
                int end = AppLogger.readObjectEnd(parcel);
                int type = 0;
                String label = null;
                String number = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    // Tag 2 is the label, tag 3 the number and tag 4 the type; a missing type
                    // stays 0.
                    if (field == 2) {
                        label = AppLogger.readString(parcel, header);
                    } else if (field == 3) {
                        number = AppLogger.readString(parcel, header);
                    } else if (field != 4) {
                        AppLogger.skipField(parcel, header);
                    } else {
                        type = AppLogger.readInt(parcel, header);
                    }
                }
                AppLogger.checkEnd(parcel, end);
                PhoneChoice phoneChoice = new PhoneChoice();
                phoneChoice.label = label;
                phoneChoice.number = number;
                phoneChoice.type = type;
                return phoneChoice;
            }
            case 16: {
                int end = AppLogger.readObjectEnd(parcel);
                ArrayList ids = null;
                String description = null;
                ArrayList values = null;
                String note = null;
                boolean enabled = false;
                String title = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Tag 3 is not mapped here and falls to skipField, so title starts at tag 4.
                    // Tags 2 and 6 both read array lists.
                    switch ((char) header) {
                        case 2:
                            ids = AppLogger.readArrayList(parcel, header);
                            break;
                        case 4:
                            title = AppLogger.readString(parcel, header);
                            break;
                        case 5:
                            description = AppLogger.readString(parcel, header);
                            break;
                        case 6:
                            values = AppLogger.readArrayList(parcel, header);
                            break;
                        case 7:
                            enabled = AppLogger.readBoolean(parcel, header);
                            break;
                        case 8:
                            note = AppLogger.readString(parcel, header);
                            break;
                        default:
                            AppLogger.skipField(parcel, header);
                            break;
                    }
                }
                AppLogger.checkEnd(parcel, end);
                LoyaltyList loyaltyList = new LoyaltyList();
                loyaltyList.ids = ids;
                loyaltyList.title = title;
                loyaltyList.description = description;
                loyaltyList.values = values;
                loyaltyList.enabled = enabled;
                loyaltyList.note = note;
                return loyaltyList;
            }
            case 17: {
                int end = AppLogger.readObjectEnd(parcel);
                // The six lists start empty rather than null, so a parcel that omits a list tag
                // still yields an empty list. When the tag is present, the list returned by
                // readTypedList replaces the starting one.
                ArrayList locations = new ArrayList();
                ArrayList points = new ArrayList();
                ArrayList shippingOptions = new ArrayList();
                ArrayList places = new ArrayList();
                ArrayList fields = new ArrayList();
                ArrayList extraPlaces = new ArrayList();
                String id = null;
                String classId = null;
                String issuer = null;
                String title = null;
                String subtitle = null;
                String description = null;
                String code = null;
                String codeType = null;
                String codeLabel = null;
                String status = null;
                PriceLabel priceLabel = null;
                String infoText = null;
                String linkText = null;
                CouponCode couponCode = null;
                int version = 0;
                boolean active = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // This layout matches kind 24 up to tag 9. Here tags 10 and 11 add codeLabel
                    // and status, which pushes every later field two tags higher than in kind 24,
                    // for example locations at 13 instead of 11, and tag 23 adds the couponCode.
                    switch ((char) header) {
                        case 2:
                            id = AppLogger.readString(parcel, header);
                            break;
                        case 3:
                            classId = AppLogger.readString(parcel, header);
                            break;
                        case 4:
                            issuer = AppLogger.readString(parcel, header);
                            break;
                        case 5:
                            title = AppLogger.readString(parcel, header);
                            break;
                        case 6:
                            subtitle = AppLogger.readString(parcel, header);
                            break;
                        case 7:
                            description = AppLogger.readString(parcel, header);
                            break;
                        case 8:
                            code = AppLogger.readString(parcel, header);
                            break;
                        case 9:
                            codeType = AppLogger.readString(parcel, header);
                            break;
                        case 10:
                            codeLabel = AppLogger.readString(parcel, header);
                            break;
                        case 11:
                            status = AppLogger.readString(parcel, header);
                            break;
                        case 12:
                            version = AppLogger.readInt(parcel, header);
                            break;
                        case 13:
                            locations = AppLogger.readTypedList(parcel, header, LocationItem.CREATOR);
                            break;
                        case 14:
                            priceLabel = (PriceLabel) AppLogger.readParcelable(parcel, header, PriceLabel.CREATOR);
                            break;
                        case 15:
                            // Points are read with LatLng.CREATOR, so each element is a LatLng
                            // from the maps library rather than a type from this program.
                            points = AppLogger.readTypedList(parcel, header, LatLng.CREATOR);
                            break;
                        case 16:
                            infoText = AppLogger.readString(parcel, header);
                            break;
                        case 17:
                            linkText = AppLogger.readString(parcel, header);
                            break;
                        case 18:
                            shippingOptions = AppLogger.readTypedList(parcel, header, ShippingOption.CREATOR);
                            break;
                        case 19:
                            active = AppLogger.readBoolean(parcel, header);
                            break;
                        case 20:
                            places = AppLogger.readTypedList(parcel, header, PlaceItem.CREATOR);
                            break;
                        case 21:
                            fields = AppLogger.readTypedList(parcel, header, GenericField.CREATOR);
                            break;
                        case 22:
                            extraPlaces = AppLogger.readTypedList(parcel, header, PlaceItem.CREATOR);
                            break;
                        case 23:
                            couponCode = (CouponCode) AppLogger.readParcelable(parcel, header, CouponCode.CREATOR);
                            break;
                        default:
                            AppLogger.skipField(parcel, header);
                            break;
                    }
                }
                AppLogger.checkEnd(parcel, end);
                // Arguments are passed in tag order from 2 to 23, so reordering the tags must be
                // matched by reordering this call.
                return new FullWalletDetails(id, classId, issuer, title, subtitle, description, code, codeType, codeLabel, status, version, locations, priceLabel, points, infoText, linkText, shippingOptions, active, places, fields, extraPlaces, couponCode);
            }
            case 18: {
                int end = AppLogger.readObjectEnd(parcel);
                String id = null;
                String reference = null;
                String[] descriptions = null;
                String email = null;
                WalletAddressHolder billingHolder = null;
                WalletAddressHolder shippingHolder = null;
                FullWalletDetails[] details = null;
                OfferItem[] offers = null;
                UserAddress billingAddress = null;
                UserAddress shippingAddress = null;
                PhoneChoice[] phones = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Tags 2 to 12 are mapped, but in a different order from kind 14: the
                    // descriptions array is at tag 4 here instead of tag 8, and tags 8 and 9 carry
                    // typed arrays of FullWalletDetails and OfferItem.
                    switch ((char) header) {
                        case 2:
                            id = AppLogger.readString(parcel, header);
                            break;
                        case 3:
                            reference = AppLogger.readString(parcel, header);
                            break;
                        case 4:
                            descriptions = AppLogger.readStringArray(parcel, header);
                            break;
                        case 5:
                            email = AppLogger.readString(parcel, header);
                            break;
                        case 6:
                            billingHolder = (WalletAddressHolder) AppLogger.readParcelable(parcel, header, WalletAddressHolder.CREATOR);
                            break;
                        case 7:
                            shippingHolder = (WalletAddressHolder) AppLogger.readParcelable(parcel, header, WalletAddressHolder.CREATOR);
                            break;
                        case 8:
                            // Each element is built by FullWalletDetails.CREATOR, so the nested
                            // layout is that of kind 17 when that creator uses it.
                            details = (FullWalletDetails[]) AppLogger.readTypedArray(parcel, header, FullWalletDetails.CREATOR);
                            break;
                        case 9:
                            offers = (OfferItem[]) AppLogger.readTypedArray(parcel, header, OfferItem.CREATOR);
                            break;
                        case 10:
                            billingAddress = (UserAddress) AppLogger.readParcelable(parcel, header, UserAddress.CREATOR);
                            break;
                        case 11:
                            shippingAddress = (UserAddress) AppLogger.readParcelable(parcel, header, UserAddress.CREATOR);
                            break;
                        case 12:
                            phones = (PhoneChoice[]) AppLogger.readTypedArray(parcel, header, PhoneChoice.CREATOR);
                            break;
                        default:
                            AppLogger.skipField(parcel, header);
                            break;
                    }
                }
                AppLogger.checkEnd(parcel, end);
                // Values land in d through n in tag order from 2 to 12, and unmatched tags leave
                // nulls.
                MaskedWallet maskedWallet = new MaskedWallet();
                maskedWallet.d = id;
                maskedWallet.e = reference;
                maskedWallet.f = descriptions;
                maskedWallet.g = email;
                maskedWallet.h = billingHolder;
                maskedWallet.i = shippingHolder;
                maskedWallet.j = details;
                maskedWallet.k = offers;
                maskedWallet.l = billingAddress;
                maskedWallet.m = shippingAddress;
                maskedWallet.n = phones;
                return maskedWallet;
            }
            case 19: {
                int end = AppLogger.readObjectEnd(parcel);
                String id = null;
                CommonWalletObject walletObject = null;
                int version = 0;
                String title = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    // Tag 1 is the version, tags 2 and 3 are id and title, and tag 4 is a nested
                    // CommonWalletObject read with its own creator.
                    if (field == 1) {
                        version = AppLogger.readInt(parcel, header);
                    } else if (field == 2) {
                        id = AppLogger.readString(parcel, header);
                    } else if (field == 3) {
                        title = AppLogger.readString(parcel, header);
                    } else if (field != 4) {
                        AppLogger.skipField(parcel, header);
                    } else {
                        walletObject = (CommonWalletObject) AppLogger.readParcelable(parcel, header, CommonWalletObject.CREATOR);
                    }
                }
                AppLogger.checkEnd(parcel, end);
                // The constructor takes version first, although version is the third local
                // declared, matching the tag order 1, 2, 3, 4.
                return new OfferItem(version, id, title, walletObject);
            }
            case 20: {
                int end = AppLogger.readObjectEnd(parcel);
                PendingIntent pendingIntent = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Only tag 1 is read; the PendingIntent comes from PendingIntent.CREATOR, and
                    // without that tag the holder wraps null.
                    if (((char) header) != 1) {
                        AppLogger.skipField(parcel, header);
                    } else {
                        pendingIntent = (PendingIntent) AppLogger.readParcelable(parcel, header, PendingIntent.CREATOR);
                    }
                }
                AppLogger.checkEnd(parcel, end);
                PendingIntentHolder pendingIntentHolder = new PendingIntentHolder();
                pendingIntentHolder.pendingIntent = pendingIntent;
                return pendingIntentHolder;
            }
            case 21: {
                int end = AppLogger.readObjectEnd(parcel);
                String config = null;
                int type = 0;
                int theme = 0;
                int size = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    // Tags 1 to 3 are ints for type, theme and size, and tag 4 is the config
                    // string; each int defaults to 0.
                    if (field == 1) {
                        type = AppLogger.readInt(parcel, header);
                    } else if (field == 2) {
                        theme = AppLogger.readInt(parcel, header);
                    } else if (field == 3) {
                        size = AppLogger.readInt(parcel, header);
                    } else if (field != 4) {
                        AppLogger.skipField(parcel, header);
                    } else {
                        config = AppLogger.readString(parcel, header);
                    }
                }
                AppLogger.checkEnd(parcel, end);
                // The object is created with 0 and then filled field by field, so no constructor
                // does the assignment from the parsed values.
                ButtonOptions buttonOptions = new ButtonOptions(0);
                // This assignment does not depend on the parcel: every ButtonOptions read by this
                // branch gets the same value.
                buttonOptions.h = false;
                buttonOptions.d = type;
                buttonOptions.e = theme;
                buttonOptions.f = size;
                // config is passed here whether or not tag 4 was present, so it may be null at
                // this call. The call comes before config is stored.
                z_2.g(config);
                buttonOptions.g = config;
                return buttonOptions;
            }
            case 22: {
                int end = AppLogger.readObjectEnd(parcel);
                String label = null;
                String title = null;
                String subtitle = null;
                String body = null;
                String footer = null;
                String link = null;
                String icon = null;
                boolean visible = false;
                int theme = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Tags 1 to 9 are mapped. theme at tag 2 is the only int, visible at tag 3 the
                    // only boolean, and the rest are strings that stay null when absent.
                    switch ((char) header) {
                        case 1:
                            label = AppLogger.readString(parcel, header);
                            break;
                        case 2:
                            theme = AppLogger.readInt(parcel, header);
                            break;
                        case 3:
                            visible = AppLogger.readBoolean(parcel, header);
                            break;
                        case 4:
                            title = AppLogger.readString(parcel, header);
                            break;
                        case 5:
                            subtitle = AppLogger.readString(parcel, header);
                            break;
                        case 6:
                            body = AppLogger.readString(parcel, header);
                            break;
                        case 7:
                            footer = AppLogger.readString(parcel, header);
                            break;
                        case 8:
                            link = AppLogger.readString(parcel, header);
                            break;
                        case 9:
                            icon = AppLogger.readString(parcel, header);
                            break;
                        default:
                            AppLogger.skipField(parcel, header);
                            break;
                    }
                }
                AppLogger.checkEnd(parcel, end);
                BuyerInfo buyerInfo = new BuyerInfo();
                buyerInfo.label = label;
                buyerInfo.theme = theme;
                buyerInfo.visible = visible;
                buyerInfo.title = title;
                buyerInfo.subtitle = subtitle;
                buyerInfo.body = body;
                buyerInfo.footer = footer;
                buyerInfo.link = link;
                buyerInfo.icon = icon;
                return buyerInfo;
            }
            case 23: {
                int end = AppLogger.readObjectEnd(parcel);
                String name = null;
                String line1 = null;
                String line2 = null;
                String line3 = null;
                String line4 = null;
                String line5 = null;
                String line6 = null;
                String area = null;
                String locality = null;
                String region = null;
                String country = null;
                String postalCode = null;
                String email = null;
                String phone = null;
                boolean poBox = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Tags 2 to 16 are mapped. poBox at tag 14 is the only boolean and sits
                    // between postalCode and phone, so a tag is not the same as its field's
                    // position in the object.
                    switch ((char) header) {
                        case 2:
                            name = AppLogger.readString(parcel, header);
                            break;
                        case 3:
                            line1 = AppLogger.readString(parcel, header);
                            break;
                        case 4:
                            line2 = AppLogger.readString(parcel, header);
                            break;
                        case 5:
                            line3 = AppLogger.readString(parcel, header);
                            break;
                        case 6:
                            line4 = AppLogger.readString(parcel, header);
                            break;
                        case 7:
                            line5 = AppLogger.readString(parcel, header);
                            break;
                        case 8:
                            line6 = AppLogger.readString(parcel, header);
                            break;
                        case 9:
                            area = AppLogger.readString(parcel, header);
                            break;
                        case 10:
                            locality = AppLogger.readString(parcel, header);
                            break;
                        case 11:
                            region = AppLogger.readString(parcel, header);
                            break;
                        case 12:
                            country = AppLogger.readString(parcel, header);
                            break;
                        case 13:
                            postalCode = AppLogger.readString(parcel, header);
                            break;
                        case 14:
                            poBox = AppLogger.readBoolean(parcel, header);
                            break;
                        case 15:
                            phone = AppLogger.readString(parcel, header);
                            break;
                        case 16:
                            email = AppLogger.readString(parcel, header);
                            break;
                        default:
                            AppLogger.skipField(parcel, header);
                            break;
                    }
                }
                AppLogger.checkEnd(parcel, end);
                // Values land in d through r in tag order, with p holding the boolean from tag 14
                // and r the string from tag 16.
                UserAddress userAddress = new UserAddress();
                userAddress.d = name;
                userAddress.e = line1;
                userAddress.f = line2;
                userAddress.g = line3;
                userAddress.h = line4;
                userAddress.i = line5;
                userAddress.j = line6;
                userAddress.k = area;
                userAddress.l = locality;
                userAddress.m = region;
                userAddress.n = country;
                userAddress.o = postalCode;
                userAddress.p = poBox;
                userAddress.q = phone;
                userAddress.r = email;
                return userAddress;
            }
            case 24: {
                int end = AppLogger.readObjectEnd(parcel);
                // As in kind 17, the six lists start empty so omitted tags still give empty lists.
                ArrayList locations = new ArrayList();
                ArrayList points = new ArrayList();
                ArrayList shippingOptions = new ArrayList();
                ArrayList places = new ArrayList();
                ArrayList fields = new ArrayList();
                ArrayList extraPlaces = new ArrayList();
                int version = 0;
                boolean active = false;
                String id = null;
                String classId = null;
                String issuer = null;
                String title = null;
                String subtitle = null;
                String description = null;
                String code = null;
                String codeType = null;
                PriceLabel priceLabel = null;
                String infoText = null;
                String linkText = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // This layout has no codeLabel, status or coupon. version sits at tag 10 and
                    // the lists begin at tag 11, two tags lower than in kind 17, which is why
                    // CommonWalletObject and FullWalletDetails parcels cannot be read with each
                    // other's kind.
                    switch ((char) header) {
                        case 2:
                            id = AppLogger.readString(parcel, header);
                            break;
                        case 3:
                            classId = AppLogger.readString(parcel, header);
                            break;
                        case 4:
                            issuer = AppLogger.readString(parcel, header);
                            break;
                        case 5:
                            title = AppLogger.readString(parcel, header);
                            break;
                        case 6:
                            subtitle = AppLogger.readString(parcel, header);
                            break;
                        case 7:
                            description = AppLogger.readString(parcel, header);
                            break;
                        case 8:
                            code = AppLogger.readString(parcel, header);
                            break;
                        case 9:
                            codeType = AppLogger.readString(parcel, header);
                            break;
                        case 10:
                            version = AppLogger.readInt(parcel, header);
                            break;
                        case 11:
                            locations = AppLogger.readTypedList(parcel, header, LocationItem.CREATOR);
                            break;
                        case 12:
                            priceLabel = (PriceLabel) AppLogger.readParcelable(parcel, header, PriceLabel.CREATOR);
                            break;
                        case 13:
                            points = AppLogger.readTypedList(parcel, header, LatLng.CREATOR);
                            break;
                        case 14:
                            infoText = AppLogger.readString(parcel, header);
                            break;
                        case 15:
                            linkText = AppLogger.readString(parcel, header);
                            break;
                        case 16:
                            shippingOptions = AppLogger.readTypedList(parcel, header, ShippingOption.CREATOR);
                            break;
                        case 17:
                            active = AppLogger.readBoolean(parcel, header);
                            break;
                        case 18:
                            places = AppLogger.readTypedList(parcel, header, PlaceItem.CREATOR);
                            break;
                        case 19:
                            fields = AppLogger.readTypedList(parcel, header, GenericField.CREATOR);
                            break;
                        case 20:
                            extraPlaces = AppLogger.readTypedList(parcel, header, PlaceItem.CREATOR);
                            break;
                        default:
                            AppLogger.skipField(parcel, header);
                            break;
                    }
                }
                AppLogger.checkEnd(parcel, end);
                // Nineteen values are passed in tag order from 2 to 20, without the couponCode
                // that kind 17 passes last.
                return new CommonWalletObject(id, classId, issuer, title, subtitle, description, code, codeType, version, locations, priceLabel, points, infoText, linkText, shippingOptions, active, places, fields, extraPlaces);
            }
            case 25: {
                int end = AppLogger.readObjectEnd(parcel);
                String label = null;
                String value = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    // Tag 2 is the label and tag 3 the value, the same tag pair the default branch
                    // uses for its two strings.
                    if (field == 2) {
                        label = AppLogger.readString(parcel, header);
                    } else if (field != 3) {
                        AppLogger.skipField(parcel, header);
                    } else {
                        value = AppLogger.readString(parcel, header);
                    }
                }
                AppLogger.checkEnd(parcel, end);
                TextField textField = new TextField();
                textField.label = label;
                textField.value = value;
                return textField;
            }
            case 26: {
                int end = AppLogger.readObjectEnd(parcel);
                // fields starts as an empty list, so a shipping option without tag 4 still has a
                // usable list; when present, each element is read by TextField.CREATOR.
                ArrayList fields = new ArrayList();
                String name = null;
                String description = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 2) {
                        name = AppLogger.readString(parcel, header);
                    } else if (field == 3) {
                        description = AppLogger.readString(parcel, header);
                    } else if (field != 4) {
                        AppLogger.skipField(parcel, header);
                    } else {
                        fields = AppLogger.readTypedList(parcel, header, TextField.CREATOR);
                    }
                }
                AppLogger.checkEnd(parcel, end);
                // The constructor takes the name, then the description, then the list, matching
                // tags 2, 3 and 4.
                return new ShippingOption(name, description, fields);
            }
            case 27: {
                int end = AppLogger.readObjectEnd(parcel);
                int type = 0;
                // scale starts at -1 while every other number starts at 0, so a parcel without tag
                // 7 yields -1, not 0.
                int scale = -1;
                long units = 0;
                String text = null;
                String currency = null;
                double value = 0.0d;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 2) {
                        type = AppLogger.readInt(parcel, header);
                    } else if (field == 3) {
                        text = AppLogger.readString(parcel, header);
                    } else if (field == 4) {
                        // doubles are stored as 8-byte fields
                        AppLogger.checkFieldSize(parcel, header, 8);
                        // After the size check, the double is read straight from the parcel rather
                        // than through an AppLogger reader helper.
                        value = parcel.readDouble();
                    } else if (field == 5) {
                        currency = AppLogger.readString(parcel, header);
                    } else if (field == 6) {
                        // Tag 6 is the only long in this file's layouts; tags 2 and 7 are ints and
                        // tags 3 and 5 are strings.
                        units = AppLogger.readLong(parcel, header);
                    } else if (field != 7) {
                        AppLogger.skipField(parcel, header);
                    } else {
                        scale = AppLogger.readInt(parcel, header);
                    }
                }
                AppLogger.checkEnd(parcel, end);
                MoneyAmount moneyAmount = new MoneyAmount();
                moneyAmount.type = type;
                moneyAmount.text = text;
                moneyAmount.value = value;
                moneyAmount.currency = currency;
                moneyAmount.units = units;
                moneyAmount.scale = scale;
                return moneyAmount;
            }
            case 28: {
                int end = AppLogger.readObjectEnd(parcel);
                String code = null;
                MoneyAmount amount = null;
                PriceLabel label = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 2) {
                        code = AppLogger.readString(parcel, header);
                    } else if (field == 3) {
                        amount = (MoneyAmount) AppLogger.readParcelable(parcel, header, MoneyAmount.CREATOR);
                    } else if (field != 5) {
                        AppLogger.skipField(parcel, header);
                    } else {
                        label = (PriceLabel) AppLogger.readParcelable(parcel, header, PriceLabel.CREATOR);
                    }
                }
                AppLogger.checkEnd(parcel, end);
                CouponCode couponCode = new CouponCode();
                couponCode.code = code;
                // The amount is a MoneyAmount built by MoneyAmount.CREATOR, and it stays null if
                // tag 3 never appeared.
                couponCode.amount = amount;
                couponCode.label = label;
                return couponCode;
            }
            // Any kind not listed above, including negative values, reads this two-string layout:
            // tag 2 becomes the header and tag 3 the body.
            default: {
                int end = AppLogger.readObjectEnd(parcel);
                String headerText = null;
                String body = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 2) {
                        headerText = AppLogger.readString(parcel, header);
                    } else if (field != 3) {
                        AppLogger.skipField(parcel, header);
                    } else {
                        body = AppLogger.readString(parcel, header);
                    }
                }
                AppLogger.checkEnd(parcel, end);
                GenericField genericField = new GenericField();
                genericField.header = headerText;
                genericField.body = body;
                return genericField;
            }
        }
    }

    /**
     * Allocates an empty array whose element type matches what createFromParcel returns for the
     * same kind. If the two switches differed, storing a created object in the array would throw
     * ArrayStoreException. A negative size throws NegativeArraySizeException, and every slot
     * starts as null.
     */
    @Override
    public final Object[] newArray(int size) {
        // Cases here must stay in step with createFromParcel: a new kind needs an entry in both
        // switches, or it falls to GenericField here while reading another type there.
        switch (this.kind) {
            case 0:
                return new CacheKey[size];
            case 1:
                return new ActivityResult[size];
            case 2:
                return new IntentSenderRequest[size];
            case 3:
                return new WalletRequest[size];
            case 4:
                return new PaymentDataBundle[size];
            case 5:
                return new WalletInstrument[size];
            case 6:
                return new CardInfo[size];
            case 7:
                return new PaymentCredentials[size];
            case 8:
                return new ItemList[size];
            case 9:
                return new PaymentMethod[size];
            case 10:
                return new TokenHolder[size];
            case 11:
                return new WalletAddressHolder[size];
            case 12:
                return new WalletCard[size];
            case 13:
                return new CardList[size];
            case 14:
                return new FullWallet[size];
            case 15:
                return new PhoneChoice[size];
            case 16:
                return new LoyaltyList[size];
            case 17:
                return new FullWalletDetails[size];
            case 18:
                return new MaskedWallet[size];
            case 19:
                return new OfferItem[size];
            case 20:
                return new PendingIntentHolder[size];
            case 21:
                return new ButtonOptions[size];
            case 22:
                return new BuyerInfo[size];
            case 23:
                return new UserAddress[size];
            case 24:
                return new CommonWalletObject[size];
            case 25:
                return new TextField[size];
            case 26:
                return new ShippingOption[size];
            case 27:
                return new MoneyAmount[size];
            case 28:
                return new CouponCode[size];
            // Matches the default branch of createFromParcel, so an unknown kind consistently
            // produces GenericField objects and GenericField arrays.
            default:
                return new GenericField[size];
        }
    }
}
