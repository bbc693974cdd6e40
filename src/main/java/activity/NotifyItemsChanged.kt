package activity

import bean.PlateBean
import com.dratebex.R

/**
 * Sends each position the R.id.tv_plate_quote_name payload, so only that part of each row rebinds, not the whole
 * row.
 */
fun NotifyItemsChanged(plates: List<PlateBean>,activity:ConceptPlateActivity){
    for(position in 0 until plates.size){
        activity.adapter.notifyItemChanged(position, R.id.tv_plate_quote_name)
    }
}
