/*
 * Binds the item_recycler_fishing_license_list layout: a ConstraintLayout root, a Guideline and
 * five TextViews. inflate creates the view tree without letting the inflater attach it, adds it to
 * the parent only when asked, and always finishes in bind. bind finds the six children in a fixed
 * order and builds the instance only when every one is present. Otherwise it throws a
 * NullPointerException naming the first missing ID.
 */
package com.zalteno.dorvenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalteno.dorvenia.R;

public final class ItemRecyclerFishingLicenseListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * A Guideline is a ConstraintLayout helper view. It is bound like the TextViews, so the layout
     * must contain it or bind fails.
     */
    @NonNull
    public final Guideline guideItem60;
    @NonNull
    public final TextView tvItemIssueDate;
    @NonNull
    public final TextView tvItemPrice;
    @NonNull
    public final TextView tvItemPrivilegeNumber;
    @NonNull
    public final TextView tvItemTitle;
    @NonNull
    public final TextView tvItemValidDate;

    private ItemRecyclerFishingLicenseListBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideItem60,
            @NonNull TextView tvItemIssueDate, @NonNull TextView tvItemPrice, @NonNull TextView tvItemPrivilegeNumber,
            @NonNull TextView tvItemTitle, @NonNull TextView tvItemValidDate) {
        this.rootView = rootView;
        this.guideItem60 = guideItem60;
        this.tvItemIssueDate = tvItemIssueDate;
        this.tvItemPrice = tvItemPrice;
        this.tvItemPrivilegeNumber = tvItemPrivilegeNumber;
        this.tvItemTitle = tvItemTitle;
        this.tvItemValidDate = tvItemValidDate;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRecyclerFishingLicenseListBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no parent-derived layout parameters and is left
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRecyclerFishingLicenseListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_recycler_fishing_license_list, parent, false);
        // A true attachToParent with a null parent throws NullPointerException from addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRecyclerFishingLicenseListBinding bind(@NonNull View rootView) {
        // Look up each required child; the first missing one is reported by its resource name.
        int id;
        // Lookups run in field order: guideline, issue date, price, privilege number, title, valid
        // date. The first null lookup breaks out, so a layout with only the guideline and issue
        // date leaves id at R.id.tvItemPrice, and the message names that view.
        missingId: {
            id = R.id.guideItem60;
            Guideline guideItem60 = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (guideItem60 == null) {
                break missingId;
            }

            id = R.id.tvItemIssueDate;
            TextView tvItemIssueDate = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvItemIssueDate == null) {
                break missingId;
            }

            id = R.id.tvItemPrice;
            TextView tvItemPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvItemPrice == null) {
                break missingId;
            }

            id = R.id.tvItemPrivilegeNumber;
            TextView tvItemPrivilegeNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvItemPrivilegeNumber == null) {
                break missingId;
            }

            id = R.id.tvItemTitle;
            TextView tvItemTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvItemTitle == null) {
                break missingId;
            }

            id = R.id.tvItemValidDate;
            TextView tvItemValidDate = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvItemValidDate == null) {
                break missingId;
            }

            // All six children are non-null at this point, and the root must be a ConstraintLayout
            // for the cast to pass.
            return new ItemRecyclerFishingLicenseListBinding((ConstraintLayout) rootView, guideItem60,
                    tvItemIssueDate, tvItemPrice, tvItemPrivilegeNumber, tvItemTitle, tvItemValidDate);
        }
        // Converts the int ID into its resource name, so the message reads as a view ID rather
        // than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
