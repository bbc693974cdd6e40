/*
 * Adds spacing around RecyclerView items. Every item gets the top space. When gridCount is above
 * one, items whose adapter position is a multiple of gridCount get the left value on both sides,
 * and all other items get it only on the right.
 */
package views.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * 选项推荐列表的分隔线
 */
class OptionRecommendDecoration(val space: Float,val left:Float,private val gridCount :Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.top =  space.toInt()
        if(gridCount > 1){
            val position = parent.getChildAdapterPosition(view)
            if(position % gridCount == 0){
                outRect.left = left.toInt()
                outRect.right = left.toInt()
            }else{
                outRect.left = 0
                outRect.right = left.toInt()
            }
        }

    }

}
