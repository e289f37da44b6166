/*
 * Builds viewability sessions: createMediaSession yields a MediaViewabilitySession for native
 * video with its own MediaEvents, and createHtmlSession yields a plain ViewabilitySession tracking
 * a WebView. The native path runs the verification resource set through toResources and
 * createAdSession, which needs the partner and script from OmSdkManager. Both paths create
 * AdEvents right after the AdSession, and the returned session registers the given view on
 * construction.
 */
package com.bytedance.sdk.openadsdk.core.viewability;

import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;

import com.google.android.play.core.assetpacks.o2_2;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import r.AdEvents;
import r.AdSession;
import r.AdSessionConfiguration;
import r.AdSessionContext;
import r.AdSessionContextType;
import r.CreativeType;
import r.ImpressionType;
import r.Owner;
import r.Partner;
import r.VerificationScriptResource;
import r.l_2;
import s.MediaEvents;
import com.bytedance.sdk.component.utils.Logger;

public class OmSessionFactory {

    @NonNull
    public static ViewabilitySession createMediaSession(@NonNull View view, @NonNull Set<VerificationResource> resources) {
        // Passed into the configuration as the media-events owner and compared against it below; a
        // mismatch makes the owner check throw.
        Owner mediaEventsOwner = Owner.NATIVE;
        AdSession adSession = createAdSession(CreativeType.VIDEO, resources, mediaEventsOwner);
        AdEvents adEvents = AdEvents.createAdEvents(adSession);

        l_2 impl = (l_2) adSession;
        o2_2.d(adSession, "AdSession is null");
        AdSessionConfiguration configuration = impl.b;
        if (mediaEventsOwner != configuration.b) {
            throw new IllegalStateException("Cannot create MediaEvents for JavaScript AdSession");
        }
        // A started session cannot take MediaEvents, so this check and the one on publisher.c
        // below keep each AdSession to at most one MediaEvents attached before start.
        if (impl.f_3) {
            throw new IllegalStateException("AdSession is started");
        }
        o2_2.j(impl);
        x.a_2 publisher = impl.e;
        if (publisher.c != null) {
            throw new IllegalStateException("MediaEvents already exists for AdSession");
        }
        // Stored on the session's publisher, which the check above reads, and the same instance is
        // handed to the wrapper.
        MediaEvents mediaEvents = publisher.c = new MediaEvents(impl);

        return new MediaViewabilitySession(adSession, adEvents, view, mediaEvents);
    }

    public static ViewabilitySession createHtmlSession(WebView webView) {
        Partner partner = OmSdkManager.getPartner();

        // Unlike createAdSession, which returns null without a partner, the HTML path throws.
        if (partner == null) {
            throw new IllegalArgumentException("Parameter 'partner' may not be null.");
        }

        o2_2.d(webView, "WebView is null");

        AdSessionContext adSessionContext = new AdSessionContext(partner, webView, null, null, AdSessionContextType.HTML);

        // HTML display with impression owner NATIVE and media-events owner NONE, so no MediaEvents
        // are attached and the plain ViewabilitySession is returned.
        AdSessionConfiguration configuration = AdSessionConfiguration.createAdSessionConfiguration(CreativeType.HTML_DISPLAY, ImpressionType.BEGIN_TO_RENDER, Owner.NATIVE, Owner.NONE);
        AdSession adSession = AdSession.createAdSession(configuration, adSessionContext);

        AdEvents adEvents = AdEvents.createAdEvents(adSession);

        return new ViewabilitySession(adSession, adEvents, webView);
    }

    /**
     * An entry with both vendor key and verification parameters non-empty keeps all three values,
     * otherwise only its URL is kept; in a set of three where one entry has an empty vendor key,
     * that entry becomes a URL-only resource with null key and parameters.
     */
    private static List<VerificationScriptResource> toResources(final Set<VerificationResource> resources) {
        List<VerificationScriptResource> verificationScriptResources = new ArrayList<>();

        for (VerificationResource verificationResource : resources) {
            VerificationScriptResource resource;
            // Anything thrown while building one entry drops only that entry, so the list can be
            // shorter than the set, or empty.
            try {
                if (!TextUtils.isEmpty(verificationResource.getVendorKey()) && !TextUtils.isEmpty(verificationResource.getVerificationParameters())) {
                    String vendorKey = verificationResource.getVendorKey();
                    URL resourceUrl = verificationResource.getResourceUrl();
                    String verificationParameters = verificationResource.getVerificationParameters();
                    o2_2.e(vendorKey, "VendorKey is null or empty");
                    o2_2.d(resourceUrl, "ResourceURL is null");
                    o2_2.e(verificationParameters, "VerificationParameters is null or empty");
                    resource = new VerificationScriptResource(vendorKey, resourceUrl, verificationParameters);
                } else {
                    URL resourceUrl = verificationResource.getResourceUrl();
                    o2_2.d(resourceUrl, "ResourceURL is null");
                    resource = new VerificationScriptResource(null, resourceUrl, null);
                }
                verificationScriptResources.add(resource);
            } catch (Throwable e) {
                // no-op
            }
        }

        return verificationScriptResources;
    }

    private static AdSession createAdSession(CreativeType creativeType, Set<VerificationResource> resourceList, Owner mediaEventsOwner) {
        List<VerificationScriptResource> verificationScriptResources = toResources(resourceList);

        // An empty list is only logged; the session is still created, without verification
        // scripts.
        if (verificationScriptResources.isEmpty()) {
            Logger.d("verificationScriptResources is empty");
        }
        Partner partner = OmSdkManager.getPartner();

        if (partner == null) {
            return null;
        }

        String js = OmSdkManager.getScript();

        o2_2.d(js, "OM SDK JS script content is null");

        AdSessionContext adSessionContext = new AdSessionContext(partner, null, js, verificationScriptResources, AdSessionContextType.NATIVE);

        // Impression owner is always NATIVE; only the creative type and media-events owner vary,
        // and createMediaSession passes VIDEO and NATIVE.
        AdSessionConfiguration configuration = AdSessionConfiguration.createAdSessionConfiguration(creativeType, ImpressionType.BEGIN_TO_RENDER, Owner.NATIVE, mediaEventsOwner);
        return AdSession.createAdSession(configuration, adSessionContext);
    }
}
