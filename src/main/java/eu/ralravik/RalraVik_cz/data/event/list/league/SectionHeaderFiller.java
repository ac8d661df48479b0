/*
 * Puts a section title into a header binding and colours its background and text from either the
 * popular or the regular palette, a choice fixed when the filler is constructed.
 */
package eu.ralravik.RalraVik_cz.data.event.list.league;

import android.content.Context;

import androidx.core.content.ContextCompat;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.databinding.SectionHeaderBinding;
import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller;

class SectionHeaderFiller implements ViewHolderFiller<SectionHeaderBinding, String> {

    /**
     * Chooses the colour pair for every header this filler fills. It cannot change after
     * construction, so popular and regular sections need separate filler instances.
     */
    private final boolean isPopular;

    public SectionHeaderFiller(boolean isPopular) {
        this.isPopular = isPopular;
    }

    @Override
    public void fillHolder(Context context, SectionHeaderBinding binding, String param) {
        binding.header.setText(param);
        if (isPopular) {
            binding.getRoot().setBackgroundColor(ContextCompat.getColor(context, R.color.header_popular));
        } else {
            binding.getRoot().setBackgroundColor(ContextCompat.getColor(context, R.color.header));
        }
        final int headerTextColor;
        if (isPopular) {
            headerTextColor = R.color.header_popular_text;
        } else {
            headerTextColor = R.color.header_text;
        }
        // The colour is resolved through the context at fill time, so the result follows the
        // context's current resources and theme.
        binding.header.setTextColor(ContextCompat.getColor(context, headerTextColor));
    }
}
