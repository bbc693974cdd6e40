package bean

/**
 *
priceType": 0,  // Int，
1 限价单  2 市价单
"name"   // 类型 后台原字段返回
"isDefault": true   // 是否默认选中
 */

data class PriceTypeBean(
    val priceType: Int,
    val isDefault:Boolean,
    val name: String?,
    var allowExpireTypeList:List<ExpireTypeBean>?=null,
    var allowDirectionList: List<DirectionBean>?=null
)
