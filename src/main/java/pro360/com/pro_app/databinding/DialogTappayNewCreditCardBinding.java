/*
 * Holds the views of the dialog_tappay_new_credit_card layout: a CheckBox, a TPDForm card-input
 * view from the tpdirect library and a TextView, all under a ConstraintLayout root. inflate
 * produces the view tree and passes its root to bind. bind finds the three views in field order
 * and builds the binding. The first view it cannot find stops it with an exception that names that
 * view's id.
 */
package pro360.com.pro_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro360.com.pro_app.R;

import tech.velreto.tpdirect.api.TPDForm;

/**
 * tappay 新增信用卡畫面
 */
public final class DialogTappayNewCreditCardBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final CheckBox checkbox;

    /**
     * The field is typed as TPDForm, so the view under tpd_card_input must be that class or a
     * subclass; otherwise the generic lookup in bind throws ClassCastException.
     */
    public final TPDForm tpdCardInput;

    public final TextView txtAgreement;

    private DialogTappayNewCreditCardBinding(ConstraintLayout rootView,
            CheckBox checkbox, TPDForm tpdCardInput,
            TextView txtAgreement) {
        this.rootView = rootView;
        this.checkbox = checkbox;
        this.tpdCardInput = tpdCardInput;
        this.txtAgreement = txtAgreement;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static DialogTappayNewCreditCardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogTappayNewCreditCardBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_tappay_new_credit_card, parent, false);
        // When attachToParent is true, parent is dereferenced here and must be non-null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogTappayNewCreditCardBinding bind(View rootView) {

        int id;
        // The labeled block lets any failed lookup jump past the constructor call to the shared
        // error path, with id still set to the missing view.
        missingId: {
            id = R.id.checkbox;
            CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
            if (checkbox == null) {
                break missingId;
            }

            id = R.id.tpd_card_input;
            TPDForm tpdCardInput = ViewBindings.findChildViewById(rootView, id);
            if (tpdCardInput == null) {
                break missingId;
            }

            id = R.id.txt_agreement;
            TextView txtAgreement = ViewBindings.findChildViewById(rootView, id);
            if (txtAgreement == null) {
                break missingId;
            }

            return new DialogTappayNewCreditCardBinding((ConstraintLayout) rootView, checkbox,
                    tpdCardInput, txtAgreement);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
