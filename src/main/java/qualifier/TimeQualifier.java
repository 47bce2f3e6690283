package qualifier;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/** Marks the clock reading that a method returns. */
@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface TimeQualifier {
}
