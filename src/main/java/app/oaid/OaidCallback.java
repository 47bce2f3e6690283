/*
 * Receives the resolved OAID; the fetcher passes an empty string when none is found.
 */
package app.oaid;

public interface OaidCallback {
    void onOaidResolved(String oaid);
}
