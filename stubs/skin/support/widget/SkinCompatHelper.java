// Stand-in for Android-skin-support (skin.support.widget.SkinCompatHelper): base of the helpers that
// remember a view's resource ids and re-apply them from the current skin.
package skin.support.widget;

public abstract class SkinCompatHelper {
    /** The id that means "no resource to skin". */
    public static final int INVALID_ID = 0;

    public abstract void applySkin();

    /**
     * Returns resId when it can be skinned, else INVALID_ID: ids of the Android framework (package
     * 0x01) and ids that are not resource ids (0 or below) have no skin version.
     */
    public static int checkResourceId(int resId) {
        if (resId == INVALID_ID) return INVALID_ID;
        int packageId = resId >>> 24;
        if (packageId == 0x01 || packageId == 0) return INVALID_ID;
        return resId;
    }
}
