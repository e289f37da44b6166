/*
 * Rebuilds a HintRequest from a SafeParcel-format Parcel. Fields are read until the end position
 * given by the object header. The nested CredentialPickerConfig is decoded through its own
 * CREATOR. The values are then handed to the HintRequest constructor after the parcel is checked
 * to end exactly there.
 */
package app.credentials;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.credentials.CredentialPickerConfig;
import com.google.android.gms.auth.api.credentials.HintRequest;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class HintRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int i = SafeParcelReader.validateObjectHeader(parcel);
        boolean z = false;
        String[] strArr = null;
        String str = null;
        String str2 = null;
        CredentialPickerConfig credentialPickerConfig = null;
        int i2 = 0;
        boolean z2 = false;
        boolean z3 = false;
        while (parcel.dataPosition() < i) {
            int readInt = parcel.readInt();
            char fieldId = (char) readInt;
            // Id 1000 skips the switch and falls to the int read below. All other ids end in
            // continue, so that read happens only for id 1000.
            if (fieldId != 1000) {
                switch (fieldId) {
                    case 1:
                        credentialPickerConfig = SafeParcelReader.createParcelable(parcel, readInt, CredentialPickerConfig.CREATOR);
                        continue;
                    case 2:
                        z3 = SafeParcelReader.readBoolean(parcel, readInt);
                        continue;
                    case 3:
                        z2 = SafeParcelReader.readBoolean(parcel, readInt);
                        continue;
                    case 4:
                        strArr = SafeParcelReader.createStringArray(parcel, readInt);
                        continue;
                    case 5:
                        z = SafeParcelReader.readBoolean(parcel, readInt);
                        continue;
                    case 6:
                        str = SafeParcelReader.createString(parcel, readInt);
                        continue;
                    case 7:
                        str2 = SafeParcelReader.createString(parcel, readInt);
                        continue;
                    default:
                        SafeParcelReader.skipUnknownField(parcel, readInt);
                        continue;
                }
            }
            i2 = SafeParcelReader.readInt(parcel, readInt);
        }
        SafeParcelReader.ensureAtEnd(parcel, i);
        // Arguments follow ids 1000, 1, 2, 3, 4, 5, 6, 7, so the boolean from id 2 (z3) precedes
        // the one from id 3 (z2), matching read order rather than variable names. Absent fields
        // pass null, false or 0.
        return new HintRequest(i2, credentialPickerConfig, z3, z2, strArr, z, str, str2);
    }

    @Override
    public final Object[] newArray(int i) {
        return new HintRequest[i];
    }
}
