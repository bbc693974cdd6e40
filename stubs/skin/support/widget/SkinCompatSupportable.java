// Stand-in for Android-skin-support (skin.support.widget.SkinCompatSupportable): a view that can
// re-read its resources from the current skin.
package skin.support.widget;

public interface SkinCompatSupportable {
    void applySkin();
}
