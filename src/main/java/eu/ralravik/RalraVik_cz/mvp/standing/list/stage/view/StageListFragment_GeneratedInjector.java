package eu.ralravik.RalraVik_cz.mvp.standing.list.stage.view;

/**
 * Implemented by the Hilt component. Hilt_StageListFragment casts its component to this type to
 * inject the StageListFragment.
 */
public interface StageListFragment_GeneratedInjector {
  void injectStageListFragment(StageListFragment stageListFragment);
}
