/*
 * Reports whether the params' key members differ from those seen on the previous call, by
 * comparing their hash codes with a per-index cache that each call refreshes.
 */
package eu.ralravik.javalib.data.sort;

public class SortKeyComparatorImpl implements SortKeyComparator {
    private static final int NULL_HASH_CODE = 0;
    private final SortKeyParams params;
    private int[] membersHashCache;

    public SortKeyComparatorImpl(SortKeyParams params) {
        this.params = params;
    }

    @Override
    public boolean hasChanged() {
        boolean isChanged = false;

        Object[] keyMembers = params.getKeyMembers();

        // The cache is created on the first call, so that call always reports a change.
        if (membersHashCache == null) {
            membersHashCache = new int[keyMembers.length];
            isChanged = true;
        }

        for (int i = 0; i < keyMembers.length; i++) {
            Object keyMember = keyMembers[i];
            // A null member counts as hash 0. Members whose hash codes match the cached ones count
            // as unchanged even when they are different objects.
            int newHashCode = keyMember != null ? keyMember.hashCode() : NULL_HASH_CODE;
            int previousHashCode = membersHashCache[i];

            membersHashCache[i] = newHashCode;
            if (newHashCode != previousHashCode) {
                isChanged = true;
            }
        }

        return isChanged;
    }
}
