package app.adapter

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import d1.f1_2

class ChatViewHolder(view: View) : f1_2(view) {
    lateinit var msgBot: TextView
    lateinit var timeBot: TextView
    lateinit var msgAnggota: TextView
    lateinit var timeAnggota: TextView
    lateinit var boxMsgAnggota: View
    lateinit var boxMsgBot: View
}

class NewsViewHolder(view: View) : f1_2(view) {
    lateinit var icon: ImageView
    lateinit var kanal: TextView
    lateinit var title: TextView
    lateinit var date: TextView
    lateinit var description: TextView
    lateinit var image: ImageView
    lateinit var card: RelativeLayout
}

class PengajuanViewHolder(view: View) : f1_2(view) {
    lateinit var icon: ImageView
    lateinit var tipe: TextView
    lateinit var tanggal: TextView
    lateinit var statusRed: TextView
    lateinit var statusGreen: TextView
    lateinit var statusOrange: TextView
    lateinit var detail: ImageView
    lateinit var content: TextView
}

class PengurusViewHolder(view: View) : f1_2(view) {
    lateinit var icon: ImageView
    lateinit var jabatan: TextView
    lateinit var nik: TextView
    lateinit var nama: TextView
    lateinit var jabatanLain: TextView
}

class RatViewHolder(view: View) : f1_2(view) {
    lateinit var title: TextView
    lateinit var theme: TextView
    lateinit var viewCount: TextView
    lateinit var cover: ImageView
    lateinit var likeIcon: ImageView
    lateinit var totalLike: TextView
    lateinit var header: RelativeLayout
    lateinit var body: RelativeLayout
}
