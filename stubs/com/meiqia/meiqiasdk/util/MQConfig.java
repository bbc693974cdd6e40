// Stand-in for the Meiqia customer-service SDK's MQConfig (com.meiqia:meiqiasdk, not served): the global
// settings the app sets before it opens the conversation screen.
package com.meiqia.meiqiasdk.util;

/** Global settings of the conversation screen. */
public final class MQConfig {
    /** Language code of the conversation screen; null until the app sets one. */
    public static String language;

    private MQConfig() {
    }

    public static void setLanguage(String code) {
        language = code;
    }

    /** Look of the conversation screen. */
    public static final class ui {
        /** Drawable of the title bar's back arrow; 0 shows a text button instead. */
        public static int backArrowIconResId;

        private ui() {
        }
    }
}
