/*
 * Declares the HTTP endpoints the app calls through Retrofit, one abstract method per request, for
 * sign-in and settings, watch lists, quotes and charts, orders, IPO subscriptions, simulated
 * trading, strategies, messages and uploads. Retrofit builds the implementation from the
 * annotations: the verb and path come from @GET or @POST, the request data from the single Map
 * bound by @QueryMap, @Body, @FieldMap or @PartMap, and the result type from the type argument of
 * the trailing Continuation. Each method has the compiled shape of a Kotlin suspend function, so a
 * caller suspends until the response is decoded into an HttpResult wrapper. The interface keeps no
 * state; base URL, converters and headers come from the Retrofit instance that creates it.
 */
package http;

import bean.AccountTypeBean;
import bean.ActionBean;
import bean.AdListBean;
import bean.AddOptionBean;
import bean.AssetListBean;
import bean.BannerListBean;
import bean.BrokerIdBean;
import bean.CommentBean;
import bean.CommonBean;
import bean.CounterBean;
import bean.DayProfitBean;
import bean.DeviceListBean;
import bean.EnumConfigBean;
import bean.FareBean;
import bean.FilterListBean;
import bean.FundsDistDataBean;
import bean.GainDistributeBean;
import bean.HotStockBean;
import bean.HttpResult;
import bean.IPOBean;
import bean.IPOGearListBean;
import bean.IPOGearListFinanceBean;
import bean.IPOSubscribeDetailsBean;
import bean.LoginBean;
import bean.MXBean;
import bean.MarketCNBean;
import bean.MarketStatusBean;
import bean.MarketStatusListBean;
import bean.MenuBean;
import bean.MessageRemindBean;
import bean.MsgTypeBean;
import bean.NewsBean;
import bean.NewsDetailBean;
import bean.NodeBean;
import bean.NoticeBean;
import bean.OptionalsBean;
import bean.OrderTradeBean;
import bean.PageListBean;
import bean.PageMapBean;
import bean.PlateBean;
import bean.PlateInfoBean;
import bean.PlateNameBean;
import bean.PositionDetailBean;
import bean.PushSettingListBean;
import bean.QueueListBean;
import bean.QuoteBean;
import bean.RealInfoBean;
import bean.RqBean;
import bean.RzBean;
import bean.RzRqDetailsBean;
import bean.RzRqInfoListBean;
import bean.SearchStockBean;
import bean.SecuritiesAccountBean;
import bean.SignInfoBean;
import bean.SimulateAssetBean;
import bean.SimulateSecuritiesAccountBean;
import bean.SplitsRecordBean;
import bean.SpreadTableBean;
import bean.StockBaseBean;
import bean.StockDetailsBean;
import bean.StockMsgListBean;
import bean.StrategyBean;
import bean.StrategyDetailBean;
import bean.StrategyLevelConfigBean;
import bean.StrategyListBean;
import bean.StrategyNetWorthListBean;
import bean.StrategyOrderBean;
import bean.StrategyResultBean;
import bean.StrategyStatisticsBean;
import bean.StrategyStockBean;
import bean.SubscribeRecordBean;
import bean.SystemConfigBean;
import bean.TimeLineListBean;
import bean.TradeRecordBean;
import bean.UnReadCountBean;
import bean.UpDataVBean;
import bean.UploadsBean;
import bean.UserBean;
import bean.UserCounterBean;
import bean.WDListBean;
import bean.WarnDetailsBean;
import bean.WarnListBean;
import bean.WarrantBean;

import java.util.List;
import java.util.Map;

import kotlin.coroutines.Continuation;
import kotlin.jvm.JvmSuppressWildcards;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.QueryMap;

import okhttp3.RequestBody;

import org.jetbrains.annotations.NotNull;

/**
 * Retrofit treats a method as suspending only when its last parameter is a Continuation. It then
 * reads the response type from that Continuation's type argument, here HttpResult of some bean in
 * every method, and resumes with the decoded body instead of returning a Call. Because the body
 * and not a Response is the result, a non-2xx status reaches the caller as a
 * retrofit2.HttpException rather than as a value. The Object return carries either the result or
 * the coroutine-suspended marker. The generic types are written without wildcards, so Retrofit
 * sees Map<String, Object> exactly as declared.
 */
@JvmSuppressWildcards
public interface ApiService {
    @POST("/user.v1/user/register")
    Object registerUser(@Body @NotNull Map<String, Object> requestMap, @NotNull Continuation<HttpResult<LoginBean>> continuation);

    @POST("/user.v1/user/login")
    Object loginUser(@Body @NotNull Map<String, Object> requestMap, @NotNull Continuation<HttpResult<LoginBean>> continuation);

    /**
     * Account login decodes into UserCounterBean, the same type returned by the second-factor
     * check in checkVerifyCode and by the account password change and reset calls, so each of
     * those flows ends with the same account shape.
     */
    @POST("/user.v1/account/login")
    Object loginAccount(@Body @NotNull Map<String, Object> requestMap, @NotNull Continuation<HttpResult<UserCounterBean>> continuation);


    @GET("/user.v1/optional/index")
    Object getOptionalIndex(@QueryMap @NotNull Map<String, Object> requestMap, @NotNull Continuation<HttpResult<PageListBean<OptionalsBean>>> continuation);

    /**
     * Reads the combined status of several markets into MarketStatusListBean; getMarketStatus
     * further down reads one status from the path without the combine segment into
     * MarketStatusBean.
     */
    @GET("/quote.v1/market/status/combine")
    Object getMarketStatusList(@QueryMap @NotNull Map<String, Object> requestMap, @NotNull Continuation<HttpResult<MarketStatusListBean>> continuation);

    /**
     * Only the single insert decodes a typed result, AddOptionBean. The batch insert, delete and
     * both sort calls decode into HttpResult<Object>, so their payload has no typed shape and
     * callers can rely only on the wrapper.
     */
    @POST("/user.v1/optional/insert")
    Object insertOptional(@Body @NotNull Map<String, Object> requestMap, @NotNull Continuation<HttpResult<AddOptionBean>> continuation);

    @POST("/user.v1/optional/batch/insert")
    Object batchInsertOptional(@Body @NotNull Map<String, Object> requestMap, @NotNull Continuation<HttpResult<Object>> continuation);

    @POST("/user.v1/optional/delete")
    Object deleteOptional(@Body @NotNull Map<String, Object> requestMap, @NotNull Continuation<HttpResult<Object>> continuation);

    /**
     * sortOptionals and putSortOptionals post to different paths with the same parameter and
     * result types, so the compiler can't catch a call to the wrong one; only the path and the map
     * content decide what the server does.
     */
    @POST("/user.v1/optional/sort")
    Object sortOptionals(@Body @NotNull Map<String, Object> requestMap, @NotNull Continuation<HttpResult<Object>> continuation);

    @POST("/user.v1/optional/putSort")
    Object putSortOptionals(@Body @NotNull Map<String, Object> requestMap, @NotNull Continuation<HttpResult<Object>> continuation);

    @POST("/user.v1/user/changePwd")
    Object changePassword(@Body @NotNull Map<String, Object> requestMap, @NotNull Continuation<HttpResult<Object>> continuation);

    /**
     * Sits under the validate service rather than the user service, yet shares the host and the
     * JSON body form of the password calls around it.
     */
    @POST("/user.v1/validate/checkPassword")
    Object checkPassword(@Body @NotNull Map<String, Object> requestMap, @NotNull Continuation<HttpResult<Object>> continuation);

    /**
     * resetpwd and forgetpwd are separate endpoints with identical signatures; the caller's choice
     * of method, not the map, selects the server route.
     */
    @POST("/user.v1/user/resetpwd")
    Object resetPassword(@Body @NotNull Map<String, Object> requestMap, @NotNull Continuation<HttpResult<Object>> continuation);

    @POST("/user.v1/user/forgetpwd")
    Object forgetPassword(@Body @NotNull Map<String, Object> requestMap, @NotNull Continuation<HttpResult<Object>> continuation);

    @POST("/user.v1/user/changemobile")
    Object changeMobile(@Body @NotNull Map<String, Object> requestMap, @NotNull Continuation<HttpResult<Object>> continuation);

    /**
     * Settings are read and written through different shapes: this GET takes query parameters and
     * decodes PushSettingListBean, while updateConfig posts a JSON body to config/update and
     * returns an untyped result.
     */
    @GET("/user.v1/config/info")
    Object getPushSettings(@QueryMap @NotNull Map<String, Object> requestMap, @NotNull Continuation<HttpResult<PushSettingListBean>> continuation);

    @POST("/user.v1/config/update")
    Object updateConfig(@Body @NotNull Map<String, Object> requestMap, @NotNull Continuation<HttpResult<Object>> continuation);

    @POST("/user.v1/user/profile")
    Object updateProfile(@Body @NotNull Map<String, Object> requestMap, @NotNull Continuation<HttpResult<Object>> continuation);

    /**
     * The full time line, the K line and the mini time line in getMiniTimeLine all decode into
     * TimeLineListBean; the path and the query map built by the caller are the only differences
     * between the three requests.
     */
    @GET("/quote.v1/time/line")
    Object getTimeLine(@QueryMap @NotNull Map<String, Object> requestMap, @NotNull Continuation<HttpResult<TimeLineListBean>> continuation);

    @GET("/quote.v1/kline")
    Object getKline(@QueryMap @NotNull Map<String, Object> requestMap, @NotNull Continuation<HttpResult<TimeLineListBean>> continuation);

    /**
     * The path begins with one slash, so "api" is read as a path segment on the base URL's host.
     * This call therefore goes to the same host as the other calls, like every other path here,
     * which starts with one slash and replaces only the path of the base URL.
     */
    @POST("/api/account/setpwd")
    Object setAccountPassword(@Body @NotNull Map<String, Object> requestMap, @NotNull Continuation<HttpResult<Object>> continuation);

    /**
     * Change and reset of the account password both decode into UserCounterBean like loginAccount,
     * unlike the user password calls above, which return an untyped result.
     */
    @POST("/user.v1/account/change/pass")
    Object changeAccountPassword(@Body @NotNull Map<String, Object> requestMap, @NotNull Continuation<HttpResult<UserCounterBean>> continuation);

    @POST("/user.v1/account/reset/pass")
    Object resetAccountPassword(@Body @NotNull Map<String, Object> requestMap, @NotNull Continuation<HttpResult<UserCounterBean>> continuation);

    @FormUrlEncoded
    @POST("/user.v1/comment/setComment")
    Object setComment(@FieldMap @NotNull Map<String, Object> params,
                      @NotNull Continuation<HttpResult<Object>> it);

    @POST("/user.v1/user/logout")
    Object logout(@NotNull Continuation<HttpResult<Object>> continuation);

    /**
     * The info and market services each expose a node list, and both decode into a paged list of
     * NodeBean, so the result type alone doesn't tell which service answered.
     */
    @GET("/info.v1/info/node/list")
    Object getInfoNodeList(@NotNull Continuation<HttpResult<PageListBean<NodeBean>>> continuation);

    @GET("/market.v1/market/node/list")
    Object getNodeList(@NotNull Continuation<HttpResult<PageListBean<NodeBean>>> continuation);

    @GET("/info.v1/problem/margin/related")
    Object getMarginRelatedProblems(@QueryMap @NotNull Map<String, Object> requestMap, @NotNull Continuation<HttpResult<RzRqInfoListBean>> continuation);

    @GET("/info.v1/system/tip")
    Object getSystemTip(@QueryMap @NotNull Map<String, Object> requestMap, @NotNull Continuation<HttpResult<CommonBean>> continuation);

    @GET("/market.v1/symbol/popular")
    Object getPopularSymbols(@QueryMap @NotNull Map<String, Object> requestMap, @NotNull Continuation<HttpResult<PageListBean<HotStockBean>>> continuation);

    /**
     * The same search/history path is bound twice: this POST saves an entry from a JSON body,
     * while getSearchHistory reads entries with a GET. Retrofit separates them only by the verb,
     * and removal goes to a different path, search/delete.
     */
    @POST("/user.v1/search/history")
    Object saveSearchHistory(@Body @NotNull Map<String, Object> requestMap, @NotNull Continuation<HttpResult<Object>> continuation);

    @GET("/user.v1/search/history")
    Object getSearchHistory(@QueryMap @NotNull Map<String, Object> requestMap, @NotNull Continuation<HttpResult<PageListBean<StockBaseBean>>> continuation);

    @POST("/user.v1/search/delete")
    Object deleteSearchHistory(@Body @NotNull Map<String, Object> requestMap, @NotNull Continuation<HttpResult<Object>> continuation);

    @GET("/quote.v1/tick/list")
    Object getTickList(@QueryMap @NotNull Map<String, Object> requestMap, @NotNull Continuation<HttpResult<PageListBean<MXBean>>> continuation);

    /**
     * Takes no parameters, so the summary it returns depends only on what the Retrofit client
     * sends with every request.
     */
    @GET("/user.v1/message/summary")
    Object getUnreadMessageSummary(@NotNull Continuation<HttpResult<UnReadCountBean>> continuation);

    /**
     * The full record, today's record and the simulated order record in getSimulateOrderRecord all
     * decode into a paged list of TradeRecordBean, so one list type serves real and simulated
     * history.
     */
    @GET("/order.v1/tradeRecord/record")
    Object getTradeRecords(@QueryMap @NotNull Map<String, Object> requestMap, @NotNull Continuation<HttpResult<PageListBean<TradeRecordBean>>> continuation);

    @GET("/order.v1/tradeRecord/record/today")
    Object getTodayTradeRecords(@QueryMap @NotNull Map<String, Object> requestMap, @NotNull Continuation<HttpResult<PageListBean<TradeRecordBean>>> continuation);

    /**
     * Version 1 of the news list; getNewsListV2 calls the f10.v2 path and decodes into the same
     * paged NewsBean list, so switching between them changes the server route but not the result
     * type.
     */
    @GET("/f10.v1/news/list")
    Object getNewsList(@QueryMap @NotNull Map<String, Object> requestMap, @NotNull Continuation<HttpResult<PageListBean<NewsBean>>> continuation);

    @GET("/user.v1/message/type/list")
    Object getMessageTypes(@NotNull Continuation<HttpResult<PageListBean<MsgTypeBean>>> continuation);

    @GET("/info.v1/discover/banner")
    Object getDiscoverBanners(@NotNull Continuation<HttpResult<BannerListBean>> continuation);

    /**
     * Sends query parameters to the common init route of the system service and decodes into
     * UpDataVBean.
     */
    @GET("/system.v1/common/init")
    Object getCommonInit(@QueryMap @NotNull Map<String, Object> requestMap, @NotNull Continuation<HttpResult<UpDataVBean>> continuation);

    /**
     * The path has no service or version segment, so it resolves to /ping at the root of the base
     * URL's host. Its payload is untyped, so a caller learns mainly whether the call completed or
     * threw.
     */
    @GET("/ping")
    Object ping(@NotNull Continuation<HttpResult<Object>> continuation);

    @GET("/basic.v1/gain/distribution")
    Object getGainDistribution(@QueryMap @NotNull Map<String, Object> requestMap, @NotNull Continuation<HttpResult<GainDistributeBean>> continuation);

    @GET("/user.v1/counter/list")
    Object getCounterList(@NotNull Continuation<HttpResult<PageListBean<CounterBean>>> continuation);

    @POST("/user.v1/user/mobilelogin")
    Object loginWithMobile(@Body @NotNull Map<String, Object> requestMap, @NotNull Continuation<HttpResult<LoginBean>> continuation);

    /**
     * Posts with an empty body and decodes into UserBean, the same type getUserIndex returns, so a
     * renewed login and the user index yield the same user shape.
     */
    @POST("/user.v1/user/login/renewal")
    Object renewLogin(@NotNull Continuation<HttpResult<UserBean>> continuation);

    @GET("/info.v1/screen/adv")
    Object getScreenAdvs(@NotNull Continuation<HttpResult<AdListBean>> continuation);

    /**
     * Logs go up as a JSON body through the converter, while files go through uploadFile as
     * multipart parts; the two calls are not interchangeable.
     */
    @POST("/system.v1/log/upload")
    Object uploadLog(@Body @NotNull Map<String, Object> requestMap, @NotNull Continuation<HttpResult<Object>> continuation);

    @GET("/user.v1/user/index")
    Object getUserIndex(@NotNull Continuation<HttpResult<UserBean>> continuation);

    /**
     * The warn routes form a set: warnList and getWarn read with query parameters, while setWarn
     * and delete post JSON bodies and return untyped results.
     */
    @GET("/user.v1/warn/warnList")
    Object getWarnList(@QueryMap @NotNull Map<String, Object> requestMap, @NotNull Continuation<HttpResult<WarnListBean>> continuation);

    @POST("/user.v1/warn/delete")
    Object deleteWarn(@Body @NotNull Map<String, Object> requestMap, @NotNull Continuation<HttpResult<Object>> continuation);

    @GET("/user.v1/warn/getWarn")
    Object getWarnDetails(@QueryMap @NotNull Map<String, Object> requestMap, @NotNull Continuation<HttpResult<WarnDetailsBean>> continuation);

    @POST("/user.v1/warn/setWarn")
    Object setWarn(@Body @NotNull Map<String, Object> requestMap, @NotNull Continuation<HttpResult<Object>> continuation);

    @GET("/quote.v1/amt/flow/combine")
    Object getCombineAmtFlow(@NotNull Continuation<HttpResult<MarketCNBean>> continuation);

    /**
     * The same path is bound again as orderCreateOrder with GET. Retrofit tells them apart only by
     * the verb: this POST submits from a JSON body and returns an untyped result, while the GET
     * sends query parameters and decodes OrderTradeBean. amendOrder and batchCreateOrder repeat
     * this GET and POST pairing on their own paths.
     */
    @POST("/order.v1/order/createOrder")
    Object createOrder(@Body @NotNull Map<String, Object> requestMap, @NotNull Continuation<HttpResult<Object>> continuation);

    @POST("/order.v1/order/amendOrder")
    Object amendOrder(@Body @NotNull Map<String, Object> requestMap, @NotNull Continuation<HttpResult<Object>> continuation);

    @POST("/order.v1/order/cancelOrder")
    Object cancelOrder(@Body @NotNull Map<String, Object> requestMap, @NotNull Continuation<HttpResult<Object>> continuation);

    /**
     * Posts a JSON body like the order calls around it but decodes into FareBean, while
     * createOrder, amendOrder and cancelOrder decode untyped results.
     */
    @POST("/order.v1/order/check")
    Object checkOrder(@Body @NotNull Map<String, Object> requestMap, @NotNull Continuation<HttpResult<FareBean>> continuation);

    @GET("/order.v1/order/createOrder")
    Object orderCreateOrder(@QueryMap @NotNull Map<String, Object> requestMap, @NotNull Continuation<HttpResult<OrderTradeBean>> continuation);

    @GET("/order.v1/order/amendOrder")
    Object amendOrderCreateOrder(@QueryMap @NotNull Map<String, Object> requestMap, @NotNull Continuation<HttpResult<OrderTradeBean>> continuation);

    /**
     * market/plate/list on the basic service decodes QuoteBean pages, while plate/list in
     * getPlateList decodes PlateNameBean pages. The paths differ only by the market segment, so
     * picking the wrong method gives a different bean type.
     */
    @GET("/basic.v1/market/plate/list")
    Object performGetPlateList(@QueryMap @NotNull Map<String, Object> requestMap, @NotNull Continuation<HttpResult<PageListBean<QuoteBean>>> continuation);

    /**
     * Comments are read here with query parameters, written with form fields in setComment and
     * setCommentReply, and liked with a JSON body in giveFabulous, so each comment call needs its
     * map encoded as its own annotation says. The parameter names params and it don't affect
     * binding; Retrofit binds by annotation and position.
     */
    @GET("/user.v1/comment/index")
    Object getCommentData(@QueryMap @NotNull Map<String, Object> params, @NotNull Continuation<HttpResult<PageListBean<CommentBean>>> it);

    @FormUrlEncoded
    @POST("/user.v1/comment/setReply")
    Object setCommentReply(@FieldMap @NotNull Map<String, Object> params,
                           @NotNull Continuation<HttpResult<Object>> it);

    @POST("/user.v1/comment/giveFabulous")
    Object giveFabulous(@Body @NotNull Map<String, Object> requestMap, @NotNull Continuation<HttpResult<Object>> continuation);

    @GET("/basic.v1/plate/list")
    Object getPlateList(@QueryMap @NotNull Map<String, Object> requestMap, @NotNull Continuation<HttpResult<PageListBean<PlateNameBean>>> continuation);

    @POST("/user.v1/account/logout")
    Object accountLogout(@NotNull Continuation<HttpResult<Object>> continuation);

    /**
     * GET on batchCreateOrder decodes into StrategyOrderBean from query parameters, while the POST
     * on the same path in batchCreateOrder decodes a paged list of StrategyResultBean.
     */
    @GET("/order.v1/order/batchCreateOrder")
    Object evaluationCreateOrder(@QueryMap @NotNull Map<String, Object> requestMap, @NotNull Continuation<HttpResult<StrategyOrderBean>> continuation);

    @POST("/order.v1/order/batchCreateOrder")
    Object batchCreateOrder(@Body @NotNull Map<String, Object> requestMap, @NotNull Continuation<HttpResult<PageListBean<StrategyResultBean>>> continuation);

    /**
     * Takes no parameters and returns an untyped result, so a caller gets a completed call or an
     * HttpException from a non-2xx status.
     */
    @GET("/order.v1/validate/checkAssetAccount")
    Object checkAssetAccount(@NotNull Continuation<HttpResult<Object>> continuation);

    @Multipart
    @POST("/system.v1/common/uploads")
    Object uploadFile(@PartMap @NotNull Map<String, RequestBody> map, @NotNull Continuation<HttpResult<UploadsBean>> continuation);

    /**
     * The trade password has its own set, change and check routes under user/trade/pwd, apart from
     * the login password calls and the account password calls.
     */
    @POST("/user.v1/user/trade/pwd/set")
    Object setTradePwd(@Body @NotNull Map<String, Object> requestMap, @NotNull Continuation<HttpResult<Object>> continuation);

    @POST("/user.v1/user/trade/pwd/change")
    Object changeTradePwd(@Body @NotNull Map<String, Object> requestMap, @NotNull Continuation<HttpResult<Object>> continuation);

    @POST("/user.v1/user/trade/pwd/check")
    Object checkTradePwd(@Body @NotNull Map<String, Object> requestMap, @NotNull Continuation<HttpResult<Object>> continuation);

    @GET("/f10.v1/notice/list")
    Object getNoticeList(@QueryMap @NotNull Map<String, Object> requestMap, @NotNull Continuation<HttpResult<PageListBean<NoticeBean>>> continuation);

    @GET("/quote.v1/depth/quote/l2")
    Object getDepthQuoteL2(@QueryMap @NotNull Map<String, Object> requestMap, @NotNull Continuation<HttpResult<WDListBean>> continuation);

    /**
     * Broker list takes no parameters, while the broker queue takes query parameters and decodes
     * into QueueListBean.
     */
    @GET("/quote.v1/broker/list")
    Object getBrokerList(@NotNull Continuation<HttpResult<PageListBean<BrokerIdBean>>> continuation);

    @GET("/quote.v1/broker/queue")
    Object getBrokerQueue(@QueryMap @NotNull Map<String, Object> requestMap, @NotNull Continuation<HttpResult<QueueListBean>> continuation);

    @GET("/quote.v1/market/status")
    Object getMarketStatus(@QueryMap @NotNull Map<String, Object> requestMap, @NotNull Continuation<HttpResult<MarketStatusBean>> continuation);

    @GET("/f10.v1/news/info")
    Object getNewsInfo(@QueryMap @NotNull Map<String, Object> requestMap, @NotNull Continuation<HttpResult<NewsDetailBean>> continuation);

    @GET("/f10.v1/company/action/list")
    Object getActionList(@QueryMap @NotNull Map<String, Object> requestMap, @NotNull Continuation<HttpResult<PageListBean<ActionBean>>> continuation);

    /**
     * Asset list and asset summary share the order service and both take query parameters, but
     * decode into different types, AssetListBean and SecuritiesAccountBean.
     */
    @GET("/order.v1/asset/list")
    Object getAssetList(@QueryMap @NotNull Map<String, Object> requestMap, @NotNull Continuation<HttpResult<AssetListBean>> continuation);

    @GET("/order.v1/asset/summary")
    Object getAssetSummary(@QueryMap @NotNull Map<String, Object> requestMap, @NotNull Continuation<HttpResult<SecuritiesAccountBean>> continuation);

    /**
     * The path has no service segment before v1, so it resolves to /v1/asset/position/splits on
     * the base URL's host.
     */
    @GET("/v1/asset/position/splits")
    Object getPositionSplits(@QueryMap @NotNull Map<String, Object> requestMap, @NotNull Continuation<HttpResult<SplitsRecordBean>> continuation);

    /**
     * The sms mobile pair and the sms user pair at sendUserSms and checkUserSms differ only in the
     * last path segment; all four post a JSON body and return an untyped result, so only the path
     * and the map content separate them.
     */
    @POST("/system.v1/sms/send/mobile")
    Object sendSms(@Body @NotNull Map<String, Object> requestMap, @NotNull Continuation<HttpResult<Object>> continuation);

    @POST("/system.v1/sms/check/mobile")
    Object checkSms(@Body @NotNull Map<String, Object> requestMap, @NotNull Continuation<HttpResult<Object>> continuation);

    @GET("/user.v1/device/list")
    Object getDeviceList(@QueryMap @NotNull Map<String, Object> requestMap, @NotNull Continuation<HttpResult<DeviceListBean>> continuation);

    /**
     * Second-factor requests go through account/send/2fa, while the matching check in
     * checkVerifyCode posts to account/login/2fa and, like loginAccount, decodes UserCounterBean.
     */
    @POST("/user.v1/account/send/2fa")
    Object sendVerifyCode(@Body @NotNull Map<String, Object> requestMap, @NotNull Continuation<HttpResult<Object>> continuation);

    @POST("/system.v1/sms/send/user")
    Object sendUserSms(@Body @NotNull Map<String, Object> requestMap, @NotNull Continuation<HttpResult<Object>> continuation);

    @POST("/system.v1/sms/check/user")
    Object checkUserSms(@Body @NotNull Map<String, Object> requestMap, @NotNull Continuation<HttpResult<Object>> continuation);

    @POST("/user.v1/account/login/2fa")
    Object checkVerifyCode(@Body @NotNull Map<String, Object> requestMap, @NotNull Continuation<HttpResult<UserCounterBean>> continuation);

    /**
     * asset/upgrade is bound with both verbs: this GET decodes a paged AccountTypeBean list, while
     * applyUpgrade posts to the same path with an empty body.
     */
    @GET("/order.v1/asset/upgrade")
    Object getApplyList(@NotNull Continuation<HttpResult<PageListBean<AccountTypeBean>>> continuation);

    @GET("/user.v1/destroy/submit")
    Object getApplyDemolish(@NotNull Continuation<HttpResult<Object>> continuation);

    @POST("/order.v1/asset/upgrade")
    Object applyUpgrade(@NotNull Continuation<HttpResult<Object>> continuation);

    /**
     * The warrant filter takes no parameters and decodes FilterListBean, while the warrant list
     * sends query parameters and decodes a paged WarrantBean list.
     */
    @GET("/basic.v1/warrants/filter")
    Object warrantFilter(@NotNull Continuation<HttpResult<FilterListBean>> continuation);

    @GET("/basic.v1/warrants/list")
    Object warrantList(@QueryMap @NotNull Map<String, Object> requestMap, @NotNull Continuation<HttpResult<PageListBean<WarrantBean>>> continuation);

    @GET("/user.v1/counter/info/supplement/need")
    Object getCounterInfoSupplement(@NotNull Continuation<HttpResult<RealInfoBean>> continuation);

    @GET("/system.v1/common/menu/list")
    Object getMenuList(@QueryMap @NotNull Map<String, Object> requestMap, @NotNull Continuation<HttpResult<PageListBean<MenuBean>>> continuation);

    @GET("/market.v1/quota/getDetail")
    Object getDetail(@QueryMap @NotNull Map<String, Object> requestMap, @NotNull Continuation<HttpResult<StockDetailsBean>> continuation);

    /**
     * Uses the mini segment under time/line and shares TimeLineListBean with getTimeLine and
     * getKline.
     */
    @GET("/quote.v1/time/line/mini")
    Object getMiniTimeLine(@QueryMap @NotNull Map<String, Object> requestMap,
                           @NotNull Continuation<HttpResult<TimeLineListBean>> it);

    @GET("/quote.v1/distAndFlow")
    Object getDistribution(@QueryMap @NotNull Map<String, Object> requestMap, @NotNull Continuation<HttpResult<FundsDistDataBean>> continuation);

    @GET("/system.v1/common/enum")
    Object getEnumConfig(@NotNull Continuation<HttpResult<EnumConfigBean>> continuation);

    @GET("/market.v1/symbol/index/list")
    Object getIndexList(@QueryMap @NotNull Map<String, Object> requestMap, @NotNull Continuation<HttpResult<PageListBean<StockBaseBean>>> continuation);

    /**
     * Finance, margin and margin info sit side by side on the market service and each decode into
     * a different bean, RzBean, RqBean and RzRqDetailsBean.
     */
    @GET("/market.v1/symbol/finance")
    Object getFinance(@QueryMap @NotNull Map<String, Object> requestMap, @NotNull Continuation<HttpResult<RzBean>> continuation);

    @GET("/market.v1/symbol/margin")
    Object getMargin(@QueryMap @NotNull Map<String, Object> requestMap, @NotNull Continuation<HttpResult<RqBean>> continuation);

    @GET("/market.v1/symbol/margin/info")
    Object getMarginInfo(@QueryMap @NotNull Map<String, Object> requestMap, @NotNull Continuation<HttpResult<RzRqDetailsBean>> continuation);

    /**
     * Decodes into the same paged OptionalsBean list as getOptionalIndex, so recommended entries
     * and saved entries share one shape.
     */
    @GET("/user.v1/optional/recommend/list")
    Object getRecommendList(@QueryMap @NotNull Map<String, Object> requestMap, @NotNull Continuation<HttpResult<PageListBean<OptionalsBean>>> continuation);

    /**
     * Same path as getStockMessageList below, which decodes the response into StockMsgListBean
     * instead of a paged MessageRemindBean list. The converter maps the response into whichever
     * type the called method declares, so the query map must select a response that matches that
     * type.
     */
    @GET("/user.v1/message/list")
    Object getMessageList(@QueryMap @NotNull Map<String, Object> requestMap, @NotNull Continuation<HttpResult<PageListBean<MessageRemindBean>>> continuation);

    @GET("/user.v1/message/list")
    Object getStockMessageList(@QueryMap @NotNull Map<String, Object> requestMap, @NotNull Continuation<HttpResult<StockMsgListBean>> continuation);

    /**
     * Posts with an empty body, so nothing in the request limits which messages are affected.
     */
    @POST("/user.v1/message/read/all")
    Object readAllMessage(@NotNull Continuation<HttpResult<Object>> continuation);

    /**
     * The simulated asset routes list with query parameters and reset or delete with JSON bodies,
     * and the reset and delete results are untyped.
     */
    @GET("/simulate.v1/asset/list")
    Object getSimulateList(@QueryMap @NotNull Map<String, Object> requestMap, @NotNull Continuation<HttpResult<PageListBean<SimulateAssetBean>>> continuation);

    @POST("/simulate.v1/asset/reset")
    Object resetSimulate(@Body @NotNull Map<String, Object> requestMap, @NotNull Continuation<HttpResult<Object>> continuation);

    @POST("/simulate.v1/asset/delete")
    Object deleteSimulate(@Body @NotNull Map<String, Object> requestMap, @NotNull Continuation<HttpResult<Object>> continuation);

    /**
     * The strategy subscription list is read with GET on strategy/user/subscribe, changed through
     * its insert and delete subpaths, and decodes StrategyBean pages like getStrategyList.
     */
    @GET("/strategy.v1/strategy/user/subscribe")
    Object getWatchList(@QueryMap @NotNull Map<String, Object> requestMap, @NotNull Continuation<HttpResult<PageListBean<StrategyBean> >> continuation);

    @POST("/strategy.v1/strategy/user/subscribe/insert")
    Object setWatchList(@Body @NotNull Map<String, Object> requestMap, @NotNull Continuation<HttpResult<Object>> continuation);

    @POST("/strategy.v1/strategy/user/subscribe/delete")
    Object deleteWatchList(@Body @NotNull Map<String, Object> requestMap, @NotNull Continuation<HttpResult<Object>> continuation);

    @GET("/strategy.v1/strategy/list")
    Object getStrategyList(@QueryMap @NotNull Map<String, Object> requestMap, @NotNull Continuation<HttpResult<PageListBean<StrategyBean>>> continuation);

    /**
     * Position, order record and latest record all decode paged StrategyStockBean lists; only the
     * path segments after position separate them.
     */
    @GET("/strategy.v1/strategy/position")
    Object getStrategyPosition(@QueryMap @NotNull Map<String, Object> requestMap, @NotNull Continuation<HttpResult<PageListBean<StrategyStockBean>>> continuation);

    @GET("/strategy.v1/strategy/info/introduction")
    Object getStrategyIntroduceList(@QueryMap @NotNull Map<String, Object> requestMap, @NotNull Continuation<HttpResult<StrategyListBean>> continuation);

    @GET("/strategy.v1/strategy/info")
    Object getStrategyInfo(@QueryMap @NotNull Map<String, Object> requestMap, @NotNull Continuation<HttpResult<StrategyDetailBean>> continuation);

    @GET("/strategy.v1/strategy/position/record")
    Object getStrategyOrderRecord(@QueryMap @NotNull Map<String, Object> requestMap, @NotNull Continuation<HttpResult<PageListBean<StrategyStockBean>>> continuation);

    @GET("/strategy.v1/strategy/position/latest/record")
    Object getStrategyRecord(@QueryMap @NotNull Map<String, Object> requestMap, @NotNull Continuation<HttpResult<PageListBean<StrategyStockBean>>> continuation);

    /**
     * Net worth and sharp statistics are separate routes with separate result types,
     * StrategyNetWorthListBean and a paged StrategyStatisticsBean list.
     */
    @GET("/strategy.v1/strategy/net/worth/list")
    Object getStrategyNetValue(@QueryMap @NotNull Map<String, Object> requestMap, @NotNull Continuation<HttpResult<StrategyNetWorthListBean>> continuation);

    @GET("/strategy.v1/strategy/sharp/statistics/list")
    Object getStrategyAnalysis(@QueryMap @NotNull Map<String, Object> requestMap, @NotNull Continuation<HttpResult<PageListBean<StrategyStatisticsBean>>> continuation);

    @GET("/info.v1/strategy/banner")
    Object getStrategyBanner(@NotNull Continuation<HttpResult<BannerListBean>> continuation);

    @GET("/system.v1/common/app/init/config/list")
    Object getSystemConfigList(@NotNull Continuation<HttpResult<SystemConfigBean>> continuation);

    /**
     * Simulated order create and cancel post JSON bodies to the simulate service and return
     * untyped results, unlike the real-order routes on the order service.
     */
    @POST("/simulate.v1/order/create")
    Object createSimulate(@Body @NotNull Map<String, Object> requestMap, @NotNull Continuation<HttpResult<Object>> continuation);

    @POST("/simulate.v1/order/cancel")
    Object cancelSimulate(@Body @NotNull Map<String, Object> requestMap, @NotNull Continuation<HttpResult<Object>> continuation);

    @GET("/simulate.v1/asset/account")
    Object getSimulateAssetAccount(@QueryMap @NotNull Map<String, Object> requestMap, @NotNull Continuation<HttpResult<SimulateSecuritiesAccountBean>> continuation);

    @GET("/simulate.v1/asset/position/info")
    Object getSimulatePositionInfo(@QueryMap @NotNull Map<String, Object> requestMap, @NotNull Continuation<HttpResult<PositionDetailBean>> continuation);

    @GET("/simulate.v1/order/record")
    Object getSimulateOrderRecord(@QueryMap @NotNull Map<String, Object> requestMap, @NotNull Continuation<HttpResult<PageListBean<TradeRecordBean>>> continuation);

    @GET("/simulate.v1/asset/profit/line")
    Object getAssetProfitLine(@QueryMap @NotNull Map<String, Object> requestMap, @NotNull Continuation<HttpResult<PageListBean<DayProfitBean>>> continuation);

    /**
     * getSignInfo reads the sign-in state with GET, while signIn posts with an empty body and
     * returns an untyped result.
     */
    @GET("/active.v1/integration/getSignInfo")
    Object getSignData(@NotNull Continuation<HttpResult<SignInfoBean>> continuation);

    @POST("/active.v1/integration/signIn")
    Object signIn(@NotNull Continuation<HttpResult<Object>> continuation);

    /**
     * The waiting, subscribing and listed IPO lists share the market service and each decode a
     * paged IPOBean list.
     */
    @GET("/market.v1/IPO/waitListed")
    Object getIpoWaitList(@QueryMap @NotNull Map<String, Object> requestMap, @NotNull Continuation<HttpResult<PageListBean<IPOBean>>> continuation);

    @GET("/market.v1/IPO/IPOs")
    Object getIpoSubscribeList(@QueryMap @NotNull Map<String, Object> requestMap, @NotNull Continuation<HttpResult<PageListBean<IPOBean>>> continuation);

    @GET("/market.v1/IPO/listed")
    Object getIpoListedList(@QueryMap @NotNull Map<String, Object> requestMap, @NotNull Continuation<HttpResult<PageListBean<IPOBean>>> continuation);

    @GET("/market.v1/IPO/gear/list")
    Object getIpoGearList(@QueryMap @NotNull Map<String, Object> requestMap, @NotNull Continuation<HttpResult<IPOGearListBean>> continuation);

    /**
     * Record info decodes one SubscribeRecordBean, while getIpoRecordList decodes a paged list of
     * the same type and getIpoRecordDetail decodes IPOSubscribeDetailsBean.
     */
    @GET("/order.v1/IPO/record/info")
    Object getIpoRecordInfo(@QueryMap @NotNull Map<String, Object> requestMap, @NotNull Continuation<HttpResult<SubscribeRecordBean>> continuation);

    @GET("/order.v1/IPO/record")
    Object getIpoRecordList(@QueryMap @NotNull Map<String, Object> requestMap, @NotNull Continuation<HttpResult<PageListBean<SubscribeRecordBean>>> continuation);

    @GET("/order.v1/IPO/record/detail")
    Object getIpoRecordDetail(@QueryMap @NotNull Map<String, Object> requestMap, @NotNull Continuation<HttpResult<IPOSubscribeDetailsBean>> continuation);

    /**
     * Amend, cancel and create for IPO subscriptions post JSON bodies to the order service and
     * return untyped results.
     */
    @POST("/order.v1/IPO/amend")
    Object amendIpo(@Body @NotNull Map<String, Object> requestMap, @NotNull Continuation<HttpResult<Object>> continuation);

    @GET("/market.v1/IPO/finance/list")
    Object getIPOFinanceList(@QueryMap @NotNull Map<String, Object> requestMap, @NotNull Continuation<HttpResult<IPOGearListFinanceBean>> continuation);

    @POST("/order.v1/IPO/cancel")
    Object cancelIpo(@Body @NotNull Map<String, Object> requestMap, @NotNull Continuation<HttpResult<Object>> continuation);

    @POST("/order.v1/IPO/create")
    Object createIpo(@Body @NotNull Map<String, Object> requestMap, @NotNull Continuation<HttpResult<Object>> continuation);

    @GET("/basic.v1/spread/table/code/list")
    Object getSpreadTableList(@NotNull Continuation<HttpResult<SpreadTableBean>> continuation);

    @GET("/market.v1/market/preferred/info")
    Object getPlatInfo(@QueryMap @NotNull Map<String, Object> requestMap, @NotNull Continuation<HttpResult<PlateInfoBean>> continuation);

    /**
     * Decodes a plain List of StrategyLevelConfigBean, not a paged wrapper, so callers read the
     * items directly from the HttpResult payload.
     */
    @GET("/system.v1/common/strategy/user/level/config")
    Object getStrategyUserLevelConfig(@NotNull Continuation<HttpResult<List<StrategyLevelConfigBean>>> continuation);

    @GET("/basic.v1/search/security/combine")
    Object basicSearch(@QueryMap @NotNull Map<String, Object> requestMap, @NotNull Continuation<HttpResult<PageListBean<SearchStockBean>>> continuation);

    @GET("/market.v1/market/preferred/plate")
    Object getHotPlat(@QueryMap @NotNull Map<String, Object> requestMap, @NotNull Continuation<HttpResult<PageListBean<PlateBean>>> continuation);

    @GET("/basic.v1/component/stock")
    Object getIndexComponentList(@QueryMap @NotNull Map<String, Object> requestMap, @NotNull Continuation<HttpResult<PageListBean<QuoteBean>>> continuation);

    @GET("/f10.v2/news/list")
    Object getNewsListV2(@QueryMap @NotNull Map<String, Object> requestMap, @NotNull Continuation<HttpResult<PageListBean<NewsBean>>> continuation);

    @GET("/basic.v1/plate/info")
    Object getPlateInfo(@QueryMap @NotNull Map<String, Object> requestMap, @NotNull Continuation<HttpResult<PageListBean<QuoteBean>>> continuation);

    /**
     * Decodes a PageMapBean whose type argument maps String keys to QuoteBean, so results are
     * reached by key rather than by position as in the PageListBean routes; getSecurityInfo
     * decodes a single QuoteBean.
     */
    @GET("/quote.v2/security/list")
    Object securityList(@QueryMap @NotNull Map<String, Object> requestMap, @NotNull Continuation<HttpResult<PageMapBean<Map<String, QuoteBean>>>> continuation);

    @GET("/quote.v2/security/info")
    Object getSecurityInfo(@QueryMap @NotNull Map<String, Object> requestMap, @NotNull Continuation<HttpResult<QuoteBean>> continuation);

    /**
     * Ranking and ETF lists decode paged QuoteBean lists, the same result type as the plate,
     * component and plate info routes, so all of them share one quote shape.
     */
    @GET("/basic.v1/ranking")
    Object getRanking(@QueryMap @NotNull Map<String, Object> requestMap, @NotNull Continuation<HttpResult<PageListBean<QuoteBean>>> continuation);

    @GET("/basic.v1/ETFs")
    Object getEtfList(@QueryMap @NotNull Map<String, Object> requestMap, @NotNull Continuation<HttpResult<PageListBean<QuoteBean>>> continuation);
}
