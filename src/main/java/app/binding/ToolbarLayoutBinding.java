/*
 * Holds the views of a layout with an app bar, an action button, an image, a coordinator and two
 * wrapper containers, all assigned once by the constructor.
 */
package app.binding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

public final class ToolbarLayoutBinding {
    public final AppBarLayout appBar;
    public final Button actionButton;
    public final ImageView imageView;
    public final CoordinatorLayout coordinator;
    public final RelativeLayout topWrap;
    public final RelativeLayout bottomWrap;

    /**
     * The image argument is named imageView2 but is stored as imageView. topWrap and bottomWrap
     * share a type, so only argument order keeps them apart.
     */
    public ToolbarLayoutBinding(
            RelativeLayout rootView,
            AppBarLayout appBar,
            Button actionButton,
            ImageView imageView2,
            CoordinatorLayout coordinator,
            RelativeLayout topWrap,
            RelativeLayout bottomWrap) {

        this.appBar = appBar;
        this.actionButton = actionButton;
        this.imageView = imageView2;
        this.coordinator = coordinator;
        this.topWrap = topWrap;
        this.bottomWrap = bottomWrap;
    }
}
