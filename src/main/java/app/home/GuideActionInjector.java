package app.home;

public interface GuideActionInjector {
  void inject(GuideActionHandler fragment);
}
