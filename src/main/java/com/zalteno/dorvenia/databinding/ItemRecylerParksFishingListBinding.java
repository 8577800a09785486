/*
 * Binds the item_recyler_parks_fishing_list layout: a ConstraintLayout root, a divider View, an
 * info ImageView and a title TextView. inflate creates the tree and passes its root to bind. bind
 * checks the three children in order and either returns a filled instance or throws a
 * NullPointerException naming the first missing ID.
 */
package com.zalteno.dorvenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalteno.dorvenia.R;

public final class ItemRecylerParksFishingListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * Set by bind to the root itself, not to a child, so it is the same object getRoot returns.
     */
    @NonNull
    public final ConstraintLayout clServicesContentId;
    /**
     * Typed as a plain View, so any view type with the divider ID passes the lookup.
     */
    @NonNull
    public final View divider;
    @NonNull
    public final ImageView ivInfo;
    @NonNull
    public final TextView tvParksWildlifeTitleId;

    private ItemRecylerParksFishingListBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clServicesContentId, @NonNull View divider, @NonNull ImageView ivInfo,
            @NonNull TextView tvParksWildlifeTitleId) {
        this.rootView = rootView;
        this.clServicesContentId = clServicesContentId;
        this.divider = divider;
        this.ivInfo = ivInfo;
        this.tvParksWildlifeTitleId = tvParksWildlifeTitleId;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRecylerParksFishingListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRecylerParksFishingListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the root. When attachToParent is true, the root is added
        // below and parent must be non-null.
        View root = inflater.inflate(R.layout.item_recyler_parks_fishing_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRecylerParksFishingListBinding bind(@NonNull View rootView) {
        // Look up each required child; the first missing one is reported by its resource name.
        int id;
        missingId: {
            // The root is cast before any lookup, so a root that is not a ConstraintLayout throws
            // ClassCastException even if every child exists.
            ConstraintLayout clServicesContentId = (ConstraintLayout) rootView;

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.ivInfo;
            ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
            if (ivInfo == null) {
                break missingId;
            }

            id = R.id.tv_parks_wildlife_title_id;
            TextView tvParksWildlifeTitleId = ViewBindings.findChildViewById(rootView, id);
            if (tvParksWildlifeTitleId == null) {
                break missingId;
            }

            return new ItemRecylerParksFishingListBinding((ConstraintLayout) rootView, clServicesContentId,
                    divider, ivInfo, tvParksWildlifeTitleId);
        }
        // Reached only through a break, e.g. with id equal to R.id.ivInfo when the divider is
        // found but the info image is not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
