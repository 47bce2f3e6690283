/*
 * Lets the activity component inject dependencies into a ReplyDetailActivity.
 */
package app.dordalin;

import com.midazo.threeheros.ui.main.activity.ReplyDetailActivity;

public interface ReplyDetailInjector {
    void injectReplyDetailActivity(ReplyDetailActivity replyDetailActivity);
}
