/*
 * Binds the dialog_twokindsof_charges layout, a LinearLayout root with forty views below it that
 * callers reach through public final fields. inflate turns the layout resource into a view tree
 * and passes its root to bind. bind looks up every id below that root in a fixed order and passes
 * them to the private constructor only when all forty are found. No view is optional, so removing
 * or renaming any of these ids in the layout makes bind throw on the first one it cannot find. The
 * instance holds no other state, and each field is set once in the constructor.
 */
package pro360.com.pro_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro360.com.pro_app.R;

public final class DialogTwokindsofChargesBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot. bind casts the inflated root to LinearLayout,
     * so the layout's top-level element must be one.
     */
    private final LinearLayout rootView;

    /**
     * The two Button fields come from btn_negative and btn_positive. They are looked up first, so
     * a layout that lacks both reports btn_negative.
     */
    public final Button btnNegative;

    public final Button btnPositive;

    /**
     * Nine ConstraintLayout fields follow, and bind requires all of them. None of them is the
     * root, which is a LinearLayout.
     */
    public final ConstraintLayout clBtn;

    /**
     * clContactCharge and clNormal are fields separate from their Content, Extend, Title and Error
     * containers. The binding keeps no parent-child link between them, so any nesting exists only
     * in the layout.
     */
    public final ConstraintLayout clContactCharge;

    public final ConstraintLayout clContactChargeContent;

    public final ConstraintLayout clContactChargeError;

    public final ConstraintLayout clContactChargeExtend;

    public final ConstraintLayout clContactChargeTitle;

    public final ConstraintLayout clNormal;

    public final ConstraintLayout clNormalContent;

    public final ConstraintLayout clNormalExtend;

    /**
     * Guideline is a ConstraintLayout positioning helper that draws nothing, yet bind still
     * requires both guideline5 and guideline6, so deleting a guideline from the layout breaks
     * binding.
     */
    public final Guideline guideline5;

    public final Guideline guideline6;

    /**
     * An ImageView field accepts any ImageView subclass the layout declares, because the lookup
     * only casts to the declared field type.
     */
    public final ImageView imgContactCharge;

    public final ImageView imgExtendEmail;

    public final ImageView imgExtendPhone;

    /**
     * These four LinearLayout fields are views found below the root, separate from rootView even
     * though they share its type.
     */
    public final LinearLayout llContactChargeErrorTitle;

    public final LinearLayout llContactChargeExtendTitle;

    public final LinearLayout llNormalExtendTitle;

    public final LinearLayout llTitle;

    /**
     * This is the only ScrollView, and its type is fixed here. Replacing it in the layout with a
     * container that does not extend ScrollView makes the cast in bind fail.
     */
    public final ScrollView svContent;

    /**
     * Nineteen TextView fields run from here to tvTitle. A Button in the layout would also satisfy
     * a TextView field, because Button extends TextView.
     */
    public final TextView tvChoice;

    public final TextView tvContactChargeDescription;

    public final TextView tvContactChargeErrorDescription;

    public final TextView tvContactChargeErrorTitle;

    public final TextView tvContactChargeExtendDescription;

    public final TextView tvContactChargeExtendNote;

    public final TextView tvContactChargeExtendTitle;

    public final TextView tvContactChargeOriginalFee;

    public final TextView tvContactChargeSiteFee;

    public final TextView tvContactChargeTitle;

    public final TextView tvCoupon;

    public final TextView tvExtendPhoneDisable;

    public final TextView tvNormalDescription;

    public final TextView tvNormalExtendDescription;

    public final TextView tvNormalExtendTitle;

    public final TextView tvNormalOriginalFee;

    public final TextView tvNormalSiteFee;

    public final TextView tvNormalTitle;

    public final TextView tvTitle;

    /**
     * The forty view parameters are ordered by their layout id names, the same order in which bind
     * finds them. Many share a type, so swapping two arguments of the same type still compiles but
     * binds fields to the wrong views.
     */
    private DialogTwokindsofChargesBinding(LinearLayout rootView, Button btnNegative,
            Button btnPositive, ConstraintLayout clBtn, ConstraintLayout clContactCharge,
            ConstraintLayout clContactChargeContent, ConstraintLayout clContactChargeError,
            ConstraintLayout clContactChargeExtend, ConstraintLayout clContactChargeTitle,
            ConstraintLayout clNormal, ConstraintLayout clNormalContent,
            ConstraintLayout clNormalExtend, Guideline guideline5, Guideline guideline6,
            ImageView imgContactCharge, ImageView imgExtendEmail, ImageView imgExtendPhone,
            LinearLayout llContactChargeErrorTitle, LinearLayout llContactChargeExtendTitle,
            LinearLayout llNormalExtendTitle, LinearLayout llTitle, ScrollView svContent,
            TextView tvChoice, TextView tvContactChargeDescription,
            TextView tvContactChargeErrorDescription, TextView tvContactChargeErrorTitle,
            TextView tvContactChargeExtendDescription, TextView tvContactChargeExtendNote,
            TextView tvContactChargeExtendTitle, TextView tvContactChargeOriginalFee,
            TextView tvContactChargeSiteFee, TextView tvContactChargeTitle, TextView tvCoupon,
            TextView tvExtendPhoneDisable, TextView tvNormalDescription,
            TextView tvNormalExtendDescription, TextView tvNormalExtendTitle,
            TextView tvNormalOriginalFee, TextView tvNormalSiteFee, TextView tvNormalTitle,
            TextView tvTitle) {
        // Each assignment only stores the reference; the binding neither copies nor configures any
        // view.
        this.rootView = rootView;
        this.btnNegative = btnNegative;
        this.btnPositive = btnPositive;
        this.clBtn = clBtn;
        this.clContactCharge = clContactCharge;
        this.clContactChargeContent = clContactChargeContent;
        this.clContactChargeError = clContactChargeError;
        this.clContactChargeExtend = clContactChargeExtend;
        this.clContactChargeTitle = clContactChargeTitle;
        this.clNormal = clNormal;
        this.clNormalContent = clNormalContent;
        this.clNormalExtend = clNormalExtend;
        this.guideline5 = guideline5;
        this.guideline6 = guideline6;
        this.imgContactCharge = imgContactCharge;
        this.imgExtendEmail = imgExtendEmail;
        this.imgExtendPhone = imgExtendPhone;
        this.llContactChargeErrorTitle = llContactChargeErrorTitle;
        this.llContactChargeExtendTitle = llContactChargeExtendTitle;
        this.llNormalExtendTitle = llNormalExtendTitle;
        this.llTitle = llTitle;
        this.svContent = svContent;
        this.tvChoice = tvChoice;
        this.tvContactChargeDescription = tvContactChargeDescription;
        this.tvContactChargeErrorDescription = tvContactChargeErrorDescription;
        this.tvContactChargeErrorTitle = tvContactChargeErrorTitle;
        this.tvContactChargeExtendDescription = tvContactChargeExtendDescription;
        this.tvContactChargeExtendNote = tvContactChargeExtendNote;
        this.tvContactChargeExtendTitle = tvContactChargeExtendTitle;
        this.tvContactChargeOriginalFee = tvContactChargeOriginalFee;
        this.tvContactChargeSiteFee = tvContactChargeSiteFee;
        this.tvContactChargeTitle = tvContactChargeTitle;
        this.tvCoupon = tvCoupon;
        this.tvExtendPhoneDisable = tvExtendPhoneDisable;
        this.tvNormalDescription = tvNormalDescription;
        this.tvNormalExtendDescription = tvNormalExtendDescription;
        this.tvNormalExtendTitle = tvNormalExtendTitle;
        this.tvNormalOriginalFee = tvNormalOriginalFee;
        this.tvNormalSiteFee = tvNormalSiteFee;
        this.tvNormalTitle = tvNormalTitle;
        // No field is reassigned after this, so a binding stays tied to one inflated view tree,
        // and each inflate call produces a new binding.
        this.tvTitle = tvTitle;
    }

    /**
     * Returns the same root that was passed to bind, typed as LinearLayout so callers need no
     * cast.
     */
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching, so the root's layout attributes are not
     * turned into layout params until the caller adds it somewhere.
     */
    public static DialogTwokindsofChargesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogTwokindsofChargesBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflating with parent but attach set to false lets parent supply layout params while
        // attaching stays a separate step. attachToParent true with a null parent throws at
        // addView.
        View root = inflater.inflate(R.layout.dialog_twokindsof_charges, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so a missing id can fail after the view is already in
        // parent.
        return bind(root);
    }

    /**
     * rootView must be the layout's top view: the lookups search below it, and it is cast to
     * LinearLayout once all views are found.
     */
    public static DialogTwokindsofChargesBinding bind(View rootView) {

        // id is declared outside the labeled block so that the error path after the block can
        // still read the last id tried.
        int id;
        // Any failed lookup breaks out of this block and skips the constructor call; only a full
        // pass reaches the return.
        missingId: {
            // The lookup order below decides which id an error reports. For example, if both
            // btn_negative and tv_title are absent, id still holds R.id.btn_negative when the
            // block exits.
            id = R.id.btn_negative;
            Button btnNegative = ViewBindings.findChildViewById(rootView, id);
            if (btnNegative == null) {
                break missingId;
            }

            id = R.id.btn_positive;
            Button btnPositive = ViewBindings.findChildViewById(rootView, id);
            if (btnPositive == null) {
                break missingId;
            }

            // Each find is a separate search of the tree below rootView, so bind performs forty of
            // them per call.
            id = R.id.cl_btn;
            ConstraintLayout clBtn = ViewBindings.findChildViewById(rootView, id);
            if (clBtn == null) {
                break missingId;
            }

            id = R.id.cl_contact_charge;
            ConstraintLayout clContactCharge = ViewBindings.findChildViewById(rootView, id);
            if (clContactCharge == null) {
                break missingId;
            }

            id = R.id.cl_contact_charge_content;
            ConstraintLayout clContactChargeContent = ViewBindings.findChildViewById(rootView, id);
            if (clContactChargeContent == null) {
                break missingId;
            }

            id = R.id.cl_contact_charge_error;
            ConstraintLayout clContactChargeError = ViewBindings.findChildViewById(rootView, id);
            if (clContactChargeError == null) {
                break missingId;
            }

            id = R.id.cl_contact_charge_extend;
            ConstraintLayout clContactChargeExtend = ViewBindings.findChildViewById(rootView, id);
            if (clContactChargeExtend == null) {
                break missingId;
            }

            id = R.id.cl_contact_charge_title;
            ConstraintLayout clContactChargeTitle = ViewBindings.findChildViewById(rootView, id);
            if (clContactChargeTitle == null) {
                break missingId;
            }

            id = R.id.cl_normal;
            ConstraintLayout clNormal = ViewBindings.findChildViewById(rootView, id);
            if (clNormal == null) {
                break missingId;
            }

            id = R.id.cl_normal_content;
            ConstraintLayout clNormalContent = ViewBindings.findChildViewById(rootView, id);
            if (clNormalContent == null) {
                break missingId;
            }

            id = R.id.cl_normal_extend;
            ConstraintLayout clNormalExtend = ViewBindings.findChildViewById(rootView, id);
            if (clNormalExtend == null) {
                break missingId;
            }

            // Guidelines are found the same way as ordinary views and count as missing if they are
            // absent.
            id = R.id.guideline5;
            Guideline guideline5 = ViewBindings.findChildViewById(rootView, id);
            if (guideline5 == null) {
                break missingId;
            }

            id = R.id.guideline6;
            Guideline guideline6 = ViewBindings.findChildViewById(rootView, id);
            if (guideline6 == null) {
                break missingId;
            }

            id = R.id.img_contact_charge;
            ImageView imgContactCharge = ViewBindings.findChildViewById(rootView, id);
            if (imgContactCharge == null) {
                break missingId;
            }

            id = R.id.img_extend_email;
            ImageView imgExtendEmail = ViewBindings.findChildViewById(rootView, id);
            if (imgExtendEmail == null) {
                break missingId;
            }

            id = R.id.img_extend_phone;
            ImageView imgExtendPhone = ViewBindings.findChildViewById(rootView, id);
            if (imgExtendPhone == null) {
                break missingId;
            }

            id = R.id.ll_contact_charge_error_title;
            LinearLayout llContactChargeErrorTitle = ViewBindings.findChildViewById(rootView, id);
            if (llContactChargeErrorTitle == null) {
                break missingId;
            }

            id = R.id.ll_contact_charge_extend_title;
            LinearLayout llContactChargeExtendTitle = ViewBindings.findChildViewById(rootView, id);
            if (llContactChargeExtendTitle == null) {
                break missingId;
            }

            // The result type of each lookup comes from the variable it is assigned to. A view of
            // an unrelated type under this id fails with ClassCastException rather than the
            // missing-view error, so the exception type shows which problem occurred.
            id = R.id.ll_normal_extend_title;
            LinearLayout llNormalExtendTitle = ViewBindings.findChildViewById(rootView, id);
            if (llNormalExtendTitle == null) {
                break missingId;
            }

            id = R.id.ll_title;
            LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
            if (llTitle == null) {
                break missingId;
            }

            // Finding the ScrollView does not check what it contains; the views inside it are
            // found by their own ids below.
            id = R.id.sv_content;
            ScrollView svContent = ViewBindings.findChildViewById(rootView, id);
            if (svContent == null) {
                break missingId;
            }

            // The remaining nineteen lookups are TextViews. tv_title is checked last, so it is
            // reported only when every other view is present.
            id = R.id.tv_choice;
            TextView tvChoice = ViewBindings.findChildViewById(rootView, id);
            if (tvChoice == null) {
                break missingId;
            }

            id = R.id.tv_contact_charge_description;
            TextView tvContactChargeDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvContactChargeDescription == null) {
                break missingId;
            }

            id = R.id.tv_contact_charge_error_description;
            TextView tvContactChargeErrorDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvContactChargeErrorDescription == null) {
                break missingId;
            }

            id = R.id.tv_contact_charge_error_title;
            TextView tvContactChargeErrorTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvContactChargeErrorTitle == null) {
                break missingId;
            }

            id = R.id.tv_contact_charge_extend_description;
            TextView tvContactChargeExtendDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvContactChargeExtendDescription == null) {
                break missingId;
            }

            id = R.id.tv_contact_charge_extend_note;
            TextView tvContactChargeExtendNote = ViewBindings.findChildViewById(rootView, id);
            if (tvContactChargeExtendNote == null) {
                break missingId;
            }

            id = R.id.tv_contact_charge_extend_title;
            TextView tvContactChargeExtendTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvContactChargeExtendTitle == null) {
                break missingId;
            }

            id = R.id.tv_contact_charge_original_fee;
            TextView tvContactChargeOriginalFee = ViewBindings.findChildViewById(rootView, id);
            if (tvContactChargeOriginalFee == null) {
                break missingId;
            }

            id = R.id.tv_contact_charge_site_fee;
            TextView tvContactChargeSiteFee = ViewBindings.findChildViewById(rootView, id);
            if (tvContactChargeSiteFee == null) {
                break missingId;
            }

            id = R.id.tv_contact_charge_title;
            TextView tvContactChargeTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvContactChargeTitle == null) {
                break missingId;
            }

            id = R.id.tv_coupon;
            TextView tvCoupon = ViewBindings.findChildViewById(rootView, id);
            if (tvCoupon == null) {
                break missingId;
            }

            id = R.id.tv_extend_phone_disable;
            TextView tvExtendPhoneDisable = ViewBindings.findChildViewById(rootView, id);
            if (tvExtendPhoneDisable == null) {
                break missingId;
            }

            id = R.id.tv_normal_description;
            TextView tvNormalDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvNormalDescription == null) {
                break missingId;
            }

            id = R.id.tv_normal_extend_description;
            TextView tvNormalExtendDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvNormalExtendDescription == null) {
                break missingId;
            }

            id = R.id.tv_normal_extend_title;
            TextView tvNormalExtendTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvNormalExtendTitle == null) {
                break missingId;
            }

            id = R.id.tv_normal_original_fee;
            TextView tvNormalOriginalFee = ViewBindings.findChildViewById(rootView, id);
            if (tvNormalOriginalFee == null) {
                break missingId;
            }

            id = R.id.tv_normal_site_fee;
            TextView tvNormalSiteFee = ViewBindings.findChildViewById(rootView, id);
            if (tvNormalSiteFee == null) {
                break missingId;
            }

            id = R.id.tv_normal_title;
            TextView tvNormalTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvNormalTitle == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all forty lookups succeed. The argument order must match the
            // constructor's parameter list exactly.
            return new DialogTwokindsofChargesBinding((LinearLayout) rootView, btnNegative,
                    btnPositive, clBtn, clContactCharge, clContactChargeContent,
                    clContactChargeError, clContactChargeExtend, clContactChargeTitle, clNormal,
                    clNormalContent, clNormalExtend, guideline5, guideline6, imgContactCharge,
                    imgExtendEmail, imgExtendPhone, llContactChargeErrorTitle,
                    llContactChargeExtendTitle, llNormalExtendTitle, llTitle, svContent, tvChoice,
                    tvContactChargeDescription, tvContactChargeErrorDescription,
                    tvContactChargeErrorTitle, tvContactChargeExtendDescription,
                    tvContactChargeExtendNote, tvContactChargeExtendTitle, tvContactChargeOriginalFee,
                    tvContactChargeSiteFee, tvContactChargeTitle, tvCoupon, tvExtendPhoneDisable,
                    tvNormalDescription, tvNormalExtendDescription, tvNormalExtendTitle,
                    tvNormalOriginalFee, tvNormalSiteFee, tvNormalTitle, tvTitle);
        }
        // Turns the int id left by the failing step into its resource name, in package:type/entry
        // form, so the message names the layout id instead of a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is thrown for a missing view even though nothing null was
        // dereferenced, so its type alone does not tell it apart from other NullPointerExceptions.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
