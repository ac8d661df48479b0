package eu.ralravik.RalraVik_cz;

import android.content.Context;

import eu.ralravik.sharedlib.utils.PHPTrans;

/**
 * Translations for the shared code: a key such as "TRANS_MENU_SOCCER" is read from the app's
 * string resource "PHP_TRANS_MENU_SOCCER". A key without such a resource is returned as it is.
 */
public class PHPTransImpl implements PHPTrans {

    private static final String RESOURCE_PREFIX = "PHP_";

    public static PHPTransImpl getInstance() {
        return InstanceHolder.INSTANCE;
    }

    private PHPTransImpl() {
    }

    @Override
    public String get(String key) {
        Context context = App.getContext();
        if (context == null || key == null) {
            return key;
        }
        int resId = context.getResources().getIdentifier(RESOURCE_PREFIX + key, "string", context.getPackageName());
        return resId == 0 ? key : context.getString(resId);
    }

    private static class InstanceHolder {
        private static final PHPTransImpl INSTANCE = new PHPTransImpl();
    }
}
