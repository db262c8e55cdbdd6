/*
 * Feeds a ViewPager one inflated page per event, with the title as text, an image loaded by Glide,
 * and a click that starts an activity. home and events are lateinit, so both must be set before
 * the pager asks for a count or a page.
 */
package app.adapter

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import app.handlers.EventItem
import com.bumptech.glide.Glide
import com.cybenix.kaila.ActivityDetail
import com.cybenix.kaila.ActivityHome
import com.cybenix.kaila.R

/** The home page's events, one page each; a tap opens a "news" event's detail, any other its target. */
class EventPagerAdapter : PagerAdapter() {
    lateinit var home: ActivityHome
    lateinit var events: ArrayList<EventItem>

    override fun getCount(): Int = events.size

    /**
     * instantiateItem returns the page view itself, so a view belongs to a page only when it is
     * that same object.
     */
    override fun isViewFromObject(view: View, item: Any): Boolean = view === item

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // The page is inflated with attachToRoot false and added by hand below, so the returned
        // view is the page and not the container.
        val page = LayoutInflater.from(home).inflate(R.layout.vevent, container, false)
        val event = events[position]
        page.findViewById<TextView>(R.id.eventTitle).text = event.title
        Glide.with(home).load(event.image).into(page.findViewById<ImageView>(R.id.eventImage))
        page.setOnClickListener {
            home.startActivity(
                if (event.type == "news") Intent(home, ActivityDetail::class.java).putExtra("type", "news").putExtra("uri_detail", event.target)
                else Intent(Intent.ACTION_VIEW, Uri.parse(event.target))
            )
        }
        container.addView(page)
        return page
    }

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        container.removeView(item as View)
    }
}
