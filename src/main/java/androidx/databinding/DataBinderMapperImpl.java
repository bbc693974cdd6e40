package androidx.databinding;

import android.view.View;

import com.dratebex.R;

import java.util.HashMap;

/**
 * The mapper that DataBindingUtil looks up: it turns a layout id (checked against the root tag
 * "layout/<name>_0" that each data-binding layout carries) into the concrete binding of that layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    private static final HashMap<String, Integer> LAYOUT_IDS = new HashMap<>();
    static {
        LAYOUT_IDS.put("layout/a2_0", R.layout.a2);
        LAYOUT_IDS.put("layout/activity_panel_0", R.layout.activity_panel);
        LAYOUT_IDS.put("layout/activity_push_news_details_0", R.layout.activity_push_news_details);
        LAYOUT_IDS.put("layout/activity_strategy_order_0", R.layout.activity_strategy_order);
        LAYOUT_IDS.put("layout/base_list_layout_0", R.layout.base_list_layout);
        LAYOUT_IDS.put("layout/base_relative_info_0", R.layout.base_relative_info);
        LAYOUT_IDS.put("layout/bold_title_0", R.layout.bold_title);
        LAYOUT_IDS.put("layout/bold_title_layout_0", R.layout.bold_title_layout);
        LAYOUT_IDS.put("layout/bold_title_layout_2_0", R.layout.bold_title_layout_2);
        LAYOUT_IDS.put("layout/cool_indicator_layout_0", R.layout.cool_indicator_layout);
        LAYOUT_IDS.put("layout/divider_item_0", R.layout.divider_item);
        LAYOUT_IDS.put("layout/empty_view_0", R.layout.empty_view);
        LAYOUT_IDS.put("layout/expanded_info_0", R.layout.expanded_info);
        LAYOUT_IDS.put("layout/fake_bold_text2_0", R.layout.fake_bold_text2);
        LAYOUT_IDS.put("layout/fake_bold_text_layout_0", R.layout.fake_bold_text_layout);
        LAYOUT_IDS.put("layout/five_text_layout_0", R.layout.five_text_layout);
        LAYOUT_IDS.put("layout/five_text_layout_2_0", R.layout.five_text_layout_2);
        LAYOUT_IDS.put("layout/form_list_0", R.layout.form_list);
        LAYOUT_IDS.put("layout/four_text_0", R.layout.four_text);
        LAYOUT_IDS.put("layout/fragment_ipo_listed_0", R.layout.fragment_ipo_listed);
        LAYOUT_IDS.put("layout/fragment_market_list_0", R.layout.fragment_market_list);
        LAYOUT_IDS.put("layout/fragment_market_tab_0", R.layout.fragment_market_tab);
        LAYOUT_IDS.put("layout/fragment_recycle_view_0", R.layout.fragment_recycle_view);
        LAYOUT_IDS.put("layout/h7_0", R.layout.h7);
        LAYOUT_IDS.put("layout/image_text_2_0", R.layout.image_text_2);
        LAYOUT_IDS.put("layout/image_text_grid_0", R.layout.image_text_grid);
        LAYOUT_IDS.put("layout/image_text_layout_0", R.layout.image_text_layout);
        LAYOUT_IDS.put("layout/indicator_frame_0", R.layout.indicator_frame);
        LAYOUT_IDS.put("layout/indicator_layout_0", R.layout.indicator_layout);
        LAYOUT_IDS.put("layout/info_text_0", R.layout.info_text);
        LAYOUT_IDS.put("layout/item_check_0", R.layout.item_check);
        LAYOUT_IDS.put("layout/item_icon_title_0", R.layout.item_icon_title);
        LAYOUT_IDS.put("layout/item_image_text_0", R.layout.item_image_text);
        LAYOUT_IDS.put("layout/item_linear_0", R.layout.item_linear);
        LAYOUT_IDS.put("layout/empty_view_0", R.layout.k2);
        LAYOUT_IDS.put("layout/layout_id_b5_0", R.layout.layout_id_b5);
        LAYOUT_IDS.put("layout/layout_id_g6_0", R.layout.layout_id_g6);
        LAYOUT_IDS.put("layout/layout_id_g7_0", R.layout.layout_id_g7);
        LAYOUT_IDS.put("layout/layout_id_l2_0", R.layout.layout_id_l2);
        LAYOUT_IDS.put("layout/layout_id_low_a3_0", R.layout.layout_id_low_a3);
        LAYOUT_IDS.put("layout/layout_id_low_a7_0", R.layout.layout_id_low_a7);
        LAYOUT_IDS.put("layout/layout_id_low_e8_0", R.layout.layout_id_low_e8);
        LAYOUT_IDS.put("layout/layout_id_low_h4_0", R.layout.layout_id_low_h4);
        LAYOUT_IDS.put("layout/layout_id_low_k7_0", R.layout.layout_id_low_k7);
        LAYOUT_IDS.put("layout/layout_id_low_n7_0", R.layout.layout_id_low_n7);
        LAYOUT_IDS.put("layout/layout_id_low_y2_0", R.layout.layout_id_low_y2);
        LAYOUT_IDS.put("layout/layout_id_p2_0", R.layout.layout_id_p2);
        LAYOUT_IDS.put("layout/layout_id_p8_0", R.layout.layout_id_p8);
        LAYOUT_IDS.put("layout/layout_refresh_list_0", R.layout.layout_refresh_list);
        LAYOUT_IDS.put("layout/layout_two_text_0", R.layout.layout_two_text);
        LAYOUT_IDS.put("layout/legacy_tab_pager_layout_0", R.layout.legacy_tab_pager_layout);
        LAYOUT_IDS.put("layout/linear_label_0", R.layout.linear_label);
        LAYOUT_IDS.put("layout/linear_layouts_0", R.layout.linear_layouts);
        LAYOUT_IDS.put("layout/linear_recycler_text_0", R.layout.linear_recycler_text);
        LAYOUT_IDS.put("layout/list_content_0", R.layout.list_content);
        LAYOUT_IDS.put("layout/m8_0", R.layout.m8);
        LAYOUT_IDS.put("layout/message_item_layout_0", R.layout.message_item_layout);
        LAYOUT_IDS.put("layout/n_0", R.layout.n);
        LAYOUT_IDS.put("layout/plain_layout_0", R.layout.plain_layout);
        LAYOUT_IDS.put("layout/pop_currency_amount_0", R.layout.pop_currency_amount);
        LAYOUT_IDS.put("layout/pop_otp_0", R.layout.pop_otp);
        LAYOUT_IDS.put("layout/pop_select_0", R.layout.pop_select);
        LAYOUT_IDS.put("layout/pop_stock_icon_info_0", R.layout.pop_stock_icon_info);
        LAYOUT_IDS.put("layout/pop_verify_code_0", R.layout.pop_verify_code);
        LAYOUT_IDS.put("layout/pop_warrant_filter_0", R.layout.pop_warrant_filter);
        LAYOUT_IDS.put("layout/popup_confirm_0", R.layout.popup_confirm);
        LAYOUT_IDS.put("layout/popup_i_know_0", R.layout.popup_i_know);
        LAYOUT_IDS.put("layout/q8_0", R.layout.q8);
        LAYOUT_IDS.put("layout/r3_0", R.layout.r3);
        LAYOUT_IDS.put("layout/r8_0", R.layout.r8);
        LAYOUT_IDS.put("layout/recycler_card_0", R.layout.recycler_card);
        LAYOUT_IDS.put("layout/recycler_include_layout_0", R.layout.recycler_include_layout);
        LAYOUT_IDS.put("layout/recycler_layout_0", R.layout.recycler_layout);
        LAYOUT_IDS.put("layout/recycler_layout_2_0", R.layout.recycler_layout_2);
        LAYOUT_IDS.put("layout/recycler_refresh_4_0", R.layout.recycler_refresh_4);
        LAYOUT_IDS.put("layout/refresh_list_4_0", R.layout.refresh_list_4);
        LAYOUT_IDS.put("layout/refresh_list_detail_0", R.layout.refresh_list_detail);
        LAYOUT_IDS.put("layout/refresh_list_text_0", R.layout.refresh_list_text);
        LAYOUT_IDS.put("layout/refresh_list_with_title_0", R.layout.refresh_list_with_title);
        LAYOUT_IDS.put("layout/refresh_recycler_0", R.layout.refresh_recycler);
        LAYOUT_IDS.put("layout/s8_0", R.layout.s8);
        LAYOUT_IDS.put("layout/simple_list_0", R.layout.simple_list);
        LAYOUT_IDS.put("layout/single_text_0", R.layout.single_text);
        LAYOUT_IDS.put("layout/skin_otp_0", R.layout.skin_otp);
        LAYOUT_IDS.put("layout/sliding_tab_pager_layout_0", R.layout.sliding_tab_pager_layout);
        LAYOUT_IDS.put("layout/stats_grid_0", R.layout.stats_grid);
        LAYOUT_IDS.put("layout/stock_search_0", R.layout.stock_search);
        LAYOUT_IDS.put("layout/tab_pager2_layout_0", R.layout.tab_pager2_layout);
        LAYOUT_IDS.put("layout/tab_view_pager_2_0", R.layout.tab_view_pager_2);
        LAYOUT_IDS.put("layout/text_frame_0", R.layout.text_frame);
        LAYOUT_IDS.put("layout/three_text_0", R.layout.three_text);
        LAYOUT_IDS.put("layout/title_info_0", R.layout.title_info);
        LAYOUT_IDS.put("layout/two_label_item_0", R.layout.two_label_item);
        LAYOUT_IDS.put("layout/u2_0", R.layout.u2);
        LAYOUT_IDS.put("layout/unit_recycler_0", R.layout.unit_recycler);
        LAYOUT_IDS.put("layout/view_warrants_rv_0", R.layout.view_warrants_rv);
        LAYOUT_IDS.put("layout/w7_0", R.layout.w7);
        LAYOUT_IDS.put("layout/w8_0", R.layout.w8);
        LAYOUT_IDS.put("layout/z2_0", R.layout.z2);
        LAYOUT_IDS.put("layout/z7_0", R.layout.z7);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        Object tag = view.getTag();
        switch (layoutId) {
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
            return new RuntimeException("view must have a tag");
        }
        return new IllegalArgumentException("The tag for " + layout + " is invalid. Received: " + tag);
    }

    /** No layout of the app has a merge root, so there is never more than one root view to bind. */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if (views == null || views.length == 0) {
            return null;
        }
        return views.length == 1 ? getDataBinder(component, views[0], layoutId) : null;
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
