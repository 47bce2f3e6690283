/*
 * Single-method contract that takes a HomeTabFragment to inject into.
 */
package app.home;

public interface HomeTabInjector {
  void inject(HomeTabFragment fragment);
}
