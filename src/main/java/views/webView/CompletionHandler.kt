package views.webView

/**
 * Handed to a bridge method that takes a second parameter: the method answers the JavaScript
 * caller later, from any thread, by calling [complete] once.
 */
fun interface CompletionHandler<T> {
    fun complete(retValue: T)
}
