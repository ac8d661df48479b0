/*
 * A MenuModel that is also handed the provider of its data.
 */
package eu.ralravik.javalib.mvp.menu.model;

public interface MenuModelUpdater<T, D> extends MenuModel<T, D> {

    void setData(MenuModelDataProvider<T, D> menuModelDataProvider);
}
