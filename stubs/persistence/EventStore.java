// Stand-in for the transport runtime's SQLite event store (persistence.EventStore), in memory.
package persistence;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import events.DroppedEvent;
import transport.Destination;

import java.util.ArrayList;
import java.util.List;

public class EventStore extends SQLiteOpenHelper {
    public interface CursorFunction {
        Object apply(Object cursor);
    }

    public EventStore(Context context) {
        super(context, null, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE transport_contexts (_id INTEGER PRIMARY KEY, backend_name TEXT NOT NULL)");
        db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, context_id INTEGER NOT NULL, payload BLOB)");
        db.execSQL("CREATE TABLE log_event_dropped (log_source TEXT, reason TEXT, events_dropped_count INTEGER, PRIMARY KEY (log_source, reason))");
        db.execSQL("CREATE TABLE global_log_event_state (last_metrics_upload_ms INTEGER)");
        db.execSQL("INSERT INTO global_log_event_state VALUES (" + System.currentTimeMillis() + ")");
    }

    /**
     * Does nothing here, while the real datatransport store applies a schema migration for each
     * version step.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void recordDroppedEvent(long count, DroppedEvent.Reason reason, String logSource) {
        getWritableDatabase().execSQL("INSERT INTO log_event_dropped VALUES (?, ?, ?) ON CONFLICT (log_source, reason)"
                + " DO UPDATE SET events_dropped_count = events_dropped_count + excluded.events_dropped_count",
                new Object[]{logSource, reason.name(), count});
    }

    public List<Destination> loadAll() {
        List<Destination> destinations = new ArrayList<>();
        try (Cursor cursor = getReadableDatabase().rawQuery("SELECT backend_name FROM transport_contexts", null)) {
            while (cursor.moveToNext()) {
                destinations.add(new Destination(cursor.getString(0)));
            }
        }
        return destinations;
    }
}
