package dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.midazo.threeheros.R;

/** 标题、内容和“取消/确定”两个按钮；选择交给子类的监听器。 */
abstract class ChoiceDialog extends Dialog {

    public final String title;
    public final String message;

    ChoiceDialog(Context context, String title, String message) {
        super(context, R.style.DialogTransparent);
        this.title = title;
        this.message = message;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_confirm);
        ((TextView) findViewById(R.id.dialog_title)).setText(title);
        ((TextView) findViewById(R.id.dialog_message)).setText(message);
        findViewById(R.id.dialog_cancel).setOnClickListener(v -> choose(false));
        findViewById(R.id.dialog_ok).setOnClickListener(v -> choose(true));
    }

    /** 没有监听器时自己关掉。 */
    void choose(boolean confirmed) {
        if (!deliver(confirmed)) {
            dismiss();
        }
    }

    abstract boolean deliver(boolean confirmed);
}
