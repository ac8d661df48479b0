package eu.ralravik.javalib.mvp.menu.model;

/**
 * The data D of tab T.
 */
public interface TabData<T, D> {

    T tab();

    D data();
}
