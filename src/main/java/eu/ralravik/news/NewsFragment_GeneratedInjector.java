/*
 * Declares the single call that injects dependencies into a NewsFragment.
 */
package eu.ralravik.news;

public interface NewsFragment_GeneratedInjector {
  void injectNewsFragment(NewsFragment newsFragment);
}
