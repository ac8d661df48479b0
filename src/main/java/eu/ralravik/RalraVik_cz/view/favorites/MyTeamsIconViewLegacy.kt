/*
 * Hosts a Compose favourite icon inside a custom view. Each window attach builds a new
 * ComposeView, and each detach removes it. setParticipant stores the participant and favourite
 * flag. If a ComposeView is currently a child, it also pushes new content into it; otherwise the
 * next attach renders the stored values. Saved instance state keeps only the participant's sport
 * id and id. The favourite flag is not part of it, so after a restore it stays at whatever value
 * the field already holds.
 */
package eu.ralravik.RalraVik_cz.view.favorites

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View

import androidx.compose.ui.platform.ComposeView
import androidx.core.view.children

import eu.ralravik.RalraVik_cz.dialog.DialogFactory
import eu.ralravik.RalraVik_cz.favorites.MyTeamsToggleHandler
import eu.ralravik.RalraVik_cz.favorites.repository.MyTeamsRepository
import eu.ralravik.RalraVik_cz.lsid.Account
import eu.ralravik.RalraVik_cz.utils.text.TextLinker
import eu.ralravik.javalib.data.participant.MyTeamsParticipant

import javax.inject.Inject

class MyTeamsIconViewLegacy @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : Hilt_MyTeamsIconViewLegacy(context, attrs, defStyleAttr) {

    @Inject
    lateinit var myTeamsRepository: MyTeamsRepository

    @Inject
    lateinit var myTeamsToggleHandler: MyTeamsToggleHandler

    @Inject
    lateinit var account: Account

    @Inject
    lateinit var textLinker: TextLinker

    /**
     * Created on first access, so textLinker and account must already be injected by the time the
     * icon content first runs.
     */
    private val dialogFactory by lazy { DialogFactory(context, textLinker, account) }

    private var savedParticipant: MyTeamsParticipant? = null
    private var isMyFavorite: Boolean = false

    init {
        addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                // A fresh ComposeView is created and added each time the view gets attached
                val composeView = ComposeView(context)
                // Without a participant yet, an empty ComposeView is added and setParticipant
                // fills it later.
                savedParticipant?.let { setIconContent(composeView, it, isMyFavorite) }
                addView(composeView)
            }

            // The attached ComposeView goes with the window; the next attach adds a fresh one
            override fun onViewDetachedFromWindow(v: View) {
                removeAllViews()
            }
        })
    }

    override fun onRestoreInstanceState(parcelable: Parcelable?) {
        // Any state that is not a SaveState is handed to super unchanged.
        val ss = parcelable as? SaveState
        if (ss != null) {
            super.onRestoreInstanceState(ss.superParcel)
            // The rebuilt participant carries only the id and sport id taken from the saved state.
            savedParticipant = object : MyTeamsParticipant {
                override val id: String = ss.participantId
                override fun getSportId(): Int = ss.sportId
            }
        } else {
            super.onRestoreInstanceState(parcelable)
        }
    }

    override fun onSaveInstanceState(): Parcelable? {
        // Without a participant, no wrapper is written and the plain super state is returned.
        val participant = savedParticipant ?: return super.onSaveInstanceState()

        val ss = super.onSaveInstanceState()
        return SaveState(
            superParcel = ss,
            sportId = participant.getSportId(),
            participantId = participant.id,
        )
    }

    fun setParticipant(participant: MyTeamsParticipant, isMyFavorite: Boolean = false) {
        savedParticipant = participant
        this.isMyFavorite = isMyFavorite
        (children.firstOrNull() as? ComposeView)?.let { composeView ->
            setIconContent(composeView, participant, isMyFavorite)
        }
    }

    private fun setIconContent(
        composeView: ComposeView,
        participant: MyTeamsParticipant,
        isMyFavorite: Boolean,
    ) {
        composeView.setContent {
            MyTeamsIcon(
                myTeamsRepository = myTeamsRepository,
                myTeamsToggleHandler = myTeamsToggleHandler,
                dialogFactory = dialogFactory,
                participant = participant,
                isMyFavorite = isMyFavorite,
            )
        }
    }

    data class SaveState(
        val superParcel: Parcelable?,
        val sportId: Int,
        val participantId: String,
    ) : Parcelable {

        override fun describeContents(): Int = 0

        /**
         * Field order here must match the read order in Creator: parent state, sport id,
         * participant id.
         */
        override fun writeToParcel(out: Parcel, i: Int) {
            out.writeParcelable(superParcel, i)
            out.writeInt(sportId)
            out.writeString(participantId)
        }

        class Creator : Parcelable.Creator<SaveState> {
            override fun createFromParcel(parcel: Parcel) = SaveState(
                superParcel = parcel.readParcelable(SaveState::class.java.classLoader),
                sportId = parcel.readInt(),
                participantId = parcel.readString()!!,
            )

            override fun newArray(size: Int) = arrayOfNulls<SaveState>(size)
        }

        companion object {
            /**
             * Android looks up this static CREATOR field to rebuild SaveState from a Parcel.
             */
            @JvmField val CREATOR: Parcelable.Creator<SaveState> = Creator()
        }
    }
}
