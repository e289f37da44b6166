/*
 * Keeps viewability state in static fields shared by the whole process: activate initialises Omid
 * with the context, creates the Partner from name and version and stores the script text, and the
 * getters return those fields. isAvailable looks only at partner, so a null script still counts as
 * available, and a second activate call replaces both values.
 */
package com.bytedance.sdk.openadsdk.core.viewability;

import android.content.Context;

import r.Omid;
import r.Partner;

public class OmSdkManager {

    private static Partner partner;
    private static String script;

    /**
     * Activates the OM SDK with the partner name/version and the OM SDK JS script text; until then
     * the manager is unavailable and answers null.
     */
    public static void activate(Context context, String partnerName, String partnerVersion, String omidScript) {
        Omid.activate(context);
        partner = Partner.createPartner(partnerName, partnerVersion);
        script = omidScript;
    }

    public static boolean isAvailable() {
        return partner != null;
    }

    public static Partner getPartner() {
        return partner;
    }

    public static String getScript() {
        return script;
    }
}
