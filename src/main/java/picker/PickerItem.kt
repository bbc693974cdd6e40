package picker

/**
 * A row that [IndexedAdapter] can file under an index letter: the letter is the upper-cased first
 * character of [sortKey], or "#" when that character is not a Latin letter.
 */
interface PickerItem {
    val sortKey: String
}
