/*
 * Immutable holder of one verification entry: vendor key, resource URL and parameter string are
 * set once in the constructor and returned as given. Nothing is checked, so null arguments come
 * back as null, and with no equals or hashCode two instances with equal values stay distinct.
 */
package com.bytedance.sdk.openadsdk.core.viewability;

import java.net.URL;

public class VerificationResource {

    private final String vendorKey;
    private final URL resourceUrl;
    private final String verificationParameters;

    public VerificationResource(String vendorKey, URL resourceUrl, String verificationParameters) {
        this.vendorKey = vendorKey;
        this.resourceUrl = resourceUrl;
        this.verificationParameters = verificationParameters;
    }

    public String getVendorKey() {
        return vendorKey;
    }

    public URL getResourceUrl() {
        return resourceUrl;
    }

    public String getVerificationParameters() {
        return verificationParameters;
    }
}
