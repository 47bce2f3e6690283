package dialog;

import android.content.Context;

/** 确认对话框（如删除帖子）：结果交给 OnResultListener，由它关闭对话框。 */
public class ConfirmDialog extends ChoiceDialog {

    public interface OnResultListener {
        void onConfirmResult(ConfirmDialog dialog, boolean confirmed);
    }

    public OnResultListener listener;

    public ConfirmDialog(Context context, String title, String message) {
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
        listener.onConfirmResult(this, confirmed);
        return true;
    }
}
