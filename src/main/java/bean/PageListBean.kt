package bean

/**
 * Function: 带分页信息的集合
 */
data class PageListBean<out T>(val list: List<T>?, val totalNum: Int?)
