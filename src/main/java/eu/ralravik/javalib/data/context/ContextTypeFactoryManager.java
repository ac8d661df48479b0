/*
 * Decides whether a single context is used: debug settings can force it, but only while debug mode
 * is on; otherwise it is chosen for small heaps.
 */
package eu.ralravik.javalib.data.context;

public final class ContextTypeFactoryManager {

    private static final int SINGLE_CONTEXT_THRESHOLD_IN_MB = 100;

    private final DebugContextGetter debugMode;
    private final MemoryInfo memoryInfo;

    public ContextTypeFactoryManager(final DebugContextGetter debugMode, final MemoryInfo memoryInfo) {
        this.debugMode = debugMode;
        this.memoryInfo = memoryInfo;
    }

    public boolean useSingleContext() {
        if (debugMode.isEnabled() && debugMode.isForceSingleContext()) {
            return true;
        } else {
            // The limit is strict: a 64 MB maximum gives true, and exactly 100 MB gives false.
            return memoryInfo.getMaxMemoryInMB() < SINGLE_CONTEXT_THRESHOLD_IN_MB;
        }
    }

    public interface MemoryInfo {
        int getMaxMemoryInMB();
    }

    public interface DebugContextGetter {
        boolean isEnabled();
        boolean isForceSingleContext();
    }

}
