/*
 * Single-method contract that takes a HomeGameFragment to inject into.
 */
package app.home;

public interface HomeGameInjector {
  void inject(HomeGameFragment fragment);
}
