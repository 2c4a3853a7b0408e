// Stands in for Firebase datatransport-runtime's SQLiteEventStore (served only as an AAR): events
// kept in SQLite (table events: _id, backend_name, priority) until sent, and the count of dropped
// events per log source and reason (table log_event_dropped).
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.HashMap;

public final class EventStore {
    public final SQLiteDatabase database;
    public final QueryLimit queryLimit;

    public EventStore(SQLiteDatabase database, QueryLimit queryLimit) {
        this.database = database;
        this.queryLimit = queryLimit;
    }

    public SQLiteDatabase getDatabase() {
        return database;
    }

    /** Up to limit events of the query's backend and priority, oldest first. */
    public ArrayList queryEvents(SQLiteDatabase db, EventQuery query, int limit) {
        ArrayList rows = new ArrayList();
        Cursor cursor = db.query("events", new String[]{"_id"}, "backend_name = ? AND priority = ?",
                new String[]{query.source, String.valueOf(query.priority.ordinal())}, null, null, "_id",
                String.valueOf(limit));
        try {
            while (cursor.moveToNext()) {
                rows.add(new EventRow(cursor.getLong(0), query, new StoredEvent(new HashMap<>())));
            }
        } finally {
            cursor.close();
        }
        return rows;
    }

    /** The ids of the given events as an SQL list, for example "(4,7,9)". */
    public static String buildIdList(Iterable events) {
        StringBuilder list = new StringBuilder("(");
        for (Object event : events) {
            if (list.length() > 1) {
                list.append(',');
            }
            list.append(((EventRow) event).id);
        }
        return list.append(')').toString();
    }

    /** Adds count to the events dropped from logSource for reason. */
    public void markFailed(long count, Scale reason, String logSource) {
        SQLiteStatement update = database.compileStatement(
                "UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + ? WHERE log_source = ? AND reason = ?");
        update.bindLong(1, count);
        update.bindString(2, logSource);
        update.bindLong(3, reason.number);
        if (update.executeUpdateDelete() == 0) {
            SQLiteStatement insert = database.compileStatement(
                    "INSERT INTO log_event_dropped (log_source, reason, events_dropped_count) VALUES (?, ?, ?)");
            insert.bindString(1, logSource);
            insert.bindLong(2, reason.number);
            insert.bindLong(3, count);
            insert.executeInsert();
        }
    }
}
