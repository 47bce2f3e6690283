package dialog;

import android.content.Context;

/** 屏蔽用户前的确认：结果交给 OnResultListener，由它关闭对话框。 */
public class BlacklistDialog extends ChoiceDialog {

    public interface OnResultListener {
        void onBlacklistResult(BlacklistDialog dialog, boolean confirmed);
    }

    public OnResultListener listener;

    public BlacklistDialog(Context context, String title, String message) {
        super(context, title, message);
    }

    public void setOnResultListener(OnResultListener listener) {
        this.listener = listener;
    }

    @Override
    boolean deliver(boolean confirmed) {
        if (listener == null) {
            return false;
        }
        listener.onBlacklistResult(this, confirmed);
        return true;
    }
}
