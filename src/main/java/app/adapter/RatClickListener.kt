package app.adapter

import android.view.View
import app.handlers.UserInfoDraft

class RatClickListener(val adapter: ContentAdapter, val item: UserInfoDraft, val part: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        TODO("issue 8")
    }
}
