/*
 * Mutable state of one drop: its position, its previous position (where its trail segment starts),
 * its velocity, and its frame bitmap index.
 */
package ripple;

final class Drop {
  float x;
  float y;
  float prevX;
  float prevY;
  float velX;
  float velY;
  float radius;
  int frameIndex;
  boolean dead;
}
