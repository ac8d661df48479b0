package eu.ralravik.RalraVik_cz.view.util;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * Reuses the convert view when the holder kept in its tag comes from this manager's holder
 * factory; otherwise makes a new view and holder. The holder is then filled with the model.
 */
public class ConvertViewManagerImpl<HOLDER, MODEL> implements ConvertViewManager<MODEL> {
    private final ViewHolderFiller<HOLDER, MODEL> filler;
    private final ViewHolderFactory<HOLDER> viewHolderFactory;
    private final ViewFactory viewFactory;

    public ConvertViewManagerImpl(ViewHolderFiller<HOLDER, MODEL> filler,
                                  ViewHolderFactory<HOLDER> viewHolderFactory,
                                  ViewFactory viewFactory) {
        this.filler = filler;
        this.viewHolderFactory = viewHolderFactory;
        this.viewFactory = viewFactory;
    }

    @Override
    @SuppressWarnings("unchecked")
    public View getView(Context context, ViewGroup parent, View convertView, MODEL model) {
        View view = convertView;
        HOLDER holder;
        Object tag = view != null ? view.getTag() : null;
        if (tag != null && viewHolderFactory.isHolderValid(tag)) {
            holder = (HOLDER) tag;
        } else {
            view = viewFactory.makeView(context, parent);
            holder = viewHolderFactory.makeViewHolder(view, parent);
            view.setTag(holder);
        }
        filler.fillHolder(context, holder, model);
        return view;
    }
}
