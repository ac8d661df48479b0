package eu.ralravik.RalraVik_cz.view.fragment.detail;

/**
 * Implemented by the Hilt component. Hilt_ParentFragment casts its component to this type to
 * inject the ParentFragment.
 */
public interface ParentFragment_GeneratedInjector {
  void injectParentFragment(ParentFragment parentFragment);
}
