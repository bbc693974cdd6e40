package androidx.databinding;

import android.util.SparseArray;
import android.view.View;

import com.dratebex.R;

import java.lang.reflect.Constructor;
import java.util.HashMap;

/**
 * The mapper that DataBindingUtil looks up: it turns a layout id (checked against the root tag
 * "layout/<name>_0" that each data-binding layout carries) into the concrete binding of that layout.
 * Bindings are named by class, not constructed directly, so that a binding whose views still wait
 * in src/pending is picked up as soon as it is back; until then its layout binds to null.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    private static final SparseArray<String[]> BINDINGS = new SparseArray<>();
    private static final HashMap<String, Integer> LAYOUT_IDS = new HashMap<>();

    private static void add(int layoutId, String tag, String binding) {
        BINDINGS.put(layoutId, new String[] {tag, "com.dratebex.databinding." + binding});
    }

    static {
        add(R.layout.a2, "layout/a2_0", "ImageTextItemBinding2Impl");
        add(R.layout.about_us, "layout/about_us_0", "HomePanelBinding");
        add(R.layout.activity_comment, "layout/activity_comment_0", "BarListBindingImpl");
        add(R.layout.activity_commission, "layout/activity_commission_0", "FormLayoutBinding");
        add(R.layout.activity_concept_plate, "layout/activity_concept_plate_0", "RefreshListBinding21");
        add(R.layout.activity_find_password, "layout/activity_find_password_0", "PhoneBarBindingImpl");
        add(R.layout.activity_hy, "layout/activity_hy_0", "BarredRefreshBinding");
        add(R.layout.activity_log, "layout/activity_log_0", "BarListBinding2");
        add(R.layout.activity_login, "layout/activity_login_0", "FormInputBinding");
        add(R.layout.activity_mark_hot_hy, "layout/activity_mark_hot_hy_0", "RefreshListBinding21");
        add(R.layout.activity_mark_hot_stock, "layout/activity_mark_hot_stock_0", "TabPagerBinding9");
        add(R.layout.activity_message_remind, "layout/activity_message_remind_0", "RefreshRecyclerBinding7");
        add(R.layout.activity_mine_message, "layout/activity_mine_message_0", "RefreshListBarBinding");
        add(R.layout.activity_mine_warning, "layout/activity_mine_warning_0", "TabPagerBinding3");
        add(R.layout.activity_nick_name, "layout/activity_nick_name_0", "SearchInputBinding");
        add(R.layout.activity_optional_edit, "layout/activity_optional_edit_0", "CheckListBinding");
        add(R.layout.activity_panel, "layout/activity_panel_0", "RecyclerListBinding2");
        add(R.layout.activity_push_news_details, "layout/activity_push_news_details_0", "TextFakeBoldBinding");
        add(R.layout.activity_rank_list, "layout/activity_rank_list_0", "TabLayoutBinding");
        add(R.layout.activity_replace_pwd, "layout/activity_replace_pwd_0", "ConnectSettingBinding");
        add(R.layout.activity_set_password, "layout/activity_set_password_0", "PasswordFormBinding2");
        add(R.layout.activity_sms_code, "layout/activity_sms_code_0", "SkinOtpPageBinding");
        add(R.layout.activity_stock_remind, "layout/activity_stock_remind_0", "RefreshListBinding5");
        add(R.layout.activity_strategy_account, "layout/activity_strategy_account_0", "BarredRecyclerBinding");
        add(R.layout.activity_strategy_change_list, "layout/activity_strategy_change_list_0", "RefreshRecyclerBinding10Impl");
        add(R.layout.activity_strategy_details, "layout/activity_strategy_details_0", "ProfitPageBinding2");
        add(R.layout.activity_strategy_order, "layout/activity_strategy_order_0", "ActivityStrategyOrderBindingImpl");
        add(R.layout.activity_trade_password_set, "layout/activity_trade_password_set_0", "OtpBinding");
        add(R.layout.activity_trade_record, "layout/activity_trade_record_0", "CalendarPageBindingImpl");
        add(R.layout.activity_trade_record_details, "layout/activity_trade_record_details_0", "DashboardBinding");
        add(R.layout.app_bar_banner, "layout/app_bar_banner_0", "BannerTabBinding");
        add(R.layout.app_bar_refresh, "layout/app_bar_refresh_0", "StockListBinding");
        add(R.layout.app_bar_refresh_list, "layout/app_bar_refresh_list_0", "SmartRefreshAppBarBinding");
        add(R.layout.app_bar_tab_layout, "layout/app_bar_tab_layout_0", "MarketListBinding");
        add(R.layout.b0, "layout/b0_0", "FormInputBinding");
        add(R.layout.back_bar_status, "layout/back_bar_status_0", "StatusBackBinding");
        add(R.layout.bar_din_list, "layout/bar_din_list_0", "BarRecyclerBinding");
        add(R.layout.bar_frame_list, "layout/bar_frame_list_0", "EmptyListBinding3");
        add(R.layout.bar_indicator, "layout/bar_indicator_0", "IndicatorBarBinding");
        add(R.layout.bar_list, "layout/bar_list_0", "BarListBinding2");
        add(R.layout.base_bar_detail, "layout/base_bar_detail_0", "DashboardBinding");
        add(R.layout.base_bar_password, "layout/base_bar_password_0", "PasswordFormBinding2");
        add(R.layout.base_bar_refresh_list, "layout/base_bar_refresh_list_0", "BaseBarRefreshBinding");
        add(R.layout.base_bar_tab, "layout/base_bar_tab_0", "TabPagerBinding7");
        add(R.layout.base_din_form, "layout/base_din_form_0", "DinFormBinding");
        add(R.layout.base_head, "layout/base_head_0", "DeviceStatusBinding");
        add(R.layout.base_list_layout, "layout/base_list_layout_0", "ListLayoutBinding");
        add(R.layout.base_marketcn, "layout/base_marketcn_0", "SummaryItemBinding");
        add(R.layout.base_profile_info, "layout/base_profile_info_0", "ProfileInfoBinding");
        add(R.layout.base_refresh_empty, "layout/base_refresh_empty_0", "RefreshEmptyBinding");
        add(R.layout.base_refresh_list, "layout/base_refresh_list_0", "RefreshListBinding2");
        add(R.layout.base_relative_info, "layout/base_relative_info_0", "RelativeInfoBinding");
        add(R.layout.base_tab_pager, "layout/base_tab_pager_0", "TabPagerBinding");
        add(R.layout.base_zjlxqs, "layout/base_zjlxqs_0", "QuoteInfoBinding");
        add(R.layout.bold_title, "layout/bold_title_0", "FakeBoldTextBinding");
        add(R.layout.bold_title_layout, "layout/bold_title_layout_0", "QuoteItemBinding2");
        add(R.layout.bold_title_layout_2, "layout/bold_title_layout_2_0", "TextFakeBoldBinding");
        add(R.layout.calendar_page, "layout/calendar_page_0", "CalendarPageBinding3Impl");
        add(R.layout.capital_flow, "layout/capital_flow_0", "MarketFragmentBinding");
        add(R.layout.circle_progress, "layout/circle_progress_0", "CircleProgressBinding2");
        add(R.layout.contact_picker, "layout/contact_picker_0", "SideBarSearchBinding");
        add(R.layout.contact_picker_layout, "layout/contact_picker_layout_0", "SideBarSearchBinding");
        add(R.layout.cool_indicator_layout, "layout/cool_indicator_layout_0", "CoolIndicatorBinding");
        add(R.layout.d0, "layout/d0_0", "LoginFormBinding3");
        add(R.layout.d7, "layout/d7_0", "ShadowCardBinding");
        add(R.layout.dashboard_2, "layout/dashboard_2_0", "ProfitPageBinding2");
        add(R.layout.detail_info_3, "layout/detail_info_3_0", "DetailPageBinding3");
        add(R.layout.detail_layout, "layout/detail_layout_0", "DebugConfig");
        add(R.layout.detail_page_4, "layout/detail_page_4_0", "RefreshableHomeBinding");
        add(R.layout.detail_panel, "layout/detail_panel_0", "StatusPanelBinding");
        add(R.layout.din_form, "layout/din_form_0", "DinFormBinding2Impl");
        add(R.layout.din_text, "layout/din_text_0", "DinTextBinding2");
        add(R.layout.din_text_grid, "layout/din_text_grid_0", "StockDetailBinding2");
        add(R.layout.din_text_layout, "layout/din_text_layout_0", "StatsCardBinding");
        add(R.layout.din_text_row, "layout/din_text_row_0", "DinStatsBinding");
        add(R.layout.divider_item, "layout/divider_item_0", "SingleRowBinding");
        add(R.layout.e, "layout/e_0", "DinFormBinding2Impl");
        add(R.layout.e1, "layout/e1_0", "WarrantsBinding");
        add(R.layout.e6, "layout/e6_0", "PingStatusBinding");
        add(R.layout.edit_form, "layout/edit_form_0", "EditFormBinding2");
        add(R.layout.edit_form_2, "layout/edit_form_2_0", "EditFormBinding4");
        add(R.layout.edit_text_row_layout, "layout/edit_text_row_layout_0", "SearchBarBinding");
        add(R.layout.email_account, "layout/email_account_0", "EmailAccountBinding2");
        add(R.layout.empty_view, "layout/empty_view_0", "SimpleTextBinding");
        add(R.layout.expanded_info, "layout/expanded_info_0", "DetailBinding");
        add(R.layout.f, "layout/f_0", "HeadedRefreshListBinding");
        add(R.layout.f0, "layout/f0_0", "QueueRefreshBinding");
        add(R.layout.fake_bold_text2, "layout/fake_bold_text2_0", "QuoteItemBinding");
        add(R.layout.fake_bold_text_layout, "layout/fake_bold_text_layout_0", "BoldTextBinding");
        add(R.layout.five_day_chart, "layout/five_day_chart_0", "FiveDayChartBinding2");
        add(R.layout.five_text_layout, "layout/five_text_layout_0", "FiveTextLayoutBindingImpl");
        add(R.layout.five_text_layout_2, "layout/five_text_layout_2_0", "FiveTextLayoutBindingImpl");
        add(R.layout.form_input_2, "layout/form_input_2_0", "SettingsFormBinding");
        add(R.layout.form_list, "layout/form_list_0", "ContentFormBinding");
        add(R.layout.form_page, "layout/form_page_0", "IncludeHeaderBinding");
        add(R.layout.four_text, "layout/four_text_0", "LinearPanelBinding");
        add(R.layout.fragment_account, "layout/fragment_account_0", "TabPagerBinding16Impl");
        add(R.layout.fragment_home, "layout/fragment_home_0", "HomeBinding");
        add(R.layout.fragment_ipo_list, "layout/fragment_ipo_list_0", "RefreshEmptyBinding");
        add(R.layout.fragment_ipo_listed, "layout/fragment_ipo_listed_0", "RefreshListBinding4Impl");
        add(R.layout.fragment_market_list, "layout/fragment_market_list_0", "ListContentBindingImpl");
        add(R.layout.fragment_market_overview, "layout/fragment_market_overview_0", "MainTabBinding3");
        add(R.layout.fragment_market_tab, "layout/fragment_market_tab_0", "TabPagerBinding6");
        add(R.layout.fragment_recycle_view, "layout/fragment_recycle_view_0", "ShadowRecyclerBinding");
        add(R.layout.fragment_stock_detail, "layout/fragment_stock_detail_0", "MarketHomeBinding");
        add(R.layout.fragment_warrants, "layout/fragment_warrants_0", "WarrantsBinding3");
        add(R.layout.frame_layout_indicator, "layout/frame_layout_indicator_0", "IndicatorIncludeBinding");
        add(R.layout.g, "layout/g_0", "TabPagerBinding7");
        add(R.layout.g0, "layout/g0_0", "ListPanelBinding");
        add(R.layout.h2, "layout/h2_0", "MarketFragmentBinding");
        add(R.layout.h7, "layout/h7_0", "TextFormBindingImpl");
        add(R.layout.home_tab, "layout/home_tab_0", "MainTabsBinding");
        add(R.layout.home_tab_2, "layout/home_tab_2_0", "HomeBinding");
        add(R.layout.i0, "layout/i0_0", "AccountLoginBinding");
        add(R.layout.image_grid, "layout/image_grid_0", "IconGridBinding");
        add(R.layout.image_text_2, "layout/image_text_2_0", "ImageItemBinding");
        add(R.layout.image_text_grid, "layout/image_text_grid_0", "RelativeImageBinding");
        add(R.layout.image_text_layout, "layout/image_text_layout_0", "ItemInfoBinding");
        add(R.layout.included_list, "layout/included_list_0", "IncludeHeadListBinding");
        add(R.layout.indicator_frame, "layout/indicator_frame_0", "IndicatorFrameBinding2");
        add(R.layout.indicator_layout, "layout/indicator_layout_0", "CoolIndicatorBinding3");
        add(R.layout.indicator_page, "layout/indicator_page_0", "IndicatorBinding");
        add(R.layout.info_text, "layout/info_text_0", "InfoTextBindingImpl");
        add(R.layout.input, "layout/input_0", "SearchInputBinding");
        add(R.layout.item_check, "layout/item_check_0", "CheckItemBinding");
        add(R.layout.item_icon_title, "layout/item_icon_title_0", "RelativeItemBinding");
        add(R.layout.item_image_text, "layout/item_image_text_0", "ImageTextItemBinding2Impl");
        add(R.layout.item_linear, "layout/item_linear_0", "FrameContentBinding");
        add(R.layout.j0, "layout/j0_0", "OtpBinding");
        add(R.layout.j1, "layout/j1_0", "TabPagerSimpleBinding");
        add(R.layout.k2, "layout/empty_view_0", "SimpleTextBinding");
        add(R.layout.k_line_chart, "layout/k_line_chart_0", "KLineChartBindingImpl");
        add(R.layout.kline_chart, "layout/kline_chart_0", "KLineChartBindingImpl");
        add(R.layout.l0, "layout/l0_0", "DetailPageBinding2");
        add(R.layout.l1, "layout/l1_0", "TabBarBinding2");
        add(R.layout.layout_calendar_page, "layout/layout_calendar_page_0", "CalendarPageBinding3Impl");
        add(R.layout.layout_id_b5, "layout/layout_id_b5_0", "RecyclerListBinding6");
        add(R.layout.layout_id_e2, "layout/layout_id_e2_0", "RecyclerRefreshBinding3");
        add(R.layout.layout_id_g, "layout/layout_id_g_0", "RefreshListBinding14");
        add(R.layout.layout_id_g6, "layout/layout_id_g6_0", "RefreshListDetailBindingImpl");
        add(R.layout.layout_id_g7, "layout/layout_id_g7_0", "CheckListBinding2Impl");
        add(R.layout.layout_id_g8, "layout/layout_id_g8_0", "RecyclerListBinding5Impl");
        add(R.layout.layout_id_i, "layout/layout_id_i_0", "RefreshScrollBinding");
        add(R.layout.layout_id_i0, "layout/layout_id_i0_0", "AccountLoginBinding");
        add(R.layout.layout_id_l2, "layout/layout_id_l2_0", "RefreshListBinding26");
        add(R.layout.layout_id_low_a3, "layout/layout_id_low_a3_0", "RefreshListBinding30Impl");
        add(R.layout.layout_id_low_a7, "layout/layout_id_low_a7_0", "TextRowBinding");
        add(R.layout.layout_id_low_a8, "layout/layout_id_low_a8_0", "CalendarBindingImpl");
        add(R.layout.layout_id_low_b, "layout/layout_id_low_b_0", "SettingsSkinBindingImpl");
        add(R.layout.layout_id_low_d3, "layout/layout_id_low_d3_0", "RefreshRecyclerBinding3");
        add(R.layout.layout_id_low_e8, "layout/layout_id_low_e8_0", "DashViewBindingImpl");
        add(R.layout.layout_id_low_f0, "layout/layout_id_low_f0_0", "QueueRefreshBinding");
        add(R.layout.layout_id_low_f1, "layout/layout_id_low_f1_0", "StatusBackBinding");
        add(R.layout.layout_id_low_h4, "layout/layout_id_low_h4_0", "SevenTextBindingImpl");
        add(R.layout.layout_id_low_i0, "layout/layout_id_low_i0_0", "TabPagerBinding9");
        add(R.layout.layout_id_low_k1, "layout/layout_id_low_k1_0", "StockListBinding2");
        add(R.layout.layout_id_low_k7, "layout/layout_id_low_k7_0", "FourTextBinding2Impl");
        add(R.layout.layout_id_low_n7, "layout/layout_id_low_n7_0", "FrameImageBindingImpl");
        add(R.layout.layout_id_low_p7, "layout/layout_id_low_p7_0", "QuoteRowBinding2");
        add(R.layout.layout_id_low_u1, "layout/base_head_0", "DeviceStatusBinding");
        add(R.layout.layout_id_low_v, "layout/layout_id_low_v_0", "FormLayoutBinding");
        add(R.layout.layout_id_low_v0, "layout/layout_id_low_v0_0", "BaseHeadContainerBinding");
        add(R.layout.layout_id_low_y2, "layout/layout_id_low_y2_0", "QuoteItemBinding2");
        add(R.layout.layout_id_m2, "layout/layout_id_m2_0", "RefreshableHomeBinding");
        add(R.layout.layout_id_n0, "layout/layout_id_n0_0", "StatusPanelBinding");
        add(R.layout.layout_id_o0, "layout/layout_id_o0_0", "TabPagerBinding");
        add(R.layout.layout_id_order_popup, "layout/layout_id_order_popup_0", "DetailInfoBinding2");
        add(R.layout.layout_id_order_simulate_popup, "layout/layout_id_order_simulate_popup_0", "QuoteRowBinding2");
        add(R.layout.layout_id_p2, "layout/layout_id_p2_0", "RefreshListWithTitleBindingImpl");
        add(R.layout.layout_id_p8, "layout/layout_id_p8_0", "SettingsPageBinding");
        add(R.layout.layout_id_r6, "layout/layout_id_r6_0", "ThreeDinTextBindingImpl");
        add(R.layout.layout_id_s2, "layout/layout_id_s2_0", "OneDayChartBindingImpl");
        add(R.layout.layout_id_v, "layout/layout_id_v_0", "PingResultBinding");
        add(R.layout.layout_id_w0, "layout/layout_id_w0_0", "TabPagerBinding11");
        add(R.layout.layout_id_z2, "layout/layout_id_z2_0", "FundDetailBinding");
        add(R.layout.layout_refresh_list, "layout/layout_refresh_list_0", "RefreshListBinding30Impl");
        add(R.layout.layout_tab_pager, "layout/layout_tab_pager_0", "TabPagerBinding16Impl");
        add(R.layout.layout_two_text, "layout/layout_two_text_0", "TwoTextBindingImpl");
        add(R.layout.layout_view_pager_current_strategy_list, "layout/layout_view_pager_current_strategy_list_0", "BannerTabBinding");
        add(R.layout.legacy_tab_pager_layout, "layout/legacy_tab_pager_layout_0", "LegacyTabPagerBinding");
        add(R.layout.linear_label, "layout/linear_label_0", "OrderCardBinding");
        add(R.layout.linear_layouts, "layout/linear_layouts_0", "ShadowLayoutBinding");
        add(R.layout.linear_recycler_text, "layout/linear_recycler_text_0", "FrameListBinding");
        add(R.layout.list_content, "layout/list_content_0", "ListContentBindingImpl");
        add(R.layout.list_page, "layout/list_page_0", "BaseBarListBinding");
        add(R.layout.list_screen, "layout/list_screen_0", "RefreshListBinding");
        add(R.layout.login_form, "layout/login_form_0", "AccountFormBinding");
        add(R.layout.m8, "layout/m8_0", "RefreshListBinding27");
        add(R.layout.main3, "layout/main3_0", "TabBarBinding");
        add(R.layout.main_index, "layout/main_index_0", "MarketHomeBinding");
        add(R.layout.main_page_layout, "layout/main_page_layout_0", "DetailPageBinding2");
        add(R.layout.main_tab, "layout/main_tab_0", "TabPagerBinding3");
        add(R.layout.market_pager, "layout/market_pager_0", "MainTabBinding3");
        add(R.layout.max_height_list_2, "layout/max_height_list_2_0", "TitleRecyclerBinding");
        add(R.layout.message_input, "layout/message_input_0", "PostEditBinding");
        add(R.layout.message_item, "layout/message_item_0", "MessageDetailBinding");
        add(R.layout.message_item_layout, "layout/message_item_layout_0", "SimpleTextBinding");
        add(R.layout.mine_device, "layout/mine_device_0", "RecyclerRefreshBinding");
        add(R.layout.n, "layout/n_0", "TabPagerBinding17");
        add(R.layout.n0, "layout/n0_0", "EmptyListBinding3");
        add(R.layout.n8, "layout/n8_0", "FundChartBinding");
        add(R.layout.navigation_bar, "layout/navigation_bar_0", "SignFragment");
        add(R.layout.navigation_bar_layout, "layout/navigation_bar_layout_0", "SignFragment");
        add(R.layout.old_login_pwd, "layout/old_login_pwd_0", "PasswordBarBinding");
        add(R.layout.option_list, "layout/option_list_0", "OptionRefreshBinding");
        add(R.layout.option_refresh, "layout/option_refresh_0", "OptionBinding");
        add(R.layout.option_refresh2, "layout/option_refresh2_0", "OptionBinding");
        add(R.layout.order_chart_layout, "layout/order_chart_layout_0", "ChartDataBinding");
        add(R.layout.otp_input, "layout/otp_input_0", "OtpBinding");
        add(R.layout.otp_input_2, "layout/otp_input_2_0", "OtpInputBinding3");
        add(R.layout.otp_page, "layout/otp_page_0", "SkinOtpPageBinding");
        add(R.layout.password_layout, "layout/password_layout_0", "PasswordLayoutBindingImpl");
        add(R.layout.pattern_lock, "layout/pattern_lock_0", "SkinLockBinding");
        add(R.layout.pattern_lock_layout, "layout/pattern_lock_layout_0", "BaseBarPatternLockBinding");
        add(R.layout.pattern_scroll, "layout/pattern_scroll_0", "PatternScrollBinding2");
        add(R.layout.pdf_viewer, "layout/pdf_viewer_0", "PdfViewBinding");
        add(R.layout.ping_detail, "layout/ping_detail_0", "PingDashboardBinding");
        add(R.layout.ping_text_layout, "layout/ping_text_layout_0", "DetailInfoBinding2");
        add(R.layout.plain_layout, "layout/plain_layout_0", "ContainerBinding");
        add(R.layout.plate_stock, "layout/plate_stock_0", "StockListBinding2");
        add(R.layout.pop_currency_amount, "layout/pop_currency_amount_0", "InfoTextBindingImpl");
        add(R.layout.pop_otp, "layout/pop_otp_0", "OtpInputBinding");
        add(R.layout.pop_select, "layout/pop_select_0", "SingleRecyclerBindingImpl");
        add(R.layout.pop_stock_icon_info, "layout/pop_stock_icon_info_0", "FrameContentBinding");
        add(R.layout.pop_subscribe_record, "layout/pop_subscribe_record_0", "StatsCardBinding");
        add(R.layout.pop_verify_code, "layout/pop_verify_code_0", "TextFormBindingImpl");
        add(R.layout.pop_warrant_filter, "layout/pop_warrant_filter_0", "CheckListBinding2Impl");
        add(R.layout.popup_auth_counter_password, "layout/popup_auth_counter_password_0", "PasswordLayoutBindingImpl");
        add(R.layout.popup_confirm, "layout/popup_confirm_0", "QuoteItemBinding");
        add(R.layout.popup_i_know, "layout/popup_i_know_0", "TextRowBinding");
        add(R.layout.profit_page, "layout/profit_page_0", "OptionalsFragment");
        add(R.layout.q0, "layout/q0_0", "OptionalsFragment");
        add(R.layout.q0_2, "layout/q0_2_0", "MainTabsBinding");
        add(R.layout.q8, "layout/q8_0", "ListPageBinding2");
        add(R.layout.quote_detail, "layout/quote_detail_0", "OrderFiveDayBinding");
        add(R.layout.quote_info_layout, "layout/quote_info_layout_0", "QuoteInfoBinding");
        add(R.layout.r0, "layout/r0_0", "ViewPager2TabBinding");
        add(R.layout.r3, "layout/r3_0", "RefreshListBinding29");
        add(R.layout.r8, "layout/r8_0", "RecyclerHeaderBinding");
        add(R.layout.radio_tab_layout, "layout/radio_tab_layout_0", "TabBarBinding2");
        add(R.layout.record_list, "layout/record_list_0", "RecordListBindingImpl");
        add(R.layout.recycler_card, "layout/recycler_card_0", "CardItemBinding2");
        add(R.layout.recycler_include_layout, "layout/recycler_include_layout_0", "EmptyListBinding2");
        add(R.layout.recycler_layout, "layout/recycler_layout_0", "RecyclerListBinding4");
        add(R.layout.recycler_layout_2, "layout/recycler_layout_2_0", "ImageGridBinding3");
        add(R.layout.recycler_list, "layout/recycler_list_0", "MaxHeightListBinding");
        add(R.layout.recycler_page, "layout/recycler_page_0", "CheckListBinding");
        add(R.layout.recycler_refresh_2, "layout/recycler_refresh_2_0", "RefreshRecyclerBinding2");
        add(R.layout.recycler_refresh_4, "layout/recycler_refresh_4_0", "RefreshListBinding26");
        add(R.layout.recycler_refresh_only, "layout/recycler_refresh_only_0", "RefreshRecyclerBinding3");
        add(R.layout.recycler_refresh_title, "layout/recycler_refresh_title_0", "RefreshListBinding9");
        add(R.layout.refresh_list, "layout/refresh_list_0", "RefreshListBinding");
        add(R.layout.refresh_list_13, "layout/refresh_list_13_0", "RefreshListBinding14");
        add(R.layout.refresh_list_17, "layout/refresh_list_17_0", "RefreshListBinding18");
        add(R.layout.refresh_list_28, "layout/refresh_list_28_0", "BaseHeadRecyclerBinding");
        add(R.layout.refresh_list_4, "layout/refresh_list_4_0", "RefreshListBinding4Impl");
        add(R.layout.refresh_list_detail, "layout/refresh_list_detail_0", "RefreshListDetailBindingImpl");
        add(R.layout.refresh_list_layout, "layout/refresh_list_layout_0", "ListPageBinding3");
        add(R.layout.refresh_list_text, "layout/refresh_list_text_0", "RefreshListPanelBinding");
        add(R.layout.refresh_list_with_title, "layout/refresh_list_with_title_0", "RefreshListWithTitleBindingImpl");
        add(R.layout.refresh_recycler, "layout/refresh_recycler_0", "RefreshListBinding22");
        add(R.layout.refresh_recycler_4, "layout/refresh_recycler_4_0", "RecyclerRefreshBinding3");
        add(R.layout.refresh_recycler_9, "layout/refresh_recycler_9_0", "RefreshRecyclerBinding10Impl");
        add(R.layout.relative_item_2, "layout/relative_item_2_0", "IncludeBaseHeadBinding");
        add(R.layout.relative_text, "layout/relative_text_0", "SummaryItemBinding");
        add(R.layout.row_grid, "layout/row_grid_0", "DetailPanelBinding2");
        add(R.layout.s, "layout/s_0", "EditFormBinding5");
        add(R.layout.s6, "layout/s6_0", "ChartDataBinding");
        add(R.layout.s8, "layout/s8_0", "RelativeTextBinding2");
        add(R.layout.s_2, "layout/s_2_0", "BarredRefreshBinding");
        add(R.layout.scrollable_list_layout, "layout/scrollable_list_layout_0", "ScrollFormBinding");
        add(R.layout.search, "layout/search_0", "EditListBinding");
        add(R.layout.settings_skin, "layout/settings_skin_0", "SettingsSkinBindingImpl");
        add(R.layout.simple_layout, "layout/simple_layout_0", "HeadedLayoutBinding");
        add(R.layout.simple_list, "layout/simple_list_0", "ShadowRecyclerBinding");
        add(R.layout.single_text, "layout/single_text_0", "SingleTextBinding2");
        add(R.layout.skin_otp, "layout/skin_otp_0", "OtpInputBinding");
        add(R.layout.skin_setting, "layout/skin_setting_0", "BaseBarSwitchBinding");
        add(R.layout.sliding_tab_pager, "layout/sliding_tab_pager_0", "HeadedTabPagerBinding");
        add(R.layout.sliding_tab_pager_layout, "layout/sliding_tab_pager_layout_0", "TabPagerBinding12");
        add(R.layout.stats_grid, "layout/stats_grid_0", "DetailPanelBinding");
        add(R.layout.stock_detail_layout, "layout/stock_detail_layout_0", "StockDetailBinding");
        add(R.layout.stock_index, "layout/stock_index_0", "IndexPageBinding");
        add(R.layout.stock_item, "layout/stock_item_0", "HeadIncludeBinding");
        add(R.layout.stock_search, "layout/stock_search_0", "RefreshListBinding24");
        add(R.layout.t8, "layout/t8_0", "PatternScrollBinding2");
        add(R.layout.tab_container, "layout/tab_container_0", "TabBarBinding");
        add(R.layout.tab_frame, "layout/tab_frame_0", "TabPagerBinding11");
        add(R.layout.tab_pager, "layout/tab_pager_0", "TabPagerSimpleBinding");
        add(R.layout.tab_pager2_layout, "layout/tab_pager2_layout_0", "TabPagerBinding6");
        add(R.layout.tab_pager_2, "layout/tab_pager_2_0", "ViewPagerTabBinding");
        add(R.layout.tab_pager_layout, "layout/tab_pager_layout_0", "ViewPager2TabBinding");
        add(R.layout.tab_refresh_layout, "layout/tab_refresh_layout_0", "MainTabBinding2");
        add(R.layout.tab_view_pager_2, "layout/tab_view_pager_2_0", "SlidingTabPagerBinding2");
        add(R.layout.text_fields, "layout/text_fields_0", "EditFormBinding7");
        add(R.layout.text_frame, "layout/text_frame_0", "TitleFrameBinding");
        add(R.layout.three_din_text, "layout/three_din_text_0", "ThreeDinTextBindingImpl");
        add(R.layout.three_slot_bar, "layout/three_slot_bar_0", "BarInfoBinding");
        add(R.layout.three_text, "layout/three_text_0", "ThreeTextBinding2");
        add(R.layout.title_info, "layout/title_info_0", "ImageCardBinding");
        add(R.layout.titled_panel, "layout/titled_panel_0", "ListPanelBinding");
        add(R.layout.trade_password_edit, "layout/trade_password_edit_0", "OtpInputBinding3");
        add(R.layout.two_label_item, "layout/two_label_item_0", "ItemRowBinding");
        add(R.layout.u1, "layout/base_head_0", "DeviceStatusBinding");
        add(R.layout.u2, "layout/u2_0", "IndicatorFrameBinding2");
        add(R.layout.unit_recycler, "layout/unit_recycler_0", "EmptyListBinding");
        add(R.layout.view_pager_indicator, "layout/view_pager_indicator_0", "IndicatorPagerBinding");
        add(R.layout.view_warrants_rv, "layout/view_warrants_rv_0", "ListPageBinding2");
        add(R.layout.w, "layout/w_0", "PingDashboardBinding");
        add(R.layout.w7, "layout/w7_0", "SingleRecyclerBindingImpl");
        add(R.layout.w8, "layout/w8_0", "ViewBindingImpl");
        add(R.layout.warrants2, "layout/warrants2_0", "WarrantsBinding3");
        add(R.layout.warrants_refresh_layout, "layout/warrants_refresh_layout_0", "WarrantsBinding");
        add(R.layout.x0, "layout/x0_0", "BarInfoBinding");
        add(R.layout.x2, "layout/x2_0", "IndexPageBinding");
        add(R.layout.z0, "layout/z0_0", "SmartRefreshAppBarBinding");
        add(R.layout.z2, "layout/z2_0", "RelativeImageBinding");
        add(R.layout.z2_2, "layout/z2_2_0", "FundDetailBinding");
        add(R.layout.z7, "layout/z7_0", "FourTextBinding4Impl");
        LAYOUT_IDS.put("layout/a2_0", R.layout.a2);
        LAYOUT_IDS.put("layout/about_us_0", R.layout.about_us);
        LAYOUT_IDS.put("layout/activity_comment_0", R.layout.activity_comment);
        LAYOUT_IDS.put("layout/activity_commission_0", R.layout.activity_commission);
        LAYOUT_IDS.put("layout/activity_concept_plate_0", R.layout.activity_concept_plate);
        LAYOUT_IDS.put("layout/activity_find_password_0", R.layout.activity_find_password);
        LAYOUT_IDS.put("layout/activity_hy_0", R.layout.activity_hy);
        LAYOUT_IDS.put("layout/activity_log_0", R.layout.activity_log);
        LAYOUT_IDS.put("layout/activity_login_0", R.layout.activity_login);
        LAYOUT_IDS.put("layout/activity_mark_hot_hy_0", R.layout.activity_mark_hot_hy);
        LAYOUT_IDS.put("layout/activity_mark_hot_stock_0", R.layout.activity_mark_hot_stock);
        LAYOUT_IDS.put("layout/activity_message_remind_0", R.layout.activity_message_remind);
        LAYOUT_IDS.put("layout/activity_mine_message_0", R.layout.activity_mine_message);
        LAYOUT_IDS.put("layout/activity_mine_warning_0", R.layout.activity_mine_warning);
        LAYOUT_IDS.put("layout/activity_nick_name_0", R.layout.activity_nick_name);
        LAYOUT_IDS.put("layout/activity_optional_edit_0", R.layout.activity_optional_edit);
        LAYOUT_IDS.put("layout/activity_panel_0", R.layout.activity_panel);
        LAYOUT_IDS.put("layout/activity_push_news_details_0", R.layout.activity_push_news_details);
        LAYOUT_IDS.put("layout/activity_rank_list_0", R.layout.activity_rank_list);
        LAYOUT_IDS.put("layout/activity_replace_pwd_0", R.layout.activity_replace_pwd);
        LAYOUT_IDS.put("layout/activity_set_password_0", R.layout.activity_set_password);
        LAYOUT_IDS.put("layout/activity_sms_code_0", R.layout.activity_sms_code);
        LAYOUT_IDS.put("layout/activity_stock_remind_0", R.layout.activity_stock_remind);
        LAYOUT_IDS.put("layout/activity_strategy_account_0", R.layout.activity_strategy_account);
        LAYOUT_IDS.put("layout/activity_strategy_change_list_0", R.layout.activity_strategy_change_list);
        LAYOUT_IDS.put("layout/activity_strategy_details_0", R.layout.activity_strategy_details);
        LAYOUT_IDS.put("layout/activity_strategy_order_0", R.layout.activity_strategy_order);
        LAYOUT_IDS.put("layout/activity_trade_password_set_0", R.layout.activity_trade_password_set);
        LAYOUT_IDS.put("layout/activity_trade_record_0", R.layout.activity_trade_record);
        LAYOUT_IDS.put("layout/activity_trade_record_details_0", R.layout.activity_trade_record_details);
        LAYOUT_IDS.put("layout/app_bar_banner_0", R.layout.app_bar_banner);
        LAYOUT_IDS.put("layout/app_bar_refresh_0", R.layout.app_bar_refresh);
        LAYOUT_IDS.put("layout/app_bar_refresh_list_0", R.layout.app_bar_refresh_list);
        LAYOUT_IDS.put("layout/app_bar_tab_layout_0", R.layout.app_bar_tab_layout);
        LAYOUT_IDS.put("layout/b0_0", R.layout.b0);
        LAYOUT_IDS.put("layout/back_bar_status_0", R.layout.back_bar_status);
        LAYOUT_IDS.put("layout/bar_din_list_0", R.layout.bar_din_list);
        LAYOUT_IDS.put("layout/bar_frame_list_0", R.layout.bar_frame_list);
        LAYOUT_IDS.put("layout/bar_indicator_0", R.layout.bar_indicator);
        LAYOUT_IDS.put("layout/bar_list_0", R.layout.bar_list);
        LAYOUT_IDS.put("layout/base_bar_detail_0", R.layout.base_bar_detail);
        LAYOUT_IDS.put("layout/base_bar_password_0", R.layout.base_bar_password);
        LAYOUT_IDS.put("layout/base_bar_refresh_list_0", R.layout.base_bar_refresh_list);
        LAYOUT_IDS.put("layout/base_bar_tab_0", R.layout.base_bar_tab);
        LAYOUT_IDS.put("layout/base_din_form_0", R.layout.base_din_form);
        LAYOUT_IDS.put("layout/base_head_0", R.layout.base_head);
        LAYOUT_IDS.put("layout/base_list_layout_0", R.layout.base_list_layout);
        LAYOUT_IDS.put("layout/base_marketcn_0", R.layout.base_marketcn);
        LAYOUT_IDS.put("layout/base_profile_info_0", R.layout.base_profile_info);
        LAYOUT_IDS.put("layout/base_refresh_empty_0", R.layout.base_refresh_empty);
        LAYOUT_IDS.put("layout/base_refresh_list_0", R.layout.base_refresh_list);
        LAYOUT_IDS.put("layout/base_relative_info_0", R.layout.base_relative_info);
        LAYOUT_IDS.put("layout/base_tab_pager_0", R.layout.base_tab_pager);
        LAYOUT_IDS.put("layout/base_zjlxqs_0", R.layout.base_zjlxqs);
        LAYOUT_IDS.put("layout/bold_title_0", R.layout.bold_title);
        LAYOUT_IDS.put("layout/bold_title_layout_0", R.layout.bold_title_layout);
        LAYOUT_IDS.put("layout/bold_title_layout_2_0", R.layout.bold_title_layout_2);
        LAYOUT_IDS.put("layout/calendar_page_0", R.layout.calendar_page);
        LAYOUT_IDS.put("layout/capital_flow_0", R.layout.capital_flow);
        LAYOUT_IDS.put("layout/circle_progress_0", R.layout.circle_progress);
        LAYOUT_IDS.put("layout/contact_picker_0", R.layout.contact_picker);
        LAYOUT_IDS.put("layout/contact_picker_layout_0", R.layout.contact_picker_layout);
        LAYOUT_IDS.put("layout/cool_indicator_layout_0", R.layout.cool_indicator_layout);
        LAYOUT_IDS.put("layout/d0_0", R.layout.d0);
        LAYOUT_IDS.put("layout/d7_0", R.layout.d7);
        LAYOUT_IDS.put("layout/dashboard_2_0", R.layout.dashboard_2);
        LAYOUT_IDS.put("layout/detail_info_3_0", R.layout.detail_info_3);
        LAYOUT_IDS.put("layout/detail_layout_0", R.layout.detail_layout);
        LAYOUT_IDS.put("layout/detail_page_4_0", R.layout.detail_page_4);
        LAYOUT_IDS.put("layout/detail_panel_0", R.layout.detail_panel);
        LAYOUT_IDS.put("layout/din_form_0", R.layout.din_form);
        LAYOUT_IDS.put("layout/din_text_0", R.layout.din_text);
        LAYOUT_IDS.put("layout/din_text_grid_0", R.layout.din_text_grid);
        LAYOUT_IDS.put("layout/din_text_layout_0", R.layout.din_text_layout);
        LAYOUT_IDS.put("layout/din_text_row_0", R.layout.din_text_row);
        LAYOUT_IDS.put("layout/divider_item_0", R.layout.divider_item);
        LAYOUT_IDS.put("layout/e_0", R.layout.e);
        LAYOUT_IDS.put("layout/e1_0", R.layout.e1);
        LAYOUT_IDS.put("layout/e6_0", R.layout.e6);
        LAYOUT_IDS.put("layout/edit_form_0", R.layout.edit_form);
        LAYOUT_IDS.put("layout/edit_form_2_0", R.layout.edit_form_2);
        LAYOUT_IDS.put("layout/edit_text_row_layout_0", R.layout.edit_text_row_layout);
        LAYOUT_IDS.put("layout/email_account_0", R.layout.email_account);
        LAYOUT_IDS.put("layout/empty_view_0", R.layout.empty_view);
        LAYOUT_IDS.put("layout/expanded_info_0", R.layout.expanded_info);
        LAYOUT_IDS.put("layout/f_0", R.layout.f);
        LAYOUT_IDS.put("layout/f0_0", R.layout.f0);
        LAYOUT_IDS.put("layout/fake_bold_text2_0", R.layout.fake_bold_text2);
        LAYOUT_IDS.put("layout/fake_bold_text_layout_0", R.layout.fake_bold_text_layout);
        LAYOUT_IDS.put("layout/five_day_chart_0", R.layout.five_day_chart);
        LAYOUT_IDS.put("layout/five_text_layout_0", R.layout.five_text_layout);
        LAYOUT_IDS.put("layout/five_text_layout_2_0", R.layout.five_text_layout_2);
        LAYOUT_IDS.put("layout/form_input_2_0", R.layout.form_input_2);
        LAYOUT_IDS.put("layout/form_list_0", R.layout.form_list);
        LAYOUT_IDS.put("layout/form_page_0", R.layout.form_page);
        LAYOUT_IDS.put("layout/four_text_0", R.layout.four_text);
        LAYOUT_IDS.put("layout/fragment_account_0", R.layout.fragment_account);
        LAYOUT_IDS.put("layout/fragment_home_0", R.layout.fragment_home);
        LAYOUT_IDS.put("layout/fragment_ipo_list_0", R.layout.fragment_ipo_list);
        LAYOUT_IDS.put("layout/fragment_ipo_listed_0", R.layout.fragment_ipo_listed);
        LAYOUT_IDS.put("layout/fragment_market_list_0", R.layout.fragment_market_list);
        LAYOUT_IDS.put("layout/fragment_market_overview_0", R.layout.fragment_market_overview);
        LAYOUT_IDS.put("layout/fragment_market_tab_0", R.layout.fragment_market_tab);
        LAYOUT_IDS.put("layout/fragment_recycle_view_0", R.layout.fragment_recycle_view);
        LAYOUT_IDS.put("layout/fragment_stock_detail_0", R.layout.fragment_stock_detail);
        LAYOUT_IDS.put("layout/fragment_warrants_0", R.layout.fragment_warrants);
        LAYOUT_IDS.put("layout/frame_layout_indicator_0", R.layout.frame_layout_indicator);
        LAYOUT_IDS.put("layout/g_0", R.layout.g);
        LAYOUT_IDS.put("layout/g0_0", R.layout.g0);
        LAYOUT_IDS.put("layout/h2_0", R.layout.h2);
        LAYOUT_IDS.put("layout/h7_0", R.layout.h7);
        LAYOUT_IDS.put("layout/home_tab_0", R.layout.home_tab);
        LAYOUT_IDS.put("layout/home_tab_2_0", R.layout.home_tab_2);
        LAYOUT_IDS.put("layout/i0_0", R.layout.i0);
        LAYOUT_IDS.put("layout/image_grid_0", R.layout.image_grid);
        LAYOUT_IDS.put("layout/image_text_2_0", R.layout.image_text_2);
        LAYOUT_IDS.put("layout/image_text_grid_0", R.layout.image_text_grid);
        LAYOUT_IDS.put("layout/image_text_layout_0", R.layout.image_text_layout);
        LAYOUT_IDS.put("layout/included_list_0", R.layout.included_list);
        LAYOUT_IDS.put("layout/indicator_frame_0", R.layout.indicator_frame);
        LAYOUT_IDS.put("layout/indicator_layout_0", R.layout.indicator_layout);
        LAYOUT_IDS.put("layout/indicator_page_0", R.layout.indicator_page);
        LAYOUT_IDS.put("layout/info_text_0", R.layout.info_text);
        LAYOUT_IDS.put("layout/input_0", R.layout.input);
        LAYOUT_IDS.put("layout/item_check_0", R.layout.item_check);
        LAYOUT_IDS.put("layout/item_icon_title_0", R.layout.item_icon_title);
        LAYOUT_IDS.put("layout/item_image_text_0", R.layout.item_image_text);
        LAYOUT_IDS.put("layout/item_linear_0", R.layout.item_linear);
        LAYOUT_IDS.put("layout/j0_0", R.layout.j0);
        LAYOUT_IDS.put("layout/j1_0", R.layout.j1);
        LAYOUT_IDS.put("layout/empty_view_0", R.layout.k2);
        LAYOUT_IDS.put("layout/k_line_chart_0", R.layout.k_line_chart);
        LAYOUT_IDS.put("layout/kline_chart_0", R.layout.kline_chart);
        LAYOUT_IDS.put("layout/l0_0", R.layout.l0);
        LAYOUT_IDS.put("layout/l1_0", R.layout.l1);
        LAYOUT_IDS.put("layout/layout_calendar_page_0", R.layout.layout_calendar_page);
        LAYOUT_IDS.put("layout/layout_id_b5_0", R.layout.layout_id_b5);
        LAYOUT_IDS.put("layout/layout_id_e2_0", R.layout.layout_id_e2);
        LAYOUT_IDS.put("layout/layout_id_g_0", R.layout.layout_id_g);
        LAYOUT_IDS.put("layout/layout_id_g6_0", R.layout.layout_id_g6);
        LAYOUT_IDS.put("layout/layout_id_g7_0", R.layout.layout_id_g7);
        LAYOUT_IDS.put("layout/layout_id_g8_0", R.layout.layout_id_g8);
        LAYOUT_IDS.put("layout/layout_id_i_0", R.layout.layout_id_i);
        LAYOUT_IDS.put("layout/layout_id_i0_0", R.layout.layout_id_i0);
        LAYOUT_IDS.put("layout/layout_id_l2_0", R.layout.layout_id_l2);
        LAYOUT_IDS.put("layout/layout_id_low_a3_0", R.layout.layout_id_low_a3);
        LAYOUT_IDS.put("layout/layout_id_low_a7_0", R.layout.layout_id_low_a7);
        LAYOUT_IDS.put("layout/layout_id_low_a8_0", R.layout.layout_id_low_a8);
        LAYOUT_IDS.put("layout/layout_id_low_b_0", R.layout.layout_id_low_b);
        LAYOUT_IDS.put("layout/layout_id_low_d3_0", R.layout.layout_id_low_d3);
        LAYOUT_IDS.put("layout/layout_id_low_e8_0", R.layout.layout_id_low_e8);
        LAYOUT_IDS.put("layout/layout_id_low_f0_0", R.layout.layout_id_low_f0);
        LAYOUT_IDS.put("layout/layout_id_low_f1_0", R.layout.layout_id_low_f1);
        LAYOUT_IDS.put("layout/layout_id_low_h4_0", R.layout.layout_id_low_h4);
        LAYOUT_IDS.put("layout/layout_id_low_i0_0", R.layout.layout_id_low_i0);
        LAYOUT_IDS.put("layout/layout_id_low_k1_0", R.layout.layout_id_low_k1);
        LAYOUT_IDS.put("layout/layout_id_low_k7_0", R.layout.layout_id_low_k7);
        LAYOUT_IDS.put("layout/layout_id_low_n7_0", R.layout.layout_id_low_n7);
        LAYOUT_IDS.put("layout/layout_id_low_p7_0", R.layout.layout_id_low_p7);
        LAYOUT_IDS.put("layout/base_head_0", R.layout.layout_id_low_u1);
        LAYOUT_IDS.put("layout/layout_id_low_v_0", R.layout.layout_id_low_v);
        LAYOUT_IDS.put("layout/layout_id_low_v0_0", R.layout.layout_id_low_v0);
        LAYOUT_IDS.put("layout/layout_id_low_y2_0", R.layout.layout_id_low_y2);
        LAYOUT_IDS.put("layout/layout_id_m2_0", R.layout.layout_id_m2);
        LAYOUT_IDS.put("layout/layout_id_n0_0", R.layout.layout_id_n0);
        LAYOUT_IDS.put("layout/layout_id_o0_0", R.layout.layout_id_o0);
        LAYOUT_IDS.put("layout/layout_id_order_popup_0", R.layout.layout_id_order_popup);
        LAYOUT_IDS.put("layout/layout_id_order_simulate_popup_0", R.layout.layout_id_order_simulate_popup);
        LAYOUT_IDS.put("layout/layout_id_p2_0", R.layout.layout_id_p2);
        LAYOUT_IDS.put("layout/layout_id_p8_0", R.layout.layout_id_p8);
        LAYOUT_IDS.put("layout/layout_id_r6_0", R.layout.layout_id_r6);
        LAYOUT_IDS.put("layout/layout_id_s2_0", R.layout.layout_id_s2);
        LAYOUT_IDS.put("layout/layout_id_v_0", R.layout.layout_id_v);
        LAYOUT_IDS.put("layout/layout_id_w0_0", R.layout.layout_id_w0);
        LAYOUT_IDS.put("layout/layout_id_z2_0", R.layout.layout_id_z2);
        LAYOUT_IDS.put("layout/layout_refresh_list_0", R.layout.layout_refresh_list);
        LAYOUT_IDS.put("layout/layout_tab_pager_0", R.layout.layout_tab_pager);
        LAYOUT_IDS.put("layout/layout_two_text_0", R.layout.layout_two_text);
        LAYOUT_IDS.put("layout/layout_view_pager_current_strategy_list_0", R.layout.layout_view_pager_current_strategy_list);
        LAYOUT_IDS.put("layout/legacy_tab_pager_layout_0", R.layout.legacy_tab_pager_layout);
        LAYOUT_IDS.put("layout/linear_label_0", R.layout.linear_label);
        LAYOUT_IDS.put("layout/linear_layouts_0", R.layout.linear_layouts);
        LAYOUT_IDS.put("layout/linear_recycler_text_0", R.layout.linear_recycler_text);
        LAYOUT_IDS.put("layout/list_content_0", R.layout.list_content);
        LAYOUT_IDS.put("layout/list_page_0", R.layout.list_page);
        LAYOUT_IDS.put("layout/list_screen_0", R.layout.list_screen);
        LAYOUT_IDS.put("layout/login_form_0", R.layout.login_form);
        LAYOUT_IDS.put("layout/m8_0", R.layout.m8);
        LAYOUT_IDS.put("layout/main3_0", R.layout.main3);
        LAYOUT_IDS.put("layout/main_index_0", R.layout.main_index);
        LAYOUT_IDS.put("layout/main_page_layout_0", R.layout.main_page_layout);
        LAYOUT_IDS.put("layout/main_tab_0", R.layout.main_tab);
        LAYOUT_IDS.put("layout/market_pager_0", R.layout.market_pager);
        LAYOUT_IDS.put("layout/max_height_list_2_0", R.layout.max_height_list_2);
        LAYOUT_IDS.put("layout/message_input_0", R.layout.message_input);
        LAYOUT_IDS.put("layout/message_item_0", R.layout.message_item);
        LAYOUT_IDS.put("layout/message_item_layout_0", R.layout.message_item_layout);
        LAYOUT_IDS.put("layout/mine_device_0", R.layout.mine_device);
        LAYOUT_IDS.put("layout/n_0", R.layout.n);
        LAYOUT_IDS.put("layout/n0_0", R.layout.n0);
        LAYOUT_IDS.put("layout/n8_0", R.layout.n8);
        LAYOUT_IDS.put("layout/navigation_bar_0", R.layout.navigation_bar);
        LAYOUT_IDS.put("layout/navigation_bar_layout_0", R.layout.navigation_bar_layout);
        LAYOUT_IDS.put("layout/old_login_pwd_0", R.layout.old_login_pwd);
        LAYOUT_IDS.put("layout/option_list_0", R.layout.option_list);
        LAYOUT_IDS.put("layout/option_refresh_0", R.layout.option_refresh);
        LAYOUT_IDS.put("layout/option_refresh2_0", R.layout.option_refresh2);
        LAYOUT_IDS.put("layout/order_chart_layout_0", R.layout.order_chart_layout);
        LAYOUT_IDS.put("layout/otp_input_0", R.layout.otp_input);
        LAYOUT_IDS.put("layout/otp_input_2_0", R.layout.otp_input_2);
        LAYOUT_IDS.put("layout/otp_page_0", R.layout.otp_page);
        LAYOUT_IDS.put("layout/password_layout_0", R.layout.password_layout);
        LAYOUT_IDS.put("layout/pattern_lock_0", R.layout.pattern_lock);
        LAYOUT_IDS.put("layout/pattern_lock_layout_0", R.layout.pattern_lock_layout);
        LAYOUT_IDS.put("layout/pattern_scroll_0", R.layout.pattern_scroll);
        LAYOUT_IDS.put("layout/pdf_viewer_0", R.layout.pdf_viewer);
        LAYOUT_IDS.put("layout/ping_detail_0", R.layout.ping_detail);
        LAYOUT_IDS.put("layout/ping_text_layout_0", R.layout.ping_text_layout);
        LAYOUT_IDS.put("layout/plain_layout_0", R.layout.plain_layout);
        LAYOUT_IDS.put("layout/plate_stock_0", R.layout.plate_stock);
        LAYOUT_IDS.put("layout/pop_currency_amount_0", R.layout.pop_currency_amount);
        LAYOUT_IDS.put("layout/pop_otp_0", R.layout.pop_otp);
        LAYOUT_IDS.put("layout/pop_select_0", R.layout.pop_select);
        LAYOUT_IDS.put("layout/pop_stock_icon_info_0", R.layout.pop_stock_icon_info);
        LAYOUT_IDS.put("layout/pop_subscribe_record_0", R.layout.pop_subscribe_record);
        LAYOUT_IDS.put("layout/pop_verify_code_0", R.layout.pop_verify_code);
        LAYOUT_IDS.put("layout/pop_warrant_filter_0", R.layout.pop_warrant_filter);
        LAYOUT_IDS.put("layout/popup_auth_counter_password_0", R.layout.popup_auth_counter_password);
        LAYOUT_IDS.put("layout/popup_confirm_0", R.layout.popup_confirm);
        LAYOUT_IDS.put("layout/popup_i_know_0", R.layout.popup_i_know);
        LAYOUT_IDS.put("layout/profit_page_0", R.layout.profit_page);
        LAYOUT_IDS.put("layout/q0_0", R.layout.q0);
        LAYOUT_IDS.put("layout/q0_2_0", R.layout.q0_2);
        LAYOUT_IDS.put("layout/q8_0", R.layout.q8);
        LAYOUT_IDS.put("layout/quote_detail_0", R.layout.quote_detail);
        LAYOUT_IDS.put("layout/quote_info_layout_0", R.layout.quote_info_layout);
        LAYOUT_IDS.put("layout/r0_0", R.layout.r0);
        LAYOUT_IDS.put("layout/r3_0", R.layout.r3);
        LAYOUT_IDS.put("layout/r8_0", R.layout.r8);
        LAYOUT_IDS.put("layout/radio_tab_layout_0", R.layout.radio_tab_layout);
        LAYOUT_IDS.put("layout/record_list_0", R.layout.record_list);
        LAYOUT_IDS.put("layout/recycler_card_0", R.layout.recycler_card);
        LAYOUT_IDS.put("layout/recycler_include_layout_0", R.layout.recycler_include_layout);
        LAYOUT_IDS.put("layout/recycler_layout_0", R.layout.recycler_layout);
        LAYOUT_IDS.put("layout/recycler_layout_2_0", R.layout.recycler_layout_2);
        LAYOUT_IDS.put("layout/recycler_list_0", R.layout.recycler_list);
        LAYOUT_IDS.put("layout/recycler_page_0", R.layout.recycler_page);
        LAYOUT_IDS.put("layout/recycler_refresh_2_0", R.layout.recycler_refresh_2);
        LAYOUT_IDS.put("layout/recycler_refresh_4_0", R.layout.recycler_refresh_4);
        LAYOUT_IDS.put("layout/recycler_refresh_only_0", R.layout.recycler_refresh_only);
        LAYOUT_IDS.put("layout/recycler_refresh_title_0", R.layout.recycler_refresh_title);
        LAYOUT_IDS.put("layout/refresh_list_0", R.layout.refresh_list);
        LAYOUT_IDS.put("layout/refresh_list_13_0", R.layout.refresh_list_13);
        LAYOUT_IDS.put("layout/refresh_list_17_0", R.layout.refresh_list_17);
        LAYOUT_IDS.put("layout/refresh_list_28_0", R.layout.refresh_list_28);
        LAYOUT_IDS.put("layout/refresh_list_4_0", R.layout.refresh_list_4);
        LAYOUT_IDS.put("layout/refresh_list_detail_0", R.layout.refresh_list_detail);
        LAYOUT_IDS.put("layout/refresh_list_layout_0", R.layout.refresh_list_layout);
        LAYOUT_IDS.put("layout/refresh_list_text_0", R.layout.refresh_list_text);
        LAYOUT_IDS.put("layout/refresh_list_with_title_0", R.layout.refresh_list_with_title);
        LAYOUT_IDS.put("layout/refresh_recycler_0", R.layout.refresh_recycler);
        LAYOUT_IDS.put("layout/refresh_recycler_4_0", R.layout.refresh_recycler_4);
        LAYOUT_IDS.put("layout/refresh_recycler_9_0", R.layout.refresh_recycler_9);
        LAYOUT_IDS.put("layout/relative_item_2_0", R.layout.relative_item_2);
        LAYOUT_IDS.put("layout/relative_text_0", R.layout.relative_text);
        LAYOUT_IDS.put("layout/row_grid_0", R.layout.row_grid);
        LAYOUT_IDS.put("layout/s_0", R.layout.s);
        LAYOUT_IDS.put("layout/s6_0", R.layout.s6);
        LAYOUT_IDS.put("layout/s8_0", R.layout.s8);
        LAYOUT_IDS.put("layout/s_2_0", R.layout.s_2);
        LAYOUT_IDS.put("layout/scrollable_list_layout_0", R.layout.scrollable_list_layout);
        LAYOUT_IDS.put("layout/search_0", R.layout.search);
        LAYOUT_IDS.put("layout/settings_skin_0", R.layout.settings_skin);
        LAYOUT_IDS.put("layout/simple_layout_0", R.layout.simple_layout);
        LAYOUT_IDS.put("layout/simple_list_0", R.layout.simple_list);
        LAYOUT_IDS.put("layout/single_text_0", R.layout.single_text);
        LAYOUT_IDS.put("layout/skin_otp_0", R.layout.skin_otp);
        LAYOUT_IDS.put("layout/skin_setting_0", R.layout.skin_setting);
        LAYOUT_IDS.put("layout/sliding_tab_pager_0", R.layout.sliding_tab_pager);
        LAYOUT_IDS.put("layout/sliding_tab_pager_layout_0", R.layout.sliding_tab_pager_layout);
        LAYOUT_IDS.put("layout/stats_grid_0", R.layout.stats_grid);
        LAYOUT_IDS.put("layout/stock_detail_layout_0", R.layout.stock_detail_layout);
        LAYOUT_IDS.put("layout/stock_index_0", R.layout.stock_index);
        LAYOUT_IDS.put("layout/stock_item_0", R.layout.stock_item);
        LAYOUT_IDS.put("layout/stock_search_0", R.layout.stock_search);
        LAYOUT_IDS.put("layout/t8_0", R.layout.t8);
        LAYOUT_IDS.put("layout/tab_container_0", R.layout.tab_container);
        LAYOUT_IDS.put("layout/tab_frame_0", R.layout.tab_frame);
        LAYOUT_IDS.put("layout/tab_pager_0", R.layout.tab_pager);
        LAYOUT_IDS.put("layout/tab_pager2_layout_0", R.layout.tab_pager2_layout);
        LAYOUT_IDS.put("layout/tab_pager_2_0", R.layout.tab_pager_2);
        LAYOUT_IDS.put("layout/tab_pager_layout_0", R.layout.tab_pager_layout);
        LAYOUT_IDS.put("layout/tab_refresh_layout_0", R.layout.tab_refresh_layout);
        LAYOUT_IDS.put("layout/tab_view_pager_2_0", R.layout.tab_view_pager_2);
        LAYOUT_IDS.put("layout/text_fields_0", R.layout.text_fields);
        LAYOUT_IDS.put("layout/text_frame_0", R.layout.text_frame);
        LAYOUT_IDS.put("layout/three_din_text_0", R.layout.three_din_text);
        LAYOUT_IDS.put("layout/three_slot_bar_0", R.layout.three_slot_bar);
        LAYOUT_IDS.put("layout/three_text_0", R.layout.three_text);
        LAYOUT_IDS.put("layout/title_info_0", R.layout.title_info);
        LAYOUT_IDS.put("layout/titled_panel_0", R.layout.titled_panel);
        LAYOUT_IDS.put("layout/trade_password_edit_0", R.layout.trade_password_edit);
        LAYOUT_IDS.put("layout/two_label_item_0", R.layout.two_label_item);
        LAYOUT_IDS.put("layout/base_head_0", R.layout.u1);
        LAYOUT_IDS.put("layout/u2_0", R.layout.u2);
        LAYOUT_IDS.put("layout/unit_recycler_0", R.layout.unit_recycler);
        LAYOUT_IDS.put("layout/view_pager_indicator_0", R.layout.view_pager_indicator);
        LAYOUT_IDS.put("layout/view_warrants_rv_0", R.layout.view_warrants_rv);
        LAYOUT_IDS.put("layout/w_0", R.layout.w);
        LAYOUT_IDS.put("layout/w7_0", R.layout.w7);
        LAYOUT_IDS.put("layout/w8_0", R.layout.w8);
        LAYOUT_IDS.put("layout/counter_tab_layout_0", R.layout.counter_tab_layout);
        LAYOUT_IDS.put("layout/fragment_counter_login_0", R.layout.fragment_counter_login);
        LAYOUT_IDS.put("layout/z2_0", R.layout.z2);
        LAYOUT_IDS.put("layout/z2_2_0", R.layout.z2_2);
        LAYOUT_IDS.put("layout/z7_0", R.layout.z7);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        String[] entry = BINDINGS.get(layoutId);
        if (entry == null) {
            return null;
        }
        Object tag = view.getTag();
        switch (layoutId) {
            case R.layout.counter_tab_layout:
                if ("layout/counter_tab_layout_0".equals(tag)) {
                    return new com.dratebex.databinding.CounterTabBindingImpl(component, view);
                }
                throw invalidTag("counter_tab_layout", tag);
            case R.layout.fragment_counter_login:
                if ("layout/fragment_counter_login_0".equals(tag)) {
                    return new com.dratebex.databinding.FragmentCounterLoginBindingImpl(component, view);
                }
                throw invalidTag("fragment_counter_login", tag);
            case R.layout.a2:
                if ("layout/a2_0".equals(tag)) {
                    return new com.dratebex.databinding.ImageTextItemBinding2Impl(component, view);
                }
                throw invalidTag("a2", tag);
            case R.layout.activity_panel:
                if ("layout/activity_panel_0".equals(tag)) {
                    return new com.dratebex.databinding.RecyclerListBinding2(component, view);
                }
                throw invalidTag("activity_panel", tag);
            case R.layout.activity_push_news_details:
                if ("layout/activity_push_news_details_0".equals(tag)) {
                    return new com.dratebex.databinding.TextFakeBoldBinding(component, view);
                }
                throw invalidTag("activity_push_news_details", tag);
            case R.layout.activity_strategy_order:
                if ("layout/activity_strategy_order_0".equals(tag)) {
                    return new com.dratebex.databinding.ActivityStrategyOrderBindingImpl(component, view);
                }
                throw invalidTag("activity_strategy_order", tag);
            case R.layout.base_list_layout:
                if ("layout/base_list_layout_0".equals(tag)) {
                    return new com.dratebex.databinding.ListLayoutBinding(component, view);
                }
                throw invalidTag("base_list_layout", tag);
            case R.layout.base_relative_info:
                if ("layout/base_relative_info_0".equals(tag)) {
                    return new com.dratebex.databinding.RelativeInfoBinding(component, view);
                }
                throw invalidTag("base_relative_info", tag);
            case R.layout.bold_title:
                if ("layout/bold_title_0".equals(tag)) {
                    return new com.dratebex.databinding.FakeBoldTextBinding(component, view);
                }
                throw invalidTag("bold_title", tag);
            case R.layout.bold_title_layout:
                if ("layout/bold_title_layout_0".equals(tag)) {
                    return new com.dratebex.databinding.QuoteItemBinding2(component, view);
                }
                throw invalidTag("bold_title_layout", tag);
            case R.layout.bold_title_layout_2:
                if ("layout/bold_title_layout_2_0".equals(tag)) {
                    return new com.dratebex.databinding.TextFakeBoldBinding(component, view);
                }
                throw invalidTag("bold_title_layout_2", tag);
            case R.layout.cool_indicator_layout:
                if ("layout/cool_indicator_layout_0".equals(tag)) {
                    return new com.dratebex.databinding.CoolIndicatorBinding(component, view);
                }
                throw invalidTag("cool_indicator_layout", tag);
            case R.layout.divider_item:
                if ("layout/divider_item_0".equals(tag)) {
                    return new com.dratebex.databinding.SingleRowBinding(component, view);
                }
                throw invalidTag("divider_item", tag);
            case R.layout.empty_view:
                if ("layout/empty_view_0".equals(tag)) {
                    return new com.dratebex.databinding.SimpleTextBinding(component, view);
                }
                throw invalidTag("empty_view", tag);
            case R.layout.expanded_info:
                if ("layout/expanded_info_0".equals(tag)) {
                    return new com.dratebex.databinding.DetailBinding(component, view);
                }
                throw invalidTag("expanded_info", tag);
            case R.layout.fake_bold_text2:
                if ("layout/fake_bold_text2_0".equals(tag)) {
                    return new com.dratebex.databinding.QuoteItemBinding(component, view);
                }
                throw invalidTag("fake_bold_text2", tag);
            case R.layout.fake_bold_text_layout:
                if ("layout/fake_bold_text_layout_0".equals(tag)) {
                    return new com.dratebex.databinding.BoldTextBinding(component, view);
                }
                throw invalidTag("fake_bold_text_layout", tag);
            case R.layout.five_text_layout:
                if ("layout/five_text_layout_0".equals(tag)) {
                    return new com.dratebex.databinding.FiveTextLayoutBindingImpl(component, view);
                }
                throw invalidTag("five_text_layout", tag);
            case R.layout.five_text_layout_2:
                if ("layout/five_text_layout_2_0".equals(tag)) {
                    return new com.dratebex.databinding.FiveTextLayoutBindingImpl(component, view);
                }
                throw invalidTag("five_text_layout_2", tag);
            case R.layout.form_list:
                if ("layout/form_list_0".equals(tag)) {
                    return new com.dratebex.databinding.ContentFormBinding(component, view);
                }
                throw invalidTag("form_list", tag);
            case R.layout.four_text:
                if ("layout/four_text_0".equals(tag)) {
                    return new com.dratebex.databinding.LinearPanelBinding(component, view);
                }
                throw invalidTag("four_text", tag);
            case R.layout.fragment_ipo_listed:
                if ("layout/fragment_ipo_listed_0".equals(tag)) {
                    return new com.dratebex.databinding.RefreshListBinding4Impl(component, view);
                }
                throw invalidTag("fragment_ipo_listed", tag);
            case R.layout.fragment_market_list:
                if ("layout/fragment_market_list_0".equals(tag)) {
                    return new com.dratebex.databinding.ListContentBindingImpl(component, view);
                }
                throw invalidTag("fragment_market_list", tag);
            case R.layout.fragment_market_tab:
                if ("layout/fragment_market_tab_0".equals(tag)) {
                    return new com.dratebex.databinding.TabPagerBinding6(component, view);
                }
                throw invalidTag("fragment_market_tab", tag);
            case R.layout.fragment_recycle_view:
                if ("layout/fragment_recycle_view_0".equals(tag)) {
                    return new com.dratebex.databinding.ShadowRecyclerBinding(component, view);
                }
                throw invalidTag("fragment_recycle_view", tag);
            case R.layout.h7:
                if ("layout/h7_0".equals(tag)) {
                    return new com.dratebex.databinding.TextFormBindingImpl(component, view);
                }
                throw invalidTag("h7", tag);
            case R.layout.image_text_2:
                if ("layout/image_text_2_0".equals(tag)) {
                    return new com.dratebex.databinding.ImageItemBinding(component, view);
                }
                throw invalidTag("image_text_2", tag);
            case R.layout.image_text_grid:
                if ("layout/image_text_grid_0".equals(tag)) {
                    return new com.dratebex.databinding.RelativeImageBinding(component, view);
                }
                throw invalidTag("image_text_grid", tag);
            case R.layout.image_text_layout:
                if ("layout/image_text_layout_0".equals(tag)) {
                    return new com.dratebex.databinding.ItemInfoBinding(component, view);
                }
                throw invalidTag("image_text_layout", tag);
            case R.layout.indicator_frame:
                if ("layout/indicator_frame_0".equals(tag)) {
                    return new com.dratebex.databinding.IndicatorFrameBinding2(component, view);
                }
                throw invalidTag("indicator_frame", tag);
            case R.layout.indicator_layout:
                if ("layout/indicator_layout_0".equals(tag)) {
                    return new com.dratebex.databinding.CoolIndicatorBinding3(component, view);
                }
                throw invalidTag("indicator_layout", tag);
            case R.layout.info_text:
                if ("layout/info_text_0".equals(tag)) {
                    return new com.dratebex.databinding.InfoTextBindingImpl(component, view);
                }
                throw invalidTag("info_text", tag);
            case R.layout.item_check:
                if ("layout/item_check_0".equals(tag)) {
                    return new com.dratebex.databinding.CheckItemBinding(component, view);
                }
                throw invalidTag("item_check", tag);
            case R.layout.item_icon_title:
                if ("layout/item_icon_title_0".equals(tag)) {
                    return new com.dratebex.databinding.RelativeItemBinding(component, view);
                }
                throw invalidTag("item_icon_title", tag);
            case R.layout.item_image_text:
                if ("layout/item_image_text_0".equals(tag)) {
                    return new com.dratebex.databinding.ImageTextItemBinding2Impl(component, view);
                }
                throw invalidTag("item_image_text", tag);
            case R.layout.item_linear:
                if ("layout/item_linear_0".equals(tag)) {
                    return new com.dratebex.databinding.FrameContentBinding(component, view);
                }
                throw invalidTag("item_linear", tag);
            case R.layout.k2:
                if ("layout/empty_view_0".equals(tag)) {
                    return new com.dratebex.databinding.SimpleTextBinding(component, view);
                }
                throw invalidTag("k2", tag);
            case R.layout.layout_id_b5:
                if ("layout/layout_id_b5_0".equals(tag)) {
                    return new com.dratebex.databinding.RecyclerListBinding6(component, view);
                }
                throw invalidTag("layout_id_b5", tag);
            case R.layout.layout_id_g6:
                if ("layout/layout_id_g6_0".equals(tag)) {
                    return new com.dratebex.databinding.RefreshListDetailBindingImpl(component, view);
                }
                throw invalidTag("layout_id_g6", tag);
            case R.layout.layout_id_g7:
                if ("layout/layout_id_g7_0".equals(tag)) {
                    return new com.dratebex.databinding.CheckListBinding2Impl(component, view);
                }
                throw invalidTag("layout_id_g7", tag);
            case R.layout.layout_id_l2:
                if ("layout/layout_id_l2_0".equals(tag)) {
                    return new com.dratebex.databinding.RefreshListBinding26(component, view);
                }
                throw invalidTag("layout_id_l2", tag);
            case R.layout.layout_id_low_a3:
                if ("layout/layout_id_low_a3_0".equals(tag)) {
                    return new com.dratebex.databinding.RefreshListBinding30Impl(component, view);
                }
                throw invalidTag("layout_id_low_a3", tag);
            case R.layout.layout_id_low_a7:
                if ("layout/layout_id_low_a7_0".equals(tag)) {
                    return new com.dratebex.databinding.TextRowBinding(component, view);
                }
                throw invalidTag("layout_id_low_a7", tag);
            case R.layout.layout_id_low_e8:
                if ("layout/layout_id_low_e8_0".equals(tag)) {
                    return new com.dratebex.databinding.DashViewBindingImpl(component, view);
                }
                throw invalidTag("layout_id_low_e8", tag);
            case R.layout.layout_id_low_h4:
                if ("layout/layout_id_low_h4_0".equals(tag)) {
                    return new com.dratebex.databinding.SevenTextBindingImpl(component, view);
                }
                throw invalidTag("layout_id_low_h4", tag);
            case R.layout.layout_id_low_k7:
                if ("layout/layout_id_low_k7_0".equals(tag)) {
                    return new com.dratebex.databinding.FourTextBinding2Impl(component, view);
                }
                throw invalidTag("layout_id_low_k7", tag);
            case R.layout.layout_id_low_n7:
                if ("layout/layout_id_low_n7_0".equals(tag)) {
                    return new com.dratebex.databinding.FrameImageBindingImpl(component, view);
                }
                throw invalidTag("layout_id_low_n7", tag);
            case R.layout.layout_id_low_y2:
                if ("layout/layout_id_low_y2_0".equals(tag)) {
                    return new com.dratebex.databinding.QuoteItemBinding2(component, view);
                }
                throw invalidTag("layout_id_low_y2", tag);
            case R.layout.layout_id_p2:
                if ("layout/layout_id_p2_0".equals(tag)) {
                    return new com.dratebex.databinding.RefreshListWithTitleBindingImpl(component, view);
                }
                throw invalidTag("layout_id_p2", tag);
            case R.layout.layout_id_p8:
                if ("layout/layout_id_p8_0".equals(tag)) {
                    return new com.dratebex.databinding.SettingsPageBinding(component, view);
                }
                throw invalidTag("layout_id_p8", tag);
            case R.layout.layout_refresh_list:
                if ("layout/layout_refresh_list_0".equals(tag)) {
                    return new com.dratebex.databinding.RefreshListBinding30Impl(component, view);
                }
                throw invalidTag("layout_refresh_list", tag);
            case R.layout.layout_two_text:
                if ("layout/layout_two_text_0".equals(tag)) {
                    return new com.dratebex.databinding.TwoTextBindingImpl(component, view);
                }
                throw invalidTag("layout_two_text", tag);
            case R.layout.legacy_tab_pager_layout:
                if ("layout/legacy_tab_pager_layout_0".equals(tag)) {
                    return new com.dratebex.databinding.LegacyTabPagerBinding(component, view);
                }
                throw invalidTag("legacy_tab_pager_layout", tag);
            case R.layout.linear_label:
                if ("layout/linear_label_0".equals(tag)) {
                    return new com.dratebex.databinding.OrderCardBinding(component, view);
                }
                throw invalidTag("linear_label", tag);
            case R.layout.linear_layouts:
                if ("layout/linear_layouts_0".equals(tag)) {
                    return new com.dratebex.databinding.ShadowLayoutBinding(component, view);
                }
                throw invalidTag("linear_layouts", tag);
            case R.layout.linear_recycler_text:
                if ("layout/linear_recycler_text_0".equals(tag)) {
                    return new com.dratebex.databinding.FrameListBinding(component, view);
                }
                throw invalidTag("linear_recycler_text", tag);
            case R.layout.list_content:
                if ("layout/list_content_0".equals(tag)) {
                    return new com.dratebex.databinding.ListContentBindingImpl(component, view);
                }
                throw invalidTag("list_content", tag);
            case R.layout.m8:
                if ("layout/m8_0".equals(tag)) {
                    return new com.dratebex.databinding.RefreshListBinding27(component, view);
                }
                throw invalidTag("m8", tag);
            case R.layout.message_item_layout:
                if ("layout/message_item_layout_0".equals(tag)) {
                    return new com.dratebex.databinding.SimpleTextBinding(component, view);
                }
                throw invalidTag("message_item_layout", tag);
            case R.layout.n:
                if ("layout/n_0".equals(tag)) {
                    return new com.dratebex.databinding.TabPagerBinding17(component, view);
                }
                throw invalidTag("n", tag);
            case R.layout.plain_layout:
                if ("layout/plain_layout_0".equals(tag)) {
                    return new com.dratebex.databinding.ContainerBinding(component, view);
                }
                throw invalidTag("plain_layout", tag);
            case R.layout.pop_currency_amount:
                if ("layout/pop_currency_amount_0".equals(tag)) {
                    return new com.dratebex.databinding.InfoTextBindingImpl(component, view);
                }
                throw invalidTag("pop_currency_amount", tag);
            case R.layout.pop_otp:
                if ("layout/pop_otp_0".equals(tag)) {
                    return new com.dratebex.databinding.OtpInputBinding(component, view);
                }
                throw invalidTag("pop_otp", tag);
            case R.layout.pop_select:
                if ("layout/pop_select_0".equals(tag)) {
                    return new com.dratebex.databinding.SingleRecyclerBindingImpl(component, view);
                }
                throw invalidTag("pop_select", tag);
            case R.layout.pop_stock_icon_info:
                if ("layout/pop_stock_icon_info_0".equals(tag)) {
                    return new com.dratebex.databinding.FrameContentBinding(component, view);
                }
                throw invalidTag("pop_stock_icon_info", tag);
            case R.layout.pop_verify_code:
                if ("layout/pop_verify_code_0".equals(tag)) {
                    return new com.dratebex.databinding.TextFormBindingImpl(component, view);
                }
                throw invalidTag("pop_verify_code", tag);
            case R.layout.pop_warrant_filter:
                if ("layout/pop_warrant_filter_0".equals(tag)) {
                    return new com.dratebex.databinding.CheckListBinding2Impl(component, view);
                }
                throw invalidTag("pop_warrant_filter", tag);
            case R.layout.popup_confirm:
                if ("layout/popup_confirm_0".equals(tag)) {
                    return new com.dratebex.databinding.QuoteItemBinding(component, view);
                }
                throw invalidTag("popup_confirm", tag);
            case R.layout.popup_i_know:
                if ("layout/popup_i_know_0".equals(tag)) {
                    return new com.dratebex.databinding.TextRowBinding(component, view);
                }
                throw invalidTag("popup_i_know", tag);
            case R.layout.q8:
                if ("layout/q8_0".equals(tag)) {
                    return new com.dratebex.databinding.ListPageBinding2(component, view);
                }
                throw invalidTag("q8", tag);
            case R.layout.r3:
                if ("layout/r3_0".equals(tag)) {
                    return new com.dratebex.databinding.RefreshListBinding29(component, view);
                }
                throw invalidTag("r3", tag);
            case R.layout.r8:
                if ("layout/r8_0".equals(tag)) {
                    return new com.dratebex.databinding.RecyclerHeaderBinding(component, view);
                }
                throw invalidTag("r8", tag);
            case R.layout.recycler_card:
                if ("layout/recycler_card_0".equals(tag)) {
                    return new com.dratebex.databinding.CardItemBinding2(component, view);
                }
                throw invalidTag("recycler_card", tag);
            case R.layout.recycler_include_layout:
                if ("layout/recycler_include_layout_0".equals(tag)) {
                    return new com.dratebex.databinding.EmptyListBinding2(component, view);
                }
                throw invalidTag("recycler_include_layout", tag);
            case R.layout.recycler_layout:
                if ("layout/recycler_layout_0".equals(tag)) {
                    return new com.dratebex.databinding.RecyclerListBinding4(component, view);
                }
                throw invalidTag("recycler_layout", tag);
            case R.layout.recycler_layout_2:
                if ("layout/recycler_layout_2_0".equals(tag)) {
                    return new com.dratebex.databinding.ImageGridBinding3(component, view);
                }
                throw invalidTag("recycler_layout_2", tag);
            case R.layout.recycler_refresh_4:
                if ("layout/recycler_refresh_4_0".equals(tag)) {
                    return new com.dratebex.databinding.RefreshListBinding26(component, view);
                }
                throw invalidTag("recycler_refresh_4", tag);
            case R.layout.refresh_list_4:
                if ("layout/refresh_list_4_0".equals(tag)) {
                    return new com.dratebex.databinding.RefreshListBinding4Impl(component, view);
                }
                throw invalidTag("refresh_list_4", tag);
            case R.layout.refresh_list_detail:
                if ("layout/refresh_list_detail_0".equals(tag)) {
                    return new com.dratebex.databinding.RefreshListDetailBindingImpl(component, view);
                }
                throw invalidTag("refresh_list_detail", tag);
            case R.layout.refresh_list_text:
                if ("layout/refresh_list_text_0".equals(tag)) {
                    return new com.dratebex.databinding.RefreshListPanelBinding(component, view);
                }
                throw invalidTag("refresh_list_text", tag);
            case R.layout.refresh_list_with_title:
                if ("layout/refresh_list_with_title_0".equals(tag)) {
                    return new com.dratebex.databinding.RefreshListWithTitleBindingImpl(component, view);
                }
                throw invalidTag("refresh_list_with_title", tag);
            case R.layout.refresh_recycler:
                if ("layout/refresh_recycler_0".equals(tag)) {
                    return new com.dratebex.databinding.RefreshListBinding22(component, view);
                }
                throw invalidTag("refresh_recycler", tag);
            case R.layout.s8:
                if ("layout/s8_0".equals(tag)) {
                    return new com.dratebex.databinding.RelativeTextBinding2(component, view);
                }
                throw invalidTag("s8", tag);
            case R.layout.simple_list:
                if ("layout/simple_list_0".equals(tag)) {
                    return new com.dratebex.databinding.ShadowRecyclerBinding(component, view);
                }
                throw invalidTag("simple_list", tag);
            case R.layout.single_text:
                if ("layout/single_text_0".equals(tag)) {
                    return new com.dratebex.databinding.SingleTextBinding2(component, view);
                }
                throw invalidTag("single_text", tag);
            case R.layout.skin_otp:
                if ("layout/skin_otp_0".equals(tag)) {
                    return new com.dratebex.databinding.OtpInputBinding(component, view);
                }
                throw invalidTag("skin_otp", tag);
            case R.layout.sliding_tab_pager_layout:
                if ("layout/sliding_tab_pager_layout_0".equals(tag)) {
                    return new com.dratebex.databinding.TabPagerBinding12(component, view);
                }
                throw invalidTag("sliding_tab_pager_layout", tag);
            case R.layout.stats_grid:
                if ("layout/stats_grid_0".equals(tag)) {
                    return new com.dratebex.databinding.DetailPanelBinding(component, view);
                }
                throw invalidTag("stats_grid", tag);
            case R.layout.stock_search:
                if ("layout/stock_search_0".equals(tag)) {
                    return new com.dratebex.databinding.RefreshListBinding24(component, view);
                }
                throw invalidTag("stock_search", tag);
            case R.layout.tab_pager2_layout:
                if ("layout/tab_pager2_layout_0".equals(tag)) {
                    return new com.dratebex.databinding.TabPagerBinding6(component, view);
                }
                throw invalidTag("tab_pager2_layout", tag);
            case R.layout.tab_view_pager_2:
                if ("layout/tab_view_pager_2_0".equals(tag)) {
                    return new com.dratebex.databinding.SlidingTabPagerBinding2(component, view);
                }
                throw invalidTag("tab_view_pager_2", tag);
            case R.layout.text_frame:
                if ("layout/text_frame_0".equals(tag)) {
                    return new com.dratebex.databinding.TitleFrameBinding(component, view);
                }
                throw invalidTag("text_frame", tag);
            case R.layout.three_text:
                if ("layout/three_text_0".equals(tag)) {
                    return new com.dratebex.databinding.ThreeTextBinding2(component, view);
                }
                throw invalidTag("three_text", tag);
            case R.layout.title_info:
                if ("layout/title_info_0".equals(tag)) {
                    return new com.dratebex.databinding.ImageCardBinding(component, view);
                }
                throw invalidTag("title_info", tag);
            case R.layout.two_label_item:
                if ("layout/two_label_item_0".equals(tag)) {
                    return new com.dratebex.databinding.ItemRowBinding(component, view);
                }
                throw invalidTag("two_label_item", tag);
            case R.layout.u2:
                if ("layout/u2_0".equals(tag)) {
                    return new com.dratebex.databinding.IndicatorFrameBinding2(component, view);
                }
                throw invalidTag("u2", tag);
            case R.layout.unit_recycler:
                if ("layout/unit_recycler_0".equals(tag)) {
                    return new com.dratebex.databinding.EmptyListBinding(component, view);
                }
                throw invalidTag("unit_recycler", tag);
            case R.layout.view_warrants_rv:
                if ("layout/view_warrants_rv_0".equals(tag)) {
                    return new com.dratebex.databinding.ListPageBinding2(component, view);
                }
                throw invalidTag("view_warrants_rv", tag);
            case R.layout.w7:
                if ("layout/w7_0".equals(tag)) {
                    return new com.dratebex.databinding.SingleRecyclerBindingImpl(component, view);
                }
                throw invalidTag("w7", tag);
            case R.layout.w8:
                if ("layout/w8_0".equals(tag)) {
                    return new com.dratebex.databinding.ViewBindingImpl(component, view);
                }
                throw invalidTag("w8", tag);
            case R.layout.z2:
                if ("layout/z2_0".equals(tag)) {
                    return new com.dratebex.databinding.RelativeImageBinding(component, view);
                }
                throw invalidTag("z2", tag);
            case R.layout.z7:
                if ("layout/z7_0".equals(tag)) {
                    return new com.dratebex.databinding.FourTextBinding4Impl(component, view);
                }
                throw invalidTag("z7", tag);
        }
        return null;
    }

    private static RuntimeException invalidTag(String layout, Object tag) {
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if (!entry[0].equals(tag)) {
            throw new IllegalArgumentException("The tag for " + entry[0] + " is invalid. Received: " + tag);
        }
        Constructor<?> constructor;
        try {
            constructor = Class.forName(entry[1]).getConstructor(DataBindingComponent.class, View.class);
        } catch (ClassNotFoundException | NoSuchMethodException e) {
            return null;
        }
        try {
            return (ViewDataBinding) constructor.newInstance(component, view);
        } catch (java.lang.reflect.InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw new IllegalStateException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** No layout of the app has a merge root, so there is never more than one root view to bind. */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if (views == null || views.length != 1) {
            return null;
        }
        return getDataBinder(component, views[0], layoutId);
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer id = LAYOUT_IDS.get(tag);
        return id == null ? 0 : id;
    }

    /** The bindings declare no variables, so the only BR id is 0, "_all". */
    @Override
    public String convertBrIdToString(int localId) {
        return localId == 0 ? "_all" : null;
    }
}
