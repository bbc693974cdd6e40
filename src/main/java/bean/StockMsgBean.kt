package bean

/**
 * 推送消息
 */
data class StockMsgBean(
        val id: Int
) {

    /**
     * 创建时间(时间戳)
     */
    var createTime: Long = 0

    /**
     * 推送类型 1固定时间 2实时推送
     */
    var pushType: Int = 0

    /**
     * 消息状态：-1关闭-2开启
     */
    var status: Int = 0

    /**
     * 消息类型(1000.各种异动类型)
    1001.大单异动
    1002.急速拉升
    1003.快速下跌
    1010.炒作领跌 仅适用于港美
    1011.炒作领涨 仅适用于港美
    2000.主力动向
    3000.港美股消息
    3001.A股消息
    3010.自选信息
     */
    var type: Int = 0

    /**
     * 推送内容
     */
    var title: String? = ""

    /**
     * 大标题
     */
    var content: String? = ""

    /**
     * 股票代码
     */
    var symbol: String? = ""

    /**
     * 股票市场
     */
    var market: String? = ""

    /**
     * 股票名称
     */
    var name: String? = ""

    /**
     * 附加参数
     */
    var contentParam: String? = ""

    /**
     * 股票种类 0股票 1期权 5权证
     */
    var securityType: String? = "0"
}
