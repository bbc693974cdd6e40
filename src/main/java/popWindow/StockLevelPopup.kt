/*
 * Shows a centered dialog that describes the user's quote level for the market of the given stock,
 * together with a matching market icon and an action button. Construction builds everything at
 * once: setupViews reads the stock's market and that market's level from UserStore, then fills in
 * the level text and the button label. The action button closes the dialog and opens either the
 * login screen or an account web page, depending on whether a token is stored. Both showing and
 * dismissing scale the dialog about its center over 300 ms.
 */
package popWindow

import activity.LoginActivity
import activity.WebViewActivity
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.ImageView
import android.widget.TextView
import app.LanguageStore
import app.UserStore
import bean.StockDetailsBean
import com.dratebex.R
import com.dratebex.R.id as ViewIds
import http.ApiServiceFactory
import razerdp.basepopup.BasePopupWindow
import utils.ToastUtils

/**
 * stockDetails may be null, in which case no level text, button label or market icon is set, and
 * only the close and action listeners are wired.
 */
class StockLevelPopup(val mContext: Context, private val stockDetails: StockDetailsBean?) :
    BasePopupWindow(mContext) {

    init {
        setContentView(R.layout.popup_stock_level)
        setOverlayMask(true)
        setPopupGravity(Gravity.CENTER)

        // Must stay after setContentView, because every view that setupViews touches comes from
        // that layout.
        setupViews()
    }

    @SuppressLint("SetTextI18n")
    private fun setupViews() {
        val levelText = findViewById<TextView>(ViewIds.levelTextView)
        val marketIcon = findViewById<ImageView>(ViewIds.marketIconView)
        val marketIconRight = findViewById<ImageView>(ViewIds.marketIconRightView)
        val actionButton = findViewById<TextView>(ViewIds.actionButton)

        findViewById<ImageView>(ViewIds.closeView).setOnClickListener { dismiss() }

        // The branches are tried in order: exact "US", then exact "HKEX", then a substring test
        // against the fixed string "SZSE,SSE,CN". A market that matches none of them sets nothing
        // and leaves the layout's defaults in place.
        stockDetails?.let { details ->
            when {
                "US" == details.market -> {
                    // For US, levels 0, 1 and -1 are handled, and any other value matches no
                    // branch, leaving the text and button label unset while the US icon is still
                    // shown. Levels 0 and 1 render the level word in color through HTML, while -1
                    // uses plain joined text.
                    when (UserStore.getUsLevel()) {
                        0 -> {
                            levelText.text = Html.fromHtml(
                                ToastUtils.getString(mContext, R.string.usMarket) +
                                        " <font color=\"#5476FC\"> Level0</font>" +
                                        ToastUtils.getString(mContext, R.string.level0Hint),
                                Html.FROM_HTML_MODE_LEGACY
                            )
                            actionButton.text =
                                ToastUtils.getString(mContext, R.string.openAccountAction)
                        }

                        1 -> {
                            levelText.text = Html.fromHtml(
                                ToastUtils.getString(mContext, R.string.usMarket) +
                                        " <font color=\"#5476FC\"> Level1</font>" +
                                        ToastUtils.getString(mContext, R.string.level1Hint),
                                Html.FROM_HTML_MODE_LEGACY
                            )
                            actionButton.text =
                                ToastUtils.getString(mContext, R.string.upgradeAction)
                        }

                        -1 -> {
                            levelText.text =
                                ToastUtils.getString(mContext, R.string.usMarket) +
                                        ToastUtils.getString(mContext, R.string.noLevelText)
                            actionButton.text =
                                ToastUtils.getString(mContext, R.string.openAccountAction)
                        }
                    }
                    // US and CN use the right-hand icon view, while HKEX uses marketIcon. Only the
                    // view chosen for the market is made visible.
                    marketIconRight.visibility = View.VISIBLE
                    // Only the exact language value "en" picks the English icon; any other stored
                    // value picks the Zh icon.
                    if (LanguageStore.getLanguage() == "en") {
                        marketIconRight.setImageResource(R.mipmap.usIconEn)
                    } else {
                        marketIconRight.setImageResource(R.mipmap.usIconZh)
                    }
                }

                "HKEX" == details.market -> {
                    // Unlike US, the HKEX and CN branches have an else case, so any level other
                    // than 0, 1 or -1 (such as 2 or 3) is shown as Level2 with the upgrade label.
                    // Level 0 for HKEX uses its own hint string.
                    when (UserStore.getHkLevel()) {
                        0 -> {
                            levelText.text = Html.fromHtml(
                                ToastUtils.getString(mContext, R.string.hkMarket) +
                                        " <font color=\"#5476FC\"> Level0</font>" +
                                        ToastUtils.getString(mContext, R.string.level0HintHk),
                                Html.FROM_HTML_MODE_LEGACY
                            )
                            actionButton.text =
                                ToastUtils.getString(mContext, R.string.openAccountAction)
                        }

                        1 -> {
                            levelText.text = Html.fromHtml(
                                ToastUtils.getString(mContext, R.string.hkMarket) +
                                        " <font color=\"#5476FC\"> Level1</font>" +
                                        ToastUtils.getString(mContext, R.string.level1Hint),
                                Html.FROM_HTML_MODE_LEGACY
                            )
                            actionButton.text =
                                ToastUtils.getString(mContext, R.string.upgradeAction)
                        }

                        -1 -> {
                            levelText.text =
                                ToastUtils.getString(mContext, R.string.hkMarket) +
                                        ToastUtils.getString(mContext, R.string.noLevelText)
                            actionButton.text =
                                ToastUtils.getString(mContext, R.string.openAccountAction)
                        }

                        else -> {
                            levelText.text = Html.fromHtml(
                                ToastUtils.getString(mContext, R.string.hkMarket) +
                                        " <font color=\"#5476FC\"> Level2</font>" +
                                        ToastUtils.getString(mContext, R.string.level2Hint),
                                Html.FROM_HTML_MODE_LEGACY
                            )
                            actionButton.text =
                                ToastUtils.getString(mContext, R.string.upgradeAction)
                        }
                    }
                    if (LanguageStore.getLanguage() == "en") {
                        marketIcon.setImageResource(R.mipmap.hkIconEn)
                    } else {
                        marketIcon.setImageResource(R.mipmap.hkIconZh)
                    }
                    marketIcon.visibility = View.VISIBLE
                }

                "SZSE,SSE,CN".contains(details.market ?: "--") -> {
                    // The branch condition is a substring test, so "SZSE", "SSE" and "CN" all
                    // match, but so does any piece of the list such as "SE". A null market becomes
                    // "--", which does not match. CN levels follow the same scheme as HKEX, with
                    // the else case shown as Level2.
                    when (UserStore.getCnLevel()) {
                        0 -> {
                            levelText.text = Html.fromHtml(
                                ToastUtils.getString(mContext, R.string.cnMarket) +
                                        " <font color=\"#5476FC\"> Level0</font>" +
                                        ToastUtils.getString(mContext, R.string.level0Hint),
                                Html.FROM_HTML_MODE_LEGACY
                            )
                            actionButton.text =
                                ToastUtils.getString(mContext, R.string.openAccountAction)
                        }

                        1 -> {
                            levelText.text = Html.fromHtml(
                                ToastUtils.getString(mContext, R.string.cnMarket) +
                                        " <font color=\"#5476FC\"> Level1</font>" +
                                        ToastUtils.getString(mContext, R.string.level1Hint),
                                Html.FROM_HTML_MODE_LEGACY
                            )
                            actionButton.text =
                                ToastUtils.getString(mContext, R.string.upgradeAction)
                        }

                        -1 -> {
                            levelText.text =
                                ToastUtils.getString(mContext, R.string.cnMarket) +
                                        ToastUtils.getString(mContext, R.string.noLevelText)
                            actionButton.text =
                                ToastUtils.getString(mContext, R.string.openAccountAction)
                        }

                        else -> {
                            levelText.text = Html.fromHtml(
                                ToastUtils.getString(mContext, R.string.cnMarket) +
                                        " <font color=\"#5476FC\"> Level2</font>" +
                                        ToastUtils.getString(mContext, R.string.level2Hint),
                                Html.FROM_HTML_MODE_LEGACY
                            )
                            actionButton.text =
                                ToastUtils.getString(mContext, R.string.upgradeAction)
                        }
                    }
                    marketIconRight.visibility = View.VISIBLE
                    if (LanguageStore.getLanguage() == "en") {
                        marketIconRight.setImageResource(R.mipmap.cnIconEn)
                    } else {
                        marketIconRight.setImageResource(R.mipmap.cnIconZh)
                    }
                }
            }
        }

        // The listener is attached regardless of the market, so the button works even when
        // stockDetails is null. dismiss() runs before either activity is started.
        actionButton.setOnClickListener {
            dismiss()
            // TextUtils.isEmpty treats a null token and an empty token alike, and both send the
            // user to LoginActivity.
            if (TextUtils.isEmpty(UserStore.getToken())) {
                mContext.startActivity(Intent(mContext, LoginActivity::class.java))
            } else {
                val bundle = Bundle()
                // The page address is the API base URL followed by a fixed hash route, passed to
                // WebViewActivity under the "url" extra key.
                bundle.putString("url", ApiServiceFactory.getBaseUrl() + "/app_page/#/dashboard/myMarket")
                mContext.startActivity(
                    Intent(mContext, WebViewActivity::class.java)
                        .putExtras(bundle)
                )
            }
        }
    }

    override fun onCreateDismissAnimation(): Animation {
        // Shrinks from full size to zero on both axes, pivoting at half the width and half the
        // height of the view itself, so the dialog collapses toward its center.
        // onCreateShowAnimation mirrors this by growing from 0 to 1.
        val scaleAnimation =
            ScaleAnimation(
                1f, 0f, 1f, 0f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
            )
        scaleAnimation.duration = 300
        return scaleAnimation
    }

    override fun onCreateShowAnimation(): Animation {
        val scaleAnimation =
            ScaleAnimation(
                0f, 1f, 0f, 1f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
            )
        scaleAnimation.duration = 300
        return scaleAnimation
    }

    /**
     * Accepts a null text, unlike the LanguagePopup counterpart, and returns this for chaining.
     * Because setupViews has already run in init, text set here replaces whatever it wrote to the
     * same view.
     */
    fun setTextById(text: String?, viewId: Int): StockLevelPopup {
        findViewById<TextView>(viewId).text = text
        return this
    }

    fun setTextColorById(color: Int, viewId: Int): StockLevelPopup {
        findViewById<TextView>(viewId).setTextColor(color)
        return this
    }
}
