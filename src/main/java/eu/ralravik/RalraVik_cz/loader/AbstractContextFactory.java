/*
 * Keeps the set of live contexts for one holder type, finds the context that resolves a given
 * holder, and limits each context's life with a timer on an Android Handler. makeContext adds a
 * new context and schedules it to be cleared after the TTL, then stopped in a later handler
 * message. clear() cancels those timers and clears and then stops every context at once. The trash
 * set holds contexts that are cleared but not yet stopped, so a context waiting for its stop is
 * stopped by whichever path reaches it first.
 */
package eu.ralravik.RalraVik_cz.loader;

import android.os.Handler;

import eu.ralravik.core.logger.Kocka;
import eu.ralravik.core.logger.Level;
import eu.ralravik.core.logger.LogCallback;
import eu.ralravik.core.logger.LogManager;
import eu.ralravik.javalib.data.context.AppDataSetup;
import eu.ralravik.javalib.data.context.Context;
import eu.ralravik.javalib.data.context.ContextFactory;
import eu.ralravik.javalib.data.context.ContextHolder;

import java.util.HashSet;
import java.util.Set;

public abstract class AbstractContextFactory<T extends ContextHolder>  implements ContextFactory<T>  {


    /**
     * 10 * 60 * 1000 = 600,000 ms, counted from makeContext and not from the context's last use.
     */
    private static final long DEFAULT_CONTEXT_TTL = 10 * 60 * 1000; // 10 minutes
    private final long contextTTL;

    private final Set<Context<T>> contexts;
    /**
     * A Handler built with no arguments binds to the looper of the thread that constructs it, so
     * the factory must be created on a thread that has one, and every timer callback runs there.
     */
    private final Handler contextKiller;
    /**
     * Holds contexts that are already cleared and removed from contexts but whose deferred stop()
     * has not run yet.
     */
    private final Set<Context<T>> contextImplsTrash;

    protected AbstractContextFactory() {
        this(DEFAULT_CONTEXT_TTL);
    }

    protected AbstractContextFactory(long contextTTL) {
        this.contextTTL = contextTTL;
        this.contexts = new HashSet<>();
        this.contextKiller = new Handler();
        this.contextImplsTrash = new HashSet<>();
    }

    @Override
    public final Context<T> getContext(T holder) {
        // Scans in a line and returns the first context whose resolveHolder accepts the holder;
        // null tells the caller to make one.
        for (Context<T> context: contexts) {
            if (context.resolveHolder(holder)) {
                return context;
            }
        }
        return null;
    }

    @Override
    public final Context<T> makeContext(T holder, AppDataSetup appDataSetup) {
        final Context<T> context = makeNewContextImpl(holder, appDataSetup);
        contexts.add(context);
        // Fires contextTTL ms after creation, for example 600,000 ms with the default, however
        // much the context was used meanwhile.
        contextKiller.postDelayed(new Runnable() {
            @Override
            public void run() {
                // A context no longer in contexts has already been handled by clear(), so the
                // timer does nothing.
                if (!contexts.contains(context)) {
                    return;
                }
                // remove from session
                contextImplsTrash.add(context);
                contexts.remove(context);

                context.clear();

                Kocka.log(Level.DEBUG, new LogCallback() {
                    @Override
                    public void onEnabled(LogManager lm) {
                        lm.log("Context stopped and kill scheduled: " + context);
                    }
                });

                // The stop runs in a separate later message, and the trash check turns it into a
                // no-op for a context another path has already stopped.
                contextKiller.post(new Runnable() {
                    @Override
                    public void run() {
                        if (!contextImplsTrash.contains(context)) {
                            return;
                        }
                        // kill context
                        contextImplsTrash.remove(context);
                        Kocka.log(Level.DEBUG, new LogCallback() {
                            @Override
                            public void onEnabled(LogManager lm) {
                                lm.log("Context killed: " + context);
                            }
                        });
                        context.stop();

                    }
                });
            }
        }, contextTTL);
        return context;
    }

    @Override
    public final void clear() {
        // Cancels every pending TTL timer and deferred stop, so from here only the loops below
        // clear and stop contexts.
        contextKiller.removeCallbacksAndMessages(null);
        contextImplsTrash.addAll(contexts);
        contexts.clear();
        // Every context is cleared before any context is stopped.
        for (Context<T> context: contextImplsTrash) {
            context.clear();
        }
        for (Context<T> context: contextImplsTrash) {
            context.stop();
        }
        contextImplsTrash.clear();

    }

    public abstract Context<T> makeNewContextImpl(T holder, AppDataSetup appDataSetup);

    @Override
    public void getContexts(Set<Context<T>> contexts) {
        // Adds into the caller's set instead of exposing the internal one.
        contexts.addAll(this.contexts);
    }
}
