/*
 * Runs one deferred job picked by the code a on the object b, and each branch casts b to the type
 * it needs. Pairing a code with an object of another type therefore fails with ClassCastException
 * at run time. The jobs refresh views, advance lifecycle or sheet state, save a queue, send a chat
 * request or open screens.
 */
package androidx.activity

import android.app.Activity
import android.content.Intent
import android.content.SharedPreferences
import android.os.Build
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.h0_2
import app.handlers.ChatActivityCallback
import app.handlers.KailaRequest
import com.google.android.material.carousel.CarouselLayoutManager
import com.google.android.material.sidesheet.SideSheetBehavior
import com.google.android.material.textfield.TextInputLayout
import com.cybenix.kaila.ActivityChat
import com.cybenix.kaila.ActivityOtp
import com.cybenix.kaila.pengaturan.PengaturanBiometric
import com.cybenix.kaila.pengaturan.PengaturanPenBio
import compat.ActivityCallbacks
import compat.RecreateReflection
import dropdown.DropdownHelper
import dropdown.ExposedDropdownMenu
import handlers.Restore
import listeners.ListenerDelegate
import messaging.ServiceTimeout
import settings.UpdateSettings
import storage.EventDatabase
import support.PrefsWriter
import support.SideSheetSettleTask
import tasks.UpdateEventTask
import java.lang.reflect.Method
import java.util.ArrayDeque
import network.RequestDispatcher

class PostedTask(
    val a: Int,
    val b: Any,
) : Runnable {
    override fun run() {
        when (a) {

            0 -> {
                (b as Activity).invalidateOptionsMenu()
            }

            1 -> {
                val request = b as m_2
                val task = request.b
                // Running the task clears the slot, so posting the same holder again does nothing
                // until a new task is stored.
                if (task != null) {
                    task.run()
                    request.b = null
                }
            }

            2 -> {
                p_2.a(b as p_2)
            }

            4 -> {
                val activity = b as Activity
                if (activity.isFinishing) return

                val sdk = Build.VERSION.SDK_INT

                if (sdk >= Build.VERSION_CODES.P) {
                    activity.recreate()
                    return
                }

                val isOreoOrOreoMr1 = sdk == Build.VERSION_CODES.O || sdk == Build.VERSION_CODES.O_MR1

                // Relaunch through reflection on older releases; recreate() is the fallback.
                val requestRelaunchActivity: Method? = RecreateReflection.invokeMethod
                // On API 26 and 27 the relaunch calls this reflected method, so when it is absent
                // those releases go to recreate().
                if (isOreoOrOreoMr1 && requestRelaunchActivity == null) {
                    activity.recreate()
                    return
                }

                // Below API 28 the reflective path also needs at least one of the two stop
                // methods.
                if (RecreateReflection.stopMethod == null && RecreateReflection.legacyStopMethod == null) {
                    activity.recreate()
                    return
                }

                try {
                    // A null token or main-thread object skips the relaunch and falls through to
                    // recreate() at the end.
                    val token = RecreateReflection.tokenField.get(activity)
                    if (token != null) {
                        val name = RecreateReflection.mainThreadField.get(activity)
                        if (name != null) {
                            val application = activity.application
                            val configHolder = ActivityCallbacks(activity)

                            // configHolder is registered before the relaunch, so it receives
                            // lifecycle callbacks for every activity, including the relaunched
                            // one.
                            application.registerActivityLifecycleCallbacks(configHolder)
                            val handler = RecreateReflection.handler
                            // Both Restore tasks go to the same handler, which runs them in the
                            // order they were posted, so code 2 runs before code 3.
                            handler.post(Restore(configHolder, token, 2))
                            try {
                                if (isOreoOrOreoMr1) {
                                    // The !! cannot fail, because on these releases a null method
                                    // has already returned above.
                                    requestRelaunchActivity!!.invoke(
                                        name, token,
                                        null,
                                        null,
                                        0,
                                        false,
                                        null,
                                        null,
                                        false,
                                        false
                                    )
                                } else {
                                    activity.recreate()
                                }
                            } finally {
                                // This post sits in finally, so the code 3 Restore is queued even
                                // when the relaunch throws.
                                handler.post(
                                    Restore(
                                        application,
                                        configHolder, 3
                                    )
                                )
                            }
                            return
                        }
                    }
                } catch (throwable: Throwable) {
                    // fallback below
                }

                // Reached after a null token or thread object, or after any thrown error. After a
                // failed invoke, the code 3 task has already been queued as well.
                activity.recreate()
            }

            5 -> {
                val processLifecycle = b as h0_2

                // With b at 0 no activity is resumed, so ON_PAUSE is sent. c is set first, so the
                // stop check below sees it in the same run.
                if (processLifecycle.b == 0) {
                    processLifecycle.c = true
                    processLifecycle.f.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
                }

                // ON_STOP needs a at 0 and a pause already sent. With a=0 and b=0 the job sends
                // ON_PAUSE then ON_STOP, while a=1 and b=0 sends only ON_PAUSE.
                if (processLifecycle.a == 0 && processLifecycle.c) {
                    processLifecycle.f.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
                    processLifecycle.d = true
                }
            }

            6 -> {
                val settings = b as UpdateSettings
                (settings.eventDatabase as EventDatabase).runGuarded(
                    UpdateEventTask(5, settings)
                )
            }

            7 -> {
                (b as CarouselLayoutManager).notifyItemSizeChanged()
            }

            9 -> {
                val task = b as SideSheetSettleTask
                task.settling = false

                val dragHelper = task.dragHelper

                // While the drag helper is still moving, settle runs again for the same target.
                // Otherwise a sheet still in STATE_SETTLING jumps to the target state, and a sheet
                // in any other state is left as it is.
                if (dragHelper != null && dragHelper.continueSettling()) {
                    task.settle(task.targetState)
                } else {
                    val behavior = task.sheet as SideSheetBehavior<*>
                    if (behavior.state == SideSheetBehavior.STATE_SETTLING) {
                        behavior.state = task.targetState
                    }
                }
            }

            10 -> {
                (b as DropdownHelper).setPopupShown(true)
            }

            11 -> {
                val helper = b as ExposedDropdownMenu
                // Both flags copy the text view's current popup state, so they agree with it after
                // each run.
                val isShown = helper.textView.isPopupShowing
                helper.setPopupShown(isShown)
                helper.popupDirty = isShown
            }

            12 -> {
                (b as TextInputLayout).editText?.requestLayout()
            }

            13 -> {
                val task = b as ListenerDelegate
                task.refresh(false)
            }

            14 -> {
                val prefsWriter = b as PrefsWriter
                // The queue is read inside a lock on itself, so other code locking the same object
                // cannot change it during the loop.
                synchronized(prefsWriter.queue as ArrayDeque<*>) {

                    // Apply the changed values to the SharePreferences object.
                    val editor = (prefsWriter.preferences as SharedPreferences).edit()
                    val key = prefsWriter.key as String
                    val builder = StringBuilder()
                    for (item in prefsWriter.queue as ArrayDeque<*>) {
                        // Each item is followed by the separator, so queue ["a","b"] with
                        // separator "," gives "a,b,", trailing separator included. An empty queue
                        // gives "".
                        builder.append(item as String).append(prefsWriter.separator as String)
                    }

                    editor.putString(key, builder.toString()).commit()
                }
            }

            15 -> {
                val timeout = b as ServiceTimeout
                Log.w(
                    "FirebaseMessaging",
                    "Service took too long to process intent: ${timeout.intent.action} finishing.",
                )
                timeout.completion.complete(null)
            }

            16 -> {
                val activity = b as ActivityChat
                // Callbacks with codes 1 and 2 become the request's listener and error listener
                // before the request joins the activity's dispatcher queue.
                val listener = ChatActivityCallback(activity, 1)
                val errorListener = ChatActivityCallback(activity, 2)
                val request = KailaRequest(activity, listener, errorListener)
                RequestDispatcher.get(activity).add(request)
            }

            17 -> {
                val activity = b as ActivityOtp

                // Focus comes first because showSoftInput acts only on a view that has focus.
                activity.inputField().requestFocus()
                val imm =
                    activity.getSystemService(
                        android.content.Context.INPUT_METHOD_SERVICE
                    ) as android.view.inputmethod.InputMethodManager

                // Force the soft keyboard to appear.
                imm.showSoftInput(
                    activity.inputField(),
                    android.view.inputmethod.InputMethodManager.SHOW_FORCED
                )
            }

            else -> {
                // Codes without a branch above land here, among them 3, 8 and anything above 17,
                // so b must then be a PengaturanBiometric.
                val activity = b as PengaturanBiometric
                val intent = Intent(activity, PengaturanPenBio::class.java)
                activity.startActivity(intent)
                activity.overridePendingTransition(0, 0)
            }
        }
    }
}
