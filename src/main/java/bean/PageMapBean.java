/*
 * Immutable generic wrapper that holds one value of type T, set once.
 */
package bean;

public final class PageMapBean<T> {
    private final T list;

    public PageMapBean( T list) {

        this.list = list;
    }

    public final T getList() {
        return this.list;
    }
}
