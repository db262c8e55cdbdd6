package app.adapter

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import app.handlers.EventItem
import com.cybenix.kaila.ActivityHome

/** The home page's events, one page each. */
class EventPagerAdapter : PagerAdapter() {
    lateinit var home: ActivityHome
    lateinit var events: ArrayList<EventItem>

    override fun getCount(): Int = events.size

    override fun isViewFromObject(view: View, item: Any): Boolean = view === item

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        TODO("issue 7")
    }
}
