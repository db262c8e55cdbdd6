package g4

import android.content.Context
import androidx.core.text.HtmlCompat
import network.RequestDispatcher

fun requestQueue(context: Context): RequestDispatcher = RequestDispatcher.get(context)

/** The text of an HTML answer. */
fun String.toResultList(): CharSequence = HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY)
