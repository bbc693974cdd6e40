/*
 * Shows a popup of badges for one security: its market, the user's quote level for that market,
 * and rows shown or hidden by the security's flags and type. bindStockDetails stores the details
 * and sets the views from them, reading the user's level for each market from UserStore. It must
 * run before a click, because onClick ignores taps while no details are stored. For markets
 * outside the SZSE/SSE/CN test, a tap on the stock-level button dismisses this popup and opens a
 * StockLevelPopup built lazily from the details held at its first use.
 */
package popWindow

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import androidx.databinding.DataBindingUtil
import app.UserStore
import bean.StockDetailsBean
import com.dratebex.R
import com.dratebex.databinding.ItemLinearBinding
import razerdp.basepopup.BasePopupWindow
import utils.ToastUtils

class StockIconInfoPopWindow(val mContext: Context) : BasePopupWindow(mContext, -2, -2), View.OnClickListener {
    /**
     * Lazy, but the init block reads it at once, so the layout is inflated during construction.
     */
    private val binding by lazy {
        DataBindingUtil.inflate<ItemLinearBinding>(
            LayoutInflater.from(mContext),
            R.layout.pop_stock_icon_info, null, false
        )
    }
    private var stockDetails: StockDetailsBean? = null
    /**
     * Created on first access with the stockDetails held at that moment; later bindStockDetails
     * calls do not reach a helper that is already built.
     */
    private val helper by lazy { StockLevelPopup(mContext, stockDetails) }

    init {
        // All three rows route to the same onClick, which acts only on the view id it matches.
        binding.rowMiddle.setOnClickListener(this)
        binding.cellTwo.setOnClickListener(this)
        binding.cellOne.setOnClickListener(this)

        // setContentView takes the inflated binding root, so the views wired above are the ones
        // shown.
        setContentView(binding.root)
        // A fully transparent ARGB background, leaving only the layout's own drawing visible.
        setBackgroundColor(Color.parseColor("#00000000"))
        setOverlayMask(true)
    }

    /**
     * Both animations pivot on the top-right corner (x at 1, y at 0 of the window's own size),
     * collapsing into it on dismiss and growing out of it on show over 300 ms.
     */
    override fun onCreateDismissAnimation(): Animation {
        return ScaleAnimation(1f, 0f, 1f, 0f, Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0f).apply { duration = 300 }
    }

    override fun onCreateShowAnimation(): Animation {
        return ScaleAnimation(0f, 1f, 0f, 1f, Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0f).apply { duration = 300 }
    }

    @SuppressLint("SetTextI18n")
    fun bindStockDetails(details: StockDetailsBean?) {
        // Stored even when null, which makes onClick ignore later taps.
        stockDetails = details
        details?.run {
            // A null greyFlag counts as 3: null or 3 shows the middle row, and any other value,
            // such as 1, hides it.
            if ((greyFlag ?: 3) == 3) {
                binding.rowMiddle.visibility = View.VISIBLE
            } else {
                binding.rowMiddle.visibility = View.GONE
            }

            // Markets other than the four listed leave the icons, caption and level text as the
            // layout or an earlier bind set them.
            when (market) {
                "US" -> {
                    binding.rightIcon.setImageResource(R.mipmap.ic_market_us)
                    binding.captionText.text = ToastUtils.getString(mContext, R.string.market_us)
                    // The US branch uses its own icons and strings for levels 0 and 1; any level
                    // other than these and -1 leaves the left icon and text unchanged.
                    when (UserStore.getUsLevel()) {
                        0 -> {
                            // Level 0
                            binding.leftIcon.setImageResource(R.mipmap.ic_level_zero)
                            binding.valueText.text = "L0" + ToastUtils.getString(mContext, R.string.level_us_zero)
                        }

                        1 -> {
                            // Level 1
                            binding.leftIcon.setImageResource(R.mipmap.ic_level_us_one)
                            binding.valueText.text = "L1" + ToastUtils.getString(mContext, R.string.level_us_one)
                        }

                        -1 -> {
                            binding.leftIcon.setImageResource(R.mipmap.ic_level_none)
                            binding.valueText.text = ToastUtils.getString(mContext, R.string.level_none)
                        }

                        else -> {

                        }
                    }
                }

                "HKEX" -> {
                    binding.rightIcon.setImageResource(R.mipmap.ic_market_hk)
                    binding.captionText.text = ToastUtils.getString(mContext, R.string.market_hk)
                    // Unlike US, the HK and CN branches give every level outside -1, 0 and 1 the
                    // shared "other" icon and text.
                    when (UserStore.getHkLevel()) {
                        -1 -> {
                            binding.leftIcon.setImageResource(R.mipmap.ic_level_none)
                            binding.valueText.text = ToastUtils.getString(mContext, R.string.level_none)
                        }

                        0 -> {
                            binding.leftIcon.setImageResource(R.mipmap.ic_level_hk_zero)
                            binding.valueText.text = ToastUtils.getString(mContext, R.string.level_hk_zero)
                        }

                        1 -> {
                            binding.leftIcon.setImageResource(R.mipmap.ic_level_one)
                            binding.valueText.text = ToastUtils.getString(mContext, R.string.level_one)
                        }

                        else -> {
                            binding.leftIcon.setImageResource(R.mipmap.ic_level_other)
                            binding.valueText.text = ToastUtils.getString(mContext, R.string.level_other)
                        }
                    }
                }

                "SSE" -> {
                    binding.rightIcon.setImageResource(R.mipmap.ic_market_cn)
                    binding.captionText.text = ToastUtils.getString(mContext, R.string.market_cn)
                    // The tag is a comma list matched item by item: "2,1" splits to [2, 1] and
                    // shows the row, while "11", a null quote or a null tag hides it.
                    if (quote?.tag?.split(",")?.contains("1") == true) {
                        binding.rowStart.visibility = View.VISIBLE
                    } else {
                        binding.rowStart.visibility = View.GONE
                    }
                    // SSE and SZSE differ only in this exchange title; both read the shared CN
                    // level.
                    binding.titleText.text = ToastUtils.getString(mContext, R.string.exchange_sse)
                    when (UserStore.getCnLevel()) {
                        -1 -> {
                            binding.leftIcon.setImageResource(R.mipmap.ic_level_none)
                            binding.valueText.text = ToastUtils.getString(mContext, R.string.level_none)
                        }

                        0 -> {
                            binding.leftIcon.setImageResource(R.mipmap.ic_level_zero)
                            binding.valueText.text = ToastUtils.getString(mContext, R.string.level_cn_zero)
                        }

                        1 -> {
                            binding.leftIcon.setImageResource(R.mipmap.ic_level_one)
                            binding.valueText.text = ToastUtils.getString(mContext, R.string.level_one)
                        }

                        else -> {
                            binding.leftIcon.setImageResource(R.mipmap.ic_level_other)
                            binding.valueText.text = ToastUtils.getString(mContext, R.string.level_other)
                        }
                    }
                }

                "SZSE" -> {
                    binding.rightIcon.setImageResource(R.mipmap.ic_market_cn)
                    binding.captionText.text = ToastUtils.getString(mContext, R.string.market_cn)
                    if (quote?.tag?.split(",")?.contains("1") == true) {
                        binding.rowStart.visibility = View.VISIBLE
                    } else {
                        binding.rowStart.visibility = View.GONE
                    }
                    binding.titleText.text = ToastUtils.getString(mContext, R.string.exchange_szse)
                    when (UserStore.getCnLevel()) {
                        -1 -> {
                            binding.leftIcon.setImageResource(R.mipmap.ic_level_none)
                            binding.valueText.text = ToastUtils.getString(mContext, R.string.level_none)
                        }

                        0 -> {
                            binding.leftIcon.setImageResource(R.mipmap.ic_level_zero)
                            binding.valueText.text = ToastUtils.getString(mContext, R.string.level_cn_zero)
                        }

                        1 -> {
                            binding.leftIcon.setImageResource(R.mipmap.ic_level_one)
                            binding.valueText.text = ToastUtils.getString(mContext, R.string.level_one)
                        }

                        else -> {
                            binding.leftIcon.setImageResource(R.mipmap.ic_level_other)
                            binding.valueText.text = ToastUtils.getString(mContext, R.string.level_other)
                        }
                    }
                }
            }

            // A substring test with "--" standing in for null: "US" or a null market passes and
            // sets both cells, while SZSE, SSE and CN skip this block and leave the cells as they
            // were.
            if ("SZSE,SSE,CN".contains(market ?: "--").not()) {
                // Only an explicit true shows a cell; false and null both hide it.
                binding.cellTwo.visibility = if (isSupportFinance == true) View.VISIBLE else View.GONE
                binding.cellOne.visibility = if (isSupportShort == true) View.VISIBLE else View.GONE
            }
            // Types 11, 12 and 13 each show the end row with their own label; any other type, or
            // null, hides it.
            when (securityType) {
                "11" -> {
                    binding.rowEnd.visibility = View.VISIBLE
                    binding.valueSubText.text = ToastUtils.getString(mContext, R.string.security_type_11)
                }

                "12" -> {
                    binding.rowEnd.visibility = View.VISIBLE
                    binding.valueSubText.text = ToastUtils.getString(mContext, R.string.security_type_12)
                }

                "13" -> {
                    binding.rowEnd.visibility = View.VISIBLE
                    binding.valueSubText.text = ToastUtils.getString(mContext, R.string.security_type_13)
                }

                else -> {
                    binding.rowEnd.visibility = View.GONE
                }
            }
        }
    }

    override fun onClick(v: View) {
        // Reads the stored details once; with none bound, the tap is ignored entirely.
        var info = stockDetails
        var bundle: Bundle
        if (info != null) {
            bundle = Bundle()
            when (v.id) {
                R.id.btn_stock_level -> {
                    if (info != null) {
                        // An empty or null market stops here, before dismiss() and N1.
                        if (TextUtils.isEmpty(info?.market)) return
                        // This uses the same substring test as bindStockDetails, so these markets
                        // never reach dismiss() or showPopupWindow from here.
                        if ("SZSE,SSE,CN".contains(info?.market ?: "--")) return
                    }
                    // Closes this popup before the level popup is shown.
                    dismiss()
                    helper.showPopupWindow()
                }
            }
        }
    }
}
