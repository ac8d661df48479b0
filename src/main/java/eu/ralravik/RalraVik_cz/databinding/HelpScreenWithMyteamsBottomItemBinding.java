/*
 * Binds the help_screen_with_myteams_bottom_item layout: it keeps its ConstraintLayout root and
 * eight child views as public final fields. inflate builds the tree and defers to bind. bind
 * resolves the children one by one and either constructs the binding with all of them or throws a
 * NullPointerException naming the first id it could not find.
 */
package eu.ralravik.RalraVik_cz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.ralravik.RalraVik_cz.R;

/**
 * Every public view field is guaranteed non-null, because bind refuses to construct an instance
 * while any lookup has failed.
 */
public final class HelpScreenWithMyteamsBottomItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout arrowLayout;

    @NonNull
    public final View backgroundBehindHelpscreenInfo;

    @NonNull
    public final AppCompatTextView helpscreenInfoTextMyfs;

    @NonNull
    public final ImageView ivMyFavouriteContest;

    @NonNull
    public final View left;

    @NonNull
    public final View left2;

    @NonNull
    public final View right;

    @NonNull
    public final View right2;

    /**
     * The same object the layout was inflated into; getRoot returns it for callers that need to
     * add or show the whole item.
     */
    private final ConstraintLayout rootView;

    private HelpScreenWithMyteamsBottomItemBinding(@NonNull ConstraintLayout rootView,
                                      @NonNull LinearLayout arrowLayout,
                                      @NonNull View backgroundBehindHelpscreenInfo,
                                      @NonNull AppCompatTextView helpscreenInfoTextMyfs,
                                      @NonNull ImageView ivMyFavouriteContest, @NonNull View left,
                                      @NonNull View left2, @NonNull View right,
                                      @NonNull View right2) {
        this.rootView = rootView;
        this.arrowLayout = arrowLayout;
        this.backgroundBehindHelpscreenInfo = backgroundBehindHelpscreenInfo;
        this.helpscreenInfoTextMyfs = helpscreenInfoTextMyfs;
        this.ivMyFavouriteContest = ivMyFavouriteContest;
        this.left = left;
        this.left2 = left2;
        this.right = right;
        this.right2 = right2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HelpScreenWithMyteamsBottomItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The tree is inflated without attaching, so the returned view is the layout root and not the
     * parent. If attachToParent is true, parent must not be null, because the root is then added
     * to it with addView.
     */
    @NonNull
    public static HelpScreenWithMyteamsBottomItemBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        View root = inflater.inflate(R.layout.help_screen_with_myteams_bottom_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Resolves eight ids under rootView in the written order. Reordering the lookups changes which
     * id is reported when several are absent at once.
     */
    @NonNull
    public static HelpScreenWithMyteamsBottomItemBinding bind(@NonNull View rootView) {
        int id;
        // A break out of this labelled block means a lookup came back null. Because id is assigned
        // before each lookup, it still holds the failing id when control reaches the error path
        // below.
        missingId: {
            id = R.id.arrow_layout;
            LinearLayout arrowLayout = ViewBindings.findChildViewById(rootView, id);
            if (arrowLayout == null) {
                break missingId;
            }

            id = R.id.background_behind_helpscreen_info;
            View backgroundBehindHelpscreenInfo = ViewBindings.findChildViewById(rootView, id);
            if (backgroundBehindHelpscreenInfo == null) {
                break missingId;
            }

            id = R.id.helpscreen_info_text_myfs;
            AppCompatTextView helpscreenInfoTextMyfs = ViewBindings.findChildViewById(rootView, id);
            if (helpscreenInfoTextMyfs == null) {
                break missingId;
            }

            id = R.id.iv_my_favourite_contest;
            ImageView ivMyFavouriteContest = ViewBindings.findChildViewById(rootView, id);
            if (ivMyFavouriteContest == null) {
                break missingId;
            }

            id = R.id.left;
            View left = ViewBindings.findChildViewById(rootView, id);
            if (left == null) {
                break missingId;
            }

            id = R.id.left_2;
            View left2 = ViewBindings.findChildViewById(rootView, id);
            if (left2 == null) {
                break missingId;
            }

            id = R.id.right;
            View right = ViewBindings.findChildViewById(rootView, id);
            if (right == null) {
                break missingId;
            }

            id = R.id.right_2;
            View right2 = ViewBindings.findChildViewById(rootView, id);
            if (right2 == null) {
                break missingId;
            }

            // Runs only after every lookup found its view. The ConstraintLayout cast fails with
            // ClassCastException for a root of any other type.
            return new HelpScreenWithMyteamsBottomItemBinding((ConstraintLayout) rootView, arrowLayout,
                    backgroundBehindHelpscreenInfo, helpscreenInfoTextMyfs, ivMyFavouriteContest, left,
                    left2, right, right2);
        }
        // The resource name gives a readable id in the exception text. If both left and right_2
        // are missing, only left is reported, because it is looked up first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
