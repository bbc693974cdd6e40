package bean

/**
 * @des 网络模块中-通用接口 数据model
 */
data class CommonBean(val tip: String?)
