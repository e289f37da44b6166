// Stand-in for the OM SDK's device volume observer (q.c_2).
package q;

import android.content.Context;
import android.database.ContentObserver;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;

public class c_2 extends ContentObserver {
    public final Context a;

    public c_2(Context context) {
        super(new Handler(Looper.getMainLooper()));
        a = context;
    }

    @Override
    public void onChange(boolean selfChange) {
        AudioManager audio = (AudioManager) a.getSystemService(Context.AUDIO_SERVICE);
        t.g_2.a().a = (float) audio.getStreamVolume(AudioManager.STREAM_MUSIC) / audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
    }
}
