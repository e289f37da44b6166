package app.credentials;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.credentials.CredentialPickerConfig;

import u3.a_2;

/**
 * Rebuilds a CredentialPickerConfig. Missing booleans stay false and missing ints stay 0.
 */
public final class CredentialPickerConfigCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        boolean z = false;
        int i = 0;
        int i2 = a_2.s(parcel);
        int i3 = 0;
        boolean z2 = false;
        boolean z3 = false;
        while (parcel.dataPosition() < i2) {
            int readInt = parcel.readInt();
            // The char cast keeps the low 16 bits of the header, so id 1000 matches its own case.
            switch ((char) readInt) {
                case 1:
                    z3 = a_2.l(parcel, readInt);
                    break;
                case 2:
                    z2 = a_2.l(parcel, readInt);
                    break;
                case 3:
                    z = a_2.l(parcel, readInt);
                    break;
                case 4:
                    i3 = a_2.o(parcel, readInt);
                    break;
                case 1000:
                    i = a_2.o(parcel, readInt);
                    break;
                default:
                    a_2.r(parcel, readInt);
                    break;
            }
        }
        a_2.k(parcel, i2);
        // Arguments are not in id order: id 1000 comes first, then ids 4, 1, 2, 3.
        return new CredentialPickerConfig(i, i3, z3, z2, z);
    }

    @Override
    public final Object[] newArray(int i) {
        return new CredentialPickerConfig[i];
    }
}
