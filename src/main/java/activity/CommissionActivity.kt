/*
 * Runs an order form for a single stock. A search screen returns a symbol, initData fetches the
 * stock details, and for some greyFlag values loadQuote fills in the name, price, lot size and
 * currency. Edits to price or quantity, the financing toggle and the lot step buttons all lead to
 * submitOrder, mostly through one 300 ms debounced runnable on handler. submitOrder sends the form
 * values to FareRequest and shows the reply. priceTick, lotSize and securityType are shared state:
 * the watchers, the round-up and round-down steps and loadQuote all read or overwrite them. Every
 * handler does nothing until stockDetails and its quote are present.
 */
package activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.lifecycle.lifecycleScope
import app.QuoteCache
import base.BaseActivity
import bean.QuoteBean
import bean.StockDetailsBean
import com.dratebex.R
import com.dratebex.databinding.DinFormBinding3
import http.ApiServiceFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import utils.DecimalTextWatcher
import utils.KeyboardUtils2
import utils.SimpleTextWatcher
import utils.StockKeyBuilder
import utils.ToastUtils

/**
 * getLayoutRes returns the layoutRes passed to the constructor, or activity_commission by default.
 */
class CommissionActivity(private val layoutRes: Int = R.layout.activity_commission) :
    BaseActivity<DinFormBinding3>(),
    View.OnClickListener, View.OnFocusChangeListener {
    override fun getLayoutRes(): Int = layoutRes

    /**
     * Bound to the creating thread's looper, or the main looper if there is none. onDestroy nulls
     * it, so every later handler?. call is skipped.
     */
    private var handler: Handler? = Handler(Looper.myLooper() ?: Looper.getMainLooper())
    private var isFinance = false
    /**
     * The same Runnable instance is always posted, so removeCallbacks(orderRunnable) can cancel a
     * pending post before a new one is queued. The debounce depends on this.
     */
    private val orderRunnable = Runnable { submitOrder() }
    private var latestPrice = 0.0
    /**
     * Stays 0 until loadQuote sets it. While it is 0, the lot rounding in keyBoardHide is skipped
     * and the step buttons add or subtract nothing.
     */
    private var lotSize = 0
    /**
     * Holds the tick chosen last, by either the price watcher or a round step. Boundary branches
     * leave the earlier value in place.
     */
    private var priceTick = 0.0
    /**
     * Mirrors the focus of phoneInput only, because that is the one view registered with
     * onFocusChange.
     */
    private var quantityFocused = false
    /**
     * Null until initData succeeds. Every field handler returns early while this or its quote is
     * null.
     */
    private var stockDetails: StockDetailsBean? = null
    private var symbol = ""
    private var market = ""
    private var securityType = ""
    private var currency: String? = ""
    /**
     * Number of decimals passed to formatPrice when loadQuote writes the latest price. It defaults
     * to 2 until a quote arrives.
     */
    private var precision = 2

    override fun initView(savedInstanceState: Bundle?) {
        bindingView.run {
            passwordInput.setOnClickListener(this@CommissionActivity)
            footerLayout.setOnClickListener(this@CommissionActivity)
            formLayout.setOnClickListener(this@CommissionActivity)
            clearIcon.setOnClickListener(this@CommissionActivity)
            eyeIcon.setOnClickListener(this@CommissionActivity)
            sendIcon.setOnClickListener(this@CommissionActivity)
            helpIcon.setOnClickListener(this@CommissionActivity)
            titleText.setOnClickListener(this@CommissionActivity)
            phoneInput.onFocusChangeListener =this@CommissionActivity

            phoneInput.addTextChangedListener(object : SimpleTextWatcher() {
                override fun afterTextChanged(s: Editable) {
                    // Ignores typing until a stock with a quote is loaded, so no fee request goes
                    // out for an empty form.
                    val current = stockDetails ?: return
                    if (current.quote == null) return

                    // A cleared quantity calls submitOrder at once, with no debounce. submitOrder
                    // then treats the quantity as 0 and shows "0.00".
                    if (s.isBlank()) {
                        phoneInput.hint = "0"
                        submitOrder()
                        return
                    }

                    // Text such as "12." is reported as invalid and schedules nothing. The next
                    // digit typed triggers a fresh check.
                    if (s.endsWith(".")) {
                        ToastUtils.showToast(ToastUtils.getString(this@CommissionActivity, R.string.invalidInput))
                        return
                    }

                    if (s.contains("..")) {
                        ToastUtils.showToast(ToastUtils.getString(this@CommissionActivity, R.string.invalidInput))
                        return
                    }

                    // Debounce the fee request
                    handler?.removeCallbacks(orderRunnable)
                    handler?.postDelayed(orderRunnable, 300L)
                }
            })

            price.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
            price.addTextChangedListener(DecimalTextWatcher(price, 4, object :
                DecimalTextWatcher.DecimalInputCallback {
                override fun afterTextChanged(s: Editable) {
                    // An empty price skips tick selection and calls submitOrder straight away,
                    // which shows "0.00" for the zero price.
                    if (TextUtils.isEmpty(s.toString())) {
                        price.hint = "0"
                        submitOrder()
                        return
                    }

                    // Non-numeric text is dropped silently: no tick change, no request.
                    val isNumeric = ToastUtils.isNumeric(s.toString())
                    if (!isNumeric) return
                    
                    val priceValue = s.toString().toDouble()

                    // Chooses the tick size for the typed price by market. The frames shown here
                    // mark the upper and lower bounds used again in the round steps and loadQuote.
                    when (market) {
                        "HKEX" -> {
                            // Security types 14 and 41 are capped at 9999, the others at 9995
                            if (securityType == "14" || securityType == "41") {
                                // Example: 5.0 gets a tick from hkTickSpecial and both frames are
                                // hidden. 9999.0 shows contentFrame. 0.01 or below shows
                                // leftFrame. Both boundary branches keep the previous priceTick.
                                when {
                                    priceValue > 0.01 && priceValue < 9999.0 -> {
                                        priceTick = ToastUtils.hkTickSpecial(priceValue, market, symbol)
                                        contentFrame.visibility = GONE
                                        leftFrame.visibility = GONE
                                    }
                                    priceValue >= 9999.0 -> {
                                        contentFrame.visibility = VISIBLE
                                        leftFrame.visibility = GONE
                                    }
                                    else -> {
                                        contentFrame.visibility = GONE
                                        leftFrame.visibility = VISIBLE
                                    }
                                }
                            } else {
                                // Unlike the special branch, an in-range price here only updates
                                // the tick. Frames shown earlier stay visible until a bound or
                                // round step changes them.
                                when {
                                    priceValue > 0.01 && priceValue < 9995.0 -> {
                                        priceTick = ToastUtils.hkTick(priceValue, market, symbol)
                                    }
                                    priceValue >= 9995.0 -> {
                                        contentFrame.visibility = VISIBLE
                                        leftFrame.visibility = GONE
                                    }
                                    else -> {
                                        contentFrame.visibility = GONE
                                        leftFrame.visibility = VISIBLE
                                    }
                                }
                            }
                        }

                        "US" -> {
                            // Example: 0.5 gives a tick of 0.001, and 1.0 or more gives 0.01.
                            priceTick = if (s.toString().toDouble() >= 1.0) 0.01 else 0.001
                        }

                        else -> {
                            priceTick = 0.01
                        }
                    }

                    // Every numeric price, bounds included, schedules the debounced request.
                    // Repeated keystrokes collapse into one call 300 ms after the last one.
                    handler?.removeCallbacks(orderRunnable)
                    handler?.postDelayed(orderRunnable, 300L)
                }

            }))

            // Hiding the keyboard is the point where a typed quantity is snapped to whole lots.
            KeyboardUtils2.setKeyboardListener(this@CommissionActivity, object :
                KeyboardUtils2.KeyboardListener {
                override fun keyBoardShow(i: Int) {}

                @SuppressLint("SetTextI18n")
                override fun keyBoardHide(i: Int) {
                    val current = stockDetails ?: return
                    if (current.quote == null) return
                    // Only acts when the quantity field had focus, so closing the keyboard from
                    // the price field leaves the quantity alone.
                    if (quantityFocused) {
                        // Trim characters up to ' ' from both ends
                        val raw = phoneInput.text.toString()
                        // Walks start forward past characters at or below ' ', then walks end
                        // backward. Example: "  12 " ends with start 2 and end 3, giving "12".
                        // With all-blank text, start passes end and the result is empty.
                        var start = 0
                        var end = raw.length - 1
                        var trimming = true

                        while (start <= end) {
                            val index = if (trimming) start else end
                            val isTrimChar = raw[index] <= ' '

                            if (trimming) {
                                if (!isTrimChar) {
                                    trimming = false
                                } else {
                                    start++
                                }
                            } else {
                                if (!isTrimChar) break
                                end--
                            }
                        }

                        val trimmed = raw.subSequence(start, end + 1).toString()
                        // Empty text after trimming only restores the "0" hint. No rounding or
                        // toast follows.
                        if (TextUtils.isEmpty(trimmed)) {
                            phoneInput.hint = "0"
                            return
                        }

                        // Round the quantity up to a whole number of lots
                        val quantity = trimmed.toDoubleOrNull()?.toInt() ?: return
                        // Example: lotSize 100 and quantity 250 give 250/100 = 2, and (2+1)*100 =
                        // 300. Quantity 300 or 0 is left as is. setText fires the quantity
                        // watcher, which schedules a new request.
                        if (lotSize > 0 && quantity % lotSize != 0) {
                            val newQty = (quantity / lotSize + 1) * lotSize
                            phoneInput.setText("" + newQty)
                            ToastUtils.showToast(ToastUtils.getString(this@CommissionActivity, R.string.lotSizeHintPrefix) + lotSize + ToastUtils.getString(this@CommissionActivity,
                                R.string.lotSizeHintSuffix))
                        }
                    }
                }
            })
        }
    }

    /**
     * State 1 loads data once, if isDataInitiated is still false, and hides the title bar tip. Any
     * other state shows the tip.
     */
    override fun network(networkState: Int) {
        if (networkState == 1) {
            if (!isDataInitiated) {
                initData()
            }
            bindingView.titleBar.hideTip()
        } else {
            bindingView.titleBar.showTip()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The search reply is recognised by its result code matching SEARCH_REQUEST_CODE. Its
        // extras replace the symbol, market and securityType (default "1") before the stock
        // reloads.
        if (resultCode == SEARCH_REQUEST_CODE && data != null) {
            symbol = data.getStringExtra("symbol") ?: ""
            market = data.getStringExtra("market") ?: ""
            securityType = data.getStringExtra("securityType") ?: "1"
            initData()
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onClick(view: View) {
        val viewId = view.id

        when (viewId) {
            // Opens SearchActivity with type 1, expecting a reply in onActivityResult.
            R.id.viewIdWh -> {
                val intent = Bundle()
                intent.putInt("type", 1)
                baseStartActivityForResult(SearchActivity::class.java, intent, SEARCH_REQUEST_CODE)
            }

            // Financing is switched on only when a quote is loaded. The option icons swap and a
            // debounced request carries isFinance = 1.
            R.id.Wg -> {
                val current = stockDetails
                if (current == null || current.quote == null) {
                    ToastUtils.showToast(ToastUtils.getString(this@CommissionActivity, R.string.noStockSelected))
                    return
                }
                isFinance = true
                bindingView.backIcon.setImageResource(R.drawable.optionSelected)
                bindingView.leftIcon.setImageResource(R.drawable.optionUnselected)
                handler?.removeCallbacks(orderRunnable)
                handler?.postDelayed(orderRunnable, 300L)
            }

            // Switching financing off has no stock check. If nothing is loaded, the scheduled
            // submitOrder shows the no-stock toast instead.
            R.id.G6 -> {
                isFinance = false
                bindingView.backIcon.setImageResource(R.drawable.optionUnselected)
                bindingView.leftIcon.setImageResource(R.drawable.optionSelected)
                handler?.removeCallbacks(orderRunnable)
                handler?.postDelayed(orderRunnable, 300L)
            }

            // Steps the quantity up by one lot. Zero or unparsable text becomes one lot; otherwise
            // a lot is added, e.g. "200" with lotSize 100 becomes "300". The text is cut to 10
            // characters.
            R.id.fd -> {
                val current = stockDetails
                if (current == null || current.quote == null) {
                    ToastUtils.showToast(ToastUtils.getString(this@CommissionActivity, R.string.noStockSelected))
                    return
                }
                val raw = bindingView.phoneInput.text.toString()
                if ((raw.toDoubleOrNull() ?: 0.0) == 0.0) {
                    bindingView.phoneInput.setText("" + ToastUtils.formatInt(lotSize))
                } else {
                    val updated = ToastUtils.formatInt(raw.toDouble() + lotSize)
                    bindingView.phoneInput.setText(
                        if (updated.length > 10) updated.substring(0, 10) else updated,
                    )
                }
                // Moves the cursor to the end after setText, so further typing appends.
                bindingView.phoneInput.setSelection(bindingView.phoneInput.text?.length ?: 0)
            }

            // Steps the quantity down by one lot, never below zero. Example: "50" with lotSize 100
            // gives "0". Unparsable text counts as 0 and also gives "0" when lotSize is positive.
            R.id.gd -> {
                val current = stockDetails
                if (current == null || current.quote == null) {
                    ToastUtils.showToast(ToastUtils.getString(this@CommissionActivity, R.string.noStockSelected))
                    return
                }
                val raw = bindingView.phoneInput.text.toString()
                if (TextUtils.isEmpty(raw)) {
                    bindingView.phoneInput.setText("0")
                } else {
                    val quantity = raw.toDoubleOrNull() ?: 0.0
                    val updated = if (quantity - lotSize < 0) {
                        "0"
                    } else {
                        ToastUtils.formatInt(quantity - lotSize)
                    }
                    bindingView.phoneInput.setText(
                        if (updated.length > 10) updated.substring(0, 10) else updated,
                    )
                }
                bindingView.phoneInput.setSelection(bindingView.phoneInput.text?.length ?: 0)
            }

            R.id.Ze -> {
                val current = stockDetails
                if (current == null || current.quote == null) {
                    ToastUtils.showToast(ToastUtils.getString(this@CommissionActivity, R.string.noStockSelected))
                    return
                }
                // An empty price is first set to "0.00" so the round step has a number to work
                // from.
                if (ToastUtils.isEmptyInput(bindingView.price)) {
                    bindingView.price.setText("0.00")
                }
                if (ToastUtils.isNumeric(bindingView.price.text.toString())) {
                    roundPriceUp()
                } else {
                    ToastUtils.showToast(ToastUtils.getString(this@CommissionActivity, R.string.invalidInput))
                }
            }

            R.id.af -> {
                val current = stockDetails
                if (current == null || current.quote == null) {
                    ToastUtils.showToast(ToastUtils.getString(this@CommissionActivity, R.string.noStockSelected))
                    return
                }
                if (ToastUtils.isEmptyInput(bindingView.price)) {
                    bindingView.price.setText("0.00")
                }
                if (ToastUtils.isNumeric(bindingView.price.text.toString())) {
                    roundPriceDown()
                } else {
                    ToastUtils.showToast(ToastUtils.getString(this@CommissionActivity, R.string.invalidInput))
                }
            }

            // Opens WebViewActivity on a page path appended to ApiServiceFactory's base URL.
            R.id.s2 -> {
                val bundle = Bundle()
                bundle.putString(
                    "url",
                    ApiServiceFactory.getBaseUrl() + "/app_page/#/dashboard/explain?pageId=38",
                )
                baseStartActivity(WebViewActivity::class.java, bundle, false)
            }
        }
    }

    override fun onDestroy() {
        // Removing every pending message, including orderRunnable, before dropping the handler
        // stops submitOrder from running after destroy.
        handler?.removeCallbacksAndMessages(null)
        handler = null
        super.onDestroy()
    }

    /**
     * Precondition: the price text parses as a number, which onClick checks. Each branch sets
     * priceTick, writes the rounded price and updates the bound frames. HKEX prices above the cap
     * are clamped to the cap.
     */
    private fun roundPriceUp() {
        val originalText = bindingView.price.text.toString()
        when (market) {
            "HKEX" -> {
                if (securityType == "14" || securityType == "41") {
                    // A zero price uses tick 0.01. A price at or above 9999 gets tick 0, so the
                    // text passes through unrounded and is handled by the cap check below.
                    priceTick = if (originalText.toDouble() < 9999) {
                        if (originalText.toDouble() == 0.0) 0.01 else ToastUtils.hkTickSpecial(originalText.toDouble(), market, symbol)
                    } else {
                        0.0
                    }
                    val rounded = if (priceTick > 0) {
                        ToastUtils.roundToTick(originalText, priceTick)
                    } else {
                        originalText
                    }
                    // Example: 9999.5 has tick 0, stays "9999.5", is over 9999, so the field
                    // becomes "9999.0" and contentFrame is shown.
                    if (rounded.toDouble() > 9999) {
                        bindingView.contentFrame.visibility = VISIBLE
                        bindingView.leftFrame.visibility = GONE
                        bindingView.price.setText("9999.0")
                        bindingView.price.setSelection(bindingView.price.text?.length ?: 0)
                        return
                    }
                    bindingView.contentFrame.visibility = GONE
                    bindingView.leftFrame.visibility = GONE
                    bindingView.price.setText(rounded)
                    bindingView.price.setSelection(bindingView.price.text?.length ?: 0)
                } else {
                    // Same flow as the special branch, but with hkTick and a 9995 cap.
                    priceTick = if (originalText.toDouble() < 9995) {
                        if (originalText.toDouble() == 0.0) 0.01 else ToastUtils.hkTick(originalText.toDouble(), market, symbol)
                    } else {
                        0.0
                    }
                    val rounded = if (priceTick > 0) {
                        ToastUtils.roundToTick(originalText, priceTick)
                    } else {
                        originalText
                    }
                    if (rounded.toDouble() > 9995) {
                        bindingView.contentFrame.visibility = VISIBLE
                        bindingView.leftFrame.visibility = GONE
                        bindingView.price.setText("9995.0")
                        bindingView.price.setSelection(bindingView.price.text?.length ?: 0)
                        return
                    }
                    bindingView.contentFrame.visibility = GONE
                    bindingView.leftFrame.visibility = GONE
                    bindingView.price.setText(rounded)
                    bindingView.price.setSelection(bindingView.price.text?.length ?: 0)
                }
            }

            "US" -> {
                // The US tick follows the current price: 0.01 at 1.0 or above, 0.001 below it.
                priceTick = if (bindingView.price.text.toString().toDouble() >= 1.0) 0.01 else 0.001
                val rounded = ToastUtils.roundToTick(originalText, priceTick)
                // A rounded result longer than 12 characters is not written. Only contentFrame is
                // shown, and the field keeps its old text.
                if (rounded.length > 12) {
                    bindingView.contentFrame.visibility = VISIBLE
                } else {
                    bindingView.contentFrame.visibility = GONE
                    bindingView.price.setText(rounded)
                    bindingView.price.setSelection(bindingView.price.text?.length ?: 0)
                    bindingView.leftFrame.visibility = GONE
                    return
                }
                bindingView.leftFrame.visibility = GONE
            }

            else -> {
                // Markets other than HKEX and US always step on a fixed 0.01 tick.
                priceTick = 0.01
                val rounded = ToastUtils.roundToTick(originalText, 0.01)
                if (rounded.length > 12) {
                    bindingView.contentFrame.visibility = VISIBLE
                } else {
                    bindingView.contentFrame.visibility = GONE
                    bindingView.price.setText(rounded)
                    bindingView.price.setSelection(bindingView.price.text?.length ?: 0)
                    bindingView.leftFrame.visibility = GONE
                    return
                }
                bindingView.leftFrame.visibility = GONE
            }
        }
    }

    /**
     * Same precondition as roundPriceUp. Rounds down to the tick, raises anything below the floor
     * to the floor, and shows leftFrame at the floor.
     */
    private fun roundPriceDown() {
        val originalText = bindingView.price.text.toString()
        when (market) {
            "HKEX" -> {
                if (securityType == "14" || securityType == "41") {
                    // At or below 0.01 the tick is 0, so rounded is the text as typed. Exactly
                    // 0.01 is written back unchanged by the middle branch.
                    priceTick = if (originalText.toDouble() <= 0.01) 0.0 else ToastUtils.hkTickDownSpecial(originalText.toDouble(), market, symbol)
                    val rounded = if (priceTick > 0) {
                        ToastUtils.roundDownToTick(originalText, priceTick)
                    } else {
                        originalText
                    }
                    // Example: "0.005" is below 0.01, so the field becomes "0.01" and leftFrame is
                    // shown.
                    if (originalText.toDouble() < 0.01) {
                        bindingView.contentFrame.visibility = GONE
                        bindingView.leftFrame.visibility = VISIBLE
                        bindingView.price.setText("0.01")
                        bindingView.price.setSelection(bindingView.price.text?.length ?: 0)
                    } else if (originalText.toDouble() < 9999) {
                        bindingView.contentFrame.visibility = GONE
                        bindingView.leftFrame.visibility = GONE
                        bindingView.price.setText(rounded)
                        bindingView.price.setSelection(bindingView.price.text?.length ?: 0)
                        return
                    } else {
                        bindingView.contentFrame.visibility = VISIBLE
                        bindingView.leftFrame.visibility = GONE
                        bindingView.price.setText(rounded)
                        bindingView.price.setSelection(bindingView.price.text?.length ?: 0)
                        return
                    }
                } else {
                    priceTick = if (originalText.toDouble() <= 0.01) 0.0 else ToastUtils.hkTickDown(originalText.toDouble(), market, symbol)
                    val rounded = if (priceTick > 0) {
                        ToastUtils.roundDownToTick(originalText, priceTick)
                    } else {
                        originalText
                    }
                    if (originalText.toDouble() < 0.01) {
                        bindingView.contentFrame.visibility = GONE
                        bindingView.leftFrame.visibility = VISIBLE
                        bindingView.price.setText("0.01")
                        bindingView.price.setSelection(bindingView.price.text?.length ?: 0)
                    } else if (originalText.toDouble() < 9995) {
                        bindingView.contentFrame.visibility = GONE
                        bindingView.leftFrame.visibility = GONE
                        bindingView.price.setText(rounded)
                        bindingView.price.setSelection(bindingView.price.text?.length ?: 0)
                        return
                    } else {
                        bindingView.contentFrame.visibility = VISIBLE
                        bindingView.leftFrame.visibility = GONE
                        bindingView.price.setText(rounded)
                        bindingView.price.setSelection(bindingView.price.text?.length ?: 0)
                        return
                    }
                }
            }

            "US" -> {
                // At exactly 1.0 the tick here is 0.001. roundPriceUp and the price watcher pick
                // 0.01 at that price.
                priceTick = if (bindingView.price.text.toString().toDouble() > 1.0) 0.01 else 0.001
                val rounded = ToastUtils.roundDownToTick(originalText, priceTick)
                // A result under 0.001 is raised to "0.001" and leftFrame is shown.
                if (rounded.toDouble() < 0.001) {
                    bindingView.leftFrame.visibility = VISIBLE
                    bindingView.contentFrame.visibility = GONE
                    bindingView.price.setText("0.001")
                    bindingView.price.setSelection(bindingView.price.text?.length ?: 0)
                    return
                }
                bindingView.leftFrame.visibility = GONE
                bindingView.contentFrame.visibility = GONE
                bindingView.price.setText(rounded)
                bindingView.price.setSelection(bindingView.price.text?.length ?: 0)
                return
            }

            else -> {
                // Other markets floor at 0.01 with a fixed 0.01 tick.
                priceTick = 0.01
                val rounded = ToastUtils.roundDownToTick(originalText, 0.01)
                if (rounded.toDouble() < 0.01) {
                    bindingView.leftFrame.visibility = VISIBLE
                    bindingView.contentFrame.visibility = GONE
                    bindingView.price.setText("0.01")
                    bindingView.price.setSelection(bindingView.price.text?.length ?: 0)
                    return
                }
                bindingView.leftFrame.visibility = GONE
                bindingView.contentFrame.visibility = GONE
                bindingView.price.setText(rounded)
                bindingView.price.setSelection(bindingView.price.text?.length ?: 0)
                return
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun submitOrder() {
        val currentStock = stockDetails ?: run {
            ToastUtils.showToast(ToastUtils.getString(this@CommissionActivity, R.string.noStockSelected))
            return
        }
        if (currentStock.quote == null) {
            ToastUtils.showToast(ToastUtils.getString(this@CommissionActivity, R.string.noStockSelected))
            return
        }

        // Blank or unparsable fields count as zero. Any zero value shows "0.00" and sends no
        // request.
        val priceInput = bindingView.price.text
            .toString()
            .let { if (it.isBlank()) "0.0" else it }

        val quantityInput = bindingView.phoneInput.text
            .toString()
            .let { if (it.isBlank()) "0" else it }

        // Example: a price of "abc" parses to null, counts as 0.0, and submitText shows "0.00"
        // with no request.
        if ((priceInput.toDoubleOrNull() ?: 0.0) == 0.0 || (quantityInput.toDoubleOrNull() ?: 0.0) == 0.0) {
            bindingView.submitText.setText("0.00")
            return
        }

        // Launched in lifecycleScope, so the request is cancelled along with the activity.
        lifecycleScope.launch {
            val params = HashMap<String, Any>()
            params["symbol"] = symbol
            params["market"] = market
            params["securityType"] = securityType
            // Quantity and price are sent as the raw text typed, not as parsed numbers.
            params["tradeNum"] = quantityInput
            params["tradePrice"] = priceInput
            params["tradeType"] = 1
            params["direction"] = 1
            params["currency"] = currency ?: ""
            // Taken from the toggle set by the financing clicks and reset to off by loadQuote.
            params["isFinance"] = if (isFinance) 1 else 0

            // FareRequest runs as the block on the IO dispatcher, and its return value supplies
            // code and data.
            val result = withContext(
                Dispatchers.IO,
                FareRequest(this@CommissionActivity, this@CommissionActivity, params),
            )

            // Any code other than 1 leaves submitText with its previous value.
            if (result.code == 1) {
                withContext(Dispatchers.Main, FareTextUpdater(this@CommissionActivity, result))
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private suspend fun loadQuote() {
        val currentStock = stockDetails ?: return
        val params = HashMap<String, Any>()
        params["instrument"] = StockKeyBuilder.buildQueryKey(currentStock)

        val result = withContext(Dispatchers.IO, LoadQuoteCoroutine(this, this, params))

        if (result.code != 1) {
            withContext(Dispatchers.Main) {
                dismissProgressDialog()
            }
            return
        }

        (result.data as QuoteBean?)?.let {
            // Caches the fetched quote under "market|symbol", e.g. "HKEX|700". The form below
            // reads currentStock.quote, not this bean.
            QuoteCache.putQuote("""${market}|${symbol}""", it)
        }

        withContext(Dispatchers.Main) {
            dismissProgressDialog()
            // With no quote inside the details, the dialog is dismissed and no field is filled.
            val quote = currentStock.quote ?: return@withContext
            currency = quote.currency
            latestPrice = quote.latestPrice
            lotSize = quote.lotSize
            precision = quote.precision
            // Overwrites the securityType from the search reply, defaulting to "1", so later tick
            // choices follow the quote.
            securityType = quote.securityType ?: "1"
            bindingView.passwordInput.setText("${quote.name ?: ""}(${symbol})")
            bindingView.price.setText(ToastUtils.formatPrice(latestPrice, precision))
            bindingView.price.setSelection(bindingView.price.text?.length ?: 0)
            // Setting the quantity fires its watcher, which schedules a debounced request. Because
            // the runnable is shared, this collapses with any request the price change schedules.
            bindingView.phoneInput.setText(lotSize.toString())
            // Every load starts with financing off and the icons to match.
            isFinance = false
            bindingView.backIcon.setImageResource(R.drawable.optionUnselected)
            bindingView.leftIcon.setImageResource(R.drawable.optionSelected)
            bindingView.subtitleText.text = currency

            // Shows the bound frames for the loaded price. Example: HKEX normal type at 0.005
            // shows leftFrame, and at 9995 shows contentFrame. US uses a 0.001 floor, other
            // markets a 0.01 floor, and neither touches contentFrame here.
            when (market) {
                "HKEX" -> {
                    if (securityType == "14" || securityType == "41") {
                        if (latestPrice > 0.01) {
                            bindingView.leftFrame.visibility = GONE
                        } else {
                            bindingView.leftFrame.visibility = VISIBLE
                        }
                        if (latestPrice >= 9999) {
                            bindingView.contentFrame.visibility = VISIBLE
                        } else {
                            bindingView.contentFrame.visibility = GONE
                        }
                    } else {
                        if (latestPrice > 0.01) {
                            bindingView.leftFrame.visibility = GONE
                        } else {
                            bindingView.leftFrame.visibility = VISIBLE
                        }
                        if (latestPrice >= 9995) {
                            bindingView.contentFrame.visibility = VISIBLE
                        } else {
                            bindingView.contentFrame.visibility = GONE
                        }
                    }
                }

                "US" -> {
                    if (latestPrice > 0.001) {
                        bindingView.leftFrame.visibility = GONE
                    } else {
                        bindingView.leftFrame.visibility = VISIBLE
                    }
                }

                else -> {
                    if (latestPrice > 0.01) {
                        bindingView.leftFrame.visibility = GONE
                    } else {
                        bindingView.leftFrame.visibility = VISIBLE
                    }
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initData() {
        // Returns before showing the dialog, so no spinner is left open when no symbol has been
        // chosen.
        if (symbol.isBlank()) {
            return
        }
        showProgressDialog()
        val params = HashMap<String, Any>()
        params["symbol"] = symbol
        params["market"] = market
        params["securityType"] = securityType

        lifecycleScope.launch {
            val result = withContext(
                Dispatchers.IO,
                FetchStockDetailsTask(this@CommissionActivity, this@CommissionActivity, params),
            )

            // On failure the previous stockDetails stays in place and only the dialog is
            // dismissed.
            if (result.code == 1) {
                stockDetails = result.data as StockDetailsBean?
                val greyFlag = stockDetails?.let { it.greyFlag ?: 3 } ?: 3
                when (greyFlag) {
                    // loadQuote dismisses the progress dialog on every return except when
                    // stockDetails is null. The other flag values dismiss it here without a quote.
                    2, 3, 4 -> loadQuote()
                    else -> withContext(Dispatchers.Main, DismissProgressCoroutine(this@CommissionActivity))
                }
            } else {
                withContext(Dispatchers.Main, DismissProgressCoroutine(this@CommissionActivity))
            }
        }
    }

    override fun onFocusChange(view: View, hasFocus: Boolean) {
        // Keeps the flag keyBoardHide checks in step with focus on phoneInput.
        quantityFocused = hasFocus
    }

    companion object {
        /**
         * Used as the request code when SearchActivity is launched, and compared with the result
         * code in onActivityResult.
         */
        const val SEARCH_REQUEST_CODE = 555
    }
}
