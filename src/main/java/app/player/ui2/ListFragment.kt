/*
 * Shows a grid of either the chapters of the current media or the entries of a playlist, chosen by
 * a mode string that the factory stores in the fragment arguments. When the controller attaches
 * the fragment, attachListeners reads that mode, sets the heading and installs a ChapterAdapter or
 * a PlaylistAdapter. Before that, onViewCreated has given the RecyclerView a GridLayoutManager
 * whose column count depends on the layout type. Both adapters extend ImageListAdapter, which
 * inflates the rows and scales thumbnails to one column's width. Picking an item seeks or switches
 * media, then returns to PlayerControlsFragment and turns off the keep-shown flag set on attach,
 * as the back control also does.
 */
package app.player.ui2

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evnorix.ixvilin.providers.MediaProviderList
import com.evnorix.ixvilin.utils.extensions.bindFragmentView
import com.evnorix.ixvilin.utils.extensions.findProvider
import com.evnorix.ixvilin.utils.extensions.runOnMainThread
import player.playback.Chapter
import res.ControlIds
import res.DrawableIds
import res.LayoutIds
import res.StringIds
import thumbnails.ThumbnailProvider
import com.evnorix.ixvilin.utils.DensityUtils.dpToPx
import com.evnorix.ixvilin.utils.DensityUtils.formatDuration

class ListFragment : BaseControllerFragment() {
    /**
     * Only playlistFragment and chaptersFragment create instances, so ARGUMENTS_MODE holds one of
     * the two mode constants. The value lives in the arguments Bundle, which Android restores when
     * it recreates the fragment.
     */
    companion object ListFragmentFactory {
        private const val ARGUMENTS_MODE = "ListFragment:ARGUMENTS_MODE"
        private const val ARGUMENTS_MODE_PLAYLIST = "ListFragment:ARGUMENTS_MODE_PLAYLIST"
        private const val ARGUMENTS_MODE_CHAPTERS = "ListFragment:ARGUMENTS_MODE_CHAPTERS"

        private fun newInstance(mode: String) = ListFragment().apply {
            this.arguments = Bundle().apply {
                putString(ARGUMENTS_MODE, mode)
            }
        }

        fun playlistFragment(): ListFragment {
            return newInstance(ARGUMENTS_MODE_PLAYLIST)
        }

        fun chaptersFragment(): ListFragment {
            return newInstance(ARGUMENTS_MODE_CHAPTERS)
        }
    }

    /**
     * Base for both adapters: it keeps the RecyclerView from onAttachedToRecyclerView so
     * setThumbnail can read its width and GridLayoutManager span count, and it builds every row
     * from the same item layout.
     */
    private abstract class ImageListAdapter<T> : RecyclerView.Adapter<ImageListAdapter.ImageListViewHolder>() {

        /**
         * Assigned in onAttachedToRecyclerView; setThumbnail reads it, so thumbnails can only be
         * set once the adapter is attached.
         */
        private lateinit var recyclerView: RecyclerView

        protected fun setThumbnail(holder: ImageListViewHolder, bitmap: Bitmap?) {
            // A null bitmap stays null, which clears the image view. Example: a 1920x1080 bitmap
            // in a grid 1080 px wide with 3 columns gives a width of 360 and a height of
            // (1080*360)/1920 = 202.5, truncated to 202.
            val scaledBitmap = bitmap?.let { original ->
                // Scale to the width of one grid column, keeping the aspect ratio
                val layoutManager = recyclerView.layoutManager as GridLayoutManager
                val width = recyclerView.measuredWidth / layoutManager.spanCount
                val height = ((original.height * width).toFloat() / original.width).toInt()
                Bitmap.createScaledBitmap(original, width, height, true)
            }

            // The scaling above runs on whichever thread calls setThumbnail, which may be a
            // thumbnail callback; only the view update goes through runOnMainThread.
            runOnMainThread {
                holder.imageView.setImageBitmap(scaledBitmap)
            }
        }

        override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
            super.onAttachedToRecyclerView(recyclerView)
            this.recyclerView = recyclerView
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageListViewHolder {
            return ImageListViewHolder(
                    LayoutInflater.from(parent.context).inflate(
                            LayoutIds.item_list,
                            parent,
                            false
                    )
            )
        }

        class ImageListViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            companion object {
                /**
                 * Computed once and shared by every holder.
                 */
                private val shadowRadius = dpToPx(2f).toFloat()
            }

            val imageView = itemView.requireViewById<ImageView>(ControlIds.list_item_image)
            /**
             * Title and detail text both get a black shadow of shadowRadius with no offset, so it
             * spreads evenly around the glyphs.
             */
            val titleView = itemView.requireViewById<TextView>(ControlIds.list_item_title).apply {
                setShadowLayer(shadowRadius, 0f, 0f, Color.BLACK)
            }
            val detailView = itemView.requireViewById<TextView>(ControlIds.list_item_detail).apply {
                setShadowLayer(shadowRadius, 0f, 0f, Color.BLACK)
            }
            val selectorView = itemView.requireViewById<View>(ControlIds.list_item_selector)
        }
    }

    private class ChapterAdapter(
            private val chapters: List<Chapter>,
            private val thumbnailsProvider: ThumbnailProvider,
            private val onItemSelectedListener: (Chapter) -> Unit
    ) : ImageListAdapter<Chapter>() {
        override fun onBindViewHolder(holder: ImageListAdapter.ImageListViewHolder, position: Int) {
            // Inside with, the bare name position means the chapter's own time position, which is
            // why the code writes this.position; the adapter index is the method parameter.
            with(chapters[position]) {
                holder.titleView.text = text
                holder.detailView.text = formatDuration(this.position)

                // Load thumbnail
                val thumbnailIndex = thumbnailsProvider.getThumbnailIndex(this.position)
                // The tag records which thumbnail this row is waiting for. If the holder is
                // recycled for another chapter before the load finishes, the tag changes and the
                // check in onThumbnailLoaded drops the stale bitmap.
                holder.imageView.tag = thumbnailIndex
                // Clears the previous item's image so a recycled row does not show the wrong
                // thumbnail while the new one loads.
                holder.imageView.setImageBitmap(null)
                holder.itemView.setOnClickListener { onItemSelectedListener(this) }
                thumbnailsProvider.requestThumbnail(this.position,
                        object : ThumbnailProvider.Listener {
                            override fun onThumbnailLoaded(bitmap: Bitmap?) {
                                if (holder.imageView.tag == thumbnailIndex) {
                                    setThumbnail(holder, bitmap)
                                }
                            }
                        }
                )
            }
        }

        override fun getItemCount(): Int = chapters.size
    }

    private class PlaylistAdapter(
            private val mediaProviderList: MediaProviderList,
            private val onItemSelectedListener: (Int) -> Unit
    ) : ImageListAdapter<Int>() {
        override fun onBindViewHolder(holder: ImageListAdapter.ImageListViewHolder, position: Int) {
            val provider = mediaProviderList.mediaProviders[position]
            val mediaInfo = provider.mediaInfo

            // The row whose position equals mediaProviderList.index gets the selected background.
            // Every other row gets the normal one, which also resets recycled rows.
            holder.itemView.setBackgroundResource(
                    if (position == mediaProviderList.index) {
                        DrawableIds.list_item_background_selected
                    } else {
                        DrawableIds.list_item_background
                    }
            )

            // Falls back from the episode title to the local title to the original title; if all
            // three are null, the title is empty.
            holder.titleView.text = mediaInfo.episodeTitle ?: mediaInfo.localTitle
                    ?: mediaInfo.originalTitle

            // Without totalDuration, the detail text is set to null and shows nothing.
            holder.detailView.text = mediaInfo.totalDuration?.let { formatDuration(it.toLong()) }

            // Playlist rows take clicks on selectorView, whereas chapter rows listen on the whole
            // itemView. The cover bitmap below is passed straight to setThumbnail, with no tag
            // check.
            holder.selectorView.setOnClickListener { onItemSelectedListener(position) }

            // Load thumbnail
            setThumbnail(holder, provider.coverImageBitmap)
        }

        override fun getItemCount(): Int = mediaProviderList.mediaProviders.size
    }

    /**
     * Fixed values for this screen: no fullscreen, no overlay and no loading state.
     */
    override val isFullscreenAllowed: Boolean = false
    override val isOverlayShown: Boolean = false
    override val isLoading: Boolean = false

    private val posterView: ImageView by bindFragmentView(ControlIds.list_back)
    private val titleView: TextView by bindFragmentView(ControlIds.list_title)
    private val recyclerView: RecyclerView by bindFragmentView(ControlIds.list_recycler)

    /**
     * Keeps the controls shown until handleBack or an item selection turns the flag off. A missing
     * or unknown mode matches neither branch, so no heading or adapter is set.
     */
    override fun attachListeners() {
        controller.setKeepShown(true)

        when (arguments?.getString(ARGUMENTS_MODE)) {
            ARGUMENTS_MODE_CHAPTERS -> {
                titleView.setText(StringIds.chapters)

                // Chapters
                val thumbnailProvider = player.getMediaProvider()?.thumbnailProvider
                // Chapters are listed only when the media provider has a thumbnail provider;
                // otherwise the heading is set but the grid stays empty.
                if (thumbnailProvider != null) {
                    val chapters = player.getChapters()
                    // toList gives the adapter its own list. Selecting a chapter seeks to its
                    // position and then returns to the controls.
                    recyclerView.adapter = ChapterAdapter(chapters.toList(), thumbnailProvider) {
                        player.setContentPosition(it.position)
                        showChapterList()
                    }
                }
            }
            ARGUMENTS_MODE_PLAYLIST -> {
                titleView.setText(StringIds.playlist)

                // Playlist
                val mediaProviderList = player.getMediaProvider()?.findProvider(MediaProviderList::class)
                // The playlist is shown only when findProvider yields a MediaProviderList.
                // Selecting an entry passes the adapter position to selectIndex and then returns
                // to the controls.
                if (mediaProviderList != null) {
                    recyclerView.adapter = PlaylistAdapter(mediaProviderList) {
                        mediaProviderList.selectIndex(it)
                        showChapterList()
                    }
                }
            }
        }
    }

    override fun detachListeners() {
    }

    /**
     * Undoes the setKeepShown(true) from attachListeners after switching back to
     * PlayerControlsFragment; showChapterList runs the same two steps.
     */
    private fun handleBack(): Boolean {
        controller.showFragment(PlayerControlsFragment())
        controller.setKeepShown(false)
        return true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(LayoutIds.fragment_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        posterView.setOnClickListener(clickListener)

        // The when is an expression over LayoutType, so it must cover every value, and a new
        // layout type will not compile until it gets a column count. setThumbnail divides the grid
        // width by this count.
        val spanCount = when (layoutType) {
            BaseControllerFragment.LayoutType.LANDSCAPE -> 3
            BaseControllerFragment.LayoutType.PORTRAIT -> 2
            BaseControllerFragment.LayoutType.SMALL -> 2
        }
        recyclerView.layoutManager = GridLayoutManager(requireContext(), spanCount)
        // Tells RecyclerView that adapter changes do not change its own size, so it can skip
        // re-measuring itself.
        recyclerView.setHasFixedSize(true)
    }

    private fun handleClick(view: View) {
        when (view.id) {
            ControlIds.list_back -> {
                handleBack()
            }
        }
    }

    /**
     * Property initializers run at construction, so this listener exists before onViewCreated
     * registers it on posterView.
     */
    private val clickListener = View.OnClickListener(::handleClick)

    private fun showChapterList() {
        controller.showFragment(PlayerControlsFragment())
        controller.setKeepShown(false)
    }
}
