/*
 * Tests how the splash screen routes. On a new install it seeds default store values and goes to
 * activation. For a stored member it goes home or to password login depending on tanpasandi. A
 * password-reset link opens password setting at once, while other links wait out the splash delay.
 * afterSplash advances the main looper two seconds, past that delay, and returns the started
 * intent.
 */
package com.cybenix.kaila;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;

public class SplashScreenKailaTest extends AppTest {
    private static Intent afterSplash(SplashScreenKaila splash) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return started(splash);
    }

    @Test
    public void newInstallSeedsDefaultsAndActivates() {
        SplashScreenKaila splash = launch(SplashScreenKaila.class);
        // Defaults are written during launch itself, before any looper time passes.
        assertEquals("yes", stored("showhide_saldo"));
        assertEquals("belum_memilih", stored("penawaran_biometric"));
        assertEquals("no", stored("is_regist"));
        assertEquals("no", stored("set_pass"));
        assertEquals("no", stored("tanpasandi"));
        assertEquals(LoginActivation.class.getName(), afterSplash(splash).getComponent().getClassName());
    }

    @Test
    public void storedMembersGoHomeOrLogIn() {
        storeMember("3201001", "budi@example.org", true);
        // Each launch builds a new splash against the same store, so changing tanpasandi alone
        // switches the route.
        assertEquals(ActivityHome.class.getName(), afterSplash(launch(SplashScreenKaila.class)).getComponent().getClassName());
        store("tanpasandi", "no");
        assertEquals(LoginStanding.class.getName(), afterSplash(launch(SplashScreenKaila.class)).getComponent().getClassName());
    }

    @Test
    public void resetLinkOpensSetPasswordAndOtherLinksGoOn() {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://api.coop-app.example/kaila/resetpass"));
        SplashScreenKaila splash = Robolectric.buildActivity(SplashScreenKaila.class, link).setup().get();
        // The reset link is handled during setup with no looper time, unlike the delayed routes.
        assertEquals(ActivitySetpassword.class.getName(), started(splash).getComponent().getClassName());

        // The same host with another path falls through to the normal route, which on this empty
        // store is LoginActivation.
        link.setData(Uri.parse("https://api.coop-app.example/kaila/news"));
        splash = Robolectric.buildActivity(SplashScreenKaila.class, link).setup().get();
        assertEquals(LoginActivation.class.getName(), afterSplash(splash).getComponent().getClassName());
    }
}
