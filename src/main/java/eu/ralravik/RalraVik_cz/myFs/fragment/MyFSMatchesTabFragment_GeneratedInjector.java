package eu.ralravik.RalraVik_cz.myFs.fragment;

/**
 * Implemented by the Hilt component. Hilt_MyFSMatchesTabFragment casts its component to this type
 * to inject the MyFSMatchesTabFragment.
 */
public interface MyFSMatchesTabFragment_GeneratedInjector {
  void injectMyFSMatchesTabFragment(MyFSMatchesTabFragment myFSMatchesTabFragment);
}
