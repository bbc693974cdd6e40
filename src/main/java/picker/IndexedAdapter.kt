package picker

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * A list grouped under index letters: [setItems] files the items by letter ("#" first, then A to
 * Z, each group keeping the order it was given in) and puts a [LetterEntry] header row before each
 * group. Subclasses make and bind the two kinds of holder.
 */
abstract class IndexedAdapter<VH : RecyclerView.ViewHolder>(items: MutableList<PickerItem>?) :
    RecyclerView.Adapter<VH>() {

    /** The header row of one letter group. */
    class LetterEntry(val letter: String) : PickerItem {
        override val sortKey: String get() = letter
    }

    private val rows = ArrayList<PickerItem>()

    init {
        if (items != null) setItems(items)
    }

    abstract fun createItemHolder(parent: ViewGroup, viewType: Int): VH
    abstract fun createLetterHolder(parent: ViewGroup, viewType: Int): VH
    abstract fun bindItemHolder(holder: VH, item: PickerItem?, position: Int)
    abstract fun bindLetterHolder(holder: VH, entity: LetterEntry, position: Int)

    /** Replaces the rows with [items] grouped by letter; the list given is copied, not kept. */
    fun setItems(items: List<PickerItem>) {
        rows.clear()
        var current: String? = null
        for (item in items.sortedBy { letterRank(letterOf(it)) }) {
            val letter = letterOf(item)
            if (letter != current) {
                rows.add(LetterEntry(letter))
                current = letter
            }
            rows.add(item)
        }
        notifyDataSetChanged()
    }

    /** Position of the header row of [letter], or -1 when no item is filed under it. */
    fun positionOf(letter: String): Int =
        rows.indexOfFirst { it is LetterEntry && it.letter.equals(letter, ignoreCase = true) }

    fun getItem(position: Int): PickerItem = rows[position]

    override fun getItemCount(): Int = rows.size

    override fun getItemViewType(position: Int): Int =
        if (rows[position] is LetterEntry) TYPE_LETTER else TYPE_ITEM

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH =
        if (viewType == TYPE_LETTER) createLetterHolder(parent, viewType) else createItemHolder(parent, viewType)

    override fun onBindViewHolder(holder: VH, position: Int) {
        val row = rows[position]
        if (row is LetterEntry) bindLetterHolder(holder, row, position) else bindItemHolder(holder, row, position)
    }

    companion object {
        const val TYPE_ITEM = 0
        const val TYPE_LETTER = 1

        /** "A" to "Z" for keys starting with a Latin letter, "#" for anything else. */
        fun letterOf(item: PickerItem): String {
            val c = item.sortKey.firstOrNull()?.uppercaseChar() ?: return "#"
            return if (c in 'A'..'Z') c.toString() else "#"
        }

        private fun letterRank(letter: String): Int = if (letter == "#") 0 else letter[0] - 'A' + 1
    }
}
