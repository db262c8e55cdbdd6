/*
 * Dispatches a click on the detail screen by the action code fixed at construction. Code 0 calls
 * the static handlePrimaryClick with the activity. Any other code calls handleSecondaryClick on
 * it, so one class serves both buttons.
 */
package app.handlers;

import android.view.View;

import com.cybenix.kaila.ActivityDetail;

public final class DetailClickListener implements View.OnClickListener {
    public final int action;
    public final ActivityDetail activityDetail;

    public DetailClickListener(ActivityDetail activityDetail, int action) {
        this.action = action;
        this.activityDetail = activityDetail;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        ActivityDetail activityDetail = this.activityDetail;
        switch (action) {
            case 0:
                ActivityDetail.handlePrimaryClick(activityDetail);
                return;
            default:
                int marker = ActivityDetail.marker;
                activityDetail.handleSecondaryClick();
                return;
        }
    }
}
