/*
 * Resets a simulated asset by sending its assetId through AssetFetchHandler on the IO dispatcher.
 * Back on the main thread, code 1 runs DismissProgressAndNotify, and any other code only dismisses
 * the progress dialog.
 */
package fragment

import bean.SimulateAssetInfoBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SimulateAssetLoader(private val bean: SimulateAssetInfoBean, private val fragment: SimulateAssetFragment) {
    suspend fun load(){
        val params = hashMapOf<String, Any>().apply {
            put("assetId", bean.assetId)
        }
        val httpResult = withContext(Dispatchers.IO) { AssetFetchHandler(fragment.mContext, fragment, params).fetch() }
        //处理不同的code
        if (httpResult.code == 1) {
            withContext(Dispatchers.Main) {
                DismissProgressAndNotify(fragment).invoke(this)
            }
        } else {
            withContext(Dispatchers.Main) {
                fragment.dismissProgressDialog()
            }
        }

    }
}
