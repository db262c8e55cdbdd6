/*
 * Switches the detail screen's collapsing toolbar between showing the detail title with the
 * toolbar visible and blanking the title with the toolbar hidden, as the app bar scrolls.
 * scrollRange and isShow are mutable holders passed in by the creator, so the cached range and the
 * shown flag persist from one offset callback to the next.
 */
package app.handlers;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import app.collections.BooleanHolder;
import app.collections.IntHolder;
import appbar.OffsetChangedListener;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.cybenix.kaila.ActivityDetail;

public final class AppBarOffsetListener implements OffsetChangedListener {
    /**
     * A value of -1 is treated as not yet read and is replaced by the app bar's total scroll
     * range.
     */
    public final IntHolder scrollRange;

    public final CollapsingToolbarLayout collapsingToolbarLayout;

    public final ActivityDetail activityDetail;

    public final Toolbar toolbar;

    public final BooleanHolder isShow;

    public AppBarOffsetListener(IntHolder scrollRange, CollapsingToolbarLayout collapsingToolbarLayout, ActivityDetail activityDetail, Toolbar toolbar, BooleanHolder isShow) {
        this.scrollRange = scrollRange;
        this.collapsingToolbarLayout = collapsingToolbarLayout;
        this.activityDetail = activityDetail;
        this.toolbar = toolbar;
        this.isShow = isShow;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        Integer num;
        int marker = ActivityDetail.marker;
        IntHolder scrollRange = this.scrollRange;
        ActivityDetail activityDetail = this.activityDetail;
        BooleanHolder isShow = this.isShow;
        // The total scroll range is read once, on the first offset change.
        if (scrollRange.value == -1) {
            if (appBarLayout != null) {
                num = Integer.valueOf(appBarLayout.getTotalScrollRange());
            } else {
                num = null;
            }
            scrollRange.value = num.intValue();
        }
        // The app bar reports 0 when fully expanded and down to minus the range when collapsed, so
        // offset is 0 only when fully collapsed; for example, a range of 300 and an offset of -300
        // give 0.
        int offset = scrollRange.value + verticalOffset;
        CollapsingToolbarLayout collapsingToolbarLayout = this.collapsingToolbarLayout;
        View view = this.toolbar;
        // Visibility 0 is VISIBLE and 8 is GONE.
        if (offset == 0) {
            collapsingToolbarLayout.setTitle(activityDetail.title);
            view.setVisibility(0);
            isShow.value = true;
        } else if (isShow.value) {
            collapsingToolbarLayout.setTitle(" ");
            view.setVisibility(8);
            isShow.value = false;
        }
    }
}
