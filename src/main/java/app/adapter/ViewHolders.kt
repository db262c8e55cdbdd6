/*
 * Plain RecyclerView holders whose constructors look up no views. Every lateinit field must be
 * assigned before it is read, or Kotlin throws UninitializedPropertyAccessException.
 */
package app.adapter

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * One chat row holds both the bot's bubble and the member's bubble, each with its own message view
 * and time view.
 */
class ChatViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    lateinit var msgBot: TextView
    lateinit var timeBot: TextView
    lateinit var msgAnggota: TextView
    lateinit var timeAnggota: TextView
    lateinit var boxMsgAnggota: View
    lateinit var boxMsgBot: View
}

class NewsViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    lateinit var icon: ImageView
    lateinit var kanal: TextView
    lateinit var title: TextView
    lateinit var date: TextView
    lateinit var description: TextView
    lateinit var image: ImageView
    lateinit var card: RelativeLayout
}

/**
 * The status is shown through three views, red, green and orange, next to the detail icon and the
 * content text.
 */
class PengajuanViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    lateinit var icon: ImageView
    lateinit var tipe: TextView
    lateinit var tanggal: TextView
    lateinit var statusRed: TextView
    lateinit var statusGreen: TextView
    lateinit var statusOrange: TextView
    lateinit var detail: ImageView
    lateinit var content: TextView
}

class PengurusViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    lateinit var icon: ImageView
    lateinit var jabatan: TextView
    lateinit var nik: TextView
    lateinit var nama: TextView
    lateinit var jabatanLain: TextView
}

/**
 * A RAT card holds its text fields, a cover, like views, and the header and body layouts that take
 * taps.
 */
class RatViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    lateinit var title: TextView
    lateinit var theme: TextView
    lateinit var viewCount: TextView
    lateinit var cover: ImageView
    lateinit var likeIcon: ImageView
    lateinit var totalLike: TextView
    lateinit var header: RelativeLayout
    lateinit var body: RelativeLayout
}
