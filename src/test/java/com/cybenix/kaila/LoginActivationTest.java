/*
 * Tests activation by email. It runs the full first run from the splash through OTP, password
 * setting and the biometric offer to home, checks that a malformed or unregistered email is
 * refused, and checks the sign-up page that opens a help-centre chat. next chains the screens by
 * waiting for each start and building the started activity from its intent, so the whole flow runs
 * against one server and one local store. Server member records are read back to get the OTP and
 * to check the saved password.
 */
package com.cybenix.kaila;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Looper;
import android.view.View;

import java.time.Duration;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;

public class LoginActivationTest extends AppTest {
    /** Waits for the screen the given one starts, then opens it. */
    static Activity next(Activity from) throws Exception {
        // peekNextStartedActivity leaves the intent queued, so started can take it on the next
        // line.
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = started(from);
        // Built from the intent itself, so its extras and data reach the new screen as they would
        // in the app.
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
    }

    @Test
    public void firstRunActivatesSetsPasswordAndGoesHome() throws Exception {
        SplashScreenKaila splash = launch(SplashScreenKaila.class);
        // On a fresh store the splash chooses LoginActivation once its delay has passed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        LoginActivation login = (LoginActivation) next(splash);
        login.binding.inputEmail.setText("siti@example.org");
        login.binding.buttonSubmit.performClick();
        // Submit is disabled right after the click while the request is pending.
        assertFalse(login.binding.buttonSubmit.isEnabled());

        ActivityOtp otp = (ActivityOtp) next(login);
        // The OTP code is not passed in the intent, so the test reads it from the server's member
        // record instead.
        assertFalse(otp.getIntent().hasExtra("otp"));
        JSONObject siti = server.data().getJSONArray("members").getJSONObject(1);
        // Device info is stored as model and build id joined by an underscore before the OTP is
        // entered.
        assertEquals(Build.MODEL + "_" + Build.ID, stored("device_info"));
        assertTrue(otp.binding.messageText.getText().toString().contains("siti@example.org"));
        ActivityOtpTest.typeOtp(otp, siti.getString("otp"));
        otp.binding.confirmButton.performClick();

        // A correct OTP stores the member's nik, email and registration flag, then leads to
        // password setting.
        ActivitySetpassword setPassword = (ActivitySetpassword) next(otp);
        assertEquals("3201002", stored("nik"));
        assertEquals("siti@example.org", stored("email"));
        assertEquals("yes", stored("is_regist"));
        setPassword.binding.inputPassword.setText("kunci456");
        setPassword.binding.inputConfirmPassword.setText("kunci456");
        setPassword.binding.buttonSave.performClick();

        // With the biometric offer unanswered on this fresh store, saving leads to ActivityPenBio
        // rather than home.
        ActivityPenBio penBio = (ActivityPenBio) next(setPassword);
        assertEquals("kunci456", siti.getString("password"));
        assertEquals("yes", stored("set_pass"));
        // Choosing later records biometric as no and still goes home.
        penBio.binding.laterButton.performClick();
        assertEquals(ActivityHome.class.getName(), started(penBio).getComponent().getClassName());
        assertEquals("no", stored("biometric"));
    }

    @Test
    public void malformedOrUnknownEmailIsRefused() {
        LoginActivation login = launch(LoginActivation.class);
        // The address has no top-level domain and is refused on the screen: the error shows,
        // submit stays enabled and no device info is stored.
        login.binding.inputEmail.setText("siti@example");
        login.binding.buttonSubmit.performClick();
        assertEquals(View.VISIBLE, login.binding.actErrorEmail.getVisibility());
        assertTrue(login.binding.buttonSubmit.isEnabled());
        assertNull(stored("device_info"));

        login.binding.inputEmail.setText("nobody@example.org");
        login.binding.buttonSubmit.performClick();
        // A well-formed address clears the local error before the server answers.
        assertEquals(View.GONE, login.binding.actErrorEmail.getVisibility());
        waitFor(() -> login.binding.buttonSubmit.isEnabled());
        assertEquals(View.VISIBLE, login.binding.actErrorLogin.getVisibility());
        assertEquals("Email nobody@example.org tidak terdaftar sebagai anggota", login.binding.actErrorLogin.getText().toString());
        assertNull(started(login));

        // Disabled by hand so that handling a non-JSON answer can be seen to re-enable it.
        login.binding.buttonSubmit.setEnabled(false);
        new app.handlers.LoginActivationResponseHandler(login).onResponse("<html>Bad Gateway</html>");
        assertTrue(login.binding.buttonSubmit.isEnabled());
    }

    @Test
    public void signUpPageAsksTheHelpCentre() {
        LoginActivation login = launch(LoginActivation.class);
        login.binding.negativeButton.performClick();
        assertEquals(View.VISIBLE, login.binding.pagesSignup.getVisibility());
        assertEquals(View.GONE, login.binding.pagesLoginAct.getVisibility());
        login.findViewById(R.id.signupContact).performClick();
        Intent chat = started(login);
        // The chat intent carries the help-centre number and the message as phone and text query
        // parameters; the text is R.string.text_to_wacenter followed by a fixed line.
        assertEquals(login.getString(R.string.number_wacenter), chat.getData().getQueryParameter("phone"));
        assertEquals(login.getString(R.string.text_to_wacenter) + "\nsaya ingin daftar menjadi anggota Serikat Sejahtera.",
                chat.getData().getQueryParameter("text"));
        login.findViewById(R.id.signupBack).performClick();
        assertEquals(View.VISIBLE, login.binding.pagesLoginAct.getVisibility());
    }
}
