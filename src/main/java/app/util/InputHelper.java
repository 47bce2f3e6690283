package app.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.room.Room;

import com.midazo.threeheros.db.SgDb;

/** SgApplication 启动时 init：收起软键盘，以及应用的 Room 数据库（第一次用到时建立）。 */
public class InputHelper {

    @SuppressLint("StaticFieldLeak")
    private static InputHelper instance;

    public final Context context;
    private SgDb database;

    private InputHelper(Context context) {
        this.context = context;
    }

    public static void init(Context context) {
        instance = new InputHelper(context.getApplicationContext());
    }

    public static InputHelper getInstance() {
        return instance;
    }

    public void hideSoftInput(View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public synchronized SgDb getDatabase() {
        if (database == null) {
            database = Room.databaseBuilder(context, SgDb.class, "sg_db").build();
        }
        return database;
    }
}
