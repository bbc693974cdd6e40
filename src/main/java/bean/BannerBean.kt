/*
 * Banner data: nullable image and link, plus a login-required flag.
 */
package bean

data class BannerBean(val image: String? = null, val link: String? = null, val isNeedLogin: Boolean)
