/*
 * Event reported when a drawer opens, named topDrawerOpen, with an empty payload; the view tag and
 * surface id are handed to the base Event.
 */
package app.drawer;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;

import events.Event;

public class DrawerOpenEvent extends Event<DrawerOpenEvent> {

	public DrawerOpenEvent(int viewTag, int surfaceId) {
		super(viewTag, surfaceId);
	}

	@Override
	public String getEventName() {
		return "topDrawerOpen";
	}

	@Override
	public WritableMap getEventData() {
		return Arguments.createMap();
	}

}
