package app.injection;

import android.content.Context;
import android.content.SharedPreferences;

import com.midazo.threeheros.data.AuthInfo;
import com.midazo.threeheros.data.SupportGame;
import com.midazo.threeheros.data.UserInfo;

import java.util.ArrayList;
import java.util.List;

import app.util.ContextUtils;

/**
 * 当前登录的用户。调用处用的七个名字指向同一个 AuthInfo，登录、改资料和退出都在它上面原地修改，
 * 并写入 SharedPreferences，重启后仍保持登录。
 */
public class UserSession {

    public static final AuthInfo current = new AuthInfo();
    public static final AuthInfo instance = current;
    public static final AuthInfo INSTANCE = current;
    public static final AuthInfo authInfo = current;
    public static final AuthInfo userInfo = current;
    public static final AuthInfo currentUser = current;
    public static final AuthInfo user = current;

    public static List<SupportGame> supportGames = new ArrayList<>();

    private static final String PREFS = "user_session";

    static {
        SharedPreferences prefs = prefs();
        if (prefs != null) {
            current.setUid(prefs.getString("uid", null))
                    .setToken(prefs.getString("token", null))
                    .setAvatar(prefs.getString("avatar", null))
                    .setNickname(prefs.getString("nickname", null))
                    .setSignature(prefs.getString("signature", null));
        }
    }

    private static SharedPreferences prefs() {
        Context context = ContextUtils.getContext();
        return context == null ? null : context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    private static void store() {
        SharedPreferences prefs = prefs();
        if (prefs != null) {
            prefs.edit()
                    .putString("uid", current.getUid())
                    .putString("token", current.getToken())
                    .putString("avatar", current.getAvatar())
                    .putString("nickname", current.getNickname())
                    .putString("signature", current.getSignature())
                    .apply();
        }
    }

    public static void saveAuthInfo(AuthInfo info) {
        current.setUid(info.getUid())
                .setToken(info.getToken())
                .setAvatar(info.getAvatar())
                .setNickname(info.getNickname())
                .setSignature(info.getSignature());
        store();
    }

    public static void saveUserInfo(UserInfo info) {
        current.setAvatar(info.getAvatar())
                .setNickname(info.getNickname())
                .setSignature(info.getSignature());
        store();
    }

    public static void logout() {
        current.setUid(null).setToken(null).setAvatar(null).setNickname(null).setSignature(null);
        store();
    }
}
