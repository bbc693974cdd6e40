/*
 * Groups an optional detail record with an optional success record, while nested classes carry
 * status codes, names, amounts and times, all given defaults.
 */
package bean

class IPOSubscribeDetailsBean {

    var detail: DetailBean? = null
    var success: SuccessBean? = null

    class RecordBean {
        var status: Int = 0
        var tradeNum: Double = 0.0
        var tradeTime: String? = ""
        var dealTime: String? = ""
    }

    class SuccessBean {
        var dealNum: Double = 0.0
    }

    /**
     * Inherits StockIdBean's members alongside its own status, name and currency.
     */
    class DetailBean : StockIdBean() {

        var status: Int = 0
        var name: String = ""
        var currency: String? = ""
    }

}
