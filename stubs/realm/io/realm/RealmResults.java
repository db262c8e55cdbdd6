// Stand-in for RealmResults (see d_2): the rows with the query's key, in insertion order. Like
// Realm's, the results are live: rows added or changed later are seen.
package io.realm;

import app.model.ChatHistoryEntry;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class RealmResults {
    public final Rows c;
    public final Rows items;

    RealmResults(List<ChatHistoryEntry> rows, String key) {
        this.c = this.items = new Rows(rows, key);
    }

    public int o() {
        return size();
    }

    public int size() {
        return c.found().size();
    }

    public static final class Rows {
        private final List<ChatHistoryEntry> rows;
        private final String key;

        Rows(List<ChatHistoryEntry> rows, String key) {
            this.rows = rows;
            this.key = key;
        }

        List<ChatHistoryEntry> found() {
            List<ChatHistoryEntry> found = new ArrayList<>();
            for (ChatHistoryEntry row : rows) {
                if (Objects.equals(row.getKey(), key)) found.add(row);
            }
            return found;
        }

        public Object a() {
            return first();
        }

        /** The first row, or null when there is none. */
        public Object first() {
            List<ChatHistoryEntry> found = found();
            return found.isEmpty() ? null : found.get(0);
        }
    }
}
