// Stand-in for the sign-in SDK's IdToken (account type and token).
package com.google.android.gms.auth.api.credentials;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class IdToken extends AbstractSafeParcelable {
    public static final Parcelable.Creator<IdToken> CREATOR = new app.credentials.IdTokenCreator();
    public final String accountType;
    public final String idToken;

    /**
     * Takes any values, unlike the real IdToken, which rejects an empty account type or token.
     */
    public IdToken(String accountType, String idToken) {
        this.accountType = accountType;
        this.idToken = idToken;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeString(out, 1, accountType, false);
        SafeParcelWriter.writeString(out, 2, idToken, false);
        SafeParcelWriter.finishObjectHeader(out, start);
    }
}
