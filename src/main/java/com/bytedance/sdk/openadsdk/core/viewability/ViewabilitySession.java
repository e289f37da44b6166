/*
 * Drives one ad session through a small state machine: 0 created, 1 loaded, 2 loaded with VAST
 * properties, 3 impression, 4 finished. changeState publishes the loaded, impression and finish
 * events, and publishLoaded, publishImpression and finishSession are thin entries into it, while
 * subclasses override the no-op media hooks. registerAdView and addFriendlyObstruction edit the
 * underlying session's tracked view and obstruction list and are ignored once it is finished. The
 * loaded flag set here gates every media event sent by MediaViewabilitySession.
 */
package com.bytedance.sdk.openadsdk.core.viewability;

import android.os.Handler;
import android.util.Pair;
import android.view.View;

import com.google.android.play.core.assetpacks.o2_2;

import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import r.AdEvents;
import r.AdSession;
import r.FriendlyObstructionPurpose;
import r.l_2;
import s.Position;
import s.VastProperties;

/**
 * - Usage:
 * 1. create
 * 2. registerAdView
 * 3. addFriendlyObstructions (optional)
 * 4. changeState(loaded/impression/finish)
 * 5. when view visible changed, registerAdView again
 */
public class ViewabilitySession {

    /**
     * Once true, the impression branch never runs again, even if the public currentState were set
     * back to 1 or 2 from outside.
     */
    private boolean impressionOccurred = false;
    /**
     * True between a successful loaded event (state 1 or 2) and finish (state 4); read through
     * isLoaded by the media subclass.
     */
    public boolean loaded = false;
    /**
     * Set by MediaViewabilitySession before changeState(2) and cleared once that loaded event is
     * published; null there means a non-skippable standalone default is used.
     */
    public VastProperties vastProperties;
    /**
     * Changed only by changeState when a branch actually runs; a refused transition leaves it as
     * it was.
     */
    public int currentState = 0;

    private final AdSession adSession;
    private final AdEvents adEvents;
    public String customReferenceData;

    public ViewabilitySession(AdSession adSession, AdEvents adEvents, View view) {
        this.adSession = adSession;
        this.adEvents = adEvents;
        // Copied once from the session's h field at construction.
        this.customReferenceData = ((l_2) adSession).h;

        registerAdView(view);
    }

    /**
     * No-op here; MediaViewabilitySession overrides it to send the media start event.
     */
    public void onVolumeChanged(float duration, boolean muted) {
        // do nothing
    }

    public void changeState(int newState) {
        // A null session or events object, or an unavailable OM SDK, makes every transition a
        // silent no-op with currentState unchanged.
        if (adSession == null || adEvents == null) {
            return;
        }

        boolean change = false;

        if (!OmSdkManager.isAvailable()) {
            return;
        }

        switch (newState) {
            case 1: {
                // Loaded is accepted only from state 0, so publishLoaded after a VAST loaded event
                // or after finish does nothing.
                if (currentState == 0) {
                    adSession.b();

                    o2_2.k(adEvents.a);
                    o2_2.l(adEvents.a);
                    l_2 session = adEvents.a;
                    // session.j records that a loaded event was published on this session; states
                    // 1 and 2 share it, so only one of them can succeed.
                    if (session.j) {
                        throw new IllegalStateException("Loaded event can only be sent once");
                    }
                    t.f.a(session.e.f(), "publishLoadedEvent");
                    session.j = true;
                    loaded = true;

                    change = true;
                }
                break;
            }
            case 2: {
                if (currentState == 0) {
                    adSession.b();
                    // Without VAST properties from the subclass, the payload reports skippable
                    // false, no skipOffset and a standalone position.
                    if (vastProperties == null) {
                        Position position = Position.STANDALONE;
                        o2_2.d(position, "Position is null");
                        vastProperties = new VastProperties(false, null, position);
                    }
                    VastProperties properties = vastProperties;
                    o2_2.d(properties, "VastProperties is null");
                    o2_2.k(adEvents.a);
                    o2_2.l(adEvents.a);
                    l_2 session = adEvents.a;
                    JSONObject object = new JSONObject();
                    try {
                        object.put("skippable", properties.a);
                        if (properties.a) {
                            object.put("skipOffset", properties.b);
                        }
                        object.put("autoPlay", properties.c);
                        object.put("position", properties.d);
                    } catch (JSONException e) {
                        // A JSON failure is only logged; the loaded event is still published with
                        // whatever fields were written.
                        id.f.a("VastProperties: JSON error", e);
                    }
                    if (session.j) {
                        throw new IllegalStateException("Loaded event can only be sent once");
                    }
                    t.f.a(session.e.f(), "publishLoadedEvent", object);
                    session.j = true;
                    vastProperties = null;
                    loaded = true;

                    change = true;
                }
                break;
            }
            case 3: {
                // Impression needs a loaded state first; from 0 or after finish it does nothing.
                if (!impressionOccurred
                        && (currentState == 1 || currentState == 2)) {
                    o2_2.j(adEvents.a);
                    o2_2.l(adEvents.a);
                    l_2 session = adEvents.a;
                    // start the session first if it is not running yet
                    if (!(session.f_3 && !session.g)) {
                        try {
                            session.b();
                        } catch (Exception e) {
                            // ignored, the impression is only sent for a running session
                        }
                    }
                    if (session.f_3 && !session.g) {
                        if (session.i) {
                            throw new IllegalStateException("Impression event can only be sent once");
                        }
                        t.f.a(session.e.f(), "publishImpressionEvent");
                        session.i = true;
                    }
                    // Marked and moved to state 3 even when the session could not be started and
                    // no impression event was published, so a later call will not retry.
                    impressionOccurred = true;

                    change = true;
                }
                break;
            }
            case 4: {
                // Finish is refused in state 0, so a session never loaded is not finished here,
                // and a second finish is ignored.
                if (currentState != 0 && currentState != 4) {
                    l_2 session = (l_2) adSession;
                    // session.g marks a finished session; once set, this branch only clears loaded
                    // and records state 4.
                    if (!session.g) {
                        session.d.clear();
                        if (!session.g) {
                            session.c.clear();
                        }
                        session.g = true;
                        t.f.a(session.e.f(), "finishSession");
                        t.a_2 registry = t.a_2.c;
                        boolean hadActiveSessions = registry.b.size() > 0;
                        registry.a.remove(session);
                        registry.b.remove(session);
                        // the last active session is gone: stop the tree walker and the volume observer
                        if (hadActiveSessions && !(registry.b.size() > 0)) {
                            t.g_2 manager = t.g_2.a();
                            y.b_2 walker = y.b_2.h;
                            Handler handler = y.b_2.j;
                            if (handler != null) {
                                handler.removeCallbacks(y.b_2.l);
                                y.b_2.j = null;
                            }
                            walker.a.clear();
                            y.b_2.i.post(new y.a_2(walker));
                            t.b_2 state = t.b_2.f_3;
                            state.c = false;
                            state.d = false;
                            state.e = null;
                            q.c_2 observer = manager.d;
                            observer.a.getContentResolver().unregisterContentObserver(observer);
                        }
                        // Done last, after the registry and shared trackers are updated, leaving
                        // the session without a publisher.
                        session.e.e();
                        session.e = null;
                    }
                    loaded = false;

                    change = true;
                }
                break;
            }
            default:
                break;
        }

        if (change) {
            currentState = newState;
        }
    }

    /**
     * call this function whenever view visibility change
     */
    public void registerAdView(View view) {
        if (view == null) {
            return;
        }
        AdSession session = adSession;
        if (session != null) {
            l_2 impl = (l_2) session;
            // Only a different view on an unfinished session is taken; re-registering the same
            // view keeps the existing timestamp and state.
            if (!impl.g && impl.d.get() != view) {
                impl.d = new w.a_2(view);
                x.a_2 publisher = impl.e;
                // Switching views restarts the publisher's timing from now and resets its ad state
                // to idle.
                publisher.e = System.nanoTime();
                publisher.d = x.a_2.a_3.AD_STATE_IDLE;
                // detach the view from any other session that still tracks it
                Collection collection = Collections.unmodifiableCollection(t.a_2.c.a);
                if (collection != null && !collection.isEmpty()) {
                    for (l_2 other : (Collection<l_2>) collection) {
                        if (other != impl && other.d.get() == view) {
                            other.d.clear();
                        }
                    }
                }
            }
        }
    }

    public void addFriendlyObstruction(View child, FriendlyObstructionPurpose purpose) {
        AdSession session = adSession;
        if (session != null) {
            l_2 impl = (l_2) session;
            if (!impl.g) {
                // A null child throws only while the session is still open; after finish the call
                // is ignored even for null.
                if (child == null) {
                    throw new IllegalArgumentException("FriendlyObstruction is null");
                }
                t.c_2 existing = null;
                Iterator iterator = impl.c.iterator();
                while (iterator.hasNext()) {
                    t.c_2 obstruction = (t.c_2) iterator.next();
                    // Matching is by view identity, so adding the same view again with another
                    // purpose keeps the first purpose.
                    if (obstruction.a.get() == child) {
                        existing = obstruction;
                        break;
                    }
                }
                if (existing == null) {
                    impl.c.add(new t.c_2(child, purpose));
                }
            }
        }
    }

    public void onAppStateChanged(boolean muted) {
        // do nothing
    }

    public void onMediaVolumeChanged(boolean skippable, float skipOffset) {
        // do nothing
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void publishLoaded() {
        // Sends a loaded event without VAST properties; media sessions reach state 2 through
        // onMediaVolumeChanged instead.
        changeState(1);
    }

    public void addFriendlyObstructions(Set<Pair<View, FriendlyObstructionPurpose>> transparentViews) {
        // A null view in the set throws from addFriendlyObstruction and stops the loop, leaving
        // earlier views added.
        for (Pair<View, FriendlyObstructionPurpose> pair : transparentViews) {
            addFriendlyObstruction(pair.first, pair.second);
        }
    }

    public void onMediaEvent(int type) {
        // do nothing
    }

    public void finishSession() {
        changeState(4);
    }

    public void publishImpression() {
        changeState(3);
    }
}
