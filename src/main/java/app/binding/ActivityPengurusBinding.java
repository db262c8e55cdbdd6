/*
 * Finds four views once in the given root: the page, its loading and failed states, and the
 * RecyclerView of entries.
 */
package app.binding;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.cybenix.kaila.R;

/** Views of a list page with loading and failed states (board members, RAT). */
public final class ActivityPengurusBinding {
    public final View pagesPengurus, progressLoading, progressFailed;
    public final RecyclerView listPengurus;

    /**
     * findViewById returns null for an id absent from root, so a layout that lacks one of these
     * ids leaves that field null.
     */
    public ActivityPengurusBinding(View root) {
        pagesPengurus = root.findViewById(R.id.pagesPengurus);
        progressLoading = root.findViewById(R.id.progressLoading);
        progressFailed = root.findViewById(R.id.progressFailed);
        listPengurus = root.findViewById(R.id.listPengurus);
    }
}
