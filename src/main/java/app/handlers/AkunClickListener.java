/*
 * Turns a click on a view of the account screen into one of two calls on the held ActivityAkun.
 * The action number fixed at construction picks which call.
 */
package app.handlers;

import android.view.View;

import com.cybenix.kaila.ActivityAkun;

import kotlin.jvm.internal.Intrinsics;

public final class AkunClickListener implements View.OnClickListener {
    /**
     * Set once per instance. Only 0 is told apart, so 1 or any other value takes the back path.
     */
    public final int action;
    public final ActivityAkun activity;

    public AkunClickListener(ActivityAkun activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        // Action 0 loads the account again; any other action goes back.
        switch (this.action) {
            case 0:
                int i = ActivityAkun.REQUEST_CODE;
                ActivityAkun activity = this.activity;
                // A listener built with a null activity throws NullPointerException here, since
                // nothing earlier checks it.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.loadAkun();
                return;
            default:
                ActivityAkun.onBackClick(this.activity);
                return;
        }
    }
}
