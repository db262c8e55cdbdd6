/*
 * Keeps the view handed to it and does no lookups of its own.
 */
package toolbar;

import android.view.View;

/** Binding of an included toolbar layout: its root view. */
public final class ToolbarBinding {
    public final View root;

    public ToolbarBinding(View root) {
        this.root = root;
    }
}
