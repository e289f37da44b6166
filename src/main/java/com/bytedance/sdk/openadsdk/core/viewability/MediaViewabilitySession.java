/*
 * Wraps a native video viewability session and turns player callbacks into media events on the
 * MediaEvents object it was built with. Every media event here is dropped until the inherited
 * loaded flag is set, which happens through changeState(1) or changeState(2); onMediaVolumeChanged
 * is the subclass path to the latter, carrying VAST skip settings. onAppStateChanged stores the
 * mute flag that the volume-change branch of onMediaEvent reads, so the two share the muted field.
 */
package com.bytedance.sdk.openadsdk.core.viewability;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.play.core.assetpacks.o2_2;

import org.json.JSONObject;

import r.AdEvents;
import r.AdSession;
import s.InteractionType;
import s.MediaEvents;
import s.PlayerState;
import s.Position;
import s.VastProperties;

public class MediaViewabilitySession extends ViewabilitySession {

    /**
     * Built by OmSessionFactory.createMediaSession on the same session object as the inherited
     * adSession; final, so one instance serves the whole session.
     */
    @NonNull
    private final MediaEvents mediaEvents;
    /**
     * Last value passed to onAppStateChanged; starts false, so a volume change sent before any
     * call reports mediaPlayerVolume 1.
     */
    private boolean muted;

    public MediaViewabilitySession(@NonNull AdSession adSession, @NonNull AdEvents adEvents, @NonNull View view, @NonNull MediaEvents mediaEvents) {
        super(adSession, adEvents, view);
        this.mediaEvents = mediaEvents;
    }

    /**
     * Sends the media start event. Ignored before loaded. muted true sends player volume 0, false
     * sends 1. A duration of 0 or less throws.
     */
    @Override
    public void onVolumeChanged(float duration, boolean muted) {
        if (!isLoaded()) {
            return;
        }

        float volume = muted ? 0f : 1f;
        if (duration <= 0.0F) {
            throw new IllegalArgumentException("Invalid Media duration");
        }
        if (volume < 0.0F || volume > 1.0F) {
            throw new IllegalArgumentException("Invalid Media volume");
        }
        o2_2.k(mediaEvents.a);
        // The start payload carries the caller's duration, the player volume derived above and the
        // current device volume; for (30f, true) it holds duration 30 and mediaPlayerVolume 0.
        JSONObject object = new JSONObject();
        v.a_2.c(object, "duration", duration);
        v.a_2.c(object, "mediaPlayerVolume", volume);
        v.a_2.c(object, "deviceVolume", t.g_2.a().a);
        t.f.a(mediaEvents.a.e.f(), "publishMediaEvent", "start", object);
    }

    @Override
    public void onAppStateChanged(boolean muted) {
        // Type 12 is the volume-change branch and reads this field rather than a parameter, so the
        // assignment must come first.
        this.muted = muted;
        onMediaEvent(12);
    }

    /**
     * Stores VAST properties and sends the loaded event with them; a skippable ad uses
     * skipOffset, e.g. (true, 5f) gives skipOffset 5. Takes effect only while currentState is 0.
     */
    @Override
    public void onMediaVolumeChanged(boolean skippable, float skipOffset) {
        if (skippable) {
            Position position = Position.STANDALONE;
            o2_2.d(position, "Position is null");
            // The properties are not sent here; changeState(2) reads them, puts them in the loaded
            // payload and then clears the field.
            vastProperties = new VastProperties(true, skipOffset, position);
        } else {
            Position position = Position.STANDALONE;
            o2_2.d(position, "Position is null");
            vastProperties = new VastProperties(false, null, position);
        }

        // When changeState refuses the transition, the properties stay stored and no event is
        // sent; a non-skippable call drops skipOffset, e.g. (false, 5f) sends no skipOffset.
        changeState(2);
    }

    @Override
    public void onMediaEvent(int type) {
        if (!isLoaded()) {
            return;
        }

        // Type codes: 0 pause, 1 resume, 2 and 14 skipped, 4 and 5 buffer start and finish, 6 to 9
        // first quartile, midpoint, third quartile and complete, 10 and 11 fullscreen and normal
        // player state, 12 volume change, 13 click interaction; 3 and any other value send
        // nothing.
        switch (type) {
            case 0: {
                o2_2.k(mediaEvents.a);
                mediaEvents.a.e.b("pause");
                break;
            }
            case 1: {
                o2_2.k(mediaEvents.a);
                mediaEvents.a.e.b("resume");
                break;
            }
            case 2: {
                o2_2.k(mediaEvents.a);
                mediaEvents.a.e.b("skipped");
                break;
            }
            case 4: {
                o2_2.k(mediaEvents.a);
                mediaEvents.a.e.b("bufferStart");
                break;
            }
            case 5: {
                o2_2.k(mediaEvents.a);
                mediaEvents.a.e.b("bufferFinish");
                break;
            }
            case 6: {
                o2_2.k(mediaEvents.a);
                mediaEvents.a.e.b("firstQuartile");
                break;
            }
            case 7: {
                o2_2.k(mediaEvents.a);
                mediaEvents.a.e.b("midpoint");
                break;
            }
            case 8: {
                o2_2.k(mediaEvents.a);
                mediaEvents.a.e.b("thirdQuartile");
                break;
            }
            case 9: {
                o2_2.k(mediaEvents.a);
                mediaEvents.a.e.b("complete");
                break;
            }
            case 10: {
                // Player state changes go through the MediaEvents method itself, unlike the other
                // branches, which publish by event name directly.
                mediaEvents.playerStateChange(PlayerState.FULLSCREEN);
                break;
            }
            case 11: {
                mediaEvents.playerStateChange(PlayerState.NORMAL);
                break;
            }
            case 12: {
                // Reads the muted flag stored by onAppStateChanged; unlike the start event, no
                // duration is included.
                float volume = muted ? 0.0f : 1.0f;
                if (volume < 0.0F || volume > 1.0F) {
                    throw new IllegalArgumentException("Invalid Media volume");
                }
                o2_2.k(mediaEvents.a);
                JSONObject object = new JSONObject();
                v.a_2.c(object, "mediaPlayerVolume", volume);
                v.a_2.c(object, "deviceVolume", t.g_2.a().a);
                t.f.a(mediaEvents.a.e.f(), "publishMediaEvent", "volumeChange", object);
                break;
            }
            case 13: {
                // The interaction type is always CLICK; no other type can be sent from this
                // branch.
                InteractionType interactionType = InteractionType.CLICK;
                o2_2.d(interactionType, "InteractionType is null");
                o2_2.k(mediaEvents.a);
                JSONObject object = new JSONObject();
                v.a_2.c(object, "interactionType", interactionType);
                t.f.a(mediaEvents.a.e.f(), "publishMediaEvent", "adUserInteraction", object);
                break;
            }
            case 14: {
                o2_2.k(mediaEvents.a);
                mediaEvents.a.e.b("skipped");
                break;
            }
        }
    }
}
