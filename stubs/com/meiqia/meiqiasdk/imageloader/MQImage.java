// Stand-in for the Meiqia customer-service SDK's MQImage (com.meiqia:meiqiasdk, not served): holds the
// image loader that the app sets before opening the conversation screen.
package com.meiqia.meiqiasdk.imageloader;

/** Holder of the conversation's image loader. */
public final class MQImage {
    private static volatile MQImageLoader imageLoader;

    private MQImage() {
    }

    public static void setImageLoader(MQImageLoader loader) {
        imageLoader = loader;
    }
}
