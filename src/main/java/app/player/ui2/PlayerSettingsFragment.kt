/*
 * Shows the player's settings screen: a list of categories (video quality, audio language,
 * subtitles) built from the current player state, and a detail panel holding an OptionListFragment
 * for the tapped category. Tapping a category fills a new OptionListFragment with that category's
 * options and swaps it into the options container. Picking an option passes the value to the
 * matching player setter and notifies every entry in controller.audioTracks. In landscape the
 * category list and options sit side by side and the tapped category is bolded. In other layouts
 * the options replace the list, and the back button first brings the list back. attachListeners
 * must run before any category click, because it creates the adapter.
 */
package app.player.ui2

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView

import androidx.fragment.app.Fragment

import app.playback.LanguageCodes

import com.evnorix.ixvilin.IxviLinFragment
import com.evnorix.ixvilin.model.VideoResolution
import com.evnorix.ixvilin.utils.extensions.bindFragmentView

import resources.ControlIds
import resources.DrawableIds
import resources.LayoutIds
import resources.StringIds

import settings.OptionItem
import settings.SettingsCategory

import views.disableOverscroll

internal class PlayerSettingsFragment : BaseControllerFragment() {

    /**
     * Assigned only in attachListeners; a category click before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var adapter: CategoryAdapter
    /**
     * onControlClicked dispatches on view ids, so the button bound to ControlIds.backButton is
     * handled by that id's branch.
     */
    private val toggleButton: View by bindFragmentView(ControlIds.backButton)
    private val optionsButton: View by bindFragmentView(ControlIds.privacyPolicyButton)
    private val listView: ListView by bindFragmentView(ControlIds.categoryList)
    private val detailsPanel: View by bindFragmentView(ControlIds.detailsPanel)
    /**
     * The view bound to ControlIds.optionsContainer is also the container that onOptionItemClick
     * replaces with the option list.
     */
    private val emptyView: View by bindFragmentView(ControlIds.optionsContainer)
    private var overlayShown = false
    private val loading = true
    private var fullscreenAllowed = false
    /**
     * One listener instance serves both buttons, and onControlClicked tells them apart by id.
     */
    private val clickListener = View.OnClickListener { onControlClicked(it) }
    private val itemClickListener = AdapterView.OnItemClickListener { parent, view, position, id ->
        onOptionItemClick(parent, view, position, id)
    }

    override val isOverlayShown get() = overlayShown
    override val isLoading get() = loading
    override val isFullscreenAllowed get() = fullscreenAllowed

    /**
     * LANDSCAPE gets its own layout; SMALL and PORTRAIT share the portrait layout.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(
            when (layoutType) {
                LayoutType.LANDSCAPE -> LayoutIds.settingsLandscape
                LayoutType.SMALL, LayoutType.PORTRAIT -> LayoutIds.settingsPortrait
            },
            container, false
        )

    override fun onDestroyView() {
        super.onDestroyView()
        listView.onItemClickListener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toggleButton.setOnClickListener(clickListener)
        optionsButton.setOnClickListener(clickListener)
        listView.onItemClickListener = itemClickListener
        listView.disableOverscroll()
    }

    /**
     * The list is rebuilt on each call. Video quality appears only when playback is not ongoing,
     * audio language always appears, and subtitles appear only when at least one subtitle language
     * exists. List position does not drive dispatch, since CategoryAdapter's item id is the type
     * ordinal.
     */
    override fun attachListeners() {
        adapter = CategoryAdapter(requireContext(), ArrayList<SettingsCategory>().also {
            if (!player.isPlaybackOngoing)
                it += SettingsCategory(
                    SettingsCategory.Type.VIDEO_QUALITY, DrawableIds.videoQuality, StringIds.videoQuality
                )
            it += SettingsCategory(
                SettingsCategory.Type.AUDIO_LANGUAGE, DrawableIds.audioLanguage, StringIds.audioLanguage
            )
            if (player.getAvailableSubtitlesLanguages().isNotEmpty())
                it += SettingsCategory(
                    SettingsCategory.Type.SUBTITLES_LANGUAGE, DrawableIds.subtitles, StringIds.subtitles
                )
        })
        listView.adapter = adapter

        // The privacy policy button shows only if at least one analytics collector has a non-null
        // privacy policy.
        optionsButton.visibility = if (player.analyticsCollectors.any { it.privacyPolicy != null }) View.VISIBLE else View.GONE
    }

    override fun detachListeners() {}

    /**
     * Unlike the back button in portrait, the system back action always leaves settings for the
     * controls and reports the event as handled.
     */
    fun onBackPressed(): Boolean {
        controller.showFragment(PlayerControlsFragment())
        controller.scheduleHide()
        return true
    }

    private fun onControlClicked(view: View) {
        when (view.id) {
            ControlIds.backButton -> {
                // With a portrait layout showing options (list GONE), the first back tap restores
                // the list and hides the options container, and a second tap leaves settings.
                if (layoutType == LayoutType.LANDSCAPE || listView.visibility == View.VISIBLE) {
                    controller.showFragment(PlayerControlsFragment())
                    controller.scheduleHide()
                } else {
                    listView.visibility = View.VISIBLE
                    emptyView.visibility = View.GONE
                }
            }
            ControlIds.privacyPolicyButton -> {
                controller.showFragment(PrivacyPolicyFragment())
            }
        }
    }

    /**
     * Each tap builds a fresh option fragment, so option selection state lives only in that
     * instance and is recomputed from the player.
     */
    private fun onOptionItemClick(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        if (layoutType == LayoutType.LANDSCAPE) {
            // Change item's selected state
            for (index in 0 until adapter.count) adapter.getItem(index)?.selected = (index == position)
        }
        adapter.notifyDataSetChanged()

        val options = OptionListFragment()
        // id is the SettingsCategory.Type ordinal returned by CategoryAdapter.getItemId, so the
        // tapped row maps back to its type whatever its position.
        when (SettingsCategory.Type.values()[id.toInt()]) {
            SettingsCategory.Type.VIDEO_QUALITY -> showVideoQualityOptions(options)
            SettingsCategory.Type.AUDIO_LANGUAGE -> showAudioLanguageOptions(options)
            SettingsCategory.Type.SUBTITLES_LANGUAGE -> showSubtitleOptions(options)
        }

        // The transaction goes through the player's parent fragment manager and replaces whatever
        // fragment was in the options container, tagged by class name.
        val transaction = player.parentFragmentManager.beginTransaction()
        transaction.replace(ControlIds.optionsContainer, options, OptionListFragment::class.java.name)
        transaction.show(options)
        transaction.commit()

        // The 250 ms fade-in runs only the first time the panel goes from GONE to visible; later
        // taps just swap content.
        if (detailsPanel.visibility == View.GONE) {
            detailsPanel.alpha = 0f
            detailsPanel.visibility = View.VISIBLE
            detailsPanel.animate().setDuration(250).alpha(1f)
        }

        // Outside landscape, the options take the place of the category list
        if (layoutType != LayoutType.LANDSCAPE) {
            listView.visibility = View.GONE
            emptyView.visibility = View.VISIBLE
        }
    }

    private fun showVideoQualityOptions(options: OptionListFragment) {
        options.setTitle(getString(StringIds.videoQuality))
        options.setOnItemChanged { resolution ->
            val selectedResolution = resolution.value as? VideoResolution
            player.setMaxVideoResolution(selectedResolution)
            controller.audioTracks.forEach { it.onResolutionChanged(selectedResolution) }
        }

        // availableResolutions must be non-empty once a selection is set, because last() throws on
        // an empty list.
        val availableResolutions = player.getAvailableVideoResolutions()
        // Selected video resolution, if any
        var selectedResolution = player.getMaxVideoResolution()

        // Selected resolution is not available: fall back to one of the available ones.
        if (selectedResolution != null && selectedResolution !in availableResolutions) {
            // The fallback picks the largest available resolution below the saved one. For saved
            // 1080p and available [480, 720, 1440], the sorted walk takes 480, then 720, and
            // breaks at 1440, so 720 is chosen. If nothing is below, it stays at the list's last
            // element.
            val savedResolution: VideoResolution = selectedResolution
            selectedResolution = availableResolutions.last()
            for (resolution in availableResolutions.sorted()) {
                if (resolution < savedResolution) {
                    selectedResolution = resolution
                } else {
                    break
                }
            }
        }

        // The Auto entry is offered only when there is a real choice, and it is selected when no
        // maximum resolution is set.
        if (availableResolutions.size > 1)
            options.items += OptionItem(requireContext().getString(StringIds.contentAuto), IxviLinFragment.DEFAULT_MAX_RESOLUTION, selectedResolution == null)
        // With a single resolution, that one is always marked selected; a 2160-pixel-high entry
        // gets the UHD badge.
        options.items += player.getAvailableVideoResolutions().map { OptionItem(
            it.height.toString() + "p",
            it,
            it == selectedResolution || availableResolutions.size == 1,
            iconRes = if (it.height == 2160) DrawableIds.uhdBadge else 0
        ) }
    }

    private fun showAudioLanguageOptions(options: OptionListFragment) {
        options.setTitle(getString(StringIds.audioLanguage))
        // A value that is not a String becomes null before it reaches the player and the audio
        // tracks.
        options.setOnItemChanged { language ->
            val selectedLanguage = language.value as? String
            player.setPreferredAudioLanguage(selectedLanguage)
            controller.audioTracks.forEach { it.onSubtitleChanged(selectedLanguage) }
        }

        val availableLanguages = player.getAvailableAudioLanguages()
        // With no known audio languages, a single selected "unknown" entry with a null value is
        // shown.
        if (availableLanguages.isEmpty()) {

            // No audio languages are known: show a single "unknown" entry.
            options.items += OptionItem(player.requireContext().getString(StringIds.contentUnknown), null, true)

        } else {

            // Get selected audio language
            var selectedLanguage = LanguageCodes.getLocale(player.getCurrentAudioLanguage())
            // The current language counts as available if any available code resolves to a locale
            // with the same ISO3 language. Otherwise the selection falls back to the last
            // available language's locale.
            val selectedLanguageIso = selectedLanguage?.isO3Language
            if (selectedLanguageIso != null && availableLanguages.find { LanguageCodes.getLocale(it)?.isO3Language == selectedLanguageIso } == null)
                // If available languages do not include the same language, then select the last one
                selectedLanguage = availableLanguages.lastOrNull()?.let { LanguageCodes.getLocale(it) }

            // Create options
            options.items += availableLanguages.mapIndexed { index, lang ->
                val locale = LanguageCodes.getLocale(lang)
                // An entry is selected if its locale equals the selected locale, or it is the
                // first entry and no locale resolved. An empty display language falls back to the
                // "unknown" label.
                OptionItem(
                    locale?.displayLanguage?.takeIf { it.isNotEmpty() } ?: player.requireContext().getString(StringIds.contentUnknown),
                    lang,
                    (index == 0 && selectedLanguage == null) || locale == selectedLanguage
                )
            }
        }
    }

    private fun showSubtitleOptions(options: OptionListFragment) {
        options.setTitle(getString(StringIds.subtitles))
        options.setOnItemChanged { language ->
            val selectedLanguage = language.value as? String
            player.setPreferredSubtitlesLanguage(selectedLanguage)
            controller.audioTracks.forEach { it.onTitleChanged(selectedLanguage) }
        }

        val selectedElement = LanguageCodes.getLocale(player.getPreferredSubtitlesLanguage())
        val selectedIso = selectedElement?.isO3Language
        // The "none" entry carries the "_hide_" value and is selected when no preferred subtitle
        // locale resolves.
        options.items += OptionItem(requireContext().getString(StringIds.contentNone), "_hide_", selectedIso == null)
        options.items += player.getAvailableSubtitlesLanguages().map {
            val locale = LanguageCodes.getLocale(it)
            // Entries match by ISO3 language. An entry whose code resolves to no locale has a null
            // ISO3, so when no preference is set it is marked selected alongside "none".
            OptionItem(locale?.displayLanguage ?: player.requireContext().getString(StringIds.contentUnknown), it, locale?.isO3Language == selectedIso)
        }
    }

    /**
     * The host fills items and sets the title and callback before the fragment creates its view.
     * The lazy adapter wraps that same list, so entries added earlier are displayed.
     */
    class OptionListFragment : Fragment() {

        private var title: String? = null
        private var onItemPicked: ((OptionItem) -> Unit)? = null
        private var onItemChanged: ((OptionItem) -> Unit)? = null
        val items = ArrayList<OptionItem>()
        private val adapter: OptionAdapter by lazy { OptionAdapter(requireContext(), items) }
        private val itemClickListener = AdapterView.OnItemClickListener { parent, view, position, id ->
            onItemClick(parent, view, position, id)
        }

        /**
         * Disabled items are ignored. Tapping the already selected item skips onItemChanged and
         * the redraw, but onItemPicked still fires.
         */
        private fun onItemClick(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
            val item = items[position]
            if (!item.enabled)
                return

            if (!item.selected) {
                // Change item's selected state
                for (index in items.indices) items[index].selected = (index == position)

                // Notify item changed
                onItemChanged?.invoke(item)

                // Update UI
                adapter.notifyDataSetChanged()
            }

            onItemPicked?.invoke(item)
        }

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
            val view = inflater.inflate(LayoutIds.optionList, container, false)
            val titleView = view.requireViewById<TextView>(ControlIds.optionsTitle)
            val listView = view.requireViewById<ListView>(ControlIds.optionsList)

            titleView.text = title
            listView.onItemClickListener = itemClickListener
            listView.adapter = adapter
            listView.disableOverscroll()

            return view
        }

        /**
         * The callbacks are cleared when the view is destroyed, so a recreated view no longer
         * reports changes unless the host sets them again.
         */
        override fun onDestroyView() {
            super.onDestroyView()
            onItemPicked = null
            onItemChanged = null
            view?.findViewById<ListView>(ControlIds.optionsList)?.onItemClickListener = null
        }

        fun setTitle(title: String?) {
            this.title = title
        }

        fun setOnItemChanged(onItemChanged: ((OptionItem) -> Unit)?) {
            this.onItemChanged = onItemChanged
        }

        /**
         * A new row is inflated on every call, ignoring convertView. Selected items are bold,
         * disabled ones gray, and the icon is hidden when iconRes is 0.
         */
        private class OptionAdapter(context: Context, data: List<OptionItem>) : ArrayAdapter<OptionItem>(context, 0, data) {
            override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
                val itemView = LayoutInflater.from(context).inflate(LayoutIds.optionItem, parent, false)
                val textView = itemView.requireViewById<TextView>(ControlIds.optionText)
                val imageView = itemView.requireViewById<ImageView>(ControlIds.optionIcon)
                val item = getItem(position) ?: throw IllegalStateException()
                textView.setTypeface(null, if (item.selected) Typeface.BOLD else Typeface.NORMAL)
                textView.setTextColor(if (item.enabled) Color.WHITE else Color.GRAY)
                textView.text = item.title
                if (item.iconRes != 0) {
                    imageView.visibility = View.VISIBLE
                    imageView.setImageResource(item.iconRes)
                } else {
                    imageView.visibility = View.GONE
                }
                return itemView
            }
        }
    }

    /**
     * Rows show the category icon and label, bolded when selected in landscape.
     */
    private class CategoryAdapter(context: Context, data: List<SettingsCategory>) : ArrayAdapter<SettingsCategory>(context, 0, data) {
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val itemView = LayoutInflater.from(context).inflate(LayoutIds.categoryItem, parent, false)
            val imageView = itemView.requireViewById<ImageView>(ControlIds.categoryIcon)
            val textView = itemView.requireViewById<TextView>(ControlIds.categoryText)
            val info = getItem(position) ?: throw IllegalStateException()
            imageView.setImageResource(info.icon)
            textView.setTypeface(null, if (info.selected) Typeface.BOLD else Typeface.NORMAL)
            textView.setText(info.label)
            return itemView
        }

        /**
         * The item id is the category type's ordinal, which onOptionItemClick indexes back into
         * Type.values().
         */
        override fun getItemId(position: Int): Long {
            return getItem(position)?.type?.ordinal?.toLong() ?: throw IllegalStateException()
        }
    }
}
