/*
 * Binds the merchant_information_help_message layout and holds only its ScrollView root, with no
 * child fields. The inflate overloads inflate the layout, optionally attach it to the parent, and
 * pass the root to bind, which only checks for null and casts.
 */
package com.zalteno.dorvenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalteno.dorvenia.R;

public final class MerchantInformationHelpMessageBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  private MerchantInformationHelpMessageBinding(@NonNull ScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MerchantInformationHelpMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MerchantInformationHelpMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, so the returned view is the ScrollView root and not the parent.
    View root = inflater.inflate(R.layout.merchant_information_help_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MerchantInformationHelpMessageBinding bind(@NonNull View rootView) {
    // With no child lookups to fail on, this explicit check is the only guard against a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Requires the layout's root to be a ScrollView, or the cast throws ClassCastException.
    return new MerchantInformationHelpMessageBinding((ScrollView) rootView);
  }
}
