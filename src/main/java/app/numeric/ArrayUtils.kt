package app.numeric

@JvmField
val EMPTY_INTS = IntArray(0)
@JvmField
val EMPTY_LONGS = LongArray(0)
@JvmField
val EMPTY_OBJECTS = arrayOf<Any>()

// Returns the index of value, or the inverted insertion point when it is absent
fun binarySearchInt(`array`: IntArray, size: Int, value: Int): Int {
  var lo = 0
  var hi = size - 1
  while (lo <= hi) {
    // Parsed as (lo + hi) ushr 1; the unsigned shift keeps mid non-negative even if the sum
    // overflows.
    val mid = lo + hi ushr 1
    val midVal = `array`[mid]
    if (midVal < value) {
      lo = mid + 1
    } else {
      if (midVal <= value)
        return mid

      hi = mid - 1
    }
  }
  // Expects the first size elements sorted ascending; a missing value that belongs at index 2
  // gives -3.
  return lo.inv()
}

// Returns the index of value, or the inverted insertion point when it is absent
fun binarySearchLong(`array`: LongArray, size: Int, value: Long): Int {
  var lo = 0
  var hi = size - 1
  while (lo <= hi) {
    val mid = lo + hi ushr 1
    val midVal = `array`[mid]
    if (midVal < value) {
      lo = mid + 1
    } else {
      if (midVal <= value)
        return mid

      hi = mid - 1
    }
  }
  return lo.inv()
}

fun equalsNullable(a: Any?, b: Any?): Boolean {
  return a == b
}

// Rounds up to the next power of two minus 12 bytes
fun idealByteSize(requestedSize: Int): Int {
  // E.g. 21 bytes gives 64 - 12 = 52.
  for (i in 4..31) {
    if (requestedSize <= (1 shl i) - 12)
      return (1 shl i) - 12

  }
  return requestedSize
}

fun idealIntSize(requestedSize: Int): Int {
  return idealByteSize(requestedSize * 4) / 4
}

fun idealLongSize(requestedSize: Int): Int {
  return idealByteSize(requestedSize * 8) / 8
}
