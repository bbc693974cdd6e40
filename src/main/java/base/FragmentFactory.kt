package base

import androidx.fragment.app.Fragment

/**
 * Makes the pages of the pager adapters from their classes.
 */
object FragmentFactory {
    /** A new [cls] made with its no-argument constructor; its arguments are set by the caller. */
    @JvmStatic
    fun <T : Fragment> newClassInstance(cls: Class<T>): T = cls.getDeclaredConstructor().newInstance()
}
