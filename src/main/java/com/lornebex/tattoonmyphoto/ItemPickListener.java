/*
 * A callback that receives the position of the item the user picked.
 */
package com.lornebex.tattoonmyphoto;

public interface ItemPickListener {
    void onItemPicked(int position);
}
