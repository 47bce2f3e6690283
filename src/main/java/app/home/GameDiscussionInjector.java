/*
 * Single-method contract that takes a HomeGameDynamicListFragment to inject into.
 */
package app.home;

public interface GameDiscussionInjector {
  void inject(HomeGameDynamicListFragment fragment);
}
