/*
 * Clock that reads System.currentTimeMillis and is shared through one static instance.
 */
package app.clock;

public class SystemClock2
        implements Clock {
    public static final SystemClock2 INSTANCE = new SystemClock2();

    public static SystemClock2 getInstance() {
        return INSTANCE;
    }

    @Override
    public long now() {
        // Milliseconds since the Unix epoch, so the value follows changes to the wall clock.
        return System.currentTimeMillis();
    }

}
