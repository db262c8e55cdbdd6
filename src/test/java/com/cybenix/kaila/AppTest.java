/*
 * Base class of the Robolectric screen tests. Before each test it starts an ApiServer on a free
 * port and points the app at it through the api.base system property; after each test it stops
 * that server. Subclasses launch screens with launch, drive the main looper with waitFor and take
 * started intents with started. They seed or read the local key-value store with store, stored and
 * storeMember, and values persist across screens launched within one test.
 */
package com.cybenix.kaila;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import app.model.ChatHistoryEntry;
import base.OtpActivityHost;
import io.realm.RealmQuery;
import io.realm.e0_2;
import io.realm.s_2;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.ApiServer;

/** Base of the app's tests: the server stand-in on a free port, and the local store. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    /**
     * Replaced before every test; tests read and change its data through server.data() while
     * screens are running.
     */
    protected ApiServer server;

    @Before
    public void startServer() {
        // Port 0 asks for any free port, and the one actually bound is read back with port().
        server = ApiServer.start(0);
        // Rewritten before every test, which also undoes an override of this property made by an
        // earlier test.
        System.setProperty("api.base", "http://127.0.0.1:" + server.port());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Runs the main looper until the condition holds (Volley answers arrive on it). */
    protected static void waitFor(BooleanSupplier condition) {
        // The deadline is ten seconds of wall time. The condition is checked before any idling, so
        // one that already holds returns at once.
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                // The short sleep gives network threads time to post answers, which the next idle
                // then runs.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    protected static <T extends Activity> T launch(Class<T> screen) {
        // Robolectric's setup takes the activity through create, start and resume and makes it
        // visible, so the returned screen can be clicked at once.
        return Robolectric.buildActivity(screen).setup().get();
    }

    /** The screen the given one started last, as an intent (null when none). */
    protected static Intent started(Activity activity) {
        // Takes the intent off the shadow's queue, so a second call returns the next start, or
        // null.
        return shadowOf(activity).getNextStartedActivity();
    }

    protected static s_2 realm() {
        s_2.i(RuntimeEnvironment.getApplication());
        e0_2 config = new e0_2();
        config.b = "RealmKaila.db";
        return s_2.h(config);
    }

    /** Stores key=value in the local store, as the screens do. */
    protected static void store(String key, String value) {
        s_2 realm = realm();
        RealmQuery query = realm.k();
        query.a(key);
        ChatHistoryEntry entry = (ChatHistoryEntry) query.b().c.a();
        realm.a();
        // When no entry exists for the key, a new ChatHistoryEntry is created and keyed, so the
        // same call both inserts and overwrites.
        if (entry == null) {
            entry = (ChatHistoryEntry) realm.g(99);
            entry.setKey(key);
        }
        entry.setValue(value);
        realm.c();
    }

    /** The stored value of key, or null. */
    protected static String stored(String key) {
        RealmQuery query = realm().k();
        query.a(key);
        ChatHistoryEntry entry = (ChatHistoryEntry) query.b().c.a();
        return entry == null ? null : entry.getValue();
    }

    /** Stores the member with the given nik as the OTP screen does after a successful check. */
    protected static void storeMember(String nik, String email, boolean withoutPassword) {
        store("nik", nik);
        store("email", email);
        store("is_regist", "yes");
        // The splash tests show that tanpasandi yes routes a stored member to ActivityHome and no
        // routes them to LoginStanding.
        store("tanpasandi", withoutPassword ? "yes" : "no");
    }
}
