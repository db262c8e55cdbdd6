package chat

import android.view.View

/** ViewBindings.findChildViewById: the view with that id under root, or null. */
fun findChildViewById(root: View, id: Int): View? = root.findViewById(id)
