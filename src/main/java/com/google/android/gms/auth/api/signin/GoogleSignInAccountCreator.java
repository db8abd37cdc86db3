/*
 * Rebuilds a GoogleSignInAccount from a Parcel in the SafeParcel layout. It reads the object
 * header to learn where the object ends, then loops over field headers. The field id in each
 * header picks which local variable to fill. Fields may arrive in any order, absent ones keep
 * their defaults of null or 0, and unknown ids are skipped. After the loop the position is checked
 * against the end, and all twelve values go to the account constructor.
 */
package com.google.android.gms.auth.api.signin;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class GoogleSignInAccountCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String id = null;
        String idToken = null;
        String email = null;
        String displayName = null;
        Uri photoUrl = null;
        String serverAuthCode = null;
        String accountIdentifier = null;
        ArrayList grantedScopes = null;
        String givenName = null;
        String familyName = null;
        // Defaults for fields missing from the parcel: 0 expiry and version 0.
        long expirationTimeSecs = 0L;
        int versionCode = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The char cast keeps the header's low 16 bits, which hold the field id; each reader
            // still gets the whole header.
            switch ((char) header) {
                case 1:
                    versionCode = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    id = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    idToken = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    email = SafeParcelReader.createString(parcel, header);
                    break;
                case 5:
                    displayName = SafeParcelReader.createString(parcel, header);
                    break;
                case 6:
                    photoUrl = SafeParcelReader.createParcelable(parcel, header, Uri.CREATOR);
                    break;
                case 7:
                    serverAuthCode = SafeParcelReader.createString(parcel, header);
                    break;
                case 8:
                    expirationTimeSecs = SafeParcelReader.readLong(parcel, header);
                    break;
                case 9:
                    accountIdentifier = SafeParcelReader.createString(parcel, header);
                    break;
                case 10: {
                    // A zero size means the scope list was written as null.
                    Parcelable.Creator<Scope> creator = Scope.CREATOR;
                    int size = SafeParcelReader.readSize(parcel, header);
                    // Start of the list's data, recorded after the size is read so the skip below
                    // can be measured from it.
                    int dataPosition = parcel.dataPosition();
                    if (size == 0) {
                        grantedScopes = null;
                        break;
                    }
                    grantedScopes = parcel.createTypedArrayList(creator);
                    // Jumps to the field start plus its declared size, so reading resumes at the
                    // next field even if the list used fewer bytes.
                    parcel.setDataPosition(dataPosition + size);
                    break;
                }
                case 11:
                    givenName = SafeParcelReader.createString(parcel, header);
                    break;
                case 12:
                    familyName = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    // Unknown ids are skipped over, so the loop can go on to the fields after
                    // them.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Argument order follows the constructor: expiry comes after serverAuthCode and
        // accountIdentifier before the scope list, and swapping two String arguments would still
        // compile but mix up the fields.
        return new GoogleSignInAccount(versionCode, id, idToken, email, displayName, photoUrl, serverAuthCode, expirationTimeSecs, accountIdentifier, grantedScopes, givenName, familyName);
    }

    @Override
    public final Object[] newArray(int size) {
        // Returns an array of the requested size with every slot null, as Parcelable.Creator
        // requires for typed array reads.
        return new GoogleSignInAccount[size];
    }
}
