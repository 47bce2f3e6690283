/*
 * Declares the injection method that fills a HomeGameCollectFragment's dependencies.
 */
package app.home;

public interface HomeGameCollectInjector {
  void inject(HomeGameCollectFragment fragment);
}
