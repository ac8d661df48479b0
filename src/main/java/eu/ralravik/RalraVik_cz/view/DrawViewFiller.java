/*
 * Binds rows of a draw list, where each row shows a pair of round items, and each item shows home
 * and away participant names, images and result cells. All rows share static state: the round item
 * or pair to highlight, a flag for a running highlight timer, and a weak reference to the listener
 * passed by the most recent fillRowView call. A tap on a previous or next match pointer stores its
 * target in that state and notifies the listener. Later fillRowView calls paint the target through
 * highlightRoundItemPair, which starts a 1500 ms timer that clears the state and calls
 * onCancelMatchHighlight. A tap on a round item either opens one event's detail or shows a dialog
 * listing several events.
 */
package eu.ralravik.RalraVik_cz.view;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.LevelListDrawable;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.res.ResourcesCompat;

import eu.ralravik.RalraVik_cz.EventListActivity;
import eu.ralravik.RalraVik_cz.LsFragmentActivity;
import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.data.DrawModel;
import eu.ralravik.RalraVik_cz.data.draw.EventInfo;
import eu.ralravik.RalraVik_cz.dialog.draw.DrawMatchAdapterFactory;
import eu.ralravik.RalraVik_cz.dialog.draw.DrawMatchDialog;
import eu.ralravik.RalraVik_cz.dialog.draw.DrawMatchHeaderFiller;
import eu.ralravik.RalraVik_cz.sportList.Sport;
import eu.ralravik.RalraVik_cz.sportList.Sports;
import eu.ralravik.RalraVik_cz.view.fragment.detail.FragmentFactory;
import eu.ralravik.core.mobileServices.analytics.AnalyticsProvider;
import eu.ralravik.core.translate.Translate;
import eu.ralravik.core.ui.extensions.IntExtKt;
import eu.ralravik.multiplatform.core.analytics.AnalyticsEvent;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * Every member is static, so all rows and callers share the highlight state and the listener
 * reference kept here.
 */
public class DrawViewFiller extends ViewFiller {

    /**
     * Levels picked in the row background LevelListDrawable: 0 is plain, 1 marks an item sharing a
     * participant with the current event, 2 marks the pointer-navigation target.
     */
    private static final int ITEM_BACKGROUND_LEVEL_DEFAULT = 0;
    private static final int ITEM_BACKGROUND_LEVEL_EVENT_DETAIL_HIGHLIGHTED = 1;
    private static final int ITEM_BACKGROUND_LEVEL_HIGHLIGHTED = 2;
    /**
     * At most one of these two targets is set after a pointer tap: the item for an item-tagged
     * pointer, the pair for a pair-tagged pointer.
     */
    private static DrawModel.RoundItem roundItemToHighlight;
    private static DrawModel.RoundItemPair roundItemPairToHighlight;
    /**
     * True from the first highlighted row until the cancel runnable runs, so repainting more rows
     * during the same highlight does not restart the timer.
     */
    private static boolean roundItemHighlightInProgress;
    /**
     * Shared by every pointer view. It reads the RoundItem or RoundItemPair that
     * fillMatchPointerClickListeners stored as the view tag. A null tag is ignored without
     * touching state.
     */
    private static final View.OnClickListener matchPointerClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Object tag = v.getTag();
            if (tag == null) {
                return;
            }
            // Stays null for a pair tag, and that null later picks which listener overload is
            // called.
            DrawModel.RoundItem roundItem = null;
            DrawModel.RoundItemPair pair;
            // Old targets and the in-progress flag are cleared before the new target is set, so
            // the next highlightRoundItemPair call starts a fresh timer for the new target.
            setRoundItemToHighlight(null);
            setRoundItemPairToHighlight(null);
            setRoundItemHighlightInProgress(false);
            if (tag instanceof DrawModel.RoundItem) {
                roundItem = (DrawModel.RoundItem) tag;
                pair = roundItem.roundItemPair;
                setRoundItemToHighlight(roundItem);
            } else {
                if (tag instanceof DrawModel.RoundItemPair) {
                    pair = (DrawModel.RoundItemPair) tag;
                    setRoundItemPairToHighlight(pair);
                } else {
                    // Any other tag type leaves the state cleared and notifies nobody.
                    return;
                }
            }
            // Null when no row has been filled yet or the weakly held listener has been collected.
            // The highlight state is still set in that case.
            OnMatchPointerClickedListener activeListener = getActiveMatchPointerListener();
            if (activeListener != null) {
                if (roundItem != null) {
                    // For an item, the round comes from the item's pair, so the listener receives
                    // the round that contains the tapped target.
                    activeListener.onMatchPointerClicked(pair.round, roundItem);
                } else {
                    activeListener.onMatchPointerClicked(pair.round, pair);
                }
            }
        }
    };
    /**
     * Highlight lifetime in milliseconds, passed to postDelayed.
     */
    private static final long ROUND_ITEM_HIGHTLIGHT_DURATION = 1500L;
    /**
     * The no-argument Handler binds to the Looper of the thread that first loads this class, and
     * the cancel runnable runs on that thread.
     */
    private static final Handler handler = new Handler();
    /**
     * Ends a pointer highlight by clearing every target and the flag, then tells the listener so
     * it can repaint. Views already at level 2 keep it until they are filled again.
     */
    private static final Runnable cancelRoundItemPairHighlight = new Runnable() {
        @Override
        public void run() {
            setRoundItemHighlightInProgress(false);
            setRoundItemToHighlight(null);
            setRoundItemPairToHighlight(null);
            OnMatchPointerClickedListener activeListener = getActiveMatchPointerListener();
            if (activeListener != null) {
                activeListener.onCancelMatchHighlight();
            }
        }
    };

    /**
     * Held weakly so this static field does not by itself keep the listener reachable. It is
     * replaced at the end of every fillRowView call.
     */
    private static WeakReference<OnMatchPointerClickedListener> onMatchPointerClickedListener;

    /**
     * Makes the view a pointer to a whole pair. A tap then highlights both items of that pair. A
     * null pair leaves a null tag, and the click listener ignores null tags.
     */
    protected static void fillMatchPointerClickListeners(
            View view, DrawModel.RoundItemPair roundItemPair) {
        view.setTag(roundItemPair);
        view.setOnClickListener(matchPointerClickListener);
    }

    /**
     * Sets level 1 when the item shares a participant object with the draw's own event, compared
     * by reference, or when either side's participantIds contains participantId. Otherwise it sets
     * level 0. Passing -1 as the expected level makes the write unconditional, so any level 2 is
     * also overwritten. fillRowView therefore calls highlightRoundItemPair afterwards to reapply
     * it.
     */
    protected static void highlightEventParticipant(DrawModel drawModel,
                                                    DrawModel.RoundItem roundItem,
                                                    View roundItemView, String participantId) {
        if (drawModel.homeEventParticipant == roundItem.homeEventParticipant
                || drawModel.homeEventParticipant == roundItem.awayEventParticipant
                || drawModel.awayEventParticipant == roundItem.homeEventParticipant
                || drawModel.awayEventParticipant == roundItem.awayEventParticipant
                || (roundItem.homeEventParticipant != null && roundItem.homeEventParticipant.participantIds.contains(participantId))
                || (roundItem.awayEventParticipant != null && roundItem.awayEventParticipant.participantIds.contains(participantId))) {
            setRoundItemBackgroundLevel(roundItemView, -1, ITEM_BACKGROUND_LEVEL_EVENT_DETAIL_HIGHLIGHTED);
        } else {
            setRoundItemBackgroundLevel(roundItemView, -1, ITEM_BACKGROUND_LEVEL_DEFAULT);
        }
    }

    /**
     * Runs on every row fill. It first drops any level 2 left on recycled views back to 0, leaving
     * level 1 alone. It then raises the target item, or both items for a pair target, to level 2.
     * Rows that are not the target return early without touching the timer.
     */
    protected static void highlightRoundItemPair(DrawModel.RoundItemPair roundItemPair,
                                                 View firstRoundItemView, View secondRoundItemView) {

        setRoundItemBackgroundLevel(firstRoundItemView, ITEM_BACKGROUND_LEVEL_HIGHLIGHTED, ITEM_BACKGROUND_LEVEL_DEFAULT);
        setRoundItemBackgroundLevel(secondRoundItemView, ITEM_BACKGROUND_LEVEL_HIGHLIGHTED, ITEM_BACKGROUND_LEVEL_DEFAULT);
        if (roundItemToHighlight != null) {
            if (roundItemPair.firstRoundItem == roundItemToHighlight) {
                setRoundItemBackgroundLevel(firstRoundItemView, -1, ITEM_BACKGROUND_LEVEL_HIGHLIGHTED);
            } else if (roundItemPair.secondRoundItem == roundItemToHighlight) {
                setRoundItemBackgroundLevel(secondRoundItemView, -1, ITEM_BACKGROUND_LEVEL_HIGHLIGHTED);
            } else {
                // The highlighted item belongs to another pair, so this row has nothing to
                // highlight.
                return;
            }
        } else if (roundItemPairToHighlight == roundItemPair) {
            setRoundItemBackgroundLevel(firstRoundItemView, -1, ITEM_BACKGROUND_LEVEL_HIGHLIGHTED);
            setRoundItemBackgroundLevel(secondRoundItemView, -1, ITEM_BACKGROUND_LEVEL_HIGHLIGHTED);
        } else {
            return;
        }

        // Only the first matching row arms the timer. removeCallbacks keeps a single cancel
        // runnable pending at a time.
        if (!roundItemHighlightInProgress) {
            roundItemHighlightInProgress = true;
            handler.removeCallbacks(cancelRoundItemPairHighlight);
            handler.postDelayed(cancelRoundItemPairHighlight, ROUND_ITEM_HIGHTLIGHT_DURATION);
        }
    }

    /**
     * Fills one participant's name, image and result cells. It needs a non-null eventParticipant
     * and a holder already wired by setupRoundItemViewHolder, because the Context is taken from
     * the results frame. Result cells are reused: surplus children are hidden, missing ones are
     * created, and the first results.length cells get the texts.
     */
    protected static void fillRoundItemEventParticipantHolder(
            DrawViewFiller.EventParticipantViewHolder viewHolder,
            DrawModel.RoundItem roundItem,
            DrawModel.EventParticipant eventParticipant,
            String[] results,
            ImageLoaderView eventParticipantImage) {

        Context context = EventParticipantViewHolder.getResultsFrame(viewHolder).getContext();
        if (eventParticipant.name != null) {

            // The participant recorded as advancing from this round item is shown in bold, and any
            // other participant uses the normal weight of the same font.
            Typeface typeface = Typeface.create(
                    ResourcesCompat.getFont(context.getApplicationContext(), R.font.ralravik),
                    roundItem.advancingEventParticipant == eventParticipant ? Typeface.BOLD : Typeface.NORMAL);

            String name = eventParticipant.name;
            int nameLength = name.length();
            SpannableStringBuilder nameSpan;
            // Extra info is appended after two spaces and styled only on its own range. For
            // example, name "Smith" (length 5) with info "(1)" gives "Smith  (1)". The name span
            // covers 0..5 and the secondary color, smaller size and default typeface spans cover
            // 5..10.
            if (roundItem.eventParticipantInfo != null
                    && roundItem.eventParticipantInfo.containsKey(eventParticipant)) {
                name += "  " + roundItem.eventParticipantInfo.get(eventParticipant);
                nameSpan = new SpannableStringBuilder(name);
                int length = name.length();
                nameSpan.setSpan(new CustomTypefaceSpan("", Typeface.DEFAULT), nameLength, length, SpannableStringBuilder.SPAN_EXCLUSIVE_INCLUSIVE);
                nameSpan.setSpan(new ForegroundColorSpan(ResourcesCompat
                                .getColor(context.getResources(),
                                        R.color.textColorSecondary, context.getTheme())),
                        nameLength, length, SpannableStringBuilder.SPAN_EXCLUSIVE_INCLUSIVE);
                nameSpan.setSpan(new AbsoluteSizeSpan(
                                context.getResources().getDimensionPixelSize(R.dimen.event_detail_start_time_size)),
                        nameLength, length, SpannableStringBuilder.SPAN_EXCLUSIVE_INCLUSIVE);
            } else {
                nameSpan = new SpannableStringBuilder(name);
            }
            // nameLength was taken before any info was appended, so the participant typeface
            // covers only the name itself.
            nameSpan.setSpan(new CustomTypefaceSpan("", typeface), 0, nameLength, SpannableStringBuilder.SPAN_EXCLUSIVE_INCLUSIVE);

            // The text appearance is reset before the spanned text is set, because a recycled view
            // may still carry earlier styling.
            viewHolder.name.setTextAppearance(R.style.draw_event_participant_text);
            viewHolder.name.setText(nameSpan);

            // With an image: it is shown for a non-empty name, and kept INVISIBLE for an empty
            // name so the slot still takes up space. Without an image the view is GONE.
            if (eventParticipant.image != null) {
                eventParticipantImage.setVisibility(View.VISIBLE);
                if (eventParticipant.name.isEmpty()) {
                    eventParticipantImage.setVisibility(View.INVISIBLE);
                } else {
                    eventParticipantImage.setImageName(eventParticipant.image);
                }
            } else {
                eventParticipantImage.setVisibility(View.GONE);
            }
        } else if (eventParticipant.image != null) {
            eventParticipantImage.setVisibility(View.INVISIBLE);
            viewHolder.name.setText("");
        } else {
            eventParticipantImage.setVisibility(View.GONE);
            viewHolder.name.setText("");
        }

        // Null results count as zero, so every existing result cell is hidden.
        int resultsCount = results == null ? 0 : results.length;
        // Example: a recycled frame with 3 children and 2 results hides child 2. With 1 child and
        // 3 results, the next loop adds 2 children.
        for (int i = resultsCount; i < EventParticipantViewHolder.getResultsFrame(viewHolder).getChildCount(); ++i) {
            EventParticipantViewHolder.getResultsFrame(viewHolder).getChildAt(i).setVisibility(View.GONE);
        }
        for (int i = EventParticipantViewHolder.getResultsFrame(viewHolder).getChildCount(); i < resultsCount; ++i) {

            // New cells are centered and at least 20 dp wide, the width computed in
            // EventParticipantViewHolder.
            AppCompatTextView textView = new AppCompatTextView(context);
            textView.setMinWidth(
                    EventParticipantViewHolder.getResultMinWidthPx(viewHolder)
            );
            textView.setGravity(Gravity.CENTER);
            textView.setTextAppearance(context, R.style.draw_event_participant_result);
            EventParticipantViewHolder.getResultsFrame(viewHolder).addView(textView);
        }
        // Each cell shown here is set visible again, because an earlier bind may have hidden it.
        for (int i = 0; i < resultsCount; ++i) {
            EventParticipantViewHolder.getResultsFrame(viewHolder).getChildAt(i).setVisibility(View.VISIBLE);
            ((TextView) EventParticipantViewHolder.getResultsFrame(viewHolder).getChildAt(i)).setText(results[i]);
        }
    }

    /**
     * View references for one round item. They are looked up once by setupRoundItemViewHolder and
     * reused whenever the row is recycled.
     */
    private static class RoundItemViewHolder {
        private final EventParticipantViewHolder homeEventParticipant = new EventParticipantViewHolder();
        private final EventParticipantViewHolder awayEventParticipant = new EventParticipantViewHolder();
        private ViewGroup resultsWrapper;
        private ImageLoaderView homeEventParticipantImage;
        private ImageLoaderView awayEventParticipantImage;

        private static EventParticipantViewHolder getAwayEventParticipant(RoundItemViewHolder holder) {
            return holder.awayEventParticipant;
        }

        private static ImageLoaderView getAwayEventParticipantImage(RoundItemViewHolder holder) {
            return holder.awayEventParticipantImage;
        }

        private static EventParticipantViewHolder getHomeEventParticipant(RoundItemViewHolder holder) {
            return holder.homeEventParticipant;
        }

        private static ImageLoaderView getHomeEventParticipantImage(RoundItemViewHolder holder) {
            return holder.homeEventParticipantImage;
        }

        private static ViewGroup getResultsWrapper(RoundItemViewHolder holder) {
            return holder.resultsWrapper;
        }

        private static void setAwayEventParticipantImage(RoundItemViewHolder holder, ImageLoaderView awayEventParticipantImage) {
            holder.awayEventParticipantImage = awayEventParticipantImage;
        }

        private static void setHomeEventParticipantImage(RoundItemViewHolder holder, ImageLoaderView homeEventParticipantImage) {
            holder.homeEventParticipantImage = homeEventParticipantImage;
        }

        private static void setResultsWrapper(RoundItemViewHolder holder, ViewGroup resultsWrapper) {
            holder.resultsWrapper = resultsWrapper;
        }
    }

    /**
     * The name view and results frame of one participant, plus the minimum result cell width (20
     * dp converted to pixels when the holder is built).
     */
    public static class EventParticipantViewHolder {
        private final int resultMinWidthPx = IntExtKt.getDpToPx(20);
        public TextView name;
        private ViewGroup resultsFrame;

        private static int getResultMinWidthPx(EventParticipantViewHolder holder) {
            return holder.resultMinWidthPx;
        }

        private static ViewGroup getResultsFrame(EventParticipantViewHolder holder) {
            return holder.resultsFrame;
        }

        private static void setResultsFrame(EventParticipantViewHolder holder, ViewGroup resultsFrame) {
            holder.resultsFrame = resultsFrame;
        }
    }

    static void setRoundItemHighlightInProgress(boolean roundItemHighlightInProgress) {
        DrawViewFiller.roundItemHighlightInProgress = roundItemHighlightInProgress;
    }

    static void setRoundItemPairToHighlight(DrawModel.RoundItemPair roundItemPairToHighlight) {
        DrawViewFiller.roundItemPairToHighlight = roundItemPairToHighlight;
    }

    static void setRoundItemToHighlight(DrawModel.RoundItem roundItemToHighlight) {
        DrawViewFiller.roundItemToHighlight = roundItemToHighlight;
    }

    /**
     * Changes the level only when the background is a LevelListDrawable. An expectedLevel of -1
     * writes the new level unconditionally. Any other value works as compare-and-set: for example,
     * expected 2 and new 0 turn level 2 into 0 and leave level 1 unchanged.
     */
    private static void setRoundItemBackgroundLevel(View roundItemView, int expectedLevel, int newLevel) {
        if (!(roundItemView.getBackground() instanceof LevelListDrawable)) {
            return;
        }
        LevelListDrawable levelListDrawable = (LevelListDrawable) roundItemView.getBackground();
        if (expectedLevel == -1 || levelListDrawable.getLevel() == expectedLevel) {
            levelListDrawable.setLevel(newLevel);
        }
    }

    /**
     * Null before the first fillRowView call and after the referenced listener has been collected.
     */
    private static OnMatchPointerClickedListener getOnMatchPointerClickedListener() {
        return onMatchPointerClickedListener == null ? null : onMatchPointerClickedListener.get();
    }

    /**
     * The lookups search only under parent, so the same ids resolve separately inside the first
     * and second pair containers.
     */
    protected static void setupRoundItemViewHolder(ViewGroup parent, RoundItemViewHolder viewHolder) {
        RoundItemViewHolder.getHomeEventParticipant(viewHolder).name =
                parent.findViewById(R.id.homeEventParticipantName);

        RoundItemViewHolder.getAwayEventParticipant(viewHolder).name =
                parent.findViewById(R.id.awayEventParticipantName);

        EventParticipantViewHolder.setResultsFrame(
                RoundItemViewHolder.getHomeEventParticipant(viewHolder),
                parent.findViewById(R.id.homeResultsFrame)
        );
        EventParticipantViewHolder.setResultsFrame(RoundItemViewHolder.getAwayEventParticipant(viewHolder),
                parent.findViewById(R.id.awayResultsFrame)
        );

        RoundItemViewHolder.setResultsWrapper(viewHolder,
                parent.findViewById(R.id.resultsWrapper));

        RoundItemViewHolder.setHomeEventParticipantImage(viewHolder,
                parent.findViewById(R.id.homeEventParticipantImage));

        RoundItemViewHolder.setAwayEventParticipantImage(viewHolder,
                parent.findViewById(R.id.awayEventParticipantImage));
    }

    /**
     * Makes the view a pointer to a single round item. A tap then highlights only that item, not
     * its whole pair.
     */
    protected static void fillMatchPointerClickListeners(
            View view, DrawModel.RoundItem roundItem) {
        view.setTag(roundItem);
        view.setOnClickListener(matchPointerClickListener);
    }

    /**
     * Both participants must be non-null, because fillRoundItemEventParticipantHolder reads their
     * fields directly.
     */
    protected static void fillRoundItemHolder(DrawViewFiller.RoundItemViewHolder viewHolder,
                                              DrawModel.RoundItem roundItem, Sport sport) {
        fillRoundItemEventParticipantHolder(RoundItemViewHolder.getHomeEventParticipant(viewHolder),
                roundItem, roundItem.homeEventParticipant,
                roundItem.homeResults,
                RoundItemViewHolder.getHomeEventParticipantImage(viewHolder));

        fillRoundItemEventParticipantHolder(RoundItemViewHolder.getAwayEventParticipant(viewHolder),
                roundItem, roundItem.awayEventParticipant,
                roundItem.awayResults,
                RoundItemViewHolder.getAwayEventParticipantImage(viewHolder));

        // Only the away results frame is toggled. The home frame stays visible and carries the
        // single row of score.
        if (sport.hasSingleRowScore()) { // hide second row of score
            EventParticipantViewHolder.getResultsFrame(RoundItemViewHolder.getAwayEventParticipant(viewHolder)).setVisibility(View.GONE);
        } else {
            EventParticipantViewHolder.getResultsFrame(RoundItemViewHolder.getAwayEventParticipant(viewHolder)).setVisibility(View.VISIBLE);
        }

        // The minimum width comes from the sport, so result columns line up across rows of the
        // same sport.
        RoundItemViewHolder.getResultsWrapper(viewHolder)
                .setMinimumWidth(sport.getLayoutHelper().getDrawRoundItemMinimumWidth());
    }

    /**
     * Adapter-style row binding. It reuses convertView when it carries a RoundItemPairViewHolder
     * and inflates a new row otherwise. It then sets the round label, fills the items and their
     * click navigation, applies participant and pointer highlights, and wires the previous and
     * next pointers. The listener is stored last. sportId must resolve to a Sport, because the
     * fill steps dereference it.
     */
    public static View fillRowView(LayoutInflater inflater, View convertView, ViewGroup parent,
                                   DrawModel drawModel, DrawModel.RoundItemPair roundItemPair, OnMatchPointerClickedListener onMatchPointerClickedListener,
                                   int sportId, String participantId) {

        Sport sport = Sports.getById(sportId);

        RoundItemPairViewHolder roundItemPairViewHolder;
        // The tag check also rejects a recycled view of another row type whose tag holds something
        // else.
        if (convertView == null || !(convertView.getTag() instanceof RoundItemPairViewHolder)) {

            roundItemPairViewHolder = new RoundItemPairViewHolder();

            convertView = inflater.inflate(R.layout.fragment_standing_draw_round_item_pair, parent, false);

            roundItemPairViewHolder.rootView = convertView.findViewById(R.id.root_view);

            RoundItemPairViewHolder.setFirstPair(roundItemPairViewHolder, convertView.findViewById(R.id.firstPair));
            setupRoundItemViewHolder(RoundItemPairViewHolder.getFirstPair(roundItemPairViewHolder),
                    RoundItemPairViewHolder.getFirstRoundItemViewHolder(roundItemPairViewHolder));

            RoundItemPairViewHolder.setSecondPair(roundItemPairViewHolder, convertView.findViewById(R.id.secondPair));
            RoundItemPairViewHolder.setPrevMatchPointerFirst(roundItemPairViewHolder, convertView.findViewById(R.id.prev_match_pointer_first));
            RoundItemPairViewHolder.setPrevMatchPointerSecond(roundItemPairViewHolder, convertView.findViewById(R.id.prev_match_pointer_second));
            RoundItemPairViewHolder.setNextMatchPointer(roundItemPairViewHolder, convertView.findViewById(R.id.next_match_pointer));
            setupRoundItemViewHolder(RoundItemPairViewHolder.getSecondPair(roundItemPairViewHolder),
                    RoundItemPairViewHolder.getSecondRoundItemViewHolder(roundItemPairViewHolder));
            RoundItemPairViewHolder.setPrevMatchPointerFirstGroup(roundItemPairViewHolder,
                    convertView.findViewById(R.id.group_prev_match_first_pointer));
            RoundItemPairViewHolder.setPrevMatchPointerSecondGroup(roundItemPairViewHolder,
                    convertView.findViewById(R.id.group_prev_match_second_pointer));
            RoundItemPairViewHolder.setNextMatchPointerGroup(roundItemPairViewHolder,
                    convertView.findViewById(R.id.group_next_match_pointer));
            RoundItemPairViewHolder.setRoundLabel(roundItemPairViewHolder,
                    convertView.findViewById(R.id.round_label));
            RoundItemPairViewHolder.setRoundLabelDivider(roundItemPairViewHolder,
                    convertView.findViewById(R.id.round_label_divider));

            // The holder is stored as the tag so later calls can skip every findViewById lookup.
            convertView.setTag(roundItemPairViewHolder);
        } else {
            roundItemPairViewHolder = (RoundItemPairViewHolder) convertView.getTag();

        }

        // A round with a parent shows its title label above the first pair, and switches the first
        // pair to a background without top corners so that pair joins the label.
        if (roundItemPair.round.parentRound != null) {
            RoundItemPairViewHolder.getRoundLabel(roundItemPairViewHolder).setVisibility(View.VISIBLE);
            RoundItemPairViewHolder.getRoundLabelDivider(roundItemPairViewHolder).setVisibility(View.VISIBLE);
            if (RoundItemPairViewHolder.getFirstPair(roundItemPairViewHolder) != null) {
                RoundItemPairViewHolder.getFirstPair(roundItemPairViewHolder).setBackgroundResource(R.drawable.draw_round_item_without_top_corners_selector);
            }
            fillParentRound(roundItemPairViewHolder, roundItemPair.round);
        } else {
            RoundItemPairViewHolder.getRoundLabel(roundItemPairViewHolder).setVisibility(View.GONE);
            RoundItemPairViewHolder.getRoundLabelDivider(roundItemPairViewHolder).setVisibility(View.GONE);
            if (RoundItemPairViewHolder.getFirstPair(roundItemPairViewHolder) != null) {
                RoundItemPairViewHolder.getFirstPair(roundItemPairViewHolder).setBackgroundResource(R.drawable.draw_round_item_selector);
            }
        }

        if (roundItemPair.firstRoundItem != null) {
            fillRoundItemHolder(RoundItemPairViewHolder.getFirstRoundItemViewHolder(roundItemPairViewHolder),
                    roundItemPair.firstRoundItem, sport);
            setNavigationToEvents(drawModel.eventId, roundItemPair.firstRoundItem, RoundItemPairViewHolder.getFirstPair(roundItemPairViewHolder), sportId);
            highlightEventParticipant(drawModel, roundItemPair.firstRoundItem, RoundItemPairViewHolder.getFirstPair(roundItemPairViewHolder), participantId);
        }

        // Without a second item, the second container and its previous-match pointer group are
        // hidden.
        if (roundItemPair.secondRoundItem != null) {
            RoundItemPairViewHolder.getSecondPair(roundItemPairViewHolder).setVisibility(View.VISIBLE);
            RoundItemPairViewHolder.getPrevMatchPointerSecondGroup(roundItemPairViewHolder).setVisibility(View.VISIBLE);
            highlightEventParticipant(drawModel, roundItemPair.secondRoundItem, RoundItemPairViewHolder.getSecondPair(roundItemPairViewHolder), participantId);
            fillRoundItemHolder(RoundItemPairViewHolder.getSecondRoundItemViewHolder(roundItemPairViewHolder),
                    roundItemPair.secondRoundItem, sport);
            setNavigationToEvents(drawModel.eventId, roundItemPair.secondRoundItem, RoundItemPairViewHolder.getSecondPair(roundItemPairViewHolder), sportId);
        } else {
            RoundItemPairViewHolder.getSecondPair(roundItemPairViewHolder).setVisibility(View.GONE);
            RoundItemPairViewHolder.getPrevMatchPointerSecondGroup(roundItemPairViewHolder).setVisibility(View.GONE);
        }

        // This must come after highlightEventParticipant, whose unconditional write would
        // otherwise erase the level 2 set here.
        highlightRoundItemPair(roundItemPair, RoundItemPairViewHolder.getFirstPair(roundItemPairViewHolder),
                RoundItemPairViewHolder.getSecondPair(roundItemPairViewHolder));

        // The first pointer group stays INVISIBLE so it keeps its space. The second group is
        // forced GONE, overriding the VISIBLE it may have received above.
        if (roundItemPair.prevFirstRoundItemPair == null) {
            RoundItemPairViewHolder.getPrevMatchPointerFirstGroup(roundItemPairViewHolder).setVisibility(View.INVISIBLE);
            RoundItemPairViewHolder.getPrevMatchPointerSecondGroup(roundItemPairViewHolder).setVisibility(View.GONE);
        } else {
            RoundItemPairViewHolder.getPrevMatchPointerFirstGroup(roundItemPairViewHolder).setVisibility(View.VISIBLE);

            fillMatchPointerClickListeners(RoundItemPairViewHolder.getPrevMatchPointerFirst(roundItemPairViewHolder), roundItemPair.prevFirstRoundItemPair);
            // prevSecondRoundItemPair may be null. The pointer then gets a null tag, and the click
            // listener ignores taps on it.
            fillMatchPointerClickListeners(RoundItemPairViewHolder.getPrevMatchPointerSecond(roundItemPairViewHolder), roundItemPair.prevSecondRoundItemPair);
        }

        // INVISIBLE rather than GONE, so the row keeps the space of the next pointer.
        if (roundItemPair.nextRoundItem == null) {
            RoundItemPairViewHolder.getNextMatchPointerGroup(roundItemPairViewHolder).setVisibility(View.INVISIBLE);
        } else {
            RoundItemPairViewHolder.getNextMatchPointerGroup(roundItemPairViewHolder).setVisibility(View.VISIBLE);

            fillMatchPointerClickListeners(RoundItemPairViewHolder.getNextMatchPointer(roundItemPairViewHolder), roundItemPair.nextRoundItem);
        }

        // Each bound row overwrites this reference, so pointer taps and timer cancels reach the
        // listener from the most recent bind.
        DrawViewFiller.onMatchPointerClickedListener = new WeakReference<>(onMatchPointerClickedListener);
        return convertView;
    }

    /**
     * Sets the round label to the title of the given round. fillRowView passes the pair's own
     * round.
     */
    protected static void fillParentRound(RoundItemPairViewHolder roundItemPairViewHolder,
                                          DrawModel.Round parentRound) {

        RoundItemPairViewHolder.getRoundLabel(roundItemPairViewHolder).setText(parentRound.getTitle());
    }

    /**
     * View references for a whole row. They are looked up once when the row is inflated and are
     * reached through the static accessors below.
     */
    public static class RoundItemPairViewHolder {

        public View rootView;
        private final RoundItemViewHolder firstRoundItemPairViewHolder = new RoundItemViewHolder();
        private final RoundItemViewHolder secondRoundItemPairViewHolder = new RoundItemViewHolder();
        private ViewGroup firstPair;
        private ViewGroup secondPair;
        private View prevMatchPointerFirst;
        private View prevMatchPointerSecond;
        private View nextMatchPointer;
        private View nextMatchPointerGroup;
        private View prevMatchPointerFirstGroup;
        private View prevMatchPointerSecondGroup;
        private TextView roundLabel;
        private View roundLabelDivider;

        static ViewGroup getFirstPair(RoundItemPairViewHolder holder) {
            return holder.firstPair;
        }

        private static RoundItemViewHolder getFirstRoundItemViewHolder(RoundItemPairViewHolder holder) {
            return holder.firstRoundItemPairViewHolder;
        }

        private static View getNextMatchPointer(RoundItemPairViewHolder holder) {
            return holder.nextMatchPointer;
        }

        private static View getNextMatchPointerGroup(RoundItemPairViewHolder holder) {
            return holder.nextMatchPointerGroup;
        }

        private static View getPrevMatchPointerFirst(RoundItemPairViewHolder holder) {
            return holder.prevMatchPointerFirst;
        }

        private static View getPrevMatchPointerFirstGroup(RoundItemPairViewHolder holder) {
            return holder.prevMatchPointerFirstGroup;
        }

        private static View getPrevMatchPointerSecond(RoundItemPairViewHolder holder) {
            return holder.prevMatchPointerSecond;
        }

        private static View getPrevMatchPointerSecondGroup(RoundItemPairViewHolder holder) {
            return holder.prevMatchPointerSecondGroup;
        }

        private static TextView getRoundLabel(RoundItemPairViewHolder holder) {
            return holder.roundLabel;
        }

        private static View getRoundLabelDivider(RoundItemPairViewHolder holder) {
            return holder.roundLabelDivider;
        }

        private static ViewGroup getSecondPair(RoundItemPairViewHolder holder) {
            return holder.secondPair;
        }

        private static RoundItemViewHolder getSecondRoundItemViewHolder(RoundItemPairViewHolder holder) {
            return holder.secondRoundItemPairViewHolder;
        }

        private static void setFirstPair(RoundItemPairViewHolder holder, ViewGroup firstPair) {
            holder.firstPair = firstPair;
        }

        private static void setNextMatchPointer(RoundItemPairViewHolder holder, View nextMatchPointer) {
            holder.nextMatchPointer = nextMatchPointer;
        }

        private static void setNextMatchPointerGroup(RoundItemPairViewHolder holder, View nextMatchPointerGroup) {
            holder.nextMatchPointerGroup = nextMatchPointerGroup;
        }

        private static void setPrevMatchPointerFirst(RoundItemPairViewHolder holder, View prevMatchPointerFirst) {
            holder.prevMatchPointerFirst = prevMatchPointerFirst;
        }

        private static void setPrevMatchPointerFirstGroup(RoundItemPairViewHolder holder, View prevMatchPointerFirstGroup) {
            holder.prevMatchPointerFirstGroup = prevMatchPointerFirstGroup;
        }

        private static void setPrevMatchPointerSecond(RoundItemPairViewHolder holder, View prevMatchPointerSecond) {
            holder.prevMatchPointerSecond = prevMatchPointerSecond;
        }

        private static void setPrevMatchPointerSecondGroup(RoundItemPairViewHolder holder, View prevMatchPointerSecondGroup) {
            holder.prevMatchPointerSecondGroup = prevMatchPointerSecondGroup;
        }

        private static void setRoundLabel(RoundItemPairViewHolder holder, TextView roundLabel) {
            holder.roundLabel = roundLabel;
        }

        private static void setRoundLabelDivider(RoundItemPairViewHolder holder, View roundLabelDivider) {
            holder.roundLabelDivider = roundLabelDivider;
        }

        private static void setSecondPair(RoundItemPairViewHolder holder, ViewGroup secondPair) {
            holder.secondPair = secondPair;
        }
    }

    /**
     * Returns false and shows a toast when eventId equals the event already open. Otherwise it
     * records an analytics event with the sport id, event id and an APP origin, then asks the
     * activity to show the detail fragment class resolved for the sport, and returns true. eventId
     * must be non-null, because equals is called on it.
     */
    public static boolean openEventDetail(EventListActivity parentActivity, String currentEventId, String eventId, int sportId) {
        if (eventId.equals(currentEventId)) {
            Toast.makeText(parentActivity,
                    Translate.INSTANCE.get(R.string.PHP_TRANS_PORTABLE_TOOLTIP_H2H_MATCH_ALREADY_OPEN),
                    Toast.LENGTH_SHORT)
                    .show();
            return false;
        }
        AnalyticsProvider.getInstance(
        ).setEventParameter(
                AnalyticsEvent.Key.SPORT_ID,
                sportId
        ).setEventParameter(
                AnalyticsEvent.Key.EVENT_ID,
                eventId
        ).setEventParameter(
                AnalyticsEvent.Key.FROM,
                AnalyticsEvent.ValueFrom.APP.name()
        ).trackEvent(
                AnalyticsEvent.Type.SCN_EVENT
        );
        // The detail fragment class depends on the sport and on the activity's
        // detailVersionResolver.
        final Class<? extends androidx.fragment.app.Fragment> fragmentClass = FragmentFactory.getDetailFragmentClass(
                false, sportId, parentActivity.detailVersionResolver);
        parentActivity.onItemSelected(
                fragmentClass,
                FragmentFactory.makeEventTag(eventId, null),
                FragmentFactory.makeEventArguments(
                        eventId,
                        null,
                        sportId,
                        0
                ),
                true
        );
        return true;
    }

    /**
     * Items without events are disabled and lose their click listener. Otherwise a tap hands a
     * task to LsFragmentActivity.ActivityTaskQueue, and the task acts only when the activity it
     * receives is an EventListActivity. A single event opens directly, and several open a
     * DrawMatchDialog whose selection goes through openEventDetail. The events list and item are
     * captured at bind time, and the next bind replaces the listener.
     */
    private static void setNavigationToEvents(final String currentEventId, DrawModel.RoundItem roundItem, ViewGroup roundItemViewHolder, int sportId) {
        if (roundItem.eventsInfo.isEmpty()) {
            roundItemViewHolder.setOnClickListener(null);
            roundItemViewHolder.setEnabled(false);
        } else {
            roundItemViewHolder.setEnabled(true);
            final List<EventInfo> eventsInfo = roundItem.eventsInfo;
            roundItemViewHolder.setOnClickListener(view -> LsFragmentActivity.ActivityTaskQueue.addTask(activity -> {
                if (activity instanceof EventListActivity) {
                    if (eventsInfo.size() == 1) {
                        openEventDetail((EventListActivity) activity, currentEventId, eventsInfo.get(0).getId(), sportId);
                    } else {
                        DrawMatchDialog drawMatchDialog = new DrawMatchDialog(
                                activity,
                                activity.getLayoutInflater(),
                                new DrawMatchAdapterFactory(eventId ->
                                        openEventDetail((EventListActivity) activity, currentEventId, eventId, sportId)));
                        DrawMatchHeaderFiller.DrawMatchHeaderModel headerModel =
                                new DrawMatchHeaderFiller.DrawMatchHeaderModel(roundItem);
                        drawMatchDialog.create(headerModel, currentEventId, eventsInfo, sportId);
                    }
                }
            }));
        }
    }

    /**
     * Package-level access to the current listener for the static click listener and the cancel
     * runnable. It may return null.
     */
    static OnMatchPointerClickedListener getActiveMatchPointerListener() {
        return getOnMatchPointerClickedListener();
    }

    /**
     * Both overloads report a pointer tap, the first for a pair pointer and the second for a
     * single-item pointer. onCancelMatchHighlight is called when the highlight timer runs out.
     */
    public interface OnMatchPointerClickedListener {
        void onMatchPointerClicked(final DrawModel.Round round, final DrawModel.RoundItemPair roundItemPairToHighlight);

        void onMatchPointerClicked(final DrawModel.Round round, final DrawModel.RoundItem roundItemToHighlight);

        void onCancelMatchHighlight();
    }
}
