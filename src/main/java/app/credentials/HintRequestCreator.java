package app.credentials;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.credentials.CredentialPickerConfig;
import com.google.android.gms.auth.api.credentials.HintRequest;

import u3.a_2;

/**
 * Rebuilds a HintRequest. Missing fields stay null, false or 0, and a repeated id overwrites the
 * earlier value.
 */
public final class HintRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int i = a_2.s(parcel);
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
            // Id 1000 bypasses the switch and is read below. The continue in each branch restarts
            // the loop, so other ids never reach that read.
            if (fieldId != 1000) {
                switch (fieldId) {
                    case 1:
                        credentialPickerConfig = a_2.e(parcel, readInt, CredentialPickerConfig.CREATOR);
                        continue;
                    case 2:
                        z3 = a_2.l(parcel, readInt);
                        continue;
                    case 3:
                        z2 = a_2.l(parcel, readInt);
                        continue;
                    case 4:
                        strArr = a_2.g(parcel, readInt);
                        continue;
                    case 5:
                        z = a_2.l(parcel, readInt);
                        continue;
                    case 6:
                        str = a_2.f(parcel, readInt);
                        continue;
                    case 7:
                        str2 = a_2.f(parcel, readInt);
                        continue;
                    default:
                        a_2.r(parcel, readInt);
                        continue;
                }
            }
            i2 = a_2.o(parcel, readInt);
        }
        a_2.k(parcel, i);
        // Arguments follow id 1000 first, then ids 1 through 7 in order.
        return new HintRequest(i2, credentialPickerConfig, z3, z2, strArr, z, str, str2);
    }

    @Override
    public final Object[] newArray(int i) {
        return new HintRequest[i];
    }
}
