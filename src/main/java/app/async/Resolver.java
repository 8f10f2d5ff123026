package app.async;

import app.context.Context;

/**
 * Resolves against a {@link Context}.
 */
public interface Resolver {
	/**
	 * @param ctx The context to resolve.
	 */
	public abstract void resolve(Context ctx);
}
