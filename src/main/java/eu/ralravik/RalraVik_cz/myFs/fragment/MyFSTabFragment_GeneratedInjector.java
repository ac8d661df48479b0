package eu.ralravik.RalraVik_cz.myFs.fragment;

/**
 * Implemented by the Hilt component. Hilt_MyFSTabFragment casts its component to this type to
 * inject the MyFSTabFragment.
 */
public interface MyFSTabFragment_GeneratedInjector {
  void injectMyFSTabFragment(MyFSTabFragment myFSTabFragment);
}
