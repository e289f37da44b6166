/*
 * Test helper for the app's HTTP backend and for asynchronous work. Each instance serves its own
 * temporary folder on a free port and sets base_url to it. write fills that folder, and page
 * builds a JSON list body to put in it. waitFor drives Robolectric's main looper while background
 * threads work, and waiting gives Java callers a continuation for suspend functions whose result
 * lands in a shared list.
 */
package testing;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import backend.StaticHost;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CancellableContinuationImpl;

/** Serves a temporary folder through the backend stand-in and points base_url at it. */
public final class Backend {
    /**
     * A file written at root/x is served at base_url plus x, because the host maps the request
     * path onto this folder.
     */
    public final File root;
    public StaticHost host;

    public Backend() throws IOException {
        root = Files.createTempDirectory("backend").toFile();
        host = new StaticHost(root, 0);
        System.setProperty("base_url", host.baseUrl());
    }

    /**
     * Creates missing parent folders and overwrites an existing file, and returns this so calls
     * chain, for example write("a/list.json", page(1, 2, 2)).
     */
    public Backend write(String path, String body) throws IOException {
        File file = new File(root, path);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), body.getBytes());
        return this;
    }

    /** A page of posts "name&lt;from&gt;" … with ids from..from+count-1 of a list of total items. */
    public static String page(int from, int count, int total) {
        StringBuilder posts = new StringBuilder();
        for (int i = from; i < from + count; i++) {
            posts.append(i == from ? "" : ",").append("{\"image_id\":\"").append(i).append("\",\"image_name\":\"name").append(i)
                    .append("\",\"image_upload\":\"w").append(i).append(".png\",\"type\":\"upload\",\"resolution\":\"1080x1920\",\"size\":\"2 MB\",\"mime\":\"image/png\",\"views\":1500,\"downloads\":7,\"tags\":\"sky,blue\",\"category_id\":\"1\",\"category_name\":\"Nature\"}");
        }
        return "{\"status\":\"ok\",\"count_total\":" + total + ",\"posts\":[" + posts + "]}";
    }

    public void stop() {
        host.stop();
    }

    /** Runs the main looper, letting background requests finish, until the condition holds. */
    public static void waitFor(BooleanSupplier condition) {
        // At most 300 rounds, each moving the looper clock 50 ms and sleeping 10 ms of real time
        // so other threads can run, which allows up to 15 s of looper time. The condition is
        // tested before every round, so a condition that already holds costs nothing.
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        if (!condition.getAsBoolean()) throw new AssertionError("condition not reached");
    }

    /** A call waiting in a suspension; whatever resumes it is added to results. */
    public static CancellableContinuationImpl<Object> waiting(List<Object> results) {
        CancellableContinuationImpl<Object> call = new CancellableContinuationImpl<>(new Continuation<Object>() {
            @Override
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object result) {
                // Receives the resumed value, or Kotlin's failure wrapper when the call ended with
                // an exception.
                results.add(result);
            }
        }, 1);
        call.initCancellability();
        // Calling getResult before anything resumes the continuation marks it as suspended, so a
        // later resume goes to resumeWith above instead of being held for a read.
        call.getResult();
        return call;
    }
}
