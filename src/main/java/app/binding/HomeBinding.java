/*
 * Finds the home page's views once by id in the given root. These are the event pager, the news
 * list, the event and news headings, two balance texts and two eye icons.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.cybenix.kaila.R;

/** Views of the home page. */
public final class HomeBinding {
    public final ViewPager pager;
    /**
     * The balance comes as two separate TextViews and the eye as two separate ImageViews, rather
     * than one view of each.
     */
    public final TextView saldoAnggota, saldoAnggotaHide, eventText, newsText;
    public final ImageView eyeClose, eyeOpen;
    public final RecyclerView listNews;

    public HomeBinding(View root) {
        pager = root.findViewById(R.id.pager);
        saldoAnggota = root.findViewById(R.id.saldoAnggota);
        saldoAnggotaHide = root.findViewById(R.id.saldoAnggotaHide);
        eventText = root.findViewById(R.id.eventText);
        newsText = root.findViewById(R.id.newsText);
        eyeClose = root.findViewById(R.id.eyeClose);
        eyeOpen = root.findViewById(R.id.eyeOpen);
        listNews = root.findViewById(R.id.listNews);
    }
}
