/*
 * Lays out a real RecyclerView with an IPODecoration whose group height is 56. It then reads the
 * top offset the decoration gives each laid-out row and expects header space only where a new
 * group starts.
 */
package views.decoration

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import views.decoration.listener.PowerGroupListener

@RunWith(RobolectricTestRunner::class)
class IPODecorationTest {

    /**
     * Two rows of one day, then a row of the other day, a row with no group, and that other day
     * again.
     */
    private val groups = listOf("2024-01-02", "2024-01-02", "2024-01-01", null, "2024-01-01")

    @Test
    fun onlyTheFirstRowOfEachGroupGetsHeaderSpace() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val list = RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                override fun getItemCount() = groups.size
                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                    object : RecyclerView.ViewHolder(View(parent.context).apply { minimumHeight = 10 }) {}
                override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
            }
        }
        val decoration = IPODecoration.Builder.init(context, object : PowerGroupListener {
            override fun getGroupName(position: Int) = groups[position]
            override fun getGroupView(position: Int) = View(context)
        }).setGroupHeight(56).build()
        list.addItemDecoration(decoration)
        // Without measure and layout, the RecyclerView would have no children for getChildAt to
        // return.
        list.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 100, 1000)

        // Nothing has scrolled, so child i is adapter position i.
        val tops = (0 until list.childCount).map { i ->
            Rect().also { decoration.getItemOffsets(it, list.getChildAt(i), list, RecyclerView.State()) }.top
        }
        // Row 0 is the first row. Row 2 changes the name. Row 4 follows the null row, so it gets
        // header space even though row 2 had the same name. Rows 1 and 3 get none.
        assertEquals(listOf(56, 0, 56, 0, 56), tops)
    }
}
