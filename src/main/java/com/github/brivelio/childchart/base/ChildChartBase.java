package com.github.brivelio.childchart.base;

import org.jetbrains.annotations.Nullable;

import listener.ChartHighlight;
import listener.ChartListener;

/**
 * Base of the child chart configs: the child's height and margins in the stock chart, the
 * padding of its value area, and its listeners. Flags tell the owner what to recompute.
 */
public abstract class ChildChartBase {

   private int height;
   private int marginTop;
   private int marginBottom;

   // Set whenever the height or a margin changes
   private boolean sizeDirty;
   // Set whenever a padding of the value area changes
   private boolean indexDirty;

   @Nullable
   private ChartListener listener;
   @Nullable
   private ChartHighlight highlightListener;

   private boolean enabled;
   private float paddingTop;

   private float paddingBottom;

   public final float getPaddingBottom() {
      return this.paddingBottom;
   }

   public final float getPaddingTop() {
      return this.paddingTop;
   }

   /** Height of the child chart in pixels. */
   public final int getHeight() {
      return this.height;
   }

   public final int getMarginBottom() {
      return this.marginBottom;
   }

   public final int getMarginTop() {
      return this.marginTop;
   }

   @Nullable
   public final ChartHighlight getHighlightListener() {
      return this.highlightListener;
   }

   @Nullable
   public final ChartListener getListener() {
      return this.listener;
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

   public final void setPaddingBottom(float value) {
      this.indexDirty = true;
      this.paddingBottom = value;
   }

   public final void setPaddingBottom(int value) {
      setPaddingBottom((float) value);
   }

   public final void setPaddingTop(float value) {
      this.indexDirty = true;
      this.paddingTop = value;
   }

   public final void setPaddingTop(int value) {
      setPaddingTop((float) value);
   }

   /**
    * Marks the size dirty even when the value is unchanged.
    */
   public final void setHeight(int value) {
      this.sizeDirty = true;
      this.height = value;
   }

   public final void setMarginBottom(int value) {
      this.sizeDirty = true;
      this.marginBottom = value;
   }

   /**
    * Any margin change sets sizeDirty, whether or not the value differs.
    */
   public final void setMarginTop(int value) {
      this.sizeDirty = true;
      this.marginTop = value;
   }

   public final void setEnabled(boolean value) {
      this.enabled = value;
   }

   public final void setHighlightListener(@Nullable ChartHighlight value) {
      this.highlightListener = value;
   }

   public final void setListener(@Nullable ChartListener value) {
      this.listener = value;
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
   public ChildChartBase(int height, int marginTop, int marginBottom, @Nullable ChartListener listener, @Nullable ChartHighlight highlightListener, float paddingTop, float paddingBottom) {
      this.listener = listener;
      this.highlightListener = highlightListener;
      this.enabled = true;
      this.setHeight(height);
      this.setMarginTop(marginTop);
      this.setMarginBottom(marginBottom);
      this.setPaddingTop(paddingTop);
      this.setPaddingBottom(paddingBottom);
   }

}
