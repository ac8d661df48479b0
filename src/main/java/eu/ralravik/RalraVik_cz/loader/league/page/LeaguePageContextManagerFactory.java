/*
 * Builds league page contexts. Each holder gets an updater-backed context whose
 * LeaguePageEntityUpdater loads the holder's stage, section, sport and page. The context's
 * resolver lets any holder with the same four values share it. The single-instance flag passed by
 * the caller decides whether only the last such context stays loaded.
 */
package eu.ralravik.RalraVik_cz.loader.league.page;

import eu.ralravik.RalraVik_cz.data.League.page.LeaguePageEntity;
import eu.ralravik.RalraVik_cz.loader.HolderContextManagerFactory;
import eu.ralravik.javalib.data.context.Context;
import eu.ralravik.javalib.data.context.updater.UpdaterContextBuilder;

import java.util.Objects;

/**
 * One context per league page stage, section, sport and page: the league, its stage archive and
 * the section's data, loaded together into one page entity.
 */
public class LeaguePageContextManagerFactory extends HolderContextManagerFactory<LeaguePageContextHolder<LeaguePageEntity>> {

    public LeaguePageContextManagerFactory(boolean useSingleInstanceContextFactory) {
        super(LeaguePageContextHolder.class, useSingleInstanceContextFactory);
    }

    @Override
    protected Context<LeaguePageContextHolder<LeaguePageEntity>> makeNewContext(final LeaguePageContextHolder<LeaguePageEntity> holder) {
        return new UpdaterContextBuilder<LeaguePageContextHolder<LeaguePageEntity>, LeaguePageEntity>()
                .setUpdater(new LeaguePageEntityUpdater(holder.getTournamentStageId(), holder.getSection(),
                        holder.getSportId(), holder.getPage()))
                .setHolderResolver(other -> isSameContext(holder, other))
                .build();
    }

    /**
     * Stage ids go through Objects.equals, so two null ids match without a NullPointerException.
     * Section, sport and page must also be equal, so for example the same stage on page 1 and on
     * page 2 gives two contexts.
     */
    private static boolean isSameContext(LeaguePageContextHolder<LeaguePageEntity> holder, LeaguePageContextHolder<LeaguePageEntity> other) {
        return Objects.equals(other.getTournamentStageId(), holder.getTournamentStageId())
                && other.getSection() == holder.getSection()
                && other.getSportId() == holder.getSportId()
                && other.getPage() == holder.getPage();
    }
}
