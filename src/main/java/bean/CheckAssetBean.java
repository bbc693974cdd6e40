/*
 * Immutable pair of an asset balance and an integer status, both fixed by the constructor and only
 * readable afterwards.
 */
package bean;

public final class CheckAssetBean {
    private final double assetBalance;
    private final int status;

    public CheckAssetBean(double assetBalance, int status) {
        this.assetBalance = assetBalance;
        this.status = status;
    }

    public final double getAssetBalance() {
        return this.assetBalance;
    }

    public final int getStatus() {
        return this.status;
    }
}
