package bean

import java.io.Serializable

/**
 * Warrant data of a quote: the quote of its underlying stock, if any.
 */
data class WarrantInfoBean(val quoteUnderlying: QuoteBean?) : Serializable
