/*
 * Holds nullable lists of Int-typed ConfigItemBean entries, one per coded field such as status or
 * direction.
 */
package bean

data class Trades(
  val direction: List<ConfigItemBean<Int>>?,
  val expireType: List<ConfigItemBean<Int>>?,
  val ipoSubStatus: List<ConfigItemBean<Int>>?,
  val priceType: List<ConfigItemBean<Int>>?,
  val status: List<ConfigItemBean<Int>>?,
  val tradeType: List<ConfigItemBean<Int>>?
)
