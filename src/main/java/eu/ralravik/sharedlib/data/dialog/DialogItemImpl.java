package eu.ralravik.sharedlib.data.dialog;

import java.util.ArrayList;
import java.util.List;

public class DialogItemImpl<T> implements DialogItem<T> {

    private static final long serialVersionUID = 1L;

    private final String title;
    private final ArrayList<DialogItem<T>> children;
    private final T model;

    /**
     * The children are copied into a list of its own, so the item stays serializable whatever
     * list is passed; null counts as no children.
     */
    public DialogItemImpl(String title, List<? extends DialogItem<T>> children, T model) {
        this.title = title;
        this.children = children == null ? new ArrayList<DialogItem<T>>() : new ArrayList<DialogItem<T>>(children);
        this.model = model;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public List<DialogItem<T>> getChildren() {
        return children;
    }

    @Override
    public T getModel() {
        return model;
    }
}
