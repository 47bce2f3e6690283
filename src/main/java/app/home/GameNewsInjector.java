package app.home;

public interface GameNewsInjector {
  void inject(GameNewsFragment fragment);
}
