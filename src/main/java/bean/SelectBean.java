/*
 * Root of the bean hierarchy and holds only a selected flag. The flag is false unless the
 * constructor argument or setSelect sets it.
 */
package bean;

public class SelectBean {
    private boolean isSelect = false;


    public SelectBean(boolean isSelect) {
        this.isSelect = isSelect;
    }

    public SelectBean() {
    }


    public final boolean isSelect() {
        return this.isSelect;
    }

    public final void setSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }

}
