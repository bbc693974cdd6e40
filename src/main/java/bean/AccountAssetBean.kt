package bean

/**
 * Every field has a default except currency and type, so both must be passed. The existing notes
 * give assetType 1 as account and 2 as account group, and ablePower as "0", "1" or "2".
 */
data class AccountAssetBean(
    val assetType: Int = 0,//资产账户权限类型 1-账户 2-账户组
    val clientId: String? = null,//	客户号/账户组号
    val totalAsset: Double = 0.0,//	资产总额
    val enableBalance: Double = 0.0,//可用额度
    val frozenBalance: Double = 0.0,//冻结金额 限额委托（股票委托）：委托信息冻结可用额度 限额委托（期货委托）：按保证金制冻结资金
    var ablePower: String? = null,//0-谨慎 1-稳健 2-积极,
    val financeAmount: Double = 0.0,//股票委托末端	融资欠款
    val loanLimit: Double = 0.0,//股票委托末端	融资授信额度,
    val totalMarketValue: Double = 0.0,//股票委托末端	股票市值
    val totalProfit: Double = 0.0,//股票委托末端	盈亏
    val totalProfitRate: Double = 0.0,//股票委托末端	盈亏率
    val withdrawAbleBalance: Double = 0.0,//股票委托末端	提现金额
    val settlementPending: Double = 0.0,//股票委托末端	待交收金额
    val currency: String?,
    val type: String?
)
