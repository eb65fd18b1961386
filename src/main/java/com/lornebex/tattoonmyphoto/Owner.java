/*
 * An empty interface: it declares no methods for implementers to provide.
 */
package com.lornebex.tattoonmyphoto;

public interface Owner {
}
