/*
 * Holds the title bar, the PDF view and the page indicator of the pdf_viewer layout, with static
 * factories that inflate or bind it. PDFView comes from the barteksc pdfviewer library; this class
 * only holds it and loads no document. Every factory ends in inflateInternal or bind with
 * R.layout.pdf_viewer, followed by a cast to this class.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.barteksc.pdfviewer.PDFView;
import com.dratebex.R;

import views.BaseBar;
import views.CoolIndicator;

public abstract class PdfViewerBinding extends ViewDataBinding {
  @NonNull
  public final BaseBar titleBar;

  /**
   * No document source or listener is set here, so the PDFView stays empty until other code loads
   * something into it.
   */
  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final CoolIndicator pageIndicator;

  /**
   * The three view parameters all have different types, so a wrong argument order fails to compile
   * instead of mixing up fields.
   */
  protected PdfViewerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseBar titleBar, PDFView pdfView, CoolIndicator pageIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.pdfView = pdfView;
    this.pageIndicator = pageIndicator;
  }

  @Deprecated
  public static PdfViewerBinding bindLayoutWithComponent(@NonNull View root,
      @Nullable Object component) {
    // The result of bind for R.layout.pdf_viewer is cast, and the cast throws ClassCastException
    // if a binding of another type comes back.
    return (PdfViewerBinding)bind(component, root, R.layout.pdf_viewer);
  }

  @NonNull
  public static PdfViewerBinding inflateLayout(@NonNull LayoutInflater inflater) {
    return inflateLayoutWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PdfViewerBinding inflateLayoutAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateLayoutAttachedWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PdfViewerBinding inflateLayoutAttachedWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (PdfViewerBinding)inflateInternal(inflater, R.layout.pdf_viewer, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PdfViewerBinding inflateLayoutWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root to a container.
    return (PdfViewerBinding)inflateInternal(inflater, R.layout.pdf_viewer, null, false, component);
  }

  public static PdfViewerBinding bindLayout(@NonNull View root) {
    return bindLayoutWithComponent(root, DataBindingUtil.getDefaultComponent());
  }
}
