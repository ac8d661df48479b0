/*
 * Binds participant logo images in event detail headers and makes them open the participant page
 * when tapped. manageParticipantLogos hides every child of a wrapper layout, then shows and fills
 * one ImageLoaderView child per participant id. With more than one participant it switches to a
 * smaller, spaced layout. Each image ends in fillParticipantLogo, which sets the image name and
 * clears any old click listener. A new listener is attached only when an id exists and participant
 * pages are enabled for the sport. The default listener queues a navigation task on the activity.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.header;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import eu.ralravik.RalraVik_cz.Common;
import eu.ralravik.RalraVik_cz.LsFragmentActivity;
import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.config.core.Config;
import eu.ralravik.RalraVik_cz.data.participant.ParticipantPageEnabledProviderImpl;
import eu.ralravik.RalraVik_cz.view.ImageLoaderView;
import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller;
import eu.ralravik.core.ui.extensions.IntExtKt;
import eu.ralravik.multiplatform.feed.image.ImagesModel;
import eu.ralravik.multiplatform.navigation.Destination;
import eu.ralravik.multiplatform.repository.model.image.Image;

import java.util.List;

public class ParticipantLogoFiller implements ViewHolderFiller<ImageLoaderView, ParticipantLogoModel> {

    private static final int EVENT_DETAIL_PARTICIPANT_IMAGE_SMALLER_SIZE_PADDING = 4;
    private static final int EVENT_DETAIL_PARTICIPANT_IMAGE_DIVIDER = 5;
    private static final int EVENT_DETAIL_TWO_PARTICIPANTS_IMAGE_IMAGE_WRAPPER_TOP_MARGIN = 28;
    /**
     * These are converted from dp to pixels once, when the class is first loaded.
     */
    private static final int smallerImageSizePadding = IntExtKt.getDpToPx(EVENT_DETAIL_PARTICIPANT_IMAGE_SMALLER_SIZE_PADDING);
    private static final int dividerSize = IntExtKt.getDpToPx(EVENT_DETAIL_PARTICIPANT_IMAGE_DIVIDER);
    private static final int twoImageTopMargin = IntExtKt.getDpToPx(EVENT_DETAIL_TWO_PARTICIPANTS_IMAGE_IMAGE_WRAPPER_TOP_MARGIN);

    /**
     * Default click handler: it queues an activity task that navigates to the participant page for
     * the given sport and participant ids.
     */
    private static final ParticipantLogoOnClickListener onClickListener =
            (sportId, participantId) -> LsFragmentActivity.ActivityTaskQueue.addTask(activity ->
                    activity.navigator.navigateWithinAppTo(new Destination.ParticipantPage(sportId, participantId))
            );

    /**
     * Set participant logo and icon
     */
    public static void fillParticipantLogo(ImageLoaderView imageView, String icoName, String participantId, int sportId, boolean isPlayer) {
        fillParticipantLogo(imageView, icoName, participantId, sportId, isPlayer, false, onClickListener);
    }

    /**
     * Returns true as soon as one type id counts as a player; an empty list gives false.
     */
    private static boolean isAnyPlayer(List<Integer> participantInGameTypes) {
        for (Integer i : participantInGameTypes) {
            if (Common.ParticipantType.isPlayer(i)) {
                return true;
            }
        }
        return false;
    }

    public static void manageParticipantLogos(ImagesModel images, ViewGroup imagesWrapperLayout, String[] participantIds, int sportId, List<List<Integer>> participantInGameTypes) {
        manageParticipantLogos(images, imagesWrapperLayout, participantIds, sportId, participantInGameTypes, onClickListener);
    }

    public static void fillParticipantLogo(ImageLoaderView imageView, String icoName, String participantId, int sportId, boolean isPlayer, boolean showHQImageContextMenu, ParticipantLogoOnClickListener onClickListener) {
        // With participant logos turned off, every image falls back to the generic "team" image
        // name.
        if (!Config.INSTANCE.getFeatures().getParticipantLogoEnabled()) {
            icoName = "team";
        }

        imageView.setImageName(icoName, isPlayer, showHQImageContextMenu);
        // The old listener is cleared first so a reused view keeps no handler from an earlier
        // participant. A new one is set below only when both checks pass.
        imageView.setOnClickListener(null);
        imageView.setClickable(false);

        if (participantId == null) {
            return;
        }

        if (!new ParticipantPageEnabledProviderImpl(Config.INSTANCE).isEnabled(sportId)) {
            return;
        }

        imageView.setOnClickListener(v -> {
            onClickListener.onClick(sportId, participantId);
        });
    }

    public static void manageParticipantLogos(ImagesModel images, ViewGroup imagesWrapperLayout, String[] participantIds, int sportId, List<List<Integer>> participantInGameTypes, ParticipantLogoOnClickListener onClickListener) {
        // All children start hidden, and only those at a participant index are shown below, so
        // extra children stay gone.
        for (int i = 0; i < imagesWrapperLayout.getChildCount(); i++) {
            View view = imagesWrapperLayout.getChildAt(i);
            if (view != null) {
                view.setVisibility(View.GONE);
            }
        }

        int detailImageSize = imagesWrapperLayout.getContext().getResources().getDimensionPixelSize(R.dimen.smaller_detail_image);

        // Several participants give the wrapper the larger top margin; with one participant, the
        // wrapper keeps its current margin.
        if (participantIds.length > 1) {
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) imagesWrapperLayout.getLayoutParams();
            lp.topMargin = twoImageTopMargin;
            imagesWrapperLayout.setLayoutParams(lp);
        }

        for (int i = 0; i < participantIds.length; i++) {
            // Child i shows participant i, and a missing child skips that participant. Each child
            // must be an ImageLoaderView for the cast to succeed.
            ImageLoaderView imageView = (ImageLoaderView) imagesWrapperLayout.getChildAt(i);
            if (imageView == null) {
                // image not found
                continue;
            }

            imageView.setVisibility(View.VISIBLE);

            if (participantIds.length > 1) {
                imageView.setBackgroundResource(R.drawable.event_detail_participant_log_bg);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) imageView.getLayoutParams();
                layoutParams.height = detailImageSize;
                layoutParams.width = detailImageSize;
                // Every image but the last gets the divider margin; for example, three
                // participants put margins on images 0 and 1.
                if (i < participantIds.length - 1) {
                    layoutParams.rightMargin = dividerSize;
                }

                // Participants with no player type get inner padding, which shrinks the logo
                // inside the smaller box.
                if (!(isAnyPlayer(participantInGameTypes.get(i)))) {
                    imageView.setPadding(
                            smallerImageSizePadding,
                            smallerImageSizePadding,
                            smallerImageSizePadding,
                            smallerImageSizePadding
                    );
                }

            }

            Image image = images.getImage(participantIds[i], Image.ImageVariant.LOGO_PREVIEW);

            // The path falls back to the placeholder's image name when the image has no path. If
            // there is no image at all, the path stays null.
            String path = null;
            if (image != null) {
                path = image.getPath();
                if (path == null) {
                    path = image.getPlaceholder().getImageName();
                }
            }

            // participantInGameTypes needs an entry for every id index. The HQ context menu flag
            // is true only when several participants are shown.
            fillParticipantLogo(imageView, path, participantIds[i], sportId, isAnyPlayer(participantInGameTypes.get(i)), participantIds.length > 1, onClickListener);
        }
    }

    @Override
    public void fillHolder(Context context, ImageLoaderView imageView, ParticipantLogoModel model) {
        // A null image name leaves the view exactly as it was, including any earlier listener.
        if(model.getImageName() == null){
            return;
        }
        fillParticipantLogo(imageView, model.getImageName(), model.getParticipantId(), model.getSportId(), Common.ParticipantType.isPlayer(model.getParticipantTypeId()));
    }
}
