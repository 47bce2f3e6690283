/*
 * Drawer slide event named topDrawerSlide, whose payload holds the slide offset given at
 * construction under the key offset.
 */
package app.drawer;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;

import events.Event;

public class DrawerSlideEvent extends Event<DrawerSlideEvent> {

	public final float offset;

	public DrawerSlideEvent(int viewTag, int surfaceId, float offset) {
		super(viewTag, surfaceId);
		this.offset = offset;
	}

	@Override
	public String getEventName() {
		return "topDrawerSlide";
	}

	@Override
	public WritableMap getEventData() {
		WritableMap event = Arguments.createMap();
		// The float offset is widened to double for putDouble, so for example 0.5f is sent as 0.5.
		event.putDouble("offset", getOffset());
		return event;
	}

	public float getOffset() {
		return offset;
	}

}
