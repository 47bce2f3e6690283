/*
 * Carries the optional boolean navigation argument "refresh" for the my-role screen, defaulting it
 * to false. fromBundle and toBundle convert between a Bundle and the internal map, and Builder
 * lets a caller set the flag before calling build.
 */
package com.midazo.threeheros.ui.main.mycenter;

import android.os.Bundle;

import java.util.HashMap;

public class MyRoleFragmentArgs {
  private final HashMap arguments = new HashMap();

  private MyRoleFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private MyRoleFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static MyRoleFragmentArgs fromBundle(Bundle bundle) {
    MyRoleFragmentArgs __result = new MyRoleFragmentArgs();
    bundle.setClassLoader(MyRoleFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("refresh")) {
      boolean refresh;
      refresh = bundle.getBoolean("refresh");
      __result.arguments.put("refresh", refresh);
    } else {
      // An absent key is stored as false, so an instance made by fromBundle always holds the key
      // and getRefresh can unbox it.
      __result.arguments.put("refresh", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public boolean getRefresh() {
    return (boolean) arguments.get("refresh");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("refresh")) {
      boolean refresh = (boolean) arguments.get("refresh");
      __result.putBoolean("refresh", refresh);
    } else {
      // Writes false when the flag was never set, so the bundle always carries the key. For
      // example, a Builder built without setRefresh yields refresh=false here.
      __result.putBoolean("refresh", false);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    MyRoleFragmentArgs that = (MyRoleFragmentArgs) object;
    if (arguments.containsKey("refresh") != that.arguments.containsKey("refresh")) {
      return false;
    }
    if (getRefresh() != that.getRefresh()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Hashes the flag alone, giving 31 for false and 32 for true, which agrees with equals
    // comparing getRefresh.
    result = 31 * result + (getRefresh() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "MyRoleFragmentArgs{"
        + "refresh=" + getRefresh()
        +  "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    public MyRoleFragmentArgs build() {
      MyRoleFragmentArgs result = new MyRoleFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    public Builder setRefresh(boolean refresh) {
      this.arguments.put("refresh", refresh);
      return this;
    }
  }
}
