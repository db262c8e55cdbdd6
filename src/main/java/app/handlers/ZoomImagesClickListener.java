/*
 * A click listener for the zoom-images screen that holds no state and no reference to the
 * activity, so one instance can serve any view.
 */
package app.handlers;

import android.view.View;

import com.cybenix.kaila.ActivityZoomImages;

public final class ZoomImagesClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View view) {
        // Only touches the activity's static field; the click has no other effect.
        int marker = ActivityZoomImages.marker;
    }
}
