package eu.ralravik.RalraVik_cz;

import java.util.List;

/**
 * Keeps a navigation stack from growing without end: once it holds more than maxSize entries, the oldest entries
 * after the first keepFirst ones (the base entries) are dropped until maxSize remain. Each dropped entry is handed
 * to the listener.
 */
public class StackOptimizer<T> {

    public interface RemovedListener<T> {
        void onRemoved(T removed);
    }

    private final int maxSize;
    private final int keepFirst;

    public StackOptimizer(int maxSize, int keepFirst) {
        this.maxSize = maxSize;
        this.keepFirst = keepFirst;
    }

    public void optimize(List<T> stack, RemovedListener<T> listener) {
        if (stack == null) {
            return;
        }
        while (stack.size() > maxSize && stack.size() > keepFirst) {
            listener.onRemoved(stack.remove(keepFirst));
        }
    }
}
