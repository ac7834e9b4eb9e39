/*
 * Binds the dialog_general_weekday_setting layout, whose ConstraintLayout root holds two
 * button-like TextViews plus a title and a description TextView. Both inflate overloads funnel
 * into bind, which looks up each child by ID and throws as soon as one is absent. A successful
 * bind stores final references, so callers reach the views through these fields without further
 * lookups.
 */
package pro360.com.pro_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro360.com.pro_app.R;

public final class DialogGeneralWeekdaySettingBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView btnGeneralNegative;

    @NonNull
    public final TextView btnGeneralPositive;

    @NonNull
    public final TextView tvGeneralDescription;

    @NonNull
    public final TextView tvGeneralTitle;

    private DialogGeneralWeekdaySettingBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView btnGeneralNegative, @NonNull TextView btnGeneralPositive,
            @NonNull TextView tvGeneralDescription, @NonNull TextView tvGeneralTitle) {
        this.rootView = rootView;
        this.btnGeneralNegative = btnGeneralNegative;
        this.btnGeneralPositive = btnGeneralPositive;
        this.tvGeneralDescription = tvGeneralDescription;
        this.tvGeneralTitle = tvGeneralTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching, so the root gets no parent-derived layout
     * params.
     */
    @NonNull
    public static DialogGeneralWeekdaySettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogGeneralWeekdaySettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here so inflate returns the layout's own root rather than
        // the parent; parent is still passed so the root receives layout params that suit it.
        View root = inflater.inflate(R.layout.dialog_general_weekday_setting, parent, false);
        // A true attachToParent requires a non-null parent, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogGeneralWeekdaySettingBinding bind(@NonNull View rootView) {
        // The ID being looked up is kept so a missing view can be named in the error.
        int id;
        // Lookups run in field order and the first absent view breaks out of this block, e.g. if
        // btn_general_negative is found but btn_general_positive is not, id still holds
        // R.id.btn_general_positive on exit.
        missingId: {
            id = R.id.btn_general_negative;
            TextView btnGeneralNegative = ViewBindings.findChildViewById(rootView, id);
            if (btnGeneralNegative == null) {
                break missingId;
            }

            id = R.id.btn_general_positive;
            TextView btnGeneralPositive = ViewBindings.findChildViewById(rootView, id);
            if (btnGeneralPositive == null) {
                break missingId;
            }

            id = R.id.tv_general_description;
            TextView tvGeneralDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvGeneralDescription == null) {
                break missingId;
            }

            id = R.id.tv_general_title;
            TextView tvGeneralTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvGeneralTitle == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout, so a root of another type fails with
            // ClassCastException only after all four lookups succeed.
            return new DialogGeneralWeekdaySettingBinding((ConstraintLayout) rootView,
                    btnGeneralNegative, btnGeneralPositive, tvGeneralDescription, tvGeneralTitle);
        }
        // getResourceName turns the numeric ID into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
