/*
 * Checks how IndexedAdapter files picker items under letter rows and how SideBar reports touches,
 * using Robolectric for a real Context. A bare Adapter subclass fills rows through setItems, and
 * then positionOf, getItem and getItemViewType read them back.
 */
package picker

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PickerIndexTest {

    private class Holder(v: View) : RecyclerView.ViewHolder(v)

    /**
     * Holders wrap bare Views and the binders do nothing, so only the adapter's row bookkeeping is
     * tested.
     */
    private class Adapter : IndexedAdapter<Holder>(null) {
        override fun createItemHolder(parent: ViewGroup, viewType: Int) = Holder(View(parent.context))
        override fun createLetterHolder(parent: ViewGroup, viewType: Int) = Holder(View(parent.context))
        override fun bindItemHolder(holder: Holder, item: PickerItem?, position: Int) {}
        override fun bindLetterHolder(holder: Holder, entity: LetterEntry, position: Int) {}
    }

    @Test
    fun countriesFromTheShippedFileAreFiledUnderTheirLetters() {
        // The error callback rethrows, so a failed read of the bundled country data fails the
        // test.
        val countries = Country.getAll(ApplicationProvider.getApplicationContext()) { throw it }
        assertTrue(countries.any { it.name == "Hong Kong" && it.code == 852 })
        val adapter = Adapter().apply { setItems(countries) }
        // The lookup is in lower case, yet the row it finds holds "H", so positionOf matches
        // letters whatever their case.
        val h = adapter.positionOf("h")
        assertEquals("H", (adapter.getItem(h) as IndexedAdapter.LetterEntry).letter)
        assertEquals('H', (adapter.getItem(h + 1) as Country).name[0])
        assertEquals(-1, adapter.positionOf("X"))
    }

    @Test
    fun groupsKeepGivenOrderAndPutNonLettersFirst() {
        val adapter = Adapter().apply {
            setItems(listOf(Country("Brazil", 55), Country("1st", 0), Country("Belgium", 32), Country("Angola", 244)))
        }
        val rows = (0 until adapter.itemCount).map { adapter.getItem(it).sortKey }
        // The "#" row and the item that starts with a digit come before A. Under B, Brazil stays
        // ahead of Belgium because the given order is kept.
        assertEquals(listOf("#", "1st", "A", "Angola", "B", "Brazil", "Belgium"), rows)
        assertEquals(IndexedAdapter.TYPE_LETTER, adapter.getItemViewType(4))
    }

    @Test
    fun sideBarReportsTheLetterUnderTheFingerOnceAndClearsOnLift() {
        val bar = SideBar(ApplicationProvider.getApplicationContext())
        // The bar is 270 px tall, so y = 500 lies below it.
        bar.layout(0, 0, 20, 270)
        val seen = mutableListOf<String>()
        bar.setOnLetterChangeListener(object : SideBar.OnLetterChangeListener {
            override fun onLetterChanged(letter: String) { seen += letter }
            override fun onLetterCleared() { seen += "-" }
        })
        fun touch(action: Int, y: Float) = bar.onTouchEvent(
            MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, 5f, y, 0))
        touch(MotionEvent.ACTION_DOWN, 5f)
        touch(MotionEvent.ACTION_MOVE, 8f)
        // The letter is still "A" here, so nothing is recorded; a letter is reported only when it
        // changes.
        touch(MotionEvent.ACTION_MOVE, 15f)
        // Far below the bar, "Z" is reported.
        touch(MotionEvent.ACTION_MOVE, 500f)
        // Lifting the finger calls onLetterCleared, which is recorded as "-".
        touch(MotionEvent.ACTION_UP, 500f)
        assertEquals(listOf("#", "A", "Z", "-"), seen)
    }
}
