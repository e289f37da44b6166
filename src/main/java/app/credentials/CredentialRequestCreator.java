package app.credentials;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.credentials.CredentialPickerConfig;
import com.google.android.gms.auth.api.credentials.CredentialRequest;

import u3.a_2;

/**
 * Rebuilds a CredentialRequest. Missing fields stay null, false or 0, and a repeated id overwrites
 * the earlier value.
 */
public final class CredentialRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int i = a_2.s(parcel);
        String[] strArr = null;
        CredentialPickerConfig credentialPickerConfig = null;
        CredentialPickerConfig credentialPickerConfig2 = null;
        String str = null;
        String str2 = null;
        int i2 = 0;
        boolean z2 = false;
        boolean z3 = false;
        boolean z4 = false;
        // Loops until the parcel position reaches bound i. The char cast takes the field id from
        // the low 16 bits.
        while (parcel.dataPosition() < i) {
            int readInt = parcel.readInt();
            char fieldId = (char) readInt;
            // Id 1000 skips the switch and reaches the read below. Every branch ends in continue,
            // which restarts the while loop, so no other id gets there.
            if (fieldId != 1000) {
                switch (fieldId) {
                    case 1:
                        z4 = a_2.l(parcel, readInt);
                        continue;
                    case 2:
                        strArr = a_2.g(parcel, readInt);
                        continue;
                    case 3:
                        credentialPickerConfig = a_2.e(parcel, readInt, CredentialPickerConfig.CREATOR);
                        continue;
                    case 4:
                        credentialPickerConfig2 = a_2.e(parcel, readInt, CredentialPickerConfig.CREATOR);
                        continue;
                    case 5:
                        z3 = a_2.l(parcel, readInt);
                        continue;
                    case 6:
                        str = a_2.f(parcel, readInt);
                        continue;
                    case 7:
                        str2 = a_2.f(parcel, readInt);
                        continue;
                    case 8:
                        z2 = a_2.l(parcel, readInt);
                        continue;
                    default:
                        a_2.r(parcel, readInt);
                        continue;
                }
            }
            i2 = a_2.o(parcel, readInt);
        }
        a_2.k(parcel, i);
        // Arguments follow id 1000 first, then ids 1 through 8 in order.
        return new CredentialRequest(i2, z4, strArr, credentialPickerConfig, credentialPickerConfig2, z3, str, str2, z2);
    }

    @Override
    public final Object[] newArray(int i) {
        return new CredentialRequest[i];
    }
}
