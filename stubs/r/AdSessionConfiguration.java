// Stand-in for the OM SDK's ad session configuration (r.AdSessionConfiguration); a impression owner, b media events owner.
package r;

public final class AdSessionConfiguration {
    public final Owner a;
    public final Owner b;

    private AdSessionConfiguration(Owner impressionOwner, Owner mediaEventsOwner) {
        a = impressionOwner;
        b = mediaEventsOwner;
    }

    public static AdSessionConfiguration createAdSessionConfiguration(CreativeType creativeType, ImpressionType impressionType, Owner impressionOwner, Owner mediaEventsOwner) {
        // Keeps only the owners; the OM SDK also keeps the creative and impression types.
        return new AdSessionConfiguration(impressionOwner, mediaEventsOwner);
    }
}
