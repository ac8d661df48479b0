package eu.ralravik.RalraVik_cz.data.event.list.league;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.databinding.SectionHeaderBinding;
import eu.ralravik.RalraVik_cz.view.util.ClassBindingFactory;
import eu.ralravik.RalraVik_cz.view.util.ConvertViewManager;
import eu.ralravik.RalraVik_cz.view.util.ConvertViewManagerImpl;
import eu.ralravik.RalraVik_cz.view.util.InflaterViewFactory;

/**
 * Makes the view manager of a list section header: a row with the section's title in the plain
 * (not popular) header style.
 */
public class SectionHeaderCvmFactory {

    public ConvertViewManager<String> makeCvm() {
        return new ConvertViewManagerImpl<>(
                new SectionHeaderFiller(false),
                new ClassBindingFactory<>(SectionHeaderBinding::bind, SectionHeaderBinding.class),
                new InflaterViewFactory(R.layout.section_header));
    }
}
