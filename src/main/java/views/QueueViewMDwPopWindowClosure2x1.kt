/*
 * Handles the option chosen in an OptionSelectPopWindow for a QueueView by reading and changing
 * that view's fields directly. A positive count sets how many buy and sell queue rows are shown
 * and stores that count through UserStore. Any other count opens MaiPanActivity with the view's
 * security details.
 */
package views

import activity.MaiPanActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.UserStore
import cn.hutool.core.collection.CollUtil
import popWindow.OptionSelectPopWindow

class QueueViewMDwPopWindowClosure2x1(
    private val queueView: QueueView,
    private val context: Context
) : OptionSelectPopWindow.OptionListener {
    override fun confirm(count: Int) {
        if (count > 0) {
            UserStore.setDetailQueue(count)
            queueView.bindView.dinText.text = count.toString()
            // CollUtil.sub takes the first count entries with an exclusive end, so count 5 on 10
            // buy rows shows rows 0 to 4. A count at or above the list size passes the full list.
            if (count < queueView.mBuyList.size) {
                queueView.mQueueBuyAdapter.setNewInstance(CollUtil.sub(queueView.mBuyList, 0, count))
            } else {
                queueView.mQueueBuyAdapter.setNewInstance(queueView.mBuyList)
            }
            if (count < queueView.mSellList.size) {
                queueView.mQueueSellAdapter.setNewInstance(
                    CollUtil.sub(
                        queueView.mSellList,
                        0,
                        count
                    )
                )
            } else {
                queueView.mQueueSellAdapter.setNewInstance(queueView.mSellList)
            }
        } else {
            // 下单
            if (queueView.close > 0) {
                // The activity opens only when close is positive, and securityType falls back to
                // "1" when it is null.
                val mBundle = Bundle()
                mBundle.putString("securityType", queueView.mSecurityType ?: "1")
                mBundle.putString("market", queueView.mMarket)
                mBundle.putString("symbol", queueView.mSymbol)
                mBundle.putString("name", queueView.name)
                mBundle.putDouble("close", queueView.close)
                mBundle.putInt("precision", queueView.precision)
                val intent =
                    Intent(context, MaiPanActivity::class.java)
                intent.putExtras(mBundle)
                context.startActivity(intent)
            }
        }
    }
}
