/*
 * Serializes and rebuilds a group of parcelable types, most of them in a tagged-field layout. In
 * that layout, an object header yields its end position and is followed by fields whose int header
 * carries an id in its low 16 bits. writeServiceRequest writes that layout for a ServiceRequest,
 * and createFromParcel's default branch reads it back. The type given at construction selects both
 * the object createFromParcel builds and the array newArray allocates. Readers loop to the end
 * position, keep known ids, skip unknown ones and fall back to defaults for ids never seen.
 */
package unnamed;

import android.accounts.Account;
import android.app.PendingIntent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;

public final class ServiceRequestCreator implements Parcelable.Creator {
    /**
     * Selects the type for both methods: 0 to 6 pick the classes listed in newArray, and any other
     * value means ServiceRequest.
     */
    public final int type;

    public ServiceRequestCreator(int i) {
        this.type = i;
    }

    /**
     * Writes fields in ascending id order, matching the ids the default branch of createFromParcel
     * reads; id 9 is neither written nor read. Fixed-size values get a writeFieldHeader call
     * followed by a raw writeInt, and booleans are stored as 1 or 0.
     */
    public static void writeServiceRequest(ServiceRequest request, Parcel parcel, int i) {
        // h is the position returned for the outer header. The final finishObjectHeader call uses
        // it to close the object once every field is written.
        int h = ParcelWriter.beginObjectHeader(parcel, 20293);
        int i2 = request.protocolVersion;
        ParcelWriter.writeFieldHeader(parcel, 1, 4);
        parcel.writeInt(i2);
        int i3 = request.sessionId;
        ParcelWriter.writeFieldHeader(parcel, 2, 4);
        parcel.writeInt(i3);
        int i4 = request.requestType;
        ParcelWriter.writeFieldHeader(parcel, 3, 4);
        parcel.writeInt(i4);
        ParcelWriter.writeString(parcel, 4, request.packageName);
        IBinder iBinder = request.callbackBinder;
        // A null callback binder writes nothing for id 5, so the reader keeps its null default. A
        // non-null binder gets its own begin and finish pair, giving the field a size the reader
        // uses.
        if (iBinder != null) {
            int h2 = ParcelWriter.beginObjectHeader(parcel, 5);
            parcel.writeStrongBinder(iBinder);
            ParcelWriter.finishObjectHeader(parcel, h2);
        }
        // i is the parcelable flags value, passed through to each nested array and parcelable.
        ParcelWriter.writeTypedArray(parcel, 6, request.scopes, i);
        ParcelWriter.writeBundle(parcel, 7, request.extras);
        ParcelWriter.writeParcelable(parcel, 8, request.account, i);
        ParcelWriter.writeTypedArray(parcel, 10, request.features, i);
        ParcelWriter.writeTypedArray(parcel, 11, request.optionalFeatures, i);
        boolean z = request.requireConnection;
        ParcelWriter.writeFieldHeader(parcel, 12, 4);
        parcel.writeInt(z ? 1 : 0);
        int i5 = request.sessionFlags;
        ParcelWriter.writeFieldHeader(parcel, 13, 4);
        parcel.writeInt(i5);
        boolean z2 = request.useCache;
        ParcelWriter.writeFieldHeader(parcel, 14, 4);
        parcel.writeInt(z2 ? 1 : 0);
        ParcelWriter.writeString(parcel, 15, request.attributionTag);
        ParcelWriter.finishObjectHeader(parcel, h);
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // Several cases share these locals: i and str in case 4, str3 and i2 in case 3, i2 again
        // in case 6, i3 in case 5 and str2 in the default branch. Each call runs one case, so each
        // still starts at null or 0.
        int i = 0;
        String str = null;
        String str2 = null;
        String str3 = null;
        int i2 = 0;
        int i3 = 0;
        switch (this.type) {
            case 0:
                // h is the object's end position; the loop reads field headers until dataPosition
                // reaches it.
                int h = ParcelReader.readObjectHeader(parcel);
                int i4 = 0;
                boolean z = false;
                boolean z2 = false;
                int i5 = 0;
                int i6 = 0;
                while (parcel.dataPosition() < h) {
                    int readHeader = parcel.readInt();
                    // The char cast keeps the low 16 bits of the header as the field id, while
                    // each reader still receives the full header.
                    int fieldId = (char) readHeader;
                    if (fieldId == 1) {
                        i4 = ParcelReader.readInt(parcel, readHeader);
                    } else if (fieldId == 2) {
                        z = ParcelReader.readBoolean(parcel, readHeader);
                    } else if (fieldId == 3) {
                        z2 = ParcelReader.readBoolean(parcel, readHeader);
                    } else if (fieldId == 4) {
                        i5 = ParcelReader.readInt(parcel, readHeader);
                    } else if (fieldId != 5) {
                        ParcelReader.skipField(parcel, readHeader);
                    } else {
                        i6 = ParcelReader.readInt(parcel, readHeader);
                    }
                }
                // Called with the end position after the loop, once every field up to h has been
                // consumed.
                ParcelReader.finishObject(parcel, h);
                return new ConnectionOptions(i4, z, z2, i5, i6);
            case 1:
                int h2 = ParcelReader.readObjectHeader(parcel);
                String str4 = null;
                // Stays -1 when id 3 is absent from the parcel.
                long j = -1;
                int i7 = 0;
                boolean z3 = false;
                while (parcel.dataPosition() < h2) {
                    int readHeader2 = parcel.readInt();
                    int fieldId2 = (char) readHeader2;
                    if (fieldId2 == 1) {
                        str4 = ParcelReader.readString(parcel, readHeader2);
                    } else if (fieldId2 == 2) {
                        i7 = ParcelReader.readInt(parcel, readHeader2);
                    } else if (fieldId2 == 3) {
                        // Field 3 is checked against size 8 before a raw readLong, matching the 8
                        // bytes a long takes.
                        ParcelReader.checkFieldSize(parcel, readHeader2, 8);
                        j = parcel.readLong();
                    } else if (fieldId2 != 4) {
                        ParcelReader.skipField(parcel, readHeader2);
                    } else {
                        z3 = ParcelReader.readBoolean(parcel, readHeader2);
                    }
                }
                ParcelReader.finishObject(parcel, h2);
                return new RolloutInfo(str4, i7, j, z3);
            case 2:
                // Unlike the other types there is no object header here: the parcel holds just a
                // strong binder.
                return new ServiceBinderProxy(parcel.readStrongBinder());
            case 3:
                int h3 = ParcelReader.readObjectHeader(parcel);
                while (parcel.dataPosition() < h3) {
                    int readHeader3 = parcel.readInt();
                    int fieldId3 = (char) readHeader3;
                    if (fieldId3 == 1) {
                        i2 = ParcelReader.readInt(parcel, readHeader3);
                    } else if (fieldId3 != 2) {
                        ParcelReader.skipField(parcel, readHeader3);
                    } else {
                        str3 = ParcelReader.readString(parcel, readHeader3);
                    }
                }
                ParcelReader.finishObject(parcel, h3);
                // Scope receives the string from id 2 first and the int from id 1 second.
                return new Scope(str3, i2);
            case 4:
                int h4 = ParcelReader.readObjectHeader(parcel);
                ResolutionInfo resolutionInfo = null;
                PendingIntent pendingIntent = null;
                while (parcel.dataPosition() < h4) {
                    int readHeader4 = parcel.readInt();
                    int fieldId4 = (char) readHeader4;
                    if (fieldId4 == 1) {
                        i = ParcelReader.readInt(parcel, readHeader4);
                    } else if (fieldId4 == 2) {
                        str = ParcelReader.readString(parcel, readHeader4);
                    } else if (fieldId4 == 3) {
                        pendingIntent = (PendingIntent) ParcelReader.readParcelable(parcel, readHeader4, PendingIntent.CREATOR);
                    } else if (fieldId4 != 4) {
                        ParcelReader.skipField(parcel, readHeader4);
                    } else {
                        resolutionInfo = (ResolutionInfo) ParcelReader.readParcelable(parcel, readHeader4, ResolutionInfo.CREATOR);
                    }
                }
                ParcelReader.finishObject(parcel, h4);
                // Any absent id leaves its value at the default: status code 0, and null for the
                // message, the PendingIntent and the resolution info.
                return new Status(i, str, pendingIntent, resolutionInfo);
            case 5:
                int h5 = ParcelReader.readObjectHeader(parcel);
                Bundle bundle = null;
                ParcelOptions parcelOptions = null;
                RolloutInfo[] featureInfoArr = null;
                while (parcel.dataPosition() < h5) {
                    int readHeader5 = parcel.readInt();
                    int fieldId5 = (char) readHeader5;
                    if (fieldId5 == 1) {
                        bundle = ParcelReader.readBundle(parcel, readHeader5);
                    } else if (fieldId5 == 2) {
                        featureInfoArr = (RolloutInfo[]) ParcelReader.readTypedArray(parcel, readHeader5, RolloutInfo.CREATOR);
                    } else if (fieldId5 == 3) {
                        i3 = ParcelReader.readInt(parcel, readHeader5);
                    } else if (fieldId5 != 4) {
                        ParcelReader.skipField(parcel, readHeader5);
                    } else {
                        parcelOptions = (ParcelOptions) ParcelReader.readParcelable(parcel, readHeader5, ParcelOptions.CREATOR);
                    }
                }
                ParcelReader.finishObject(parcel, h5);
                // Filled by assigning fields after construction; absent ids leave null or 0 in the
                // result.
                BundledParcelable resultBundle = new BundledParcelable();
                resultBundle.extras = bundle;
                resultBundle.items = featureInfoArr;
                resultBundle.resultCode = i3;
                resultBundle.payload = parcelOptions;
                return resultBundle;
            case 6:
                int h6 = ParcelReader.readObjectHeader(parcel);
                ConnectionOptions connectionOptions = null;
                int[] iArr = null;
                int[] iArr2 = null;
                boolean z4 = false;
                boolean z5 = false;
                int i8 = 0;
                while (parcel.dataPosition() < h6) {
                    int readHeader6 = parcel.readInt();
                    switch ((char) readHeader6) {
                        case 1:
                            connectionOptions = (ConnectionOptions) ParcelReader.readParcelable(parcel, readHeader6, ConnectionOptions.CREATOR);
                            break;
                        case 2:
                            z4 = ParcelReader.readBoolean(parcel, readHeader6);
                            break;
                        case 3:
                            z5 = ParcelReader.readBoolean(parcel, readHeader6);
                            break;
                        case 4:
                            // readArraySize gives field 4's length in parcel bytes. A length of 0
                            // means the array was absent and leaves iArr null.
                            i8 = ParcelReader.readArraySize(parcel, readHeader6);
                            int dataPosition = parcel.dataPosition();
                            if (i8 == 0) {
                                iArr = null;
                                break;
                            } else {
                                iArr = parcel.createIntArray();
                                // Moving to the field start plus its size puts the reader at the
                                // field's end however much createIntArray consumed, so the next
                                // header is read from the right place. For example, a field
                                // starting at 100 with size 24 resumes at 124.
                                parcel.setDataPosition(dataPosition + i8);
                                break;
                            }
                        case 5:
                            i2 = ParcelReader.readInt(parcel, readHeader6);
                            break;
                        case 6:
                            int readArraySize = ParcelReader.readArraySize(parcel, readHeader6);
                            int dataPosition2 = parcel.dataPosition();
                            if (readArraySize == 0) {
                                iArr2 = null;
                                break;
                            } else {
                                iArr2 = parcel.createIntArray();
                                parcel.setDataPosition(dataPosition2 + readArraySize);
                                break;
                            }
                        default:
                            ParcelReader.skipField(parcel, readHeader6);
                            break;
                    }
                }
                ParcelReader.finishObject(parcel, h6);
                // Ids 4 and 6 become the two int arrays, and id 5 supplies the int between them.
                return new ParcelOptions(connectionOptions, z4, z5, iArr, i2, iArr2);
            default:
                int h7 = ParcelReader.readObjectHeader(parcel);
                int i9 = 0;
                int i10 = 0;
                int i11 = 0;
                String str5 = null;
                IBinder iBinder = null;
                // An empty Bundle, ServiceRequest.defaultScopes and defaultFeatures for both
                // feature arrays are the values kept when ids 7, 6, 10 or 11 are missing.
                Bundle bundle2 = new Bundle();
                Scope[] scopeArr = ServiceRequest.defaultScopes;
                Account account = null;
                RolloutInfo[] featureInfoArr2 = ServiceRequest.defaultFeatures;
                RolloutInfo[] featureInfoArr3 = featureInfoArr2;
                boolean z6 = false;
                int i12 = 0;
                boolean z7 = false;
                while (parcel.dataPosition() < h7) {
                    int readHeader7 = parcel.readInt();
                    // The character cases '\b', '\n' and '\f' are ids 8, 10 and 12.
                    switch ((char) readHeader7) {
                        case 1:
                            i11 = ParcelReader.readInt(parcel, readHeader7);
                            break;
                        case 2:
                            i12 = ParcelReader.readInt(parcel, readHeader7);
                            break;
                        case 3:
                            i9 = ParcelReader.readInt(parcel, readHeader7);
                            break;
                        case 4:
                            str5 = ParcelReader.readString(parcel, readHeader7);
                            break;
                        case 5:
                            // Id 5 was written inside its own header, so its size comes first. A
                            // size of 0 leaves iBinder null; otherwise the binder is read and the
                            // position moved to the field's end.
                            int readArraySize2 = ParcelReader.readArraySize(parcel, readHeader7);
                            int dataPosition3 = parcel.dataPosition();
                            if (readArraySize2 == 0) {
                                iBinder = null;
                                break;
                            } else {
                                iBinder = parcel.readStrongBinder();
                                parcel.setDataPosition(dataPosition3 + readArraySize2);
                                break;
                            }
                        case 6:
                            scopeArr = (Scope[]) ParcelReader.readTypedArray(parcel, readHeader7, Scope.CREATOR);
                            break;
                        case 7:
                            bundle2 = ParcelReader.readBundle(parcel, readHeader7);
                            break;
                        case '\b':
                            account = (Account) ParcelReader.readParcelable(parcel, readHeader7, Account.CREATOR);
                            break;
                        case '\n':
                            featureInfoArr2 = (RolloutInfo[]) ParcelReader.readTypedArray(parcel, readHeader7, RolloutInfo.CREATOR);
                            break;
                        case 11:
                            featureInfoArr3 = (RolloutInfo[]) ParcelReader.readTypedArray(parcel, readHeader7, RolloutInfo.CREATOR);
                            break;
                        case '\f':
                            z6 = ParcelReader.readBoolean(parcel, readHeader7);
                            break;
                        case 13:
                            i10 = ParcelReader.readInt(parcel, readHeader7);
                            break;
                        case 14:
                            z7 = ParcelReader.readBoolean(parcel, readHeader7);
                            break;
                        case 15:
                            str2 = ParcelReader.readString(parcel, readHeader7);
                            break;
                        default:
                            ParcelReader.skipField(parcel, readHeader7);
                            break;
                    }
                }
                ParcelReader.finishObject(parcel, h7);
                // Arguments follow the id order 1 through 15, skipping 9, the same order
                // writeServiceRequest writes them.
                return new ServiceRequest(i11, i12, i9, str5, iBinder, scopeArr, bundle2, account, featureInfoArr2, featureInfoArr3, z6, i10, z7, str2);
        }
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // Allocates an array of the same class createFromParcel builds for this type value, so
        // both methods agree; the length comes from the caller.
        switch (this.type) {
            case 0:
                return new ConnectionOptions[i];
            case 1:
                return new RolloutInfo[i];
            case 2:
                return new ServiceBinderProxy[i];
            case 3:
                return new Scope[i];
            case 4:
                return new Status[i];
            case 5:
                return new BundledParcelable[i];
            case 6:
                return new ParcelOptions[i];
            default:
                // Like createFromParcel, every type outside 0 to 6 maps to ServiceRequest.
                return new ServiceRequest[i];
        }
    }
}
