/*
 * Immutable wrapper holding one Owner reference set at construction.
 */
package com.lornebex.tattoonmyphoto;

public final class OwnerHolder {
    public final Owner owner;

    public OwnerHolder(Owner owner) {
        this.owner = owner;
    }
}
