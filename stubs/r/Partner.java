// Stand-in for the OM SDK's partner (r.Partner): a name, b version.
package r;

public final class Partner {
    public final String a;
    public final String b;

    private Partner(String name, String version) {
        a = name;
        b = version;
    }

    public static Partner createPartner(String name, String version) {
        // No blank-name or blank-version check here; the OM SDK throws IllegalArgumentException
        // for either.
        return new Partner(name, version);
    }
}
