/*
 * Shows a fetched quote and subscribes to its symbol, then loads warning details once for a real
 * warn id.
 */
package activity

import bean.HttpResult
import bean.QuoteBean

internal suspend fun applyQuoteResult(activity: AddWarnActivity, result: HttpResult<QuoteBean>) {
    activity.run {
        showQuote(result.data)
        subscribeSymbol()

        (warnId.ifBlank { "0" }).let { wid ->
            if (wid != "0" && !ready) {
                ready = true
                loadWarnDetails()
            }
        }
    }
}
