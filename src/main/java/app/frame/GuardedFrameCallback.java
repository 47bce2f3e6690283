/*
 * Base class for Choreographer frame callbacks: the subclass's frame work runs inside
 * doFrameUnsafe, and any RuntimeException it throws goes to a JS exception handler instead of
 * escaping the frame loop. doFrame is final, so subclasses cannot bypass the guard.
 */
package app.frame;

import com.facebook.react.bridge.JSExceptionHandler;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.modules.core.ChoreographerCompat;

public abstract class GuardedFrameCallback extends ChoreographerCompat.FrameCallback {

	public final JSExceptionHandler exceptionHandler;

	@Deprecated
	public GuardedFrameCallback(ReactContext reactContext) {
		this(reactContext.getExceptionHandler());
	}

	public GuardedFrameCallback(JSExceptionHandler exceptionHandler) {
		this.exceptionHandler = exceptionHandler;
	}

	@Override
	public final void doFrame(long frameTimeNanos) {
		try {
			doFrameUnsafe(frameTimeNanos);
		} catch (RuntimeException e) {
			// Only RuntimeException is caught here; Errors still propagate to the caller.
			exceptionHandler.handleException(e);
		}
	}

	public abstract void doFrameUnsafe(long frameTimeNanos);

}
