package eu.ralravik.RalraVik_cz.view.util;

import android.view.View;
import android.view.ViewGroup;

/**
 * For rows whose filler works on the row view itself: the view is its own holder.
 */
public class ViewPassHolderFactory<MODEL> implements ViewHolderFactory<View> {

    @Override
    public View makeViewHolder(View view, ViewGroup parent) {
        return view;
    }

    @Override
    public boolean isHolderValid(Object holder) {
        return holder instanceof View;
    }
}
