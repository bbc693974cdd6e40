package bean

/**
 * Describe：综合账户bean
 */
class SimulateSecuritiesAccountBean constructor(
    var asset : SimulateAssetInfoBean? = null, //资金账户
    var positions: PositionsListBean? = null,//持仓
    var entrust: EntrustListBean? = null,//当前委托
)
