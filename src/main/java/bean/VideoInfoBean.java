/*
 * Holds three integers for bitrate, original height and original width, each 0 until its setter is
 * called. No checks are made, so zero or negative values are stored as given.
 */
package bean;

public final class VideoInfoBean {
    private int bitrate;
    private int originHeight;
    private int originWidth;

    public final int getBitrate() {
        return this.bitrate;
    }

    public final int getOriginHeight() {
        return this.originHeight;
    }

    public final int getOriginWidth() {
        return this.originWidth;
    }

    public final void setBitrate(int bitrate) {
        this.bitrate = bitrate;
    }

    public final void setOriginHeight(int originHeight) {
        this.originHeight = originHeight;
    }

    public final void setOriginWidth(int originWidth) {
        this.originWidth = originWidth;
    }

}
