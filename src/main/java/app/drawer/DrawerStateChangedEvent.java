/*
 * Drawer state change event named topDrawerStateChanged, whose payload holds the int state given
 * at construction under the key drawerState.
 */
package app.drawer;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;

import events.Event;

public class DrawerStateChangedEvent extends Event<DrawerStateChangedEvent> {

	public final int drawerState;

	public DrawerStateChangedEvent(int viewTag, int surfaceId, int drawerState) {
		super(viewTag, surfaceId);
		this.drawerState = drawerState;
	}

	@Override
	public String getEventName() {
		return "topDrawerStateChanged";
	}

	@Override
	public WritableMap getEventData() {
		WritableMap event = Arguments.createMap();
		// The int state goes through putDouble, so the receiver reads it as a floating-point
		// number; the value itself is passed on unchanged.
		event.putDouble("drawerState", getDrawerState());
		return event;
	}

	public int getDrawerState() {
		return drawerState;
	}

}
