package dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.midazo.threeheros.R;

/** 转圈的“加载中”对话框（发布动态、上传图片时）。 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context) {
        super(context, R.style.DialogTransparent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_loading);
        setCanceledOnTouchOutside(false);
    }
}
