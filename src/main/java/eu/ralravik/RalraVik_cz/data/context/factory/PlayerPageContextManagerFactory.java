/*
 * Builds context managers for the player page, where each context serves one section of one
 * player: matches, career or transfers. makeContextManager wraps a context factory, chosen by the
 * constructor flag, in a ContextManagerImpl. Each factory sends its holder through makeContext to
 * makeNewContext, which switches on the holder's section. Each section method assembles the same
 * four parts into an UpdaterContextBuilder: a resolver for the given holder, an updater for that
 * section's model, a fresh holder collection, and callbacks that turn the downloaded model into a
 * section data provider.
 */
package eu.ralravik.RalraVik_cz.data.context.factory;

import eu.ralravik.RalraVik_cz.data.player.page.PlayerPageSectionCareerDataProviderImpl;
import eu.ralravik.RalraVik_cz.data.player.page.PlayerPageSectionDataProvider;
import eu.ralravik.RalraVik_cz.data.player.page.PlayerPageSectionMatchesDataProviderImpl;
import eu.ralravik.RalraVik_cz.data.player.page.PlayerPageSectionTransfersDataProviderImpl;
import eu.ralravik.RalraVik_cz.loader.AbstractContextFactory;
import eu.ralravik.RalraVik_cz.loader.AbstractSingleInstanceContextImpFactory;
import eu.ralravik.RalraVik_cz.loader.ContextManagerFactory;
import eu.ralravik.RalraVik_cz.net.updater.UpdaterFactory;
import eu.ralravik.RalraVik_cz.sportList.Dependency;
import eu.ralravik.RalraVik_cz.sportList.DependencyConfig;
import eu.ralravik.RalraVik_cz.sportList.Sports;
import eu.ralravik.RalraVik_cz.sportList.dependency.playerPage.PlayerPageConfig;
import eu.ralravik.javalib.data.context.AppDataSetup;
import eu.ralravik.javalib.data.context.Context;
import eu.ralravik.javalib.data.context.ContextFactory;
import eu.ralravik.javalib.data.context.ContextManager;
import eu.ralravik.javalib.data.context.ContextManagerImpl;
import eu.ralravik.javalib.data.context.HolderCollectionImpl;
import eu.ralravik.javalib.data.context.updater.CallbacksDataTransformer;
import eu.ralravik.javalib.data.context.updater.TransformerUpdaterCallbacks;
import eu.ralravik.javalib.data.context.updater.UpdaterCallbacksImpl;
import eu.ralravik.javalib.data.context.updater.UpdaterContextBuilder;
import eu.ralravik.javalib.data.context.updater.player.page.PlayerPageContextHolder;
import eu.ralravik.javalib.data.context.updater.player.page.PlayerPageContextHolderResolver;
import eu.ralravik.javalib.net.updater.Updater;
import eu.ralravik.sharedlib.data.player.page.career.PlayerCareerModel;
import eu.ralravik.sharedlib.data.player.page.matches.PlayerMatchesModel;
import eu.ralravik.sharedlib.data.player.page.transfers.PlayerTransferList;

public class PlayerPageContextManagerFactory implements ContextManagerFactory {

  /**
   * Read only when makeContextManager runs, so each manager it returns uses the base factory
   * picked at construction.
   */
  private final boolean useSingleInstanceContextFactory;

  public PlayerPageContextManagerFactory(boolean useSingleInstanceContextFactory) {
    this.useSingleInstanceContextFactory = useSingleInstanceContextFactory;
  }

  /**
   * Dispatches on the holder's section. A section other than MATCHES, CAREER or TRANSFERS leaves
   * context null, so null is returned, and a null section makes the switch throw
   * NullPointerException.
   */
  private Context<PlayerPageContextHolder<PlayerPageSectionDataProvider>> makeNewContext(PlayerPageContextHolder<PlayerPageSectionDataProvider> contextHolder) {
    Context<PlayerPageContextHolder<PlayerPageSectionDataProvider>> context = null;
    switch (contextHolder.getSection()) {
      case MATCHES:
        context = makeNewContextMatches(contextHolder);
        break;
      case CAREER:
        context = makeNewContextCareer(contextHolder);
        break;
      case TRANSFERS:
        context = makeNewContextTransfer(contextHolder);
        break;
    }
    return context;
  }

  /**
   * Builds the career context; unlike the other two sections, its data provider also needs the
   * sport's player page config.
   */
  private Context<PlayerPageContextHolder<PlayerPageSectionDataProvider>> makeNewContextCareer(final PlayerPageContextHolder<PlayerPageSectionDataProvider> contextHolder) {
    PlayerPageContextHolderResolver<PlayerCareerModel, PlayerPageSectionDataProvider> resolver = new PlayerPageContextHolderResolver<PlayerCareerModel, PlayerPageSectionDataProvider>(contextHolder);
    UpdaterContextBuilder<PlayerPageContextHolder<PlayerPageSectionDataProvider>, PlayerCareerModel> builder = new UpdaterContextBuilder<PlayerPageContextHolder<PlayerPageSectionDataProvider>, PlayerCareerModel>();
    // The career updater takes player id, sport id and page; the matches updater takes player id
    // and page, and the transfers updater takes player id and sport id.
    Updater<PlayerCareerModel> updater = UpdaterFactory.makePlayerCareerUpdater(contextHolder.getPlayerId(), contextHolder.getSportId(), contextHolder.getPage());
    HolderCollectionImpl<PlayerPageContextHolder<PlayerPageSectionDataProvider>> holderCollection = new HolderCollectionImpl<PlayerPageContextHolder<PlayerPageSectionDataProvider>>();

    PlayerPageConfig config;
    // The sport id is mapped to a sport, then to that sport's dependency config, from which the
    // player page config is fetched once when the context is built, not on each update.
    DependencyConfig dc = DependencyConfig.forSport(Sports.getById(contextHolder.getSportId()));
    config = Dependency.getForConfig(dc).getPlayerPageConfig();
    // A final copy, so the anonymous transformer below can capture it.
    final PlayerPageConfig playerPageConfig = config;

    // The callbacks pair two parts: a transformer, which wraps each PlayerCareerModel with the
    // captured config in a PlayerPageSectionCareerDataProviderImpl, and an UpdaterCallbacksImpl
    // built on the same holder collection the builder gets.
    TransformerUpdaterCallbacks<PlayerPageContextHolder<PlayerPageSectionDataProvider>, PlayerCareerModel, PlayerPageSectionDataProvider> callbacks = new TransformerUpdaterCallbacks<PlayerPageContextHolder<PlayerPageSectionDataProvider>, PlayerCareerModel, PlayerPageSectionDataProvider>(new CallbacksDataTransformer<PlayerCareerModel, PlayerPageSectionDataProvider>() {
      @Override
      public PlayerPageSectionDataProvider transformFrom(PlayerCareerModel model) {
        return new PlayerPageSectionCareerDataProviderImpl(model, playerPageConfig);
      }
    }
        , new UpdaterCallbacksImpl<PlayerPageContextHolder<PlayerPageSectionDataProvider>, PlayerPageSectionDataProvider>(holderCollection));

    // The builder gets that same holder collection instance, plus the callbacks, the updater and
    // the resolver made for this one holder; each call builds a new, separate set.
    builder.setHolderCollection(holderCollection);
    builder.setUpdaterCallbacks(callbacks);
    builder.setUpdater(updater);
    builder.setHolderResolver(resolver);

    return builder.build();
  }

  /**
   * Same assembly as the career context, but the provider is built from the matches model and the
   * holder's sport id, read from the final contextHolder parameter that the transformer captures.
   */
  private Context<PlayerPageContextHolder<PlayerPageSectionDataProvider>> makeNewContextMatches(final PlayerPageContextHolder<PlayerPageSectionDataProvider> contextHolder) {
    PlayerPageContextHolderResolver<PlayerMatchesModel, PlayerPageSectionDataProvider> resolver = new PlayerPageContextHolderResolver<PlayerMatchesModel, PlayerPageSectionDataProvider>(contextHolder);
    UpdaterContextBuilder<PlayerPageContextHolder<PlayerPageSectionDataProvider>, PlayerMatchesModel> builder = new UpdaterContextBuilder<PlayerPageContextHolder<PlayerPageSectionDataProvider>, PlayerMatchesModel>();
    Updater<PlayerMatchesModel> updater = UpdaterFactory.makePlayerMatchesUpdater(contextHolder.getPlayerId(), contextHolder.getPage());
    HolderCollectionImpl<PlayerPageContextHolder<PlayerPageSectionDataProvider>> holderCollection = new HolderCollectionImpl<PlayerPageContextHolder<PlayerPageSectionDataProvider>>();

    TransformerUpdaterCallbacks<PlayerPageContextHolder<PlayerPageSectionDataProvider>, PlayerMatchesModel, PlayerPageSectionDataProvider> callbacks = new TransformerUpdaterCallbacks<PlayerPageContextHolder<PlayerPageSectionDataProvider>, PlayerMatchesModel, PlayerPageSectionDataProvider>(new CallbacksDataTransformer<PlayerMatchesModel, PlayerPageSectionDataProvider>() {
      @Override
      public PlayerPageSectionDataProvider transformFrom(PlayerMatchesModel model) {
        // getSportId is read each time a matches model is transformed, from the holder this
        // context was built for.
        return new PlayerPageSectionMatchesDataProviderImpl(model, contextHolder.getSportId());
      }
    }
        , new UpdaterCallbacksImpl<PlayerPageContextHolder<PlayerPageSectionDataProvider>, PlayerPageSectionDataProvider>(holderCollection));

    builder.setHolderCollection(holderCollection);
    builder.setUpdaterCallbacks(callbacks);
    builder.setUpdater(updater);
    builder.setHolderResolver(resolver);

    return builder.build();
  }

  /**
   * Same assembly again; the transfers provider needs only the transfer list, so no config or
   * sport id is captured.
   */
  private Context<PlayerPageContextHolder<PlayerPageSectionDataProvider>> makeNewContextTransfer(PlayerPageContextHolder<PlayerPageSectionDataProvider> contextHolder) {
    PlayerPageContextHolderResolver<PlayerTransferList, PlayerPageSectionDataProvider> resolver = new PlayerPageContextHolderResolver<PlayerTransferList, PlayerPageSectionDataProvider>(contextHolder);
    UpdaterContextBuilder<PlayerPageContextHolder<PlayerPageSectionDataProvider>, PlayerTransferList> builder = new UpdaterContextBuilder<PlayerPageContextHolder<PlayerPageSectionDataProvider>, PlayerTransferList>();
    Updater<PlayerTransferList> updater = UpdaterFactory.makePlayerTransferUpdater(contextHolder.getPlayerId(), contextHolder.getSportId());
    HolderCollectionImpl<PlayerPageContextHolder<PlayerPageSectionDataProvider>> holderCollection = new HolderCollectionImpl<PlayerPageContextHolder<PlayerPageSectionDataProvider>>();

    TransformerUpdaterCallbacks<PlayerPageContextHolder<PlayerPageSectionDataProvider>, PlayerTransferList, PlayerPageSectionDataProvider> callbacks = new TransformerUpdaterCallbacks<PlayerPageContextHolder<PlayerPageSectionDataProvider>, PlayerTransferList, PlayerPageSectionDataProvider>(new CallbacksDataTransformer<PlayerTransferList, PlayerPageSectionDataProvider>() {
      @Override
      public PlayerPageSectionDataProvider transformFrom(PlayerTransferList model) {
        return new PlayerPageSectionTransfersDataProviderImpl(model);
      }
    }
        , new UpdaterCallbacksImpl<PlayerPageContextHolder<PlayerPageSectionDataProvider>, PlayerPageSectionDataProvider>(holderCollection));

    builder.setHolderCollection(holderCollection);
    builder.setUpdaterCallbacks(callbacks);
    builder.setUpdater(updater);
    builder.setHolderResolver(resolver);

    return builder.build();
  }

  @Override
  public ContextManager makeContextManager() {
    ContextFactory<PlayerPageContextHolder<PlayerPageSectionDataProvider>> factory;
    // Both branches build contexts through makeContext in the same way; the flag only chooses
    // which base factory class handles them.
    if (useSingleInstanceContextFactory) {
      factory = new AbstractSingleInstanceContextImpFactory<PlayerPageContextHolder<PlayerPageSectionDataProvider>>() {
        @Override
        public Context<PlayerPageContextHolder<PlayerPageSectionDataProvider>> makeNewContextImpl(PlayerPageContextHolder<PlayerPageSectionDataProvider> builder, AppDataSetup appDataSetup) {
          // The holder arrives as the parameter named builder,
          // PlayerPageContextManagerFactory.this is the enclosing factory, and appDataSetup is not
          // used.
          return PlayerPageContextManagerFactory.makeContext(PlayerPageContextManagerFactory.this, builder);
        }
      };
    } else {
      factory = new AbstractContextFactory<PlayerPageContextHolder<PlayerPageSectionDataProvider>>() {
        @Override
        public Context<PlayerPageContextHolder<PlayerPageSectionDataProvider>> makeNewContextImpl(PlayerPageContextHolder<PlayerPageSectionDataProvider> builder, AppDataSetup appDataSetup) {
          return PlayerPageContextManagerFactory.makeContext(PlayerPageContextManagerFactory.this, builder);
        }
      };
    }

    // A new manager is made on each call, pairing the holder class with the factory picked above.
    return new ContextManagerImpl<>(PlayerPageContextHolder.class, factory);
  }

  /**
   * Static bridge with raw types that lets the anonymous factories reach the private
   * makeNewContext on the given caller; the raw holder is passed on unchecked.
   */
  static Context makeContext(PlayerPageContextManagerFactory caller, PlayerPageContextHolder builder) {
    return caller.makeNewContext(builder);
  }
}
