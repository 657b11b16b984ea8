/*
 * Told which floating icon view was tapped.
 */
package com.jalriNia.floatingview;

public interface FloatingClickListener {

    void onClick(FloatingMagnetView magnetView);
}
