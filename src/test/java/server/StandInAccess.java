package server;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.midazo.threeheros.data.AuthInfo;
import com.midazo.threeheros.ui.login.LoginActivity;
import com.midazo.threeheros.ui.main.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BooleanSupplier;

import app.injection.UserSession;
import retrofit2.Response;

/** Tests' access to the stand-in's seeded state (sign a seeded user in, find a seeded item), and a wait on the main looper. */
public final class StandInAccess {

    private StandInAccess() {
    }

    /** Signs the seeded user with this phone number in, as a login would (UserSession). */
    public static String signIn(StandInServer server, String tel) {
        StandInServer.User u = server.users.values().stream().filter(x -> tel.equals(x.tel)).findFirst().get();
        UserSession.saveAuthInfo(new AuthInfo().setUid(u.uid).setToken(u.token).setNickname(u.nickname));
        return u.uid;
    }

    /** Signs in on the login screen as a user does: the one-key prompt closed, then phone + the SMS code the stand-in sent. */
    public static void smsLogin(StandInServer server, LoginActivity login, String tel) throws InterruptedException {
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        login.binding.inputTwo.setText(tel);
        login.binding.labelFive.performClick();
        await(() -> server.codeFor(tel) != null);
        login.binding.inputOne.setText(server.codeFor(tel));
        login.binding.checkBox.setChecked(true);
        login.binding.firstLabel.performClick();
    }

    /** The id of the first seeded item of this kind ("post", "guide") by the user with this phone number. */
    public static String item(StandInServer server, String kind, String tel) {
        return server.items.values().stream().filter(it -> kind.equals(it.kind) && tel.equals(server.users.get(it.uid).tel))
                .findFirst().get().id;
    }

    /** The id of the first comment on this item. */
    public static String comment(StandInServer server, String item) {
        return server.replies.values().stream().filter(x -> item.equals(x.djid)).findFirst().get().id;
    }

    public static List<Map<String, String>> reports(StandInServer server) {
        return server.reports;
    }

    /**
     * The app as a signed-in user finds it: the seeded user with this phone number signed in (as a login
     * leaves the session), then MainActivity, the screen the launcher opens, on the app's Hilt graph.
     */
    public static MainActivity launch(StandInServer server, String tel) throws InterruptedException {
        signIn(server, tel);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        await(() -> main.mainViewModel.getSupportGames().getValue() != null
                && main.mainViewModel.getSupportGames().getValue().getData() != null);
        return main;
    }

    /** Opens one of MainActivity's four tabs as a tap on the bottom navigation does. */
    public static void tab(MainActivity main, int tabId) throws InterruptedException {
        main.findViewById(tabId).performClick();
        await(() -> main.navController.getCurrentDestination().getId() == tabId);
    }

    /** Builds the activity that this one started last (as the system would), with its intent. */
    @SuppressWarnings("unchecked")
    public static <A extends Activity> A follow(Activity from) throws Exception {
        await(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent next = shadowOf(from).getNextStartedActivity();
        return (A) Robolectric.buildActivity((Class<A>) Class.forName(next.getComponent().getClassName()), next).setup().get();
    }

    /**
     * Lays a list out as on a screen 1080 wide with room for all its rows (as a scroll view gives it) and returns
     * the rows it draws for its items (not its adapter's count; a row on its way out is not counted).
     */
    public static int rows(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        int rows = 0;
        for (int i = 0; i < list.getChildCount(); i++) {
            rows += list.getChildAdapterPosition(list.getChildAt(i)) == RecyclerView.NO_POSITION ? 0 : 1;
        }
        return rows;
    }

    /** Runs the main looper until done holds (server answers arrive on OkHttp's threads). */
    public static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            Thread.sleep(10);
        }
        throw new AssertionError("timed out");
    }

    /** What a view model's listener was handed, by tag. */
    public static final class Answers {
        private final Map<String, Object> answers = new ConcurrentHashMap<>();

        public void put(String tag, Response<?> response) {
            answers.put(tag, response);
        }

        public void fail(String tag, Throwable t) {
            answers.put(tag, t);
        }

        /** Waits for the answer under this tag and returns its body. */
        @SuppressWarnings("unchecked")
        public <T> T take(String tag) throws InterruptedException {
            await(() -> answers.containsKey(tag));
            Object answer = answers.remove(tag);
            if (answer instanceof Throwable) {
                throw new AssertionError(tag, (Throwable) answer);
            }
            return (T) ((Response<?>) answer).body();
        }
    }
}
