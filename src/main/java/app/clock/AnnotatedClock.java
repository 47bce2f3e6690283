/*
 * Clock contract whose now() result carries the TimeQualifier annotation.
 */
package app.clock;

import qualifier.TimeQualifier;

public interface AnnotatedClock {
    @TimeQualifier
    long now();

}
