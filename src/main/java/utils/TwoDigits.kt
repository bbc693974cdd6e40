package utils

/**
 * Zero-pads a date part (month, day, hour) to two digits for date strings such as "2024-03-07":
 * 3 gives "03", 12 gives "12"; numbers of more digits (a year) stay as they are.
 */
object TwoDigits {
    @JvmStatic
    fun pad(value: Int): String = if (value in 0..9) "0$value" else value.toString()
}
