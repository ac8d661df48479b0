/*
 * Writes one news article row into its view: id, feed type, label, title, link, raw publish time,
 * an info line of age and provider, the image of the configured size, and participant tags. The
 * age text depends on the current local time from the time factory and on translated strings from
 * the shared PHPTrans. Without those strings it falls back to a plain date.
 */
package eu.ralravik.sharedlib.data.table.view.news;

import eu.ralravik.sharedlib.SharedlibGlobal;
import eu.ralravik.sharedlib.data.table.model.Node;
import eu.ralravik.sharedlib.data.table.model.PropertyType;
import eu.ralravik.sharedlib.data.table.view.nodeList.NodeFiller;
import eu.ralravik.sharedlib.res.Trans;
import eu.ralravik.sharedlib.utils.NumberUtils;
import eu.ralravik.sharedlib.utils.PHPTrans;
import eu.ralravik.sharedlib.utils.time.Time;
import eu.ralravik.sharedlib.utils.time.TimeFactory;
import eu.ralravik.sharedlib.utils.time.formatter.TimeFormatterFactory;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Fills a news article row (ROW_NEWS_ITEM). The image is the child whose IMAGE_VARIANT_ID is the
 * wanted size; the tags are the children that carry a PARTICIPANT_ID.
 */
public class NewsItemNodeFiller implements NodeFiller<NewsItemView> {

    /**
     * Bullet with spaces, placed between age and provider in the info line.
     */
    private static final String INFO_SEPARATOR = " \u2022 ";
    private static final long SECONDS_HOUR = 3600L;
    /**
     * Milliseconds in a day, 86400000, used to bucket local times into day numbers.
     */
    private static final long MILLIS_DAY = 24L * SECONDS_HOUR * 1000L;

    private final TimeFactory timeFactory;
    private final TimeFormatterFactory timeFormatterFactory;
    private final ImageVariantType imageVariantType;

    public NewsItemNodeFiller(TimeFactory timeFactory, TimeFormatterFactory timeFormatterFactory, ImageVariantType imageVariantType) {
        this.timeFactory = timeFactory;
        this.timeFormatterFactory = timeFormatterFactory;
        this.imageVariantType = imageVariantType;
    }

    @Override
    public void fill(Node node, NewsItemView view) {
        String id = node.getProperty(PropertyType.ID);
        view.fillId(id);
        view.fillFeedType(NewsFeedType.getByIdent(NumberUtils.parseIntSafe(node.getProperty(PropertyType.NEWS_FEED_TYPE_ID))));
        view.fillLabel(node.getProperty(PropertyType.NAME), node.getProperty(PropertyType.VALUE));
        view.fillTitle(node.getProperty(PropertyType.TITLE));
        view.fillLink(node.getProperty(PropertyType.LINK), id);
        String published = node.getProperty(PropertyType.PUBLISHED);
        view.fillPublishedTimestamp(published);
        // The view gets the raw published text as is, while the info line gets it parsed with 0 as
        // fallback, which makeAge turns into no age.
        view.fillInfo(makeInfo(NumberUtils.parseLongSafe(published, 0L), node.getProperty(PropertyType.PROVIDER_NAME)));

        // An article without a child of the configured variant shows the empty image state.
        String imageUrl = findImageUrl(node);
        if (imageUrl.isEmpty()) {
            view.fillImageEmpty();
        } else {
            view.fillImageUrl(imageUrl);
        }

        // LinkedHashMap keeps feed order; a repeated participant id keeps its first position but
        // takes the later name.
        Map<String, String> participants = new LinkedHashMap<>();
        for (Node child : node.getChildren()) {
            String participantId = child.getProperty(PropertyType.PARTICIPANT_ID);
            // Children without a PARTICIPANT_ID are skipped.
            if (!participantId.isEmpty()) {
                participants.put(participantId, child.getProperty(PropertyType.PARTICIPANT_NAME));
            }
        }
        view.fillParticipantTags(participants);
    }

    private String findImageUrl(Node node) {
        // Properties are strings, so the variant ident is compared as text and the first matching
        // child wins, e.g. NEWS_FEED_MIDDLE looks for "39".
        String wanted = String.valueOf(imageVariantType.getIdent());
        for (Node child : node.getChildren()) {
            if (wanted.equals(child.getProperty(PropertyType.IMAGE_VARIANT_ID))) {
                return child.getProperty(PropertyType.IMAGE_VARIANT_URL);
            }
        }
        return "";
    }

    private String makeInfo(long publishedSeconds, String providerName) {
        String age = makeAge(publishedSeconds);
        if (providerName.isEmpty()) {
            return age;
        }
        // An empty part is dropped: both parts give "age • provider", one part gives just that
        // part, and none gives "".
        return age.isEmpty() ? providerName : age + INFO_SEPARATOR + providerName;
    }

    /**
     * Minutes within the first hour, hours within the day, "yesterday" for the day before, then
     * the date.
     */
    private String makeAge(long publishedSeconds) {
        // A missing or non-positive publish time gives no age.
        if (publishedSeconds <= 0) {
            return "";
        }
        Time now = timeFactory.currentTimeLocal();
        long publishedMillis = publishedSeconds * 1000L;
        // Whole seconds of age, clamped at 0, so a publish time ahead of the clock counts as just
        // published.
        long ageSeconds = Math.max(0L, now.getMillisUTC() / 1000L - publishedSeconds);
        PHPTrans phpTrans = SharedlibGlobal.getInstance().getPhpTrans();
        // Without translations the relative texts are skipped and the date is shown.
        if (phpTrans != null) {
            if (ageSeconds < SECONDS_HOUR) {
                // Under an hour shows minutes, at least 1: 30 s gives 1 and 150 s gives 2.
                return phpTrans.get(Trans.DETAIL_NEWS_TIME_MINUTES).replace("%s", String.valueOf(Math.max(1L, ageSeconds / 60L)));
            }
            // Both times are counted from the same local midnight: now uses its local millis, and
            // the publish time gets the current zone offset added. floorDiv keeps day numbers
            // right for times before 1970.
            long today = Math.floorDiv(now.getMillisLocal(), MILLIS_DAY);
            long publishedDay = Math.floorDiv(publishedMillis + now.getTimeZoneOffset(), MILLIS_DAY);
            if (publishedDay == today) {
                // Same local day and at least an hour old gives whole hours, e.g. 7300 s gives 2.
                return phpTrans.get(Trans.DETAIL_NEWS_TIME_HOURS).replace("%s", String.valueOf(ageSeconds / SECONDS_HOUR));
            }
            // The previous local day gives the yesterday text, however many hours have passed.
            if (publishedDay == today - 1) {
                return phpTrans.get(Trans.DETAIL_NEWS_TIME_YESTERDAY);
            }
        }
        // Older articles, or any article when translations are missing, show the formatted date.
        return timeFormatterFactory.date().format(publishedMillis, now);
    }
}
