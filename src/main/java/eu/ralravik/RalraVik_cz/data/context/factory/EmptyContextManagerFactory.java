package eu.ralravik.RalraVik_cz.data.context.factory;

import eu.ralravik.RalraVik_cz.loader.HolderContextManagerFactory;
import eu.ralravik.RalraVik_cz.net.updater.AbstractUpdater;
import eu.ralravik.javalib.data.context.Context;
import eu.ralravik.javalib.data.context.empty.EmptyContextHolder;
import eu.ralravik.javalib.data.context.updater.UpdaterContextBuilder;
import eu.ralravik.javalib.net.Response;

/**
 * Contexts of screens that load nothing: the data the holder brings is delivered back to it as
 * soon as the context starts. Holders with the same data share a context.
 */
public class EmptyContextManagerFactory extends HolderContextManagerFactory<EmptyContextHolder<Object>> {

    public EmptyContextManagerFactory(boolean useSingleInstanceContextFactory) {
        super(EmptyContextHolder.class, useSingleInstanceContextFactory);
    }

    @Override
    protected Context<EmptyContextHolder<Object>> makeNewContext(final EmptyContextHolder<Object> holder) {
        return new UpdaterContextBuilder<EmptyContextHolder<Object>, Object>()
                .setUpdater(new DataUpdater(holder.getData()))
                .setHolderResolver(other -> other.getData() == holder.getData())
                .build();
    }

    /**
     * Has its data from the start; starting or resuming hands it to the callbacks.
     */
    private static final class DataUpdater extends AbstractUpdater<Object> {
        private final Object data;

        DataUpdater(Object data) {
            super(new AbstractUpdater.DummyFeedDownloader());
            this.data = data;
        }

        @Override
        protected void startImpl() {
            runOnFinishedCallbacks(data);
        }

        @Override
        protected void resumeImpl() {
            runOnFinishedCallbacks(data);
        }

        @Override
        protected void pauseImpl() {
            // Nothing runs between resume and pause.
        }

        @Override
        protected void stopImpl() {
            // Nothing runs that stopping would end.
        }

        @Override
        protected void onFeedReady(Response response) {
            // No feed is requested.
        }

        @Override
        protected Object getData() {
            return data;
        }
    }
}
