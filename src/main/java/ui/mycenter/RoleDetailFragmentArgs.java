/*
 * Holds a role detail screen's three arguments, gameAccountAuth, supportGame and role, in one map
 * keyed by those names, and converts them to and from a Bundle. fromBundle always stores all three
 * keys, with null for any that are missing; the builder stores only the keys its setters were
 * given. toBundle writes each value as Parcelable when its class is Parcelable or the value is
 * null, and otherwise as Serializable. equals treats a missing key as different from a key mapped
 * to null.
 */
package ui.mycenter;

import android.os.Bundle;
import android.os.Parcelable;

import com.midazo.threeheros.data.GameAccountAuth;
import com.midazo.threeheros.data.GameRole;
import com.midazo.threeheros.data.SupportGame;

import java.io.Serializable;
import java.util.HashMap;

public class RoleDetailFragmentArgs {
	/**
	 * Raw map. The getters cast on read, so a wrong type stored under a key shows up there as
	 * ClassCastException.
	 */
	public final HashMap values = new HashMap();

	public RoleDetailFragmentArgs() {
	}

	public RoleDetailFragmentArgs(HashMap argumentsMap) {
		// putAll copies the mappings, so later puts on the source map do not reach this instance.
		this.values.putAll(argumentsMap);
	}

	public static RoleDetailFragmentArgs fromBundle(Bundle bundle) {
		RoleDetailFragmentArgs args = new RoleDetailFragmentArgs();
		// Set before any get so the Bundle can unmarshal the app's own Parcelable or Serializable
		// classes.
		bundle.setClassLoader(RoleDetailFragmentArgs.class.getClassLoader());
		if(bundle.containsKey("gameAccountAuth")) {
			// This check depends only on the class, so whenever the key is present it either
			// always throws or never does.
			if(!Parcelable.class.isAssignableFrom(GameAccountAuth.class) && !Serializable.class.isAssignableFrom(GameAccountAuth.class)) {
				throw new UnsupportedOperationException(GameAccountAuth.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
			}

			GameAccountAuth auth = (GameAccountAuth)bundle.get("gameAccountAuth");
			args.values.put("gameAccountAuth", auth);
		} else {
			// Storing null keeps the key present, which both equals and toBundle distinguish from
			// an absent key.
			args.values.put("gameAccountAuth", (Object)null);
		}

		if(bundle.containsKey("supportGame")) {
			if(!Parcelable.class.isAssignableFrom(SupportGame.class) && !Serializable.class.isAssignableFrom(SupportGame.class)) {
				throw new UnsupportedOperationException(SupportGame.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
			}

			SupportGame game = (SupportGame)bundle.get("supportGame");
			args.values.put("supportGame", game);
		} else {
			args.values.put("supportGame", (Object)null);
		}

		if(bundle.containsKey("role")) {
			if(!Parcelable.class.isAssignableFrom(GameRole.class) && !Serializable.class.isAssignableFrom(GameRole.class)) {
				throw new UnsupportedOperationException(GameRole.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
			}

			GameRole role = (GameRole)bundle.get("role");
			args.values.put("role", role);
		} else {
			args.values.put("role", (Object)null);
		}

		return args;
	}

	public GameAccountAuth getGameAccountAuth() {
		return (GameAccountAuth)this.values.get("gameAccountAuth");
	}

	public GameRole getRole() {
		return (GameRole)this.values.get("role");
	}

	public SupportGame getSupportGame() {
		return (SupportGame)this.values.get("supportGame");
	}

	public Bundle toBundle() {
		Bundle bundle = new Bundle();
		if(this.values.containsKey("gameAccountAuth")) {
			GameAccountAuth auth = (GameAccountAuth)this.values.get("gameAccountAuth");
			// A null value also takes this branch, so the Bundle holds the key with a null entry.
			if(Parcelable.class.isAssignableFrom(GameAccountAuth.class) || auth == null) {
				bundle.putParcelable("gameAccountAuth", (Parcelable)Parcelable.class.cast(auth));
			} else {
				if(!Serializable.class.isAssignableFrom(GameAccountAuth.class)) {
					throw new UnsupportedOperationException(GameAccountAuth.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
				}

				bundle.putSerializable("gameAccountAuth", (Serializable)Serializable.class.cast(auth));
			}
		} else {
			// An absent key is still written as null, so toBundle always emits all three keys.
			bundle.putSerializable("gameAccountAuth", (Serializable)null);
		}

		if(this.values.containsKey("supportGame")) {
			SupportGame game = (SupportGame)this.values.get("supportGame");
			if(Parcelable.class.isAssignableFrom(SupportGame.class) || game == null) {
				bundle.putParcelable("supportGame", (Parcelable)Parcelable.class.cast(game));
			} else {
				if(!Serializable.class.isAssignableFrom(SupportGame.class)) {
					throw new UnsupportedOperationException(SupportGame.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
				}

				bundle.putSerializable("supportGame", (Serializable)Serializable.class.cast(game));
			}
		} else {
			bundle.putSerializable("supportGame", (Serializable)null);
		}

		if(this.values.containsKey("role")) {
			GameRole role = (GameRole)this.values.get("role");
			if(Parcelable.class.isAssignableFrom(GameRole.class) || role == null) {
				bundle.putParcelable("role", (Parcelable)Parcelable.class.cast(role));
			} else {
				if(!Serializable.class.isAssignableFrom(GameRole.class)) {
					throw new UnsupportedOperationException(GameRole.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
				}

				bundle.putSerializable("role", (Serializable)Serializable.class.cast(role));
			}
		} else {
			bundle.putSerializable("role", (Serializable)null);
		}

		return bundle;
	}

	public boolean equals(Object object) {
		if (this == object) {
			return true;
		}
		if (object == null || RoleDetailFragmentArgs.class != object.getClass()) {
			return false;
		}
		RoleDetailFragmentArgs that = (RoleDetailFragmentArgs) object;
		// Example: builder args holding only a role lack "gameAccountAuth". The same args after
		// toBundle and fromBundle hold that key as null. The two compare unequal here even though
		// every getter matches.
		if (this.values.containsKey("gameAccountAuth") != that.values.containsKey("gameAccountAuth")) {
			return false;
		}
		if (getGameAccountAuth() != null ? !getGameAccountAuth().equals(that.getGameAccountAuth()) : that.getGameAccountAuth() != null) {
			return false;
		}
		if (this.values.containsKey("supportGame") != that.values.containsKey("supportGame")) {
			return false;
		}
		if (getSupportGame() != null ? !getSupportGame().equals(that.getSupportGame()) : that.getSupportGame() != null) {
			return false;
		}
		if (this.values.containsKey("role") != that.values.containsKey("role")) {
			return false;
		}
		return getRole() != null ? getRole().equals(that.getRole()) : that.getRole() == null;

	}

	public int hashCode() {
		// Key presence is ignored here, so args that are equal always hash alike. With all three
		// values null, the result is 1*31*31*31 = 29791.
		int result = 1;
		result = 31 * result + (getGameAccountAuth() != null ? getGameAccountAuth().hashCode() : 0);
		result = 31 * result + (getSupportGame() != null ? getSupportGame().hashCode() : 0);
		result = 31 * result + (getRole() != null ? getRole().hashCode() : 0);
		return result;
	}

	public String toString() {
		return "RoleDetailFragmentArgs{"
				+ "gameAccountAuth=" + getGameAccountAuth()
				+ ", supportGame=" + getSupportGame()
				+ ", role=" + getRole()
				+ "}";
	}

	/**
	 * Its setters cover only role and supportGame, so args built through them lack the
	 * gameAccountAuth key. Each build copies the current map, so one builder can produce several
	 * independent args.
	 */
	public static final class RoleDetailFragmentArgsBuilder {
		public final HashMap values = new HashMap<>();

		public RoleDetailFragmentArgs build() {
			return new RoleDetailFragmentArgs(values);
		}

		public RoleDetailFragmentArgsBuilder setRole(GameRole role) {
			values.put("role", role);
			return this;
		}

		public RoleDetailFragmentArgsBuilder setSupportGame(SupportGame game) {
			values.put("supportGame", game);
			return this;
		}
	}
}
