/*
 * Turns a click on a view of the pengurus screen into either going back or reloading the list. The
 * action number given at construction decides which.
 */
package app.handlers;

import android.view.View;

import com.cybenix.kaila.ActivityPengurus;

import kotlin.jvm.internal.Intrinsics;

public final class PengurusClickListener implements View.OnClickListener {
    /**
     * Fixed per instance, so each listener always does the same thing.
     */
    public final int action;
    public final ActivityPengurus activity;

    public PengurusClickListener(ActivityPengurus activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        // Action 0 goes back; any other action loads the list again.
        switch (this.action) {
            case 0:
                ActivityPengurus.onBackClick(this.activity);
                return;
            default:
                int i = ActivityPengurus.REQUEST_CODE;
                ActivityPengurus activity = this.activity;
                // Throws NullPointerException if the listener was built with a null activity.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.loadPengurus();
                return;
        }
    }
}
