package http

import bean.HttpResult
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import utils.JsonUtils

/**
 * Reads answers of type [HttpResult]. A failed answer (code other than 1) keeps only its code and
 * message: its data field is dropped, since servers send it in any shape on errors ("", [], {}),
 * and it must not fail the parse. Successful answers are read whole by Gson. Other types are left
 * to the next converter.
 */
class ResponseConverterFactory(private val gson: Gson = JsonUtils.gson) : Converter.Factory() {
    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *>? {
        if (getRawType(type) != HttpResult::class.java) return null
        val adapter = gson.getAdapter(TypeToken.get(type))
        return Converter<ResponseBody, Any?> { body ->
            body.use {
                val tree = JsonParser.parseString(it.string()).asJsonObject
                val code = tree.get("code")?.takeIf { c -> c.isJsonPrimitive }?.asInt ?: 0
                if (code == 1) {
                    adapter.fromJsonTree(tree)
                } else {
                    val msg = tree.get("msg")?.takeIf { m -> m.isJsonPrimitive }?.asString
                    HttpResult<Any>(code, msg, null)
                }
            }
        }
    }
}
