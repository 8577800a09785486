/*
 * Binds the item_recycler_vaccination_card_info layout, a ConstraintLayout root with a bullet
 * ImageView and an instruction TextView. inflate inflates the layout and always ends in bind. bind
 * resolves both children and throws a NullPointerException naming the first missing ID.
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

public final class ItemRecyclerVaccinationCardInfoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView ivBulletImage;
    @NonNull
    public final TextView tvInstruction;

    private ItemRecyclerVaccinationCardInfoBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivBulletImage, @NonNull TextView tvInstruction) {
        this.rootView = rootView;
        this.ivBulletImage = ivBulletImage;
        this.tvInstruction = tvInstruction;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRecyclerVaccinationCardInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root is neither attached nor given parent layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRecyclerVaccinationCardInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_recycler_vaccination_card_info, parent, false);
        // parent is @Nullable, but it must be non-null whenever attachToParent is true, since
        // addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRecyclerVaccinationCardInfoBinding bind(@NonNull View rootView) {
        // Look up each required child; the first missing one is reported by its resource name.
        int id;
        missingId: {
            // The image is looked up first, so if it and the text are both absent, the error names
            // R.id.ivBulletImage.
            id = R.id.ivBulletImage;
            ImageView ivBulletImage = ViewBindings.findChildViewById(rootView, id);
            if (ivBulletImage == null) {
                break missingId;
            }

            id = R.id.tvInstruction;
            TextView tvInstruction = ViewBindings.findChildViewById(rootView, id);
            if (tvInstruction == null) {
                break missingId;
            }

            // Both children are non-null here; the root must be a ConstraintLayout or the cast
            // throws ClassCastException.
            return new ItemRecyclerVaccinationCardInfoBinding((ConstraintLayout) rootView, ivBulletImage,
                    tvInstruction);
        }
        // id still holds the ID whose lookup returned null when control breaks out of the block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
