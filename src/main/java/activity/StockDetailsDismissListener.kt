/*
 * Records in Hawk storage, under the key "isDetailsShow", that the popup was dismissed.
 */
package activity

import com.orhanobut.hawk.Hawk

import razerdp.basepopup.BasePopupWindow

class StockDetailsDismissListener internal constructor() : BasePopupWindow.OnDismissListener() {
    override fun onDismiss() {
        Hawk.put("isDetailsShow", true)
    }
}
