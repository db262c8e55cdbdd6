// Stand-in for RealmResults under its other name (see d_2).
package io.realm;

import app.model.ChatHistoryEntry;

import java.util.List;

public class m0_2 extends RealmResults {
    m0_2(List<ChatHistoryEntry> rows, String key) {
        super(rows, key);
    }
}
