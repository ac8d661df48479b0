package eu.ralravik.sharedlib.config.names;

import eu.ralravik.sharedlib.utils.PHPTrans;

/**
 * Configs set translation keys (see Trans); build translates them with the given PHPTrans.
 */
public final class NamesBuilder {

    private final PHPTrans phpTrans;
    private String nameKey;
    private String menuNameKey;

    public NamesBuilder(PHPTrans phpTrans) {
        this.phpTrans = phpTrans;
    }

    public NamesBuilder setNameKey(String nameKey) {
        this.nameKey = nameKey;
        return this;
    }

    public NamesBuilder setMenuNameKey(String menuNameKey) {
        this.menuNameKey = menuNameKey;
        return this;
    }

    public Names build() {
        return new Names(translate(nameKey), translate(menuNameKey));
    }

    /**
     * An unset key gives an empty name.
     */
    private String translate(String key) {
        return key == null ? "" : phpTrans.get(key);
    }
}
