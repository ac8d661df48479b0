package eu.ralravik.RalraVik_cz.myFs.fragment;

/**
 * Implemented by the Hilt component. Hilt_MyFSNewsFragment casts its component to this type to
 * inject the MyFSNewsFragment.
 */
public interface MyFSNewsFragment_GeneratedInjector {
  void injectMyFSNewsFragment(MyFSNewsFragment myFSNewsFragment);
}
