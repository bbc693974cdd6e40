package base

import androidx.fragment.app.Fragment

/**
 * Makes the pages of the pager adapters from their classes, so each page is rebuilt by the
 * fragment manager the same way after a restore.
 */
object FragmentFactory {

    /**
     * A new page of [cls] through its no-argument constructor (every page class has one, its
     * layout parameter taking its default). The caller sets the arguments.
     */
    @JvmStatic
    fun <T : Fragment> newClassInstance(cls: Class<T>): T = cls.getDeclaredConstructor().newInstance()
}
