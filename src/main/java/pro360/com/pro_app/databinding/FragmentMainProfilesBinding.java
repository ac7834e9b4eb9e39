/*
 * Holds typed references to the views of the fragment_main_profiles layout and to the bindings of
 * its included panels, so callers reach them as fields instead of searching the view tree. Either
 * inflate overload inflates the layout and hands the root to bind, and a caller that already has
 * the root can call bind directly. bind looks up each required child by ID in a fixed order, wraps
 * each included sub-layout in its own binding type, and passes everything to the private
 * constructor. If any lookup fails it throws, naming the first missing ID. The root must be a
 * ConstraintLayout, because bind casts it to one.
 */
package pro360.com.pro_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro360.com.pro_app.R;

/**
 * A view binding class for fragment_main_profiles.
 */
public final class FragmentMainProfilesBinding implements ViewBinding {

    /**
     * Root of the layout, kept private and exposed only through getRoot, typed as
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView btnBack;

    @NonNull
    public final TextView btnPreview;

    @NonNull
    public final ImageView btnUpAction;

    /**
     * Binding of the sub-layout found under cl_done; that layout's own views are reached through
     * this object, not as fields of this class.
     */
    @NonNull
    public final ComponentKeyboardBinding clDone;

    /**
     * Like every fragment-prefixed field, this wraps an included sub-layout found by ID; its bind
     * runs inside this class's bind, so any exception it raises leaves this class's bind.
     */
    @NonNull
    public final FragmentMainProfilesPanelCertificationBinding fragmentCertification;

    @NonNull
    public final FragmentMainProfilesPanelContactBinding fragmentContact;

    @NonNull
    public final FragmentMainProfilesPanelDeleteBusinessBinding fragmentDeleteBusiness;

    @NonNull
    public final FragmentMainProfilesPanelDescriptionBinding fragmentDescription;

    @NonNull
    public final FragmentMainProfilesPanelFaqBinding fragmentFaq;

    @NonNull
    public final FragmentMainProfilesPanelHiredBinding fragmentHired;

    @NonNull
    public final FragmentMainProfilesPanelNameBinding fragmentName;

    @NonNull
    public final FragmentMainProfilesPanelPhotoBinding fragmentPhoto;

    @NonNull
    public final FragmentMainProfilesPanelProgressBinding fragmentProgress;

    /**
     * Unlike its neighbours, this binding type has no Panel segment in its name, yet it is looked
     * up and bound exactly like the panel fields.
     */
    @NonNull
    public final FragmentMainProfilesProhibitionServiceBinding fragmentProhibitionService;

    @NonNull
    public final FragmentMainProfilesPanelPublishBusinessBinding fragmentPublishBusiness;

    @NonNull
    public final FragmentMainProfilesPanelRatingBinding fragmentRating;

    @NonNull
    public final FragmentMainProfilesPanelRecommendBinding fragmentRecommend;

    @NonNull
    public final FragmentMainProfilesPanelServiceBinding fragmentService;

    @NonNull
    public final FragmentMainProfilesPanelServiceHoursBinding fragmentServiceHours;

    /**
     * Nested binding for the sub-layout under input_chat_bar, bound the same way as the panel
     * bindings.
     */
    @NonNull
    public final InputChatBarBinding inputChatBar;

    @NonNull
    public final LinearLayout layoutBusinessName;

    @NonNull
    public final FrameLayout panelLoading;

    @NonNull
    public final NestedScrollView scrollView;

    /**
     * This is the androidx.appcompat Toolbar, not the platform android.widget.Toolbar, so a layout
     * using the platform class under this ID would fail the typed lookup.
     */
    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView txtToolbarBusinessName;

    /**
     * Called only from bind, after every lookup has succeeded, so each argument is non-null; all
     * fields are final and set once here.
     */
    private FragmentMainProfilesBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView btnBack, @NonNull TextView btnPreview,
            @NonNull ImageView btnUpAction, @NonNull ComponentKeyboardBinding clDone,
            @NonNull FragmentMainProfilesPanelCertificationBinding fragmentCertification,
            @NonNull FragmentMainProfilesPanelContactBinding fragmentContact,
            @NonNull FragmentMainProfilesPanelDeleteBusinessBinding fragmentDeleteBusiness,
            @NonNull FragmentMainProfilesPanelDescriptionBinding fragmentDescription,
            @NonNull FragmentMainProfilesPanelFaqBinding fragmentFaq,
            @NonNull FragmentMainProfilesPanelHiredBinding fragmentHired,
            @NonNull FragmentMainProfilesPanelNameBinding fragmentName,
            @NonNull FragmentMainProfilesPanelPhotoBinding fragmentPhoto,
            @NonNull FragmentMainProfilesPanelProgressBinding fragmentProgress,
            @NonNull FragmentMainProfilesProhibitionServiceBinding fragmentProhibitionService,
            @NonNull FragmentMainProfilesPanelPublishBusinessBinding fragmentPublishBusiness,
            @NonNull FragmentMainProfilesPanelRatingBinding fragmentRating,
            @NonNull FragmentMainProfilesPanelRecommendBinding fragmentRecommend,
            @NonNull FragmentMainProfilesPanelServiceBinding fragmentService,
            @NonNull FragmentMainProfilesPanelServiceHoursBinding fragmentServiceHours,
            @NonNull InputChatBarBinding inputChatBar, @NonNull LinearLayout layoutBusinessName,
            @NonNull FrameLayout panelLoading, @NonNull NestedScrollView scrollView,
            @NonNull Toolbar toolbar, @NonNull TextView txtToolbarBusinessName) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnPreview = btnPreview;
        this.btnUpAction = btnUpAction;
        this.clDone = clDone;
        this.fragmentCertification = fragmentCertification;
        this.fragmentContact = fragmentContact;
        this.fragmentDeleteBusiness = fragmentDeleteBusiness;
        this.fragmentDescription = fragmentDescription;
        this.fragmentFaq = fragmentFaq;
        this.fragmentHired = fragmentHired;
        this.fragmentName = fragmentName;
        this.fragmentPhoto = fragmentPhoto;
        this.fragmentProgress = fragmentProgress;
        this.fragmentProhibitionService = fragmentProhibitionService;
        this.fragmentPublishBusiness = fragmentPublishBusiness;
        this.fragmentRating = fragmentRating;
        this.fragmentRecommend = fragmentRecommend;
        this.fragmentService = fragmentService;
        this.fragmentServiceHours = fragmentServiceHours;
        this.inputChatBar = inputChatBar;
        this.layoutBusinessName = layoutBusinessName;
        this.panelLoading = panelLoading;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
        this.txtToolbarBusinessName = txtToolbarBusinessName;
    }

    /**
     * Returns the same view that was passed to bind; the narrowed ConstraintLayout return type
     * spares callers a cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so LayoutInflater ignores the root's layout_ attributes and the
     * view is left detached; the caller must add it to a hierarchy.
     */
    @NonNull
    public static FragmentMainProfilesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent goes to the inflater only so the root's layout params are generated for that
     * container; attachToRoot is always false, and the addView below does the attaching when
     * attachToParent is true.
     */
    @NonNull
    public static FragmentMainProfilesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_main_profiles, parent, false);
        // Attaching happens before bind, so the root is already a child of parent by the time any
        // missing view is reported.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Builds the binding from an existing tree, for example a root inflated elsewhere; every one
     * of the 25 IDs below must be present under rootView.
     */
    @NonNull
    public static FragmentMainProfilesBinding bind(@NonNull View rootView) {
        // Each required view is looked up in order; the first missing one is reported below.
        int id;
        // The labelled block gives a single failure exit: each failed lookup breaks out with id
        // still holding the ID that failed, and only a run in which every lookup succeeds returns
        // from inside the block.
        missingId: {
            id = R.id.btn_back;
            // findChildViewById searches rootView's descendants and returns its result through a
            // generic cast, so a view of another type under this ID throws ClassCastException at
            // this assignment instead of reaching the null check.
            ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.btn_preview;
            TextView btnPreview = ViewBindings.findChildViewById(rootView, id);
            if (btnPreview == null) {
                break missingId;
            }

            id = R.id.btn_up_action;
            ImageView btnUpAction = ViewBindings.findChildViewById(rootView, id);
            if (btnUpAction == null) {
                break missingId;
            }

            id = R.id.cl_done;
            // Included layouts are fetched as plain View, since only the nested binding built from
            // them is stored.
            View clDone = ViewBindings.findChildViewById(rootView, id);
            if (clDone == null) {
                break missingId;
            }
            // The nested binding is built at once, so its own lookups run before this layout's
            // later IDs are checked; an exception from it skips the missing-ID report below.
            ComponentKeyboardBinding binding_clDone = ComponentKeyboardBinding.bind(clDone);

            // The fifteen panel lookups follow the same find, check, then nested-bind pattern, in
            // alphabetical order of their IDs.
            id = R.id.fragment_certification;
            View fragmentCertification = ViewBindings.findChildViewById(rootView, id);
            if (fragmentCertification == null) {
                break missingId;
            }
            FragmentMainProfilesPanelCertificationBinding binding_fragmentCertification = FragmentMainProfilesPanelCertificationBinding.bind(fragmentCertification);

            id = R.id.fragment_contact;
            View fragmentContact = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContact == null) {
                break missingId;
            }
            FragmentMainProfilesPanelContactBinding binding_fragmentContact = FragmentMainProfilesPanelContactBinding.bind(fragmentContact);

            id = R.id.fragment_delete_business;
            View fragmentDeleteBusiness = ViewBindings.findChildViewById(rootView, id);
            if (fragmentDeleteBusiness == null) {
                break missingId;
            }
            FragmentMainProfilesPanelDeleteBusinessBinding binding_fragmentDeleteBusiness = FragmentMainProfilesPanelDeleteBusinessBinding.bind(fragmentDeleteBusiness);

            id = R.id.fragment_description;
            View fragmentDescription = ViewBindings.findChildViewById(rootView, id);
            if (fragmentDescription == null) {
                break missingId;
            }
            FragmentMainProfilesPanelDescriptionBinding binding_fragmentDescription = FragmentMainProfilesPanelDescriptionBinding.bind(fragmentDescription);

            id = R.id.fragment_faq;
            View fragmentFaq = ViewBindings.findChildViewById(rootView, id);
            if (fragmentFaq == null) {
                break missingId;
            }
            FragmentMainProfilesPanelFaqBinding binding_fragmentFaq = FragmentMainProfilesPanelFaqBinding.bind(fragmentFaq);

            id = R.id.fragment_hired;
            View fragmentHired = ViewBindings.findChildViewById(rootView, id);
            if (fragmentHired == null) {
                break missingId;
            }
            FragmentMainProfilesPanelHiredBinding binding_fragmentHired = FragmentMainProfilesPanelHiredBinding.bind(fragmentHired);

            id = R.id.fragment_name;
            View fragmentName = ViewBindings.findChildViewById(rootView, id);
            if (fragmentName == null) {
                break missingId;
            }
            FragmentMainProfilesPanelNameBinding binding_fragmentName = FragmentMainProfilesPanelNameBinding.bind(fragmentName);

            id = R.id.fragment_photo;
            View fragmentPhoto = ViewBindings.findChildViewById(rootView, id);
            if (fragmentPhoto == null) {
                break missingId;
            }
            FragmentMainProfilesPanelPhotoBinding binding_fragmentPhoto = FragmentMainProfilesPanelPhotoBinding.bind(fragmentPhoto);

            id = R.id.fragment_progress;
            View fragmentProgress = ViewBindings.findChildViewById(rootView, id);
            if (fragmentProgress == null) {
                break missingId;
            }
            FragmentMainProfilesPanelProgressBinding binding_fragmentProgress = FragmentMainProfilesPanelProgressBinding.bind(fragmentProgress);

            id = R.id.fragment_prohibition_service;
            View fragmentProhibitionService = ViewBindings.findChildViewById(rootView, id);
            if (fragmentProhibitionService == null) {
                break missingId;
            }
            FragmentMainProfilesProhibitionServiceBinding binding_fragmentProhibitionService = FragmentMainProfilesProhibitionServiceBinding.bind(fragmentProhibitionService);

            id = R.id.fragment_publish_business;
            View fragmentPublishBusiness = ViewBindings.findChildViewById(rootView, id);
            if (fragmentPublishBusiness == null) {
                break missingId;
            }
            FragmentMainProfilesPanelPublishBusinessBinding binding_fragmentPublishBusiness = FragmentMainProfilesPanelPublishBusinessBinding.bind(fragmentPublishBusiness);

            id = R.id.fragment_rating;
            View fragmentRating = ViewBindings.findChildViewById(rootView, id);
            if (fragmentRating == null) {
                break missingId;
            }
            FragmentMainProfilesPanelRatingBinding binding_fragmentRating = FragmentMainProfilesPanelRatingBinding.bind(fragmentRating);

            id = R.id.fragment_recommend;
            View fragmentRecommend = ViewBindings.findChildViewById(rootView, id);
            if (fragmentRecommend == null) {
                break missingId;
            }
            FragmentMainProfilesPanelRecommendBinding binding_fragmentRecommend = FragmentMainProfilesPanelRecommendBinding.bind(fragmentRecommend);

            id = R.id.fragment_service;
            View fragmentService = ViewBindings.findChildViewById(rootView, id);
            if (fragmentService == null) {
                break missingId;
            }
            FragmentMainProfilesPanelServiceBinding binding_fragmentService = FragmentMainProfilesPanelServiceBinding.bind(fragmentService);

            id = R.id.fragment_service_hours;
            View fragmentServiceHours = ViewBindings.findChildViewById(rootView, id);
            if (fragmentServiceHours == null) {
                break missingId;
            }
            FragmentMainProfilesPanelServiceHoursBinding binding_fragmentServiceHours = FragmentMainProfilesPanelServiceHoursBinding.bind(fragmentServiceHours);

            // Last nested binding; the five lookups after it are plain views stored as they are.
            id = R.id.input_chat_bar;
            View inputChatBar = ViewBindings.findChildViewById(rootView, id);
            if (inputChatBar == null) {
                break missingId;
            }
            InputChatBarBinding binding_inputChatBar = InputChatBarBinding.bind(inputChatBar);

            // From here on, the type declared on each lookup is the type the layout must give that
            // ID.
            id = R.id.layout_business_name;
            LinearLayout layoutBusinessName = ViewBindings.findChildViewById(rootView, id);
            if (layoutBusinessName == null) {
                break missingId;
            }

            id = R.id.panel_loading;
            FrameLayout panelLoading = ViewBindings.findChildViewById(rootView, id);
            if (panelLoading == null) {
                break missingId;
            }

            id = R.id.scroll_view;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.txt_toolbar_business_name;
            TextView txtToolbarBusinessName = ViewBindings.findChildViewById(rootView, id);
            if (txtToolbarBusinessName == null) {
                break missingId;
            }

            // Reached only when all 25 lookups succeed; the cast assumes the layout's root element
            // is a ConstraintLayout and throws ClassCastException otherwise.
            return new FragmentMainProfilesBinding((ConstraintLayout) rootView, btnBack, btnPreview,
                    btnUpAction, binding_clDone, binding_fragmentCertification,
                    binding_fragmentContact, binding_fragmentDeleteBusiness,
                    binding_fragmentDescription, binding_fragmentFaq, binding_fragmentHired,
                    binding_fragmentName, binding_fragmentPhoto, binding_fragmentProgress,
                    binding_fragmentProhibitionService, binding_fragmentPublishBusiness,
                    binding_fragmentRating, binding_fragmentRecommend, binding_fragmentService,
                    binding_fragmentServiceHours, binding_inputChatBar, layoutBusinessName,
                    panelLoading, scrollView, toolbar, txtToolbarBusinessName);
        }
        // id is always assigned here, because every break follows an assignment; getResourceName
        // turns the numeric ID into a package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // A plain NullPointerException signals the missing view, so a caller that wants to recover
        // must catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
