package eu.ralravik.multiplatform;

public final class R {
    public static final class ViewIds {
        public final static int view_tree_view_model_store_owner = 0x7f0a0757;
        private ViewIds() {
        }
    }

    private R() {
    }
}
