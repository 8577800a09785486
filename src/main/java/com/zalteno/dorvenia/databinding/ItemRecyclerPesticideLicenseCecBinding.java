/*
 * Binds the item_recycler_pesticide_license_cec layout: a LinearLayoutCompat root, a Guideline and
 * six TextViews. inflate inflates the layout, attaches it only on request, and returns what bind
 * returns. bind looks up all seven children in a fixed order. One null lookup stops the search and
 * raises a NullPointerException naming that ID, so no instance is ever built with a missing child.
 */
package com.zalteno.dorvenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalteno.dorvenia.R;

public final class ItemRecyclerPesticideLicenseCecBinding implements ViewBinding {
    /**
     * Returned by getRoot as a LinearLayoutCompat, so callers need no cast.
     */
    @NonNull
    private final LinearLayoutCompat rootView;
    /**
     * Required like the TextViews: a layout without this guideline makes bind throw.
     */
    @NonNull
    public final Guideline guideItem60;
    @NonNull
    public final TextView tvCategory;
    @NonNull
    public final TextView tvCecNeeded;
    @NonNull
    public final TextView tvDescription;
    @NonNull
    public final TextView tvICecAccrued;
    @NonNull
    public final TextView tvICecStillNeeded;
    @NonNull
    public final TextView tvType;

    private ItemRecyclerPesticideLicenseCecBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull Guideline guideItem60, @NonNull TextView tvCategory, @NonNull TextView tvCecNeeded,
            @NonNull TextView tvDescription, @NonNull TextView tvICecAccrued, @NonNull TextView tvICecStillNeeded,
            @NonNull TextView tvType) {
        this.rootView = rootView;
        this.guideItem60 = guideItem60;
        this.tvCategory = tvCategory;
        this.tvCecNeeded = tvCecNeeded;
        this.tvDescription = tvDescription;
        this.tvICecAccrued = tvICecAccrued;
        this.tvICecStillNeeded = tvICecStillNeeded;
        this.tvType = tvType;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRecyclerPesticideLicenseCecBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so nothing is attached and the caller must add getRoot() to a
        // hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRecyclerPesticideLicenseCecBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not passed to the inflater; the root is added by hand below. A null
        // parent with attachToParent true throws from addView.
        View root = inflater.inflate(R.layout.item_recycler_pesticide_license_cec, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRecyclerPesticideLicenseCecBinding bind(@NonNull View rootView) {
        // Look up each required child; the first missing one is reported by its resource name.
        int id;
        // Order matters for error reporting. If tvCecNeeded and tvType are both missing, the break
        // happens at tvCecNeeded, so only that ID is named.
        missingId: {
            id = R.id.guideItem60;
            Guideline guideItem60 = ViewBindings.findChildViewById(rootView, id);
            if (guideItem60 == null) {
                break missingId;
            }

            id = R.id.tvCategory;
            TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
            if (tvCategory == null) {
                break missingId;
            }

            id = R.id.tvCecNeeded;
            TextView tvCecNeeded = ViewBindings.findChildViewById(rootView, id);
            if (tvCecNeeded == null) {
                break missingId;
            }

            id = R.id.tvDescription;
            TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }

            id = R.id.tvICecAccrued;
            TextView tvICecAccrued = ViewBindings.findChildViewById(rootView, id);
            if (tvICecAccrued == null) {
                break missingId;
            }

            id = R.id.tvICecStillNeeded;
            TextView tvICecStillNeeded = ViewBindings.findChildViewById(rootView, id);
            if (tvICecStillNeeded == null) {
                break missingId;
            }

            id = R.id.tvType;
            TextView tvType = ViewBindings.findChildViewById(rootView, id);
            if (tvType == null) {
                break missingId;
            }

            // The cast requires a LinearLayoutCompat root; any other root type throws
            // ClassCastException here.
            return new ItemRecyclerPesticideLicenseCecBinding((LinearLayoutCompat) rootView, guideItem60,
                    tvCategory, tvCecNeeded, tvDescription, tvICecAccrued, tvICecStillNeeded, tvType);
        }
        // getResourceName returns the package:type/entry form, e.g. "com.zalteno.dorvenia:id/tvType"
        // when tvType is missing.
        String missingId = rootView.getResources().getResourceName(id);
        // The message is the fixed prefix joined with that name, e.g. "Missing required view with
        // ID: com.zalteno.dorvenia:id/tvType".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
