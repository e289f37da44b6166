/*
 * Rebuilds a CredentialPickerConfig from a SafeParcel-format Parcel, reading three booleans (ids 1
 * to 3) and two ints (ids 4 and 1000) up to the header's end position, then passing them to the
 * constructor.
 */
package app.credentials;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.credentials.CredentialPickerConfig;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class CredentialPickerConfigCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        boolean z = false;
        int i = 0;
        int i2 = SafeParcelReader.validateObjectHeader(parcel);
        int i3 = 0;
        boolean z2 = false;
        boolean z3 = false;
        while (parcel.dataPosition() < i2) {
            int readInt = parcel.readInt();
            // The low 16 bits of the header are the field id; unknown ids are skipped by their
            // size, so a parcel with extra fields still parses.
            switch ((char) readInt) {
                case 1:
                    z3 = SafeParcelReader.readBoolean(parcel, readInt);
                    break;
                case 2:
                    z2 = SafeParcelReader.readBoolean(parcel, readInt);
                    break;
                case 3:
                    z = SafeParcelReader.readBoolean(parcel, readInt);
                    break;
                case 4:
                    i3 = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 1000:
                    i = SafeParcelReader.readInt(parcel, readInt);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, i2);
        // Argument order differs from read order: id 1000 comes first, then id 4, then ids 1, 2
        // and 3. Missing fields stay false or 0.
        return new CredentialPickerConfig(i, i3, z3, z2, z);
    }

    @Override
    public final Object[] newArray(int i) {
        return new CredentialPickerConfig[i];
    }
}
