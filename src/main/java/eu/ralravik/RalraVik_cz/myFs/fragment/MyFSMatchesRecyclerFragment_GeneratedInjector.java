package eu.ralravik.RalraVik_cz.myFs.fragment;

/**
 * Implemented by the Hilt component. Hilt_MyFSMatchesRecyclerFragment casts its component to this
 * type to inject the MyFSMatchesRecyclerFragment.
 */
public interface MyFSMatchesRecyclerFragment_GeneratedInjector {
  void injectMyFSMatchesRecyclerFragment(MyFSMatchesRecyclerFragment myFSMatchesRecyclerFragment);
}
