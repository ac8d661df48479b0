package eu.ralravik.javalib;

public final class R {

    private R() {
        // utility class
    }

    public static final class id {

        public static final int view_tree_view_model_store_owner = 2131363671;

        private id() {
            // util class
        }

    }

}
