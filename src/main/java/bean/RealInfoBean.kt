/*
 * Holds one account's real-name profile keyed by an id. Most fields are nullable strings that
 * start as null and that any caller can read, but their setters are private. destroyOpen,
 * needSupplement and destroyStatus are integer flags that stay publicly writable.
 */
package bean

data class RealInfoBean(val id: String) {
    /**
     * Starts at 0, the closed state, and unlike most fields below it can be set from outside.
     */
    var destroyOpen = 0//是否开启注销 1开启 0关闭
    var accountId: String? = null
        private set
    var detailAddress: String? = null
        private set
    var birthday: String? = null
        private set
    var countryCode: String? = null
        private set
    var realName: String? = null
        private set
    var idCard: String? = null
        private set
    var province: String? = null
        private set
    var city: String? = null
        private set
    var country: String? = null
        private set
    var sex: String? = null
        private set
    var district: String? = null
        private set
    var userId: String? = null
        private set
    var mobile: String? = null
        private set
    var needSupplement = 0 //是否需要补充实名信息：1是，0否

    //注销状态：0为未注销，1为注销中，2为注销成功，3为注销失败
    var destroyStatus = 0
    var tip: String? = null // 一些提示语信息
        private set
    var email: String? = null
        private set
    var englishName: String? = null // 英文名
        private set
    var bankCode: String? = null // 银行代码
        private set
}
