// Stand-in for the image-picker library (picker.ImagePicker / imagepicker.ImagePicker), which the Maven registry
// does not serve. Like the library, it is the Intent that opens the picker screen and hands the chosen pictures
// back under the extra "pathList_result"; here that screen is PickerActivity, which lets the user choose through
// the system's own picker (and the camera when asked).
package picker;

import android.content.Context;
import android.content.Intent;

public class ImagePicker extends Intent {

    public static final String EXTRA_RESULT = "pathList_result";
    static final String EXTRA_MODE = "picker_mode";
    static final String EXTRA_SHOW_CAMERA = "picker_show_camera";
    static final String EXTRA_MAX_COUNT = "picker_max_count";

    public ImagePicker(Context context) {
        super(context, PickerActivity.class);
    }

    public void setMode(PickMode mode) {
        putExtra(EXTRA_MODE, mode.name());
    }

    public void setShowCamera(boolean showCamera) {
        putExtra(EXTRA_SHOW_CAMERA, showCamera);
    }

    /** 最多选几张；0 表示不限。 */
    public void setMaxCount(int maxCount) {
        putExtra(EXTRA_MAX_COUNT, maxCount);
    }
}
