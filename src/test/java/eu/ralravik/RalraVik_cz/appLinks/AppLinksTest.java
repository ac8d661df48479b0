/*
 * Checks both steps of reading an app link: AppLinkIntentParser turns a VIEW intent's /r/ query
 * into an AppLinkConfig, and AppLinksDataParser reads a feed text against that config into an
 * AppLinksModel.
 */
package eu.ralravik.RalraVik_cz.appLinks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * An app link as the splash screen reads it: the intent gives the link's config, and the al_ feed fetched for that
 * config is parsed into the model that the app-link handler opens.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLinksTest {

    /**
     * A VIEW intent that carries the URL as its data.
     */
    private static Intent view(String url) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse(url));
    }

    @Test
    public void linkIntentGivesItsConfigAndTheFeedMakesTheModel() {
        Intent intent = view("https://www.example.org/r/?t=10&id=AbCdEfGh12&s=2&d=-1");

        assertTrue(AppLinkIntentParser.INSTANCE.isValid(intent));
        AppLinkIntentParser.AppLinkConfig config = AppLinkIntentParser.INSTANCE.getAppLinkConfig(intent);
        // t=10 maps to EVENT_NODUEL_DETAIL, and the id, s and d parameters become the config's
        // three strings, in that order.
        assertEquals(new AppLinkIntentParser.AppLinkConfig(AppLinksEntityType.EVENT_NODUEL_DETAIL, "AbCdEfGh12", "2", "-1"),
                config);

        AppLinksModel model = new AppLinksDataParser("VVV÷1¬SAI÷2¬SAE÷ev123¬~SAT÷tpl9¬SAU÷tr9¬~A1÷¬~", config).parse();

        // The model takes its id and type from the config; its other values come from the feed
        // text.
        assertEquals(new AppLinksModel(true, 2, "AbCdEfGh12", AppLinksEntityType.EVENT_NODUEL_DETAIL, "ev123", "tpl9", "tr9",
                null), model);
    }

    @Test
    public void linkWithoutViewActionOrIdIsNotOneAndAnUnknownTypeGivesAnUnknownConfig() {
        // An action other than VIEW, or a link without id, is not a valid app link.
        assertFalse(AppLinkIntentParser.INSTANCE.isValid(new Intent(Intent.ACTION_MAIN,
                Uri.parse("https://www.example.org/r/?t=1&id=x"))));
        assertFalse(AppLinkIntentParser.INSTANCE.isValid(view("https://www.example.org/r/?t=1")));

        AppLinkIntentParser.AppLinkConfig config = AppLinkIntentParser.INSTANCE.getAppLinkConfig(
                view("https://www.example.org/r/?t=77&id=x"));
        // An unknown t (77) gives UNKNOWN with an empty id, even though id=x was given, and null
        // for the absent s and d.
        assertEquals(new AppLinkIntentParser.AppLinkConfig(AppLinksEntityType.UNKNOWN, "", null, null), config);
        assertFalse(new AppLinksDataParser("VVV÷0¬~A1÷¬~", config).parse().isValid());
    }
}
