/*
 * Gives typed access to the views of one feedback list item: the rating bar, user, date and
 * feedback texts, a reply panel with its own text and button, a progress frame, and a photo list.
 * Both inflate overloads end in bind. bind finds the ten views by ID in alphabetical order and
 * passes them to the private constructor, or throws naming the first ID it cannot find. The root
 * must be a ConstraintLayout, because bind casts it to one.
 */
package pro360.com.pro_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.iarcuschin.simpleratingbar.SimpleRatingBar;

import pro360.com.pro_app.R;

/**
 * A view binding class for fragment_main_profiles_item_list_feedback.
 */
public final class FragmentMainProfilesItemListFeedbackBinding implements ViewBinding {

    /**
     * Root of the item, returned by getRoot typed as ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView feedbackBtnMoreAction;

    @NonNull
    public final TextView feedbackBtnReply;

    /**
     * A ConstraintLayout nested inside the root; its children found here, such as
     * feedback_txt_reply, are still searched from rootView, because findChildViewById walks all
     * descendants.
     */
    @NonNull
    public final ConstraintLayout feedbackPanelReply;

    @NonNull
    public final FrameLayout feedbackProgress;

    /**
     * Rating widget from the com.iarcuschin.simpleratingbar library, so the layout must declare
     * that class under this ID for the typed lookup to succeed.
     */
    @NonNull
    public final SimpleRatingBar feedbackRatingBar;

    @NonNull
    public final TextView feedbackTxtDate;

    @NonNull
    public final TextView feedbackTxtFeedback;

    @NonNull
    public final TextView feedbackTxtReply;

    @NonNull
    public final TextView feedbackTxtUser;

    /**
     * Only the RecyclerView itself is bound here; its adapter and layout manager are not set by
     * this class.
     */
    @NonNull
    public final RecyclerView listReviewPhotos;

    /**
     * Called only from bind, after all ten lookups have succeeded, so every argument is non-null.
     */
    private FragmentMainProfilesItemListFeedbackBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView feedbackBtnMoreAction, @NonNull TextView feedbackBtnReply,
            @NonNull ConstraintLayout feedbackPanelReply, @NonNull FrameLayout feedbackProgress,
            @NonNull SimpleRatingBar feedbackRatingBar, @NonNull TextView feedbackTxtDate,
            @NonNull TextView feedbackTxtFeedback, @NonNull TextView feedbackTxtReply,
            @NonNull TextView feedbackTxtUser, @NonNull RecyclerView listReviewPhotos) {
        this.rootView = rootView;
        this.feedbackBtnMoreAction = feedbackBtnMoreAction;
        this.feedbackBtnReply = feedbackBtnReply;
        this.feedbackPanelReply = feedbackPanelReply;
        this.feedbackProgress = feedbackProgress;
        this.feedbackRatingBar = feedbackRatingBar;
        this.feedbackTxtDate = feedbackTxtDate;
        this.feedbackTxtFeedback = feedbackTxtFeedback;
        this.feedbackTxtReply = feedbackTxtReply;
        this.feedbackTxtUser = feedbackTxtUser;
        this.listReviewPhotos = listReviewPhotos;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout_ attributes are ignored and the view is left
     * detached; a RecyclerView adapter creating rows would normally use the three-argument
     * overload with the parent instead.
     */
    @NonNull
    public static FragmentMainProfilesItemListFeedbackBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is given to the inflater only to build layout params, with attachToRoot false;
     * attaching happens through addView, before bind runs.
     */
    @NonNull
    public static FragmentMainProfilesItemListFeedbackBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_main_profiles_item_list_feedback, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMainProfilesItemListFeedbackBinding bind(@NonNull View rootView) {
        // Each required view is looked up in order; the first missing one is reported below.
        int id;
        // Each failed lookup breaks out with id naming the missing view; the ten lookups run in
        // alphabetical order of their IDs, so the report names the alphabetically first missing
        // one.
        missingId: {
            id = R.id.feedback_btn_more_action;
            // The generic cast in findChildViewById means a view of another type under this ID
            // throws ClassCastException here rather than reaching the null check.
            ImageView feedbackBtnMoreAction = ViewBindings.findChildViewById(rootView, id);
            if (feedbackBtnMoreAction == null) {
                break missingId;
            }

            id = R.id.feedback_btn_reply;
            TextView feedbackBtnReply = ViewBindings.findChildViewById(rootView, id);
            if (feedbackBtnReply == null) {
                break missingId;
            }

            // The panel's own children are looked up separately below, not through this reference.
            id = R.id.feedback_panel_reply;
            ConstraintLayout feedbackPanelReply = ViewBindings.findChildViewById(rootView, id);
            if (feedbackPanelReply == null) {
                break missingId;
            }

            id = R.id.feedback_progress;
            FrameLayout feedbackProgress = ViewBindings.findChildViewById(rootView, id);
            if (feedbackProgress == null) {
                break missingId;
            }

            id = R.id.feedback_rating_bar;
            SimpleRatingBar feedbackRatingBar = ViewBindings.findChildViewById(rootView, id);
            if (feedbackRatingBar == null) {
                break missingId;
            }

            id = R.id.feedback_txt_date;
            TextView feedbackTxtDate = ViewBindings.findChildViewById(rootView, id);
            if (feedbackTxtDate == null) {
                break missingId;
            }

            id = R.id.feedback_txt_feedback;
            TextView feedbackTxtFeedback = ViewBindings.findChildViewById(rootView, id);
            if (feedbackTxtFeedback == null) {
                break missingId;
            }

            id = R.id.feedback_txt_reply;
            TextView feedbackTxtReply = ViewBindings.findChildViewById(rootView, id);
            if (feedbackTxtReply == null) {
                break missingId;
            }

            id = R.id.feedback_txt_user;
            TextView feedbackTxtUser = ViewBindings.findChildViewById(rootView, id);
            if (feedbackTxtUser == null) {
                break missingId;
            }

            // Last lookup; if it succeeds, all ten views exist and the binding can be built.
            id = R.id.list_review_photos;
            RecyclerView listReviewPhotos = ViewBindings.findChildViewById(rootView, id);
            if (listReviewPhotos == null) {
                break missingId;
            }

            // The cast requires the layout's root element to be a ConstraintLayout.
            return new FragmentMainProfilesItemListFeedbackBinding((ConstraintLayout) rootView,
                    feedbackBtnMoreAction, feedbackBtnReply, feedbackPanelReply, feedbackProgress,
                    feedbackRatingBar, feedbackTxtDate, feedbackTxtFeedback, feedbackTxtReply,
                    feedbackTxtUser, listReviewPhotos);
        }
        // id is always assigned here, because each break follows an assignment; getResourceName
        // turns it into a package:type/entry name for the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
