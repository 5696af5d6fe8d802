/*
 * Stand-in for the Flutter engine's messenger type (a host program, not served here).
 */
package io.flutter.plugin.common;

public interface BinaryMessenger {
}
