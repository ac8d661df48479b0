package eu.ralravik.RalraVik_cz.view;

/**
 * Implemented by the Hilt component. Hilt_ShareIconView casts its component to this type to inject
 * the ShareIconView.
 */
public interface ShareIconView_GeneratedInjector {
  void injectShareIconView(ShareIconView shareIconView);
}
