/*
 * Declares controls for something that is started, stopped and queried, with an int interval, a
 * repeat flag and a tag.
 */
package app.frame;

public interface Scheduler {

    int getInterval();

    void setInterval(int interval);

    void start();

    void stop();

    void setRepeating(boolean repeat);

    boolean isRunning();

    String getTag();

}
