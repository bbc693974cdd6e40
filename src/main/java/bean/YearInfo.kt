package bean

/**
 * One year of the month picker with its months.
 */
data class YearInfo(val year: Int, val monthList: MutableList<MonthInfo>?)
