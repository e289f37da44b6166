// Stand-in for the sign-in SDK's CredentialPickerConfig.
package com.google.android.gms.auth.api.credentials;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class CredentialPickerConfig extends AbstractSafeParcelable {
    public static final Parcelable.Creator<CredentialPickerConfig> CREATOR = new app.credentials.CredentialPickerConfigCreator();
    /**
     * The settings are public fields set through a public constructor here, while the library
     * class is made with CredentialPickerConfig.Builder and read through accessors such as
     * shouldShowCancelButton().
     */
    public final int version;
    public final int prompt;
    public final boolean showAddAccountButton;
    public final boolean showCancelButton;
    public final boolean forNewAccount;

    public CredentialPickerConfig(int version, int prompt, boolean showAddAccountButton, boolean showCancelButton, boolean forNewAccount) {
        this.version = version;
        this.prompt = prompt;
        this.showAddAccountButton = showAddAccountButton;
        this.showCancelButton = showCancelButton;
        this.forNewAccount = forNewAccount;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeBoolean(out, 1, showAddAccountButton);
        SafeParcelWriter.writeBoolean(out, 2, showCancelButton);
        SafeParcelWriter.writeBoolean(out, 3, forNewAccount);
        SafeParcelWriter.writeInt(out, 4, prompt);
        SafeParcelWriter.writeInt(out, 1000, version);
        SafeParcelWriter.finishObjectHeader(out, start);
    }
}
