package bean

import java.io.Serializable

/**
 * Warrant data of a quote: the quote of its underlying stock, if any, and the warrant, CBBC and
 * inline-warrant terms that the quote's detail grid shows. Ratios and premiums arrive as fractions;
 * dates arrive as display text.
 */
data class WarrantInfoBean(val quoteUnderlying: QuoteBean?) : Serializable {
    var makePeace: Double = 0.0
    var effectiveLeverage: Double = 0.0
    var streetRatio: Double = 0.0
    var premium: Double = 0.0
    var extendedWave: Double = 0.0
    var streetVolume: Double = 0.0
    var exchangePrice: Double = 0.0
    var delta: Double = 0.0
    var exercisePrice: Double = 0.0
    var exchangeRatio: Double = 0.0
    var leverageRatio: Double = 0.0
    var maturityDate: String? = null
    var lastTradeDate: String? = null
    var strikePrice1: Double = 0.0
    var strikePrice2: Double = 0.0
    var inlineFlag: Int = 0
    var callPrice: Double = 0.0
    var backRecoveryPrice: Double = 0.0
}
