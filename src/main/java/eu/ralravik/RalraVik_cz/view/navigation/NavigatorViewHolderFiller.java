package eu.ralravik.RalraVik_cz.view.navigation;

import android.content.Context;
import android.view.View;

import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller;

/**
 * Makes a row view open its model's page when tapped. A fresh listener is set on every fill, so a
 * reused view never opens the model it showed before.
 */
public class NavigatorViewHolderFiller<T> implements ViewHolderFiller<View, T> {
    private final OnNavigateTo<T> onNavigateTo;

    public NavigatorViewHolderFiller(OnNavigateTo<T> onNavigateTo) {
        this.onNavigateTo = onNavigateTo;
    }

    @Override
    public void fillHolder(Context context, View view, T model) {
        view.setOnClickListener(v -> onNavigateTo.open(model));
    }
}
