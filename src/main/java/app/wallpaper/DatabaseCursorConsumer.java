/*
 * Walks a cursor and records every row as a dropped event with reason MAX_RETRIES_REACHED in the
 * target, which must be an EventStore. apply always returns null.
 */
package app.wallpaper;

import android.database.Cursor;

import events.DroppedEvent;
import permission.PermissionUtils;
import persistence.EventStore;

public final class DatabaseCursorConsumer implements PermissionUtils.Action, EventStore.CursorFunction {
    public final Object target;

    public DatabaseCursorConsumer(Object target) {
        this.target = target;
    }

    @Override
    public final Object apply(Object cursor) {
        EventStore database = (EventStore) target;
        Cursor cursor1 = (Cursor) cursor;
        while (cursor1.moveToNext()) {
            // Columns are read by position, so the query must select the batch id first and the
            // backend name second.
            int batchId = cursor1.getInt(0);
            String backendName = cursor1.getString(1);
            database.recordDroppedEvent(batchId, DroppedEvent.Reason.MAX_RETRIES_REACHED, backendName);
        }
        return null;
    }
}
