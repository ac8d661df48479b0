/*
 * Fills one stage row of a race stage list. The stage name is always set, and the status badge
 * becomes a red live badge, a neutral badge with the configured stage name, or hidden. fillHolder
 * picks the case from the model's stage status, whether it is the main stage, and the
 * fillStageStatusForMainStage switch, which is false until its setter changes it. Every branch
 * sets the badge visibility, and both badge paths set background and text color, so nothing
 * depends on what an earlier fill left on the binding.
 */
package eu.ralravik.RalraVik_cz.view.event.list.item;

import android.content.Context;
import android.view.View;

import eu.ralravik.RalraVik_cz.Common;
import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.databinding.StageListStageBinding;
import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller;
import eu.ralravik.core.translate.Translate;
import eu.ralravik.multiplatform.EventStage;
import eu.ralravik.multiplatform.EventStageType;
import eu.ralravik.multiplatform.config.ConfigResolver;
import eu.ralravik.multiplatform.config.Settings;

public class RaceStageHolderFiller implements ViewHolderFiller<StageListStageBinding, RaceStageModel> {

    private boolean fillStageStatusForMainStage = false;
    private final ConfigResolver configResolver;

    public RaceStageHolderFiller(ConfigResolver configResolver) {
        this.configResolver = configResolver;
    }

    private void showLiveStatus(StageListStageBinding holder, Context context) {
        Common.setBackgroundResource(holder.stageStatus, R.drawable.bg_red_box);
        holder.stageStatus.setText(Translate.INSTANCE.get(R.string.PHP_TRANS_PORTABLE_LIVE_SIGN_TITLE));
        holder.stageStatus.setTextColor(androidx.core.content.ContextCompat.getColor(context, R.color.red_box_text));
        holder.stageStatus.setVisibility(View.VISIBLE);
    }

    private void showStageNameStatus(StageListStageBinding holder, EventStage stage, Context context, int sportId) {
        Common.setBackgroundResource(holder.stageStatus, R.drawable.stage_status_bg);

        // Starts empty so an unknown stage, or one with no configured name, shows an empty badge
        // rather than stale text.
        String stageName = "";
        if (stage != null) {
            // Names come from the default settings of the row's sport.
            stageName = configResolver.forSettings(Settings.Companion.getDefault(sportId)).getNames().getEventStageNames().getName(stage);
            if (stageName == null) {
                stageName = "";
            }
        }

        holder.stageStatus.setText(stageName);
        holder.stageStatus.setTextColor(androidx.core.content.ContextCompat.getColor(context, R.color.fs_text_lo_contrast_color));
        holder.stageStatus.setVisibility(View.VISIBLE);
    }

    @Override
    public void fillHolder(Context context, StageListStageBinding holder, RaceStageModel item) {
        holder.name.setText(item.getStageName());
        EventStage stageStatus = item.getStageStatus();

        // A missing status hides the badge; main stages also hide it unless the switch is on.
        if (stageStatus == null || (!fillStageStatusForMainStage && item.isMain())) {
            holder.stageStatus.setVisibility(View.GONE);
        } else if (fillStageStatusForMainStage && item.isMain()
                && item.getStageStatusType() == EventStageType.Live) {
            showLiveStatus(holder, context);
        } else if (stageStatus.isLive()) {
            showLiveStatus(holder, context);
        } else if (stageStatus.isNotLiveStageStatusToShow()) {
            showStageNameStatus(holder, stageStatus, context, item.getSportId());
        } else {
            holder.stageStatus.setVisibility(View.GONE);
        }
    }

    /**
     * Takes effect from the next fillHolder call; rows already filled keep their badge.
     */
    public void setFillStageStatusForMainStage(boolean fillStageStatusForMainStage) {
        this.fillStageStatusForMainStage = fillStageStatusForMainStage;
    }
}
