package eu.ralravik.RalraVik_cz.myFs.fragment;

/**
 * Implemented by the Hilt component. Hilt_MyFSEditFavoritesFragment casts its component to this
 * type to inject the MyFSEditFavoritesFragment.
 */
public interface MyFSEditFavoritesFragment_GeneratedInjector {
  void injectMyFSEditFavoritesFragment(MyFSEditFavoritesFragment myFSEditFavoritesFragment);
}
