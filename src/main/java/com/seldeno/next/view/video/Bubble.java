/*
 * Moves the point toward the origin along its own ray by scaling x and y by next/distance: (30,40)
 * at distance 50 with offset 10 becomes (24,32) at distance 40.
 */
package com.seldeno.next.view.video;

/**
 * 漩涡里的一个气泡: 位置相对漩涡中心, 每帧沿自己到中心的射线向内移动 offset 像素
 */
public class Bubble {
    public float x;
    public float y;
    public float radius;
    public float distance;
    public float initialDistance;
    public int offset;

    public void update() {
        float next = distance - offset;
        // At zero distance, x and y are left as they are, and the division by zero is avoided.
        if (distance != 0) {
            x = x * next / distance;
            y = y * next / distance;
        }
        distance = next;
    }
}
