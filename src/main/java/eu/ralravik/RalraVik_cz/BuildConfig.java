package eu.ralravik.RalraVik_cz;

import java.util.HashMap;
import java.util.Map;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean(null);
  public static final String APPLICATION_ID = "eu.ralravik.FlashScore_com_ag";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "flashscore_com_agAppGallery";
  public static final int VERSION_CODE = 349;
  public static final String VERSION_NAME = "5.5.4";
  public static final boolean USE_CRASHLYTICS = true;
  public static final boolean ENABLE_APP_RATE = false;
  public static final int[] SPORTS_FILTER = new int[0];
  public static final boolean ENABLE_MY_TEAMS = true;
  public static final boolean IS_PLUS = false;
  public static final String APP_NAME_INTERNAL_SUFFIX = "";
  public static final String FLAVOR_appFlavor = "flashscore_com_ag";
  public static final String FLAVOR_storeType = "AppGallery";
  public static final Map<String, String> ENABLED_PARENT_PROJECT_IDS = new HashMap<String, String>() {
    {
      // parent project id => locale
      put("601", "cs_CZ");
      put("604", "de_DE");
      put("609", "ro_RO");
      put("605", "en_GB");
      put("608", "da_DK");
      put("602", "en_US");
      put("603", "pl_PL");
      put("613", "es_ES");
      put("610", "tr_TR");
      put("620", "pt_PT");
      put("623", "sv_SE");
      put("618", "fi_FI");
      put("607", "sk_SK");
      put("615", "hu_HU");
      put("628", "de_AT");
      put("611", "el_GR");
      put("614", "hr_HR");
      put("616", "fr_FR");
      put("632", "pt_BR");
      put("654", "it_IT");
      put("641", "uk_UA");
      put("662", "en_KE");
      put("663", "en_NG");
      put("672", "es_CO");
      put("673", "es_PE");
      put("669", "ru_KZ");
    }
  };
}
