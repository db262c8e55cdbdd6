package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import app.handlers.EventItem
import com.bumptech.glide.Glide
import com.cybenix.kaila.ActivityHome
import com.cybenix.kaila.R

/** The home page's events, one page each. */
class EventPagerAdapter : PagerAdapter() {
    lateinit var home: ActivityHome
    lateinit var events: ArrayList<EventItem>

    override fun getCount(): Int = events.size

    override fun isViewFromObject(view: View, item: Any): Boolean = view === item

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val page = LayoutInflater.from(home).inflate(R.layout.vevent, container, false)
        page.findViewById<TextView>(R.id.eventTitle).text = events[position].title
        Glide.with(home).load(events[position].image).into(page.findViewById<ImageView>(R.id.eventImage))
        container.addView(page)
        return page
    }

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        container.removeView(item as View)
    }
}
