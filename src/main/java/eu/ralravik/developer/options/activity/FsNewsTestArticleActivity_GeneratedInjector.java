/*
 * Declares the single method through which a generated component fills FsNewsTestArticleActivity's
 * injected fields.
 */
package eu.ralravik.developer.options.activity;

public interface FsNewsTestArticleActivity_GeneratedInjector {
  void injectFsNewsTestArticleActivity(FsNewsTestArticleActivity fsNewsTestArticleActivity);
}
