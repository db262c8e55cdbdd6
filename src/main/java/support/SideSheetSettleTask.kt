/*
 * settle records the wanted state and posts code 9 on the view's next animation frame only when no
 * settle is running, so repeated calls just change targetState. settling stays true until
 * something outside settle resets it. Settler continues the drag helper's settling with the
 * deferred-callbacks flag set to true.
 */
package support

import android.view.View
import androidx.activity.PostedTask
import androidx.customview.widget.ViewDragHelper
import com.google.android.material.sidesheet.SideSheetBehavior

/** SideSheetBehavior's settling tracker: code 9 runs each frame until the drag helper has settled the sheet. */
class SideSheetSettleTask(val sheet: SideSheetBehavior<*>, private val view: View, val dragHelper: Settler?) {
    var settling = false
    var targetState = SideSheetBehavior.STATE_EXPANDED
        private set

    fun settle(state: Int) {
        targetState = state
        if (!settling) {
            view.postOnAnimation(PostedTask(9, this))
            settling = true
        }
    }
}

/** ViewDragHelper's settling step. */
class Settler(private val helper: ViewDragHelper) {
    fun continueSettling() = helper.continueSettling(true)
}
