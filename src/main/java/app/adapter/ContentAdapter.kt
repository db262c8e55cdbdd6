/*
 * Binds a flat list of untyped items to one of five card layouts in a RecyclerView. The
 * constructor's viewType fixes the layout for the whole adapter; it is not chosen per row.
 * onCreateViewHolder inflates that layout and fills the holder's view fields by ID.
 * onBindViewHolder then casts the holder and the item at the position to the matching types and
 * writes text, visibility and Glide-loaded images. Holders are recycled, so each bind sets the
 * visibility of every view it toggles again. Taps on cards go to listener objects that receive the
 * adapter and the bound item.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.cardview.widget.CardView
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.cybenix.kaila.R

import android.view.ViewGroup

import com.bumptech.glide.load.MultiTransformation

import app.handlers.ChatMessage
import app.handlers.MultiClickListener
import app.handlers.NewsItem
import app.handlers.PengajuanItem
import app.handlers.UserInfo
import app.handlers.UserInfoDraft

import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop

/**
 * Every row uses the one layout picked by viewType: 0 chat, 1 news, 2 pengajuan, 3 pengurus, any
 * other value rat. Each element of items must match that layout's type (ChatMessage, NewsItem,
 * PengajuanItem, UserInfo, UserInfoDraft), or the cast in onBindViewHolder throws ClassCastException.
 */
class ContentAdapter(@JvmField val context: Context, val items: ArrayList<Any>, val viewType: Int) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Every branch returns items.size, so the count is the list length for any viewType. Case 4
     * gives the same count as the rat layout's else branch.
     */
    override fun getItemCount(): Int {
        return when (viewType) {
            1 -> items.size
            2 -> items.size
            3 -> items.size
            4 -> items.size
            else -> items.size
        }
    }

    /**
     * The type argument from RecyclerView is ignored; the adapter's viewType field picks the
     * branch. Every holder this adapter creates therefore has the same class, which keeps the
     * casts in onBindViewHolder valid. Holders are built from the inflated view and their view
     * fields are assigned afterwards, so those fields must be set here before any bind reads them.
     */
    override fun onCreateViewHolder(parent: ViewGroup, type: Int): RecyclerView.ViewHolder {
        when (viewType) {
            0 -> {
                val inflate =
                    LayoutInflater.from(parent.context).inflate(R.layout.vmsg, parent, false)
                val holder = ChatViewHolder(inflate)

                // Both message boxes live in one layout; binding later shows only the box that
                // matches the sender.
                holder.msgBot = inflate.findViewById(R.id.msgBot)
                holder.timeBot = inflate.findViewById(R.id.timeBot)
                holder.msgAnggota = inflate.findViewById(R.id.msgAnggota)
                holder.timeAnggota = inflate.findViewById(R.id.timeAnggota)
                holder.boxMsgAnggota = inflate.findViewById(R.id.boxMsgAnggota)
                holder.boxMsgBot = inflate.findViewById(R.id.boxMsgBot)

                return holder
            }
            1 -> {
                val inflate =
                    LayoutInflater.from(parent.context).inflate(R.layout.vnews, parent, false)
                val holder = NewsViewHolder(inflate)
                holder.icon = inflate.findViewById(R.id.newsIcon) as ImageView
                holder.kanal = inflate.findViewById(R.id.newsKanal)
                holder.title = inflate.findViewById(R.id.newsTitle)
                holder.date = inflate.findViewById(R.id.newsDate)
                holder.description = inflate.findViewById(R.id.newsDescription)
                holder.image = inflate.findViewById(R.id.newsImage) as ImageView
                holder.card = inflate.findViewById(R.id.cardNews) as RelativeLayout
                return holder
            }
            2 -> {
                val inflate =
                    LayoutInflater.from(parent.context).inflate(R.layout.vpengajuan, parent, false)
                // The holder keeps three status labels, and binding shows at most one of them.
                val holder = PengajuanViewHolder(inflate)
                holder.icon = inflate.findViewById(R.id.pengajuanIcon) as ImageView
                holder.tipe = inflate.findViewById(R.id.pengajuanTipe)
                holder.tanggal = inflate.findViewById(R.id.pengajuanTanggal)
                holder.statusRed = inflate.findViewById(R.id.pengajuanStatusRed)
                holder.statusGreen = inflate.findViewById(R.id.pengajuanStatusGreen)
                holder.statusOrange = inflate.findViewById(R.id.pengajuanStatusOrange)
                holder.detail = inflate.findViewById(R.id.pengajuanDetail) as ImageView
                holder.content = inflate.findViewById(R.id.pengajuanContent)
                inflate.findViewById<View>(R.id.cardPengajuan) as CardView
                return holder
            }
            3 -> {
                val inflate =
                    LayoutInflater.from(parent.context).inflate(R.layout.vpengurus, parent, false)
                val holder = PengurusViewHolder(inflate)
                holder.icon = inflate.findViewById(R.id.pengurusImage) as ImageView
                holder.jabatan = inflate.findViewById(R.id.pengurusJabatan)
                holder.nik = inflate.findViewById(R.id.pengurusNik)
                holder.nama = inflate.findViewById(R.id.pengurusNama)
                holder.jabatanLain = inflate.findViewById(R.id.pengurusJabatanlain)
                return holder
            }
            else -> {
                // Any viewType other than 0 to 3, including 4, lands here and builds the rat card.
                val inflate =
                    LayoutInflater.from(parent.context).inflate(R.layout.vrat, parent, false)
                val holder = RatViewHolder(inflate)
                holder.title = inflate.findViewById(R.id.ratTitle)
                holder.theme = inflate.findViewById(R.id.ratTema)
                holder.viewCount = inflate.findViewById(R.id.ratView)
                holder.cover = inflate.findViewById(R.id.ratCover)
                holder.likeIcon = inflate.findViewById(R.id.ratLike) as ImageView
                holder.totalLike = inflate.findViewById(R.id.ratTotalLike)
                holder.header = inflate.findViewById(R.id.cardHeader) as RelativeLayout
                holder.body = inflate.findViewById(R.id.cardBody) as RelativeLayout
                return holder
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (viewType) {
            0 -> {
                holder as ChatViewHolder
                // Both boxes are hidden first because a recycled holder may still show the box of
                // its previous message. A sender that matches neither branch leaves both boxes
                // hidden.
                holder.boxMsgAnggota.visibility = View.GONE
                holder.boxMsgBot.visibility = View.GONE

                val item = items[position] as ChatMessage
                // The sender comparison is exact and case-sensitive: "anggota" picks the member
                // box and "bot" picks the bot box.
                val isAnggota = item.sender == "anggota"

                val time = item.timestamp
                val msg = item.message

                when {
                    isAnggota -> {
                        holder.boxMsgAnggota.visibility = View.VISIBLE
                        holder.boxMsgBot.visibility = View.GONE
                        // Messages are parsed as HTML in legacy mode, so tags in the message text
                        // render as styling rather than as literal characters.
                        holder.msgAnggota.text = HtmlCompat.fromHtml(msg, HtmlCompat.FROM_HTML_MODE_LEGACY)
                        holder.timeAnggota.text = time
                    }
                    item.sender == "bot" -> {
                        holder.boxMsgAnggota.visibility = View.GONE
                        holder.boxMsgBot.visibility = View.VISIBLE
                        holder.msgBot.text = HtmlCompat.fromHtml(msg, HtmlCompat.FROM_HTML_MODE_LEGACY)
                        holder.timeBot.text = time
                    }
                    else -> {
                        // An unrecognised sender shows a short toast each time this row is bound,
                        // for example whenever it scrolls back into view. The row itself stays
                        // empty.
                        Toast.makeText(context, "Oops, terjadi kesalahan sistem", Toast.LENGTH_SHORT)
                            .show()
                    }
                }
            }
            1 -> {
                holder as NewsViewHolder
                val item = items[position] as NewsItem
                val kanal = item.kanal
                holder.kanal.text = kanal
                holder.kanal.text = item.kanal
                holder.title.text = item.title
                holder.date.text = item.date
                holder.description.text = item.description

                // icon
                if ((items[position] as NewsItem).icon != "") {
                    // An empty icon string hides the icon, and any other string shows it. The
                    // margins are in pixels (top 5, right 15) and are written on every bind.
                    val params = holder.icon.layoutParams as RelativeLayout.LayoutParams
                    params.setMargins(0, 5, 15, 0)
                    holder.icon.layoutParams = params
                    holder.icon.visibility = View.VISIBLE
                    // CenterCrop runs before CircleCrop, so the picture is first scaled to fill
                    // the view and then clipped to a circle. The main image below gets the same
                    // pair of transformations and is loaded without any empty check.
                    Glide.with(context).load((items[position] as NewsItem).icon)
                        .transform(MultiTransformation(CenterCrop(), CircleCrop()))
                        .into(holder.icon)
                } else holder.icon.visibility = View.GONE

                // image
                Glide.with(context).load((items[position] as NewsItem).image)
                    .transform(MultiTransformation(CenterCrop(), CircleCrop()))
                    .into(holder.image)

                // The listener receives the adapter, the constant 1 and the bound item. A new
                // listener is attached on every bind, replacing the one set for the row's previous
                // item.
                holder.card.setOnClickListener(MultiClickListener(this, 1, item))
            }
            2 -> {
                holder as PengajuanViewHolder
                val item = items[position] as PengajuanItem
                // The icon value goes to Glide without an empty check, unlike the news icon.
                Glide.with(context).load((items[position] as PengajuanItem).icon)
                    .into(holder.icon)
                val tipe = item.tipe
                holder.tipe.text = tipe
                holder.tanggal.text = item.tanggal
                holder.content.text = HtmlCompat.fromHtml(item.content, HtmlCompat.FROM_HTML_MODE_LEGACY)

                // Status codes are compared as strings. "1" and "2" show the orange label, "3" the
                // green one, and "4" and "5" the red one, each filled with statusText. Any other
                // value, such as "0" or " 1", hides all three labels. Each branch hides the other
                // two labels, so a recycled row never shows two statuses.
                val status = item.status
                val statusText = item.statusText
                when (status) {
                    "1" -> {
                        holder.statusOrange.visibility = View.VISIBLE
                        holder.statusOrange.text = statusText
                        holder.statusRed.visibility = View.GONE
                        holder.statusGreen.visibility = View.GONE
                    }
                    "2" -> {
                        holder.statusOrange.visibility = View.VISIBLE
                        holder.statusOrange.text = statusText
                        holder.statusRed.visibility = View.GONE
                        holder.statusGreen.visibility = View.GONE
                    }
                    "3" -> {
                        holder.statusGreen.visibility = View.VISIBLE
                        holder.statusGreen.text = statusText
                        holder.statusRed.visibility = View.GONE
                        holder.statusOrange.visibility = View.GONE
                    }
                    "4" -> {
                        holder.statusRed.visibility = View.VISIBLE
                        holder.statusRed.text = statusText
                        holder.statusOrange.visibility = View.GONE
                        holder.statusGreen.visibility = View.GONE
                    }
                    "5" -> {
                        holder.statusRed.visibility = View.VISIBLE
                        holder.statusRed.text = statusText
                        holder.statusOrange.visibility = View.GONE
                        holder.statusGreen.visibility = View.GONE
                    }
                    else -> {
                        holder.statusOrange.visibility = View.GONE
                        holder.statusRed.visibility = View.GONE
                        holder.statusGreen.visibility = View.GONE
                    }
                }
                // Only the detail icon is clickable, and its listener receives the adapter, the
                // item and 0.
                holder.detail.setOnClickListener(
                    PengajuanClickListener(
                        this,
                        item,
                        0
                    )
                )
            }
            3 -> {
                holder as PengurusViewHolder
                val item = items[position] as UserInfo
                holder.nik.text = item.nik
                holder.nama.text = item.name
                // The jabatan view receives the item's email field, and the image is loaded from
                // its password field. Whatever the data layer stores in those two fields is what
                // appears here.
                holder.jabatan.text = item.email
                holder.jabatanLain.text = item.note
                Glide.with(context).load((items[position] as UserInfo).password)
                    .fitCenter()
                    .transform(CircleCrop())
                    .into(holder.icon)
                // The secondary jabatan text is filled and then hidden on every bind, so the note
                // never shows in this layout.
                holder.jabatanLain.visibility = View.GONE
            }
            else -> {
                holder as RatViewHolder
                // The draft's fields stand in for the card's fields: nik as title, name as theme,
                // phone as view count, email as cover, address as like flag and password as like
                // count.
                val item = items[position] as UserInfoDraft
                holder.title.text = item.nik
                holder.theme.text = item.name

                // View Count
                val view = if ((items[position] as UserInfoDraft).phone.length == 0 ||
                    (items[position] as UserInfoDraft).phone == "" ||
                    (items[position] as UserInfoDraft).phone == "null"
                ) {
                    "dilihat 0x"
                } else {
                    "dilihat " + item.phone + "x"
                }
                // A phone of "12" gives "dilihat 12x". An empty phone, or the literal text "null",
                // gives "dilihat 0x".
                holder.viewCount.text = view

                // cover
                Glide.with(context).load((items[position] as UserInfoDraft).email)
                    .into(holder.cover)

                // like & Total like
                val isLiked = item.address == "yes"
                // Only the exact value "yes" in address marks the item as liked and loads the red
                // heart. Any other value, including "Yes", loads the plain heart.
                Glide.with(context).load(if (isLiked) R.drawable.ic_heart_red else R.drawable.ic_heart)
                    .into(holder.likeIcon)

                val like = if ((items[position] as UserInfoDraft).password.length == 0 ||
                    (items[position] as UserInfoDraft).password == "" ||
                    (items[position] as UserInfoDraft).password == "null"
                ) {
                    ""
                } else {
                    // A password of "7" gives "7x disukai". An empty value or "null" leaves the
                    // like count blank, not "0x" as the view count shows.
                    item.password + "x disukai"
                }
                holder.totalLike.text = like

                // The header and body get separate listeners that differ only in the third
                // argument: 0 for the header and 1 for the body.
                holder.header.setOnClickListener(RatClickListener(this, item, 0))
                holder.body.setOnClickListener(RatClickListener(this, item, 1))
            }
        }


    }
}
