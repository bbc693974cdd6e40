/*
 * Groups three parts: a list of CNLineBean points, a CnTotalBean summary and an update-time
 * string. Each field is nullable and starts null. The setter stores the list reference it receives
 * and the getter returns that same list, so changes made through either reference show up in this
 * bean.
 */
package bean;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class Cn2hkBean {
    @Nullable
    private List<CNLineBean> kline;
    @Nullable
    private CnTotalBean total;
    @Nullable
    private String updateTime;

    @Nullable
    public final List<CNLineBean> getKline() {
        return this.kline;
    }

    @Nullable
    public final CnTotalBean getTotal() {
        return this.total;
    }

    @Nullable
    public final String getUpdateTime() {
        return this.updateTime;
    }

    public final void setKline(@Nullable List<CNLineBean> kline) {
        this.kline = kline;
    }

    public final void setTotal(@Nullable CnTotalBean total) {
        this.total = total;
    }

    public final void setUpdateTime(@Nullable String updateTime) {
        this.updateTime = updateTime;
    }
}
