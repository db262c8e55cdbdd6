/*
 * Groups a navigation bar's views, including a nested ToolbarBinding for the toolbar part. Callers
 * reach the bar's own buttons directly and the toolbar's views through that nested holder.
 */
package app.binding;

import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import toolbar.ToolbarBinding;

public final class NavigationBarBinding {
    public final ToolbarBinding toolbar;
    public final ImageButton backButton;
    public final ImageButton forwardButton;
    public final ImageButton refreshButton;
    public final ImageView logoImage;
    public final RelativeLayout container;

    /**
     * Fields are assigned in parameter order. The three ImageButton arguments share a type, so
     * their order alone decides which becomes back, forward or refresh.
     */
    public NavigationBarBinding(
            CoordinatorLayout root,
            ToolbarBinding toolbar,
            ImageButton backButton,
            ImageButton forwardButton,
            ImageButton refreshButton,
            ImageView logoImage,
            RelativeLayout container) {

        this.toolbar = toolbar;
        this.backButton = backButton;
        this.forwardButton = forwardButton;
        this.refreshButton = refreshButton;
        this.logoImage = logoImage;
        this.container = container;
    }

}
