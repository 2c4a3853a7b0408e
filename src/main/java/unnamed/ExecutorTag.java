package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Names which Executor a component wants when it is looked up by ServiceKey. */
@Retention(RetentionPolicy.RUNTIME)
public @interface ExecutorTag {
}
