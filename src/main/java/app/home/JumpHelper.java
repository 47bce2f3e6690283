/*
 * Turns a jump type plus a data string into an activity start: a web page with or without the
 * user's token, a news page by id, or a tool screen by id. A null type, unlisted types and unknown
 * tool ids start nothing.
 */
package app.home;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.injection.UserSession;

import com.midazo.threeheros.data.home.circle.HomeJumpType;
import com.midazo.threeheros.ui.main.activity.NewsWebNewActivity;
import com.midazo.threeheros.ui.main.activity.WebActivity;
import com.midazo.threeheros.ui.main.tool.notification.OfflineNotifyToolActivity;
import com.midazo.threeheros.ui.main.tool.xubao.XubaoSearchToolActivity;

public class JumpHelper {

    public static void jump(Context context, HomeJumpType type, String jumpData) {
        // Same as jumpWithTitle with an empty title.
        jumpWithTitle(context, type, jumpData, "");
    }

    public static void jumpWithTitle(Context context, HomeJumpType type, String jumpData, String title) {
        // A null type starts nothing, and types not listed below also fall through without any
        // action.
        if (type == null) {
            return;
        }
        switch (type) {
            case URL:
                Intent webActivity = new Intent(context, WebActivity.class);
                webActivity.putExtra("url", jumpData);
                webActivity.putExtra("title", title);
                context.startActivity(webActivity);
                break;
            case URL_TOKEN:
                // Appends the session token as the apptoken query parameter and keeps existing
                // parameters; for example, a URL ending in ?a=1 becomes ?a=1&apptoken=<token>.
                String urlToken = Uri.parse(jumpData).buildUpon().appendQueryParameter("apptoken", UserSession.instance.getToken()).build().toString();
                UserSession.instance.getToken();
                Intent tokenActivity = new Intent(context, WebActivity.class);
                tokenActivity.putExtra("url", urlToken);
                tokenActivity.putExtra("title", title);
                context.startActivity(tokenActivity);
                break;
            case NEWS:
                Intent newsActivity = new Intent(context, NewsWebNewActivity.class);
                // Here jumpData is passed as the news id, not as a URL.
                newsActivity.putExtra("id", jumpData);
                context.startActivity(newsActivity);
                break;
            case TOOLS:
                jumpToTool(context, jumpData);
                break;
        }
    }

    public static void jumpToTool(Context context, String toolId) {
        // Only ids 3 and 4 open a screen; other ids do nothing, and a null id throws
        // NullPointerException from the String switch.
        switch (toolId) {
            case "3":
                context.startActivity(new Intent(context, XubaoSearchToolActivity.class));
                break;
            case "4":
                context.startActivity(new Intent(context, OfflineNotifyToolActivity.class));
                break;
            default:

        }
    }

}
