/*
 * Carries the single required navigation argument, a GameAccountAuth, for the bind-role screen,
 * kept in a map under the key "gameAccountAuth". A caller builds an instance with Builder and
 * turns it into a Bundle with toBundle. The receiving side rebuilds it with fromBundle and reads
 * the value through getGameAccountAuth. Writing and reading are linked only by that key string, so
 * both sides must use the same one.
 */
package com.midazo.threeheros.ui.main.mycenter;

import android.os.Bundle;
import android.os.Parcelable;

import com.midazo.threeheros.data.GameAccountAuth;

import java.io.Serializable;
import java.util.HashMap;

public class BindRoleFragmentArgs {
  /**
   * Raw map keyed by argument name; every accessor casts the stored value back, which is why the
   * methods suppress unchecked warnings.
   */
  private final HashMap arguments = new HashMap();

  private BindRoleFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private BindRoleFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static BindRoleFragmentArgs fromBundle(Bundle bundle) {
    BindRoleFragmentArgs __result = new BindRoleFragmentArgs();
    // Setting the class loader before reading lets the bundle rebuild the custom GameAccountAuth
    // type when it was unparcelled with a different loader.
    bundle.setClassLoader(BindRoleFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("gameAccountAuth")) {
      // The type check is made on the class, not on the value, so every call takes the same
      // branch. A missing key throws IllegalArgumentException instead, because the argument has no
      // default.
      if (Parcelable.class.isAssignableFrom(GameAccountAuth.class) || Serializable.class.isAssignableFrom(GameAccountAuth.class)) {
        GameAccountAuth gameAccountAuth = (GameAccountAuth) bundle.get("gameAccountAuth");
        __result.arguments.put("gameAccountAuth", gameAccountAuth);
      } else {
        throw new UnsupportedOperationException(GameAccountAuth.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"gameAccountAuth\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public GameAccountAuth getGameAccountAuth() {
    return (GameAccountAuth) arguments.get("gameAccountAuth");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("gameAccountAuth")) {
      GameAccountAuth gameAccountAuth = (GameAccountAuth) arguments.get("gameAccountAuth");
      // A null value also goes through putParcelable. A Builder given null therefore still
      // produces a bundle that holds the key with a null entry, and fromBundle accepts that entry.
      if (Parcelable.class.isAssignableFrom(GameAccountAuth.class) || gameAccountAuth == null) {
        __result.putParcelable("gameAccountAuth", (Parcelable) Parcelable.class.cast(gameAccountAuth));
      } else if (Serializable.class.isAssignableFrom(GameAccountAuth.class)) {
        __result.putSerializable("gameAccountAuth", (Serializable) Serializable.class.cast(gameAccountAuth));
      } else {
        throw new UnsupportedOperationException(GameAccountAuth.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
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
    BindRoleFragmentArgs that = (BindRoleFragmentArgs) object;
    // Two instances are equal only if both hold the key or both lack it, and their values then
    // match by equals, with two nulls counting as equal.
    if (arguments.containsKey("gameAccountAuth") != that.arguments.containsKey("gameAccountAuth")) {
      return false;
    }
    if (getGameAccountAuth() != null ? !getGameAccountAuth().equals(that.getGameAccountAuth()) : that.getGameAccountAuth() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getGameAccountAuth() != null ? getGameAccountAuth().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "BindRoleFragmentArgs{"
        + "gameAccountAuth=" + getGameAccountAuth()
        +  "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(GameAccountAuth gameAccountAuth) {
      this.arguments.put("gameAccountAuth", gameAccountAuth);
    }

    public BindRoleFragmentArgs build() {
      BindRoleFragmentArgs result = new BindRoleFragmentArgs(arguments);
      return result;
    }
  }
}
