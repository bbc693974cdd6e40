/*
 * Wraps a nullable banner list, so callers must handle null.
 */
package bean

data class BannerListBean(val list: List<BannerBean>?)
