/*
 * Base type for actions that take effect on a RequestContext.
 */
package core.action;

import request.RequestContext;

public abstract class BaseAction {
    public int level;
    public int mode;
    public abstract void apply(RequestContext requestContext);
}
