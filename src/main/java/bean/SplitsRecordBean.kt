/*
 * Holds a list of split records; every field has a default, so both classes can be built without
 * arguments.
 */
package bean

data class SplitsRecordBean(
        var list: List<ListBean> = arrayListOf()
) {
    data class ListBean(
            var type: Int = 0,
            var registerNum:String="",
            var paymentNum:String="",
            var registerPrice:String="",
            var paymentPrice:String="",
            var dealTime:String="",
            var scheme: String=""
    )
}
