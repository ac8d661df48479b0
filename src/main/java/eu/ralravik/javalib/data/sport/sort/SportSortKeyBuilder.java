package eu.ralravik.javalib.data.sport.sort;

import eu.ralravik.javalib.data.sort.SortKeyBuilder;

/**
 * A sub-sport sorts right after its parent sport: the key is the parent's key followed by the
 * sport's own order and name.
 */
public class SportSortKeyBuilder implements SortKeyBuilder<SportSortKeyParams> {

    @Override
    public String build(SportSortKeyParams params) {
        String order = Integer.toString(Math.max(0, params.getSortOrder()));
        StringBuilder sb = new StringBuilder();
        if (params.getParent() != null) {
            sb.append(build(params.getParent()));
        }
        for (int i = order.length(); i < 4; i++) {
            sb.append('0');
        }
        String name = params.getName();
        return sb.append(order).append(name == null ? "" : name).toString();
    }
}
