// Stand-in for the image-picker library's picker screen (see ImagePicker): it opens the system's picker for images
// (ACTION_PICK on the media store when the caller set that action, else ACTION_GET_CONTENT), offers the camera
// beside it when asked, and returns the chosen pictures as ImagePicker.EXTRA_RESULT: content:// addresses for
// picked pictures, a file path for a photo just taken.
package picker;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import java.io.File;
import java.util.ArrayList;

public class PickerActivity extends Activity {

    private static final int REQUEST_PICK = 1;
    private static final String STATE_PHOTO = "photo";
    private File photo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            String path = savedInstanceState.getString(STATE_PHOTO);
            photo = path == null ? null : new File(path);
            return;
        }
        Intent request = getIntent();
        int maxCount = request.getIntExtra(ImagePicker.EXTRA_MAX_COUNT, 0);
        boolean multiple = PickMode.MULTI.name().equals(request.getStringExtra(ImagePicker.EXTRA_MODE)) && maxCount != 1;
        Intent pick;
        if (Intent.ACTION_PICK.equals(request.getAction())) {
            pick = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        } else {
            pick = new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType("image/*");
        }
        pick.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, multiple);
        Intent chooser = Intent.createChooser(pick, null);
        if (request.getBooleanExtra(ImagePicker.EXTRA_SHOW_CAMERA, false)) {
            File dir = getExternalCacheDir() != null ? getExternalCacheDir() : getCacheDir();
            photo = new File(dir, "camera_" + System.currentTimeMillis() + ".jpg");
            Uri output = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", photo);
            Intent camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    .putExtra(MediaStore.EXTRA_OUTPUT, output)
                    .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{camera});
        }
        startActivityForResult(chooser, REQUEST_PICK);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (photo != null) {
            outState.putString(STATE_PHOTO, photo.getAbsolutePath());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ArrayList<String> paths = resultCode == RESULT_OK
                ? chosen(data, getIntent().getIntExtra(ImagePicker.EXTRA_MAX_COUNT, 0)) : new ArrayList<>();
        if (paths.isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, new Intent().putStringArrayListExtra(ImagePicker.EXTRA_RESULT, paths)
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION));
        }
        finish();
    }

    /** 选中的图片（最多 maxCount 张，0 不限）；没有选图而相机拍了照时是那张照片。 */
    private ArrayList<String> chosen(Intent data, int maxCount) {
        ArrayList<String> paths = new ArrayList<>();
        ClipData clip = data == null ? null : data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                Uri uri = clip.getItemAt(i).getUri();
                if (uri != null) {
                    paths.add(uri.toString());
                }
            }
        } else if (data != null && data.getData() != null) {
            paths.add(data.getData().toString());
        } else if (photo != null && photo.length() > 0) {
            paths.add(photo.getAbsolutePath());
        }
        while (maxCount > 0 && paths.size() > maxCount) {
            paths.remove(paths.size() - 1);
        }
        return paths;
    }
}
