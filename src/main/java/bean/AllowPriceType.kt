package bean

/**
 * 品种对应的 支持的价格类型和对应的支持的有效类型
 *
 * @property priceType 价格类型
 * @property allowExpireTypeList 与价格类型对应的 支持的有效类型
 */
data class AllowPriceType(val allowExpireTypeList: List<AllowExpireType>, val priceType: Int)
