package eu.ralravik.RalraVik_cz.parser;

import eu.ralravik.RalraVik_cz.data.webConfig.ConfigEntity;
import eu.ralravik.RalraVik_cz.data.webConfig.ConfigTypes;
import eu.ralravik.javalib.net.parser.SimpleParsable;
import eu.ralravik.sharedlib.utils.NumberUtils;

import java.util.List;

/**
 * Reads the web config feed (pc_android_<projectId>) into ConfigEntity entries, one per row:
 * "WT÷<ConfigTypes key>¬WV÷<value>¬~", optionally limited with WS (min SDK), WX (max SDK),
 * WP (package) and WN (version name prefix). Rows without a WT are skipped; a type this build
 * does not know gives a null type, which ConfigEntityValidator rejects. The feed ends with a
 * "config-load-finished" row.
 */
public class WebConfigParser implements SimpleParsable {

    private static final String KEY_TYPE = "WT";
    private static final String KEY_VALUE = "WV";
    private static final String KEY_MIN_SDK = "WS";
    private static final String KEY_MAX_SDK = "WX";
    private static final String KEY_PACKAGE = "WP";
    private static final String KEY_VERSION_PREFIX = "WN";

    private final List<ConfigEntity> dataModel;

    private String type;
    private String value;
    private Integer minSdk;
    private Integer maxSdk;
    private String packageName;
    private String versionPrefix;

    public WebConfigParser(List<ConfigEntity> dataModel) {
        this.dataModel = dataModel;
    }

    @Override
    public void startFeed(Object context) {
    }

    @Override
    public void startRow(Object context) {
        type = null;
        value = null;
        minSdk = null;
        maxSdk = null;
        packageName = null;
        versionPrefix = null;
    }

    @Override
    public void simpleParse(String ident, String value, Object context) {
        switch (ident) {
            case KEY_TYPE:
                type = value;
                break;
            case KEY_VALUE:
                this.value = value;
                break;
            case KEY_MIN_SDK:
                minSdk = NumberUtils.parseIntSafe(value);
                break;
            case KEY_MAX_SDK:
                maxSdk = NumberUtils.parseIntSafe(value);
                break;
            case KEY_PACKAGE:
                packageName = value;
                break;
            case KEY_VERSION_PREFIX:
                versionPrefix = value;
                break;
        }
    }

    @Override
    public void endRow(Object context) {
        if (type != null) {
            dataModel.add(new ConfigEntity(ConfigTypes.findByType(type), value, minSdk, maxSdk, packageName, versionPrefix));
        }
    }

    @Override
    public void endFeed(Object context) {
    }

    @Override
    public Object switchContext(String ident, String value, Object context) {
        return null;
    }
}
