package bean

/**
 * @des 资产列表数据model
 */

data class AssetListBean(var list: List<AssetBean>? = null)
