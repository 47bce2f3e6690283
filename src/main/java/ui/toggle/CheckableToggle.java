/*
 * Contract for a toggle exposing its checked state and an animating flag.
 */
package ui.toggle;

public interface CheckableToggle {

    boolean isChecked();
    void setChecked(boolean checked);
    boolean isAnimating();
}
