/*
 * Event reported when a drawer closes, named topDrawerClose, with an empty payload; the view tag
 * and surface id are handed to the base Event.
 */
package app.drawer;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;

import events.Event;

public class DrawerCloseEvent extends Event<DrawerCloseEvent> {

	public DrawerCloseEvent(int viewTag, int surfaceId) {
		super(viewTag, surfaceId);
	}

	@Override
	public String getEventName() {
		return "topDrawerClose";
	}

	@Override
	public WritableMap getEventData() {
		return Arguments.createMap();
	}

}
