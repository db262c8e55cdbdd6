/*
 * Handles a click on one settings row, with each listener bound at construction to a fixed index
 * that selects what the click does. Index 0 starts the account screen directly. Indexes 1 to 5
 * assign the target Intent to activity.intent and then start whatever activity.createIntent()
 * returns. Indexes 6 and 7 finish the activity and end the process, and any other index opens the
 * menu screen.
 */
package app.handlers;

import android.content.Intent;
import android.view.View;

import com.cybenix.kaila.ActivityAkun;
import com.cybenix.kaila.ActivityMenu;
import com.cybenix.kaila.ActivityPengaturan;
import com.cybenix.kaila.pengaturan.PengaturanBank;
import com.cybenix.kaila.pengaturan.PengaturanBiometric;
import com.cybenix.kaila.pengaturan.PengaturanEmail;
import com.cybenix.kaila.pengaturan.PengaturanPassword;
import com.cybenix.kaila.pengaturan.PengaturanTelp;

public final class PengaturanClickListener implements View.OnClickListener {
    /**
     * Fixed per listener; 0 to 7 have their own cases and every other value takes the default
     * branch.
     */
    public final int index;
    public final ActivityPengaturan activity;

    public PengaturanClickListener(ActivityPengaturan activityPengaturan, int i) {
        this.index = i;
        this.activity = activityPengaturan;
    }

    @Override
    public final void onClick(View view) {

        switch (this.index) {
            case 0:
                Intent intent = new Intent(this.activity, ActivityAkun.class);
                this.activity.startActivity(intent);
                this.activity.overridePendingTransition(0, 0);
                break;
            case 1:
                // Unlike case 0, the Intent is stored on the activity before createIntent() is
                // called, and the Intent actually started is the one that call returns.
                this.activity.intent = new Intent(this.activity, PengaturanEmail.class);
                this.activity.startActivity(this.activity.createIntent());
                this.activity.overridePendingTransition(0, 0);
                break;
            case 2:
                this.activity.intent = new Intent(this.activity, PengaturanTelp.class);
                this.activity.startActivity(this.activity.createIntent());
                this.activity.overridePendingTransition(0, 0);
                break;
            case 3:
                this.activity.intent = new Intent(this.activity, PengaturanBank.class);
                this.activity.startActivity(this.activity.createIntent());
                this.activity.overridePendingTransition(0, 0);
                break;
            case 4:
                this.activity.intent = new Intent(this.activity, PengaturanBiometric.class);
                this.activity.startActivity(this.activity.createIntent());
                this.activity.overridePendingTransition(0, 0);
                break;
            case 5:
                this.activity.intent = new Intent(this.activity, PengaturanPassword.class);
                this.activity.startActivity(this.activity.createIntent());
                this.activity.overridePendingTransition(0, 0);
                break;
            case 6:
                this.activity.finish();
                // exit(0) ends the whole process right after finish; the throw below runs only if
                // exit returns, and it ends the case so control never falls into case 7.
                System.exit(0);
                throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
            case 7:
                this.activity.finish();
                System.exit(0);
                throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
            default:
                // Reached for any index outside 0 to 7, for example -1 or 8; the activity is not
                // finished here.
                Intent intentsys = new Intent(this.activity, ActivityMenu.class);
                this.activity.startActivity(intentsys);
                this.activity.overridePendingTransition(0, 0);
        }
    }
}
