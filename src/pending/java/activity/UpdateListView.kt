package activity

import android.view.View
import bean.HttpResult
import bean.PageListBean
import bean.PlateBean
import cn.hutool.core.collection.CollUtil

fun UpdateListView(
    activity:ConceptPlateActivity,
    result: HttpResult<PageListBean<PlateBean>>
){
    // Refresh is finished first, so the spinner stops whether the list is empty or not.
    activity.binding.refreshLayout.finishRefresh()
    // show the empty view only when the list came back empty
    if(result.data?.list?.size==0){
        activity.binding.emptyText.visibility=View.VISIBLE
    }else{
        activity.binding.emptyText.visibility=View.GONE
    }
    if(result.data?.list?.isNotEmpty()==true){

        // The unfiltered list is used only when both plate name and plate code are blank;
        // otherwise the list goes through CollUtil.sort first.
        if(activity.sortField.isBlank()&&activity.sortOrder.isBlank()){
            activity.adapter.setList(result.data?.list)
        }else{
            activity.adapter.setList(CollUtil.sort(result.data?.list,activity))
        }
    }else{
        // A null or empty list clears the adapter so old rows don't stay on screen.
        activity.adapter.setList(arrayListOf())
    }
}
