package eu.ralravik.RalraVik_cz.fragment.detail.event;

/**
 * What a detail tab may ask of the detail screen that holds it: collapse the header, and stop or
 * allow swiping between tabs while the tab's own content is being dragged.
 */
public interface ParentFragmentController {

    void hideHeaderTransitionStart();

    void setUserInputEnabled(boolean enabled);
}
