/*
 * Binds the views of the activity_create_account_review_info layout to typed final fields, so
 * callers can reach them without making their own findViewById calls. Callers get an instance in
 * one of two ways: call an inflate method, which inflates the layout and passes its root to bind,
 * or call bind directly on a root that is already inflated. bind looks up each required descendant
 * by id in a fixed order. It stops at the first one it cannot find and throws with that id's
 * resource name; otherwise it hands every view to the private constructor. The toolbar entry is
 * held as a nested MaterialToolbarBinding, and the root is exposed through getRoot as a
 * CoordinatorLayout.
 */
package com.zalteno.dorvenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalteno.dorvenia.R;

/**
 * Every field is final and assigned once in the private constructor, so bind and inflate are the
 * only ways to get an instance. An instance keeps its references to the views it was bound to for
 * as long as it is held.
 */
public final class ActivityCreateAccountReviewInfoBinding implements ViewBinding {

    /**
     * Kept private and returned only through getRoot. It refers to the same object as
     * coordinatorRegisterId, because bind casts the root once for each of them.
     */
    @NonNull
    private final CoordinatorLayout rootView;
    @NonNull
    public final ImageView addressIcon;
    @NonNull
    public final TextView addressLabel;
    /**
     * This row is a RelativeLayout, while most other rows use ConstraintLayout. Each field type
     * must match the tag in the layout file, or the assignment in bind throws a
     * ClassCastException.
     */
    @NonNull
    public final RelativeLayout addressLayout;
    @NonNull
    public final TextView addressValue;
    @NonNull
    public final Button btnCreateAnAccountVerifyInformationId;
    @NonNull
    public final TextView cinLabel;
    @NonNull
    public final TextView cinValue;
    /**
     * Not a separate child: bind fills it by casting rootView itself. It is therefore the same
     * object getRoot returns, and a change made through either reference affects the one root
     * layout.
     */
    @NonNull
    public final CoordinatorLayout coordinatorRegisterId;
    @NonNull
    public final ImageView dobIcon;
    @NonNull
    public final TextView dobLabel;
    @NonNull
    public final RelativeLayout dobLayout;
    @NonNull
    public final TextView dobValue;
    @NonNull
    public final TextView documentDiscriminatorLabel;
    @NonNull
    public final ConstraintLayout documentDiscriminatorLayout;
    @NonNull
    public final TextView documentDiscriminatorValue;
    @NonNull
    public final TextView endorsementsLabel;
    @NonNull
    public final ConstraintLayout endorsementsLayout;
    @NonNull
    public final TextView endorsementsValue;
    @NonNull
    public final TextView expirationDateLabel;
    @NonNull
    public final ConstraintLayout expirationDateLayout;
    @NonNull
    public final TextView expirationDateValue;
    @NonNull
    public final TextView eyesLabel;
    @NonNull
    public final ConstraintLayout eyesLayout;
    @NonNull
    public final TextView eyesValue;
    @NonNull
    public final TextView genderLabel;
    @NonNull
    public final ConstraintLayout genderLayout;
    @NonNull
    public final TextView genderValue;
    /**
     * A constraint guide rather than a visible widget. It is still looked up like the others, so
     * removing it from the layout makes bind throw.
     */
    @NonNull
    public final Guideline guidelineVerticalInCenter;
    @NonNull
    public final TextView heightLabel;
    @NonNull
    public final ConstraintLayout heightLayout;
    @NonNull
    public final TextView heightValue;
    @NonNull
    public final TextView issueDateLabel;
    @NonNull
    public final TextView issueDateValue;
    /**
     * Its id is issued_date, while the label and value ids use issue_date. bind looks each one up
     * by its own id, so keep the spellings in step with the layout file when renaming.
     */
    @NonNull
    public final ConstraintLayout issuedDateLayout;
    @NonNull
    public final RelativeLayout layoutCin;
    @NonNull
    public final ImageView licenseIcon;
    @NonNull
    public final ProgressBar pbCreateAnAccountReviewInfo;
    @NonNull
    public final TextView previousTypeLabel;
    @NonNull
    public final ConstraintLayout previousTypeLayout;
    @NonNull
    public final TextView previousTypeValue;
    @NonNull
    public final TextView restrictionsLabel;
    @NonNull
    public final ConstraintLayout restrictionsLayout;
    @NonNull
    public final TextView restrictionsValue;
    /**
     * Holds the binding of the included toolbar layout, not the toolbar view itself. Reach the
     * inner toolbar views through this object's fields.
     */
    @NonNull
    public final MaterialToolbarBinding toolbarRegisterReviewInfoId;
    @NonNull
    public final TextView tvRegisterReviewInfoNameId;
    @NonNull
    public final TextView vehicleClassificationsLabel;
    @NonNull
    public final ConstraintLayout vehicleClassificationsLayout;
    @NonNull
    public final TextView vehicleClassificationsValue;
    /**
     * Typed as a plain View, so bind accepts a view of any class with this id. Code that needs a
     * specific type must cast it.
     */
    @NonNull
    public final View viewRegisterReviewInfoDividerId;

    /**
     * Arguments are positional and many share a type, so the call in bind must list them in
     * exactly this order. Swapping two TextView arguments would still compile and would silently
     * bind a label to the wrong field.
     */
    private ActivityCreateAccountReviewInfoBinding(@NonNull CoordinatorLayout rootView,
            @NonNull ImageView addressIcon, @NonNull TextView addressLabel,
            @NonNull RelativeLayout addressLayout, @NonNull TextView addressValue,
            @NonNull Button btnCreateAnAccountVerifyInformationId, @NonNull TextView cinLabel,
            @NonNull TextView cinValue, @NonNull CoordinatorLayout coordinatorRegisterId,
            @NonNull ImageView dobIcon, @NonNull TextView dobLabel,
            @NonNull RelativeLayout dobLayout, @NonNull TextView dobValue,
            @NonNull TextView documentDiscriminatorLabel,
            @NonNull ConstraintLayout documentDiscriminatorLayout,
            @NonNull TextView documentDiscriminatorValue, @NonNull TextView endorsementsLabel,
            @NonNull ConstraintLayout endorsementsLayout, @NonNull TextView endorsementsValue,
            @NonNull TextView expirationDateLabel, @NonNull ConstraintLayout expirationDateLayout,
            @NonNull TextView expirationDateValue, @NonNull TextView eyesLabel,
            @NonNull ConstraintLayout eyesLayout, @NonNull TextView eyesValue,
            @NonNull TextView genderLabel, @NonNull ConstraintLayout genderLayout,
            @NonNull TextView genderValue, @NonNull Guideline guidelineVerticalInCenter,
            @NonNull TextView heightLabel, @NonNull ConstraintLayout heightLayout,
            @NonNull TextView heightValue, @NonNull TextView issueDateLabel,
            @NonNull TextView issueDateValue, @NonNull ConstraintLayout issuedDateLayout,
            @NonNull RelativeLayout layoutCin, @NonNull ImageView licenseIcon,
            @NonNull ProgressBar pbCreateAnAccountReviewInfo, @NonNull TextView previousTypeLabel,
            @NonNull ConstraintLayout previousTypeLayout, @NonNull TextView previousTypeValue,
            @NonNull TextView restrictionsLabel, @NonNull ConstraintLayout restrictionsLayout,
            @NonNull TextView restrictionsValue,
            @NonNull MaterialToolbarBinding toolbarRegisterReviewInfoId,
            @NonNull TextView tvRegisterReviewInfoNameId,
            @NonNull TextView vehicleClassificationsLabel,
            @NonNull ConstraintLayout vehicleClassificationsLayout,
            @NonNull TextView vehicleClassificationsValue,
            @NonNull View viewRegisterReviewInfoDividerId) {
        this.rootView = rootView;
        this.addressIcon = addressIcon;
        this.addressLabel = addressLabel;
        this.addressLayout = addressLayout;
        this.addressValue = addressValue;
        this.btnCreateAnAccountVerifyInformationId = btnCreateAnAccountVerifyInformationId;
        this.cinLabel = cinLabel;
        this.cinValue = cinValue;
        this.coordinatorRegisterId = coordinatorRegisterId;
        this.dobIcon = dobIcon;
        this.dobLabel = dobLabel;
        this.dobLayout = dobLayout;
        this.dobValue = dobValue;
        this.documentDiscriminatorLabel = documentDiscriminatorLabel;
        this.documentDiscriminatorLayout = documentDiscriminatorLayout;
        this.documentDiscriminatorValue = documentDiscriminatorValue;
        this.endorsementsLabel = endorsementsLabel;
        this.endorsementsLayout = endorsementsLayout;
        this.endorsementsValue = endorsementsValue;
        this.expirationDateLabel = expirationDateLabel;
        this.expirationDateLayout = expirationDateLayout;
        this.expirationDateValue = expirationDateValue;
        this.eyesLabel = eyesLabel;
        this.eyesLayout = eyesLayout;
        this.eyesValue = eyesValue;
        this.genderLabel = genderLabel;
        this.genderLayout = genderLayout;
        this.genderValue = genderValue;
        this.guidelineVerticalInCenter = guidelineVerticalInCenter;
        this.heightLabel = heightLabel;
        this.heightLayout = heightLayout;
        this.heightValue = heightValue;
        this.issueDateLabel = issueDateLabel;
        this.issueDateValue = issueDateValue;
        this.issuedDateLayout = issuedDateLayout;
        this.layoutCin = layoutCin;
        this.licenseIcon = licenseIcon;
        this.pbCreateAnAccountReviewInfo = pbCreateAnAccountReviewInfo;
        this.previousTypeLabel = previousTypeLabel;
        this.previousTypeLayout = previousTypeLayout;
        this.previousTypeValue = previousTypeValue;
        this.restrictionsLabel = restrictionsLabel;
        this.restrictionsLayout = restrictionsLayout;
        this.restrictionsValue = restrictionsValue;
        this.toolbarRegisterReviewInfoId = toolbarRegisterReviewInfoId;
        this.tvRegisterReviewInfoNameId = tvRegisterReviewInfoNameId;
        this.vehicleClassificationsLabel = vehicleClassificationsLabel;
        this.vehicleClassificationsLayout = vehicleClassificationsLayout;
        this.vehicleClassificationsValue = vehicleClassificationsValue;
        this.viewRegisterReviewInfoDividerId = viewRegisterReviewInfoDividerId;
    }

    /**
     * Narrows the ViewBinding return type to CoordinatorLayout, so callers get the root's concrete
     * type without a cast.
     */
    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and no attachment. The root therefore gets no layout params
     * from a parent, and the caller must place the returned root itself.
     */
    @NonNull
    public static ActivityCreateAccountReviewInfoBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout, optionally adds the root to parent, then binds it. When attachToParent
     * is true, the root is already added to parent before bind runs, so a missing view throws
     * after parent has been changed.
     */
    @NonNull
    public static ActivityCreateAccountReviewInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach. A given parent only supplies the root's layout
        // params, and attaching is done explicitly below. The value returned by inflate is
        // therefore always the layout's own root, never the parent.
        View root = inflater.inflate(R.layout.activity_create_account_review_info, parent, false);
        // If attachToParent is true while parent is null, addView is called on null and throws a
        // NullPointerException. Callers passing true must supply a parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind searches from root, not from parent, so the lookups cover only the inflated
        // layout's descendants, even when parent holds other children with the same ids.
        return bind(root);
    }

    /**
     * Returns a fully populated holder or throws; there is no partial result. Lookups run in field
     * order. For example, if both dob_label and height_value are absent, the search stops at
     * dob_label and the message names only that id.
     */
    @NonNull
    public static ActivityCreateAccountReviewInfoBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // break missingId jumps past the return to the code after the block. The only normal exit
        // from the block is the constructor call at its end, so reaching the code after the block
        // always means a lookup came back null.
        missingId: {
            id = R.id.address_icon;
            // findChildViewById searches the descendants of rootView and returns the result as the
            // declared type. If a view with this id exists but has another class, a
            // ClassCastException is thrown here instead of the missing-view error.
            ImageView addressIcon = ViewBindings.findChildViewById(rootView, id);
            if (addressIcon == null) {
                break missingId;
            }

            id = R.id.address_label;
            TextView addressLabel = ViewBindings.findChildViewById(rootView, id);
            if (addressLabel == null) {
                break missingId;
            }

            id = R.id.address_layout;
            RelativeLayout addressLayout = ViewBindings.findChildViewById(rootView, id);
            if (addressLayout == null) {
                break missingId;
            }

            id = R.id.address_value;
            TextView addressValue = ViewBindings.findChildViewById(rootView, id);
            if (addressValue == null) {
                break missingId;
            }

            id = R.id.btn_create_an_account_verify_information_id;
            // Found like any other view. The listener that acts on the button is not attached
            // here, so the code that owns this binding must attach it.
            Button btnCreateAnAccountVerifyInformationId = ViewBindings.findChildViewById(rootView, id);
            if (btnCreateAnAccountVerifyInformationId == null) {
                break missingId;
            }

            id = R.id.cin_label;
            TextView cinLabel = ViewBindings.findChildViewById(rootView, id);
            if (cinLabel == null) {
                break missingId;
            }

            id = R.id.cin_value;
            TextView cinValue = ViewBindings.findChildViewById(rootView, id);
            if (cinValue == null) {
                break missingId;
            }

            // The root is not looked up by id; it is cast directly. A root that is not a
            // CoordinatorLayout fails here with a ClassCastException, after the seven earlier
            // lookups have succeeded, and no missing-view message is produced.
            CoordinatorLayout coordinatorRegisterId = (CoordinatorLayout) rootView;

            id = R.id.dob_icon;
            ImageView dobIcon = ViewBindings.findChildViewById(rootView, id);
            if (dobIcon == null) {
                break missingId;
            }

            id = R.id.dob_label;
            TextView dobLabel = ViewBindings.findChildViewById(rootView, id);
            if (dobLabel == null) {
                break missingId;
            }

            id = R.id.dob_layout;
            RelativeLayout dobLayout = ViewBindings.findChildViewById(rootView, id);
            if (dobLayout == null) {
                break missingId;
            }

            id = R.id.dob_value;
            TextView dobValue = ViewBindings.findChildViewById(rootView, id);
            if (dobValue == null) {
                break missingId;
            }

            id = R.id.document_discriminator_label;
            TextView documentDiscriminatorLabel = ViewBindings.findChildViewById(rootView, id);
            if (documentDiscriminatorLabel == null) {
                break missingId;
            }

            id = R.id.document_discriminator_layout;
            ConstraintLayout documentDiscriminatorLayout = ViewBindings.findChildViewById(rootView, id);
            if (documentDiscriminatorLayout == null) {
                break missingId;
            }

            id = R.id.document_discriminator_value;
            TextView documentDiscriminatorValue = ViewBindings.findChildViewById(rootView, id);
            if (documentDiscriminatorValue == null) {
                break missingId;
            }

            id = R.id.endorsements_label;
            TextView endorsementsLabel = ViewBindings.findChildViewById(rootView, id);
            if (endorsementsLabel == null) {
                break missingId;
            }

            id = R.id.endorsements_layout;
            ConstraintLayout endorsementsLayout = ViewBindings.findChildViewById(rootView, id);
            if (endorsementsLayout == null) {
                break missingId;
            }

            id = R.id.endorsements_value;
            TextView endorsementsValue = ViewBindings.findChildViewById(rootView, id);
            if (endorsementsValue == null) {
                break missingId;
            }

            id = R.id.expiration_date_label;
            TextView expirationDateLabel = ViewBindings.findChildViewById(rootView, id);
            if (expirationDateLabel == null) {
                break missingId;
            }

            id = R.id.expiration_date_layout;
            ConstraintLayout expirationDateLayout = ViewBindings.findChildViewById(rootView, id);
            if (expirationDateLayout == null) {
                break missingId;
            }

            id = R.id.expiration_date_value;
            TextView expirationDateValue = ViewBindings.findChildViewById(rootView, id);
            if (expirationDateValue == null) {
                break missingId;
            }

            id = R.id.eyes_label;
            TextView eyesLabel = ViewBindings.findChildViewById(rootView, id);
            if (eyesLabel == null) {
                break missingId;
            }

            id = R.id.eyes_layout;
            ConstraintLayout eyesLayout = ViewBindings.findChildViewById(rootView, id);
            if (eyesLayout == null) {
                break missingId;
            }

            id = R.id.eyes_value;
            TextView eyesValue = ViewBindings.findChildViewById(rootView, id);
            if (eyesValue == null) {
                break missingId;
            }

            id = R.id.gender_label;
            TextView genderLabel = ViewBindings.findChildViewById(rootView, id);
            if (genderLabel == null) {
                break missingId;
            }

            id = R.id.gender_layout;
            ConstraintLayout genderLayout = ViewBindings.findChildViewById(rootView, id);
            if (genderLayout == null) {
                break missingId;
            }

            id = R.id.gender_value;
            TextView genderValue = ViewBindings.findChildViewById(rootView, id);
            if (genderValue == null) {
                break missingId;
            }

            id = R.id.guideline_vertical_in_center;
            Guideline guidelineVerticalInCenter = ViewBindings.findChildViewById(rootView, id);
            if (guidelineVerticalInCenter == null) {
                break missingId;
            }

            id = R.id.height_label;
            TextView heightLabel = ViewBindings.findChildViewById(rootView, id);
            if (heightLabel == null) {
                break missingId;
            }

            id = R.id.height_layout;
            ConstraintLayout heightLayout = ViewBindings.findChildViewById(rootView, id);
            if (heightLayout == null) {
                break missingId;
            }

            id = R.id.height_value;
            TextView heightValue = ViewBindings.findChildViewById(rootView, id);
            if (heightValue == null) {
                break missingId;
            }

            id = R.id.issue_date_label;
            TextView issueDateLabel = ViewBindings.findChildViewById(rootView, id);
            if (issueDateLabel == null) {
                break missingId;
            }

            id = R.id.issue_date_value;
            TextView issueDateValue = ViewBindings.findChildViewById(rootView, id);
            if (issueDateValue == null) {
                break missingId;
            }

            id = R.id.issued_date_layout;
            ConstraintLayout issuedDateLayout = ViewBindings.findChildViewById(rootView, id);
            if (issuedDateLayout == null) {
                break missingId;
            }

            id = R.id.layout_cin;
            RelativeLayout layoutCin = ViewBindings.findChildViewById(rootView, id);
            if (layoutCin == null) {
                break missingId;
            }

            id = R.id.license_icon;
            ImageView licenseIcon = ViewBindings.findChildViewById(rootView, id);
            if (licenseIcon == null) {
                break missingId;
            }

            id = R.id.pb_create_an_account_review_info;
            ProgressBar pbCreateAnAccountReviewInfo = ViewBindings.findChildViewById(rootView, id);
            if (pbCreateAnAccountReviewInfo == null) {
                break missingId;
            }

            id = R.id.previous_type_label;
            TextView previousTypeLabel = ViewBindings.findChildViewById(rootView, id);
            if (previousTypeLabel == null) {
                break missingId;
            }

            id = R.id.previous_type_layout;
            ConstraintLayout previousTypeLayout = ViewBindings.findChildViewById(rootView, id);
            if (previousTypeLayout == null) {
                break missingId;
            }

            id = R.id.previous_type_value;
            TextView previousTypeValue = ViewBindings.findChildViewById(rootView, id);
            if (previousTypeValue == null) {
                break missingId;
            }

            id = R.id.restrictions_label;
            TextView restrictionsLabel = ViewBindings.findChildViewById(rootView, id);
            if (restrictionsLabel == null) {
                break missingId;
            }

            id = R.id.restrictions_layout;
            ConstraintLayout restrictionsLayout = ViewBindings.findChildViewById(rootView, id);
            if (restrictionsLayout == null) {
                break missingId;
            }

            id = R.id.restrictions_value;
            TextView restrictionsValue = ViewBindings.findChildViewById(rootView, id);
            if (restrictionsValue == null) {
                break missingId;
            }

            id = R.id.toolbar_register_review_info_id;
            // Looked up as a plain View because it is the root of an included layout. Only its
            // presence is checked here; its contents go to the nested binding on the next step.
            View toolbarRegisterReviewInfoId = ViewBindings.findChildViewById(rootView, id);
            if (toolbarRegisterReviewInfoId == null) {
                break missingId;
            }
            // The wrap happens as soon as the include is found, before the remaining lookups. Any
            // exception from the nested bind therefore surfaces before a later missing id could be
            // reported.
            MaterialToolbarBinding binding_toolbarRegisterReviewInfoId = MaterialToolbarBinding.bind(toolbarRegisterReviewInfoId);

            id = R.id.tv_register_review_info_name_id;
            TextView tvRegisterReviewInfoNameId = ViewBindings.findChildViewById(rootView, id);
            if (tvRegisterReviewInfoNameId == null) {
                break missingId;
            }

            id = R.id.vehicle_classifications_label;
            TextView vehicleClassificationsLabel = ViewBindings.findChildViewById(rootView, id);
            if (vehicleClassificationsLabel == null) {
                break missingId;
            }

            id = R.id.vehicle_classifications_layout;
            ConstraintLayout vehicleClassificationsLayout = ViewBindings.findChildViewById(rootView, id);
            if (vehicleClassificationsLayout == null) {
                break missingId;
            }

            id = R.id.vehicle_classifications_value;
            TextView vehicleClassificationsValue = ViewBindings.findChildViewById(rootView, id);
            if (vehicleClassificationsValue == null) {
                break missingId;
            }

            id = R.id.view_register_review_info_divider_id;
            // This is the last required view. Passing this check means every lookup above found a
            // view.
            View viewRegisterReviewInfoDividerId = ViewBindings.findChildViewById(rootView, id);
            if (viewRegisterReviewInfoDividerId == null) {
                break missingId;
            }

            // rootView is cast a second time for the private root field, next to
            // coordinatorRegisterId, so both fields refer to one object. The argument list mirrors
            // the constructor's parameter order exactly.
            return new ActivityCreateAccountReviewInfoBinding((CoordinatorLayout) rootView,
                    addressIcon, addressLabel, addressLayout, addressValue,
                    btnCreateAnAccountVerifyInformationId, cinLabel, cinValue,
                    coordinatorRegisterId, dobIcon, dobLabel, dobLayout, dobValue,
                    documentDiscriminatorLabel, documentDiscriminatorLayout,
                    documentDiscriminatorValue, endorsementsLabel, endorsementsLayout,
                    endorsementsValue, expirationDateLabel, expirationDateLayout,
                    expirationDateValue, eyesLabel, eyesLayout, eyesValue, genderLabel,
                    genderLayout, genderValue, guidelineVerticalInCenter, heightLabel,
                    heightLayout, heightValue, issueDateLabel, issueDateValue, issuedDateLayout,
                    layoutCin, licenseIcon, pbCreateAnAccountReviewInfo, previousTypeLabel,
                    previousTypeLayout, previousTypeValue, restrictionsLabel, restrictionsLayout,
                    restrictionsValue, binding_toolbarRegisterReviewInfoId, tvRegisterReviewInfoNameId,
                    vehicleClassificationsLabel, vehicleClassificationsLayout,
                    vehicleClassificationsValue, viewRegisterReviewInfoDividerId);
        }
        // Reached only through break missingId, with id still holding the lookup that failed.
        // getResourceName turns the numeric id into its full resource name in the
        // package:type/entry form, so the message names the view rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        // The error is an unchecked NullPointerException, so callers need no try block. A layout
        // that lacks any of these ids fails at bind time, not later when the view is first used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
