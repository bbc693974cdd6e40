/*
 * Copies text typed into a list row back into that row's item, routing by view id to inputVolume
 * or inputPrice; text from any other view id is ignored.
 */
package activity

import adapter.StrategyOrderAdapter

import com.dratebex.R

class InputChangeListener internal constructor(
    private val adapter: StrategyOrderAdapter,
) : StrategyOrderAdapter.OnTextChangeListener {
    override fun onTextChanged(viewId: Int, position: Int, value: String) {
        when (viewId) {
            R.id.inputVolumeId -> adapter.getItem(position).inputVolume = value
            R.id.inputPriceId -> adapter.getItem(position).inputPrice = value
        }
    }
}
