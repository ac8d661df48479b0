/*
 * Hands out a ConvertViewManager for each ParticipantPageInfoType, building each one on first
 * request and reusing it afterwards. The constructor creates one set of shared fillers for text,
 * name and image, age and birthday, rank and country flag. Every type-specific filler built later
 * receives these same instances. getParticipantPageInfoConvertViewManager is the only public entry
 * point: it switches on the type, calls the matching private getter and throws for a type without
 * a case. createCVM wraps each filler together with a holder factory for
 * ParticipantPageInfoViewHolder.
 */
package eu.ralravik.RalraVik_cz.view.participant;

import android.widget.TextView;

import eu.ralravik.RalraVik_cz.data.ParticipantModel;
import eu.ralravik.RalraVik_cz.view.event.detail.header.ParticipantLogoFiller;
import eu.ralravik.RalraVik_cz.view.util.ClassViewHolderFactory;
import eu.ralravik.RalraVik_cz.view.util.ConvertViewManager;
import eu.ralravik.RalraVik_cz.view.util.ConvertViewManagerImpl;
import eu.ralravik.RalraVik_cz.view.event.list.item.CountryFlagFiller;
import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller;
import eu.ralravik.core.translate.Translate;
import eu.ralravik.multiplatform.time.ServerTime;

public class ParticipantPageInfoConvertViewProvider {
    private final ViewHolderFiller<TextView, String> textViewFiller;
    private final ViewHolderFiller<ParticipantPageInfoViewHolder, ParticipantModel> nameImageFiller;
    private final ViewHolderFiller<TextView, ParticipantModel> ageBirthdayTextFiller;
    private final RankFiller rankFiller;
    private final CountryFlagFiller countryFlagFiller;
    /**
     * Cached managers, one per layout variant. Each stays null until its getter first runs, and
     * later calls return that same object.
     */
    private ConvertViewManager<ParticipantModel> nameAgeParticipantPageInfoConvertView;
    private ConvertViewManager<ParticipantModel> nameRankAgeShortParticipantPageInfoConvertView;
    private ConvertViewManager<ParticipantModel> nameShortParticipantPageInfoConvertView;
    private ConvertViewManager<ParticipantModel> nameTeamNameAgeParticipantPageConvertViewManager;
    private ConvertViewManager<ParticipantModel> nameTeamNameAgeTeamLogoParticipantPageConvertViewManager;
    private ConvertViewManager<ParticipantModel> nameTeamNameAgeTeamLogoNonClickableParticipantPageConvertViewManager;
    private ConvertViewManager<ParticipantModel> nameTeamNamePlayerPositionAgeTeamLogoParticipantPageConvertViewManager;
    private ConvertViewManager<ParticipantModel> nameTeamNameRankParticipantPageConvertViewManager;

    /**
     * The shared fillers are created once here, so all managers from one provider use the same
     * filler instances.
     */
    public ParticipantPageInfoConvertViewProvider() {
        this.textViewFiller = new TextViewFiller();
        this.nameImageFiller = new NameImageFiller();
        // The age filler is given the ServerTime.INSTANCE and Translate.INSTANCE singletons rather
        // than new instances.
        this.ageBirthdayTextFiller = new AgeBirthdayTextFiller(ServerTime.INSTANCE, Translate.INSTANCE);
        this.rankFiller = new RankFiller();
        this.countryFlagFiller = new CountryFlagFiller();
    }

    private ConvertViewManager<ParticipantModel> getNameAgeParticipantPageConvertViewManager() {
        // On the first call the manager is built and stored; later calls skip this block and
        // return the stored one.
        if (nameAgeParticipantPageInfoConvertView == null) {
            nameAgeParticipantPageInfoConvertView = createCVM(new ParticipantNameAgeViewFiller(
                    nameImageFiller,
                    ageBirthdayTextFiller,
                    countryFlagFiller,
                    textViewFiller));

        }
        return nameAgeParticipantPageInfoConvertView;
    }

    private ConvertViewManager<ParticipantModel> getNameRankAgeParticipantPageConvertViewManager() {
        if (nameRankAgeShortParticipantPageInfoConvertView == null) {
            nameRankAgeShortParticipantPageInfoConvertView = createCVM(new ParticipantNameRankAgeViewFiller(
                    nameImageFiller,
                    textViewFiller,
                    ageBirthdayTextFiller,
                    countryFlagFiller,
                    rankFiller));

        }
        return nameRankAgeShortParticipantPageInfoConvertView;
    }

    private ConvertViewManager<ParticipantModel> getNameShortParticipantPageConvertViewManager() {
        if (nameShortParticipantPageInfoConvertView == null) {
            // The short variant is built from the country flag filler alone, without the shared
            // name, text, age or rank fillers.
            nameShortParticipantPageInfoConvertView = createCVM(new ParticipantNameShortViewFiller(
                    countryFlagFiller));
        }

        return nameShortParticipantPageInfoConvertView;
    }


    private ConvertViewManager<ParticipantModel> getNameTeamNameAgeParticipantPageConvertViewManager() {
        if (nameTeamNameAgeParticipantPageConvertViewManager == null) {
            nameTeamNameAgeParticipantPageConvertViewManager = createCVM(new ParticipantNameTeamNameAgeViewFiller(
                    nameImageFiller,
                    textViewFiller,
                    ageBirthdayTextFiller,
                    countryFlagFiller));

        }
        return nameTeamNameAgeParticipantPageConvertViewManager;
    }

    private ConvertViewManager<ParticipantModel> getNameTeamNameAgeTeamLogoNonClickableParticipantPageConvertViewManager() {
        if (nameTeamNameAgeTeamLogoNonClickableParticipantPageConvertViewManager == null) {
            // Uses the same filler class as the clickable variant but passes clickableTeam false.
            // The two variants are cached in separate fields, so each keeps its own manager.
            nameTeamNameAgeTeamLogoNonClickableParticipantPageConvertViewManager = createCVM(new ParticipantNameTeamNameAgeTeamLogoViewFiller(
                    nameImageFiller,
                    textViewFiller,
                    ageBirthdayTextFiller,
                    countryFlagFiller,
                    false));

        }
        return nameTeamNameAgeTeamLogoNonClickableParticipantPageConvertViewManager;
    }

    private ConvertViewManager<ParticipantModel> getNameTeamNameAgeTeamLogoParticipantPageConvertViewManager() {
        if (nameTeamNameAgeTeamLogoParticipantPageConvertViewManager == null) {
            nameTeamNameAgeTeamLogoParticipantPageConvertViewManager = createCVM(new ParticipantNameTeamNameAgeTeamLogoViewFiller(
                    nameImageFiller,
                    textViewFiller,
                    ageBirthdayTextFiller,
                    countryFlagFiller,
                    true));

        }
        return nameTeamNameAgeTeamLogoParticipantPageConvertViewManager;
    }

    private ConvertViewManager<ParticipantModel> getNameTeamNamePlayerPositionAgeTeamLogoParticipantPageConvertViewManager() {
        if (nameTeamNamePlayerPositionAgeTeamLogoParticipantPageConvertViewManager == null) {
            // A new ParticipantLogoFiller is created here, because the constructor makes none to
            // share.
            nameTeamNamePlayerPositionAgeTeamLogoParticipantPageConvertViewManager = createCVM(new ParticipantNameTeamNamePlayerPositionAgeTeamLogoViewFiller(
                    nameImageFiller,
                    textViewFiller,
                    ageBirthdayTextFiller,
                    new ParticipantLogoFiller(),
                    countryFlagFiller));

        }
        return nameTeamNamePlayerPositionAgeTeamLogoParticipantPageConvertViewManager;
    }


    private ConvertViewManager<ParticipantModel> getNameTeamNameRankParticipantPageConvertViewManager() {
        if (nameTeamNameRankParticipantPageConvertViewManager == null) {
            nameTeamNameRankParticipantPageConvertViewManager = createCVM(new ParticipantNameTeamNameRankViewFiller(
                    nameImageFiller,
                    textViewFiller,
                    countryFlagFiller,
                    rankFiller));

        }
        return nameTeamNameRankParticipantPageConvertViewManager;
    }

    /**
     * Returns the cached manager for the given type, so repeated calls with the same type return
     * the same object. For example, NAME_TEAM_NAME_AGE_TEAMLOGO and
     * NAME_TEAM_NAME_AGE_TEAMLOGO_NON_CLICKABLE both use
     * ParticipantNameTeamNameAgeTeamLogoViewFiller but map to two distinct managers.
     */
    public ConvertViewManager<ParticipantModel> getParticipantPageInfoConvertViewManager(ParticipantPageInfoType participantPageInfoType) {
        final ConvertViewManager<ParticipantModel> convertViewManager;
        // A null type throws NullPointerException at this switch before it can reach default.
        switch (participantPageInfoType) {
            case DEFAULT_NAME_SHORT:
                convertViewManager = getNameShortParticipantPageConvertViewManager();
                break;
            case NAME_AGE:
                convertViewManager = getNameAgeParticipantPageConvertViewManager();
                break;
            case NAME_RANK_AGE:
                convertViewManager = getNameRankAgeParticipantPageConvertViewManager();
                break;
            case NAME_TEAM_NAME_RANK:
                convertViewManager = getNameTeamNameRankParticipantPageConvertViewManager();
                break;
            case NAME_TEAM_NAME_AGE:
                convertViewManager = getNameTeamNameAgeParticipantPageConvertViewManager();
                break;
            case NAME_TEAM_NAME_AGE_TEAMLOGO:
                convertViewManager = getNameTeamNameAgeTeamLogoParticipantPageConvertViewManager();
                break;
            case NAME_TEAM_NAME_AGE_TEAMLOGO_NON_CLICKABLE:
                convertViewManager = getNameTeamNameAgeTeamLogoNonClickableParticipantPageConvertViewManager();
                break;
            case NAME_TEAM_NAME_PLAYER_POSITION_AGE_TEAMLOGO:
                convertViewManager = getNameTeamNamePlayerPositionAgeTeamLogoParticipantPageConvertViewManager();
                break;
            // Any enum constant without a case above ends here and throws
            // IllegalArgumentException. A new type therefore needs both a case and a getter.
            default:
                throw new IllegalArgumentException("Unknown participantPageInfoType '" + participantPageInfoType + "' !!!");
        }
        return convertViewManager;
    }

    /**
     * Each manager pairs the filler with a ClassViewHolderFactory that builds a
     * ParticipantPageInfoViewHolder from its class. The third argument is a lambda that returns
     * its second parameter unchanged.
     */
    private ConvertViewManager<ParticipantModel> createCVM(ViewHolderFiller<ParticipantPageInfoViewHolder, ParticipantModel> filler) {
        return new ConvertViewManagerImpl<>(
                filler,
                new ClassViewHolderFactory<>(ParticipantPageInfoViewHolder.class),
                (c, gr) -> gr
        );
    }

}
