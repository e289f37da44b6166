// Stand-in for the sign-in SDK's Credential.
package com.google.android.gms.auth.api.credentials;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.List;

public final class Credential extends AbstractSafeParcelable {
    public static final Parcelable.Creator<Credential> CREATOR = new app.credentials.CredentialCreator();
    public final String id;
    public final String name;
    public final Uri profilePictureUri;
    public final List<IdToken> idTokens;
    public final String password;
    public final String accountType;
    public final String givenName;
    public final String familyName;

    /**
     * Stores the id as given, unlike the real Credential, which trims it and rejects a null or
     * blank id.
     */
    public Credential(String id, String name, Uri profilePictureUri, List<IdToken> idTokens, String password, String accountType, String givenName, String familyName) {
        this.id = id;
        this.name = name;
        this.profilePictureUri = profilePictureUri;
        this.idTokens = idTokens;
        this.password = password;
        this.accountType = accountType;
        this.givenName = givenName;
        this.familyName = familyName;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeString(out, 1, id, false);
        SafeParcelWriter.writeString(out, 2, name, false);
        SafeParcelWriter.writeParcelable(out, 3, profilePictureUri, flags, false);
        SafeParcelWriter.writeTypedList(out, 4, idTokens, false);
        SafeParcelWriter.writeString(out, 5, password, false);
        SafeParcelWriter.writeString(out, 6, accountType, false);
        SafeParcelWriter.writeString(out, 9, givenName, false);
        SafeParcelWriter.writeString(out, 10, familyName, false);
        SafeParcelWriter.finishObjectHeader(out, start);
    }
}
