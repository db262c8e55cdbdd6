/*
 * A single-method callback that receives the chosen MenuItem.
 */
package app.ui;

import android.view.MenuItem;

/** Takes the item chosen in a screen's bottom navigation. */
public interface NavigationItemListener {
    void onNavigationItemSelected(MenuItem item);
}
