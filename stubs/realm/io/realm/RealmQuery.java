// Stand-in for RealmQuery (see d_2): the rows whose key equals the one given.
package io.realm;

import app.model.ChatHistoryEntry;

import java.util.List;

public class RealmQuery {
    private final List<ChatHistoryEntry> rows;
    private String key;

    RealmQuery(List<ChatHistoryEntry> rows) {
        this.rows = rows;
    }

    public RealmQuery a(String key) {
        return equalTo(key);
    }

    /**
     * Unlike Realm's equalTo, this takes no field name and replaces rather than adds to the
     * condition.
     */
    public RealmQuery equalTo(String key) {
        this.key = key;
        return this;
    }

    public RealmResults b() {
        return findAll();
    }

    public RealmResults findAll() {
        return new RealmResults(rows, key);
    }
}
