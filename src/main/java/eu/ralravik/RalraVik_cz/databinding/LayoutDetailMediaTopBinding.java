/*
 * Binds the layout_detail_media_top layout: a ConstraintLayout root with two text views, two image
 * views and a CardView under it. inflate builds the tree and calls bind. bind resolves the five
 * children in a fixed order and builds the binding, or throws a NullPointerException naming the
 * first id it could not find.
 */
package eu.ralravik.RalraVik_cz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.ralravik.RalraVik_cz.R;

public final class LayoutDetailMediaTopBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Refers to the root itself; bind fills layoutConvertView and rootView from the same object.
     */
    @NonNull
    public final ConstraintLayout layoutConvertView;

    @NonNull
    public final AppCompatTextView subtitle;

    @NonNull
    public final ImageView thumbnailOverlayIcon;

    @NonNull
    public final AppCompatTextView title;

    @NonNull
    public final ImageView videoThumbnailImage;

    @NonNull
    public final CardView videoTopThumbnailCard;

    private LayoutDetailMediaTopBinding(@NonNull ConstraintLayout rootView,
                                        @NonNull ConstraintLayout layoutConvertView,
                                        @NonNull AppCompatTextView subtitle,
                                        @NonNull ImageView thumbnailOverlayIcon,
                                        @NonNull AppCompatTextView title,
                                        @NonNull ImageView videoThumbnailImage,
                                        @NonNull CardView videoTopThumbnailCard) {
        this.rootView = rootView;
        this.layoutConvertView = layoutConvertView;
        this.subtitle = subtitle;
        this.thumbnailOverlayIcon = thumbnailOverlayIcon;
        this.title = title;
        this.videoThumbnailImage = videoThumbnailImage;
        this.videoTopThumbnailCard = videoTopThumbnailCard;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutDetailMediaTopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflating with attachToRoot false returns the layout root rather than the parent. The root
     * is added to parent only for attachToParent true, which then requires a non-null parent.
     */
    @NonNull
    public static LayoutDetailMediaTopBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_detail_media_top, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up five ids under rootView. Their order decides which one is reported when several are
     * missing.
     */
    @NonNull
    public static LayoutDetailMediaTopBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // This cast runs before any lookup, so a root that is not a ConstraintLayout throws
            // ClassCastException before missing children are checked.
            ConstraintLayout layoutConvertView = (ConstraintLayout) rootView;

            // id is set before each lookup so that, after a break from the labelled block, it
            // names the view that was not found. For example, if title and video_thumbnail_image
            // are both absent, the search stops at title and only title is reported.
            id = R.id.subtitle;
            AppCompatTextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }

            id = R.id.thumbnail_overlay_icon;
            ImageView thumbnailOverlayIcon = ViewBindings.findChildViewById(rootView, id);
            if (thumbnailOverlayIcon == null) {
                break missingId;
            }

            id = R.id.title;
            AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.video_thumbnail_image;
            ImageView videoThumbnailImage = ViewBindings.findChildViewById(rootView, id);
            if (videoThumbnailImage == null) {
                break missingId;
            }

            id = R.id.video_top_thumbnail_card;
            CardView videoTopThumbnailCard = ViewBindings.findChildViewById(rootView, id);
            if (videoTopThumbnailCard == null) {
                break missingId;
            }

            // Reached only when all five lookups succeeded.
            return new LayoutDetailMediaTopBinding((ConstraintLayout) rootView, layoutConvertView,
                    subtitle, thumbnailOverlayIcon, title, videoThumbnailImage, videoTopThumbnailCard);
        }
        // Converts the failing id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
