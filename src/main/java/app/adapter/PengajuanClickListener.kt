/*
 * On a tap, builds an AlertDialog titled with the application number. The dialog shows the content
 * parsed as HTML and an image view for the transfer proof.
 */
package app.adapter

import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.core.text.HtmlCompat
import app.handlers.PengajuanItem
import com.bumptech.glide.Glide

/** The detail icon of an application row: its number, content and transfer proof in a dialog. */
class PengajuanClickListener(val adapter: ContentAdapter, val item: PengajuanItem, val mode: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        val proof = ImageView(adapter.context)
        proof.adjustViewBounds = true
        // Glide loads the proof only when buktiTransfer is non-empty, but the empty ImageView is
        // still set as the dialog's view.
        if (item.buktiTransfer != "") Glide.with(adapter.context).load(item.buktiTransfer).into(proof)
        AlertDialog.Builder(adapter.context)
            .setTitle(item.nomorPengajuan)
            .setMessage(HtmlCompat.fromHtml(item.content, HtmlCompat.FROM_HTML_MODE_LEGACY))
            .setView(proof)
            .setPositiveButton("Tutup", null)
            .show()
    }
}
