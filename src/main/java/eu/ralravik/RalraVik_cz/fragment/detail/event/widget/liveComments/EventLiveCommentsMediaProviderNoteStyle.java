/*
 * Holds one padding value for the live comments media-provider note, computed once from
 * Dimens.dp(5) when the class loads and returned unchanged by its getter.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.liveComments;

import units.Dimens;

final class EventLiveCommentsMediaProviderNoteStyle {

    public static final EventLiveCommentsMediaProviderNoteStyle INSTANCE = new EventLiveCommentsMediaProviderNoteStyle();

    private static final float padding = Dimens.dp(5);

    private EventLiveCommentsMediaProviderNoteStyle() {
    }

    public final float getPadding_D9Ej5fM() {
        return padding;
    }
}
