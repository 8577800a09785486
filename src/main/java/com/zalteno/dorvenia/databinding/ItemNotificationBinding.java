/*
 * Wraps one inflated item_notification layout: a CardView root plus a close ImageView and four
 * TextViews, exposed as final fields. inflate builds the view tree and hands its root to bind, and
 * bind can also be called on a root inflated elsewhere. bind looks up every child before calling
 * the private constructor, so any returned instance has all five children set. A missing child
 * instead ends in a NullPointerException that names its ID.
 */
package com.zalteno.dorvenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalteno.dorvenia.R;

public final class ItemNotificationBinding implements ViewBinding {
    /**
     * Kept as a CardView so getRoot can return it without a cast; it is the same object the caller
     * passed to bind.
     */
    @NonNull
    private final CardView rootView;
    @NonNull
    public final ImageView imgNotificationCloseId;
    @NonNull
    public final TextView tvNotificationDateId;
    @NonNull
    public final TextView tvNotificationDetailsId;
    @NonNull
    public final TextView tvNotificationTitleId;
    @NonNull
    public final TextView tvNotificationUrlId;

    private ItemNotificationBinding(@NonNull CardView rootView, @NonNull ImageView imgNotificationCloseId,
            @NonNull TextView tvNotificationDateId, @NonNull TextView tvNotificationDetailsId,
            @NonNull TextView tvNotificationTitleId, @NonNull TextView tvNotificationUrlId) {
        this.rootView = rootView;
        this.imgNotificationCloseId = imgNotificationCloseId;
        this.tvNotificationDateId = tvNotificationDateId;
        this.tvNotificationDetailsId = tvNotificationDetailsId;
        this.tvNotificationTitleId = tvNotificationTitleId;
        this.tvNotificationUrlId = tvNotificationUrlId;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies layout parameters here, and attaching is done by hand below, so
        // the root is returned the same way in both cases.
        View root = inflater.inflate(R.layout.item_notification, parent, false);
        // With attachToParent true, parent must be non-null or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNotificationBinding bind(@NonNull View rootView) {
        // Look up each required child; the first missing one is reported by its resource name.
        int id;
        // A failed lookup breaks out with id still set to the ID just searched. For example, if
        // the close and date views exist but the details view does not, id is
        // R.id.tv_notification_details_id when the block ends.
        missingId: {
            id = R.id.img_notification_close_id;
            ImageView imgNotificationCloseId = ViewBindings.findChildViewById(rootView, id);
            if (imgNotificationCloseId == null) {
                break missingId;
            }

            id = R.id.tv_notification_date_id;
            TextView tvNotificationDateId = ViewBindings.findChildViewById(rootView, id);
            if (tvNotificationDateId == null) {
                break missingId;
            }

            id = R.id.tv_notification_details_id;
            TextView tvNotificationDetailsId = ViewBindings.findChildViewById(rootView, id);
            if (tvNotificationDetailsId == null) {
                break missingId;
            }

            id = R.id.tv_notification_title_id;
            TextView tvNotificationTitleId = ViewBindings.findChildViewById(rootView, id);
            if (tvNotificationTitleId == null) {
                break missingId;
            }

            id = R.id.tv_notification_url_id;
            TextView tvNotificationUrlId = ViewBindings.findChildViewById(rootView, id);
            if (tvNotificationUrlId == null) {
                break missingId;
            }

            // The root itself must be a CardView, or this cast throws ClassCastException instead
            // of the missing-ID error.
            return new ItemNotificationBinding((CardView) rootView, imgNotificationCloseId,
                    tvNotificationDateId, tvNotificationDetailsId, tvNotificationTitleId, tvNotificationUrlId);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
