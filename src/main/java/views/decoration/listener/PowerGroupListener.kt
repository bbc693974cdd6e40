package views.decoration.listener

import android.view.View

/** Tells [views.decoration.IPODecoration] which group a list position belongs to and what its header shows. */
interface PowerGroupListener {
    /** Name of the group of [position]; a new header starts wherever the name changes. */
    fun getGroupName(position: Int): String?

    /** Header view of the group that starts at [position]; it is drawn, not attached. */
    fun getGroupView(position: Int): View?
}
