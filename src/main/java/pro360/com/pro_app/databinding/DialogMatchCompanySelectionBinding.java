/*
 * Binds the dialog_match_company_selection layout, whose LinearLayoutCompat root holds cancel and
 * next Buttons and a Spinner. Both inflate overloads pass the inflated root to bind, which
 * resolves the three children by ID in field order and throws naming the first missing one. Unlike
 * the ConstraintLayout-based dialogs, getRoot here returns a LinearLayoutCompat.
 */
package pro360.com.pro_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro360.com.pro_app.R;

public final class DialogMatchCompanySelectionBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final Button btnCancel;

    @NonNull
    public final Button btnNext;

    @NonNull
    public final Spinner spinnerCompany;

    private DialogMatchCompanySelectionBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull Button btnCancel, @NonNull Button btnNext, @NonNull Spinner spinnerCompany) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnNext = btnNext;
        this.spinnerCompany = spinnerCompany;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogMatchCompanySelectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogMatchCompanySelectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, inflate returns the layout root instead of the parent, and
        // parent only shapes its layout params.
        View root = inflater.inflate(R.layout.dialog_match_company_selection, parent, false);
        // Callers passing attachToParent true must pass a non-null parent, since addView is called
        // on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogMatchCompanySelectionBinding bind(@NonNull View rootView) {
        // The ID being looked up is kept so a missing view can be named in the error.
        int id;
        missingId: {
            // Lookups stop at the first null; e.g. btn_cancel and btn_next present but
            // spinner_company missing leaves id at R.id.spinner_company.
            id = R.id.btn_cancel;
            Button btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btn_next;
            Button btnNext = ViewBindings.findChildViewById(rootView, id);
            if (btnNext == null) {
                break missingId;
            }

            id = R.id.spinner_company;
            Spinner spinnerCompany = ViewBindings.findChildViewById(rootView, id);
            if (spinnerCompany == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayoutCompat and throws
            // ClassCastException otherwise.
            return new DialogMatchCompanySelectionBinding((LinearLayoutCompat) rootView, btnCancel,
                    btnNext, spinnerCompany);
        }
        // getResourceName gives the package:type/entry name of the missing ID for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
