package fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import activity.LoginActivity
import activity.LoginCounterActivity
import app.AppConfigStore
import bean.HttpResult
import bean.PageListBean
import bean.PlateBean
import bean.PlateNameBean
import com.dratebex.R
import com.orhanobut.hawk.Hawk
import http.ApiServiceFactory
import http.HttpErrorMapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.LogUtils
import utils.StockKeyBuilder
import utils.ToastUtils

class HomeFragment : SubFragment() {

    private suspend fun RefreshItem(homeFragment: HomeFragment, i: Int) {
       withContext(Dispatchers.Main) {
           homeFragment.getRecommendAdapterOf(homeFragment).notifyItemChanged(i, R.id.fj);
       }

    }

    private suspend fun StringToast(message: String) {
       withContext(Dispatchers.Main) {
           ToastUtils.logInfo(message)
       }
    }

    private suspend fun MessageToast(res: HttpResult<PageListBean<PlateNameBean>>) {
        withContext(Dispatchers.Main) {
            ToastUtils.logInfo(res.msg)
        }
    }

    private suspend fun ServerErrorToast() {
        withContext(Dispatchers.Main) {
            ToastUtils.logInfo("server error")
        }
    }

    private suspend fun ParamErrorToast() {
        withContext(Dispatchers.Main) {
            ToastUtils.logInfo("param error")
        }
    }


    private suspend fun LoginCounterRedirect(
        context: Context?,
        res: HttpResult<PageListBean<PlateNameBean>>
    ) {
        withContext(Dispatchers.Main) {
            if (context != null) {
                val intent = Intent(context, LoginCounterActivity::class.java)
                val bundle = Bundle()
                bundle.putInt("code", res.code)
                intent.putExtras(bundle)
                context.startActivity(intent)
            }
        }
    }

    private suspend fun LoginRedirect(
        context: Context?,
        res: HttpResult<PageListBean<PlateNameBean>>
    ) {
        withContext(Dispatchers.Main) {
            // No screen opens when the context is null. Otherwise the result code goes along as
            // the "code" extra.
            if (context != null) {
                val intent = Intent(context, LoginActivity::class.java)
                val bundle = Bundle()
                bundle.putInt("code", res.code)
                intent.putExtras(bundle)
                context.startActivity(intent)
            }
        }
    }


    private suspend fun PlateRefreshCoroutine(
        bean: List<PlateBean>,
        homeFragment: HomeFragment
    ) {
        withContext(Dispatchers.Main) {
            // Assumes adapter positions match list indices. Each row gets the R.id.fj payload, so
            // it can do a partial rebind instead of a full one.
            for (i in bean.indices) {
                RefreshItem(homeFragment, i)
            }
        }
    }


    /**
     * Every code, including errors, is returned, so the caller must check code == 1 itself.
     */
    private suspend fun FetchPlateNames(context: Context?,homeFragment: HomeFragment,maps:HashMap<String, Any?>): HttpResult<PageListBean<PlateNameBean>> = run {
        // a failed request is turned into an error result instead of being thrown
        val p: HttpResult<PageListBean<PlateNameBean>> = try {
            ApiServiceFactory.getServiceByEnvironment(getContextOf(homeFragment), 0).getPlateList(maps)
        } catch (error: Throwable) {
            val mapped: HttpResult<PageListBean<PlateNameBean>> = HttpErrorMapper.errorMapper.mapError(context, error)
            LogUtils.error("ApiCaller", error.message)
            mapped
        }
        // Code 1 is success and skips all error handling.
        if (p.code == 1) {
            return@run p
        }
        when (p.code) {
            6 -> {
                LogUtils.info("---->数据拉取失败")
            }

            500 -> {
                ServerErrorToast()
            }

            504 -> {
                LogUtils.debug("断网中，没有网络缓存")
            }

            400 -> {
                ParamErrorToast()
            }

            401 -> {
                LoginRedirect(context, p)
            }

            402 -> {
                LoginCounterRedirect(context, p)
            }

            4000 -> {
                // Shown only when the stored networkStatus is 1; a missing value counts as 1.
                if (Hawk.get("networkStatus", 1) == 1) {
                    MessageToast(p)
                }
            }

            4001 -> {
                LogUtils.debug("网络连接超时或者网络连接不可达")
            }

            4002 -> {
                LogUtils.info("IO异常")
            }

            else -> {
                // these codes show no message
                if (p.code != 1010110 && p.code != 1010109 && p.code != 1010602) {
                    // A null message shows no toast.
                    p.msg?.let { StringToast(it) }
                }
            }
        }
        return@run p

    }

    private suspend fun LoadPlateQuotes(mlist: List<PlateBean>, homeFragment: HomeFragment) {
        val maps: HashMap<String, Any?> = HashMap()
        maps.put("securityType", 1)
        maps.put("plateType", 2)
        maps.put("preferIds", StockKeyBuilder.joinPlateCodes(mlist))
        maps.put("markets", StockKeyBuilder.joinAllowMarketTypes(AppConfigStore.getMarketData()?.market?.allowMarketTypeList))
        maps.put("format", 0)
        val context = getContextOf(homeFragment)
        // The request runs on IO; the toast and redirect helpers switch back to Main themselves.
        val result = withContext(Dispatchers.IO) {
            return@withContext FetchPlateNames(context, homeFragment, maps)
        }
        if (result.code == 1) {
            // Null quote keys and null item codes both become "0", so they match each other; with
            // duplicate keys the last quote wins.
            result.data?.list
                ?.associateBy { it.key ?: "0" }
                ?.let { priceInfoMap ->
                    mlist
                        .forEach { stockItem ->
                            stockItem.plateQuote = priceInfoMap[stockItem.code ?: "0"]
                        }
                    // Runs only when the call succeeded and returned a list; otherwise the rows
                    // are left as they were.
                    PlateRefreshCoroutine(mlist,homeFragment)
                }
        }
    }

}
