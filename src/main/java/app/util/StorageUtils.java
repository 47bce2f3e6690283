package app.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Environment;

import java.io.File;

/** 保存图片的目录：能写时用公共相册目录 Pictures/ThreeHeroes，否则用应用自己的图片目录。 */
public class StorageUtils {

    @SuppressLint("StaticFieldLeak")
    private static Context context;

    public static void init(Context ctx) {
        context = ctx.getApplicationContext();
    }

    public static String getSaveDir() {
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "ThreeHeroes");
        if ((dir.isDirectory() || dir.mkdirs()) && dir.canWrite()) {
            return dir.getAbsolutePath();
        }
        dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = new File(context.getFilesDir(), Environment.DIRECTORY_PICTURES);
        }
        dir.mkdirs();
        return dir.getAbsolutePath();
    }
}
