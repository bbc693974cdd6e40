// Stand-in for the Meiqia customer-service SDK's image-loader base (com.meiqia:meiqiasdk, not served). The
// app's utils.MeiqiaImageLoader extends it.
package com.meiqia.meiqiasdk.imageloader;

/**
 * Loads the pictures of a conversation. The conversation stand-in shows text only, so it asks the
 * loader for nothing and the base declares no methods.
 */
public abstract class MQImageLoader {
}
