/*
 * Rebuilds a Scope from a parcel written in safe-parcel layout, reading the known fields by id and
 * skipping the rest.
 */
package com.google.android.gms.common.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ScopeCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String name = null;
        int version = 0;
        // Each field header holds its id in the low 16 bits, which the char cast extracts. Id 1 is
        // the version and id 2 is the scope name, in whatever order they appear.
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char) header) {
                case 1:
                    version = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    name = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws unless reading stopped exactly at the object's declared end. If the name field
        // was absent, the Scope is built with a null name and version 0.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new Scope(version, name);
    }

    @Override
    public final Object[] newArray(int size) {
        return new Scope[size];
    }
}
