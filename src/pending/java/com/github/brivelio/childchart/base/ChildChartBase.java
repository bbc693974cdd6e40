package com.github.brivelio.childchart.base;

import org.jetbrains.annotations.Nullable;

import callback.ChartHighlight;
import callback.ChartListener;

/**
 * Base for child charts: holds the visible window over the data points and flags that tell the
 * owner what to recompute.
 */
public abstract class ChildChartBase {

   private int pointIndex;
   private int visibleCount;
   private int pointCount;

   // Set whenever the point count or visible count changes
   private boolean sizeDirty;
   // Set whenever the point index changes
   private boolean indexDirty;

   @Nullable
   private ChartListener renderer;
   @Nullable
   private ChartHighlight formatter;

   private boolean enabled;
   private float offsetX;

   private float offsetY;

   public final float getOffsetY() {
      return this.offsetY;
   }

   public final float getOffsetX() {
      return this.offsetX;
   }

   public final int getPointIndex() {
      return this.pointIndex;
   }

   public final int getVisibleCount() {
      return this.visibleCount;
   }

   public final int getPointCount() {
      return this.pointCount;
   }

   @Nullable
   public final ChartHighlight getFormatter() {
      return this.formatter;
   }

   @Nullable
   public final ChartListener getRenderer() {
      return this.renderer;
   }

   public final boolean isSizeDirty() {
      return this.sizeDirty;
   }

   public final boolean isIndexDirty() {
      return this.indexDirty;
   }

   public final boolean isEnabled() {
      return this.enabled;
   }

   public final void setOffsetY(float value) {
      this.offsetY = value;
   }

   public final void setOffsetX(float value) {
      this.offsetX = value;
   }

   /**
    * Marks the index dirty even when the value is unchanged.
    */
   public final void setPointIndex(int value) {
      this.indexDirty = true;
      this.pointIndex = value;
   }

   public final void setVisibleCount(int value) {
      this.sizeDirty = true;
      this.visibleCount = value;
   }

   /**
    * Any count change sets sizeDirty, whether or not the value differs.
    */
   public final void setPointCount(int value) {
      this.sizeDirty = true;
      this.pointCount = value;
   }

   public final void setEnabled(boolean value) {
      this.enabled = value;
   }

   public final void setFormatter(@Nullable ChartHighlight value) {
      this.formatter = value;
   }

   public final void setRenderer(@Nullable ChartListener value) {
      this.renderer = value;
   }

   public final void setSizeDirty(boolean value) {
      this.sizeDirty = value;
   }

   public final void setIndexDirty(boolean value) {
      this.indexDirty = value;
   }

   /**
    * Goes through the setters so both dirty flags start true and the first layout pass recomputes
    * everything.
    */
   public ChildChartBase(int pointIndex, int pointCount, int visibleCount, @Nullable ChartListener renderer, @Nullable ChartHighlight formatter, float offsetX, float offsetY) {
      this.renderer = renderer;
      this.formatter = formatter;
      this.offsetX = offsetX;
      this.offsetY = offsetY;
      this.enabled = true;
      this.setPointIndex(pointIndex);
      this.setPointCount(pointCount);
      this.setVisibleCount(visibleCount);
   }

}
