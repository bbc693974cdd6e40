/*
 * Generic envelope of an integer code, optional message and typed payload, built either empty or
 * fully populated.
 */
package bean

/**
 * 说明：网络请求封装
 */

class HttpResult<T>() {

    var code: Int = 0
    var msg: String? = null
    var data: T? = null

    constructor(code: Int, msg: String?, data: T?) : this() {
        this.code = code
        this.msg = msg
        this.data = data
    }
}
