/*
 * Single-method interface, so a Java lambda can implement it.
 */
package navigation;

import android.view.MenuItem;

/** Takes the item chosen in a screen's bottom navigation. */
public interface ItemSelectedListener {
    void onNavigationItemSelected(MenuItem item);
}
