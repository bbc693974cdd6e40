package event

/**
 * A tapped push message. [unReadCount] above 0 means it still has to be opened; [extra] may
 * carry a link to open instead of the title and content.
 */
class PushIntentEvent {
    var title: String = ""
    var content: String = ""
    var unReadCount: Int? = 0
    var pushType: String? = null
    var extra: ExtraBean? = null
}
