/*
 * Builds a TextView's text from a label and a list of icon drawables, each icon drawn by an
 * ImageSpan over a short placeholder string. Callers set the label, separator, placement and span
 * factories, add icons, then call create to write the result into the view. The configuration
 * persists until clear resets it. Icon positions in the list key the per-icon labels and
 * factories, so all three collections must stay in step.
 */
package eu.ralravik.RalraVik_cz.view.util.span;

import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ImageSpan;
import android.widget.TextView;

import eu.ralravik.RalraVik_cz.view.TextViewSpannableTrim;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TextViewWithIconImpl implements TextViewWithIcon {

    /**
     * Shared default factory; passing 0 makes each icon a square the size of the view's line
     * height.
     */
    private static final IconSpanFactory DEFAULT_ICON_SPAN_FACTORY = makeDefaultSpanFactory(0);;

    private final List<Drawable> icons = new ArrayList<>();
    private boolean appendToStart;
    private String label = "";
    private String separator = " ";
    private IconSpanFactory iconSpanFactory = DEFAULT_ICON_SPAN_FACTORY;
    /**
     * Per-icon overrides keyed by icon position; an icon without an entry uses iconSpanFactory.
     */
    private Map<Integer, IconSpanFactory> iconSpanFactoryMap = new HashMap<>();
    /**
     * Placeholder text per icon position; icons without an entry get a single space.
     */
    private Map<Integer, String> iconsLabel = new HashMap<>();

    public static IconSpanFactory makeDefaultSpanFactory(final int termsHeight) {
        // Half the trimmed height goes above the icon and half below, which centres it vertically
        // in the line box.
        final int height = termsHeight / 2;
        return (view, icon, index, iconsTotal) -> {
            final CenteredImageSpan span = new CenteredImageSpan(icon, ImageSpan.ALIGN_BASELINE);
            final int lineHeight = view.getLineHeight();
            // Bounds depend on the view's current line height. For example, termsHeight 10 and
            // lineHeight 40 give height 5 and bounds (0, 5, 30, 35), a 30 by 30 box.
            icon.setBounds(0, height, lineHeight - termsHeight, lineHeight - height);
            return span;
        };
    }

    @Override
    public void addIcon(Drawable icon) {
        icons.add(icon);
    }

    @Override
    public void clear() {
        appendToStart = false;
        label = "";
        separator = " ";
        iconSpanFactory = DEFAULT_ICON_SPAN_FACTORY;
        icons.clear();
        iconsLabel.clear();
        iconSpanFactoryMap.clear();
    }

    @Override
    public void create(TextView view) {
        // With no icons the label is set as is, without the ellipsizing applied on the icon path.
        if(icons.isEmpty()) {
            view.setText(label);
        } else {
            SpannableStringBuilder ss = new SpannableStringBuilder();
            // When appendToStart is false the label leads and the icons follow; when true the
            // icons lead and the label is appended after the loop.
            if(!appendToStart) {
                ss.append(TextViewSpannableTrim.ellipsizeText(label));
                if (!label.isEmpty()) {
                    ss.append("  ");
                }
            }
            int trimmedIconCount = 0;
            final int iconCount = icons.size();
            for (int index = 0; index < iconCount; index++) {
                ImageSpan imageSpan;
                final Drawable icon = icons.get(index);
                // The per-position factory wins over the shared one; both receive the index and
                // total so they can vary by position.
                if(iconSpanFactoryMap.containsKey(index)) {
                    imageSpan = iconSpanFactoryMap.get(index).make(view, icon, index, iconCount);
                } else {
                    imageSpan = iconSpanFactory.make(view, icon, index, iconCount);
                }

                String iconLabel = " ";
                if (iconsLabel.containsKey(index)) {
                    iconLabel = iconsLabel.get(index);
                }
                SpannableString imageString = new SpannableString(iconLabel);
                imageString.setSpan(imageSpan, 0, iconLabel.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                // The separator goes only between pieces, so nothing precedes the first icon when
                // there is no leading label.
                if(ss.length() != 0) {
                    ss.append(separator);
                }
                ss.append(imageString);

                trimmedIconCount++;
                // From the second icon on, the last two characters (with the defaults, the
                // separator and the icon's space) are marked through setHideableSpan.
                if(trimmedIconCount > 1) {
                    TextViewSpannableTrim.setHideableSpan(ss, ss.length() - 2, ss.length());
                }
            }
            if(appendToStart && !label.isEmpty()) {
                ss.append("  ");
                ss.append(label);
            }
            view.setText(ss);
        }
    }

    @Override
    public void addIcon(Drawable icon, String label) {
        icons.add(icon);
        // The label is keyed by the new icon's index, one less than the list size after the add.
        iconsLabel.put(icons.size() - 1, label);
    }

    @Override
    public void addIcon(Drawable icon, String iconLabel, IconSpanFactory imageSpanFactory) {
        // The size before the add is the index the icon is about to get, so the factory and the
        // label from addIcon(icon, label) share the same key.
        iconSpanFactoryMap.put(icons.size(), imageSpanFactory);
        addIcon(icon, iconLabel);
    }

    @Override
    public void setAppendToStart(boolean append) {
        appendToStart = append;
    }

    @Override
    public void setIconSeparator(String separatorToSet) {
        separator = separatorToSet;
    }

    @Override
    public void setIconSpanFactory(IconSpanFactory iconSpanFactoryToSet) {
        iconSpanFactory = iconSpanFactoryToSet;
    }

    @Override
    public void setLabel(String label) {
        this.label = label;
    }

}
