package utils

import com.meiqia.meiqiasdk.imageloader.MQImageLoader

/**
 * The image loader set on the customer-service conversation before it opens. The conversation
 * (a text-only stand-in of the chat SDK) asks its loader for nothing yet, so this adds nothing.
 */
class MeiqiaImageLoader : MQImageLoader()
