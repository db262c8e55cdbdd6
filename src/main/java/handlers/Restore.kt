/*
 * Any code other than 2 takes the unregister branch, and both branches cast a and b without
 * checks, so a wrong type throws ClassCastException.
 */
package handlers

import android.app.Application
import compat.ActivityCallbacks

/** Code 2 hands the recreated activity's token to its callbacks; code 3 unregisters them. */
class Restore(val a: Any, val b: Any, val code: Int) : Runnable {
    override fun run() {
        if (code == 2) (a as ActivityCallbacks).token = b
        else (a as Application).unregisterActivityLifecycleCallbacks(b as ActivityCallbacks)
    }
}
