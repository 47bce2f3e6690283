package app.home;

import com.midazo.threeheros.ui.main.home.HomeFragment;

public interface HomeFragmentInjector {
  void injectHomeFragment(HomeFragment fragment);
}
