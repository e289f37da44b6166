// Stand-in for the sign-in SDK's HintRequest.
package com.google.android.gms.auth.api.credentials;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class HintRequest extends AbstractSafeParcelable {
    public static final Parcelable.Creator<HintRequest> CREATOR = new app.credentials.HintRequestCreator();
    /**
     * The fields are public and set only by this constructor, while the library class is made with
     * HintRequest.Builder and read through accessors such as getHintPickerConfig() and
     * isEmailAddressIdentifierSupported().
     */
    public final int version;
    public final CredentialPickerConfig hintPickerConfig;
    public final boolean emailAddressIdentifierSupported;
    public final boolean phoneNumberIdentifierSupported;
    public final String[] accountTypes;
    public final boolean idTokenRequested;
    public final String serverClientId;
    public final String idTokenNonce;

    public HintRequest(int version, CredentialPickerConfig hintPickerConfig, boolean emailAddressIdentifierSupported, boolean phoneNumberIdentifierSupported, String[] accountTypes, boolean idTokenRequested, String serverClientId, String idTokenNonce) {
        this.version = version;
        this.hintPickerConfig = hintPickerConfig;
        this.emailAddressIdentifierSupported = emailAddressIdentifierSupported;
        this.phoneNumberIdentifierSupported = phoneNumberIdentifierSupported;
        this.accountTypes = accountTypes;
        this.idTokenRequested = idTokenRequested;
        this.serverClientId = serverClientId;
        this.idTokenNonce = idTokenNonce;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeParcelable(out, 1, hintPickerConfig, flags, false);
        SafeParcelWriter.writeBoolean(out, 2, emailAddressIdentifierSupported);
        SafeParcelWriter.writeBoolean(out, 3, phoneNumberIdentifierSupported);
        SafeParcelWriter.writeStringArray(out, 4, accountTypes, false);
        SafeParcelWriter.writeBoolean(out, 5, idTokenRequested);
        SafeParcelWriter.writeString(out, 6, serverClientId, false);
        SafeParcelWriter.writeString(out, 7, idTokenNonce, false);
        SafeParcelWriter.writeInt(out, 1000, version);
        SafeParcelWriter.finishObjectHeader(out, start);
    }
}
