/*
 * Any tap parses item.email as a URI and starts an ACTION_VIEW intent for it from the adapter's
 * context.
 */
package app.adapter

import android.content.Intent
import android.net.Uri
import android.view.View
import app.handlers.UserInfoDraft

/** A tap on a RAT card, header (part 0) or body (part 1) alike, opens the RAT's cover (item.email). */
class RatClickListener(val adapter: ContentAdapter, val item: UserInfoDraft, val part: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        adapter.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(item.email)))
    }
}
