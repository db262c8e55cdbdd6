package app.adapter

import android.view.View
import app.handlers.PengajuanItem

class PengajuanClickListener(val adapter: ContentAdapter, val item: PengajuanItem, val mode: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        TODO("issue 10")
    }
}
