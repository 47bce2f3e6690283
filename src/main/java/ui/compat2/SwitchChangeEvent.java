/*
 * Carries a switch's new checked state to the React bridge as a "topChange" event. Its payload map
 * holds the view tag under "target" and the boolean under "value".
 */
package ui.compat2;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;

import events.ReactEvent;

public class SwitchChangeEvent  extends ReactEvent<SwitchChangeEvent> {
    /**
     * Fixed at construction; getEventData reads it through getValue.
     */
    public final boolean value;

    public SwitchChangeEvent(int viewId, int surfaceId, boolean value) {
        super(viewId, surfaceId);
        this.value = value;
    }

    @Override
    public String getEventName() {
        return "topChange";
    }

    @Override
    public WritableMap getEventData() {
        WritableMap event = Arguments.createMap();
        event.putInt("target", getViewTag());
        event.putBoolean("value", getValue());
        return event;
    }

    public boolean getValue() {
        return value;
    }
}
