/*
 * Fills the IPO record detail screen from the subscription record inside an HTTP result. It stores
 * the record on the activity and writes its fields into the activity's view binding. Because it
 * touches views, it must run on the main thread. When result.data is null nothing changes.
 * Otherwise rowLayout is made visible only after every field is set. The record's status drives
 * the status label text, its color, the bottom button row and the allotment section.
 */
package activity

import android.view.View
import app.AppConfigStore
import app.LanguageStore
import bean.ConfigItemBean
import bean.EnumConfigBean
import bean.HttpResult
import bean.SubscribeRecordBean
import com.dratebex.R
import kotlinx.coroutines.CoroutineScope
import utils.DateUtils
import utils.ToastUtils

internal class BindRecordDataCoroutine(
    private val result: HttpResult<SubscribeRecordBean>,
    private val activity: IPORecordDetailsActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        result.data?.let { data ->
            activity.record = data
            //名称
            activity.binding.boldText.setText(data.name)
            //市场
            ToastUtils.setMarketLabel(activity.binding.pingText, data.market)
            //代码
            activity.binding.eighthText.setText(data.symbol)
            //币种
            activity.binding.tipText.setText(
                ToastUtils.getString(activity, R.string.c8) + ": " + data.currency
            )

            // 认购类型切换
            if (data.applyType == 2) {
                // Exactly one of the two frames ends up visible, and subText below checks the same
                // applyType == 2 test, so its label matches the frame shown.
                activity.binding.fifthFrame.visibility = View.VISIBLE
                activity.binding.labelFrame.visibility = View.GONE
            } else {
                // Any other apply type shows labelFrame instead of fifthFrame.
                activity.binding.fifthFrame.visibility = View.GONE
                activity.binding.labelFrame.visibility = View.VISIBLE
            }

            // 按钮可见性：status === 1
            activity.binding.bottomRow.visibility =
                if (data.status == 1) View.VISIBLE else View.GONE

            //状态码：IPO_SUB_STATUS
            val basicData: EnumConfigBean? = AppConfigStore.getBasicData()
            // A missing config at any level gives an empty list, so statusName stays empty and
            // boldTitle is cleared.
            val ipoSubStatusMap: List<ConfigItemBean<Int>> = basicData?.order?.trade?.ipoSubStatus ?: arrayListOf()
            var statusName = ""

            if (ipoSubStatusMap.isNotEmpty()) {
                for (i in ipoSubStatusMap.indices) {
                    // The first entry whose value equals the status wins and the break stops the
                    // scan, so later duplicates are ignored; for example, with values 1, 8, 8 and
                    // status 8, the second entry is used.
                    if (data.status == ipoSubStatusMap[i].value) {
                        // Any language code other than "tc" or "en" falls back to zh_CN.
                        val lang = LanguageStore.getLanguage()
                        // If trans is null the name stays empty, and a null text for the chosen
                        // language becomes an empty string.
                        ipoSubStatusMap[i].trans?.let { trans ->
                            statusName = when (lang) {
                                "tc" -> trans.tc
                                "en" -> trans.en
                                else -> trans.zh_CN // 默认
                            } ?: ""
                        }
                        break
                    }
                }
            }
            activity.binding.boldTitle.setText(statusName)

            // Status 1 uses theme color y9, statuses 2 and 10 share o7, and 8 and 9 share K0.
            // Every other status, including unknown ones, gets theme color W4.
            when (data.status) {
                1 -> activity.binding.boldTitle.setTextColor(
                    ToastUtils.getThemeColor(activity, R.color.y9)
                )

                2,
                10 -> activity.binding.boldTitle.setTextColor(
                    ToastUtils.getColor(activity, R.color.o7)
                )

                8,
                9 -> activity.binding.boldTitle.setTextColor(
                    ToastUtils.getColor(activity, R.color.K0)
                )

                else -> activity.binding.boldTitle.setTextColor(
                    ToastUtils.getThemeColor(activity, R.color.W4)
                )
            }

            // Sets tipText to the same text it already got above.
            activity.binding.tipText.setText(
                ToastUtils.getString(activity, R.string.c8) + ": " + data.currency
            )
            // The subText label follows the same applyType rule as the two frames.
            activity.binding.subText.setText(
                ToastUtils.getString(activity, if (data.applyType == 2) R.string.Rk else R.string.us)
            )

            // 认购数量 formatNumber
            activity.binding.firstText.setText(
                ToastUtils.formatNumber(
                    data.applyNum.toDouble()
                ) + ToastUtils.getString(activity, R.string.f6)
            )

            val fare = data.applyFare
            // The total shown is the applied amount plus the fee, e.g. 1000.0 + 5.0 gives 5 for secondText
            // and 1005.0 for thirdText.
            val totalAmount = data.applyAmount + fare
            activity.binding.thirdText.setText( ToastUtils.formatMoney(
                totalAmount
            ))
            // valueText shows the applied amount alone, without the fee added into thirdText.
            activity.binding.valueText.setText(ToastUtils.formatMoney(
                data.applyAmount
            ))

            activity.binding.secondText.setText(ToastUtils.formatMoney(
                fare
            ))
            activity.binding.fourthText.setText(ToastUtils.formatMoney(data.financeAmount))
            activity.binding.labelText.setText(ToastUtils.formatMoney( data.financeInterest))

            // createTime is multiplied by 1000 because it is taken as seconds; for example, 60
            // becomes 60000 milliseconds before formatting in local time.
            activity.binding.ninthText.text =
                DateUtils.formatLocal(data.createTime * 1000L, "yyyy-MM-dd HH:mm:ss")

            // Only statuses 8, 9 and 10 show the allotment section, and any other status hides it.
            when (data.status) {
                8, 9 -> {
                    activity.binding.contentFrame.visibility = View.VISIBLE
                    // Only an allottedNum of exactly 0.0 shows "--". A null value is not equal to
                    // 0.0, so it is formatted as 0.0 with the unit.
                    activity.binding.headerText.setText(
                        if (data.allottedNum != 0.0) ToastUtils.formatDecimal(
                            data.allottedNum ?: 0.0
                        ) + ToastUtils.getString(activity, R.string.f6) else "--"
                    )
                    activity.binding.tenthText.text = ToastUtils.formatMoney(
                        data.refundAmount
                    )
                }

                10 -> {
                    activity.binding.contentFrame.visibility = View.VISIBLE
                    // Status 10 always shows zero allotted, whatever allottedNum holds.
                    activity.binding.headerText.text = "0" + ToastUtils.getString(activity, R.string.f6)
                    activity.binding.tenthText.text = ToastUtils.formatMoney(
                        data.refundAmount
                    )
                }

                else -> {
                    activity.binding.contentFrame.visibility = View.GONE
                }
            }

            // The row is revealed last, so it appears only once all the fields above are filled.
            activity.binding.rowLayout.visibility = View.VISIBLE

        }
    }
}
