/*
 * A SelectBean that describes a menu entry. The key, name and resource id come from the
 * constructor, which also passes false to SelectBean's constructor. type starts at 0 and can only
 * be changed later through its setter.
 */
package bean;

import org.jetbrains.annotations.Nullable;

public final class MenuBean extends SelectBean {


    /**
     * icon and url have getters but no setters and no constructor argument, so inside this class
     * they stay null.
     */
    @Nullable
    private  String icon;
    @Nullable
    private String key;
    @Nullable
    private String name;
    private int resId;
    private int type;
    @Nullable
    private String url;

    public MenuBean(@Nullable String key, @Nullable String name, int resId) {
        super( false );

        this.key = key;
        this.name = name;
        this.resId = resId;
    }

    @Nullable
    public final String getIcon() {
        return this.icon;
    }

    @Nullable
    public final String getKey() {
        return this.key;
    }

    @Nullable
    public final String getName() {
        return this.name;
    }

    public final int getResId() {
        return this.resId;
    }

    public final int getType() {
        return this.type;
    }

    @Nullable
    public final String getUrl() {
        return this.url;
    }

    public final void setKey(@Nullable String key) {
        this.key = key;
    }

    public final void setName(@Nullable String name) {
        this.name = name;
    }

    public final void setResId(int resId) {
        this.resId = resId;
    }

    public final void setType(int type) {
        this.type = type;
    }
}
