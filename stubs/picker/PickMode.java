// Stand-in for the image-picker library's selection mode (picker.PickMode / selection.PickMode), which the
// Maven registry does not serve; see ImagePicker.
package picker;

public enum PickMode {
    MULTI
}
