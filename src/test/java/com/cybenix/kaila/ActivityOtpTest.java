/*
 * Checks the OTP screen. The first server member gets a code and its time, and the screen opens
 * with an email and message extra. Each of the six fields moves focus forward on input and back on
 * delete. Only the server judges the code: a right one stores the member's data and starts home, a
 * wrong one toasts and clears the fields. A malformed server answer toasts server_error and
 * re-enables the confirm button.
 */
package com.cybenix.kaila;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.widget.EditText;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class ActivityOtpTest extends AppTest {
    /**
     * Shared with other tests. code must have at least six characters, and each field gets one of
     * them in order.
     */
    static void typeOtp(ActivityOtp otp, String code) {
        EditText[] fields = {otp.getOtpOne(), otp.getOtpTwo(), otp.getOtpThree(), otp.getOtpFour(), otp.getOtpFive(), otp.getOtpSix()};
        for (int i = 0; i < 6; i++) fields[i].setText(code.substring(i, i + 1));
    }

    /** Budi (who has a password) was mailed the given code; the screen opens without it. */
    private ActivityOtp open(String mailed) throws Exception {
        budi().put("otp", mailed).put("otp_time", System.currentTimeMillis());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityOtp.class)
                .putExtra("email", "budi@example.org").putExtra("msg_otp", "Kode terkirim");
        return Robolectric.buildActivity(ActivityOtp.class, intent).setup().get();
    }

    private JSONObject budi() throws Exception {
        return server.data().getJSONArray("members").getJSONObject(0);
    }

    @Test
    public void memberWithPasswordGoesStraightHome() throws Exception {
        // Preference state before confirming. After success tanpasandi and penawaran_biometric
        // become "yes", biometric is "no", and device_info is sent to the server.
        store("tanpasandi", "no");
        store("penawaran_biometric", "belum_memilih");
        store("device_info", "Pixel_AB1");
        ActivityOtp otp = open("123456");
        assertEquals("Kode terkirim", otp.binding.messageText.getText().toString());
        typeOtp(otp, "123456");
        assertTrue(otp.binding.confirmButton.isEnabled());
        otp.binding.confirmButton.performClick();
        // The server answer arrives asynchronously, so the test waits for the home screen to be
        // started.
        waitFor(() -> shadowOf(otp).peekNextStartedActivity() != null);
        assertEquals(ActivityHome.class.getName(), started(otp).getComponent().getClassName());
        assertEquals("Pixel_AB1", budi().getString("device_info"));
        assertEquals("Budi Santoso", stored("name"));
        assertEquals("rahasia123", stored("password"));
        assertEquals("yes", stored("is_regist"));
        assertEquals("yes", stored("tanpasandi"));
        assertEquals("yes", stored("penawaran_biometric"));
        assertEquals("no", stored("biometric"));
    }

    @Test
    public void fieldsAdvanceAndDeleteStepsBack() throws Exception {
        ActivityOtp otp = open("123456");
        // A filled field is disabled and the next one is enabled and focused. DEL on the empty
        // next field clears and re-focuses the previous one and disables the current one.
        otp.getOtpOne().setText("1");
        assertTrue(otp.getOtpTwo().isEnabled() && otp.getOtpTwo().isFocused());
        assertFalse(otp.getOtpOne().isEnabled());
        otp.getOtpTwo().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
        assertTrue(otp.getOtpOne().isEnabled() && otp.getOtpOne().isFocused());
        assertEquals("", otp.getOtpOne().getText().toString());
        assertFalse(otp.getOtpTwo().isEnabled());

        // One press (down and up) steps back one field only.
        otp.getOtpOne().setText("1");
        otp.getOtpTwo().setText("2");
        // The key events go to the activity, not a field. A full press, down then up, must step
        // back once only: field two is cleared and keeps focus, and field one keeps its digit.
        otp.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
        otp.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL));
        assertTrue(otp.getOtpTwo().isFocused());
        assertEquals("", otp.getOtpTwo().getText().toString());
        assertEquals("1", otp.getOtpOne().getText().toString());
    }

    @Test
    public void onlyTheServerChecksTheCodeAndAWrongOneIsCleared() throws Exception {
        // The server holds 654321 while 123456 is typed. The button still enables, which shows the
        // screen does no check of its own.
        ActivityOtp otp = open("654321");
        typeOtp(otp, "123456");
        assertTrue(otp.binding.confirmButton.isEnabled());
        otp.binding.confirmButton.performClick();
        // The button is disabled while the request is pending and enabled again once the answer
        // arrives.
        assertFalse(otp.binding.confirmButton.isEnabled());
        waitFor(() -> otp.binding.confirmButton.isEnabled());
        assertEquals("Kode OTP salah", ShadowToast.getTextOfLatestToast());
        assertEquals("", otp.getOtpSix().getText().toString());
        assertTrue(otp.getOtpOne().isEnabled());
        assertNull(started(otp));
        // A rejected code stores no NIK and starts nothing.
        assertNull(stored("nik"));

        // Disabled first so that the malformed answer re-enabling the button can be seen.
        otp.binding.confirmButton.setEnabled(false);
        new app.handlers.OtpResponseHandler(otp).onResponse("<html>Bad Gateway</html>");
        assertEquals(otp.getString(R.string.server_error), ShadowToast.getTextOfLatestToast());
        assertTrue(otp.binding.confirmButton.isEnabled());
    }
}
