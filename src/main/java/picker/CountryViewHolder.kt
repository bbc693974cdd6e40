package picker

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dratebex.R

/** A country row of `item_country`: the name and the dialling code. */
class CountryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val nameText: TextView = itemView.requireViewById(R.id.country_name)
    val codeText: TextView = itemView.requireViewById(R.id.country_code)
}
