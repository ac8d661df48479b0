package eu.ralravik.javalib.mvp.utils;

public interface ViewListener {

    interface OnClickListener {
        /**
         * @param id what was clicked
         */
        void onClick(int id);
    }
}
