/*
 * Shows a list of push-notification switches and keeps them in step with the server under the one
 * key "message_switch". initData loads the stored list on the IO dispatcher and fills the adapter.
 * Tapping a row's switch rebuilds the whole list with that type's status flipped, posts it back,
 * and on success hands the new state to UpdatePushStatus. onResume and the permission request dim
 * and disable the list while system notifications are off, and row taps are ignored in that state.
 */
package activity

import adapter.PushListAdapter
import android.Manifest
import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import base.BaseActivity
import bean.PushSettingBean
import com.alibaba.fastjson.JSONArray
import com.dratebex.R
import com.dratebex.databinding.BarDinListBinding
import com.tbruyelle.rxpermissions3.RxPermissions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import utils.DeviceInfo
import utils.LogUtils
import utils.ToastUtils
import java.util.HashMap

class PushSettingActivity @JvmOverloads constructor(
    private val layoutRes: Int = R.layout.bar_din_list,
) : BaseActivity<BarDinListBinding>() {
    /**
     * The same key is used for reading and writing, so a saved value replaces the list that
     * initData loads.
     */
    private val switchKey = "message_switch"
    /**
     * Starts with no rows; rows arrive through setList in initData.
     */
    internal val adapter by lazy { PushListAdapter(null) }

    override fun getLayoutRes(): Int {
        return this.layoutRes
    }

    override fun network(i: Int) {
    }

    override fun initData() {

        lifecycleScope.launch {
            val mPmCommonParam = HashMap<String, Any>()
            mPmCommonParam["key"] = switchKey
            // The fetch block runs on the IO dispatcher inside lifecycleScope, so it is cancelled
            // if the activity is destroyed.
            val bean = withContext(
                Dispatchers.IO,
                FetchSettingsList(this@PushSettingActivity, this@PushSettingActivity, mPmCommonParam)
            )
            // Any code other than 1 leaves the list as it was and shows nothing here.
            if (bean.code == 1) {
                withContext(Dispatchers.Main) {
                    val data = bean.data

                    // Null data or an empty value list hides the list; setList still receives
                    // whatever value holds.
                    if (data?.value.isNullOrEmpty()) {
                        bindingView.recyclerView.visibility = View.GONE
                    } else {
                        bindingView.recyclerView.visibility = View.VISIBLE

                    }
                    adapter.setList(data?.value)

                }
            }
        }
    }

    override fun initView(bundle: Bundle?) {
        bindingView.recyclerView.layoutManager = LinearLayoutManager(this)
        adapter.addChildClickViewIds(R.id.pushSwitch)
        bindingView.recyclerView.adapter = adapter
        adapter.setOnItemChildClickListener { _, _, position ->
            if (DeviceInfo.areNotificationsEnabled(this@PushSettingActivity)) {
                val bean = adapter.data[position]

                // Status 1 becomes 0 and any other value becomes 1; a null type is sent as an
                // empty string.
                updateSwitch(bean.type ?: "", if (bean.status == 1) 0 else 1)
            }
        }

        // 点击后开启权限
        bindingView.dinText.setOnClickListener {

            requestNotificationPermission()


        }
    }

    @SuppressLint("CheckResult")
    private fun requestNotificationPermission() {
        // The runtime POST_NOTIFICATIONS permission exists only from API 33; older versions go
        // straight to the app's settings page.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val rxPermission = RxPermissions(this)
            rxPermission.requestEach(Manifest.permission.POST_NOTIFICATIONS)
                .subscribe { permission ->
                    if (permission.granted) {
                        // 用户已经同意该权限

                        if (DeviceInfo.areNotificationsEnabled(this)) {
                            bindingView.dinText.text =
                                ToastUtils.getString(this, R.string.notification_enabled)
                            bindingView.recyclerView.isEnabled = true
                            bindingView.recyclerView.alpha = 1f
                        } else {
                            bindingView.dinText.text =
                                ToastUtils.getString(this, R.string.notification_disabled)
                            bindingView.recyclerView.isEnabled = false
                            bindingView.recyclerView.alpha = 0.5f
                        }

                    } else if (permission.shouldShowRequestPermissionRationale) {

                        if (DeviceInfo.areNotificationsEnabled(this)) {
                            bindingView.dinText.text =
                                ToastUtils.getString(this, R.string.notification_enabled)
                            bindingView.recyclerView.isEnabled = true
                            bindingView.recyclerView.alpha = 1f
                        } else {
                            bindingView.dinText.text =
                                ToastUtils.getString(this, R.string.notification_disabled)
                            bindingView.recyclerView.isEnabled = false
                            bindingView.recyclerView.alpha = 0.5f
                        }

                    } else {
                        // 用户拒绝且选中不再询问，跳转到应用设置页
                        LogUtils.log("-----用户拒绝了" + permission.name + "，而且选中『不再询问』")
                        DeviceInfo.openAppDetailsSettings(this)
                    }
                }
        } else {
            DeviceInfo.openAppDetailsSettings(this)
        }
    }

    private fun updateSwitch(type: String, status: Int) {
        // With no rows nothing is sent, so an empty list never overwrites the stored setting.
        if (adapter.data.isNotEmpty()) {
            val mCacheArray = JSONArray()
            val adapterCount = adapter.data.size
            // Each row is copied in order, and each row whose type matches is replaced by a new
            // bean; for rows A(1) and B(0), tapping A sends [A(0), B(0)].
            for (i in 0 until adapterCount) {
                if (adapter.data[i].type == type) {
                    mCacheArray.add(
                        PushSettingBean(
                            status, type
                        )
                    )
                } else {
                    mCacheArray.add(adapter.data[i])
                }
            }

            lifecycleScope.launch {
                val mPushSetCommonParam = HashMap<String, Any>()
                mPushSetCommonParam["key"] = switchKey
                // The full array is sent as the value, not just the changed row.
                mPushSetCommonParam["value"] = mCacheArray

                val httpResult = withContext(
                    Dispatchers.IO,
                    PushSettingFetchCoroutine(
                        this@PushSettingActivity,
                        this@PushSettingActivity,
                        mPushSetCommonParam
                    )
                )
                // Only code 1 passes the new state to UpdatePushStatus; otherwise nothing here
                // touches the adapter.
                if (httpResult.code == 1) {
                    withContext(
                        Dispatchers.Main,
                        UpdatePushStatus(
                            this@PushSettingActivity, type, status
                        )
                    )
                }
            }


        }
    }

    override fun onResume() {
        super.onResume()
        // Runs each time the activity returns, including from the settings page, so the label and
        // list follow changes made outside the app.
        if (DeviceInfo.areNotificationsEnabled(this@PushSettingActivity)) {
            bindingView.dinText.text =
                ToastUtils.getString(this@PushSettingActivity, R.string.notification_enabled)
            bindingView.recyclerView.isEnabled = true
            bindingView.recyclerView.alpha = 1f
        } else {
            bindingView.dinText.text =
                ToastUtils.getString(this, R.string.notification_disabled)
            bindingView.recyclerView.isEnabled = false
            bindingView.recyclerView.alpha = 0.5f
        }
    }

}
