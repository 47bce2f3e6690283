/*
 * Single-method contract that takes a HomeCircleFragment to inject into.
 */
package app.home;

import com.midazo.threeheros.ui.main.home.HomeCircleFragment;

public interface MainHomeInjector {
  void inject(HomeCircleFragment fragment);
}
