/*
 * Binds the fragment_dmv_office_locations layout to two typed fields, a ProgressBar and a WebView,
 * under a ConstraintLayout root. The inflate overloads inflate the layout and pass its root to
 * bind. bind looks up both views in order and throws, naming the first one that is missing.
 */
package com.zalteno.dorvenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalteno.dorvenia.R;

public final class FragmentDmvOfficeLocationsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar pbDmvOfficeLocations;

  @NonNull
  public final WebView wvDmvOfficeLocations;

  private FragmentDmvOfficeLocationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar pbDmvOfficeLocations, @NonNull WebView wvDmvOfficeLocations) {
    this.rootView = rootView;
    this.pbDmvOfficeLocations = pbDmvOfficeLocations;
    this.wvDmvOfficeLocations = wvDmvOfficeLocations;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDmvOfficeLocationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only lends layout params to the inflated root. The root is added to parent by hand, and
   * only when attachToParent is true; that case needs a non-null parent.
   */
  @NonNull
  public static FragmentDmvOfficeLocationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_dmv_office_locations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDmvOfficeLocationsBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the error names the missing view.
    int id;
    // If the progress bar is missing, the web view is never looked up, so the error names the
    // progress bar id.
    missingId: {
      id = R.id.pbDmvOfficeLocations;
      ProgressBar pbDmvOfficeLocations = ViewBindings.findChildViewById(rootView, id);
      if (pbDmvOfficeLocations == null) {
        break missingId;
      }

      id = R.id.wvDmvOfficeLocations;
      WebView wvDmvOfficeLocations = ViewBindings.findChildViewById(rootView, id);
      if (wvDmvOfficeLocations == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout; any other root type throws a
      // ClassCastException here.
      return new FragmentDmvOfficeLocationsBinding((ConstraintLayout) rootView,
          pbDmvOfficeLocations, wvDmvOfficeLocations);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
