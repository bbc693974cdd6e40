/*
 * Wraps an optional list of GearBean items as one value.
 */
package bean

data class IPOGearListBean(val list: List<GearBean>?)
