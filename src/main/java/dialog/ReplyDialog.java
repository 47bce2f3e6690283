package dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import com.midazo.threeheros.R;

/**
 * 底部的回复输入框：title 作提示文字（如“回复某某:”），点“发送”把内容和回复对象交给 ReplyDialogListener。
 * 内容是否为空由调用方检查；回复成功后由调用方关闭。
 */
public class ReplyDialog extends Dialog {

    public interface ReplyDialogListener {
        void submitReply(String content, String userId, String replyId);
    }

    public final String title;
    public final String userId;
    public final String replyId;
    public ReplyDialogListener listener;

    public ReplyDialog(Context context, String title, String userId, String replyId, int themeResId) {
        super(context, themeResId);
        this.title = title;
        this.userId = userId;
        this.replyId = replyId;
    }

    public void setListener(ReplyDialogListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_reply);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        }
        EditText input = findViewById(R.id.dialog_reply_input);
        input.setHint(title);
        input.requestFocus();
        findViewById(R.id.dialog_reply_send).setOnClickListener(v -> {
            if (listener != null) {
                listener.submitReply(input.getText().toString(), userId, replyId);
            }
        });
    }
}
