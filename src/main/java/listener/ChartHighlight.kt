package listener

import com.github.brivelio.entities.Highlight

/**
 * Per child chart: told the highlight whenever that child draws it, with the highlight's
 * pixel position inside the child.
 */
fun interface ChartHighlight {
    fun onChildHighlight(highlight: Highlight)
}
