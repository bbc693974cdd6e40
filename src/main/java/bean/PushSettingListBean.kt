/*
 * Groups a nullable list of push settings under one nullable string key.
 */
package bean

data class PushSettingListBean(var key: String?,var value: MutableList<PushSettingBean>?)
