/*
 * Binds the dialog_simple_list layout. inflate turns the resource into views and passes the root
 * to bind. bind requires a TextView under id btn_cancel and a RecyclerView under id list, below a
 * ConstraintLayout root. The lookups run in that order, so if both views are absent the error
 * names btn_cancel.
 */
package pro360.com.pro_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro360.com.pro_app.R;

public final class DialogSimpleListBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    private DialogSimpleListBinding(ConstraintLayout rootView,
            TextView btnCancel, RecyclerView list) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.list = list;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static DialogSimpleListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogSimpleListBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The single-argument inflate reaches here with a null parent, so the root gets no layout
        // params from a parent and attachToParent is false.
        View root = inflater.inflate(R.layout.dialog_simple_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogSimpleListBinding bind(View rootView) {

        int id;
        missingId: {
            id = R.id.btn_cancel;
            TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.list;
            RecyclerView list = ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }

            return new DialogSimpleListBinding((ConstraintLayout) rootView, btnCancel, list);
        }
        // getResourceName turns the failing int id into its resource name for the message. The
        // exception is a NullPointerException even though nothing null was dereferenced.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public final TextView btnCancel;

    public final RecyclerView list;
}
