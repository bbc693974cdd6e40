/*
 * Pairs a nullable Trans with a nullable value of any type, as a SelectBean.
 */
package bean

data class ConfigItemBean<T>(
        val trans: Trans?,
        val value:T?
):SelectBean()
