/*
 * A base activity that opens the RealmKaila.db store and reads single stored values by key.
 */
package base;

import androidx.appcompat.app.AppCompatActivity;

import app.model.ChatHistoryEntry;

import io.realm.RealmQuery;
import io.realm.e0_2;
import io.realm.s_2;

/** The base of every screen: an AppCompatActivity with the app's local store. */
public class OtpActivityHost extends AppCompatActivity {
    /** The local store, RealmKaila.db. */
    public s_2 getRealm() {
        // Each call builds a fresh e0_2 config with b set to RealmKaila.db and returns what s_2.h
        // gives for it.
        s_2.i(this);
        e0_2 config = new e0_2();
        config.b = "RealmKaila.db";
        return s_2.h(config.a());
    }

    /** The value stored under key, or "" when there is none. */
    public String stored(String key) {
        RealmQuery query = getRealm().k();
        query.a(key);
        ChatHistoryEntry entry = (ChatHistoryEntry) query.b().c.a();
        // A missing entry and a stored null both come back as "", so callers cannot tell either
        // from an empty stored value.
        return entry == null || entry.getValue() == null ? "" : entry.getValue();
    }
}
