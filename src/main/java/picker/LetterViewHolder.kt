/*
 * Holds the letter text view of an index header row; requireViewById throws if the layout lacks
 * it.
 */
package picker

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dratebex.R

/** A letter header row of `item_letter`. */
class LetterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val letterText: TextView = itemView.requireViewById(R.id.letter_text)
}
