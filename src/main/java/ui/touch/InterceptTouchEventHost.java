/*
 * Declares a setter through which implementers receive an InterceptTouchListener.
 */
package ui.touch;

public interface InterceptTouchEventHost {
    void setOnInterceptTouchEventListener(InterceptTouchListener interceptTouchEventListener);
}
