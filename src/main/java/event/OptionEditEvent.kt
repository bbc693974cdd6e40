package event

/**
 * Posted when a watchlist tab changes its list: [type] is "sort", "chg" or "delete" (with the
 * removed [optionId]). Tabs of other markets ([marketType]) apply the same change.
 */
class OptionEditEvent(val marketType: String, val type: String) {
    var optionId: String? = null
}
