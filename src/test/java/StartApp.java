import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.midazo.threeheros.R;
import com.midazo.threeheros.data.res.Resource;
import com.midazo.threeheros.ui.login.LoginActivity;
import com.midazo.threeheros.ui.main.MainActivity;
import com.midazo.threeheros.ui.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import server.StandInAccess;
import server.StandInServer;

/**
 * The README's start command: starts the server stand-in, launches the app from its launcher activity under
 * Robolectric (the host here), accepts the consent as a user would, signs in on the login screen when nobody is
 * signed in (a fresh install: a seeded user's phone and the SMS code the stand-in sent), and prints what the
 * main screen shows.
 * Not a test: run it with `mvn -B -q test -Dtest=StartApp`.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        StandInServer server = StandInServer.start();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_positive).performClick();
        StandInAccess.await(() -> shadowOf(splash).peekNextStartedActivity() != null);
        Intent next = shadowOf(splash).getNextStartedActivity();
        MainActivity start = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        StandInAccess.await(() -> start.mainViewModel.getStateResult().getValue().getStatus() == Resource.Status.SUCCESS
                || start.mainViewModel.getStateResult().getValue().getStatus() == Resource.Status.ERROR);
        Activity main = start;
        if (shadowOf(start).peekNextStartedActivity() != null) { // the server refused the app token: the login screen
            LoginActivity login = StandInAccess.follow(start);
            StandInAccess.smsLogin(server, login, "13800000001");
            main = StandInAccess.follow(login);
        }
        long shown = System.currentTimeMillis() + 2000;
        StandInAccess.await(() -> System.currentTimeMillis() > shown); // lets the screen load from the stand-in
        StringBuilder screen = new StringBuilder();
        print(main.getWindow().getDecorView(), screen);
        System.out.println("== " + main.getClass().getSimpleName() + "\n" + screen);
        server.stop();
    }

    private static void print(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
