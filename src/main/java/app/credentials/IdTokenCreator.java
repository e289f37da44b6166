/*
 * Rebuilds an IdToken from a SafeParcel-format Parcel that holds two strings, ids 1 and 2,
 * skipping any other id.
 */
package app.credentials;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.credentials.IdToken;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class IdTokenCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int i = SafeParcelReader.validateObjectHeader(parcel);
        String str = null;
        String str2 = null;
        while (parcel.dataPosition() < i) {
            int readInt = parcel.readInt();
            char fieldId = (char) readInt;
            // Id 1 skips the switch and is read into str2 below; id 2 goes to str. The constructor
            // takes id 1's string first, so a parcel with only id 2 yields a null first argument.
            if (fieldId != 1) {
                switch (fieldId) {
                    case 2:
                        str = SafeParcelReader.createString(parcel, readInt);
                        continue;
                    default:
                        SafeParcelReader.skipUnknownField(parcel, readInt);
                        continue;
                }
            }
            str2 = SafeParcelReader.createString(parcel, readInt);
        }
        SafeParcelReader.ensureAtEnd(parcel, i);
        return new IdToken(str2, str);
    }

    @Override
    public final Object[] newArray(int i) {
        return new IdToken[i];
    }
}
