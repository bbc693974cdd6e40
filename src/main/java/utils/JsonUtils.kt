package utils

import com.google.gson.Gson

/** The app's one Gson, shared by the HTTP converters, caches and logs. */
object JsonUtils {
    @get:JvmName("gson")
    val gson: Gson = Gson()

    /** The call form `JsonUtils.instance.gson`. */
    @JvmStatic val instance get() = this

    @JvmStatic fun getGson(): Gson = gson
}

/** The code also reads the shared Gson as `BaseApplication.gson`. */
typealias BaseApplication = JsonUtils
