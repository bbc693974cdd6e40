package bean

import com.flyco.tablayout.listener.CustomTabEntity

/**
 * A tab of a flyco CommonTabLayout: its title and the icons for the selected and plain state
 * (0 for none).
 */
class TabEntity(
    private val title: String,
    private val selectedIcon: Int,
    private val unSelectedIcon: Int
) : CustomTabEntity {
    override fun getTabTitle(): String = title
    override fun getTabSelectedIcon(): Int = selectedIcon
    override fun getTabUnselectedIcon(): Int = unSelectedIcon
}
