package bean

/**
 * @des 资产列表model
 */
data class AssetBean(val assetType: Int = 0, val clientId: String = "", val enableBalance: Double = 0.toDouble(), val currency: String)
