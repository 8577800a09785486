/*
 * Binds the item_recycler_dmv_services layout, whose ConstraintLayout root holds a description
 * TextView and a title TextView. inflate inflates the layout and passes its root to bind. bind
 * resolves both TextViews and throws a NullPointerException naming the first one it cannot find.
 */
package com.zalteno.dorvenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalteno.dorvenia.R;

public final class ItemRecyclerDmvServicesBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * Not a child view: bind assigns the root itself here, so this field and getRoot refer to the
     * same object.
     */
    @NonNull
    public final ConstraintLayout clServicesContentId;
    @NonNull
    public final TextView tvDmvServicesDescriptionId;
    @NonNull
    public final TextView tvDmvServicesTitleId;

    private ItemRecyclerDmvServicesBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clServicesContentId, @NonNull TextView tvDmvServicesDescriptionId,
            @NonNull TextView tvDmvServicesTitleId) {
        this.rootView = rootView;
        this.clServicesContentId = clServicesContentId;
        this.tvDmvServicesDescriptionId = tvDmvServicesDescriptionId;
        this.tvDmvServicesTitleId = tvDmvServicesTitleId;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRecyclerDmvServicesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRecyclerDmvServicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is used only for layout parameters. If attachToParent is true, the root is
        // added below, which requires a non-null parent.
        View root = inflater.inflate(R.layout.item_recycler_dmv_services, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRecyclerDmvServicesBinding bind(@NonNull View rootView) {
        // Look up each required child; the first missing one is reported by its resource name.
        int id;
        missingId: {
            // This cast fails with ClassCastException if the root is not a ConstraintLayout, and
            // it runs before any child lookup.
            ConstraintLayout clServicesContentId = (ConstraintLayout) rootView;

            // The description is looked up first, so when both TextViews are missing the error
            // names the description ID.
            id = R.id.tv_dmv_services_description_id;
            TextView tvDmvServicesDescriptionId = ViewBindings.findChildViewById(rootView, id);
            if (tvDmvServicesDescriptionId == null) {
                break missingId;
            }

            id = R.id.tv_dmv_services_title_id;
            TextView tvDmvServicesTitleId = ViewBindings.findChildViewById(rootView, id);
            if (tvDmvServicesTitleId == null) {
                break missingId;
            }

            return new ItemRecyclerDmvServicesBinding((ConstraintLayout) rootView, clServicesContentId,
                    tvDmvServicesDescriptionId, tvDmvServicesTitleId);
        }
        // Reached only through a break, when id holds the ID whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
