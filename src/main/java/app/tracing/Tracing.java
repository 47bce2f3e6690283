/*
 * Builds trace spans that callers fill by chaining put calls and must then end. beginSection
 * returns a TraceSection, which collects arguments and on end passes its tag and a label to a_2.c.
 * beginAsyncSection returns a span that drops arguments and passes only its cookie to a_2.g.
 */
package app.tracing;

import java.util.ArrayList;
import java.util.List;

/** This class provides functions for creating trace sections in systrace. */
public final class Tracing {
    /**
     * Checked only in TraceSection.end; arguments are still collected while it is false, just left
     * out of the label.
     */
    public static Boolean enabled = false;

    public static TraceSpan beginSection(long traceTag, String name) {
        return new TraceSection(traceTag, name);
    }

    public static TraceSpan beginAsyncSection(long cookie) {
        return new AsyncTraceSpan(cookie);
    }

    public static abstract class TraceSpan {
        public abstract TraceSpan putInt(String name, int value);

        public abstract TraceSpan putValue(String name, Object value);

        public abstract void end();
    }

    public static class AsyncTraceSpan extends TraceSpan {
        public long cookie;

        public AsyncTraceSpan(long cookie) {
            this.cookie = cookie;
        }

        @Override
        public void end() {
            com.facebook.systrace.a_2.g(cookie);
        }

        @Override
        public TraceSpan putInt(String name, int value) {
            return this;
        }

        @Override
        public TraceSpan putValue(String name, Object value) {
            return this;
        }
    }

    public static class TraceSection extends TraceSpan {
        public long cookie;
        public String name;
        /**
         * Gets one "key: value" entry per put call, in call order; duplicate keys are kept, not
         * replaced.
         */
        public List<String> args = new ArrayList<>();

        public TraceSection(long cookie, String name) {
            this.cookie = cookie;
            this.name = name;
        }

        @Override
        public TraceSpan putInt(String name, int value) {

            addArg(name, String.valueOf(value));

            return this;
        }

        @Override
        public TraceSpan putValue(String key, Object value) {

            addArg(key, String.valueOf(value));

            return this;
        }

        @Override
        public void end() {
            // With enabled true, name "draw", putInt("count", 3) then putValue("mode", null) give
            // "draw (count: 3, mode: null)"; with no arguments or enabled false the label is just
            // "draw".
            com.facebook.systrace.a_2.c(
                        cookie,
                        name
                                + (enabled && args.size() > 0
                                        ? " (" + String.join(", ", args) + ")"
                                        : ""));
        }

        public final void addArg(String name, String value) {
            args.add(name + ": " + value);
        }
    }
}
