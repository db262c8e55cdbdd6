// Stand-in for Realm (see d_2): opening a realm by file name, queries and new rows.
package io.realm;

import android.content.Context;

import app.model.ChatHistoryEntry;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class s_2 extends d_2 {
    private static Context context;
    // One open realm per file, so every screen sees the rows the others wrote.
    private static final Map<File, s_2> open = new HashMap<>();

    s_2(File file, List<ChatHistoryEntry> rows) {
        super(file, rows);
    }

    /** Realm.init: remembers the application context whose files dir holds the realms. */
    public static void i(Context ctx) {
        context = ctx.getApplicationContext();
    }

    /** Realm.getInstance. */
    public static synchronized s_2 h(e0_2 config) {
        File file = new File(context.getFilesDir(), config.b);
        s_2 realm = open.get(file);
        if (realm == null) {
            realm = new s_2(file, load(file));
            open.put(file, realm);
        }
        return realm;
    }

    public RealmQuery k() {
        return where();
    }

    public RealmQuery where() {
        return new RealmQuery(rows);
    }

    public Object g(int id) {
        return createObject(id);
    }

    /** Adds a new, empty row with the given id. */
    public Object createObject(int id) {
        ChatHistoryEntry row = new ChatHistoryEntry(id);
        rows.add(row);
        return row;
    }
}
