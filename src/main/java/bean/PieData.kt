package bean

/**
 * One slice of a pie chart: its [value], [label] and [color] (a colour int).
 */
data class PieData(val value: Double, val label: String, val color: Int)
