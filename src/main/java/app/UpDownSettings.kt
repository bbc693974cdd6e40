/*
 * Stores an integer up/down mode in Hawk, read back as 0 when never set or after clearUpDown.
 */
package app

import com.orhanobut.hawk.Hawk

object UpDownSettings {
    private val upDownKey = "UP_DOWN_INT"

    @JvmStatic
    fun prepareUpDown() {
    }

    @JvmStatic
    fun clearUpDown() {
        Hawk.delete(upDownKey)
    }

    @JvmStatic
    fun getUpDownMode(): Int {
        return Hawk.get<Int>(upDownKey, 0)
    }

    @JvmStatic
    fun setUpDownMode(mode: Int) {
        Hawk.put(upDownKey, mode)
    }
}
