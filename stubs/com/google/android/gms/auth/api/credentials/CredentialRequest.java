// Stand-in for the sign-in SDK's CredentialRequest.
package com.google.android.gms.auth.api.credentials;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class CredentialRequest extends AbstractSafeParcelable {
    public static final Parcelable.Creator<CredentialRequest> CREATOR = new app.credentials.CredentialRequestCreator();
    /**
     * The request is read here from public fields and made with a public constructor, while the
     * library class is made with CredentialRequest.Builder and read through accessors such as
     * getAccountTypes() and isPasswordLoginSupported().
     */
    public final int version;
    public final boolean passwordLoginSupported;
    public final String[] accountTypes;
    public final CredentialPickerConfig credentialPickerConfig;
    public final CredentialPickerConfig credentialHintPickerConfig;
    public final boolean idTokenRequested;
    public final String serverClientId;
    public final String idTokenNonce;
    public final boolean requireUserMediation;

    public CredentialRequest(int version, boolean passwordLoginSupported, String[] accountTypes, CredentialPickerConfig credentialPickerConfig, CredentialPickerConfig credentialHintPickerConfig, boolean idTokenRequested, String serverClientId, String idTokenNonce, boolean requireUserMediation) {
        this.version = version;
        this.passwordLoginSupported = passwordLoginSupported;
        this.accountTypes = accountTypes;
        this.credentialPickerConfig = credentialPickerConfig;
        this.credentialHintPickerConfig = credentialHintPickerConfig;
        this.idTokenRequested = idTokenRequested;
        this.serverClientId = serverClientId;
        this.idTokenNonce = idTokenNonce;
        this.requireUserMediation = requireUserMediation;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeBoolean(out, 1, passwordLoginSupported);
        SafeParcelWriter.writeStringArray(out, 2, accountTypes, false);
        SafeParcelWriter.writeParcelable(out, 3, credentialPickerConfig, flags, false);
        SafeParcelWriter.writeParcelable(out, 4, credentialHintPickerConfig, flags, false);
        SafeParcelWriter.writeBoolean(out, 5, idTokenRequested);
        SafeParcelWriter.writeString(out, 6, serverClientId, false);
        SafeParcelWriter.writeString(out, 7, idTokenNonce, false);
        SafeParcelWriter.writeBoolean(out, 8, requireUserMediation);
        SafeParcelWriter.writeInt(out, 1000, version);
        SafeParcelWriter.finishObjectHeader(out, start);
    }
}
