/*
 * A SelectBean for one year and month, both fixed at construction. The two-argument constructor
 * delegates with isDefault set to false, and that flag goes on to SelectBean's constructor.
 */
package bean;

public final class MonthInfo extends SelectBean {
    private final int month;
    private final int year;

    public MonthInfo(int year, int month) {
        this(year, month, false);
    }

    public final int getMonth() {
        return this.month;
    }

    public final int getYear() {
        return this.year;
    }

    public MonthInfo(int year, int month, boolean isDefault) {
        super( isDefault );

        this.month = month;
        this.year = year;
    }


}
