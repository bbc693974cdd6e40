/*
 * Suspend callback that reads five shared nullable flags and passes them, with the QData
 * instrument, to the fragment's adapter as four booleans.
 */
package fragment

import bean.QDataBean
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.atomic.AtomicReference

/**
 * QData instrument 刷新 lambda 函数
 * 调用 adapter?.updateInstrumentFlags 刷新对应 fragment
 */
class QDataRefreshLambda(
    private val fragment: OptionalsFragment,
    private val qData: QDataBean,
    private val flagA: AtomicReference<Boolean?>,
    private val flagB: AtomicReference<Boolean?>,
    private val flagC: AtomicReference<Boolean?>,
    private val flagD: AtomicReference<Boolean?>,
    private val flagE: AtomicReference<Boolean?>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A null flag counts as false. flagB and flagC are joined by OR into one argument. Nothing
        // happens while the adapter is null.
        fragment.adapter?.updateInstrumentFlags(
            qData.instrument, flagA.get() == true,
            flagB.get() == true || flagC.get() == true,
            flagD.get() == true, flagE.get() == true)
    }
}
