/*
 * Turns off load-more on the activity's refresh layout.
 */
package activity

fun StopRefreshing(activity:ConceptPlateActivity){
    activity.binding.refreshLayout.setEnableLoadMore(false)
}
