/*
 * Holds one optional QtCardBean for each of CN, HK and US, each null by default.
 */
package bean

data class Level(
	var CN: QtCardBean? = null,
	var HK: QtCardBean? = null,
	var US: QtCardBean? = null
)
