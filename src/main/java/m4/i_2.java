package m4;

import android.view.MenuItem;

import com.google.android.material.navigation.NavigationBarView;

/** NavigationBarView's item listener; b() takes the chosen item. */
public interface i_2 extends NavigationBarView.OnItemSelectedListener {
    void b(MenuItem item);

    @Override
    default boolean onNavigationItemSelected(MenuItem item) {
        b(item);
        return true;
    }
}
