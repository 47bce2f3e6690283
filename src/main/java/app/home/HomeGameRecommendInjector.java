/*
 * Single-method contract that takes a HomeGameRecommendFragment to inject into.
 */
package app.home;

public interface HomeGameRecommendInjector {
  void inject(HomeGameRecommendFragment fragment);
}
