// Stand-in for the transport runtime's SQLite event store (i2.u_2): the same store with its clock.
package i2;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import b2.s_2;

public class u_2 extends persistence.EventStore {
    public final Clock d;

    public interface a_2 {
        Object apply(Object database);
    }

    public interface Clock {
        long a();
    }

    public u_2(Context context, Clock clock) {
        super(context);
        this.d = clock;
    }

    public SQLiteDatabase j() {
        return getWritableDatabase();
    }

    /**
     * Matches on backend name alone; the real datatransport lookup also matches priority and
     * extras.
     */
    public static Long k(SQLiteDatabase db, s_2 transportContext) {
        try (Cursor cursor = db.rawQuery("SELECT _id FROM transport_contexts WHERE backend_name = ?", new String[]{transportContext.backendName})) {
            return cursor.moveToNext() ? cursor.getLong(0) : null;
        }
    }
}
