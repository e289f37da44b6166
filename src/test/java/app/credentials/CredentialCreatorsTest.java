/*
 * Checks the Parcelable CREATORs of the credential classes on Robolectric Parcels. One test writes
 * a Credential parcel by hand with SafeParcelWriter, fields out of id order plus an extra id, and
 * reads it back; the other round-trips requests through writeToParcel. read asserts that every
 * creator consumes the parcel exactly to its end.
 */
package app.credentials;

import static com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.*;
import static org.junit.Assert.*;

import android.net.Uri;
import android.os.*;

import com.google.android.gms.auth.api.credentials.*;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CredentialCreatorsTest {
    private static <T> T read(Parcelable.Creator<T> creator, Parcel parcel) {
        // Writing leaves the position at the end, so it is rewound first; comparing dataPosition
        // with dataSize afterwards proves the creator stopped exactly at the end of the written
        // data.
        parcel.setDataPosition(0);
        T value = creator.createFromParcel(parcel);
        assertEquals(parcel.dataSize(), parcel.dataPosition());
        return value;
    }

    private static <T> T roundTrip(Parcelable.Creator<T> creator, Parcelable value) {
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        return read(creator, parcel);
    }

    @Test
    public void credentialParcelIsReadFieldByFieldSkippingUnknownIds() {
        Parcel p = Parcel.obtain();
        // beginObjectHeader returns the start position that finishObjectHeader needs to close the
        // object.
        int start = beginObjectHeader(p);
        // Ids 1 to 6, 9 and 10 map to id, name, picture, tokens, password, account type, given
        // name and family name; 10 comes first and 7, taken by none of them, sits between 4 and 5,
        // so the expected values show ids matched regardless of order and 7 skipped.
        writeString(p, 10, "Doe", false);
        writeString(p, 1, "id", false);
        writeString(p, 2, "Jane Doe", false);
        writeParcelable(p, 3, Uri.parse("http://pic"), 0, false);
        writeTypedList(p, 4, Arrays.asList(new IdToken("google", "t1")), false);
        writeString(p, 7, "unknown", false);
        writeString(p, 5, "pw", false);
        writeString(p, 6, "type", false);
        writeString(p, 9, "Jane", false);
        finishObjectHeader(p, start);
        Credential c = read(Credential.CREATOR, p);
        assertEquals(Arrays.asList("id", "Jane Doe", Uri.parse("http://pic"), "pw", "type", "Jane", "Doe"),
                Arrays.asList(c.id, c.name, c.profilePictureUri, c.password, c.accountType, c.givenName, c.familyName));
        IdToken token = c.idTokens.get(0);
        assertEquals(Arrays.asList("google", "t1"), Arrays.asList(token.accountType, token.idToken));
    }

    @Test
    public void requestsAreReadWithTheirPickerConfigsAndVersion() {
        // Arguments map in order to version, prompt, showAddAccountButton, showCancelButton and
        // forNewAccount, as the assertion on c shows; hints sets showCancelButton through its
        // fourth argument.
        CredentialPickerConfig picker = new CredentialPickerConfig(3, 2, true, false, true);
        CredentialPickerConfig hints = new CredentialPickerConfig(1, 1, false, true, false);
        CredentialRequest r = roundTrip(CredentialRequest.CREATOR,
                new CredentialRequest(4, true, new String[]{"a"}, picker, hints, true, "server", "nonce", true));
        assertEquals(Arrays.asList(4, true, "a", true, "server", "nonce", true), Arrays.asList(r.version,
                r.passwordLoginSupported, r.accountTypes[0], r.idTokenRequested, r.serverClientId, r.idTokenNonce, r.requireUserMediation));
        CredentialPickerConfig c = r.credentialPickerConfig;
        assertEquals(Arrays.asList(3, 2, true, false, true), Arrays.asList(c.version, c.prompt, c.showAddAccountButton, c.showCancelButton, c.forNewAccount));
        assertEquals(1, r.credentialHintPickerConfig.version);
        assertTrue(r.credentialHintPickerConfig.showCancelButton);

        // Here the argument after version is the hint picker config, followed by the email and
        // phone flags, true and false.
        HintRequest h = roundTrip(HintRequest.CREATOR, new HintRequest(2, hints, true, false, new String[]{"b"}, true, "s", "n"));
        assertEquals(Arrays.asList(2, true, false, "b", true, "s", "n"), Arrays.asList(h.version, h.emailAddressIdentifierSupported,
                h.phoneNumberIdentifierSupported, h.accountTypes[0], h.idTokenRequested, h.serverClientId, h.idTokenNonce));
        assertTrue(h.hintPickerConfig.showCancelButton);
    }
}
