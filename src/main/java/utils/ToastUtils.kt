/*
 * Gathers the app's shared helpers in one object: Glide image loading, skin-aware resource
 * lookups, number and volume formatting, exact BigDecimal arithmetic, Hong Kong price-step
 * lookups, net-worth range and drawdown math, and market, order and language labels. Most
 * formatters build a DecimalFormat with English symbols, so the decimal point stays "." in every
 * locale. Many of them end in the small extension formatters (formatInteger, formatTwoDecimals,
 * formatDoublePrecision). Language-dependent output reads LanguageStore on each call, and config
 * and quote lookups read AppConfigStore and QuoteCache, so results follow whatever those stores
 * hold at that moment. The tail of the object and the top-level functions are further names that
 * forward to the members above.
 */
package utils

import activity.CustomizedMQConversationActivity
import activity.LoginActivity
import activity.MainActivity
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.InputFilter
import android.text.Spanned
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.WindowInsets
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.AppConfigStore
import app.LanguageStore
import app.MyApplication
import app.QuoteCache
import app.UserStore
import bean.ConfigItemBean
import bean.EnumConfigBean
import bean.ExpireTypeBean
import bean.MDDResult
import bean.StrategyNetWorthBean
import bean.Trans
import bean.UserBean
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.dratebex.R
import com.github.brivelio.util.FontLoader
import com.meiqia.meiqiasdk.imageloader.MQImage
import com.meiqia.meiqiasdk.util.MQConfig
import com.meiqia.meiqiasdk.util.MQIntentBuilder
import java.io.File
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import java.util.regex.Pattern
import kotlin.math.abs
import me.jessyan.autosize.utils.ScreenUtils
import popWindow.DefPopWindow
import skin.support.content.res.SkinCompatResources

/**
 * Holds no fields of its own; its state comes from the stores it reads (UserStore, LanguageStore,
 * AppConfigStore, QuoteCache) and from the resources of the context passed in.
 */
object ToastUtils {
    /**
     * 获取当前的颜色
     */
    @JvmStatic
    fun getThemeColor(context: Context?, @ColorRes id: Int): Int {
        // Goes through SkinCompatResources, so the color of the active skin is returned;
        // getColorSafe below reads the context directly and so ignores skins.
        return SkinCompatResources.getColor(context, id)
    }

    // 获取颜色，context 为空返回 0
    @JvmStatic
    fun getColorSafe(context: Context?, @ColorRes id: Int): Int {
        // The 0 returned for a null context is, as an ARGB int, fully transparent; no skin is
        // applied here.
        return context?.getColor(id) ?: 0
    }

    // 获取换肤后的图片
    @JvmStatic
    fun getDrawableSafe(context: Context?, @DrawableRes id: Int): Drawable {
        // The nullable context is handed to the skin library unchanged, and the result is the
        // active skin's drawable for id.
        return SkinCompatResources.getDrawable(context, id)
    }

    // 获取字符串，context 为空返回空字符串
    @JvmStatic
    fun getStringSafe(context: Context?, @StringRes id: Int): String {
        // Most label getters below go through here, so a null context turns them into empty text
        // rather than an exception.
        return context?.resources?.getString(id) ?: ""
    }

    @JvmStatic
    fun log(message: String?) {
        LogHelper.printLog(message)
    }

    /**
     * 加载图片
     */
    fun loadBitmap(view: ImageView?, bitmap: Bitmap?, radius: Int, def: Int) {
        // A null view does nothing. With radius above 0 the bitmap is passed through
        // RoundedCornersTransform(radius); with 0 or less it is shown as is. def serves as both
        // placeholder and error image.
        if (view != null) {
            if (radius > 0) {
                val options = RequestOptions.bitmapTransform(RoundedCornersTransform(radius))
                // Disk caching is NONE in both branches; the source is already a Bitmap in memory.
                Glide.with(view)
                        .load(bitmap)
                        .apply(options)
                        .skipMemoryCache(false)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .error(def)
                        .placeholder(def)
                        .into(view)
            } else {
                Glide.with(view)
                        .load(bitmap)
                        .skipMemoryCache(false)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .error(def)
                        .placeholder(def)
                        .into(view)
            }
        }
    }

    /**
     * 加载图片
     */
    fun loadUri(view: ImageView?, uri: Uri?) {
        if (view != null) {
            // A null uri skips Glide and sets the default image directly; a non-null uri that
            // fails to load ends in the same image through error().
            if (uri != null) {
                Glide.with(view)
                        .load(uri)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .error(R.drawable.Le)
                        .skipMemoryCache(false)
                        .dontAnimate()
                        .into(view)
            } else
                view.setImageResource(R.drawable.Le)
        }

    }

    /**
     * 圆角绑定图片
     */
    fun loadBitmapRounded(view: ImageView?, bitmap: Bitmap?, radiusPx: Int) {
        // Same as loadBitmap with the default image as placeholder and error; radiusPx of 0 or
        // less gives an untransformed image.
        loadBitmap(view, bitmap, radiusPx, R.drawable.Le)
    }

    /**
     * 圆角绑定图片
     */
    fun loadUriRounded(view: ImageView?, uri: Uri?, radiusPx: Int) {
        val options = RequestOptions.bitmapTransform(RoundedCornersTransform(radiusPx))
        // view must not be null: the !! throws NullPointerException, unlike loadUri and loadUrl,
        // which ignore a null view.
        Glide.with(view!!)
                .load(uri)
                .error(R.drawable.ig)
                .placeholder(R.drawable.ig)
                .apply(options)
                .into(view)
    }

    /**
     * 绑定图片
     */
    fun loadUrl(view: ImageView?, str: String?) {
        // TextUtils.isEmpty treats null and an empty string alike, so both set the default image
        // without starting a Glide request.
        if (!TextUtils.isEmpty(str)) {
            view?.let {
                Glide.with(view)
                        .load(str)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .error(R.drawable.Le)
                        .skipMemoryCache(false)
                        .dontAnimate()
                        .into(view)
            }
        } else {
            view?.setImageResource(R.drawable.Le)
        }
    }

    /**
     * 加载圆形图片
     */
    fun loadCircleImage(view: ImageView?, @DrawableRes drawtableId: Int) {
        // view must be non-null (the !! throws); the drawable resource is circle-cropped, with the
        // f0 mipmap while loading and on error.
        Glide.with(view!!)
                .load(drawtableId)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .error(R.mipmap.f0)
                .placeholder(R.mipmap.f0)  //预加载图片
                .transform(CircleCrop())
                .into(view)

    }

    /**
     * 加载圆形图片
     */
    fun loadCircleUrl(view: ImageView?, str: String?) {
        Glide.with(view!!)
                .load(str)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .error(R.mipmap.f0)
                .placeholder(R.mipmap.f0)  //预加载图片
                .transform(CircleCrop())
                .into(view)
    }

    /**
     * 加载圆角图片
     */
    fun loadUrlRounded(view: ImageView?, str: String?, radius: Int) {
        // Unlike loadUrl there is no empty check: str goes to Glide as given, and a null view
        // throws at the !!.
        val options = RequestOptions.bitmapTransform(RoundedCornersTransform(radius))
        Glide.with(view!!)
                .load(str)
                .error(R.drawable.ig)
                .placeholder(R.drawable.ig)
                .apply(options)
                .into(view)
    }

    /**
     * 加载圆角图片
     */
    fun loadRoundedImage(view: ImageView?, @DrawableRes id: Int, radius: Int) {
        view?.let {
            val options = RequestOptions.bitmapTransform(RoundedCornersTransform(radius))
            // The source is a packaged resource, so nothing is written to the disk cache.
            Glide.with(view)
                    .load(id)
                    .skipMemoryCache(false)
                    .apply(options)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(view)
        }
    }

    fun loadUrlWithSize(imageView: ImageView?, url: String?, size: IntArray) {
        // size must hold at least two values, width then height; a shorter array throws
        // ArrayIndexOutOfBoundsException.
        loadUrlSized(imageView, url, R.drawable.Le, size[0], size[1])
    }

    fun loadUrlSized(view: ImageView?, url: String?, @DrawableRes placeholder: Int, w: Int, h: Int) {
        view?.let {
            // override(w, h) requests that pixel size and centerCrop fills it, cutting the
            // overflow; DiskCacheStrategy.ALL keeps both the source and the resized result on
            // disk.
            Glide.with(view)
                    .load(url)
                    .override(w, h)
                    .centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .error(placeholder)
                    .placeholder(placeholder)
                    .into(view)
        }
    }

    /*图片加载*/
    fun loadUrlCropped(view: ImageView?, str: String?, mTransform: CircleCrop?) {
        view?.let {
            // mTransform must be non-null (the !! throws), and no placeholder or error image is
            // set.
            val builder = Glide.with(it).load(str)
            //圆形转换
            builder.apply(RequestOptions.bitmapTransform(mTransform!!)).into(view)
        }
    }

    /**
     * 加载图片
     */
    fun loadDrawable(view: ImageView?, drawable: Drawable?) {
        view?.let {
            // No placeholder or error image is set; the drawable is handed to Glide as given.
            Glide.with(view)
                    .load(drawable)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .dontAnimate()
                    .into(view)
        }
    }

    /**
     * 加载默认图片
     */
    fun loadDefaultImage(view: ImageView?) {
        view?.let {
            Glide.with(view)
                    .load(R.drawable.Le)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .error(R.drawable.Le)
                    .placeholder(R.drawable.Le)  //预加载图片
                    .into(view)
        }
    }

    fun loadFile(view: ImageView?, file: File?, w: Int, h: Int) {
        // The default image serves as placeholder and error image while the file is resized to w
        // by h.
        loadFileSized(view, file, R.drawable.Le, w, h)
    }

    //图片加载
    fun loadFileSized(view: ImageView?, file: File?, @DrawableRes placeholder: Int, w: Int, h: Int) {
        view?.let {
            // The file is already local, so disk caching is NONE; the result is resized to w by h
            // and center-cropped.
            Glide.with(view)
                    .load(file)
                    .override(w, h)
                    .centerCrop()
                    .skipMemoryCache(false)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .error(placeholder)
                    .placeholder(placeholder) //预加载图片
                    .into(view)
        }
    }

    // 交易所标签背景框 exchange:交易所 (HKEX,US,SZSE,SSE)
    fun setExchangeBadge(view: TextView?, exchange: String?) {
        if (view != null) {
            // Exact, case-sensitive match on the code: SZSE and SSE share one background and
            // differ only in text. Any other code, for example "LSE", gets the og background and
            // is shown unchanged, and null shows "".
            when (exchange) {
                "US" -> {
                    view.setBackgroundResource(R.drawable.ng)
                    view.text = "US"
                }
                "HKEX" -> {
                    view.setBackgroundResource(R.drawable.i7)
                    view.text = "HK"
                }
                "SZSE" -> {
                    view.setBackgroundResource(R.drawable.pg)
                    view.text = "SZ"
                }
                "SSE" -> {
                    view.setBackgroundResource(R.drawable.pg)
                    view.text = "SH"
                }
                else -> {
                    view.setBackgroundResource(R.drawable.og)
                    view.text = exchange ?: ""
                }
            }
        }
    }

    fun Double.formatNumber(): String {
        // A value with no fractional part prints without decimals, others with two, half up: 5.0
        // gives "5", 5.256 gives "5.26"; -5.0 also counts as whole.
        return if (this % 1 == 0.0) {
            this.formatInteger()
        } else {
            this.formatTwoDecimals()
        }
    }

    // 计算 除不尽保留几位小数
    fun divideDown(x: Double, y: Double, sc: Int): Double {
        // A zero divisor returns 0.0. The result is cut to sc decimals, so 10 / 3 with sc 2 gives
        // 3.33. x and y enter BigDecimal through their decimal string forms.
        return if (y == 0.0) 0.0 else BigDecimal(x.toString()).divide(BigDecimal(y.toString()), sc, RoundingMode.DOWN).toDouble()
    }

    // 判断是小数
    fun isValidDecimal(s: String): Boolean {
        // After splitting on dots, the checks below allow at most one dot, not at the start or
        // end, and reject a lone "-" or any "--". Only dots and minus signs are checked, not
        // digits: "1.5" and "-2" pass, while "1.", ".5" and "1.2.3" fail.
        val items = s.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        return !TextUtils.isEmpty(s) &&
                items.size < 3 &&
                !s.endsWith(".") &&
                !s.contains("..") &&
                !s.startsWith(".") &&
                (s.length != 1 || !s.startsWith("-")) &&
                !s.contains("--")
    }

    // 比较版本号的大小,前者大则返回true,否则返回false
    fun isVersionGreater(left: String?, right: String?): Boolean {
        // Any exception returns false, such as a right part that is not an integer or a part too
        // large for Int. A null on either side also gives false.
        return try {
            if (left != null && right != null) {
                val leftsplit = left.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                val rightsplit = right.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                val leftlist = ArrayList(listOf(*leftsplit))
                val rightlist = ArrayList(listOf(*rightsplit))
                // The shorter list is padded with "0" so both have one entry per position: "2"
                // against "2.0" becomes [2, 0] against [2, 0].
                val minus = leftlist.size - rightlist.size
                if (minus > 0) {
                    repeat((0 until minus).count()) {
                        rightlist.add("0")
                    }
                } else if (minus < 0) {
                    repeat((0 until Math.abs(minus)).count()) {
                        leftlist.add("0")
                    }
                }

                // The first differing part decides: "1.10" against "1.9" compares 1 = 1, then 10 >
                // 9, and returns true. Equal versions fall through to false. Parts of left that
                // fail isValidDecimal are skipped, such as the empty part in "1..2".
                for (i in leftlist.indices) {
                    if (isValidDecimal(leftlist[i])) {
                        if (leftlist[i].toInt() > rightlist[i].toInt()) {
                            return true
                        } else if (leftlist[i].toInt() < rightlist[i].toInt()) {
                            return false
                        }
                    }
                }
            }
            false
        } catch (e: Exception) {
            return false
        }
    }

    // 判断是否全是数字
    fun String?.isDigitsOnly(): Boolean {
        // Matches zero or more ASCII digits over the whole string, so "12a" gives false, a string
        // of digits true, and null false.
        val pattern0 = Pattern.compile("[0-9]*")
        val matcher0 = if (this != null)
            pattern0.matcher(this)
        else
            null
        return matcher0?.matches() ?: false
    }

    // 百分比格式化，count 小于 minCount 或数值为 0 时显示 --
    fun formatPercent(value: Double, minCount: Int, count: Int): String {
        // Two cases give "--": too few samples (count below minCount) or an exact zero. Otherwise
        // value is written as is, not multiplied by 100: 3.456 gives "+3.46%", and -1.2 gives
        // "-1.20%".
        if (count < minCount)
            return "--"
        if (value == 0.0)
            return "--"
        val df = DecimalFormat("#####0.00", DecimalFormatSymbols(Locale.ENGLISH))
        df.isParseBigDecimal = true
        df.roundingMode = RoundingMode.HALF_UP
        return "${getSignPrefix(value)}${df.format(value)}%"
    }

    @JvmStatic
    fun Any?.formatTwoDecimals(): String {
        if (this == null || "" === this)
            return "0.00"
        val df = DecimalFormat("#####0.00", DecimalFormatSymbols(Locale.ENGLISH))
        df.roundingMode = RoundingMode.HALF_UP
        return df.format(this.toString().toDouble())
    }

    fun Any?.formatThreeDecimals(): String {
        if (this == null)
            // Same flow as formatTwoDecimals with three places: 0.1 gives "0.100".
            return "0.000"
        val df = DecimalFormat("#####0.000", DecimalFormatSymbols(Locale.ENGLISH))
        df.isParseBigDecimal = true
        df.roundingMode = RoundingMode.HALF_UP
        return df.format(this.toString().toDouble())
    }

    fun Any?.formatInteger(): String {
        // Rounds half away from zero to a whole number: 2.5 gives "3", and -2.5 gives "-3".
        if (this == null)
            return "0"
        val df = DecimalFormat("#####0", DecimalFormatSymbols(Locale.ENGLISH))
        df.isParseBigDecimal = true
        df.roundingMode = RoundingMode.HALF_UP
        return df.format(this.toString().toDouble())
    }

    fun Any?.formatIntegerDown(): String {
        // Cuts toward zero instead of rounding: 9.99 gives "9", and -9.99 gives "-9".
        if (this == null)
            return "0"
        val df = DecimalFormat("#####0", DecimalFormatSymbols(Locale.ENGLISH))
        df.roundingMode = RoundingMode.DOWN
        return df.format(this.toString().toDouble())
    }

    fun getSignPrefix(value: Double): String {
        // Only strictly positive values get "+"; 0.0 and NaN get "".
        return if (value > 0)
            "+"
        else
            ""
    }

    fun getSignPrefixFloat(value: Float): String {
        return if (value > 0)
            "+"
        else
            ""
    }

    //mm==>px
    fun mmToPx(context: Context, mm: Float): Int {
        // Uses the context's display metrics and truncates: with an xdpi of 400, 1 mm is about
        // 15.75 px and gives 15.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_MM, mm, context.resources.displayMetrics).toInt()
    }

    //dp==>px
    @JvmStatic
    fun dpToPx(dp: Float): Int {
        // Reads the system display metrics, not a context's, so an activity's own resource metrics
        // do not affect it. The added 0.5 rounds positive values to nearest: density 2.75 and 10
        // dp give 27.5 + 0.5, which becomes 28.
        val metrics = Resources.getSystem().displayMetrics
        return (dp * metrics.density + 0.5f).toInt()
    }

    //px==>dp
    @JvmStatic
    fun Float.pxToDp(): Float {
        // Also reads the system display metrics rather than a context's.
        val metrics = Resources.getSystem().displayMetrics
        return this / metrics.density + 0.5f
    }

    /**
     * Assigning filters replaces the whole array, so any filter set earlier on the field, such as
     * a length limit, is removed.
     */
    fun setPriceFilter(editText: EditText) {
        // 设置 InputFilter
        editText.filters = arrayOf(
                InputFilter { source, start, end, dest, dstart, dend ->
                    filterSpace(source, start, end, dest, dstart, dend)
                }
        )
    }

    // price: 1,000.00
    fun formatGroupedTwoDecimals(value: Any?): String {
        // Null or blank text gives "0.00"; other text must parse as a Double. Thousands are
        // grouped with commas, half up: 1234.5 gives "1,234.50".
        val numberText = value?.toString().orEmpty()
        if (numberText.isBlank()) return "0.00"
        val mFormat = DecimalFormat("#,##0.00", DecimalFormatSymbols(Locale.ENGLISH))
        mFormat.roundingMode = RoundingMode.HALF_UP
        return mFormat.format(numberText.toDouble())
    }

    // amount: ,000,000
    @JvmStatic
    fun Double.formatAmount(): String {
        // Three-digit comma groups with exactly two decimals: 1234567.891 gives "1,234,567.89".
        return formatWithGrouping(this, ",", 3, 2)
    }

    // price: 按位数向下取值
    fun formatDownPrecision(o: String, before: Int): String {
        // before picks 2 to 6 decimals, and any other value uses 3. Extra digits are dropped
        // toward zero, not rounded: ("1.239", 2) gives "1.23". o must parse as a Double.
        var pattern = "#####0.000"
        when (before) {
            2 -> pattern = "#####0.00"
            3 -> pattern = "#####0.000"
            4 -> pattern = "#####0.0000"
            5 -> pattern = "#####0.00000"
            6 -> pattern = "#####0.000000"
        }
        val df = DecimalFormat(pattern, DecimalFormatSymbols(Locale.ENGLISH))
        df.roundingMode = RoundingMode.DOWN // 小数点向下取值
        return df.format(o.toDouble())
    }

    // price: 按位数向下取值
    fun Float.formatFloatPrecision(before: Int): String {
        var pattern = "#####0.000"
        when (before) {
            1 -> pattern = "#####0.0"
            2 -> pattern = "#####0.00"
            4 -> pattern = "#####0.0000"
            5 -> pattern = "#####0.00000"
            6 -> pattern = "#####0.000000"
        }
        val df = DecimalFormat(pattern, DecimalFormatSymbols(Locale.ENGLISH))
        df.isParseBigDecimal = true
        df.roundingMode = RoundingMode.DOWN
        return df.format(this.toString().toDouble())
    }

    // dataType = 1: 0.123, 2: 0.12, 3:0.123
    fun Double.formatDoublePrecision(floor: Int): String {
        // floor 1, 3, 4, 5 or 6 picks that many places, and 2 or any other value gives two.
        // Rounding is half up: 0.125 with floor 2 gives "0.13".
        var pattern = "#####0.00"
        when (floor) {
            1 -> pattern = "#####0.0"
            3 -> pattern = "#####0.000"
            4 -> pattern = "#####0.0000"
            5 -> pattern = "#####0.00000"
            6 -> pattern = "#####0.000000"
        }
        val mFormat = DecimalFormat(pattern, DecimalFormatSymbols(Locale.ENGLISH))
        mFormat.isParseBigDecimal = true
        mFormat.roundingMode = RoundingMode.HALF_UP
        return mFormat.format(this)
    }

    // dataType = 1: 0.123, 2: 0.12, 3:0.123
    fun formatStringPrecision(o: String, floor: Int): String {
        // Same places as formatDoublePrecision; text that is not a number gives "0.0", with one
        // decimal whatever floor is.
        var pattern = "#####0.00"
        when (floor) {
            1 -> pattern = "#####0.0"
            3 -> pattern = "#####0.000"
            4 -> pattern = "#####0.0000"
            5 -> pattern = "#####0.00000"
            6 -> pattern = "#####0.000000"
        }
        try {
            val mFormat = DecimalFormat(pattern, DecimalFormatSymbols(Locale.ENGLISH))
            mFormat.isParseBigDecimal = true
            mFormat.roundingMode = RoundingMode.HALF_UP
            return mFormat.format(o.toDouble())
        } catch (e: Exception) {
            return "0.0"
        }
    }

    /**
     * 数值为 0 时返回 --
     * @param floor 保留小数位数
     * @return
     */
    fun Double.formatNonZero(floor: Int): String {
        // An exact zero gives "--", and any other value is formatted as formatDoublePrecision
        // does.
        if (this == 0.0)
            return "--"
        var pattern = "#####0.00"
        when (floor) {
            1 -> pattern = "#####0.0"
            3 -> pattern = "#####0.000"
            4 -> pattern = "#####0.0000"
            5 -> pattern = "#####0.00000"
            6 -> pattern = "#####0.000000"
        }
        val mFormat = DecimalFormat(pattern, DecimalFormatSymbols(Locale.ENGLISH))
        mFormat.isParseBigDecimal = true
        mFormat.roundingMode = RoundingMode.HALF_UP
        return mFormat.format(this)
    }

    // size, id, floor = 2
    private fun formatWithGrouping(size: Double, id: String, idPosition: Int, floor: Int): String {
        // Builds the pattern from parts: with id ",", idPosition 3 and floor 2 it is "###" + "," +
        // "##" + "0." + "00" = "###,##0.00". idPosition must be at least 1, or substring throws.
        // Rounding stays at DecimalFormat's default, HALF_EVEN.
        var groupPattern = ""
        for (i in 0 until idPosition) {
            groupPattern += "#"
        }
        val groupPositionStr = groupPattern.substring(0, idPosition - 1)
        var pattern: String = groupPattern + id + groupPositionStr + "0."
        val sb = StringBuilder(pattern)
        (0 until floor).forEach { it1 ->
            sb.append("0")
        }
        pattern = sb.toString()
        val mFormat = DecimalFormat(pattern, DecimalFormatSymbols(Locale.ENGLISH))
        return mFormat.format(size)
    }

    private fun filterSpace(source: CharSequence?, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int): CharSequence? {
        // Drops an insertion only when it is exactly one space: returning "" replaces it. A paste
        // such as "1 2" is not equal to " " and passes unchanged, and returning null keeps the
        // input as typed.
        if (" ".contentEquals(source)) {
            return ""
        }
        return null
    }

    /**
     * 将1234.56转换为1.23K
     * @param vi 待格式化的double型数字
     * @return 格式化后的String类型数字
     */
    fun formatVolume(context: Context?, vi: Any): String {
        // vi must be a Double: a boxed Int or a String throws ClassCastException. The sign is
        // removed first and put back as a prefix, so the thresholds only see magnitudes.
        var vi = vi as Double
        var negative = 0
        if (vi < 0) {
            negative = 1
            vi = abs(vi)
        }
        val symbol = if (negative == 1) "-" else ""
        // English uses thousand steps (K, M, B), and the products up to 10^9 still fit in Int. A
        // tier value with no fraction loses its decimals: 1234.56 gives "1.23K", 2,000,000 gives
        // "2M", and -1500 gives "-1.50K".
        if ("en" == LanguageStore.getLanguage()) {
            if (vi >= (1000 * 1000 * 1000).toDouble()) {
                val res = vi / (1000 * 1000 * 1000).toDouble()
                if (res % 1.0 == 0.0) {
                    return "$symbol${res.formatInteger()}B"
                }
                return "$symbol${res.formatTwoDecimals()}B"
            }
            if (vi >= (1000 * 1000).toDouble()) {
                val res = vi / (1000 * 1000).toDouble()
                if (res % 1.0 == 0.0) {
                    return "$symbol${res.formatInteger()}M"
                }
                return "$symbol${res.formatTwoDecimals()}M"
            }
            if (vi >= 1000.0) {
                val res = vi / 1000.0
                if (res % 1.0 == 0.0) {
                    return "$symbol${res.formatInteger()}K"
                }
                return "$symbol${res.formatTwoDecimals()}K"
            }
        } else {
            // Other languages step at 10^4, 10^8 and 10^12, each with its own string-resource
            // suffix; the 10^12 product needs Long literals because it overflows Int. 123456
            // becomes 12.3456 and is written "12.35" followed by the Pp text.
            if (vi >= (1000L * 1000 * 1000 * 1000).toDouble()) {
                val res = vi / (1000L * 1000 * 1000 * 1000).toDouble()
                if (res % 1.0 == 0.0) {
                    return "$symbol${res.formatInteger()}${getStringSafe(context, R.string.Vq)}"
                }
                return "$symbol${res.formatTwoDecimals()}${getStringSafe(context, R.string.Vq)}"
            }
            if (vi >= (1000 * 100 * 1000).toDouble()) {
                val res = vi / (1000 * 100 * 1000).toDouble()
                if (res % 1.0 == 0.0) {
                    return "$symbol${res.formatInteger()}${getStringSafe(context, R.string.xt)}"
                }
                return "$symbol${res.formatTwoDecimals()}${getStringSafe(context, R.string.xt)}"
            }
            if (vi >= (10000).toDouble()) {
                val res = vi / (10000).toDouble()
                if (res % 1.0 == 0.0) {
                    return "$symbol${res.formatInteger()}${getStringSafe(context, R.string.Pp)}"
                }
                return "$symbol${res.formatTwoDecimals()}${getStringSafe(context, R.string.Pp)}"
            }
        }
        // Below the lowest tier the value has no suffix: 999.5 gives "999.50", and 42.0 gives
        // "42".
        return if (vi % 1.0 == 0.0)
            "$symbol${vi.formatInteger()}"
        else
            "$symbol${vi.formatTwoDecimals()}"
    }

    /**
     * 将1234.56转换为1.23K
     * @param someNum 待格式化的double型数字
     * @return 格式化后的String类型数字,如果大于1000则返回字符串数组:[1.22, 千]
     */
    fun formatVolumeParts(context: Context?, someNum: Double): Array<String> {
        // Same sign handling as formatVolume, but the number and the suffix come back as two
        // entries; below a tier the suffix is "".
        var vi = someNum
        var negative = 0
        if (vi < 0) {
            negative = 1
            vi = abs(vi)
        }
        val symbol = if (negative == 1) "-" else ""

        // In English only the 10^9 and 10^6 tiers exist, and they use the xt and Pp resources that
        // the other languages use for 10^8 and 10^4. There is no K tier, so 5000 comes back as
        // ["5000", ""].
        if ("en" == LanguageStore.getLanguage()) {
            if (vi >= (1000 * 1000 * 1000).toDouble()) {
                val res = vi / (1000 * 1000 * 1000).toDouble()
                if (res % 1.0 == 0.0) {
                    return arrayOf("$symbol${res.formatInteger()}", getStringSafe(context, R.string.xt))
                }
                return arrayOf("$symbol${res.formatTwoDecimals()}", getStringSafe(context, R.string.xt))
            }
            if (vi >= (1000 * 1000).toDouble()) {
                val res = vi / (1000 * 1000).toDouble()
                if (res % 1.0 == 0.0) {
                    return arrayOf("$symbol${res.formatInteger()}", getStringSafe(context, R.string.Pp))
                }
                return arrayOf("$symbol${res.formatTwoDecimals()}", getStringSafe(context, R.string.Pp))
            }
        } else {
            if (vi >= (1000L * 1000 * 1000 * 1000).toDouble()) {
                val res = vi / (1000L * 1000 * 1000 * 1000).toDouble()
                if (res % 1.0 == 0.0) {
                    return arrayOf("$symbol${res.formatInteger()}", getStringSafe(context, R.string.Vq))
                }
                return arrayOf("$symbol${res.formatTwoDecimals()}", getStringSafe(context, R.string.Vq))
            }
            if (vi >= (1000 * 100 * 1000).toDouble()) {
                val res = vi / (1000 * 100 * 1000).toDouble()
                if (res % 1.0 == 0.0) {
                    return arrayOf("$symbol${res.formatInteger()}", getStringSafe(context, R.string.xt))
                }
                return arrayOf("$symbol${res.formatTwoDecimals()}", getStringSafe(context, R.string.xt))
            }
            if (vi >= (10000).toDouble()) {
                val res = vi / (10000).toDouble()
                if (res % 1.0 == 0.0) {
                    return arrayOf("$symbol${res.formatInteger()}", getStringSafe(context, R.string.Pp))
                }
                return arrayOf("$symbol${res.formatTwoDecimals()}", getStringSafe(context, R.string.Pp))
            }
        }
        return if (vi % 1.0 == 0.0)
            arrayOf("$symbol${vi.formatInteger()}", "")
        else
            arrayOf("$symbol${vi.formatTwoDecimals()}", "")
    }

    /**
     * 将1234.56转换为1.23K
     * @param someNum 待格式化的double型数字
     * @return 格式化后带单位的String类型数字
     * market 市场: SSE,SZSE 数量先除以100
     */
    fun formatVolumeWithUnit(context: Context?, someNum: Double, market: String?): String {
        // The sign is kept aside, and only the magnitude is used from here on.
        var vi = someNum
        var negative = 0
        if (vi < 0) {
            negative = 1
        }
        // SSE and SZSE quantities are divided by 100 before the tiers are chosen, and their unit
        // is the mA text instead of h; the unit goes after any tier suffix.
        vi = if (market == "SSE" || market == "SZSE") {
            abs(vi) / 100.0
        } else {
            abs(vi)
        }

        val symbol = if (negative == 1) "-" else ""
        var finalVolume = ""
        var unit = ""
        unit = if (market == "SSE" || market == "SZSE") getStringSafe(context, R.string.mA) else getStringSafe(context, R.string.h)

        // The English tiers are those of formatVolume, but below the lowest tier the value is
        // rounded to a whole number. An SSE count of 1,250,000 becomes 12500, which in English
        // gives "12.50K" followed by the mA text.
        finalVolume = if ("en" == LanguageStore.getLanguage()) {
            if (vi >= (1000 * 1000 * 1000).toDouble()) {
                (vi / (1000 * 1000 * 1000).toDouble()).let { value ->
                    if (value % 1.0 == 0.0) {
                        "${value.formatInteger()}B"
                    } else {
                        "${value.formatTwoDecimals()}B"
                    }
                }
            } else if (vi >= (1000 * 1000).toDouble()) {
                val value = vi / (1000 * 1000).toDouble()
                if (value % 1.0 == 0.0) {
                    "${value.formatInteger()}M"
                } else {
                    "${value.formatTwoDecimals()}M"
                }
            } else if (vi >= 1000) {
                val value = vi / (1000).toDouble()
                if (value % 1.0 == 0.0) {
                    "${value.formatInteger()}K"
                } else {
                    "${value.formatTwoDecimals()}K"
                }
            } else {
                vi.formatInteger()
            }
        } else {
            // In other languages the same 12500 reaches the 10^4 tier: 1.25 gives "1.25", then the
            // Pp text, then the unit.
            if (vi >= (1000L * 1000 * 1000 * 1000).toDouble()) {
                val value = vi / (1000L * 1000 * 1000 * 1000).toDouble()
                if (value % 1.0 == 0.0) {
                    "${value.formatInteger()}${getStringSafe(context, R.string.Vq)}"
                } else {
                    "${value.formatTwoDecimals()}${getStringSafe(context, R.string.Vq)}"
                }
            } else if (vi >= (1000 * 100 * 1000).toDouble()) {
                val value = vi / (1000 * 100 * 1000).toDouble()
                if (value % 1.0 == 0.0) {
                    "${value.formatInteger()}${getStringSafe(context, R.string.xt)}"
                } else {
                    "${value.formatTwoDecimals()}${getStringSafe(context, R.string.xt)}"
                }
            } else if (vi >= (10000).toDouble()) {
                val value = vi / (10000).toDouble()
                if (value % 1.0 == 0.0) {
                    "${value.formatInteger()}${getStringSafe(context, R.string.Pp)}"
                } else {
                    "${value.formatTwoDecimals()}${getStringSafe(context, R.string.Pp)}"
                }
            } else {
                vi.formatInteger()
            }
        }

        // Order is sign, number, tier suffix, unit: -12500 on US in English gives "-12.50K"
        // followed by the h text.
        finalVolume = "${symbol}$finalVolume$unit"
        return finalVolume
    }

    // 格式化成交量
    fun formatVolumeSplit(context: Context?, someNum: Double, market: String?): Array<String> {
        // Same figures as formatVolumeWithUnit, split in two: the signed number first, then the
        // tier suffix joined to the unit, so a caller can style them apart.
        var vi = someNum
        var negative = 0
        if (vi < 0) {
            negative = 1
        }
        vi = if (market == "SSE" || market == "SZSE") {
            abs(vi) / 100.0
        } else {
            abs(vi)
        }

        val symbol = if (negative == 1) "-" else ""
        var realUnit = ""
        var unit = ""
        unit = if (market == "SSE" || market == "SZSE") getStringSafe(context, R.string.mA) else getStringSafe(context, R.string.h)
        var finalVolume = ""

        // Each branch sets realUnit as a side effect while its last expression becomes
        // finalVolume; a new tier must set both.
        finalVolume = if ("en" == LanguageStore.getLanguage()) {
            if (vi >= (1000 * 1000 * 1000).toDouble()) {
                (vi / (1000 * 1000 * 1000).toDouble()).let { value ->
                    if (value % 1.0 == 0.0) {
                        realUnit = "B"
                        "${value.formatInteger()}"
                    } else {
                        realUnit = "B"
                        "${value.formatTwoDecimals()}"
                    }
                }
            } else if (vi >= (1000 * 1000).toDouble()) {
                val value = vi / (1000 * 1000).toDouble()
                if (value % 1.0 == 0.0) {
                    realUnit = "M"
                    "${value.formatInteger()}"
                } else {
                    realUnit = "M"
                    "${value.formatTwoDecimals()}"
                }
            } else if (vi >= 1000) {
                val value = vi / 1000.toDouble()
                if (value % 1.0 == 0.0) {
                    realUnit = "K"
                    "${value.formatInteger()}"
                } else {
                    realUnit = "K"
                    "${value.formatTwoDecimals()}"
                }
            } else {
                realUnit = ""
                vi.formatInteger()
            }
        } else {
            if (vi >= (1000L * 1000 * 1000 * 1000).toDouble()) {
                val value = vi / (1000L * 1000 * 1000 * 1000).toDouble()
                if (value % 1.0 == 0.0) {
                    realUnit = getStringSafe(context, R.string.Vq)
                    "${value.formatInteger()}"
                } else {
                    realUnit = getStringSafe(context, R.string.Vq)
                    "${value.formatTwoDecimals()}"
                }
            } else if (vi >= (1000 * 100 * 1000).toDouble()) {
                val value = vi / (1000 * 100 * 1000).toDouble()
                if (value % 1.0 == 0.0) {
                    realUnit = getStringSafe(context, R.string.xt)
                    "${value.formatInteger()}"
                } else {
                    realUnit = getStringSafe(context, R.string.xt)
                    "${value.formatTwoDecimals()}"
                }
            } else if (vi >= (10000).toDouble()) {
                val value = vi / (10000).toDouble()
                if (value % 1.0 == 0.0) {
                    realUnit = getStringSafe(context, R.string.Pp)
                    "${value.formatInteger()}"
                } else {
                    realUnit = getStringSafe(context, R.string.Pp)
                    "${value.formatTwoDecimals()}"
                }
            } else {
                realUnit = ""
                vi.formatInteger()
            }
        }

        finalVolume = "${symbol}$finalVolume"
        return arrayOf(finalVolume, "$realUnit$unit")
    }

    /**
     * 最大回撤
     */
    fun calculateMaxDrawdown(data: List<StrategyNetWorthBean>, selectedPoint: StrategyNetWorthBean?): MDDResult {
        // An empty list or a null selectedPoint gives MDDResult(0.0, 0, 0, 0).
        if (data.isEmpty() || selectedPoint == null) return MDDResult(0.0, 0, 0, 0)
        // Points are ordered by dateTime first, so the indices in the result refer to this sorted
        // order, not to the order of data.
        val rows = data.sortedBy { it.dateTime }.map {
            it.netWorth
        }
        var peak = rows[0].toDouble()
        var mdd = 0.0
        var startIdx = 0
        var endIdx = 0
        var currentPeakIdx = 0

        for (i in rows.indices) {
            val value = rows[i]
            if (value > peak) {
                peak = value.toDouble()
                currentPeakIdx = i
            }

            // Drawdown is measured from the highest value so far. For 1.0, 1.2, 0.9, 1.1 the peak
            // 1.2 is at index 1, and index 2 gives (1.2 - 0.9) / 1.2 = 0.25, so the result is 0.25
            // with indices 1 and 2 and a count of 2. A rising series keeps 0 with both indices 0
            // and a count of 1.
            val drawdown = (peak - value) / peak
            if (drawdown > mdd) {
                mdd = drawdown
                startIdx = currentPeakIdx
                endIdx = i
            }
        }

        return MDDResult(mdd, startIdx, endIdx, endIdx - startIdx + 1)
    }

    fun getNetWorthRange(data: List<StrategyNetWorthBean>, time: Int, needIntercept: Boolean = false): Pair<StrategyNetWorthBean?, List<StrategyNetWorthBean>> {
        if (data.isEmpty()) return Pair(null, data)

        val sorted = data.sortedBy { it.dateTime }
        // 如果 time = 0，直接返回全部数据
        if (time == 0) return Pair(data.firstOrNull(), sorted)

        // time counts days back from the newest point, with dateTime in seconds, so one day is
        // 86400; -1 takes targetDate from DateUtils2.getStartOfYear(lastDate).
        val lastDate = sorted.last().dateTime
        val targetDate = when (time) {
            -1 -> DateUtils2.getStartOfYear(lastDate) //今年
            else -> lastDate - (time * 86400L)
        }

        val filtered = mutableListOf<StrategyNetWorthBean>()
        // Walks from the newest point backward and stops at the first one before targetDate, so
        // filtered holds the tail of sorted from targetDate on, oldest first.
        for (index in sorted.lastIndex downTo 0) {
            val pair = sorted[index]
            if (pair.dateTime < targetDate) break
            filtered.add(0, pair) // 逆向构建列表
        }

        // With time above 0 the newest point always qualifies, so this is reached only when
        // targetDate lies after it.
        if (filtered.isEmpty()) {
            return Pair(null, emptyList())
        }

        // 获取筛选后的最早时间
        val earliestDate = filtered.first().dateTime

        // 判断是否需要拦截
        if (!needIntercept && earliestDate > targetDate) {
            // 获取最后一个时间点 小于 targetDate 的 NetWorth
            var starPair: StrategyNetWorthBean? = null
            // Without needIntercept, and when no kept point falls exactly on targetDate, the
            // newest point before targetDate is put in front as a baseline and also returned as
            // first. Take days 1 to 10 and time 3, so the target is day 7: with day 7 present the
            // result is days 7 to 10, and with day 7 missing it is day 6, then days 8 to 10. If no
            // earlier point exists, first is null.
            sorted.listIterator(sorted.size).let { iterator ->
                while (iterator.hasPrevious()) {
                    val pair = iterator.previous()
                    if (pair.dateTime < targetDate) {
                        starPair = pair
                        return@let // 找到后退出循环
                    }
                }
            }

            if (starPair != null) {
                filtered.add(0, starPair!!)
            }
            return Pair(starPair, filtered)
        } else {
            // 正常返回筛选后的数据
            return Pair(filtered.first(), filtered)
        }
    }

    /**
     * portrait is read from the configuration at call time; below API 30 it is not consulted.
     */
    fun getTopInset(context: Context, portrait: Boolean = context.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT): Int {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // API 30 以上使用最新方式（返回 Insets）
            val windowMetrics = (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).currentWindowMetrics
            // On API 30 and above the value comes from status-bar, navigation-bar and display-cutout insets
            // regardless of visibility. Below API 30 it is the status bar height from AutoSize's
            // ScreenUtils.
            val insets = windowMetrics.windowInsets.getInsetsIgnoringVisibility(
                    WindowInsets.Type.statusBars() or
                            WindowInsets.Type.navigationBars() or
                            WindowInsets.Type.displayCutout()
            )
            // In landscape the left inset is returned in place of the top one.
            if (portrait) {
                insets.top
            } else {
                insets.left
            }
        } else {
            // API 30 以下使用第三方库
            ScreenUtils.getStatusBarHeight()
        }
    }

    // 价格相加
    fun addPrice(addend: String?, augend: Double): String {
        // addend must be a numeric string: null throws NullPointerException, and text such as
        // "abc" throws NumberFormatException. augend enters through its decimal string, so "0.1"
        // plus 0.2 gives exactly "0.3".
        val addOne = BigDecimal(addend)
        val addTwo = BigDecimal(augend.toString())
        return addOne.add(addTwo).toString()
    }

    // 减去价格
    fun subtractPrice(minuend: String?, subtraction: Double): String {
        // Same rules as addPrice: "1.00" minus 0.01 gives "0.99", and the result keeps the larger
        // scale, so "5" minus 1.0 gives "4.0".
        val minuendOne = BigDecimal(minuend)
        val minuendTwo = BigDecimal(subtraction.toString())
        return minuendOne.subtract(minuendTwo).toString()
    }

    // 取余
    fun remainderOf(dividend: String?, divisor: String?): Double {
        // Exact decimal remainder with the sign of the dividend: ("10.005", "0.01") gives 0.005. A
        // zero divisor throws ArithmeticException, and a null argument throws
        // NullPointerException.
        val divisorOne = BigDecimal(dividend)
        val divisorTwo = BigDecimal(divisor)
        val divisorRes = divisorOne.divideAndRemainder(divisorTwo)
        return divisorRes[1].toDouble() // 余数
    }

    // 相乘
    fun multiplyRounded(value_A: Double, value_B: Double): Double {
        // value_A enters BigDecimal from its exact binary value and value_B from its decimal
        // string; the product is then rounded half up to four places. For example, 1.5 times 2.25
        // gives 3.375.
        val floatOne = BigDecimal(value_A)
        val floatTwo = BigDecimal(value_B.toString())
        return roundToFourDecimals(floatOne.multiply(floatTwo).toDouble())
    }

    // 相乘
    fun multiplyStrings(str_A: String?, str_B: String?): Double {
        // Both strings must be numeric: "0.1" times "0.3" is exactly 0.03.
        val floatOne = BigDecimal(str_A)
        val floatTwo = BigDecimal(str_B)
        return roundToFourDecimals(floatOne.multiply(floatTwo).toDouble())
    }

    // 保留四位小数
    private fun roundToFourDecimals(value: Double): Double {
        // Goes through the Double's decimal string, so 3.37505 is rounded as written, to 3.3751.
        val one = BigDecimal(value.toString())
        return one.setScale(4, RoundingMode.HALF_UP).toDouble()
    }

    // 是否是数字
    fun isNumeric(str: String?): Boolean {
        // Allows an optional leading sign, then any mix of digits and dots; only those characters
        // are checked, so "+" and "1.2.3" also match. null gives false.
        val pattern = Pattern.compile("^[-+]?[.\\d]*$")
        return if (str != null) pattern.matcher(str).matches() else false
    }

    // 除法
    fun divideRound(dividend: Double, divisor: Double): Double {
        // A zero divisor gives 0.0. Otherwise the result has four decimals, half up: 2.0 / 3.0
        // gives 0.6667. The dividend enters from its exact binary value and the divisor from its
        // decimal string.
        return if (divisor == 0.0) 0.0 else BigDecimal(dividend).divide(BigDecimal(divisor.toString()), 4, RoundingMode.HALF_UP).toDouble()
    }

    fun isTextBlank(view: TextView): Boolean {
        val checkStr: CharSequence = view.text.toString()
        // Trims characters with code 0x20 or below from both ends, as String.trim does, then
        // checks for emptiness. left moves first; once it finds a visible character, concat turns
        // the scan to right. "  a " ends with left and right both 2 and gives false, and all-blank
        // text ends with left past right and gives true.
        var left = 0
        var right = checkStr.length - 1
        var concat = false
        while (left <= right) {
            val strCh = checkStr[if (!concat) left else right]
            var newCh = false
            if (strCh.code <= 0x20) newCh = true
            if (!concat) { // 如果左边没有遇到有效数据
                if (!newCh) {
                    concat = true
                } else {
                    left++
                }
            } else if (!newCh) { // 如果遇到有效数据终止循环
                break
            } else {
                right--
            }
        }
        return TextUtils.isEmpty(checkStr.subSequence(left, right + 1).toString())
    }

    fun getScreenWidth(): Int {
        // Reads the application context's metrics, so the value does not depend on the calling
        // screen's context.
        val context: Context = MyApplication.instance
        val display = context.resources.displayMetrics
        return display.widthPixels
    }

    // 判断用户是否登陆 登陆了在判断交易权限
    fun checkLoginAndPermission(context: Context?, marketName: String?): Boolean {
        // Only CN markets are checked: marketName must be a substring of "SZSE,SSE,CN". "SSE",
        // "SZSE" and "CN" pass, and so would a piece such as "SZ"; "HKEX", "US" and null return
        // false at once.
        if (context == null || marketName == null || !"SZSE,SSE,CN".contains(marketName))
            return false
        // true means something was shown, so the caller stops: LoginActivity when
        // UserStore.isLoggedIn() is false, or the popup below. false means nothing was shown.
        if (!UserStore.isLoggedIn()) {
            val intent = Intent(context, LoginActivity::class.java)
            context.startActivity(intent)
            return true
        }

        // When UserStore.isOpen() is false a popup shows the oz text. Cancel only closes it, and
        // confirm closes it and starts MainActivity with the extras set in openMainAndDismiss.
        if (!UserStore.isOpen()) {
            val mWindow = DefPopWindow(context)
            val vContent = mWindow.contentView
            val tv = vContent.findViewById<TextView>(R.id.yk)
            tv?.text = getStringSafe(context, R.string.oz)

            val tvCancel = vContent.findViewById<View>(R.id.q1)
            tvCancel?.setOnClickListener { view -> dismissWindow(mWindow, view) }
            val confirm = vContent.findViewById<View>(R.id.N2)
            confirm?.setOnClickListener { view -> openMainAndDismiss(mWindow, context, view) }
            mWindow.showPopupWindow()
            return true
        }
        return false
    }

    private fun dismissWindow(window: DefPopWindow, view: View) {
        window.dismiss()
    }

    private fun openMainAndDismiss(window: DefPopWindow, context: Context, view: View) {
        window.dismiss()
        // 打开
        val bundle = Bundle()
        bundle.putInt("type", 3)
        bundle.putBoolean("isSkip", true)
        val intent = Intent(context, MainActivity::class.java)
        intent.putExtras(bundle)
        context.startActivity(intent)
    }

    fun setupRecyclerView(rv: RecyclerView) {
        // A fixed size lets adapter changes skip a relayout of the RecyclerView itself. With
        // nested scrolling off, an enclosing scroll container does the scrolling, and a
        // non-focusable list does not take focus when laid out.
        rv.setHasFixedSize(true)
        rv.isNestedScrollingEnabled = false
        rv.isFocusable = false
    }

    // 设置状态
    fun TextView.setColoredText(context: Context?, value: Double, str: String = "") {
        text = str
        // The text comes from str, not from value; value only picks among three skin colors (q9
        // above 0, R8 below, Z8 at 0).
        when {
            value > 0 -> setTextColor(getThemeColor(context, R.color.q9))
            value < 0 -> setTextColor(getThemeColor(context, R.color.R8))
            else -> setTextColor(getThemeColor(context, R.color.Z8))
        }
    }

    // 获取订单状态
    @Deprecated("改为使用市场配置接口的认购状态枚举")
    fun getLegacyOrderText(context: Context?, status: Int): String {
        // 8 and 9 share one label, and 5 shares its label with every unknown status.
        return when (status) {
            8, 9 -> getStringSafe(context, R.string.Sv)
            10 -> getStringSafe(context, R.string.hr)
            2 -> getStringSafe(context, R.string.Mj)
            5 -> getStringSafe(context, R.string.Dj)
            6 -> getStringSafe(context, R.string.Ht)
            else -> getStringSafe(context, R.string.Dj)
        }
    }

    // 获取买卖方向
    fun getSideName(context: Context?, sideDir: Int): String {
        // Codes 1 to 6 map to labels; any other value gives "".
        return when (sideDir) {
            1 -> getStringSafe(context, R.string.`is`)
            2 -> getStringSafe(context, R.string.em)
            3 -> getStringSafe(context, R.string.Gy)
            4 -> getStringSafe(context, R.string.no)
            5 -> getStringSafe(context, R.string.ba)
            6 -> getStringSafe(context, R.string.ca)
            else -> ""
        }
    }

    // 获取状态名称
    fun getOrderStatusName(context: Context?, status: Int): String {
        // Statuses 0 to 10 each have a label; any other value gives "".
        return when (status) {
            0 -> getStringSafe(context, R.string.Kq)
            1 -> getStringSafe(context, R.string.zq)
            2 -> getStringSafe(context, R.string.m3)
            3 -> getStringSafe(context, R.string.w1)
            4 -> getStringSafe(context, R.string.s1)
            5 -> getStringSafe(context, R.string.h0)
            6 -> getStringSafe(context, R.string.pb)
            7 -> getStringSafe(context, R.string.ob)
            8 -> getStringSafe(context, R.string.i3)
            9 -> getStringSafe(context, R.string.Rs)
            10 -> getStringSafe(context, R.string.Y)
            else -> ""
        }
    }

    // 获取分类名称
    fun getCategoryName(context: Context?, category: String?): String {
        // Only the category strings "1", "2", "5", "9" and "10" have labels; any other value and
        // null give "".
        return when (category) {
            "1" -> getStringSafe(context, R.string.Jt)
            "2" -> getStringSafe(context, R.string.w6)
            "5" -> getStringSafe(context, R.string.sf)
            "9" -> getStringSafe(context, R.string.wv)
            "10" -> getStringSafe(context, R.string.aa)
            else -> ""
        }
    }

    fun getStringOrDefault(context: Context?, str: String?): String {
        // Null, empty and whitespace-only names give the gr string.
        return str.takeIf { !it.isNullOrBlank() } ?: getStringSafe(context, R.string.gr)
    }

    // 获取规则名称
    fun getExchangeName(context: Context?, exchange: String?): String {
        // Substring test: "HKEX", "HK" and "EX" all count as Hong Kong. null is replaced by "-",
        // which is not in "HKEX", so it gets the c7 text. A Hong Kong level of -1 picks b7, and
        // any other level d7.
        return if ("HKEX".contains(exchange ?: "-")) {
            if (UserStore.getHkLevel() == -1) {
                getStringSafe(context, R.string.b7)
            } else {
                getStringSafe(context, R.string.d7)
            }
        } else {
            getStringSafe(context, R.string.c7)
        }
    }

    // 市场等级是否大于0
    fun hasMarketLevel(market: String?): Boolean {
        if (market != null) {
            // "HKEX".contains lets both "HKEX" and "HK" use the Hong Kong level, and the CN check
            // is a substring test on "SZSE,SSE,CN". The level must be above 0; null and unmatched
            // markets give false.
            if ("HKEX".contains(market)) {
                return UserStore.getHkLevel() > 0
            }
            if ("US" == market) {
                return UserStore.getUsLevel() > 0
            }
            if (("SZSE,SSE,CN".contains(market) || "CN" == market) && UserStore.getCnLevel() > 0) {
                return true
            }
        }
        return false
    }

    // 格式化字符串
    fun getFormattedString(context: Context?, @StringRes id: Int, vararg text: Any): String {
        // A null context gives ""; the text values fill the string's format placeholders in order.
        return context?.resources?.getString(id, *text) ?: ""
    }

    // 获取消息类型名称
    fun getMessageTypeName(value: String?): String {
        // Returns the label of the first configured message type whose value equals value, in
        // "tc", "en" or, for any other language, zh_CN. No config or no match gives "".
        val bean: EnumConfigBean? = AppConfigStore.getBasicData()
        bean?.user?.message?.type?.let { type ->
            for (i in type.indices) {
                if (value == type[i].value) {
                    val language = LanguageStore.getLanguage()
                    return when (language) {
                        "tc" -> type[i].trans?.tc ?: ""
                        "en" -> type[i].trans?.en ?: ""
                        else -> type[i].trans?.zh_CN ?: ""
                    }
                }
            }
        }
        return ""
    }

    // 按语言取翻译，为空时依次取其它语言
    fun getTransText(trans: Trans?, langString: String): String {
        if (trans != null) {
            // Each language has its own fallback order: Chinese tries zh_CN, tc, en; TC tries tc,
            // zh_CN, en; any other tries en, zh_CN, tc. Blank counts as missing: for Chinese with
            // zh_CN " " and tc "X" the result is "X". A null trans gives "".
            if (langString == LanguageType.CHINESE.code) {
                var text = trans.zh_CN ?: ""
                if (text.isBlank()) {
                    text = trans.tc ?: ""
                }
                if (text.isBlank()) {
                    return trans.en ?: ""
                }
                return text
            }
            if (langString == LanguageType.TC.code) {
                var text = trans.tc ?: ""
                if (text.isBlank()) {
                    text = trans.zh_CN ?: ""
                }
                if (text.isBlank()) {
                    return trans.en ?: ""
                }
                return text
            }
            var text = trans.en ?: ""
            if (text.isBlank()) {
                text = trans.zh_CN ?: ""
            }
            if (text.isBlank()) {
                return trans.tc ?: ""
            }
            return text
        }
        return ""
    }

    /**
     * Name of an order price type, from the trade price types of the enum configuration, in the
     * chosen language; "" when the configuration has no entry for it.
     */
    fun getPriceTypeName(context: Context?, priceType: Int): String {
        val item = AppConfigStore.getBasicData()?.order?.trade?.priceType?.firstOrNull { it.value == priceType }
        return getTransText(item?.trans, LanguageStore.getLanguage())
    }

    // 获取货币名称
    fun getCurrencyName(context: Context?, currency: String): String {
        // CNY, HKD and USD get labels; any other code is returned unchanged.
        return if (TextUtils.isEmpty(currency)) {
            ""
        } else when (currency) {
            "CNY" -> getStringSafe(context, R.string.jk)
            "HKD" -> getStringSafe(context, R.string.x8)
            "USD" -> getStringSafe(context, R.string.Kp)
            else -> currency
        }
    }

    // 获取市场名称
    fun getMarketName(context: Context?, market: String): String {
        // Only short codes are matched: "HK" has a label, but "HKEX" gives "unknown", as empty
        // input does.
        return if (TextUtils.isEmpty(market)) {
            "unknown"
        } else if ("SZSE,SSE,CN".contains(market) || "CN" == market) {
            getStringSafe(context, R.string.a9)
        } else if ("US" == market) {
            getStringSafe(context, R.string.Ip)
        } else if ("HK" == market) {
            getStringSafe(context, R.string.q8)
        } else {
            "unknown"
        }
    }

    // 获取市场代码
    fun getMarketCode(context: Context?, title: String): String {
        // The reverse of getMarketName: title is compared with the localized labels in order, so
        // it must come from the same language. CN also accepts the D label, and no match gives "".
        return when (title) {
            getStringSafe(context, R.string.q8) -> "HK"
            getStringSafe(context, R.string.Ip) -> "US"
            getStringSafe(context, R.string.a9), getStringSafe(context, R.string.D) -> "CN"
            else -> ""
        }
    }

    /**
     * 市场代码转换
     * @param market 市场代码
     * @return 返回简短的市场代码：HK, US, CN
     */
    fun toShortMarket(market: String?): String {
        // Everything other than "HKEX" and "US" becomes "CN", including null and "HK".
        return if ("HKEX" == market) {
            "HK"
        } else if ("US" == market) {
            "US"
        } else {
            "CN"
        }
    }

    /**
     * 市场代码转换
     * @param marketType 市场代码
     * @return 返回具体的市场代码：HKEX, US, CN
     */
    fun marketTypeToCode(marketType: String): String {
        // Everything other than "HK" and "US" becomes "CN".
        return if ("HK" == marketType) {
            "HKEX"
        } else if ("US" == marketType) {
            "US"
        } else {
            "CN"
        }
    }

    // 获取价位差
    fun getTickPrice(market: String, symbol: String, securityType: String, price: Double, direction: Int): Double {
        // Gives the step for one tick of price, up for direction 1 and down for any other value.
        // HKEX steps come from the spread tables, US uses 0.01 above 1.0 and 0.001 at or below it,
        // and other markets keep 0.01. A blank market returns 0.01 at once.
        var defaultSpread = 0.01
        if (market.isBlank()) return defaultSpread
        if (market == "HKEX") {
            // Security types "14" and "41" are accepted up to 9999 and the rest up to 9995; a
            // price outside its range keeps 0.01. Up-steps use the band that starts at price and
            // down-steps the band that ends at it. If a table had bands of 0.01 below 10.0 and
            // 0.02 from 10.0, price 10.0 would step 0.02 up and 0.01 down.
            defaultSpread = if (securityType == "14" || securityType == "41") {
                if (0.01 <= price && price <= 9999) {
                    if (direction == 1) getSpreadRightOpen(price, market, symbol) else getSpreadUnitDefault(price, market, symbol)
                } else {
                    defaultSpread
                }
            } else {
                if (0.01 <= price && price <= 9995) {
                    if (direction == 1) getSpreadUnitRightOpen(price, market, symbol) else getSpreadLeftOpen(price, market, symbol)
                } else {
                    defaultSpread
                }
            }
        } else if (market == "US") {
            defaultSpread = if (price > 1.0) 0.01 else 0.001
        }
        // A price off the step grid returns its distance to the grid instead of a full step. With
        // step 0.01 and price 10.005 the remainder is 0.005, so up gives 0.01 - 0.005 = 0.005 (to
        // 10.01) and down gives 0.005 (to 10.00). A price on the grid gets the full step.
        val res = remainderOf(price.toString(), defaultSpread.toString()) // 余数
        return if (res == 0.0) { // 可以整除
            defaultSpread
        } else {
            if (defaultSpread > res) {
                if (direction == 1) {
                    defaultSpread - res
                } else {
                    res
                }
            } else {
                if (direction == 1) {
                    defaultSpread - (res - defaultSpread)
                } else {
                    res - defaultSpread
                }
            }
        }
    }

    // 判断委托价是否超出最新价上下 steps 个价位
    fun isOutOfTickRange(market: String, symbol: String, securityType: String, steps: Int = 24, latestPrice: String, orderPrice: String): Boolean {
        if ("HKEX" == market) {
            // Only HKEX is checked, and other markets give false. From latestPrice the price is
            // stepped down steps times, with each step recomputed at the new price because bands
            // change with price, and BigDecimal keeps the sums exact. With a constant 0.01 step,
            // 24 steps from 1.00 reach 0.76, so an order at 0.75 is out of range.
            var lowerPrice = latestPrice.toDouble()
            var lowerSpread = getTickPrice(market, symbol, securityType, lowerPrice, 2)
            repeat((0 until steps).count()) {
                lowerPrice = BigDecimal(lowerPrice.toString()).subtract(BigDecimal(lowerSpread.toString())).toDouble()
                lowerSpread = getTickPrice(market, symbol, securityType, lowerPrice, 2)
            }
            if (lowerPrice > orderPrice.toDouble()) {
                return true
            }
            // The same walk upward: 24 steps of 0.01 from 1.00 reach 1.24, so an order at 1.25
            // returns true and one at 1.24 does not.
            var upperPrice = latestPrice.toDouble()
            var upperSpread = getTickPrice(market, symbol, securityType, upperPrice, 1)
            repeat((0 until steps).count()) {
                upperPrice = BigDecimal(upperPrice.toString()).add(BigDecimal(upperSpread.toString())).toDouble()
                upperSpread = getTickPrice(market, symbol, securityType, upperPrice, 1)
            }
            if (upperPrice < orderPrice.toDouble()) {
                return true
            }
        }
        return false
    }

    /**
     * Looks up the step for the band with min <= price < max. The table is the first entry whose
     * code equals the cached quote's spreadTableCode, keyed "market|symbol". A missing table,
     * entry or band gives 1.0, as the downward step of the same securities does.
     */
    fun getSpreadRightOpen(price: Double, market: String, symbol: String): Double {
        val stockInfo = QuoteCache.getQuote(market + "|" + symbol)
        val tableList = AppConfigStore.getSpreadData()

        tableList?.let {
            // 先找到 SpreadBean，再找到匹配的 TableBean
            val selectedTable = it.list?.firstOrNull { spreadBean ->
                spreadBean.code == stockInfo?.spreadTableCode
            }?.table?.firstOrNull { tableBean ->
                price >= tableBean.min && price < tableBean.max
            }

            return selectedTable?.spread ?: 1.0
        }
        return 1.0
    }

    fun getSpreadUnitRightOpen(price: Double, market: String, symbol: String): Double {
        // Same table lookup as getSpreadRightOpen (min <= price < max), but a missing table or
        // band gives 0.001 instead of 1.0.
        val stockInfo = QuoteCache.getQuote(market + "|" + symbol)
        val tableList = AppConfigStore.getSpreadData()

        tableList?.let {
            // 先找到 SpreadBean，再找到匹配的 TableBean
            val selectedTable = it.list?.firstOrNull { spreadBean ->
                spreadBean.code == stockInfo?.spreadTableCode
            }?.table?.firstOrNull { tableBean ->
                price >= tableBean.min && price < tableBean.max
            }

            return selectedTable?.spread ?: 0.001
        }
        return 0.001
    }

    fun getSpreadUnitDefault(price: Double, market: String, symbol: String): Double {
        // The band is chosen with min < price <= max, so a price on a band's upper edge uses that
        // band; missing data gives 1.0.
        val stockInfo = QuoteCache.getQuote(market + "|" + symbol)
        val tableList = AppConfigStore.getSpreadData()

        tableList?.let {
            // 先找到 SpreadBean，再找到匹配的 TableBean
            val selectedTable = it.list?.firstOrNull { spreadBean ->
                spreadBean.code == stockInfo?.spreadTableCode
            }?.table?.firstOrNull { tableBean ->
                (price > tableBean.min && price <= tableBean.max)
            }

            return selectedTable?.spread ?: 1.0
        }

        return 1.0
    }

    fun getSpreadBoundsRightOpen(price: Double, market: String, symbol: String): List<Double> {
        // Returns [min, max, step] of the band with min <= price < max. Each missing piece falls
        // back on its own: to 0.01, to 9995.0 (the ceiling getTickPrice uses for ordinary types),
        // and to 0.001.
        val res = arrayListOf<Double>()
        val stockInfo = QuoteCache.getQuote(market + "|" + symbol)
        val tableList = AppConfigStore.getSpreadData()

        tableList?.let {
            val selectedTable = it.list?.firstOrNull { spreadBean ->
                spreadBean.code == stockInfo?.spreadTableCode
            }?.table?.firstOrNull { tableBean ->
                price >= tableBean.min && price < tableBean.max
            }

            res.add(selectedTable?.min ?: 0.01)
            res.add(selectedTable?.max ?: (9999 - 4.0))
            res.add(selectedTable?.spread ?: 0.001)
            return res
        }

        res.add(0.01)
        res.add(9999 - 4.0)
        res.add(0.001)

        return res
    }

    fun getSpreadLeftOpen(price: Double, market: String, symbol: String): Double {
        // The band is chosen with min < price <= max; missing data gives 0.001.
        val stockInfo = QuoteCache.getQuote(market + "|" + symbol)
        val tableList = AppConfigStore.getSpreadData()

        tableList?.let {
            // 先找到 SpreadBean，再找到匹配的 TableBean
            val selectedTable = it.list?.firstOrNull { spreadBean ->
                spreadBean.code == stockInfo?.spreadTableCode
            }?.table?.firstOrNull { tableBean ->
                price > tableBean.min && price <= tableBean.max
            }

            return selectedTable?.spread ?: 0.001
        }
        return 0.001
    }

    fun getSpreadBoundsLeftOpen(price: Double, market: String, symbol: String): List<Double> {
        // Same result shape as getSpreadBoundsRightOpen, with a left-open band and a fallback
        // ceiling of 9999.0.
        val res = arrayListOf<Double>()
        val stockInfo = QuoteCache.getQuote(market + "|" + symbol)
        val tableList = AppConfigStore.getSpreadData()

        tableList?.let {
            val selectedTable = it.list?.firstOrNull { spreadBean ->
                spreadBean.code == stockInfo?.spreadTableCode
            }?.table?.firstOrNull { tableBean ->
                price > tableBean.min && price <= tableBean.max
            }
            res.add(selectedTable?.min ?: 0.01)
            res.add(selectedTable?.max ?: 9999.0)
            res.add(selectedTable?.spread ?: 0.001)
            return res
        }

        res.add(0.01)
        res.add(9999.0)
        res.add(0.001)
        return res
    }

    // 公共日志打印方法
    fun logWithFlag(message: String?, isDebug: Boolean) {
        LogHelper.printLogWithFlag(message, isDebug)
    }

    // 打开客服会话
    fun openCustomerService(context: Context?) {
        // A null context does nothing. The back-arrow icon is written to the SDK's global MQConfig
        // on every call.
        if (context == null) return

        val meiqiaInfo = UserStore.getMeiqiaClientInfo()
        MQConfig.ui.backArrowIconResId = R.mipmap.S6

        // The SDK language is reset only when it differs from the app's. The pairs app "zh-CN"
        // with SDK "zh-Hans" and app "tc" with SDK "zh-Hant" count as the same.
        var changeLanguage = LanguageStore.getLanguage() != MQConfig.language
        if ((LanguageStore.getLanguage() == "zh-CN" && MQConfig.language == "zh-Hans") ||
                (LanguageStore.getLanguage() == "tc" && MQConfig.language == "zh-Hant")) {
            changeLanguage = false
        }
        if (changeLanguage) {
            MQConfig.setLanguage(LanguageStore.getLanguage())
        }

        val user: UserBean? = UserStore.getUserBean()
        // Client info, and the user id as customized id, are sent only when both the stored client
        // info and the user exist; otherwise the conversation opens without them.
        val mqbuilder: MQIntentBuilder = if (meiqiaInfo != null && user != null) {
            MQIntentBuilder(context, CustomizedMQConversationActivity::class.java).setClientInfo(meiqiaInfo).updateClientInfo(meiqiaInfo).setCustomizedId(user.id.toString())
        } else {
            MQIntentBuilder(context, CustomizedMQConversationActivity::class.java)
        }
        val intent: Intent = mqbuilder.build()
        // 自定义图片加载类
        MQImage.setImageLoader(MeiqiaImageLoader())
        context.startActivity(intent)
    }

    // 获取 expire 类型
    fun getExpireText(context: Context?, orderType: Int, expireDate: String): String {
        // Order type 3 joins two labels, then appends ":" and expireDate as given; types outside 1
        // to 5 give "".
        return when (orderType) {
            1 -> getStringSafe(context, R.string.I4)
            2 -> getStringSafe(context, R.string.Mi)
            3 -> "${getStringSafe(context, R.string.Ow)}${getStringSafe(context, R.string.vb)}:$expireDate"
            4 -> getStringSafe(context, R.string.Tf)
            5 -> getStringSafe(context, R.string.Hc)
            else -> ""
        }
    }

    // 获取 expire 类型名称，有到期日时优先显示到期日
    fun getExpireTypeName(context: Context?, type: Int, expireDate: String): String {
        // A non-blank expireDate wins and is written before the jj text. Only without it is the
        // configured expire type looked up by value, in "tc", "en" or otherwise zh_CN; no date and
        // no match give "".
        val text = if (expireDate.isNotBlank()) "$expireDate ${getStringSafe(context, R.string.jj)}" else ""
        if (text.isBlank()) {
            AppConfigStore.getBasicData()?.order?.trade?.expireType?.let { expireType ->
                for (i in expireType.indices) {
                    if (type == expireType[i].value) {
                        return when (LanguageStore.getLanguage()) {
                            "tc" -> expireType[i].trans?.tc ?: ""
                            "en" -> expireType[i].trans?.en ?: ""
                            else -> expireType[i].trans?.zh_CN ?: ""
                        }
                    }
                }
            }
        }
        return text
    }

    fun buildExpireTypes(context: Context?, orderType: Int, orderExpireType: List<ExpireTypeBean>): List<ConfigItemBean<Int>> {
        val expireTypes = arrayListOf<ConfigItemBean<Int>>()
        // Only order type 3 offers a choice. Each entry of a non-empty orderExpireType is looked
        // up by value among the configured types, where a null value is stored under 0. An entry
        // with no match becomes a value-1 item with the I4 label in all three languages. The
        // list's order is kept, and duplicates repeat.
        when (orderType) {
            3 -> {
                if (orderExpireType.isNotEmpty()) {
                    val expireMap= hashMapOf<Int,ConfigItemBean<Int>>()
                    AppConfigStore.getBasicData()?.order?.trade?.expireType?.forEach { bean ->
                        expireMap[bean.value ?: 0] = bean
                    }
                    orderExpireType.forEach { bean ->
                        val expireType = expireMap[bean.expireType]
                        if (expireType != null) {
                            expireTypes.add(expireType)
                        } else {
                            expireTypes.add(ConfigItemBean(trans = Trans(getStringSafe(context, R.string.I4), getStringSafe(context, R.string.I4), getStringSafe(context, R.string.I4)), value = 1))
                        }
                    }
                } else {
                    // An empty list offers every configured type, and a missing config then gives
                    // an empty result.
                    AppConfigStore.getBasicData()?.order?.trade?.expireType?.forEach { bean ->
                        expireTypes.add(bean)
                    }
                }
            }
            else -> {
                // Every other order type gets the single value-1 item.
                expireTypes.add(ConfigItemBean(trans = Trans(getStringSafe(context, R.string.I4), getStringSafe(context, R.string.I4), getStringSafe(context, R.string.I4)), value = 1))
            }
        }
        return expireTypes
    }

    // 用逗号拼接
    fun joinWithComma(list: List<String>?): String {
        // Works like joinToString(","): ["a", "b"] gives "a,b", and null gives "".
        if (list == null) return ""
        val result = StringBuilder()
        var isFirst = true
        for (item in list) {
            if (isFirst) {
                isFirst = false
            } else {
                result.append(",")
            }
            result.append(item)
        }
        return result.toString()
    }

    fun formatSmart(data: Double): String {
        // Zero gives "0", whole numbers are thousand-grouped without decimals, and other values
        // get two decimals: 1234.0 gives "1,234", and 1234.5 gives "1,234.50".
        return when {
            data == 0.0 -> "0"
            data % 1 == 0.0 -> data.formatGroupedInteger()
            else -> formatGroupedTwoDecimals(data)
        }
    }

    // price: 1,000
    fun Any?.formatGroupedInteger(): String {
        val numberText = this?.toString().orEmpty()
        // Null or blank text gives "0"; other text must parse as a Double. Rounding is half up:
        // 1234567.5 gives "1,234,568".
        if (numberText.isBlank()) return "0"
        val mFormat = DecimalFormat("#,##0", DecimalFormatSymbols(Locale.ENGLISH))
        mFormat.roundingMode = RoundingMode.HALF_UP
        return mFormat.format(numberText.toDouble())
    }

    // ---- Other names the code calls for the members above (each delegates to the one doing the job) ----

    /** A string; with args, the formatted string. A null context gives "". */
    @JvmStatic
    fun getString(context: Context?, @StringRes id: Int, vararg args: Any?): String =
        if (args.isEmpty()) getStringSafe(context, id) else getFormattedString(context, id, *args.map { it ?: "" }.toTypedArray())

    /**
     * Every name in this group returns getStringSafe's result, which is "" for a null context.
     */
    @JvmStatic fun getStringRes(context: Context?, @StringRes id: Int) = getStringSafe(context, id)
    @JvmStatic fun getResString(context: Context?, @StringRes id: Int) = getStringSafe(context, id)
    @JvmStatic fun resString(context: Context?, @StringRes id: Int) = getStringSafe(context, id)
    @JvmStatic fun getText(context: Context?, @StringRes id: Int) = getStringSafe(context, id)
    @JvmStatic fun getStr(context: Context?, @StringRes id: Int) = getStringSafe(context, id)
    @JvmStatic fun make(context: Context?, @StringRes id: Int) = getStringSafe(context, id)
    /**
     * These formatting forms turn null args into "" before filling the placeholders; with no args
     * they return the plain string.
     */
    @JvmStatic fun formatString(context: Context?, @StringRes id: Int, vararg args: Any?) = getString(context, id, *args)
    @JvmStatic fun getFormatString(context: Context?, @StringRes id: Int, vararg args: Any?) = getString(context, id, *args)
    @JvmStatic fun getStringWithArg(context: Context?, @StringRes id: Int, vararg args: Any?) = getString(context, id, *args)
    @JvmStatic fun getFormatted(context: Context?, @StringRes id: Int, vararg args: Any?) = getString(context, id, *args)

    /**
     * All of these read through the skin library, so they give the active skin's color, not the
     * raw resource color.
     */
    @JvmStatic fun getColor(context: Context?, @ColorRes id: Int) = getThemeColor(context, id)
    @JvmStatic fun getSkinColor(context: Context?, @ColorRes id: Int) = getThemeColor(context, id)
    @JvmStatic fun resolveColor(context: Context?, @ColorRes id: Int) = getThemeColor(context, id)
    @JvmStatic fun getColorCompat(context: Context?, @ColorRes id: Int) = getThemeColor(context, id)
    @JvmStatic fun getResourceColor(context: Context?, @ColorRes id: Int) = getThemeColor(context, id)
    @JvmStatic fun getNeutralColor(context: Context?, @ColorRes id: Int) = getThemeColor(context, id)
    @JvmStatic fun getHighlightColor(context: Context?, @ColorRes id: Int) = getThemeColor(context, id)
    @JvmStatic fun getResColor(context: Context?, @ColorRes id: Int) = getThemeColor(context, id)
    fun Context?.themeColor(@ColorRes id: Int) = getThemeColor(this, id)
    fun Context?.compatColor(@ColorRes id: Int) = getThemeColor(this, id)
    @JvmStatic fun getColorRes(context: Context?, @ColorRes id: Int) = getThemeColor(context, id)

    /**
     * Reads the plain resource without the skin library, and needs a non-null context.
     */
    @JvmStatic
    fun getColorStateList(context: Context, @ColorRes id: Int): ColorStateList? = ContextCompat.getColorStateList(context, id)

    @JvmStatic fun getDrawable(context: Context?, @DrawableRes id: Int) = getDrawableSafe(context, id)
    @JvmStatic fun getDrawableCompat(context: Context?, @DrawableRes id: Int) = getDrawableSafe(context, id)
    @JvmStatic fun drawableOf(context: Context?, @DrawableRes id: Int) = getDrawableSafe(context, id)

    /**
     * Every form in this group passes only msg on to ToastUtils2.showToast.
     */
    @JvmStatic fun showToast(msg: CharSequence?) = ToastUtils2.showToast(msg)
    @JvmStatic fun showToast(context: Context?, msg: CharSequence?) = ToastUtils2.showToast(msg)
    @JvmStatic fun show(msg: CharSequence?) = ToastUtils2.showToast(msg)
    @JvmStatic fun toast(msg: CharSequence?) = ToastUtils2.showToast(msg)
    @JvmStatic fun showMessage(msg: CharSequence?) = ToastUtils2.showToast(msg)
    @JvmStatic fun showError(msg: CharSequence?) = ToastUtils2.showToast(msg)
    @JvmStatic fun showErrorToast(msg: CharSequence?) = ToastUtils2.showToast(msg)
    /** A toast, whatever the name: each caller tells the user something (missing input, a server's answer). */
    @JvmStatic fun logInfo(msg: Any?) = ToastUtils2.showToast(msg?.toString())

    /** Price or other value with precision decimals, HALF_UP (precision outside 1..6 gives 2). */
    @JvmStatic fun formatPrice(value: Double, precision: Int) = value.formatDoublePrecision(precision)
    /**
     * precision 1, 3, 4, 5 or 6 is used as given, and any other value gives two places.
     */
    @JvmStatic fun formatWithPrecision(value: Double, precision: Int) = value.formatDoublePrecision(precision)
    @JvmStatic fun formatDecimal(value: Double, precision: Int = 2) = value.formatDoublePrecision(precision)
    /**
     * Goes through the text of value, so text that is not a number gives "0.0"; null prints as
     * "null" and so also gives "0.0".
     */
    @JvmStatic fun formatPriceText(value: Any?, precision: Int) = formatStringPrecision(value.toString(), precision)
    @JvmStatic fun formatPriceWithPrecision(value: Any?, precision: Int) = formatStringPrecision(value.toString(), precision)

    /** A percentage number with two decimals, HALF_UP; callers multiply by 100 and add "%". */
    @JvmStatic fun formatPercent(value: Double) = value.formatDoublePrecision(2)
    @JvmName("formatPercentExt") fun Double.formatPercent() = formatDoublePrecision(2)
    @JvmName("formatPriceExt") fun Double.formatPrice(precision: Int) = formatDoublePrecision(precision)
    @JvmStatic fun formatRate(value: Double) = value.formatDoublePrecision(2)
    @JvmStatic fun formatDouble(value: Double) = value.formatDoublePrecision(2)
    @JvmStatic @JvmName("formatTwoDecimalsOf") fun formatTwoDecimals(value: Any?) = value.formatTwoDecimals()
    @JvmStatic @JvmName("formatNumberOf") fun formatNumber(value: Double) = value.formatNumber()

    /** "+" for a positive change, "" otherwise (negatives carry their own "-"). */
    @JvmStatic fun getSign(value: Double) = getSignPrefix(value)
    @JvmStatic fun signPrefix(value: Double) = getSignPrefix(value)
    @JvmName("signPrefixExt") fun Double.signPrefix() = getSignPrefix(this)
    @JvmStatic fun formatSign(value: Double) = getSignPrefix(value)
    @JvmStatic fun getGainSign(value: Double) = getSignPrefix(value)
    @JvmStatic fun formatChange(value: Double) = getSignPrefix(value)

    /** Amounts in the language's tiers (K/M/B, or ten-thousands and hundred-millions). */
    @JvmStatic fun formatAmount(context: Context?, value: Double) = formatVolume(context, value)
    /**
     * Unlike the context forms around it, this form has no tiers and writes the full grouped
     * number with two decimals.
     */
    @JvmStatic @JvmName("formatAmountOf") fun formatAmount(value: Double) = value.formatAmount()
    @JvmStatic fun formatWithUnit(context: Context?, value: Double) = formatVolume(context, value)
    @JvmStatic fun formatLargeNumber(context: Context?, value: Double) = formatVolume(context, value)
    @JvmStatic fun splitAmount(context: Context?, value: Double) = formatVolumeParts(context, value)
    /**
     * The market form divides SSE and SZSE counts by 100 and appends a unit, as
     * formatVolumeWithUnit does.
     */
    @JvmStatic fun formatVolume(context: Context?, value: Double, market: String?) = formatVolumeWithUnit(context, value, market)
    /**
     * Calls the two-argument member formatVolume(context, value), which casts value to Double.
     */
    fun Context?.formatVolume(value: Double) = formatVolume(this, value)

    @JvmStatic fun formatMoney(value: Any?) = formatGroupedTwoDecimals(value)
    @JvmStatic fun formatProfit(value: Any?) = formatGroupedTwoDecimals(value)
    @JvmStatic fun formatQuantity(value: Any?) = value.formatGroupedInteger()

    /** A whole count without grouping, so it can go back into a number field ("1000"). */
    @JvmStatic fun formatCount(value: Any?) = value.formatInteger()

    /** A name to show, or the placeholder string when it is blank. */
    @JvmStatic fun formatName(context: Context?, name: String?) = getStringOrDefault(context, name)
    @JvmStatic fun formatStockName(context: Context?, name: String?) = getStringOrDefault(context, name)
    @JvmStatic fun getDisplayName(context: Context?, name: String?) = getStringOrDefault(context, name)
    @JvmStatic fun displayName(context: Context?, name: String?) = getStringOrDefault(context, name)
    @JvmStatic fun formatQuoteName(context: Context?, name: String?) = getStringOrDefault(context, name)
    @JvmStatic fun formatIndexName(context: Context?, name: String?) = getStringOrDefault(context, name)
    @JvmStatic fun formatText(context: Context?, name: String?) = getStringOrDefault(context, name)
    @JvmStatic fun localizeName(context: Context?, name: String?) = getStringOrDefault(context, name)

    @JvmStatic fun setMarketTag(view: TextView?, market: String?) = setExchangeBadge(view, market)
    @JvmStatic fun setMarketText(view: TextView?, market: String?) = setExchangeBadge(view, market)
    @JvmStatic fun setMarketLabel(view: TextView?, market: String?) = setExchangeBadge(view, market)
    @JvmStatic fun showMarketTag(view: TextView?, market: String?) = setExchangeBadge(view, market)
    @JvmStatic fun setMarket(view: TextView?, market: String?) = setExchangeBadge(view, market)
    @JvmStatic fun bindMarket(view: TextView?, market: String?) = setExchangeBadge(view, market)
    @JvmStatic fun tvMarket(view: TextView?, market: String?) = setExchangeBadge(view, market)

    /** Puts view in the D-DIN figures font once it shows a market's figures; a blank market leaves its font. */
    @JvmStatic
    fun setDinTypeface(view: TextView, market: String?) {
        if (!market.isNullOrBlank()) view.typeface = FontLoader.loadTypeface(view.context, "fonts/D-DIN.otf")
    }

    /** True when a login screen or the account-opening prompt was shown, so the caller stops. */
    @JvmStatic fun isMarketRestricted(context: Context?, market: String?) = checkLoginAndPermission(context, market)
    @JvmStatic fun isMarketBlocked(context: Context?, market: String?) = checkLoginAndPermission(context, market)
    @JvmStatic fun isMarketLimited(context: Context?, market: String?) = checkLoginAndPermission(context, market)
    @JvmStatic fun isMarketIntercepted(context: Context?, market: String?) = checkLoginAndPermission(context, market)
    @JvmStatic fun isRestrictedMarket(context: Context?, market: String?) = checkLoginAndPermission(context, market)
    @JvmStatic fun isUnsupportedMarket(context: Context?, market: String?) = checkLoginAndPermission(context, market)
    @JvmStatic fun isUnopenedForMarket(context: Context?, market: String?) = checkLoginAndPermission(context, market)
    @JvmStatic fun isMarketClosed(context: Context?, market: String?) = checkLoginAndPermission(context, market)
    @JvmStatic fun isHiddenMarket(context: Context?, market: String?) = checkLoginAndPermission(context, market)
    @JvmStatic fun interceptMarket(context: Context?, market: String?) = checkLoginAndPermission(context, market)

    /** True when the user's quote level for market is above 0 (full lists may then page on). */
    @JvmStatic fun hasMarketPermission(market: String?) = hasMarketLevel(market)
    @JvmStatic fun hasMarketAccess(market: String?) = hasMarketLevel(market)
    @JvmStatic fun isMarketAuthorized(market: String?) = hasMarketLevel(market)
    @JvmStatic fun isMarketEnabled(market: String?) = hasMarketLevel(market)
    @JvmStatic fun isMarketUnlocked(market: String?) = hasMarketLevel(market)

    /** True without a quote level for market: its lists show one page only. */
    @JvmStatic fun isSpecialMarket(market: String?) = !hasMarketLevel(market)
    @JvmStatic fun isPagingDisabled(market: String?) = !hasMarketLevel(market)
    @JvmStatic fun isAllMarketType(market: String?) = !hasMarketLevel(market)

    /** End note of a list cut at 20 rows for market ("HKEX" or "HK", "US", a CN market): names the market. */
    @JvmStatic
    fun getMarketLimitText(context: Context?, market: String?): String =
        getFormattedString(context, R.string.market_limit_text, getMarketName(context, if (market == "HKEX") "HK" else market.orEmpty()))

    /** The short market key ("HK", "US", "CN") that market states and groups are kept under. */
    @JvmStatic fun toMarketCode(market: String?) = toShortMarket(market)
    @JvmStatic fun toStatusKey(market: String?) = toShortMarket(market)
    @JvmStatic fun marketKey(market: String?) = toShortMarket(market)
    @JvmStatic fun marketOf(market: String?) = toShortMarket(market)
    @JvmStatic fun marketTypeOf(market: String?) = toShortMarket(market)
    @JvmStatic fun getMarketGroup(market: String?) = toShortMarket(market)

    /**
     * Two overloads share this name: the market form shortens a code, and the title form maps a
     * localized label back to a code.
     */
    @JvmStatic fun getMarketType(market: String?) = toShortMarket(market)
    @JvmStatic fun getMarketType(context: Context?, title: String) = getMarketCode(context, title)
    @JvmStatic fun formatMarketType(context: Context?, title: String) = getMarketCode(context, title)
    @JvmStatic fun marketName(context: Context?, market: String) = getMarketName(context, market)
    @JvmStatic fun formatCurrency(context: Context?, currency: String) = getCurrencyName(context, currency)
    @JvmStatic fun formatMessageType(value: String?) = getMessageTypeName(value)
    /**
     * A type value is matched by its text, so 3 and "3" find the same entry.
     */
    @JvmStatic fun titleOf(type: Any?) = getMessageTypeName(type?.toString())
    @JvmStatic fun typeName(type: Any?) = getMessageTypeName(type?.toString())
    @JvmStatic fun getStatusText(context: Context?, status: Int) = getOrderStatusName(context, status)

    /**
     * All dp forms use the system density and round to nearest, as dpToPx does.
     */
    @JvmStatic fun dp2px(dp: Float) = dpToPx(dp)
    @JvmStatic fun dp(dp: Float) = dpToPx(dp)
    @JvmStatic fun toPx(dp: Float) = dpToPx(dp)
    @JvmStatic fun dipToPx(dp: Float) = dpToPx(dp)
    @JvmStatic fun getDensityPx(dp: Float) = dpToPx(dp)
    @JvmStatic fun px2dp(px: Int) = px.toFloat().pxToDp()

    /** dp to px with the context's own display metrics, rounded to nearest. */
    @JvmStatic
    fun dp2px(context: Context, dp: Float): Int =
        (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics) + 0.5f).toInt()

    /** sp to px with the context's metrics (follows the user's font scale), rounded to nearest. */
    @JvmStatic
    fun spToPx(context: Context, sp: Float): Int =
        (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.resources.displayMetrics) + 0.5f).toInt()

    /** Start margin of a page's content from the screen edge, in px. */
    @JvmStatic
    fun getPageMargin(context: Context): Int = context.resources.getDimensionPixelSize(R.dimen.recommend_edge_space)

    /**
     * Uses the current orientation, so in landscape on API 30 and later this returns the left
     * inset.
     */
    @JvmStatic fun getStatusBarHeight(context: Context) = getTopInset(context)
    @JvmStatic fun screenWidth() = getScreenWidth()

    @JvmStatic fun isTextEmpty(view: TextView) = isTextBlank(view)
    @JvmStatic fun isEmptyInput(view: TextView) = isTextBlank(view)
    @JvmStatic fun isInputEmpty(view: TextView) = isTextBlank(view)
    /**
     * Same pattern as isNumeric: an optional sign, then any digits and dots.
     */
    @JvmStatic fun isNumber(str: String?) = isNumeric(str)
    /** True for a number of at least ten thousand, which callers show in units through [formatVolumeParts]. */
    @JvmStatic fun isLargeNumber(str: String?) = (str?.toDoubleOrNull() ?: 0.0) >= 10000
    /**
     * Two isEmpty overloads: the view form trims control and space characters first, while the
     * string form checks only for null or zero length, so " " is not empty.
     */
    @JvmStatic fun isEmpty(view: TextView) = isTextBlank(view)
    @JvmStatic fun isEmpty(text: String?) = text.isNullOrEmpty()

    @JvmStatic fun initRecyclerView(rv: RecyclerView) = setupRecyclerView(rv)
    @JvmStatic fun initRecyclerStyle(rv: RecyclerView) = setupRecyclerView(rv)
    @JvmStatic fun configureRecyclerView(rv: RecyclerView) = setupRecyclerView(rv)
    @JvmStatic fun configureRecycler(rv: RecyclerView) = setupRecyclerView(rv)

    /** Turns off the flash that a RecyclerView plays when an item changes in place. */
    @JvmStatic
    fun hideOldBrowseAnim(rv: RecyclerView) {
        (rv.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
    }

    /**
     * true only when latest is strictly greater than current at the first differing part.
     */
    @JvmStatic fun hasNewVersion(latest: String?, current: String?) = isVersionGreater(latest, current)
    @JvmStatic fun isNewerVersion(latest: String?, current: String?) = isVersionGreater(latest, current)

    /**
     * These add or subtract step exactly, as addPrice and subtractPrice do, and return a plain
     * decimal string.
     */
    @JvmStatic fun addDecimal(price: String?, step: Double) = addPrice(price, step)
    @JvmStatic fun addStep(price: String?, step: Double) = addPrice(price, step)
    @JvmStatic fun roundToTick(price: String?, step: Double) = addPrice(price, step)
    @JvmStatic fun subtractStep(price: String?, step: Double) = subtractPrice(price, step)
    @JvmStatic fun roundDownToTick(price: String?, step: Double) = subtractPrice(price, step)

    /**
     * Hong Kong price steps, as getTickPrice picks them: "Special" forms are for security types 14
     * and 41 (ceiling 9999), the others for the rest (ceiling 9995); up-steps come from the band
     * at or above price, down-steps from the band below it. The info forms give [min, max, step].
     */
    @JvmStatic fun getUpPriceStepSpecial(price: Double, market: String, symbol: String) = getSpreadRightOpen(price, market, symbol)
    @JvmStatic fun hkTickSpecial(price: Double, market: String, symbol: String) = getSpreadRightOpen(price, market, symbol)
    @JvmStatic fun getUpPriceStep(price: Double, market: String, symbol: String) = getSpreadUnitRightOpen(price, market, symbol)
    @JvmStatic fun hkTick(price: Double, market: String, symbol: String) = getSpreadUnitRightOpen(price, market, symbol)
    @JvmStatic fun getDownPriceStepSpecial(price: Double, market: String, symbol: String) = getSpreadUnitDefault(price, market, symbol)
    @JvmStatic fun hkTickDownSpecial(price: Double, market: String, symbol: String) = getSpreadUnitDefault(price, market, symbol)
    @JvmStatic fun getDownPriceStep(price: Double, market: String, symbol: String) = getSpreadLeftOpen(price, market, symbol)
    @JvmStatic fun hkTickDown(price: Double, market: String, symbol: String) = getSpreadLeftOpen(price, market, symbol)
    @JvmStatic fun getPriceStepInfoSpecial(price: Double, market: String, symbol: String) = getSpreadBoundsLeftOpen(price, market, symbol)
    @JvmStatic fun getPriceStepInfo(price: Double, market: String, symbol: String) = getSpreadBoundsRightOpen(price, market, symbol)
    @JvmStatic fun subtractDecimal(price: String?, step: Double) = subtractPrice(price, step)
    @JvmStatic fun decimalRemainder(dividend: String?, divisor: String?) = remainderOf(dividend, divisor)
    /**
     * Returns a ratio rounded to four places, not a percent: change 0.5 on base 10 gives 0.05, and
     * base 0 gives 0.0.
     */
    @JvmStatic fun calcChangePercent(change: Double, base: Double) = divideRound(change, base)
    @JvmStatic fun gainRatio(change: Double, base: Double) = divideRound(change, base)

    @JvmStatic fun calcMdd(data: List<StrategyNetWorthBean>, selectedPoint: StrategyNetWorthBean?) = calculateMaxDrawdown(data, selectedPoint)
    /**
     * days 0 keeps all points, and -1 takes its start from DateUtils2.getStartOfYear.
     */
    @JvmStatic
    fun filterByDays(data: List<StrategyNetWorthBean>, days: Int, needIntercept: Boolean = false) = getNetWorthRange(data, days, needIntercept)

    @JvmStatic fun loadImage(view: ImageView?, url: String?) = loadUrl(view, url)
    @JvmStatic fun loadAvatar(view: ImageView?, url: String?) = loadCircleUrl(view, url)
    fun ImageView?.loadRoundImage(url: String?, radius: Int) = loadUrlRounded(this, url, radius)
    fun ImageView?.loadRoundResource(@DrawableRes id: Int, radius: Int) = loadRoundedImage(this, id, radius)
    @JvmStatic fun customerService(context: Context?) = openCustomerService(context)
    @JvmStatic fun loadIcon(view: ImageView?, url: String?) = loadUrl(view, url)
    /**
     * Both forms circle-crop the resource through loadCircleImage, so a null view throws.
     */
    @JvmStatic fun setImageRes(view: ImageView?, @DrawableRes id: Int) = loadCircleImage(view, id)
    @JvmStatic fun setPlaceholder(view: ImageView?, @DrawableRes id: Int) = loadCircleImage(view, id)

    @JvmStatic fun isLoggedIn(context: Context?) = UserStore.isLoggedIn()
    @JvmStatic fun hasText(text: String?) = !text.isNullOrBlank()
    @JvmStatic fun formatInt(value: Any?) = value.formatInteger()
    @JvmStatic fun formatNum(value: Any?) = value.formatGroupedInteger()
    @JvmStatic fun formatScaled(value: Double, scale: Int) = value.formatDoublePrecision(scale)
    /**
     * The product is rounded half up to four places: 12.5 times 100.0 gives 1250.0.
     */
    @JvmStatic fun calcMarketValue(price: Double, shares: Double) = multiplyRounded(price, shares)
    @JvmStatic fun divide(dividend: Double, divisor: Double) = divideRound(dividend, divisor)
    @JvmStatic fun getMarketByType(marketType: String) = marketTypeToCode(marketType)
    @JvmStatic fun defaultMarketOf(marketType: String) = marketTypeToCode(marketType)

    /** Password fields take no typed spaces (the same filter as the price fields). */
    @JvmStatic fun applyPasswordFilter(editText: EditText) = setPriceFilter(editText)
    @JvmStatic fun initEditText(editText: EditText) = setPriceFilter(editText)

    /**
     * A return of [percent] percent earned over [periodDays] days, scaled to [days] days (simple,
     * not compounded) and written with its sign: 5.0 over 73 days to 365 gives "+25.00%". With no
     * period (0 days or less) the percent is written unscaled.
     */
    @JvmStatic
    fun annualizedRate(percent: Double, days: Int, periodDays: Int): String {
        // A negative percent keeps its own "-": -5.0 over 73 days scaled to 365 gives "-25.00%".
        val value = if (periodDays > 0) percent * days / periodDays else percent
        return getSignPrefix(value) + value.formatDoublePrecision(2) + "%"
    }
}

/** Other names the code uses for [ToastUtils]. */
typealias FormatUtils = ToastUtils
typealias Tool = ToastUtils
typealias CommonUtils = ToastUtils
typealias AppUtils = ToastUtils

// ---- Top-level call forms of the resource getters above ----

fun getString(context: Context?, @StringRes id: Int) = ToastUtils.getStringSafe(context, id)
/**
 * These forms read the plain string with no format arguments, and a null context gives "".
 */
fun getStringById(context: Context?, @StringRes id: Int) = ToastUtils.getStringSafe(context, id)
fun getStringRes(context: Context?, @StringRes id: Int) = ToastUtils.getStringSafe(context, id)
/**
 * Extension form: the context is the receiver and may be null.
 */
fun Context?.getStringSafe(@StringRes id: Int) = ToastUtils.getStringSafe(this, id)

/** A skin-aware color read through the application context. */
fun getResColor(@ColorRes id: Int) = ToastUtils.getThemeColor(MyApplication.instance, id)
/**
 * Each of these forms returns the active skin's color.
 */
fun getColorRes(context: Context?, @ColorRes id: Int) = ToastUtils.getThemeColor(context, id)
fun Context?.getThemeColor(@ColorRes id: Int) = ToastUtils.getThemeColor(this, id)
fun Context?.getColorX(@ColorRes id: Int) = ToastUtils.getThemeColor(this, id)
fun Context?.TextColor(@ColorRes id: Int) = ToastUtils.getThemeColor(this, id)
fun Context?.ThemeColor(@ColorRes id: Int) = ToastUtils.getThemeColor(this, id)

fun getDrawableRes(context: Context?, @DrawableRes id: Int) = ToastUtils.getDrawableSafe(context, id)
fun Context?.getDrawableCompat(@DrawableRes id: Int) = ToastUtils.getDrawableSafe(this, id)
fun Context?.getDrawableX(@DrawableRes id: Int) = ToastUtils.getDrawableSafe(this, id)

/** A line width given in dp, in px. */
fun Float.LineSize() = ToastUtils.dpToPx(this).toFloat()
