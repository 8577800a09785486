/*
 * Gives typed access to the views of the activity_cde_license_pdf layout so callers avoid repeated
 * id lookups. Either inflate overload builds the view tree and passes its root to bind. bind finds
 * each required child by id, wraps the included toolbar in its own MaterialToolbarBinding, and
 * hands everything to the private constructor. A missing child stops binding with an exception
 * naming its id, so a returned binding always has every field set.
 */
package com.zalteno.dorvenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalteno.dorvenia.R;

public final class ActivityCdeLicensePdfBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnPdfUpdateCertificate;

  @NonNull
  public final FragmentContainerView pdfEducatorCertificates;

  @NonNull
  public final MaterialToolbarBinding toolbarCdeLicensePdfToolbar;

  @NonNull
  public final View viewCdeLicensePdfInfo;

  private ActivityCdeLicensePdfBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnPdfUpdateCertificate,
      @NonNull FragmentContainerView pdfEducatorCertificates,
      @NonNull MaterialToolbarBinding toolbarCdeLicensePdfToolbar,
      @NonNull View viewCdeLicensePdfInfo) {
    this.rootView = rootView;
    this.btnPdfUpdateCertificate = btnPdfUpdateCertificate;
    this.pdfEducatorCertificates = pdfEducatorCertificates;
    this.toolbarCdeLicensePdfToolbar = toolbarCdeLicensePdfToolbar;
    this.viewCdeLicensePdfInfo = viewCdeLicensePdfInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCdeLicensePdfBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent to supply layout parameters, so the caller must add
    // getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCdeLicensePdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly, so the returned view is always the layout's own root and
    // not the parent, which is what bind expects; the parent, when given, only supplies layout
    // parameters. Passing attachToParent true with a null parent fails at addView below.
    View root = inflater.inflate(R.layout.activity_cde_license_pdf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCdeLicensePdfBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so when a lookup returns null and breaks out of
    // this block, id still holds the failing view for the message below; checks run in this order,
    // so only the first missing view is reported.
    missingId: {
      id = R.id.btnPdfUpdateCertificate;
      Button btnPdfUpdateCertificate = ViewBindings.findChildViewById(rootView, id);
      if (btnPdfUpdateCertificate == null) {
        break missingId;
      }

      id = R.id.pdfEducatorCertificates;
      FragmentContainerView pdfEducatorCertificates = ViewBindings.findChildViewById(rootView, id);
      if (pdfEducatorCertificates == null) {
        break missingId;
      }

      id = R.id.toolbarCdeLicensePdfToolbar;
      View toolbarCdeLicensePdfToolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCdeLicensePdfToolbar == null) {
        break missingId;
      }
      // The toolbar is an included layout, so its root view is wrapped in a nested binding instead
      // of being stored as a plain view.
      MaterialToolbarBinding binding_toolbarCdeLicensePdfToolbar = MaterialToolbarBinding.bind(toolbarCdeLicensePdfToolbar);

      id = R.id.viewCdeLicensePdfInfo;
      View viewCdeLicensePdfInfo = ViewBindings.findChildViewById(rootView, id);
      if (viewCdeLicensePdfInfo == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityCdeLicensePdfBinding((ConstraintLayout) rootView, btnPdfUpdateCertificate,
          pdfEducatorCertificates, binding_toolbarCdeLicensePdfToolbar, viewCdeLicensePdfInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
