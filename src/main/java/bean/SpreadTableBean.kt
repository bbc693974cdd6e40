package bean

/**
 * 点差档位列表
 */
data class SpreadTableBean(
        var list: List<SpreadBean>
) {
    /**
     * 商品点差档位
     */
    data class SpreadBean(
            var code: String,
            var table: List<TableBean>
    )

    /**
     * 点差档位
     */
    data class TableBean(
            var min: Double,
            var max: Double,
            var spread: Double
    )
}
