/*
 * Declares the injection method that fills a HomeGameDiscussFragment's dependencies.
 */
package app.home;

public interface HomeGameDiscussInjector {
  void inject(HomeGameDiscussFragment fragment);
}
