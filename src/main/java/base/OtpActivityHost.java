package base;

import androidx.appcompat.app.AppCompatActivity;

import io.realm.e0_2;
import io.realm.s_2;

/** The base of every screen: an AppCompatActivity with the app's local store. */
public class OtpActivityHost extends AppCompatActivity {
    /** The local store, RealmKaila.db. */
    public s_2 getRealm() {
        s_2.i(this);
        e0_2 config = new e0_2();
        config.b = "RealmKaila.db";
        return s_2.h(config.a());
    }
}
