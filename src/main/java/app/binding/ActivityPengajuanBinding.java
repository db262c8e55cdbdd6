/*
 * Finds the applications page's views once in the given root. These are the list, the empty-data
 * text, the main layout, and the page with its loading and failed views.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.cybenix.kaila.R;

/** Views of the applications page. */
public final class ActivityPengajuanBinding {
    /**
     * rlMain is held as a plain View, like the page and its state views.
     */
    public final View pagesPengajuan, progressLoading, progressFailed, rlMain;
    public final TextView emptyData;
    public final RecyclerView listPengajuan;

    public ActivityPengajuanBinding(View root) {
        pagesPengajuan = root.findViewById(R.id.pagesPengajuan);
        progressLoading = root.findViewById(R.id.progressLoading);
        progressFailed = root.findViewById(R.id.progressFailed);
        rlMain = root.findViewById(R.id.rlMain);
        emptyData = root.findViewById(R.id.emptyData);
        listPengajuan = root.findViewById(R.id.listPengajuan);
    }
}
