/*
 * Rebuilds a CredentialRequest from a SafeParcel-format Parcel. Fields are read in a loop until
 * the end position given by the object header. The two nested CredentialPickerConfig values are
 * decoded through that class's own CREATOR. Everything is passed to the CredentialRequest
 * constructor once the parcel is checked to have ended exactly at that position.
 */
package app.credentials;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.credentials.CredentialPickerConfig;
import com.google.android.gms.auth.api.credentials.CredentialRequest;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class CredentialRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int i = SafeParcelReader.validateObjectHeader(parcel);
        String[] strArr = null;
        CredentialPickerConfig credentialPickerConfig = null;
        CredentialPickerConfig credentialPickerConfig2 = null;
        String str = null;
        String str2 = null;
        int i2 = 0;
        boolean z2 = false;
        boolean z3 = false;
        boolean z4 = false;
        while (parcel.dataPosition() < i) {
            int readInt = parcel.readInt();
            char fieldId = (char) readInt;
            // Id 1000 bypasses the switch and reaches the int read after it. Every case ends with
            // continue, so that read runs only for id 1000.
            if (fieldId != 1000) {
                switch (fieldId) {
                    case 1:
                        z4 = SafeParcelReader.readBoolean(parcel, readInt);
                        continue;
                    case 2:
                        strArr = SafeParcelReader.createStringArray(parcel, readInt);
                        continue;
                    case 3:
                        // Ids 3 and 4 are both picker configs decoded the same way; either one
                        // stays null if the parcel lacks it.
                        credentialPickerConfig = SafeParcelReader.createParcelable(parcel, readInt, CredentialPickerConfig.CREATOR);
                        continue;
                    case 4:
                        credentialPickerConfig2 = SafeParcelReader.createParcelable(parcel, readInt, CredentialPickerConfig.CREATOR);
                        continue;
                    case 5:
                        z3 = SafeParcelReader.readBoolean(parcel, readInt);
                        continue;
                    case 6:
                        str = SafeParcelReader.createString(parcel, readInt);
                        continue;
                    case 7:
                        str2 = SafeParcelReader.createString(parcel, readInt);
                        continue;
                    case 8:
                        z2 = SafeParcelReader.readBoolean(parcel, readInt);
                        continue;
                    default:
                        SafeParcelReader.skipUnknownField(parcel, readInt);
                        continue;
                }
            }
            i2 = SafeParcelReader.readInt(parcel, readInt);
        }
        SafeParcelReader.ensureAtEnd(parcel, i);
        // Arguments follow ids 1000, 1, 2, 3, 4, 5, 6, 7, 8. For example, the boolean from id 1 is
        // the second argument and the one from id 8 is the last; absent fields pass null, false or
        // 0.
        return new CredentialRequest(i2, z4, strArr, credentialPickerConfig, credentialPickerConfig2, z3, str, str2, z2);
    }

    @Override
    public final Object[] newArray(int i) {
        return new CredentialRequest[i];
    }
}
