package app.home;

import com.midazo.threeheros.viewmodel.HomeGameCommonViewModel;

public final class GuideActionFieldInjector {
  public static void injectViewModel(GuideActionHandler fragment,
      HomeGameCommonViewModel viewModel) {
    fragment.commonViewModel = viewModel;
  }
}
