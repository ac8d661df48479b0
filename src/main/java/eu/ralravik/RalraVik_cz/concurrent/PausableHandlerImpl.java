/*
 * Wraps an Android Handler so that runnables scheduled while paused are held back and then
 * scheduled on resume. While paused, addRunnable parks each runnable with its delay in a map keyed
 * by the runnable itself. Resume drains that map back through addRunnable. removeRunnable checks
 * the map first and the handler queue second.
 */
package eu.ralravik.RalraVik_cz.concurrent;

import android.os.Handler;

import java.util.HashMap;

public  class PausableHandlerImpl implements PausableHandler {

	// handler bound to the looper of the creating thread
    private final Handler handler = new Handler();


	protected boolean paused = false;
    /**
     * Keyed by the runnable, so adding the same runnable twice while paused keeps one entry,
     * holding the latest delay.
     */
    protected HashMap<Runnable,RunnableWrap> runnableStack = new HashMap<>();

    // wrap data for runnable besides runnable
    protected static class RunnableWrap
    {
        private RunnableWrap(Runnable runnable, long delayMillis) {
            this.runnable = runnable;
            this.delayMillis = delayMillis;
        }

        public Runnable runnable;
        public long delayMillis;
    }

	@Override
	public void addRunnable(Runnable runnable,long delayMillis)
	{
        // if paused put runnable into stack
		if (paused)
		{
			runnableStack.put(runnable, new RunnableWrap(runnable, delayMillis));
		}else{
			if (delayMillis==0)
			{
				post(runnable);
			}else{
				postDelayed(runnable, delayMillis);
			}
		}
	}

    @Override
	public void removeRunnable(Runnable runnable)
	{
        // if is in stack, remove from it and not from handler
		if (runnableStack.containsKey(runnable))
		{
			runnableStack.remove(runnable);
		}else{
			removeCallbacks(runnable);
		}
		
	}

	@Override
	public void resume() {
		// Cleared before draining, so the addRunnable calls below go to the handler instead of
		// parking back into the map, which would never empty.
		paused = false;
        // restart all runnables from stack
		while(runnableStack.size()!=0)
		{
			// HashMap gives no order, so parked runnables restart in arbitrary order. Each
			// runnable waits its full stored delay again; one parked with 500 ms still waits 500
			// ms after resume.
			Runnable runnable = (Runnable) runnableStack.keySet().toArray()[0];
            RunnableWrap wrap = runnableStack.get(runnable);
			runnableStack.remove(runnable);
			addRunnable(wrap.runnable, wrap.delayMillis);
		}
	}

	@Override
	public void pause() {
		paused = true;
	}

    @Override
    public void post (Runnable runnable)
    {
        handler.post(runnable);
    }

    @Override
    public void postDelayed (Runnable runnable, long delayMillis)
    {
        handler.postDelayed(runnable, delayMillis);
    }

    @Override
    public void removeCallbacks (Runnable runnable)
    {
        handler.removeCallbacks(runnable);
    }
}
