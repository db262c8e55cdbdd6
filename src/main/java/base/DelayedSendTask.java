/*
 * Chooses the first screen after the splash from two stored flags, opens it with no animation and
 * finishes the splash. The tanpaSandi results arrive already built, while is_regist is looked up
 * when the task runs.
 */
package base;

import android.content.Intent;

import app.model.ChatHistoryEntry;

import com.cybenix.kaila.ActivityHome;
import com.cybenix.kaila.LoginActivation;
import com.cybenix.kaila.LoginStanding;
import com.cybenix.kaila.SplashScreenKaila;

import io.realm.RealmQuery;
import io.realm.RealmResults;

/**
 * Posted by the splash screen (code 13) to open the next screen: a phone with no stored member
 * activates one, a member stored without a password goes home, any other member logs in.
 */
public final class DelayedSendTask implements Runnable {
    public final SplashScreenKaila splash;
    public final int code;
    public final RealmResults tanpaSandi;

    public DelayedSendTask(SplashScreenKaila splash, int code, RealmResults tanpaSandi) {
        this.splash = splash;
        this.code = code;
        this.tanpaSandi = tanpaSandi;
    }

    @Override
    public void run() {
        RealmQuery query = splash.getRealmKaila().k();
        query.a("is_regist");
        ChatHistoryEntry regist = (ChatHistoryEntry) query.b().c.a();
        ChatHistoryEntry noPassword = (ChatHistoryEntry) tanpaSandi.c.a();
        Class<?> next;
        // Only the exact text "yes" counts. A missing entry, a null value or "YES" all send the
        // user to activation.
        if (regist == null || !"yes".equals(regist.getValue())) {
            next = LoginActivation.class;
        } else if (noPassword != null && "yes".equals(noPassword.getValue())) {
            // Reached only when is_regist is "yes", and the no-password flag must also be exactly
            // "yes" to go home.
            next = ActivityHome.class;
        } else {
            next = LoginStanding.class;
        }
        splash.startActivity(new Intent(splash, next));
        splash.overridePendingTransition(0, 0);
        // Finishing the splash keeps back navigation from returning to it.
        splash.finish();
    }
}
