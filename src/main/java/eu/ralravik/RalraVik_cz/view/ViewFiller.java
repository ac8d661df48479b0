package eu.ralravik.RalraVik_cz.view;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Base of the list-view fillers. A row (ViewFill) builds its view from the settings of the list
 * that shows it; the settings carry the inflater, resources and context of that list and, after
 * recycle, the convert view and parent of the row being built.
 */
public class ViewFiller {

    public interface ViewFill<SETTINGS extends BaseSettings> {
        View fillView(SETTINGS settings);

        ViewModel viewModel();
    }

    public interface ViewModel<SETTINGS extends BaseSettings> {
        View getView(SETTINGS settings);
    }

    public static class BaseSettings {
        private final Resources resources;
        private final Context context;
        private LayoutInflater inflater;
        private View convertView;
        private ViewGroup parent;

        public BaseSettings(LayoutInflater inflater, Resources resources, Context context) {
            this.inflater = inflater;
            this.resources = resources;
            this.context = context;
        }

        /**
         * Points the settings at the row about to be filled: the view to reuse (or null) and the
         * list it goes into.
         */
        public void recycle(View convertView, ViewGroup parent, LayoutInflater inflater) {
            this.convertView = convertView;
            this.parent = parent;
            this.inflater = inflater;
        }

        public LayoutInflater inflater() {
            return inflater;
        }

        public Resources resources() {
            return resources;
        }

        public Context context() {
            return context;
        }

        public View convertView() {
            return convertView;
        }

        public ViewGroup parent() {
            return parent;
        }
    }
}
