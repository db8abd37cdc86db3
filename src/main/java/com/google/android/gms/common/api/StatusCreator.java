/*
 * Rebuilds a Status from a parcel in safe-parcel layout. It reads the status code, message,
 * optional pending intent, connection result and version by field id, then constructs the Status
 * from them. newArray supplies typed arrays of Status for bulk unparcelling.
 */
package com.google.android.gms.common.api;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class StatusCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int code = 0;
        String message = null;
        PendingIntent pendingIntent = null;
        ConnectionResult connectionInfo = null;
        int version = 0;
        // Fields may arrive in any order. The char cast keeps each header's low 16 bits as the
        // field id; for example, a header whose low half is 1000 sets the version.
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char) header) {
                case 1:
                    code = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    message = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    // Nested parcelables are read through their own CREATOR, so the intent and
                    // connection result stay null when their fields are absent.
                    pendingIntent = SafeParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
                    break;
                case 4:
                    connectionInfo = SafeParcelReader.createParcelable(parcel, header, ConnectionResult.CREATOR);
                    break;
                case 1000:
                    version = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    // Unknown ids are skipped by their encoded size, so parcels with extra fields
                    // still parse.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Missing fields keep their defaults: code and version 0, message, intent and connection
        // result null.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new Status(version, code, message, pendingIntent, connectionInfo);
    }

    @Override
    public final Object[] newArray(int size) {
        return new Status[size];
    }
}
