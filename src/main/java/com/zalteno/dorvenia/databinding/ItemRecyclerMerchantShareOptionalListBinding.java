/*
 * Binds the item_recycler_merchant_share_optional_list layout, a ConstraintLayout root holding one
 * SwitchCompat. inflate inflates the layout, attaches it to the parent only when asked, and passes
 * the root to bind. bind returns an instance only if the switch is found, and otherwise throws a
 * NullPointerException naming its ID.
 */
package com.zalteno.dorvenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalteno.dorvenia.R;

public final class ItemRecyclerMerchantShareOptionalListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * The sole child view; bind makes sure it is non-null in every instance it returns.
     */
    @NonNull
    public final SwitchCompat swOptionalInformation;

    private ItemRecyclerMerchantShareOptionalListBinding(@NonNull ConstraintLayout rootView,
            @NonNull SwitchCompat swOptionalInformation) {
        this.rootView = rootView;
        this.swOptionalInformation = swOptionalInformation;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRecyclerMerchantShareOptionalListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRecyclerMerchantShareOptionalListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout parameters only. When attachToParent is true, it must be
        // non-null for addView below.
        View root = inflater.inflate(R.layout.item_recycler_merchant_share_optional_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRecyclerMerchantShareOptionalListBinding bind(@NonNull View rootView) {
        // Look up the required child; if it is missing, report it by its resource name.
        int id;
        // With a single lookup, a break can only leave id equal to R.id.swOptionalInformation.
        missingId: {
            id = R.id.swOptionalInformation;
            SwitchCompat swOptionalInformation = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
            if (swOptionalInformation == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new ItemRecyclerMerchantShareOptionalListBinding((ConstraintLayout) rootView, swOptionalInformation);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
