/*
 * Wraps the help_screen_with_matches_bottom_item layout in an object that holds typed references
 * to its ConstraintLayout root and nine of its child views, so callers use fields instead of
 * repeated id lookups. Both inflate overloads build the view tree and pass it to bind. bind finds
 * each child by id in a fixed order and hands them all to the private constructor. A missing child
 * stops binding with a NullPointerException that names that id, so a returned binding always has
 * every field set.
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
 * Instances come only from bind, called directly or through inflate, because the constructor is
 * private. The fields are final and never change after construction.
 */
public final class HelpScreenWithMatchesBottomItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout arrowLayout;

    @NonNull
    public final View bgHelpScreenHoldingMatches;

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

    @NonNull
    public final View rightEnd;

    @NonNull
    public final AppCompatTextView textHoldingAllMatches;

    /**
     * Kept private and returned through getRoot, which lets the ViewBinding interface hand it back
     * typed as ConstraintLayout.
     */
    private final ConstraintLayout rootView;

    private HelpScreenWithMatchesBottomItemBinding(@NonNull ConstraintLayout rootView,
                                      @NonNull LinearLayout arrowLayout,
                                      @NonNull View bgHelpScreenHoldingMatches,
                                      @NonNull ImageView ivMyFavouriteContest, @NonNull View left,
                                      @NonNull View left2, @NonNull View right,
                                      @NonNull View right2, @NonNull View rightEnd,
                                      @NonNull AppCompatTextView textHoldingAllMatches) {
        this.rootView = rootView;
        this.arrowLayout = arrowLayout;
        this.bgHelpScreenHoldingMatches = bgHelpScreenHoldingMatches;
        this.ivMyFavouriteContest = ivMyFavouriteContest;
        this.left = left;
        this.left2 = left2;
        this.right = right;
        this.right2 = right2;
        this.rightEnd = rightEnd;
        this.textHoldingAllMatches = textHoldingAllMatches;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent, so no parent can supply layout parameters for the root until a caller
     * adds it to one.
     */
    @NonNull
    public static HelpScreenWithMatchesBottomItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflating with attachToRoot false makes the inflater return the layout's own root rather
     * than the parent. A non-null parent still supplies layout parameters. The root is added by
     * hand only when attachToParent is true, and that case needs a non-null parent or addView
     * fails.
     */
    @NonNull
    public static HelpScreenWithMatchesBottomItemBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        View root = inflater.inflate(R.layout.help_screen_with_matches_bottom_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HelpScreenWithMatchesBottomItemBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup leaves this block with id still holding the id just searched, so the
        // code after the block reports the first missing view. For example, if left_2 is absent
        // the search stops there, and the message names left_2 even when right_end is also absent.
        missingId: {
            id = R.id.arrow_layout;
            LinearLayout arrowLayout = ViewBindings.findChildViewById(rootView, id);
            if (arrowLayout == null) {
                break missingId;
            }

            id = R.id.bg_help_screen_holding_matches;
            View bgHelpScreenHoldingMatches = ViewBindings.findChildViewById(rootView, id);
            if (bgHelpScreenHoldingMatches == null) {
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

            id = R.id.right_end;
            View rightEnd = ViewBindings.findChildViewById(rootView, id);
            if (rightEnd == null) {
                break missingId;
            }

            id = R.id.text_holding_all_matches;
            AppCompatTextView textHoldingAllMatches = ViewBindings.findChildViewById(rootView, id);
            if (textHoldingAllMatches == null) {
                break missingId;
            }

            // Reached only when all nine lookups succeeded. The cast throws ClassCastException if
            // rootView is not a ConstraintLayout.
            return new HelpScreenWithMatchesBottomItemBinding((ConstraintLayout) rootView, arrowLayout,
                    bgHelpScreenHoldingMatches, ivMyFavouriteContest, left, left2, right, right2,
                    rightEnd, textHoldingAllMatches);
        }
        // getResourceName turns the numeric id into its full resource name, so the error names the
        // layout id instead of showing a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
